package app.serializers;

import bk.a_2;
import dk.c_2;
import ek.d_2;
import ek.f_2;
import ek.h_2;
import ek.k_2;
import ek.n_2;
import ek.q_2;
import ek.v_2;

/**
 * Generated serializer for the SalesItem domain object.
 */
public final class SalesItemSerializer implements h_2<Object> {
	/**
	 * Named INSTANCE here, where the sibling serializers use instance.
	 */
	public static final SalesItemSerializer INSTANCE;
	public static final c_2 descriptor;

	@Override
	public c_2 c() {
		return descriptor;
	}

	private SalesItemSerializer() {
	}

	@Override
	public a_2<?>[] a() {
		// Delegates to the default supplied by h_2.a_2.
		return h_2.a_2.a(this);
	}

	@Override
	public a_2<?>[] b() {
		// Fixed length 141, equal to the element count given to q_2 in the static block. Every
		// index from 0 to 140 is assigned below; a slot left unassigned stays null.
		a_2<?>[] serializers = new a_2<?>[141];
		// Shared serializer objects are read once into locals and reused across many indices.
		n_2 longSerializer = n_2.a;
		// Index i must line up with the i-th name registered in the static block: 0 is "id", 1
		// "wbDeleted", 2 "PrimaryId".
		serializers[0] = longSerializer;
		serializers[1] = d_2.a;
		serializers[2] = longSerializer;
		v_2 stringSerializer = v_2.a;
		serializers[3] = stringSerializer;
		serializers[4] = stringSerializer;
		serializers[5] = stringSerializer;
		serializers[6] = stringSerializer;
		serializers[7] = stringSerializer;
		serializers[8] = stringSerializer;
		f_2 decimalSerializer = f_2.a;
		serializers[9] = decimalSerializer;
		serializers[10] = stringSerializer;
		serializers[11] = decimalSerializer;
		serializers[12] = decimalSerializer;
		serializers[13] = decimalSerializer;
		serializers[14] = decimalSerializer;
		serializers[15] = stringSerializer;
		serializers[16] = decimalSerializer;
		serializers[17] = stringSerializer;
		serializers[18] = decimalSerializer;
		serializers[19] = decimalSerializer;
		serializers[20] = decimalSerializer;
		serializers[21] = decimalSerializer;
		serializers[22] = decimalSerializer;
		serializers[23] = decimalSerializer;
		serializers[24] = decimalSerializer;
		d_2 booleanSerializer = d_2.a;
		serializers[25] = booleanSerializer;
		serializers[26] = stringSerializer;
		serializers[27] = booleanSerializer;
		serializers[28] = booleanSerializer;
		serializers[29] = booleanSerializer;
		serializers[30] = decimalSerializer;
		serializers[31] = decimalSerializer;
		serializers[32] = decimalSerializer;
		serializers[33] = decimalSerializer;
		serializers[34] = decimalSerializer;
		serializers[35] = decimalSerializer;
		serializers[36] = decimalSerializer;
		serializers[37] = decimalSerializer;
		serializers[38] = stringSerializer;
		serializers[39] = stringSerializer;
		serializers[40] = stringSerializer;
		serializers[41] = stringSerializer;
		serializers[42] = stringSerializer;
		serializers[43] = booleanSerializer;
		serializers[44] = stringSerializer;
		serializers[45] = stringSerializer;
		serializers[46] = stringSerializer;
		serializers[47] = stringSerializer;
		serializers[48] = booleanSerializer;
		serializers[49] = stringSerializer;
		serializers[50] = stringSerializer;
		serializers[51] = stringSerializer;
		serializers[52] = stringSerializer;
		serializers[53] = stringSerializer;
		serializers[54] = longSerializer;
		serializers[55] = decimalSerializer;
		serializers[56] = decimalSerializer;
		serializers[57] = stringSerializer;
		serializers[58] = stringSerializer;
		serializers[59] = decimalSerializer;
		serializers[60] = decimalSerializer;
		// Index 61 ("BusinessDate") is wrapped by ck.a_2.a, unlike the plain string entries around
		// it. Changing a wrapped entry to a bare one, or the reverse, changes how that field is
		// handled.
		serializers[61] = ck.a_2.a(stringSerializer);
		serializers[62] = stringSerializer;
		serializers[63] = stringSerializer;
		serializers[64] = booleanSerializer;
		serializers[65] = decimalSerializer;
		serializers[66] = decimalSerializer;
		serializers[67] = stringSerializer;
		serializers[68] = decimalSerializer;
		serializers[69] = decimalSerializer;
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
		// Index 85 ("IsWeighted") wraps k_2.a, while 94 and 95 ("FnbDiscountIncludeSubItem",
		// "IntExtend3") use k_2.a unwrapped.
		serializers[85] = ck.a_2.a(k_2.a);
		serializers[86] = stringSerializer;
		serializers[87] = stringSerializer;
		serializers[88] = ck.a_2.a(stringSerializer);
		serializers[89] = decimalSerializer;
		serializers[90] = stringSerializer;
		serializers[91] = booleanSerializer;
		serializers[92] = decimalSerializer;
		serializers[93] = decimalSerializer;
		serializers[94] = k_2.a;
		serializers[95] = k_2.a;
		serializers[96] = stringSerializer;
		serializers[97] = stringSerializer;
		serializers[98] = stringSerializer;
		serializers[99] = stringSerializer;
		// Indices 100 and 101 ("TotalBillDiscountAmount", "TotalBillLevelTaxAmount") are wrapped
		// decimals. Keep the wrapping in step with the field at the same index.
		serializers[100] = ck.a_2.a(decimalSerializer);
		serializers[101] = ck.a_2.a(decimalSerializer);
		serializers[102] = stringSerializer;
		serializers[103] = stringSerializer;
		serializers[104] = longSerializer;
		serializers[105] = ck.a_2.a(decimalSerializer);
		serializers[106] = ck.a_2.a(decimalSerializer);
		// From 105 to 112 every entry is wrapped by ck.a_2.a. Index 109 ("SalesItemSaved") and 112
		// ("DoIsIgnore") wrap the boolean serializer.
		serializers[107] = ck.a_2.a(stringSerializer);
		serializers[108] = ck.a_2.a(decimalSerializer);
		serializers[109] = ck.a_2.a(booleanSerializer);
		serializers[110] = ck.a_2.a(stringSerializer);
		serializers[111] = ck.a_2.a(stringSerializer);
		serializers[112] = ck.a_2.a(booleanSerializer);
		serializers[113] = stringSerializer;
		serializers[114] = stringSerializer;
		serializers[115] = booleanSerializer;
		serializers[116] = stringSerializer;
		serializers[117] = stringSerializer;
		serializers[118] = booleanSerializer;
		serializers[119] = stringSerializer;
		serializers[120] = stringSerializer;
		serializers[121] = stringSerializer;
		serializers[122] = ck.a_2.a(stringSerializer);
		serializers[123] = ck.a_2.a(decimalSerializer);
		serializers[124] = k_2.a;
		serializers[125] = stringSerializer;
		serializers[126] = stringSerializer;
		serializers[127] = stringSerializer;
		serializers[128] = stringSerializer;
		serializers[129] = stringSerializer;
		serializers[130] = ck.a_2.a(decimalSerializer);
		// Indices 131 to 140 cover "ClientId" through "RestrictedTotalShippedQuantity", the last
		// two being decimals.
		serializers[131] = stringSerializer;
		serializers[132] = stringSerializer;
		serializers[133] = stringSerializer;
		serializers[134] = ck.a_2.a(stringSerializer);
		serializers[135] = stringSerializer;
		serializers[136] = stringSerializer;
		serializers[137] = booleanSerializer;
		serializers[138] = stringSerializer;
		serializers[139] = decimalSerializer;
		serializers[140] = decimalSerializer;
		return serializers;
	}

	static {
		SalesItemSerializer serializer = new SalesItemSerializer();
		INSTANCE = serializer;
		// The element count 141 must equal the number of i(...) calls below and the length of the
		// b() array; a change in one place must be made in all three.
		q_2 descriptorBuilder = new q_2("com.obtevia.kotlinsharedcode.domainObject.SalesItem", serializer, 141);
		descriptorBuilder.i("id", true);
		descriptorBuilder.i("wbDeleted", true);
		descriptorBuilder.i("PrimaryId", true);
		descriptorBuilder.i("ItemId", true);
		descriptorBuilder.i("ItemCode", true);
		descriptorBuilder.i("ItemName", true);
		descriptorBuilder.i("ItemType", true);
		descriptorBuilder.i("Model", true);
		descriptorBuilder.i("Description", true);
		descriptorBuilder.i("UnitPrice", true);
		descriptorBuilder.i("VendorCode", true);
		descriptorBuilder.i("Quantity", true);
		descriptorBuilder.i("Profit", true);
		descriptorBuilder.i("Cost", true);
		descriptorBuilder.i("DiscountPercentage", true);
		descriptorBuilder.i("InstoreOutlet", true);
		descriptorBuilder.i("NumberOfReturn", true);
		descriptorBuilder.i("Brand", true);
		descriptorBuilder.i("ManufacturerPrice", true);
		descriptorBuilder.i("SalePrice", true);
		descriptorBuilder.i("EmployeePrice", true);
		descriptorBuilder.i("WholesalePrice", true);
		descriptorBuilder.i("CustomPrice", true);
		descriptorBuilder.i("WebPrice", true);
		descriptorBuilder.i("WebDealerPrice", true);
		descriptorBuilder.i("IsUniqueItem", true);
		descriptorBuilder.i("UniqueId", true);
		descriptorBuilder.i("IsPackage", true);
		descriptorBuilder.i("IsService", true);
		descriptorBuilder.i("IsPrepack", true);
		descriptorBuilder.i("CommissionOne", true);
		descriptorBuilder.i("CommissionTwo", true);
		descriptorBuilder.i("CommissionRateOne", true);
		descriptorBuilder.i("CommissionRateTwo", true);
		descriptorBuilder.i("CommissionThree", true);
		descriptorBuilder.i("CommissionFour", true);
		descriptorBuilder.i("CommissionRateThree", true);
		descriptorBuilder.i("CommissionRateFour", true);
		descriptorBuilder.i("Category", true);
		descriptorBuilder.i("Remark", true);
		descriptorBuilder.i("PackageCode", true);
		descriptorBuilder.i("PcId", true);
		descriptorBuilder.i("ItemIndex", true);
		descriptorBuilder.i("IsMatrix", true);
		descriptorBuilder.i("MatrixId", true);
		descriptorBuilder.i("MatrixBarcode", true);
		descriptorBuilder.i("MatrixX", true);
		descriptorBuilder.i("MatrixY", true);
		descriptorBuilder.i("IsFoc", true);
		descriptorBuilder.i("SalesPerson", true);
		descriptorBuilder.i("Cashier", true);
		descriptorBuilder.i("AlternateLookup", true);
		descriptorBuilder.i("Uom", true);
		descriptorBuilder.i("SalesOrderItemId", true);
		descriptorBuilder.i("SalesItemReferenceId", true);
		descriptorBuilder.i("ReturnQuantity", true);
		descriptorBuilder.i("UomQuantity", true);
		descriptorBuilder.i("PromoGroup", true);
		descriptorBuilder.i("TaxCode", true);
		descriptorBuilder.i("GstPercentage", true);
		descriptorBuilder.i("GstAmount", true);
		descriptorBuilder.i("BusinessDate", true);
		descriptorBuilder.i("VoucherNo", true);
		descriptorBuilder.i("PromoGuid", true);
		descriptorBuilder.i("GstInclusive", true);
		descriptorBuilder.i("EnterPrice", true);
		descriptorBuilder.i("ServiceChargePercentage", true);
		descriptorBuilder.i("DiscountRemark", true);
		descriptorBuilder.i("SubTotal", true);
		descriptorBuilder.i("TotalDiscountAmount", true);
		descriptorBuilder.i("CustomValueOne", true);
		descriptorBuilder.i("CustomValueTwo", true);
		descriptorBuilder.i("CustomValueThree", true);
		descriptorBuilder.i("CustomValueFour", true);
		descriptorBuilder.i("CustomValueFive", true);
		descriptorBuilder.i("CustomValueSix", true);
		descriptorBuilder.i("CustomValueSeven", true);
		descriptorBuilder.i("CustomValueEight", true);
		descriptorBuilder.i("CustomValueNine", true);
		descriptorBuilder.i("CustomValueTen", true);
		descriptorBuilder.i("CustomValueEleven", true);
		descriptorBuilder.i("CustomValueTwelve", true);
		descriptorBuilder.i("CustomValueThirteen", true);
		descriptorBuilder.i("CustomValueFourteen", true);
		descriptorBuilder.i("CustomValueFifteen", true);
		descriptorBuilder.i("IsWeighted", true);
		descriptorBuilder.i("SiteId", true);
		descriptorBuilder.i("BatchNo", true);
		descriptorBuilder.i("BatchExpiryDate", true);
		descriptorBuilder.i("ServiceChargeAmount", true);
		descriptorBuilder.i("AdvanceDiscount", true);
		descriptorBuilder.i("IsServiceCharge", true);
		descriptorBuilder.i("ForeignUnitPrice", true);
		descriptorBuilder.i("ForeignSubtotal", true);
		descriptorBuilder.i("FnbDiscountIncludeSubItem", true);
		descriptorBuilder.i("IntExtend3", true);
		descriptorBuilder.i("ScanCode", true);
		descriptorBuilder.i("ConfirmOutletId", true);
		descriptorBuilder.i("OrderTerminalId", true);
		descriptorBuilder.i("OrderSource", true);
		descriptorBuilder.i("TotalBillDiscountAmount", true);
		descriptorBuilder.i("TotalBillLevelTaxAmount", true);
		descriptorBuilder.i("DeliveryType", true);
		descriptorBuilder.i("SalesNo", true);
		descriptorBuilder.i("PairId", true);
		descriptorBuilder.i("MarginPercentage", true);
		descriptorBuilder.i("Delivered", true);
		descriptorBuilder.i("DeliveredDateTime", true);
		descriptorBuilder.i("TotalTaxAmount", true);
		descriptorBuilder.i("DiscountIncludeSubItem", true);
		descriptorBuilder.i("SalesItemSaved", true);
		descriptorBuilder.i("SalesItemAcknowledged", true);
		descriptorBuilder.i("PrintStatus", true);
		descriptorBuilder.i("ConsignmentDoId", true);
		descriptorBuilder.i("ConsignmentDoItemId", true);
		descriptorBuilder.i("DoIsIgnore", true);
		descriptorBuilder.i("SalesType", true);
		descriptorBuilder.i("SalesItemType", true);
		descriptorBuilder.i("PromoIgnore", true);
		descriptorBuilder.i("VersionNo", true);
		descriptorBuilder.i("AlternateUniqueId", true);
		descriptorBuilder.i("WarrantyUniqueId", true);
		descriptorBuilder.i("WarrantyExpiryDate", true);
		descriptorBuilder.i("UomInputQuantity", true);
		descriptorBuilder.i("PackageId", true);
		descriptorBuilder.i("ReturnType", true);
		descriptorBuilder.i("DeclarationSessionId", true);
		descriptorBuilder.i("EodLogId", true);
		descriptorBuilder.i("StoreEodId", true);
		descriptorBuilder.i("SalesOrderId", true);
		descriptorBuilder.i("DeliveryQuantity", true);
		descriptorBuilder.i("ReturnId", true);
		descriptorBuilder.i("ClientId", true);
		descriptorBuilder.i("ClientName", true);
		descriptorBuilder.i("SalesDate", true);
		descriptorBuilder.i("OutletId", true);
		descriptorBuilder.i("POItemId", true);
		descriptorBuilder.i("IsPrint", true);
		descriptorBuilder.i("ParentId", true);
		descriptorBuilder.i("RestrictedQuantity", true);
		descriptorBuilder.i("RestrictedTotalShippedQuantity", true);
		descriptor = descriptorBuilder;
	}
}
