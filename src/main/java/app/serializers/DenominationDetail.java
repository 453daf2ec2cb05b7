/*
 * Defines the serializer for a five-element record: an id and a deletion flag, a denominationID,
 * and unit and quantity as doubles. The descriptor names and the childSerializers table are kept
 * in the same order.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DenominationDetail extends FieldMapSerializer {

    /**
     * Created before the static block runs, so the descriptor receives a non-null owner.
     */
    public static final DenominationDetail INSTANCE = new DenominationDetail();
    public static final SerialDescriptor descriptor;

    static {
        // The element count 5 matches the addElement calls and the length of the array below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.DenominationDetail", INSTANCE, 5);
        desc.addElement("id", true);
        desc.addElement("wbDeleted", true);
        desc.addElement("denominationID", true);
        desc.addElement("unit", true);
        desc.addElement("quantity", true);
        descriptor = desc;
    }

    private DenominationDetail() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[5];
        LongSerializer idSer = LongSerializer.INSTANCE;
        serializers[0] = idSer;
        serializers[1] = BooleanSerializer.INSTANCE;
        // The same LongSerializer used for id also serves denominationID, since both are long
        // values.
        serializers[2] = idSer;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // unit and quantity share one DoubleSerializer.
        serializers[3] = doubleSerializer;
        serializers[4] = doubleSerializer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
