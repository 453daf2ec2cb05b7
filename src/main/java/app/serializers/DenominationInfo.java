/*
 * Defines the serializer for a seven-element record that nests two other info serializers. It
 * holds an enum method, three double amounts, a currency symbol string, a list of
 * DenominationItemInfo entries and a list of DenominationDetailInfo entries. Each list entry is
 * handled by the other class's INSTANCE, so the nested shape is defined in that class.
 */
package app.serializers;

import app.enumclass.PaymentMethod;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DenominationInfo extends FieldMapSerializer {

    public static final DenominationInfo INSTANCE = new DenominationInfo();
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.DenominationInfo", INSTANCE, 7);
        desc.addElement("enumMethod", true);
        desc.addElement("collection", true);
        desc.addElement("declaration", true);
        desc.addElement("difference", true);
        desc.addElement("currencySymbol", true);
        desc.addElement("items", true);
        desc.addElement("details", true);
        descriptor = desc;
    }

    private DenominationInfo() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[7];
        // The enum serializer is built from the PaymentMethod constants under the serial name
        // given here. It is not nullable, unlike the paymentMethod element of the item
        // serializers.
        serializers[0] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.DenominationMethod", PaymentMethod.values());
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        serializers[1] = doubleSerializer;
        serializers[2] = doubleSerializer;
        serializers[3] = doubleSerializer;
        serializers[4] = StringSerializer.INSTANCE;
        // items and details are ArrayListSerializer wrappers around the singletons of the nested
        // record serializers; an empty list is a valid value for either.
        serializers[5] = new ArrayListSerializer<>(DenominationItemInfo.INSTANCE);
        serializers[6] = new ArrayListSerializer<>(DenominationDetailInfo.INSTANCE);
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
