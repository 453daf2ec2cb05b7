package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for a promotion matching result with 7 elements, all registered with false, which
 * marks none of them optional.
 */
public final class MatchingConditionResultSerializer extends FieldMapSerializer {
    public static final MatchingConditionResultSerializer INSTANCE = new MatchingConditionResultSerializer();

    private MatchingConditionResultSerializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public KSerializer<?>[] childSerializers() {
        // One IntSerializer instance is reused as the element serializer of both ArrayListSerializer entries and as
        // the final entry for "valueBurned".
        IntSerializer kSerializer = IntSerializer.INSTANCE;
        // Entry 3, "newItems", is an ArrayListSerializer over PromotionItemSerializer wrapped in BuiltinSerializersKt.getNullable.
        return new KSerializer[]{new ArrayListSerializer(kSerializer), new ArrayListSerializer(kSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(PromotionItemSerializer.INSTANCE)), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, kSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    static {
        // The 7 must match the number of addElement(...) calls below and the length of the array from childSerializers().
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.MatchingConditionResult", INSTANCE, 7);
        serialClassDesc.addElement("indexes", false);
        serialClassDesc.addElement("conditionIndexes", false);
        serialClassDesc.addElement("isResortList", false);
        serialClassDesc.addElement("newItems", false);
        serialClassDesc.addElement("isMatchingCompleted", false);
        serialClassDesc.addElement("isMatched", false);
        serialClassDesc.addElement("valueBurned", false);
        descriptor = serialClassDesc;
    }
    public static final SerialDescriptor descriptor;
}
