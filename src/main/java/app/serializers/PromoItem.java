/*
 * Defines the serializer for a 35-element promotion item record. It holds an id and a deletion
 * flag, item matching strings, and enum matching, effect, comparison and price-effect types. It
 * also holds prices, rates, quantity, flags, redemption and bearing values, group and rule ids and
 * names, and payment strings. The descriptor fixes each name's position, and childSerializers
 * supplies the serializer at the same index. The element order differs from MatchingItem even
 * where names match, so fields cannot be mapped across the two by index.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PromoItem extends FieldMapSerializer {

    public static final PromoItem INSTANCE = new PromoItem();
    public static final SerialDescriptor descriptor;

    static {
        // The count 35 matches the addElement calls and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromoItem", INSTANCE, 35);
        desc.addElement("id", true);
        desc.addElement("wbDeleted", true);
        desc.addElement("itemCode", true);
        desc.addElement("itemBrand", true);
        desc.addElement("itemCategory", true);
        desc.addElement("itemType", true);
        desc.addElement("itemPromotionGroup", true);
        desc.addElement("matchingType", true);
        // Here matchingTypes sits at index 8, after matchingType at index 7.
        desc.addElement("matchingTypes", true);
        desc.addElement("effectType", true);
        desc.addElement("unitPrice", true);
        desc.addElement("discountRate", true);
        desc.addElement("isPriceSort", true);
        desc.addElement("isBestPrice", true);
        desc.addElement("isDiscountRateOnUnitPrice", true);
        desc.addElement("totalTransactionComparisonType", true);
        desc.addElement("quantity", true);
        desc.addElement("totalPrice", true);
        desc.addElement("redemptionTypeID", true);
        desc.addElement("textToShowInDescription", true);
        desc.addElement("isExcludeFromTotalCalculation", true);
        desc.addElement("bearingType", true);
        desc.addElement("bearingValue", true);
        desc.addElement("priceEffect", true);
        desc.addElement("isBlockAdditionalDiscount", true);
        desc.addElement("isSetSellingPriceBasedOnCost", true);
        desc.addElement("isAllowTwoLevelDiscount", true);
        desc.addElement("promoGroupID", true);
        desc.addElement("promoGroupName", true);
        desc.addElement("promoRuleID", true);
        desc.addElement("promoRuleName", true);
        desc.addElement("isCalculateTaxBeforeDiscount", true);
        desc.addElement("paymentMethod", true);
        desc.addElement("paymentType", true);
        desc.addElement("paymentMethodType", true);
        descriptor = desc;
    }

    private PromoItem() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[35];
        LongSerializer idSer = LongSerializer.INSTANCE;
        serializers[0] = idSer;
        BooleanSerializer boolSerializer = BooleanSerializer.INSTANCE;
        serializers[1] = boolSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indexes 2 to 6, itemCode through itemPromotionGroup, reuse this StringSerializer.
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        // matchingType uses the MatchingType constants; effectType at index 9 takes the
        // PromotionAction constants under the EffectType serial name.
        serializers[7] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.MatchingType", MatchingType.values());
        // In this record matchingTypes is a plain string, not a list as in MatchingItem.
        serializers[8] = stringSerializer;
        serializers[9] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.EffectType", PromotionAction.values());
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // unitPrice and discountRate, at indexes 10 and 11, are doubles; quantity and totalPrice,
        // at 16 and 17, are doubles too.
        serializers[10] = doubleSerializer;
        serializers[11] = doubleSerializer;
        serializers[12] = boolSerializer;
        serializers[13] = boolSerializer;
        serializers[14] = boolSerializer;
        // totalTransactionComparisonType takes the TotalEffect constants.
        serializers[15] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.TotalTransactionComparisonType", TotalEffect.values());
        serializers[16] = doubleSerializer;
        serializers[17] = doubleSerializer;
        // redemptionTypeID is a long, followed by textToShowInDescription as a string.
        serializers[18] = idSer;
        serializers[19] = stringSerializer;
        serializers[20] = boolSerializer;
        serializers[21] = stringSerializer;
        serializers[22] = doubleSerializer;
        // priceEffect at index 23 takes the PriceEffectType constants; bearingType at 21 is a
        // string and bearingValue at 22 is a double.
        serializers[23] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.PriceEffectType", PriceEffectType.values());
        serializers[24] = boolSerializer;
        serializers[25] = boolSerializer;
        serializers[26] = boolSerializer;
        // promoGroupID and promoRuleID, at indexes 27 and 29, are longs, each followed by its name
        // as a string at 28 and 30.
        serializers[27] = idSer;
        serializers[28] = stringSerializer;
        serializers[29] = idSer;
        serializers[30] = stringSerializer;
        serializers[31] = boolSerializer;
        // paymentMethod, paymentType and paymentMethodType, at indexes 32 to 34, are plain
        // strings.
        serializers[32] = stringSerializer;
        serializers[33] = stringSerializer;
        serializers[34] = stringSerializer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor.
        return descriptor;
    }
}
