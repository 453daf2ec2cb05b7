package app.serializers;

import app.enumclass.SaleCategory;

/**
 * Serializer for the promotion line item. The descriptor declares 158 elements and b() must return
 * exactly 158 serializers in the same order, since element i of the descriptor is encoded with
 * entry i of that array; adding, removing or reordering a property means editing both in step.
 */
public final class PromotionItemSerializer implements ek.h_2<Object> {
    /**
     * Single shared instance; the descriptor built in the static block and the self-referencing
     * entry in b() both point at this object.
     */
    public static final PromotionItemSerializer INSTANCE = new PromotionItemSerializer();

    private PromotionItemSerializer() {
    }

    @Override
    public bk.a_2<?>[] a() {
        // Delegates to the interface's default helper, passing this serializer.
        return ek.h_2.a_2.a(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public bk.a_2<?>[] b() {
        // Position matters: entry 0 pairs with "isBestBuy", entry 1 with "isIgnore", and so on
        // down to entry 157 with "isFirstTimeSavedItem". Entries wrapped in ck.a_2.a pair with
        // "matrixBarcode" and "enumSalesType"; the ek.c_2 entry built from INSTANCE pairs with
        // "modifiers", so it reuses this same serializer for its elements.
        return new bk.a_2[]{
                ek.d_2.a, ek.d_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.f_2.a, ek.f_2.a,
                ek.d_2.a, ek.f_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a,
                ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.f_2.a, ek.n_2.a, ek.f_2.a,
                ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.d_2.a, ek.v_2.a, ek.v_2.a,
                ek.v_2.a, ek.d_2.a, ek.d_2.a, ek.d_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a,
                ek.f_2.a, ek.f_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.n_2.a, ek.v_2.a, ek.f_2.a, ek.d_2.a, ek.v_2.a,
                ek.k_2.a, ek.d_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a,
                ek.v_2.a, ek.k_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a,
                ek.f_2.a, ek.d_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.d_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.v_2.a,
                ek.f_2.a, ek.v_2.a, ek.f_2.a, ek.d_2.a, ek.d_2.a, ek.d_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.d_2.a,
                ek.d_2.a, ek.d_2.a, ek.v_2.a, ek.f_2.a, ek.v_2.a, ek.d_2.a, ek.d_2.a, ek.v_2.a, ek.d_2.a, ek.v_2.a,
                ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a,
                ck.a_2.a(ek.v_2.a), ek.f_2.a, ek.d_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.f_2.a,
                ek.f_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.d_2.a, ek.v_2.a, ek.v_2.a, ek.d_2.a, ek.v_2.a, ek.v_2.a,
                ek.v_2.a, ek.v_2.a, new ek.c_2(INSTANCE), ek.v_2.a, new ek.g_2("com.obtevia.kotlinsharedcode.domainObject.Promotion.DiscountType", DiscountSource.values()), ek.n_2.a, ek.d_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a,
                ek.k_2.a, ck.a_2.a(new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.SalesType", SaleCategory.values())), ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.n_2.a, ek.d_2.a};
    }

    /**
     * Returns the descriptor built once in the static block, so every call sees the same object.
     */
    @Override
    public dk.c_2 c() {
        return descriptor;
    }
    static {
        // The 158 here must equal both the number of i(...) calls below and the length of the
        // array from b(); a mismatch breaks encoding by index.
        ek.q_2 serialClassDesc = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Promotion.Item", INSTANCE, 158);
        // The second argument is true for every element of this class, marking each one as
        // optional, so input may omit any property.
        serialClassDesc.i("isBestBuy", true);
        serialClassDesc.i("isIgnore", true);
        serialClassDesc.i("GUIDPromo", true);
        serialClassDesc.i("itemCode", true);
        serialClassDesc.i("itemType", true);
        serialClassDesc.i("itemCategory", true);
        serialClassDesc.i("itemBrand", true);
        serialClassDesc.i("itemPromotionGroup", true);
        serialClassDesc.i("quantity", true);
        serialClassDesc.i("unitPrice", true);
        serialClassDesc.i("isModified", true);
        serialClassDesc.i("discountRate", true);
        serialClassDesc.i("barcode", true);
        serialClassDesc.i("matrixID", true);
        serialClassDesc.i("matrixBarcode", true);
        serialClassDesc.i("matrixGroupX", true);
        serialClassDesc.i("matrixGroupY", true);
        serialClassDesc.i("rulesName", true);
        serialClassDesc.i("campaignName", true);
        serialClassDesc.i("campaignID", true);
        serialClassDesc.i("rulesID", true);
        serialClassDesc.i("add_Item", true);
        serialClassDesc.i("add_Model", true);
        serialClassDesc.i("add_ItemID", true);
        serialClassDesc.i("add_Description", true);
        serialClassDesc.i("add_VendorCode", true);
        serialClassDesc.i("add_InStoreLocation", true);
        serialClassDesc.i("add_ItemCost", true);
        serialClassDesc.i("add_SalesItemID", true);
        serialClassDesc.i("add_Disc", true);
        serialClassDesc.i("add_SalePrice", true);
        serialClassDesc.i("add_EmployeePrice", true);
        serialClassDesc.i("add_WholesalePrice", true);
        serialClassDesc.i("add_CustomPrice", true);
        serialClassDesc.i("add_ManufacturerPrice", true);
        serialClassDesc.i("add_WebPrice", true);
        serialClassDesc.i("add_DealerPrice", true);
        serialClassDesc.i("add_UniqueItem", true);
        serialClassDesc.i("add_UniqueID", true);
        serialClassDesc.i("add_AltSerialNo", true);
        serialClassDesc.i("add_ItemCategory", true);
        serialClassDesc.i("add_Package", true);
        serialClassDesc.i("add_Service", true);
        serialClassDesc.i("add_Prepack", true);
        serialClassDesc.i("add_Comm1", true);
        serialClassDesc.i("add_Comm2", true);
        serialClassDesc.i("add_CommRate1", true);
        serialClassDesc.i("add_CommRate2", true);
        serialClassDesc.i("add_Comm3", true);
        serialClassDesc.i("add_Comm4", true);
        serialClassDesc.i("add_CommRate3", true);
        serialClassDesc.i("add_CommRate4", true);
        serialClassDesc.i("add_Remark", true);
        serialClassDesc.i("add_PackageCode", true);
        serialClassDesc.i("add_Print", true);
        serialClassDesc.i("add_ParentID", true);
        serialClassDesc.i("add_PCID", true);
        serialClassDesc.i("add_GSTRate", true);
        serialClassDesc.i("add_Matrix", true);
        serialClassDesc.i("add_ItemCode", true);
        serialClassDesc.i("add_ItemIndex", true);
        serialClassDesc.i("add_FOC", true);
        serialClassDesc.i("add_SalesPerson", true);
        serialClassDesc.i("add_UOM", true);
        serialClassDesc.i("add_QuantityReturned", true);
        serialClassDesc.i("add_QuantityLeft", true);
        serialClassDesc.i("add_AltLookup", true);
        serialClassDesc.i("add_RefSalesItemID", true);
        serialClassDesc.i("add_SalesItemType", true);
        serialClassDesc.i("add_VoucherNo", true);
        serialClassDesc.i("add_advanceDiscount", true);
        serialClassDesc.i("internalUsed_Index", true);
        serialClassDesc.i("add_NO", true);
        serialClassDesc.i("add_ItemID_Type", true);
        serialClassDesc.i("customFieldOne", true);
        serialClassDesc.i("customFieldTwo", true);
        serialClassDesc.i("customFieldThree", true);
        serialClassDesc.i("customFieldFour", true);
        serialClassDesc.i("customFieldFive", true);
        serialClassDesc.i("orderType", true);
        serialClassDesc.i("serviceChargePercentage", true);
        serialClassDesc.i("add_IsPrint", true);
        serialClassDesc.i("add_IsDiscountIncludeSubItem", true);
        serialClassDesc.i("add_DiscountRemark", true);
        serialClassDesc.i("taxCode", true);
        serialClassDesc.i("isInclusiveGST", true);
        serialClassDesc.i("MGST_Tax_Percentage", true);
        serialClassDesc.i("MGST_Tax_Amount", true);
        serialClassDesc.i("MGST_Enter_Price", true);
        serialClassDesc.i("add_SOItemID", true);
        serialClassDesc.i("add_UOMFactor", true);
        serialClassDesc.i("add_MultiLevelDiscount", true);
        serialClassDesc.i("MGST_Tax_Amount_Total", true);
        serialClassDesc.i("isUniqueItemBundle", true);
        serialClassDesc.i("isAvoidGrouping", true);
        serialClassDesc.i("isWeightedItem", true);
        serialClassDesc.i("doubleTotalTaxAmount", true);
        serialClassDesc.i("doubleSubTotal", true);
        serialClassDesc.i("totalDiscountAmount", true);
        serialClassDesc.i("ignorePriceChange", true);
        serialClassDesc.i("ignoreUnitPriceChange", true);
        serialClassDesc.i("isAdhocItem", true);
        serialClassDesc.i("matchType", true);
        serialClassDesc.i("originalPrice", true);
        serialClassDesc.i("SalesItemSavedDatetime", true);
        serialClassDesc.i("isSavedItem", true);
        serialClassDesc.i("isExcludeFromTotalCalculation", true);
        serialClassDesc.i("uniqueLineID", true);
        serialClassDesc.i("isSystemIgnore", true);
        serialClassDesc.i("customFieldSix", true);
        serialClassDesc.i("customFieldSeven", true);
        serialClassDesc.i("customFieldEight", true);
        serialClassDesc.i("customFieldNine", true);
        serialClassDesc.i("customFieldTen", true);
        serialClassDesc.i("customFieldEleven", true);
        serialClassDesc.i("customFieldTwelve", true);
        serialClassDesc.i("customFieldThirteen", true);
        serialClassDesc.i("customFieldFourteen", true);
        serialClassDesc.i("customFieldFifteen", true);
        serialClassDesc.i("batchNo", true);
        serialClassDesc.i("batchExpiryDate", true);
        serialClassDesc.i("foreignUnitPrice", true);
        serialClassDesc.i("isPromoSplit", true);
        serialClassDesc.i("deliveryOutlet", true);
        serialClassDesc.i("deliveryStreet", true);
        serialClassDesc.i("deliveryState", true);
        serialClassDesc.i("deliveryCity", true);
        serialClassDesc.i("deliveryCountry", true);
        serialClassDesc.i("deliveryZipcode", true);
        serialClassDesc.i("add_ItemAVGCost", true);
        serialClassDesc.i("unitWeight", true);
        serialClassDesc.i("recipient", true);
        serialClassDesc.i("recipientContact", true);
        serialClassDesc.i("sourceID", true);
        serialClassDesc.i("isCalculateTaxBeforeDiscount", true);
        serialClassDesc.i("paymentMethod", true);
        serialClassDesc.i("paymentMethodType", true);
        serialClassDesc.i("isBundleChildren", true);
        serialClassDesc.i("orderSource", true);
        serialClassDesc.i("deliveryType", true);
        // "GUID" and "GUIDPromo" are separate elements; names are matched exactly, case included.
        serialClassDesc.i("GUID", true);
        serialClassDesc.i("salesItemLevelGUID", true);
        serialClassDesc.i("modifiers", true);
        serialClassDesc.i("salesItemLevelUniqueLineID", true);
        // This element is encoded with the ek.g_2 built from DiscountSource.values(), which is
        // tied to the name given in b().
        serialClassDesc.i("discountType", true);
        serialClassDesc.i("salesNo", true);
        serialClassDesc.i("isDiscountApplied", true);
        serialClassDesc.i("groupName", true);
        serialClassDesc.i("menuProductName", true);
        serialClassDesc.i("modifierName", true);
        serialClassDesc.i("currentSelection", true);
        serialClassDesc.i("enumSalesType", true);
        serialClassDesc.i("confirmOutletID", true);
        serialClassDesc.i("previousGUID", true);
        serialClassDesc.i("departmentCode", true);
        serialClassDesc.i("itemImageUrl", true);
        serialClassDesc.i("primaryID", true);
        serialClassDesc.i("isFirstTimeSavedItem", true);
        // Assigned last, only after all 158 elements are registered, so c() never returns a partly
        // built descriptor.
        descriptor = serialClassDesc;
    }
    public static final dk.c_2 descriptor;
}
