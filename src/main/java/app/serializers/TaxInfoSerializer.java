/*
 * Describes a tax info record for kotlinx.serialization as three elements: a tax code, a
 * percentage and an inclusive flag. The static block builds INSTANCE and a descriptor whose index
 * order matches childSerializers(). CustomerSerializer nests it, wrapped as nullable, at its
 * taxInfo element.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TaxInfoSerializer extends FieldMapSerializer {
    public static final TaxInfoSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    /**
     * Private so only the static block creates the object exposed as INSTANCE.
     */
    private TaxInfoSerializer() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // In index order, taxCode is a string, taxPercentage a double and taxInclusive a boolean,
        // and none of them is nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the descriptor built in the static block.
        return descriptor;
    }

    static {
        TaxInfoSerializer taxInfoSerializer = new TaxInfoSerializer();
        INSTANCE = taxInfoSerializer;
        // Count 3 must match the three serializers returned by childSerializers().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.TaxInfo", taxInfoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("taxCode", true);
        pluginGeneratedSerialDescriptor.addElement("taxPercentage", true);
        pluginGeneratedSerialDescriptor.addElement("taxInclusive", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
