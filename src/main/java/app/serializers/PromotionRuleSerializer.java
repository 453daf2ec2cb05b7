/*
 * Lays out a 12-element promotion Rule for kotlinx.serialization, pairing descriptor names with
 * childSerializers() entries by index. Unlike PromoRuleSerializer, it has no id or wbDeleted
 * element. It opens with the isRunOnlyOnce boolean and ends with matchingItems, a list handled by
 * MatchingItem.INSTANCE.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

public final class PromotionRuleSerializer
        extends FieldMapSerializer {
    /**
     * Declared before the static block, so source-order static initialization has already created
     * INSTANCE when the block passes it to the descriptor.
     */
    public static final PromotionRuleSerializer INSTANCE = new PromotionRuleSerializer();

    public static final SerialDescriptor descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // The count 12 must equal the 12 names below and the 12 entries childSerializers()
        // returns, paired by position.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.Rule", INSTANCE, 12);
        serialDescriptor.addElement("isRunOnlyOnce", true);
        serialDescriptor.addElement("clientType", true);
        serialDescriptor.addElement("cardType", true);
        // timeStart and timeEnd, positions 4 and 5, pair with the plain string serializer, so
        // their text is carried as is.
        serialDescriptor.addElement("timeStart", true);
        serialDescriptor.addElement("timeEnd", true);
        // Position 6 pairs with the EnumSerializer over PromotionSortMethod, under the same serial
        // name PromoRuleSerializer uses.
        serialDescriptor.addElement("promotionSortingType", true);
        // priority at 7 is an int, as it is in PromoRuleSerializer.
        serialDescriptor.addElement("priority", true);
        serialDescriptor.addElement("isSameItemOnly", true);
        serialDescriptor.addElement("isBasedOnOrderTime", true);
        serialDescriptor.addElement("isPointInjection", true);
        serialDescriptor.addElement("isCampaignRunOnlyOneRule", true);
        serialDescriptor.addElement("matchingItems", true);
        descriptor = serialDescriptor;
    }

    private PromotionRuleSerializer() {
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final KSerializer<?>[] childSerializers() {
        ArrayList<KSerializer<?>> arrayList = new ArrayList<>();
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(StringSerializer.INSTANCE);
        // cardType uses IntSerializer.INSTANCE here, whereas xCardType in PromoRuleSerializer uses StringSerializer.INSTANCE.
        arrayList.add(IntSerializer.INSTANCE);
        arrayList.add(StringSerializer.INSTANCE);
        arrayList.add(StringSerializer.INSTANCE);
        arrayList.add(new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromotionSortMethod", PromotionSortMethod.values()));
        arrayList.add(IntSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        // matchingItems at 12: an ArrayListSerializer over MatchingItem.INSTANCE, not wrapped in
        // getNullable.
        arrayList.add(new ArrayListSerializer<>(MatchingItem.INSTANCE));
        // A new 12-element array on every call.
        return arrayList.toArray(new KSerializer<?>[0]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
