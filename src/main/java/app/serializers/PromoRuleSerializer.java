/*
 * Describes the 16-element layout of a PromoRule record for kotlinx.serialization, pairing the
 * names in the static descriptor with the value serializers childSerializers() returns at the same
 * index. The scalars are long, boolean, string and int. promotionSortingMethod uses an
 * EnumSerializer over PromotionSortMethod, and promoItems is a list handled by PromoItem.INSTANCE.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

public final class PromoRuleSerializer extends FieldMapSerializer {
    /**
     * Declared before the static block, so source-order static initialization has already created
     * INSTANCE when the block passes it to the descriptor; placed after the block, it would still
     * be null there.
     */
    public final static PromoRuleSerializer INSTANCE = new PromoRuleSerializer();

    public static final SerialDescriptor descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // The 16 must equal the number of names added below and the number of entries childSerializers() returns.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromoRule", INSTANCE, 16);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("wbDeleted", true);
        serialDescriptor.addElement("promoRuleName", true);
        serialDescriptor.addElement("promoDescription", true);
        // priority at 5 is the only int. redemptionTypeID at 6 and promoGroupID at 14 are longs,
        // as id is.
        serialDescriptor.addElement("priority", true);
        serialDescriptor.addElement("redemptionTypeID", true);
        serialDescriptor.addElement("xCardType", true);
        serialDescriptor.addElement("customerType", true);
        // Position 9. It pairs with the EnumSerializer under the serial name ending in
        // PromotionSortMethod, the same name PromotionRuleSerializer gives its
        // promotionSortingType element.
        serialDescriptor.addElement("promotionSortingMethod", true);
        serialDescriptor.addElement("isCalculateBeforeTaxBeforeDiscount", true);
        serialDescriptor.addElement("isBasedOnOrderTime", true);
        serialDescriptor.addElement("paymentMethod", true);
        serialDescriptor.addElement("paymentMethodType", true);
        serialDescriptor.addElement("promoGroupID", true);
        serialDescriptor.addElement("promoGroupName", true);
        // promoItems is the last name and pairs with the PromoItem entry at the end of childSerializers().
        serialDescriptor.addElement("promoItems", true);
        descriptor = serialDescriptor;
    }

    private PromoRuleSerializer() {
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
        // One shared StringSerializer.INSTANCE covers all seven string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(IntSerializer.INSTANCE);
        arrayList.add(LongSerializer.INSTANCE);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        // Constructed on each call over PromotionSortMethod.values(), so constants are matched by
        // name and array position. With six constants, the valid positions are 0 to 5.
        arrayList.add(new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromotionSortMethod", PromotionSortMethod.values()));
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(LongSerializer.INSTANCE);
        arrayList.add(stringSerializer);
        // promoItems at 16: an ArrayListSerializer over PromoItem.INSTANCE, not wrapped in
        // getNullable.
        arrayList.add(new ArrayListSerializer<>(PromoItem.INSTANCE));
        // A new 16-element array on every call.
        return arrayList.toArray(new KSerializer<?>[0]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
