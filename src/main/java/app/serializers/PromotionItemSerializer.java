/*
 * Tells kotlinx.serialization how to read and write a promotion line item. The static block
 * registers every property name, in encoding order, on one PluginGeneratedSerialDescriptor, and
 * childSerializers() supplies the matching serializer for each position. Those serializers are
 * plain Boolean, String, Double, Long and Int serializers, two enum serializers and a nested list.
 * getDescriptor() hands that shared descriptor to the format, which walks elements and serializers
 * by index together. Class initialization must create INSTANCE before the static block runs,
 * because the descriptor is built around it. The "modifiers" list holds items of this same type,
 * so items can nest inside items.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.enumclass.SaleCategory;

/**
 * Serializer for the promotion line item. The descriptor declares 158 elements and childSerializers() must return
 * exactly 158 serializers in the same order, since element i of the descriptor is encoded with
 * entry i of that array; adding, removing or reordering a property means editing both in step.
 */
public final class PromotionItemSerializer extends FieldMapSerializer {
    /**
     * Single shared instance; the descriptor built in the static block and the self-referencing
     * entry in childSerializers() both point at this object.
     */
    public static final PromotionItemSerializer INSTANCE = new PromotionItemSerializer();

    /**
     * Private so that INSTANCE stays the only object. It does no work, which matters because it
     * runs while the class is still initializing and descriptor is not yet assigned.
     */
    private PromotionItemSerializer() {
    }

    /**
     * Delegates to the default that GeneratedSerializer supplies; this serializer is built for one
     * fixed type and takes in no serializers for type parameters.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public KSerializer<?>[] childSerializers() {
        // Position matters: entry 0 pairs with "isBestBuy", entry 1 with "isIgnore", and so on
        // down to entry 157 with "isFirstTimeSavedItem". Entries wrapped in BuiltinSerializersKt.getNullable pair with
        // "matrixBarcode" and "enumSalesType"; the ArrayListSerializer entry built from INSTANCE pairs with
        // "modifiers", so it reuses this same serializer for its elements.
        return new KSerializer[]{
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE,
                BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE,
                IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE,
                DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(INSTANCE), StringSerializer.INSTANCE, new EnumSerializer("com.obtevia.kotlinsharedcode.domainObject.Promotion.DiscountType", DiscountSource.values()), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.SalesType", SaleCategory.values())), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    /**
     * Returns the one descriptor built in the static block rather than a new one, so each call
     * sees the same element names, order and optional flags.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        // Reads the static field, which is set once the static block has registered all elements.
        return descriptor;
    }
    static {
        // The 158 here must equal both the number of addElement(...) calls below and the length of the
        // array from childSerializers(); a mismatch breaks encoding by index.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.Item", INSTANCE, 158);
        // The second argument of addElement marks the element as optional, so a decoder may find
        // this property missing from its input and leave the object's default in place. Every
        // element in this block passes true.
        serialClassDesc.addElement("isBestBuy", true);
        serialClassDesc.addElement("isIgnore", true);
        // Index 2 begins a run of six StringSerializer entries, indexes 2 to 7, ending with
        // itemPromotionGroup.
        serialClassDesc.addElement("GUIDPromo", true);
        serialClassDesc.addElement("itemCode", true);
        serialClassDesc.addElement("itemType", true);
        serialClassDesc.addElement("itemCategory", true);
        serialClassDesc.addElement("itemBrand", true);
        serialClassDesc.addElement("itemPromotionGroup", true);
        // Index 8, so it is read with entry 8 of childSerializers(), the DoubleSerializer; a
        // quantity such as 1.5 keeps its fraction.
        serialClassDesc.addElement("quantity", true);
        serialClassDesc.addElement("unitPrice", true);
        // Index 10 pairs with the BooleanSerializer that opens the second row of ten in
        // childSerializers(); counting rows of ten there is the quickest way to find an element's
        // serializer.
        serialClassDesc.addElement("isModified", true);
        serialClassDesc.addElement("discountRate", true);
        // Index 12 starts fifteen StringSerializer entries in a row, indexes 12 to 26.
        serialClassDesc.addElement("barcode", true);
        serialClassDesc.addElement("matrixID", true);
        serialClassDesc.addElement("matrixBarcode", true);
        serialClassDesc.addElement("matrixGroupX", true);
        serialClassDesc.addElement("matrixGroupY", true);
        serialClassDesc.addElement("rulesName", true);
        serialClassDesc.addElement("campaignName", true);
        serialClassDesc.addElement("campaignID", true);
        serialClassDesc.addElement("rulesID", true);
        serialClassDesc.addElement("add_Item", true);
        serialClassDesc.addElement("add_Model", true);
        serialClassDesc.addElement("add_ItemID", true);
        serialClassDesc.addElement("add_Description", true);
        serialClassDesc.addElement("add_VendorCode", true);
        serialClassDesc.addElement("add_InStoreLocation", true);
        serialClassDesc.addElement("add_ItemCost", true);
        // Index 28 takes the LongSerializer, so unlike the neighbouring add_ fields this one is a
        // whole number rather than a string or a double.
        serialClassDesc.addElement("add_SalesItemID", true);
        serialClassDesc.addElement("add_Disc", true);
        // Indexes 29 to 36, add_Disc through add_DealerPrice, are eight DoubleSerializer entries
        // in a row.
        serialClassDesc.addElement("add_SalePrice", true);
        serialClassDesc.addElement("add_EmployeePrice", true);
        serialClassDesc.addElement("add_WholesalePrice", true);
        serialClassDesc.addElement("add_CustomPrice", true);
        serialClassDesc.addElement("add_ManufacturerPrice", true);
        serialClassDesc.addElement("add_WebPrice", true);
        serialClassDesc.addElement("add_DealerPrice", true);
        serialClassDesc.addElement("add_UniqueItem", true);
        serialClassDesc.addElement("add_UniqueID", true);
        serialClassDesc.addElement("add_AltSerialNo", true);
        serialClassDesc.addElement("add_ItemCategory", true);
        // Indexes 41 to 43 (add_Package, add_Service, add_Prepack) are the three BooleanSerializer
        // entries that follow the String at index 40.
        serialClassDesc.addElement("add_Package", true);
        serialClassDesc.addElement("add_Service", true);
        serialClassDesc.addElement("add_Prepack", true);
        serialClassDesc.addElement("add_Comm1", true);
        serialClassDesc.addElement("add_Comm2", true);
        serialClassDesc.addElement("add_CommRate1", true);
        serialClassDesc.addElement("add_CommRate2", true);
        serialClassDesc.addElement("add_Comm3", true);
        serialClassDesc.addElement("add_Comm4", true);
        serialClassDesc.addElement("add_CommRate3", true);
        serialClassDesc.addElement("add_CommRate4", true);
        serialClassDesc.addElement("add_Remark", true);
        serialClassDesc.addElement("add_PackageCode", true);
        serialClassDesc.addElement("add_Print", true);
        // Index 55 takes a LongSerializer, like add_SalesItemID at 28.
        serialClassDesc.addElement("add_ParentID", true);
        serialClassDesc.addElement("add_PCID", true);
        serialClassDesc.addElement("add_GSTRate", true);
        serialClassDesc.addElement("add_Matrix", true);
        serialClassDesc.addElement("add_ItemCode", true);
        // Index 60 is the first of the two IntSerializer entries and holds a 32-bit int, not a
        // long.
        serialClassDesc.addElement("add_ItemIndex", true);
        serialClassDesc.addElement("add_FOC", true);
        serialClassDesc.addElement("add_SalesPerson", true);
        serialClassDesc.addElement("add_UOM", true);
        // Index 64 takes the StringSerializer, so this quantity is carried as text, not as a
        // number like quantity at index 8.
        serialClassDesc.addElement("add_QuantityReturned", true);
        serialClassDesc.addElement("add_QuantityLeft", true);
        serialClassDesc.addElement("add_AltLookup", true);
        serialClassDesc.addElement("add_RefSalesItemID", true);
        serialClassDesc.addElement("add_SalesItemType", true);
        serialClassDesc.addElement("add_VoucherNo", true);
        serialClassDesc.addElement("add_advanceDiscount", true);
        // Index 71 is the second IntSerializer entry, set between two runs of string entries in
        // childSerializers().
        serialClassDesc.addElement("internalUsed_Index", true);
        serialClassDesc.addElement("add_NO", true);
        serialClassDesc.addElement("add_ItemID_Type", true);
        serialClassDesc.addElement("customFieldOne", true);
        serialClassDesc.addElement("customFieldTwo", true);
        serialClassDesc.addElement("customFieldThree", true);
        serialClassDesc.addElement("customFieldFour", true);
        serialClassDesc.addElement("customFieldFive", true);
        serialClassDesc.addElement("orderType", true);
        serialClassDesc.addElement("serviceChargePercentage", true);
        serialClassDesc.addElement("add_IsPrint", true);
        // Index 82 is a StringSerializer entry, so despite the Is prefix this value is carried as
        // text. add_IsPrint just above, index 81, takes a BooleanSerializer.
        serialClassDesc.addElement("add_IsDiscountIncludeSubItem", true);
        serialClassDesc.addElement("add_DiscountRemark", true);
        serialClassDesc.addElement("taxCode", true);
        serialClassDesc.addElement("isInclusiveGST", true);
        // Indexes 86 to 88 are three consecutive DoubleSerializer entries, one for each MGST_
        // element in this run.
        serialClassDesc.addElement("MGST_Tax_Percentage", true);
        serialClassDesc.addElement("MGST_Tax_Amount", true);
        serialClassDesc.addElement("MGST_Enter_Price", true);
        serialClassDesc.addElement("add_SOItemID", true);
        serialClassDesc.addElement("add_UOMFactor", true);
        serialClassDesc.addElement("add_MultiLevelDiscount", true);
        serialClassDesc.addElement("MGST_Tax_Amount_Total", true);
        serialClassDesc.addElement("isUniqueItemBundle", true);
        serialClassDesc.addElement("isAvoidGrouping", true);
        // Indexes 93 to 95 are Booleans and 96 to 98 are Doubles, matching the flags and totals
        // named here.
        serialClassDesc.addElement("isWeightedItem", true);
        serialClassDesc.addElement("doubleTotalTaxAmount", true);
        serialClassDesc.addElement("doubleSubTotal", true);
        serialClassDesc.addElement("totalDiscountAmount", true);
        serialClassDesc.addElement("ignorePriceChange", true);
        serialClassDesc.addElement("ignoreUnitPriceChange", true);
        serialClassDesc.addElement("isAdhocItem", true);
        serialClassDesc.addElement("matchType", true);
        serialClassDesc.addElement("originalPrice", true);
        // Index 104 is a string, so this saved date and time is carried as text rather than as a
        // Long timestamp.
        serialClassDesc.addElement("SalesItemSavedDatetime", true);
        serialClassDesc.addElement("isSavedItem", true);
        serialClassDesc.addElement("isExcludeFromTotalCalculation", true);
        // Index 107 is a string. The Boolean at index 108, isSystemIgnore, is followed by an
        // unbroken run of StringSerializer entries from 109 through 119.
        serialClassDesc.addElement("uniqueLineID", true);
        serialClassDesc.addElement("isSystemIgnore", true);
        serialClassDesc.addElement("customFieldSix", true);
        serialClassDesc.addElement("customFieldSeven", true);
        serialClassDesc.addElement("customFieldEight", true);
        serialClassDesc.addElement("customFieldNine", true);
        serialClassDesc.addElement("customFieldTen", true);
        serialClassDesc.addElement("customFieldEleven", true);
        serialClassDesc.addElement("customFieldTwelve", true);
        serialClassDesc.addElement("customFieldThirteen", true);
        serialClassDesc.addElement("customFieldFourteen", true);
        serialClassDesc.addElement("customFieldFifteen", true);
        serialClassDesc.addElement("batchNo", true);
        serialClassDesc.addElement("batchExpiryDate", true);
        serialClassDesc.addElement("foreignUnitPrice", true);
        serialClassDesc.addElement("isPromoSplit", true);
        serialClassDesc.addElement("deliveryOutlet", true);
        serialClassDesc.addElement("deliveryStreet", true);
        serialClassDesc.addElement("deliveryState", true);
        serialClassDesc.addElement("deliveryCity", true);
        serialClassDesc.addElement("deliveryCountry", true);
        serialClassDesc.addElement("deliveryZipcode", true);
        // This element, at index 129, and unitWeight at 130 are the two DoubleSerializer entries
        // that close the run of delivery strings at 123 to 128.
        serialClassDesc.addElement("add_ItemAVGCost", true);
        serialClassDesc.addElement("unitWeight", true);
        serialClassDesc.addElement("recipient", true);
        serialClassDesc.addElement("recipientContact", true);
        serialClassDesc.addElement("sourceID", true);
        serialClassDesc.addElement("isCalculateTaxBeforeDiscount", true);
        serialClassDesc.addElement("paymentMethod", true);
        serialClassDesc.addElement("paymentMethodType", true);
        // Index 137 is a Boolean amid the payment and order strings at 135 to 141.
        serialClassDesc.addElement("isBundleChildren", true);
        serialClassDesc.addElement("orderSource", true);
        serialClassDesc.addElement("deliveryType", true);
        serialClassDesc.addElement("GUID", true);
        serialClassDesc.addElement("salesItemLevelGUID", true);
        // Index 142 takes ArrayListSerializer(INSTANCE): each list entry is encoded with this same
        // serializer, so an item holds child items of its own type, each with all 158 elements.
        serialClassDesc.addElement("modifiers", true);
        serialClassDesc.addElement("salesItemLevelUniqueLineID", true);
        // This element is encoded with the EnumSerializer built from DiscountSource.values(), which is
        // tied to the name given in childSerializers().
        serialClassDesc.addElement("discountType", true);
        // salesNo is index 145, after discountType at 144, and takes the LongSerializer; positions
        // count only addElement calls.
        serialClassDesc.addElement("salesNo", true);
        serialClassDesc.addElement("isDiscountApplied", true);
        serialClassDesc.addElement("groupName", true);
        serialClassDesc.addElement("menuProductName", true);
        serialClassDesc.addElement("modifierName", true);
        // Index 150 takes the IntSerializer at the start of the last, eight-entry row of
        // childSerializers().
        serialClassDesc.addElement("currentSelection", true);
        // Index 151 pairs with an EnumSerializer over SaleCategory.values() that is wrapped in
        // getNullable, so this element may carry null. discountType's enum serializer is not
        // wrapped that way.
        serialClassDesc.addElement("enumSalesType", true);
        serialClassDesc.addElement("confirmOutletID", true);
        serialClassDesc.addElement("previousGUID", true);
        serialClassDesc.addElement("departmentCode", true);
        serialClassDesc.addElement("itemImageUrl", true);
        // Index 156 takes the LongSerializer, one place before the closing Boolean.
        serialClassDesc.addElement("primaryID", true);
        serialClassDesc.addElement("isFirstTimeSavedItem", true);
        // Assigned last, only after all 158 elements are registered, so getDescriptor() never returns a partly
        // built descriptor.
        descriptor = serialClassDesc;
    }
    /**
     * Declared after the static block that assigns it. Java allows this plain assignment by simple
     * name, and final makes that block the only place it gets a value.
     */
    public static final SerialDescriptor descriptor;
}
