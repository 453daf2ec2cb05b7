/*
 * Defines the serializer for a four-element link record: an id, a deletion flag, and the groupID
 * and ruleID it connects, with all ids as longs. PromoGroup uses INSTANCE as the element
 * serializer of its promoGroupMappings list.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PromoGroupMapping extends FieldMapSerializer {

    /**
     * Must stay declared above the static block so the descriptor is given a non-null owner.
     */
    public static final PromoGroupMapping INSTANCE = new PromoGroupMapping();
    public static final SerialDescriptor descriptor;

    static {
        // The count 4 equals the four addElement calls and the array length below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromoGroupMapping", INSTANCE, 4);
        desc.addElement("id", true);
        desc.addElement("wbDeleted", true);
        desc.addElement("groupID", true);
        desc.addElement("ruleID", true);
        descriptor = desc;
    }

    private PromoGroupMapping() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        LongSerializer idSer = LongSerializer.INSTANCE;
        serializers[0] = idSer;
        serializers[1] = BooleanSerializer.INSTANCE;
        // groupID and ruleID, at indexes 2 and 3, reuse the long serializer from id.
        serializers[2] = idSer;
        serializers[3] = idSer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
