/*
 * Defines the serializer for a two-element record holding a long id and a boolean deletion flag.
 * Denomination, DenominationDetail, DenominationItem, PromoGroup, PromoGroupMapping and PromoItem
 * open their descriptors with the same two names and serializers at indexes 0 and 1.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DomainObjectBase extends FieldMapSerializer {

    public static final DomainObjectBase INSTANCE = new DomainObjectBase();
    public static final SerialDescriptor descriptor;

    static {
        // The count 2 matches the two elements added below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.DomainObjectBase", INSTANCE, 2);
        desc.addElement("id", true);
        desc.addElement("wbDeleted", true);
        descriptor = desc;
    }

    private DomainObjectBase() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // An array literal in descriptor order: id as a long, then wbDeleted as a boolean.
        return new KSerializer[] {LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
