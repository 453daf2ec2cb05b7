/*
 * Defines the serializer for a three-element grouping record: a MatchingType enum, a matching
 * value string and a set of sales item GUID strings. The set element uses a LinkedHashSet
 * serializer, so duplicate GUIDs in the input collapse to one entry on decode, and first-seen
 * order is kept.
 */
package app.serializers;

import kotlinx.serialization.internal.LinkedHashSetSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PromoItemGrouping extends FieldMapSerializer {

    public static final PromoItemGrouping INSTANCE = new PromoItemGrouping();
    public static final SerialDescriptor descriptor;

    static {
        // The count 3 matches the three addElement calls and the array length in childSerializers.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromoItemGrouping", INSTANCE, 3);
        desc.addElement("matchingGroup", true);
        desc.addElement("matchingValue", true);
        desc.addElement("salesItemGUIDs", true);
        descriptor = desc;
    }

    private PromoItemGrouping() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        // matchingGroup uses the MatchingType constants under the MatchingType serial name, in the
        // same form as MatchingItem and PromoItem.
        serializers[0] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.MatchingType", MatchingType.values());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // matchingValue is a plain string; the same StringSerializer is also wrapped for
        // salesItemGUIDs.
        serializers[1] = stringSerializer;
        // Collection serializer from LinkedHashSetSerializer wrapping strings; its encoded form is decided by LinkedHashSetSerializer.
        serializers[2] = new LinkedHashSetSerializer<>(stringSerializer);
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
