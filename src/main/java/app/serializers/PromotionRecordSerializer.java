/*
 * Lays out a 13-element PromotionRecord for kotlinx.serialization. Names in the static descriptor
 * pair by index with the serializers childSerializers() returns. All values are scalars, and no
 * entry is wrapped in getNullable, so every element is a non-null long, boolean, string or double.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

public final class PromotionRecordSerializer extends FieldMapSerializer {
    /**
     * Declared before the static block, so source-order static initialization has already created
     * INSTANCE when the block hands it to the descriptor.
     */
    public final static PromotionRecordSerializer INSTANCE = new PromotionRecordSerializer();

    public static final SerialDescriptor descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 13 names follow, and childSerializers() returns 13 entries in the same order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromotionRecord", INSTANCE, 13);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("wbDeleted", true);
        // uniqueLineId at 3 is a string, while rulesId at 4 and campaignId at 6 are longs, each
        // followed by its name string.
        serialDescriptor.addElement("uniqueLineId", true);
        serialDescriptor.addElement("rulesId", true);
        serialDescriptor.addElement("rulesName", true);
        serialDescriptor.addElement("campaignId", true);
        serialDescriptor.addElement("campaignName", true);
        serialDescriptor.addElement("matchType", true);
        // originalPrice and discountedAmount, positions 9 and 10, are the only doubles.
        serialDescriptor.addElement("originalPrice", true);
        serialDescriptor.addElement("discountedAmount", true);
        // effectType at 11 pairs with the plain string serializer, not an EnumSerializer.
        serialDescriptor.addElement("effectType", true);
        serialDescriptor.addElement("isTransactionLevel", true);
        serialDescriptor.addElement("isCalculateTaxBeforeDiscount", true);
        descriptor = serialDescriptor;
    }

    private PromotionRecordSerializer() {
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final KSerializer<?>[] childSerializers() {
        ArrayList<KSerializer<?>> arrayList = new ArrayList<>();
        arrayList.add(LongSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        arrayList.add(stringSerializer);
        arrayList.add(LongSerializer.INSTANCE);
        arrayList.add(stringSerializer);
        arrayList.add(LongSerializer.INSTANCE);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(DoubleSerializer.INSTANCE);
        arrayList.add(DoubleSerializer.INSTANCE);
        arrayList.add(stringSerializer);
        // Positions 12 and 13, isTransactionLevel and isCalculateTaxBeforeDiscount, close the
        // record as booleans.
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        // A new 13-element array on every call.
        return arrayList.toArray(new KSerializer<?>[0]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
