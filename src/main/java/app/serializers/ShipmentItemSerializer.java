package app.serializers;

/**
 * Serializer for the "ShipmentItem" record, with 47 fields. It is used as the element serializer
 * for Shipment's ShipmentItems.
 */
public final class ShipmentItemSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private ShipmentItemSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    // 47 entries aligned by index with the names below. Serializers alternate irregularly, for
    // example 28 Driver uses ek.v_2.a and 29 to 30 use ek.f_2.a. Check both lists when inserting a
    // field.
    bk.a_2[] serializers = new bk.a_2[47];
    serializers[0] = ek.n_2.a;
    serializers[1] = ek.d_2.a;
    serializers[2] = ek.n_2.a;
    serializers[3] = ek.v_2.a;
    serializers[4] = ek.v_2.a;
    serializers[5] = ek.v_2.a;
    serializers[6] = ek.v_2.a;
    serializers[7] = ek.v_2.a;
    serializers[8] = ek.v_2.a;
    serializers[9] = ek.v_2.a;
    serializers[10] = ek.v_2.a;
    serializers[11] = ek.v_2.a;
    serializers[12] = ek.v_2.a;
    serializers[13] = ek.v_2.a;
    serializers[14] = ek.v_2.a;
    serializers[15] = ek.v_2.a;
    serializers[16] = ek.v_2.a;
    serializers[17] = ek.v_2.a;
    serializers[18] = ek.v_2.a;
    serializers[19] = ek.v_2.a;
    serializers[20] = ek.f_2.a;
    serializers[21] = ek.f_2.a;
    serializers[22] = ek.f_2.a;
    serializers[23] = ek.f_2.a;
    serializers[24] = ek.f_2.a;
    serializers[25] = ek.f_2.a;
    serializers[26] = ek.f_2.a;
    serializers[27] = ek.f_2.a;
    serializers[28] = ek.v_2.a;
    serializers[29] = ek.f_2.a;
    serializers[30] = ek.f_2.a;
    serializers[31] = ek.v_2.a;
    serializers[32] = ek.f_2.a;
    serializers[33] = ek.f_2.a;
    serializers[34] = ek.v_2.a;
    // Index 35 (Carton) is the only slot using ek.k_2.a.
    serializers[35] = ek.k_2.a;
    serializers[36] = ek.v_2.a;
    // Index 37 (BatchExpiryDate) is the only slot wrapped by ck.a_2.a.
    serializers[37] = ck.a_2.a(ek.v_2.a);
    serializers[38] = ek.v_2.a;
    serializers[39] = ek.f_2.a;
    serializers[40] = ek.f_2.a;
    serializers[41] = ek.v_2.a;
    serializers[42] = ek.f_2.a;
    serializers[43] = ek.f_2.a;
    serializers[44] = ek.v_2.a;
    serializers[45] = ek.f_2.a;
    serializers[46] = ek.f_2.a;
    return serializers;
  }

  public static final dk.c_2 descriptor;

  @Override
  public dk.c_2 c() {
    return descriptor;
  }

  static {
    // INSTANCE is assigned before the descriptor is built from it. ShipmentSerializer.b() reads
    // this field.
    ShipmentItemSerializer instance = INSTANCE = new ShipmentItemSerializer();
    // 47 must equal the array length in b().
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.ShipmentItem", instance, 47);
    serialDescriptor.i("id", true);
    serialDescriptor.i("wbDeleted", true);
    serialDescriptor.i("PrimaryId", true);
    serialDescriptor.i("SenderItemId", true);
    serialDescriptor.i("RefShipItemId", true);
    serialDescriptor.i("ShipmentId", true);
    serialDescriptor.i("ShipmentType", true);
    serialDescriptor.i("ShipOutletId", true);
    serialDescriptor.i("SalesItemId", true);
    serialDescriptor.i("InstoreOutlet", true);
    serialDescriptor.i("ReceiverInstoreOutlet", true);
    serialDescriptor.i("ItemId", true);
    serialDescriptor.i("ItemCode", true);
    serialDescriptor.i("ItemName", true);
    serialDescriptor.i("MatrixBarcode", true);
    serialDescriptor.i("MatrixX", true);
    serialDescriptor.i("MatrixY", true);
    serialDescriptor.i("UniqueId", true);
    serialDescriptor.i("AlternateLookUp", true);
    serialDescriptor.i("Remark", true);
    serialDescriptor.i("SalePrice", true);
    serialDescriptor.i("EmployeePrice", true);
    serialDescriptor.i("WholesalePrice", true);
    serialDescriptor.i("CustomPrice", true);
    // The name here is "ManufacturerPrice", not the "manufacturerSuggestedRetailPrice" used by
    // PriceInfo, so the two record types use different keys.
    serialDescriptor.i("ManufacturerPrice", true);
    serialDescriptor.i("WebPrice", true);
    serialDescriptor.i("WebDealerPrice", true);
    serialDescriptor.i("Cost", true);
    serialDescriptor.i("Driver", true);
    serialDescriptor.i("DriverCommissionRate", true);
    serialDescriptor.i("DriverCommissionPercentage", true);
    serialDescriptor.i("Installer", true);
    serialDescriptor.i("InstallerCommissionRate", true);
    serialDescriptor.i("InstallerCommissionPercentage", true);
    serialDescriptor.i("SenderName", true);
    serialDescriptor.i("Carton", true);
    serialDescriptor.i("BatchNumber", true);
    serialDescriptor.i("BatchExpiryDate", true);
    serialDescriptor.i("PackageId", true);
    serialDescriptor.i("UomFactor", true);
    serialDescriptor.i("UomQuantity", true);
    serialDescriptor.i("Uom", true);
    serialDescriptor.i("ShippingQuantity", true);
    serialDescriptor.i("TotalReceived", true);
    serialDescriptor.i("DocumentItemId", true);
    serialDescriptor.i("RestrictedTotalShippedQuantity", true);
    serialDescriptor.i("RestrictedQuantity", true);
    descriptor = serialDescriptor;
  }

  public static final ShipmentItemSerializer INSTANCE;
}
