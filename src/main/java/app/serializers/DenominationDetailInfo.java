/*
 * Defines the serializer for a two-element record of unit and quantity, both doubles, with no id
 * or deletion flag.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DenominationDetailInfo extends FieldMapSerializer {

    /**
     * DenominationInfo uses this object as the element serializer for its details list.
     */
    public static final DenominationDetailInfo INSTANCE = new DenominationDetailInfo();
    public static final SerialDescriptor descriptor;

    static {
        // The count 2 must track the two addElement calls and the two-slot array in
        // childSerializers.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.DenominationDetailInfo", INSTANCE, 2);
        desc.addElement("unit", true);
        desc.addElement("quantity", true);
        descriptor = desc;
    }

    private DenominationDetailInfo() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Index 0 is unit and index 1 is quantity, matching the descriptor order; both share the
        // same serializer object.
        serializers[0] = doubleSerializer;
        serializers[1] = doubleSerializer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
