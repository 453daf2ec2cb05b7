/*
 * Defines the serializer for a twelve-element record. It holds an id and a deletion flag, a
 * nullable enum payment method, a reference string, a nullable terminal id, three double amounts,
 * an int site id, two long ids and a device name string. The descriptor and childSerializers pair
 * each name with its serializer by position.
 */
package app.serializers;

import app.enumclass.TenderType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DenominationItem extends FieldMapSerializer {

    public static final DenominationItem INSTANCE = new DenominationItem();
    public static final SerialDescriptor descriptor;

    static {
        // The count 12 equals the number of addElement calls below and the array length in
        // childSerializers.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.DenominationItem", INSTANCE, 12);
        desc.addElement("id", true);
        desc.addElement("wbDeleted", true);
        desc.addElement("paymentMethod", true);
        desc.addElement("reference", true);
        // The element name teminalID is the key used on the wire; changing its spelling changes
        // which input key is matched.
        desc.addElement("teminalID", true);
        desc.addElement("collectedAmount", true);
        desc.addElement("declaredAmount", true);
        desc.addElement("differenceAmount", true);
        desc.addElement("siteID", true);
        desc.addElement("declarationSessionID", true);
        desc.addElement("eodLogID", true);
        desc.addElement("deviceName", true);
        descriptor = desc;
    }

    private DenominationItem() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[12];
        LongSerializer idSer = LongSerializer.INSTANCE;
        serializers[0] = idSer;
        serializers[1] = BooleanSerializer.INSTANCE;
        // The enum values come from TenderType under the given serial name, and getNullable lets
        // this element be null.
        serializers[2] = BuiltinSerializersKt.getNullable(new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.PaymentMethod", TenderType.values()));
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[3] = stringSerializer;
        // teminalID is a nullable long and reuses the id serializer.
        serializers[4] = BuiltinSerializersKt.getNullable(idSer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        serializers[5] = doubleSerializer;
        serializers[6] = doubleSerializer;
        serializers[7] = doubleSerializer;
        // siteID is an int, while the session and log ids at indexes 9 and 10 reuse the long id
        // serializer.
        serializers[8] = IntSerializer.INSTANCE;
        serializers[9] = idSer;
        serializers[10] = idSer;
        // deviceName shares the StringSerializer used for reference.
        serializers[11] = stringSerializer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
