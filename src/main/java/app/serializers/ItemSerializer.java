/*
 * Maps the 151 fields of an Item record to kotlinx.serialization. The static descriptor names
 * every element in order, and childSerializers() returns the value serializer for each at the same
 * index, which is the only thing pairing names with types. Most entries are the singleton long,
 * boolean, string, double or int serializers. Three enums go through EnumSerializer, six date
 * entries and one enum are wrapped to accept null, and the last five elements are lists handed to
 * other record serializers in this package. The descriptor reaches the value serializers through
 * INSTANCE, so both lists must change together.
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

import app.enumclass.ComponentType;
import app.enumclass.DateCalculationMethod;
import app.enumclass.PriceBasis;

import java.util.ArrayList;

public final class ItemSerializer extends FieldMapSerializer {
    /**
     * Declared before the static block, so Java's source-order static initialization has already
     * built INSTANCE when the block passes it to the descriptor. Moved below the block, this line
     * would leave the descriptor holding null.
     */
    public final static ItemSerializer INSTANCE = new ItemSerializer();

    public static final SerialDescriptor descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 151 is the count of names below, from id through stocks. childSerializers() must return exactly 151
        // entries, the k-th for the k-th name. Adding a field means raising this number, adding a
        // name here and adding an entry at the same position in childSerializers().
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Item", INSTANCE, 151);
        // Position 1. Each later name's position is its order in this block; for example, itemCode
        // is 3 and pairs with the third entry in childSerializers(), the first stringSerializer.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("wbDeleted", true);
        serialDescriptor.addElement("itemCode", true);
        serialDescriptor.addElement("itemName", true);
        serialDescriptor.addElement("itemType", true);
        serialDescriptor.addElement("itemModel", true);
        serialDescriptor.addElement("itemDescription", true);
        serialDescriptor.addElement("itemCategory", true);
        serialDescriptor.addElement("brand", true);
        serialDescriptor.addElement("departmentCode", true);
        serialDescriptor.addElement("departmentName", true);
        serialDescriptor.addElement("vendorCode", true);
        // availableQuantity and onHandQuantity are positions 13 and 14 and pair with
        // decimalSerializer, a DoubleSerializer, so quantities are read and written as doubles.
        serialDescriptor.addElement("availableQuantity", true);
        serialDescriptor.addElement("onHandQuantity", true);
        // Position 15 is the first element that is not a primitive. It pairs with the
        // EnumSerializer over PriceBasis built in childSerializers().
        serialDescriptor.addElement("enumActivePrice", true);
        serialDescriptor.addElement("salePrice", true);
        serialDescriptor.addElement("employeePrice", true);
        serialDescriptor.addElement("wholesalePrice", true);
        serialDescriptor.addElement("customPrice", true);
        serialDescriptor.addElement("manufacturerPrice", true);
        serialDescriptor.addElement("webPrice", true);
        serialDescriptor.addElement("webDealerPrice", true);
        serialDescriptor.addElement("cost", true);
        serialDescriptor.addElement("margin", true);
        serialDescriptor.addElement("profit", true);
        // unitOfMeasurement at 26 is a string placed between doubles: profit at 25 and
        // profitMargin at 27 both pair with decimalSerializer. Shifting the names by one here
        // would put a string serializer on a number.
        serialDescriptor.addElement("unitOfMeasurement", true);
        serialDescriptor.addElement("profitMargin", true);
        serialDescriptor.addElement("alternateLookup", true);
        serialDescriptor.addElement("attribute", true);
        serialDescriptor.addElement("size", true);
        serialDescriptor.addElement("image", true);
        serialDescriptor.addElement("isGoGlobal", true);
        // reorderPoint at 33 is the first element paired with intSerializer.
        serialDescriptor.addElement("reorderPoint", true);
        serialDescriptor.addElement("isFIFO", true);
        serialDescriptor.addElement("groupName", true);
        serialDescriptor.addElement("isPackage", true);
        serialDescriptor.addElement("discountRate", true);
        serialDescriptor.addElement("promotionGroup", true);
        serialDescriptor.addElement("promotionName", true);
        // customField1 to customField18 fill positions 40 to 57, matched by eighteen consecutive
        // string entries in childSerializers(). Adding a custom field here moves every later
        // element, from cashValueRate at 58 onward, up by one on both sides.
        serialDescriptor.addElement("customField1", true);
        serialDescriptor.addElement("customField2", true);
        serialDescriptor.addElement("customField3", true);
        serialDescriptor.addElement("customField4", true);
        serialDescriptor.addElement("customField5", true);
        serialDescriptor.addElement("customField6", true);
        serialDescriptor.addElement("customField7", true);
        serialDescriptor.addElement("customField8", true);
        serialDescriptor.addElement("customField9", true);
        serialDescriptor.addElement("customField10", true);
        serialDescriptor.addElement("customField11", true);
        serialDescriptor.addElement("customField12", true);
        serialDescriptor.addElement("customField13", true);
        serialDescriptor.addElement("customField14", true);
        serialDescriptor.addElement("customField15", true);
        serialDescriptor.addElement("customField16", true);
        serialDescriptor.addElement("customField17", true);
        serialDescriptor.addElement("customField18", true);
        serialDescriptor.addElement("cashValueRate", true);
        serialDescriptor.addElement("pointValueRate", true);
        serialDescriptor.addElement("accumulateValueRate", true);
        serialDescriptor.addElement("isService", true);
        serialDescriptor.addElement("isWeighted", true);
        // Each date string has a long-prefixed twin right after it: this pair and the two
        // purchaseUnavailable pairs. In childSerializers() the string one gets BuiltinSerializersKt.getNullable(stringSerializer) and the
        // long one gets BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE).
        serialDescriptor.addElement("creationDate", true);
        serialDescriptor.addElement("longCreationDate", true);
        serialDescriptor.addElement("isConsignment", true);
        serialDescriptor.addElement("isUniqueItem", true);
        serialDescriptor.addElement("xilnexVendorID", true);
        serialDescriptor.addElement("isPrepack", true);
        serialDescriptor.addElement("GSTRate", true);
        // commission3 and commission4 and their rates come before commission1 and commission2. childSerializers()
        // follows this order, not the numeric one.
        serialDescriptor.addElement("commission3", true);
        // Positions 70 to 77 all pair with decimalSerializer, as does GSTRate at 69. Reordering
        // names inside this run would still decode without error, but the values would land under
        // the wrong commission name.
        serialDescriptor.addElement("commission4", true);
        serialDescriptor.addElement("commissionRate3", true);
        serialDescriptor.addElement("commissionRate4", true);
        serialDescriptor.addElement("commission1", true);
        serialDescriptor.addElement("commission2", true);
        serialDescriptor.addElement("commissionRate1", true);
        serialDescriptor.addElement("commissionRate2", true);
        serialDescriptor.addElement("isAllowSellingWithoutStock", true);
        serialDescriptor.addElement("isChild", true);
        serialDescriptor.addElement("isLocalPrice", true);
        serialDescriptor.addElement("isFoc", true);
        serialDescriptor.addElement("isOpenPrice", true);
        serialDescriptor.addElement("isDisable", true);
        // averageCost through lastStockInCost, positions 84 to 90, are seven doubles in a row,
        // matched by seven decimalSerializer entries.
        serialDescriptor.addElement("averageCost", true);
        serialDescriptor.addElement("FIFOCost", true);
        serialDescriptor.addElement("LIFOCost", true);
        serialDescriptor.addElement("averageProfit", true);
        serialDescriptor.addElement("FIFOProfit", true);
        serialDescriptor.addElement("LIFOProfit", true);
        serialDescriptor.addElement("lastStockInCost", true);
        serialDescriptor.addElement("isBranchAssortment", true);
        serialDescriptor.addElement("isPostPack", true);
        serialDescriptor.addElement("articleNo", true);
        serialDescriptor.addElement("itemColor", true);
        serialDescriptor.addElement("isReturnable", true);
        serialDescriptor.addElement("purchaseUnavailableFromDate", true);
        serialDescriptor.addElement("longPurchaseUnavailableFromDate", true);
        serialDescriptor.addElement("purchaseUnavailableToDate", true);
        serialDescriptor.addElement("longPurchaseUnavailableToDate", true);
        serialDescriptor.addElement("purchaseUnavailableRemark", true);
        // Position 101 pairs with the EnumSerializer over DateCalculationMethod. daysBeforeExpiry
        // through safetyPoint, 102 to 105, then take intSerializer.
        serialDescriptor.addElement("enumExpiryCalculationType", true);
        serialDescriptor.addElement("daysBeforeExpiry", true);
        serialDescriptor.addElement("daysInShelfLife", true);
        serialDescriptor.addElement("minOrdering", true);
        serialDescriptor.addElement("safetyPoint", true);
        serialDescriptor.addElement("division", true);
        serialDescriptor.addElement("driverCommissionRate", true);
        serialDescriptor.addElement("driverCommissionPercent", true);
        // Element names are the keys written and read, spelled exactly as given here. Editing a
        // string, even its case, changes which key that element matches.
        serialDescriptor.addElement("installerCommisionRate", true);
        serialDescriptor.addElement("installerCommisionPercent", true);
        serialDescriptor.addElement("defaultWarrantyMonth", true);
        serialDescriptor.addElement("maximumWarrantyMonth", true);
        serialDescriptor.addElement("warrantyGroup", true);
        serialDescriptor.addElement("isWarranty", true);
        serialDescriptor.addElement("warrantyMonth", true);
        serialDescriptor.addElement("warrantySerialNoPrefix", true);
        serialDescriptor.addElement("enumAdditionalItemType", true);
        // GSTSupplyCode and GSTPurchaseCode at 118 and 119 are strings;
        // defaultBarcodePrintingQuantity at 120 is an int.
        serialDescriptor.addElement("GSTSupplyCode", true);
        serialDescriptor.addElement("GSTPurchaseCode", true);
        serialDescriptor.addElement("defaultBarcodePrintingQuantity", true);
        serialDescriptor.addElement("weight", true);
        serialDescriptor.addElement("roundingIndicator", true);
        serialDescriptor.addElement("height", true);
        serialDescriptor.addElement("width", true);
        serialDescriptor.addElement("length", true);
        serialDescriptor.addElement("isServiceItemShippable", true);
        serialDescriptor.addElement("minimunProfitMargin", true);
        serialDescriptor.addElement("markDownCount", true);
        serialDescriptor.addElement("isExcludeServiceCharge", true);
        serialDescriptor.addElement("isBatchControl", true);
        serialDescriptor.addElement("isMatrix", true);
        serialDescriptor.addElement("packQuantity", true);
        serialDescriptor.addElement("createdBy", true);
        serialDescriptor.addElement("matrixXGroup", true);
        serialDescriptor.addElement("matrixYGroup", true);
        serialDescriptor.addElement("isOpenName", true);
        serialDescriptor.addElement("isRFIDEnable", true);
        serialDescriptor.addElement("isFCApply", true);
        serialDescriptor.addElement("isFcIncludedTax", true);
        // expiryDuration at 140 takes intSerializer, while minimumQuantity at 141 takes
        // decimalSerializer.
        serialDescriptor.addElement("expiryDuration", true);
        serialDescriptor.addElement("minimumQuantity", true);
        serialDescriptor.addElement("isEnableFoodPreparation", true);
        serialDescriptor.addElement("isRequirePermission", true);
        serialDescriptor.addElement("alertIntervalBeforeExpiry", true);
        serialDescriptor.addElement("batchExpiryDuration", true);
        // foodStockPackageItemID at 146 is the only non-null long apart from id; both pair with
        // LongSerializer.INSTANCE.
        serialDescriptor.addElement("foodStockPackageItemID", true);
        // The last five elements, 147 to 151, are lists. Each pairs with an ArrayListSerializer
        // over another record serializer in this package, in this same order.
        serialDescriptor.addElement("productMatrices", true);
        serialDescriptor.addElement("uniqueItems", true);
        serialDescriptor.addElement("packages", true);
        serialDescriptor.addElement("batches", true);
        serialDescriptor.addElement("stocks", true);
        // Assigned only after all 151 names are added, so once class initialization finishes,
        // getDescriptor() returns the fully built descriptor.
        descriptor = serialDescriptor;
    }

    private ItemSerializer() {
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // Item has no type parameters, so this falls back to the GeneratedSerializer default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final KSerializer<?>[] childSerializers() {
        ArrayList<KSerializer<?>> arrayList = new ArrayList<>();
        arrayList.add(LongSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        // One shared StringSerializer.INSTANCE, reused for every string entry and as the inner
        // serializer of the nullable string wrappers.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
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
        // decimalSerializer holds DoubleSerializer.INSTANCE; every entry that uses it encodes a
        // Java double.
        DoubleSerializer decimalSerializer = DoubleSerializer.INSTANCE;
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        // Built anew on each call. EnumSerializer takes the given serial name and
        // PriceBasis.values(), so each constant is identified by its name and its position in that
        // array. Reordering or renaming PriceBasis constants changes what this element writes and
        // accepts.
        arrayList.add(new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.Price", PriceBasis.values()));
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
        arrayList.add(stringSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        // intSerializer first serves reorderPoint at 33 and is reused for every later int element.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        arrayList.add(intSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(stringSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(decimalSerializer);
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
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        // Positions 63 and 64. The getNullable wrappers let creationDate and longCreationDate hold
        // null, unlike the plain string and long entries.
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE));
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(stringSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        // Positions 96 to 99: the purchaseUnavailable from and to dates, each a nullable string
        // followed by its nullable long twin.
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE));
        arrayList.add(stringSerializer);
        // Position 101: a new EnumSerializer over DateCalculationMethod on each call, like the
        // PriceBasis one at 15.
        arrayList.add(new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.ItemExpiryCalculationType", DateCalculationMethod.values()));
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(intSerializer);
        arrayList.add(stringSerializer);
        // enumAdditionalItemType at position 117. It is the only enum entry wrapped in BuiltinSerializersKt.getNullable,
        // and its name string differs from ComponentType.
        arrayList.add(BuiltinSerializersKt.getNullable(new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.ItemAdditionalType", ComponentType.values())));
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(intSerializer);
        // Positions 121 to 125 are weight, roundingIndicator, height, width and length, all
        // doubles.
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(decimalSerializer);
        // markDownCount at 128 is an int, between minimunProfitMargin at 127 (a double) and
        // isExcludeServiceCharge at 129 (a boolean).
        arrayList.add(intSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(intSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(intSerializer);
        arrayList.add(decimalSerializer);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        arrayList.add(intSerializer);
        arrayList.add(intSerializer);
        // Position 146, foodStockPackageItemID, is the last scalar element before the lists.
        arrayList.add(LongSerializer.INSTANCE);
        // Positions 147 to 151. Each ArrayListSerializer wraps a record serializer and is not
        // itself wrapped in getNullable, unlike the nested records in ItemInfoSerializer.
        arrayList.add(new ArrayListSerializer<>(ProductMatrixSerializer.INSTANCE));
        arrayList.add(new ArrayListSerializer<>(UniqueItemSerializer.INSTANCE));
        arrayList.add(new ArrayListSerializer<>(PackageSerializer.INSTANCE));
        arrayList.add(new ArrayListSerializer<>(BatchSerializer.instance));
        arrayList.add(new ArrayListSerializer<>(StockSerializer.INSTANCE));
        // Converts the 151 entries to a new array on every call, so each caller holds its own
        // array.
        return arrayList.toArray(new KSerializer<?>[0]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
