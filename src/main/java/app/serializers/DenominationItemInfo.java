/*
 * Defines the serializer for a six-element record. It holds a nullable enum payment method, a
 * reference string, three doubles for collection, declaration and difference, and a currency
 * symbol string. DenominationInfo uses INSTANCE as the element serializer of its items list.
 */
package app.serializers;

import app.enumclass.TenderType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DenominationItemInfo extends FieldMapSerializer {

    public static final DenominationItemInfo INSTANCE = new DenominationItemInfo();
    public static final SerialDescriptor descriptor;

    static {
        // The count 6 must agree with the addElement calls and the six-slot array below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.DenominationItemInfo", INSTANCE, 6);
        desc.addElement("paymentMethod", true);
        desc.addElement("reference", true);
        desc.addElement("collection", true);
        desc.addElement("declaration", true);
        desc.addElement("difference", true);
        desc.addElement("currencySymbol", true);
        descriptor = desc;
    }

    private DenominationItemInfo() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[6];
        // Built the same way as the paymentMethod element of DenominationItem: TenderType
        // constants, the same serial name, and wrapped to accept null.
        serializers[0] = BuiltinSerializersKt.getNullable(new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.PaymentMethod", TenderType.values()));
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer covers reference at index 1 and currencySymbol at index 5.
        serializers[1] = stringSerializer;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // collection, declaration and difference share a single DoubleSerializer.
        serializers[2] = doubleSerializer;
        serializers[3] = doubleSerializer;
        serializers[4] = doubleSerializer;
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
