/*
 * Describes a promotion's internal item for kotlinx.serialization as a single string element named
 * GUIDPromo. The descriptor is built once in the static block and paired with the one serializer
 * from childSerializers().
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PromotionInternalItemSerializer extends FieldMapSerializer {
    public static final PromotionInternalItemSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    /**
     * Private so the object created in the static block is the shared INSTANCE.
     */
    private PromotionInternalItemSerializer() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Slot 0 is GUIDPromo, a non-null string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the descriptor built in the static block.
        return descriptor;
    }

    static {
        PromotionInternalItemSerializer promotionInternalItemSerializer = new PromotionInternalItemSerializer();
        INSTANCE = promotionInternalItemSerializer;
        // Element count 1 must match the single entry returned by childSerializers().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.InternalItem", promotionInternalItemSerializer, 1);
        // The element name keeps its exact casing as the key, and true marks it optional in input.
        pluginGeneratedSerialDescriptor.addElement("GUIDPromo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
