/*
 * Describes a 141-element SalesItem record for kotlinx.serialization. The static block creates the
 * single INSTANCE and registers the element names in order on a PluginGeneratedSerialDescriptor,
 * which getDescriptor() returns. childSerializers() fills a fixed-size array slot by slot, so slot
 * n holds the serializer for the n-th registered name. Only long, boolean, string, double and int
 * serializers appear, and a scattered subset of them is wrapped as nullable.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for the SalesItem domain object.
 */
public final class SalesItemSerializer extends FieldMapSerializer {
	/**
	 * Upper-case name, so code reading the static field must use INSTANCE here but instance on
	 * BatchSerializer and the other serializers alongside it.
	 */
	public static final SalesItemSerializer INSTANCE;
	/**
	 * Assigned once in the static block, after INSTANCE.
	 */
	public static final SerialDescriptor descriptor;

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Private; the static block makes the only instance.
	 */
	private SalesItemSerializer() {
	}

	@Override
	public KSerializer<?>[] typeParametersSerializers() {
		// Delegates to the default supplied by GeneratedSerializer.DefaultImpls.
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}

	/**
	 * Builds a new array on every call, so a caller that changes the returned array does not
	 * affect later calls.
	 */
	@Override
	public KSerializer<?>[] childSerializers() {
		// Fixed length 141, equal to the element count given to PluginGeneratedSerialDescriptor in the static block. Every
		// index from 0 to 140 is assigned below; a slot left unassigned stays null.
		KSerializer<?>[] serializers = new KSerializer<?>[141];
		// The same primitive serializer objects are kept in locals and reused across slots; only
		// the slot positions decide the result.
		LongSerializer longSerializer = LongSerializer.INSTANCE;
		// Slots 0 and 2 ("id" and "PrimaryId") are longs, and the only other longs are 54
		// ("SalesItemReferenceId") and 104 ("PairId").
		serializers[0] = longSerializer;
		serializers[1] = BooleanSerializer.INSTANCE;
		serializers[2] = longSerializer;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		serializers[3] = stringSerializer;
		serializers[4] = stringSerializer;
		serializers[5] = stringSerializer;
		serializers[6] = stringSerializer;
		serializers[7] = stringSerializer;
		serializers[8] = stringSerializer;
		// This local holds DoubleSerializer.INSTANCE, so every slot using it carries a double, for
		// example 9 ("UnitPrice") and 11 ("Quantity").
		DoubleSerializer decimalSerializer = DoubleSerializer.INSTANCE;
		serializers[9] = decimalSerializer;
		serializers[10] = stringSerializer;
		serializers[11] = decimalSerializer;
		serializers[12] = decimalSerializer;
		serializers[13] = decimalSerializer;
		serializers[14] = decimalSerializer;
		serializers[15] = stringSerializer;
		// Slot 16 ("NumberOfReturn") is a double rather than an int, as are 55 and 56
		// ("ReturnQuantity", "UomQuantity").
		serializers[16] = decimalSerializer;
		serializers[17] = stringSerializer;
		// Slots 18 to 24 are the seven price elements from "ManufacturerPrice" to
		// "WebDealerPrice", all doubles.
		serializers[18] = decimalSerializer;
		serializers[19] = decimalSerializer;
		serializers[20] = decimalSerializer;
		serializers[21] = decimalSerializer;
		serializers[22] = decimalSerializer;
		serializers[23] = decimalSerializer;
		serializers[24] = decimalSerializer;
		BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
		// Slot 25 ("IsUniqueItem") is a boolean, and slots 27 to 29 ("IsPackage", "IsService",
		// "IsPrepack") are booleans too.
		serializers[25] = booleanSerializer;
		serializers[26] = stringSerializer;
		serializers[27] = booleanSerializer;
		serializers[28] = booleanSerializer;
		serializers[29] = booleanSerializer;
		// Slots 30 to 37 hold the eight commission doubles. They are registered in the order One,
		// Two, RateOne, RateTwo, Three, Four, RateThree, RateFour, not in numeric order, so any
		// new commission slot must follow the registration order rather than the names.
		serializers[30] = decimalSerializer;
		serializers[31] = decimalSerializer;
		serializers[32] = decimalSerializer;
		serializers[33] = decimalSerializer;
		serializers[34] = decimalSerializer;
		serializers[35] = decimalSerializer;
		serializers[36] = decimalSerializer;
		serializers[37] = decimalSerializer;
		// Slots 38 to 42 ("Category" through "ItemIndex") are all strings, including "PcId" and
		// "ItemIndex".
		serializers[38] = stringSerializer;
		serializers[39] = stringSerializer;
		serializers[40] = stringSerializer;
		serializers[41] = stringSerializer;
		serializers[42] = stringSerializer;
		// Slot 43 ("IsMatrix") is a boolean, but slots 46 and 47 ("MatrixX", "MatrixY") are
		// strings.
		serializers[43] = booleanSerializer;
		serializers[44] = stringSerializer;
		serializers[45] = stringSerializer;
		serializers[46] = stringSerializer;
		serializers[47] = stringSerializer;
		// Slot 48 ("IsFoc") is a boolean set between two runs of strings.
		serializers[48] = booleanSerializer;
		serializers[49] = stringSerializer;
		serializers[50] = stringSerializer;
		serializers[51] = stringSerializer;
		serializers[52] = stringSerializer;
		serializers[53] = stringSerializer;
		// Slot 54 ("SalesItemReferenceId") is a long, even though its neighbour at 53
		// ("SalesOrderItemId") is a string.
		serializers[54] = longSerializer;
		serializers[55] = decimalSerializer;
		serializers[56] = decimalSerializer;
		serializers[57] = stringSerializer;
		serializers[58] = stringSerializer;
		serializers[59] = decimalSerializer;
		serializers[60] = decimalSerializer;
		// Index 61 ("BusinessDate") is wrapped by BuiltinSerializersKt.getNullable, unlike the plain string entries around
		// it. Changing a wrapped entry to a bare one, or the reverse, changes how that field is
		// handled.
		serializers[61] = BuiltinSerializersKt.getNullable(stringSerializer);
		serializers[62] = stringSerializer;
		serializers[63] = stringSerializer;
		// Slot 64 ("GstInclusive") is a boolean, while slots 59 and 60 ("GstPercentage",
		// "GstAmount") are doubles.
		serializers[64] = booleanSerializer;
		serializers[65] = decimalSerializer;
		serializers[66] = decimalSerializer;
		serializers[67] = stringSerializer;
		serializers[68] = decimalSerializer;
		serializers[69] = decimalSerializer;
		// Slots 70 to 84 are the fifteen strings from "CustomValueOne" to "CustomValueFifteen".
		serializers[70] = stringSerializer;
		serializers[71] = stringSerializer;
		serializers[72] = stringSerializer;
		serializers[73] = stringSerializer;
		serializers[74] = stringSerializer;
		serializers[75] = stringSerializer;
		serializers[76] = stringSerializer;
		serializers[77] = stringSerializer;
		serializers[78] = stringSerializer;
		serializers[79] = stringSerializer;
		serializers[80] = stringSerializer;
		serializers[81] = stringSerializer;
		serializers[82] = stringSerializer;
		serializers[83] = stringSerializer;
		serializers[84] = stringSerializer;
		// Index 85 ("IsWeighted") wraps IntSerializer.INSTANCE, while 94 and 95 ("FnbDiscountIncludeSubItem",
		// "IntExtend3") use IntSerializer.INSTANCE unwrapped.
		serializers[85] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
		serializers[86] = stringSerializer;
		serializers[87] = stringSerializer;
		// Slot 88 ("BatchExpiryDate") is nullable while slot 87 ("BatchNo") is not, the same split
		// as "batchNo" and "batchExpiryDate" in BatchSerializer.
		serializers[88] = BuiltinSerializersKt.getNullable(stringSerializer);
		serializers[89] = decimalSerializer;
		// Slot 90 ("AdvanceDiscount") is a string, unlike the double "ServiceChargeAmount" at slot
		// 89.
		serializers[90] = stringSerializer;
		serializers[91] = booleanSerializer;
		serializers[92] = decimalSerializer;
		serializers[93] = decimalSerializer;
		serializers[94] = IntSerializer.INSTANCE;
		serializers[95] = IntSerializer.INSTANCE;
		serializers[96] = stringSerializer;
		serializers[97] = stringSerializer;
		serializers[98] = stringSerializer;
		serializers[99] = stringSerializer;
		// Slots 100 and 101 ("TotalBillDiscountAmount", "TotalBillLevelTaxAmount") are nullable
		// doubles, whereas slots 68 and 69 ("SubTotal", "TotalDiscountAmount") are plain doubles.
		serializers[100] = BuiltinSerializersKt.getNullable(decimalSerializer);
		serializers[101] = BuiltinSerializersKt.getNullable(decimalSerializer);
		serializers[102] = stringSerializer;
		serializers[103] = stringSerializer;
		serializers[104] = longSerializer;
		serializers[105] = BuiltinSerializersKt.getNullable(decimalSerializer);
		serializers[106] = BuiltinSerializersKt.getNullable(decimalSerializer);
		// From 105 to 112 every entry is wrapped by BuiltinSerializersKt.getNullable. Index 109 ("SalesItemSaved") and 112
		// ("DoIsIgnore") wrap the boolean serializer.
		serializers[107] = BuiltinSerializersKt.getNullable(stringSerializer);
		serializers[108] = BuiltinSerializersKt.getNullable(decimalSerializer);
		// By the registration order below, slot 109 belongs to "DiscountIncludeSubItem" and slot
		// 112 to "PrintStatus". Slot 106 ("Delivered") is a nullable double and slot 107
		// ("DeliveredDateTime") a nullable string.
		serializers[109] = BuiltinSerializersKt.getNullable(booleanSerializer);
		serializers[110] = BuiltinSerializersKt.getNullable(stringSerializer);
		serializers[111] = BuiltinSerializersKt.getNullable(stringSerializer);
		serializers[112] = BuiltinSerializersKt.getNullable(booleanSerializer);
		// Slots 113 and 114 ("ConsignmentDoId", "ConsignmentDoItemId") are plain strings.
		serializers[113] = stringSerializer;
		serializers[114] = stringSerializer;
		// Slots 115 and 118 ("DoIsIgnore", "PromoIgnore") are booleans without the nullable
		// wrapper.
		serializers[115] = booleanSerializer;
		serializers[116] = stringSerializer;
		serializers[117] = stringSerializer;
		serializers[118] = booleanSerializer;
		serializers[119] = stringSerializer;
		serializers[120] = stringSerializer;
		serializers[121] = stringSerializer;
		// Slots 122 and 123 ("WarrantyExpiryDate", "UomInputQuantity") are nullable, and slot 124
		// ("PackageId") is a plain int.
		serializers[122] = BuiltinSerializersKt.getNullable(stringSerializer);
		serializers[123] = BuiltinSerializersKt.getNullable(decimalSerializer);
		serializers[124] = IntSerializer.INSTANCE;
		serializers[125] = stringSerializer;
		serializers[126] = stringSerializer;
		serializers[127] = stringSerializer;
		serializers[128] = stringSerializer;
		serializers[129] = stringSerializer;
		// Slot 130 ("DeliveryQuantity") and slot 134 ("SalesDate") are the last nullable elements
		// in the array.
		serializers[130] = BuiltinSerializersKt.getNullable(decimalSerializer);
		serializers[131] = stringSerializer;
		// Slot 132 ("ClientId") is a string, as it is in PaymentSerializer.
		serializers[132] = stringSerializer;
		serializers[133] = stringSerializer;
		serializers[134] = BuiltinSerializersKt.getNullable(stringSerializer);
		serializers[135] = stringSerializer;
		serializers[136] = stringSerializer;
		// Slot 137 ("IsPrint") is the last boolean.
		serializers[137] = booleanSerializer;
		serializers[138] = stringSerializer;
		// Slots 139 and 140 close the array. With 141 elements the last valid index is 140, and
		// writing to index 141 would throw ArrayIndexOutOfBoundsException.
		serializers[139] = decimalSerializer;
		serializers[140] = decimalSerializer;
		return serializers;
	}

	static {
		// Created before the descriptor, which receives this object as the serializer it
		// describes.
		SalesItemSerializer serializer = new SalesItemSerializer();
		INSTANCE = serializer;
		// The element count 141 must equal the number of addElement(...) calls below and the length of the
		// childSerializers() array; a change in one place must be made in all three.
		PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.SalesItem", serializer, 141);
		// Each call takes the next index, starting at 0, and true marks the element as optional.
		// Slot n in childSerializers() must hold the serializer for the n-th call here.
		descriptorBuilder.addElement("id", true);
		descriptorBuilder.addElement("wbDeleted", true);
		descriptorBuilder.addElement("PrimaryId", true);
		descriptorBuilder.addElement("ItemId", true);
		descriptorBuilder.addElement("ItemCode", true);
		descriptorBuilder.addElement("ItemName", true);
		descriptorBuilder.addElement("ItemType", true);
		descriptorBuilder.addElement("Model", true);
		descriptorBuilder.addElement("Description", true);
		descriptorBuilder.addElement("UnitPrice", true);
		descriptorBuilder.addElement("VendorCode", true);
		descriptorBuilder.addElement("Quantity", true);
		descriptorBuilder.addElement("Profit", true);
		descriptorBuilder.addElement("Cost", true);
		descriptorBuilder.addElement("DiscountPercentage", true);
		descriptorBuilder.addElement("InstoreOutlet", true);
		descriptorBuilder.addElement("NumberOfReturn", true);
		descriptorBuilder.addElement("Brand", true);
		descriptorBuilder.addElement("ManufacturerPrice", true);
		descriptorBuilder.addElement("SalePrice", true);
		descriptorBuilder.addElement("EmployeePrice", true);
		descriptorBuilder.addElement("WholesalePrice", true);
		descriptorBuilder.addElement("CustomPrice", true);
		descriptorBuilder.addElement("WebPrice", true);
		descriptorBuilder.addElement("WebDealerPrice", true);
		descriptorBuilder.addElement("IsUniqueItem", true);
		descriptorBuilder.addElement("UniqueId", true);
		descriptorBuilder.addElement("IsPackage", true);
		descriptorBuilder.addElement("IsService", true);
		descriptorBuilder.addElement("IsPrepack", true);
		descriptorBuilder.addElement("CommissionOne", true);
		descriptorBuilder.addElement("CommissionTwo", true);
		descriptorBuilder.addElement("CommissionRateOne", true);
		descriptorBuilder.addElement("CommissionRateTwo", true);
		descriptorBuilder.addElement("CommissionThree", true);
		descriptorBuilder.addElement("CommissionFour", true);
		descriptorBuilder.addElement("CommissionRateThree", true);
		descriptorBuilder.addElement("CommissionRateFour", true);
		descriptorBuilder.addElement("Category", true);
		descriptorBuilder.addElement("Remark", true);
		descriptorBuilder.addElement("PackageCode", true);
		descriptorBuilder.addElement("PcId", true);
		descriptorBuilder.addElement("ItemIndex", true);
		descriptorBuilder.addElement("IsMatrix", true);
		descriptorBuilder.addElement("MatrixId", true);
		descriptorBuilder.addElement("MatrixBarcode", true);
		descriptorBuilder.addElement("MatrixX", true);
		descriptorBuilder.addElement("MatrixY", true);
		descriptorBuilder.addElement("IsFoc", true);
		descriptorBuilder.addElement("SalesPerson", true);
		descriptorBuilder.addElement("Cashier", true);
		descriptorBuilder.addElement("AlternateLookup", true);
		descriptorBuilder.addElement("Uom", true);
		descriptorBuilder.addElement("SalesOrderItemId", true);
		descriptorBuilder.addElement("SalesItemReferenceId", true);
		descriptorBuilder.addElement("ReturnQuantity", true);
		descriptorBuilder.addElement("UomQuantity", true);
		descriptorBuilder.addElement("PromoGroup", true);
		descriptorBuilder.addElement("TaxCode", true);
		descriptorBuilder.addElement("GstPercentage", true);
		descriptorBuilder.addElement("GstAmount", true);
		descriptorBuilder.addElement("BusinessDate", true);
		descriptorBuilder.addElement("VoucherNo", true);
		descriptorBuilder.addElement("PromoGuid", true);
		descriptorBuilder.addElement("GstInclusive", true);
		descriptorBuilder.addElement("EnterPrice", true);
		descriptorBuilder.addElement("ServiceChargePercentage", true);
		descriptorBuilder.addElement("DiscountRemark", true);
		descriptorBuilder.addElement("SubTotal", true);
		descriptorBuilder.addElement("TotalDiscountAmount", true);
		descriptorBuilder.addElement("CustomValueOne", true);
		descriptorBuilder.addElement("CustomValueTwo", true);
		descriptorBuilder.addElement("CustomValueThree", true);
		descriptorBuilder.addElement("CustomValueFour", true);
		descriptorBuilder.addElement("CustomValueFive", true);
		descriptorBuilder.addElement("CustomValueSix", true);
		descriptorBuilder.addElement("CustomValueSeven", true);
		descriptorBuilder.addElement("CustomValueEight", true);
		descriptorBuilder.addElement("CustomValueNine", true);
		descriptorBuilder.addElement("CustomValueTen", true);
		descriptorBuilder.addElement("CustomValueEleven", true);
		descriptorBuilder.addElement("CustomValueTwelve", true);
		descriptorBuilder.addElement("CustomValueThirteen", true);
		descriptorBuilder.addElement("CustomValueFourteen", true);
		descriptorBuilder.addElement("CustomValueFifteen", true);
		descriptorBuilder.addElement("IsWeighted", true);
		descriptorBuilder.addElement("SiteId", true);
		descriptorBuilder.addElement("BatchNo", true);
		descriptorBuilder.addElement("BatchExpiryDate", true);
		descriptorBuilder.addElement("ServiceChargeAmount", true);
		descriptorBuilder.addElement("AdvanceDiscount", true);
		descriptorBuilder.addElement("IsServiceCharge", true);
		descriptorBuilder.addElement("ForeignUnitPrice", true);
		descriptorBuilder.addElement("ForeignSubtotal", true);
		descriptorBuilder.addElement("FnbDiscountIncludeSubItem", true);
		descriptorBuilder.addElement("IntExtend3", true);
		descriptorBuilder.addElement("ScanCode", true);
		descriptorBuilder.addElement("ConfirmOutletId", true);
		descriptorBuilder.addElement("OrderTerminalId", true);
		descriptorBuilder.addElement("OrderSource", true);
		descriptorBuilder.addElement("TotalBillDiscountAmount", true);
		descriptorBuilder.addElement("TotalBillLevelTaxAmount", true);
		descriptorBuilder.addElement("DeliveryType", true);
		descriptorBuilder.addElement("SalesNo", true);
		descriptorBuilder.addElement("PairId", true);
		descriptorBuilder.addElement("MarginPercentage", true);
		descriptorBuilder.addElement("Delivered", true);
		descriptorBuilder.addElement("DeliveredDateTime", true);
		descriptorBuilder.addElement("TotalTaxAmount", true);
		descriptorBuilder.addElement("DiscountIncludeSubItem", true);
		// "SalesItemSaved" is index 110; its serializer is a nullable string, as is that of
		// "SalesItemAcknowledged" at index 111.
		descriptorBuilder.addElement("SalesItemSaved", true);
		descriptorBuilder.addElement("SalesItemAcknowledged", true);
		descriptorBuilder.addElement("PrintStatus", true);
		descriptorBuilder.addElement("ConsignmentDoId", true);
		descriptorBuilder.addElement("ConsignmentDoItemId", true);
		descriptorBuilder.addElement("DoIsIgnore", true);
		descriptorBuilder.addElement("SalesType", true);
		descriptorBuilder.addElement("SalesItemType", true);
		descriptorBuilder.addElement("PromoIgnore", true);
		descriptorBuilder.addElement("VersionNo", true);
		descriptorBuilder.addElement("AlternateUniqueId", true);
		descriptorBuilder.addElement("WarrantyUniqueId", true);
		descriptorBuilder.addElement("WarrantyExpiryDate", true);
		descriptorBuilder.addElement("UomInputQuantity", true);
		descriptorBuilder.addElement("PackageId", true);
		descriptorBuilder.addElement("ReturnType", true);
		descriptorBuilder.addElement("DeclarationSessionId", true);
		descriptorBuilder.addElement("EodLogId", true);
		descriptorBuilder.addElement("StoreEodId", true);
		descriptorBuilder.addElement("SalesOrderId", true);
		descriptorBuilder.addElement("DeliveryQuantity", true);
		descriptorBuilder.addElement("ReturnId", true);
		descriptorBuilder.addElement("ClientId", true);
		descriptorBuilder.addElement("ClientName", true);
		descriptorBuilder.addElement("SalesDate", true);
		descriptorBuilder.addElement("OutletId", true);
		descriptorBuilder.addElement("POItemId", true);
		descriptorBuilder.addElement("IsPrint", true);
		descriptorBuilder.addElement("ParentId", true);
		descriptorBuilder.addElement("RestrictedQuantity", true);
		descriptorBuilder.addElement("RestrictedTotalShippedQuantity", true);
		// Assigned after all 141 names are added, so the static field only ever refers to a
		// complete descriptor.
		descriptor = descriptorBuilder;
	}
}
