package app.serializers;

import app.enumclass.ComponentType;
import app.enumclass.DateCalculationMethod;
import app.enumclass.PriceBasis;

import java.util.ArrayList;

public final class ItemSerializer implements ek.h_2<Object> {
    /**
     * Declared above the static block, so the descriptor constructor receives this instance rather
     * than null.
     */
    public final static ItemSerializer INSTANCE = new ItemSerializer();

    public static final dk.c_2 descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 151 is the count of names below, from id through stocks. b() must return exactly 151
        // entries, the k-th for the k-th name. Adding a field means raising this number, adding a
        // name here and adding an entry at the same position in b().
        ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Item", INSTANCE, 151);
        serialDescriptor.i("id", true);
        serialDescriptor.i("wbDeleted", true);
        serialDescriptor.i("itemCode", true);
        serialDescriptor.i("itemName", true);
        serialDescriptor.i("itemType", true);
        serialDescriptor.i("itemModel", true);
        serialDescriptor.i("itemDescription", true);
        serialDescriptor.i("itemCategory", true);
        serialDescriptor.i("brand", true);
        serialDescriptor.i("departmentCode", true);
        serialDescriptor.i("departmentName", true);
        serialDescriptor.i("vendorCode", true);
        serialDescriptor.i("availableQuantity", true);
        serialDescriptor.i("onHandQuantity", true);
        serialDescriptor.i("enumActivePrice", true);
        serialDescriptor.i("salePrice", true);
        serialDescriptor.i("employeePrice", true);
        serialDescriptor.i("wholesalePrice", true);
        serialDescriptor.i("customPrice", true);
        serialDescriptor.i("manufacturerPrice", true);
        serialDescriptor.i("webPrice", true);
        serialDescriptor.i("webDealerPrice", true);
        serialDescriptor.i("cost", true);
        serialDescriptor.i("margin", true);
        serialDescriptor.i("profit", true);
        serialDescriptor.i("unitOfMeasurement", true);
        serialDescriptor.i("profitMargin", true);
        serialDescriptor.i("alternateLookup", true);
        serialDescriptor.i("attribute", true);
        serialDescriptor.i("size", true);
        serialDescriptor.i("image", true);
        serialDescriptor.i("isGoGlobal", true);
        serialDescriptor.i("reorderPoint", true);
        serialDescriptor.i("isFIFO", true);
        serialDescriptor.i("groupName", true);
        serialDescriptor.i("isPackage", true);
        serialDescriptor.i("discountRate", true);
        serialDescriptor.i("promotionGroup", true);
        serialDescriptor.i("promotionName", true);
        serialDescriptor.i("customField1", true);
        serialDescriptor.i("customField2", true);
        serialDescriptor.i("customField3", true);
        serialDescriptor.i("customField4", true);
        serialDescriptor.i("customField5", true);
        serialDescriptor.i("customField6", true);
        serialDescriptor.i("customField7", true);
        serialDescriptor.i("customField8", true);
        serialDescriptor.i("customField9", true);
        serialDescriptor.i("customField10", true);
        serialDescriptor.i("customField11", true);
        serialDescriptor.i("customField12", true);
        serialDescriptor.i("customField13", true);
        serialDescriptor.i("customField14", true);
        serialDescriptor.i("customField15", true);
        serialDescriptor.i("customField16", true);
        serialDescriptor.i("customField17", true);
        serialDescriptor.i("customField18", true);
        serialDescriptor.i("cashValueRate", true);
        serialDescriptor.i("pointValueRate", true);
        serialDescriptor.i("accumulateValueRate", true);
        serialDescriptor.i("isService", true);
        serialDescriptor.i("isWeighted", true);
        // Each date string has a long-prefixed twin right after it: this pair and the two
        // purchaseUnavailable pairs. In b() the string one gets ck.a_2.a(stringSerializer) and the
        // long one gets ck.a_2.a(ek.n_2.a).
        serialDescriptor.i("creationDate", true);
        serialDescriptor.i("longCreationDate", true);
        serialDescriptor.i("isConsignment", true);
        serialDescriptor.i("isUniqueItem", true);
        serialDescriptor.i("xilnexVendorID", true);
        serialDescriptor.i("isPrepack", true);
        serialDescriptor.i("GSTRate", true);
        // commission3 and commission4 and their rates come before commission1 and commission2. b()
        // follows this order, not the numeric one.
        serialDescriptor.i("commission3", true);
        serialDescriptor.i("commission4", true);
        serialDescriptor.i("commissionRate3", true);
        serialDescriptor.i("commissionRate4", true);
        serialDescriptor.i("commission1", true);
        serialDescriptor.i("commission2", true);
        serialDescriptor.i("commissionRate1", true);
        serialDescriptor.i("commissionRate2", true);
        serialDescriptor.i("isAllowSellingWithoutStock", true);
        serialDescriptor.i("isChild", true);
        serialDescriptor.i("isLocalPrice", true);
        serialDescriptor.i("isFoc", true);
        serialDescriptor.i("isOpenPrice", true);
        serialDescriptor.i("isDisable", true);
        serialDescriptor.i("averageCost", true);
        serialDescriptor.i("FIFOCost", true);
        serialDescriptor.i("LIFOCost", true);
        serialDescriptor.i("averageProfit", true);
        serialDescriptor.i("FIFOProfit", true);
        serialDescriptor.i("LIFOProfit", true);
        serialDescriptor.i("lastStockInCost", true);
        serialDescriptor.i("isBranchAssortment", true);
        serialDescriptor.i("isPostPack", true);
        serialDescriptor.i("articleNo", true);
        serialDescriptor.i("itemColor", true);
        serialDescriptor.i("isReturnable", true);
        serialDescriptor.i("purchaseUnavailableFromDate", true);
        serialDescriptor.i("longPurchaseUnavailableFromDate", true);
        serialDescriptor.i("purchaseUnavailableToDate", true);
        serialDescriptor.i("longPurchaseUnavailableToDate", true);
        serialDescriptor.i("purchaseUnavailableRemark", true);
        serialDescriptor.i("enumExpiryCalculationType", true);
        serialDescriptor.i("daysBeforeExpiry", true);
        serialDescriptor.i("daysInShelfLife", true);
        serialDescriptor.i("minOrdering", true);
        serialDescriptor.i("safetyPoint", true);
        serialDescriptor.i("division", true);
        serialDescriptor.i("driverCommissionRate", true);
        serialDescriptor.i("driverCommissionPercent", true);
        serialDescriptor.i("installerCommisionRate", true);
        serialDescriptor.i("installerCommisionPercent", true);
        serialDescriptor.i("defaultWarrantyMonth", true);
        serialDescriptor.i("maximumWarrantyMonth", true);
        serialDescriptor.i("warrantyGroup", true);
        serialDescriptor.i("isWarranty", true);
        serialDescriptor.i("warrantyMonth", true);
        serialDescriptor.i("warrantySerialNoPrefix", true);
        serialDescriptor.i("enumAdditionalItemType", true);
        serialDescriptor.i("GSTSupplyCode", true);
        serialDescriptor.i("GSTPurchaseCode", true);
        serialDescriptor.i("defaultBarcodePrintingQuantity", true);
        serialDescriptor.i("weight", true);
        serialDescriptor.i("roundingIndicator", true);
        serialDescriptor.i("height", true);
        serialDescriptor.i("width", true);
        serialDescriptor.i("length", true);
        serialDescriptor.i("isServiceItemShippable", true);
        serialDescriptor.i("minimunProfitMargin", true);
        serialDescriptor.i("markDownCount", true);
        serialDescriptor.i("isExcludeServiceCharge", true);
        serialDescriptor.i("isBatchControl", true);
        serialDescriptor.i("isMatrix", true);
        serialDescriptor.i("packQuantity", true);
        serialDescriptor.i("createdBy", true);
        serialDescriptor.i("matrixXGroup", true);
        serialDescriptor.i("matrixYGroup", true);
        serialDescriptor.i("isOpenName", true);
        serialDescriptor.i("isRFIDEnable", true);
        serialDescriptor.i("isFCApply", true);
        serialDescriptor.i("isFcIncludedTax", true);
        serialDescriptor.i("expiryDuration", true);
        serialDescriptor.i("minimumQuantity", true);
        serialDescriptor.i("isEnableFoodPreparation", true);
        serialDescriptor.i("isRequirePermission", true);
        serialDescriptor.i("alertIntervalBeforeExpiry", true);
        serialDescriptor.i("batchExpiryDuration", true);
        serialDescriptor.i("foodStockPackageItemID", true);
        serialDescriptor.i("productMatrices", true);
        serialDescriptor.i("uniqueItems", true);
        serialDescriptor.i("packages", true);
        serialDescriptor.i("batches", true);
        serialDescriptor.i("stocks", true);
        descriptor = serialDescriptor;
    }

    private ItemSerializer() {
    }

    @Override
    public final bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final bk.a_2<?>[] b() {
        ArrayList<bk.a_2<?>> arrayList = new ArrayList<>();
        arrayList.add(ek.n_2.a);
        arrayList.add(ek.d_2.a);
        ek.v_2 stringSerializer = ek.v_2.a;
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        ek.f_2 decimalSerializer = ek.f_2.a;
        // availableQuantity and onHandQuantity; enumActivePrice follows at position 15.
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        // The name string ends in Price, not PriceBasis. This entry pairs with enumActivePrice.
        arrayList.add(new ek.g_2<>("com.obtevia.kotlinsharedcode.enumClass.Price", PriceBasis.values()));
        // salePrice through profit: ten entries, positions 16–25.
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        // unitOfMeasurement, then profitMargin, then alternateLookup, attribute, size and image.
        arrayList.add(stringSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        // isGoGlobal; reorderPoint follows as the first intSerializer entry.
        arrayList.add(ek.d_2.a);
        ek.k_2 intSerializer = ek.k_2.a;
        arrayList.add(intSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(stringSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(decimalSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        // customField1 through customField18: 18 entries, positions 40–57.
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        // cashValueRate, pointValueRate and accumulateValueRate, then isService and isWeighted.
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        // creationDate and longCreationDate, the first wrapped pair, at positions 63 and 64.
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(ck.a_2.a(ek.n_2.a));
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(stringSerializer);
        arrayList.add(ek.d_2.a);
        // GSTRate, then the commission block in descriptor order: 3, 4, rate 3, rate 4, 1, 2, rate
        // 1, rate 2.
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        // Six flags, from isAllowSellingWithoutStock through isDisable.
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        // averageCost through lastStockInCost: seven entries.
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(ek.d_2.a);
        // Two more wrapped pairs, purchaseUnavailableFromDate and purchaseUnavailableToDate each
        // with its long twin, at positions 96–99.
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(ck.a_2.a(ek.n_2.a));
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(ck.a_2.a(ek.n_2.a));
        arrayList.add(stringSerializer);
        // enumExpiryCalculationType at position 101. The name string says
        // ItemExpiryCalculationType, while the values come from DateCalculationMethod.
        arrayList.add(new ek.g_2<>("com.obtevia.kotlinsharedcode.enumClass.ItemExpiryCalculationType", DateCalculationMethod.values()));
        // daysBeforeExpiry, daysInShelfLife, minOrdering, safetyPoint.
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        arrayList.add(stringSerializer);
        // Driver and installer commission rate and percent, then defaultWarrantyMonth and
        // maximumWarrantyMonth.
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(intSerializer);
        arrayList.add(stringSerializer);
        // enumAdditionalItemType at position 117. It is the only enum entry wrapped in ck.a_2.a,
        // and its name string differs from ComponentType.
        arrayList.add(ck.a_2.a(new ek.g_2<>("com.obtevia.kotlinsharedcode.enumClass.ItemAdditionalType", ComponentType.values())));
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(intSerializer);
        // weight, roundingIndicator, height, width, length.
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(decimalSerializer);
        arrayList.add(intSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(intSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(intSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        // foodStockPackageItemID at position 146. The five entries after it follow the last five
        // names in the same order.
        arrayList.add(ek.n_2.a);
        arrayList.add(new ek.c_2<>(ProductMatrixSerializer.INSTANCE));
        // UniqueItemSerializer and BatchSerializer expose a lowercase instance field; the others
        // expose INSTANCE.
        arrayList.add(new ek.c_2<>(UniqueItemSerializer.instance));
        arrayList.add(new ek.c_2<>(PackageSerializer.INSTANCE));
        arrayList.add(new ek.c_2<>(BatchSerializer.instance));
        arrayList.add(new ek.c_2<>(StockSerializer.INSTANCE));
        return arrayList.toArray(new bk.a_2<?>[0]);
    }

    @Override
    public final dk.c_2 c() {
        return descriptor;
    }

}
