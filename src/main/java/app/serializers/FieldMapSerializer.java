/*
 * Encodes and decodes a Map keyed by element name in place of a typed object. Subclasses supply
 * the descriptor and the child serializers, and child serializer i must match element i of the
 * descriptor.
 */
package app.serializers;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Shared encode and decode for the serializers in this package. The shared-code domain classes
 * they were made for are not part of the app, so a value is a map from element name to value,
 * each element handled by the serializer at its index in childSerializers().
 */
public abstract class FieldMapSerializer implements GeneratedSerializer<Object> {

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor desc = getDescriptor();
        KSerializer[] children = childSerializers();
        // Any value that is not a Map fails here with ClassCastException.
        Map<?, ?> fields = (Map<?, ?>) value;
        CompositeEncoder out = encoder.beginStructure(desc);
        for (int i = 0; i < desc.getElementsCount(); i++) {
            String name = desc.getElementName(i);
            // A key is written when its value is non-null, or when it maps to null and the element
            // is nullable. For example, {"a": null} with a non-nullable a skips a, and a missing
            // key is also skipped. Output order follows the descriptor, not the map.
            if (fields.get(name) != null || (fields.containsKey(name) && desc.getElementDescriptor(i).isNullable())) {
                out.encodeSerializableElement(desc, i, children[i], fields.get(name));
            }
        }
        out.endStructure(desc);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        KSerializer[] children = childSerializers();
        Map<String, Object> fields = new LinkedHashMap<>();
        CompositeDecoder in = decoder.beginStructure(desc);
        // Reads elements in whatever order the input gives until DECODE_DONE. Elements missing
        // from the input are missing from the map, and a repeated element overwrites the earlier
        // value.
        for (int i = in.decodeElementIndex(desc); i != CompositeDecoder.DECODE_DONE; i = in.decodeElementIndex(desc)) {
            fields.put(desc.getElementName(i), in.decodeSerializableElement(desc, i, children[i], null));
        }
        in.endStructure(desc);
        return fields;
    }
}
