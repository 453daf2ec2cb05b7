/*
 * Describes how a seven-element Batch record maps onto kotlinx.serialization. The static block
 * creates the single instance and registers the element names in order on a
 * PluginGeneratedSerialDescriptor, which getDescriptor() then returns. childSerializers() returns
 * the element serializers, paired with those names by position.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for the Batch domain object.
 */
public final class BatchSerializer extends FieldMapSerializer {
    public static final BatchSerializer instance;
    public static final SerialDescriptor descriptor;

    private BatchSerializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Positions 4 and 5 ("batchExpiryDate", "longBatchExpiryDate") are the only nullable
        // wrappers, so only those two elements may carry null. Position 6 ("quantity") is a
        // double. Each call builds a new array.
        KSerializer<?>[] serializers = new KSerializer<?>[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), DoubleSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Created before the descriptor because the descriptor constructor takes this object as
        // the serializer it describes.
        BatchSerializer serializer = new BatchSerializer();
        instance = serializer;
        // The element count 7 must equal the number of addElement(...) calls below and the length of the
        // array returned by childSerializers().
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Batch", serializer, 7);
        // The true argument marks each element as optional in the descriptor, and the call order
        // fixes each name's index.
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("wbDeleted", true);
        descriptorBuilder.addElement("itemID", true);
        descriptorBuilder.addElement("batchNo", true);
        descriptorBuilder.addElement("batchExpiryDate", true);
        descriptorBuilder.addElement("longBatchExpiryDate", true);
        descriptorBuilder.addElement("quantity", true);
        descriptor = descriptorBuilder;
    }
}
