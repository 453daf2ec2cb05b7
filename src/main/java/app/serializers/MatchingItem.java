/*
 * Defines the serializer for a 33-element promotion matching record. It holds item strings, double
 * prices and rates, and enum matching and effect types plus a list of matching types. It also
 * holds flags, quantity, price-effect and comparison enums, campaign and rule fields, payment
 * strings, and bearing and redemption values. The descriptor fixes the names and positions, and
 * childSerializers supplies the serializer for each position, so the two must be edited together.
 * The enum serializers are created fresh on each childSerializers call.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MatchingItem extends FieldMapSerializer {

    public static final MatchingItem INSTANCE = new MatchingItem();
    public static final SerialDescriptor descriptor;

    static {
        // The count 33 equals the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.MatchingItem", INSTANCE, 33);
        desc.addElement("itemCode", true);
        desc.addElement("itemType", true);
        desc.addElement("itemCategory", true);
        desc.addElement("itemBrand", true);
        desc.addElement("itemPromotionGroup", true);
        desc.addElement("itemDescription", true);
        desc.addElement("unitPrice", true);
        desc.addElement("totalPrice", true);
        desc.addElement("discountRate", true);
        desc.addElement("matchingType", true);
        desc.addElement("effectType", true);
        // matchingTypes is separate from matchingType: it is serialized as a list (see index 11).
        desc.addElement("matchingTypes", true);
        desc.addElement("isPriceSort", true);
        desc.addElement("quantity", true);
        desc.addElement("priceEffect", true);
        desc.addElement("totalTransactionComparisonType", true);
        desc.addElement("isBlockAdditionalDiscount", true);
        desc.addElement("isDiscountRateOnUnitPrice", true);
        desc.addElement("isSetSellingPriceBasedOnCost", true);
        desc.addElement("isAllowTwoLevelDiscount", true);
        desc.addElement("isExcludeFromTotalCalculation", true);
        desc.addElement("textToShowInDescription", true);
        desc.addElement("campaignID", true);
        desc.addElement("campaignName", true);
        desc.addElement("ruleID", true);
        desc.addElement("ruleName", true);
        desc.addElement("isCalculateTaxBeforeDiscount", true);
        desc.addElement("paymentMethod", true);
        desc.addElement("paymentType", true);
        desc.addElement("paymentMethodType", true);
        desc.addElement("bearingType", true);
        desc.addElement("bearingValue", true);
        desc.addElement("redemptionTypeID", true);
        descriptor = desc;
    }

    private MatchingItem() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[33];
        // Indexes 0 to 5, itemCode through itemDescription, share this StringSerializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // unitPrice, totalPrice and discountRate, at indexes 6 to 8, are doubles.
        serializers[6] = doubleSerializer;
        serializers[7] = doubleSerializer;
        serializers[8] = doubleSerializer;
        // matchingType uses the MatchingType constants; effectType at index 10 takes its constants
        // from PromotionAction under the EffectType serial name.
        serializers[9] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.MatchingType", MatchingType.values());
        serializers[10] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.EffectType", PromotionAction.values());
        // matchingTypes is an ArrayListSerializer. Each list entry is decoded by a second enum
        // serializer with the same MatchingType constants and serial name as index 9.
        serializers[11] = new ArrayListSerializer<>(new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.MatchingType", MatchingType.values()));
        BooleanSerializer boolSerializer = BooleanSerializer.INSTANCE;
        serializers[12] = boolSerializer;
        serializers[13] = doubleSerializer;
        // priceEffect takes the PriceEffectType constants; totalTransactionComparisonType at index
        // 15 takes the TotalEffect constants.
        serializers[14] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.PriceEffectType", PriceEffectType.values());
        serializers[15] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.TotalTransactionComparisonType", TotalEffect.values());
        serializers[16] = boolSerializer;
        serializers[17] = boolSerializer;
        serializers[18] = boolSerializer;
        serializers[19] = boolSerializer;
        serializers[20] = boolSerializer;
        serializers[21] = stringSerializer;
        LongSerializer idSer = LongSerializer.INSTANCE;
        // campaignID at index 22 and redemptionTypeID at index 32 are longs, while ruleID at index
        // 24 is carried as a string.
        serializers[22] = idSer;
        serializers[23] = stringSerializer;
        serializers[24] = stringSerializer;
        serializers[25] = stringSerializer;
        serializers[26] = boolSerializer;
        // paymentMethod, paymentType, paymentMethodType and bearingType, at indexes 27 to 30, are
        // plain strings, and bearingValue at index 31 is a double.
        serializers[27] = stringSerializer;
        serializers[28] = stringSerializer;
        serializers[29] = stringSerializer;
        serializers[30] = stringSerializer;
        serializers[31] = doubleSerializer;
        serializers[32] = idSer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the static descriptor built once in the static block.
        return descriptor;
    }
}
