package app.serializers;

/**
 * Serializer for the "Stock" record, with 32 fields.
 */
public final class StockSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private StockSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    // 32 entries aligned by index with the names below. ek.d_2.a covers the Allow* and Is* flags
    // at 13 to 18, 20, 21 and 30, and is also used for wbDeleted at 1.
    bk.a_2[] serializers = new bk.a_2[32];
    serializers[0] = ek.n_2.a;
    serializers[1] = ek.d_2.a;
    serializers[2] = ek.v_2.a;
    serializers[3] = ek.v_2.a;
    serializers[4] = ek.f_2.a;
    serializers[5] = ek.f_2.a;
    serializers[6] = ek.f_2.a;
    serializers[7] = ek.f_2.a;
    // Index 8 (InstoreOutlet) breaks the run of ek.f_2.a entries. Keep it in place when reordering
    // the quantity fields.
    serializers[8] = ek.v_2.a;
    serializers[9] = ek.f_2.a;
    serializers[10] = ek.f_2.a;
    serializers[11] = ek.f_2.a;
    serializers[12] = ek.f_2.a;
    serializers[13] = ek.d_2.a;
    serializers[14] = ek.d_2.a;
    serializers[15] = ek.d_2.a;
    serializers[16] = ek.d_2.a;
    serializers[17] = ek.d_2.a;
    serializers[18] = ek.d_2.a;
    serializers[19] = ek.v_2.a;
    serializers[20] = ek.d_2.a;
    serializers[21] = ek.d_2.a;
    serializers[22] = ek.v_2.a;
    // The wrapped slots are 23 and 24 (PurchaseUnavailableFrom and To) and 29 (OnShelfDate).
    serializers[23] = ck.a_2.a(ek.v_2.a);
    serializers[24] = ck.a_2.a(ek.v_2.a);
    serializers[25] = ek.v_2.a;
    serializers[26] = ek.f_2.a;
    serializers[27] = ek.v_2.a;
    serializers[28] = ek.f_2.a;
    serializers[29] = ck.a_2.a(ek.v_2.a);
    serializers[30] = ek.d_2.a;
    serializers[31] = ek.f_2.a;
    return serializers;
  }

  public static final dk.c_2 descriptor;

  @Override
  public dk.c_2 c() {
    return descriptor;
  }

  static {
    // INSTANCE is assigned before the descriptor, which receives it.
    StockSerializer instance = INSTANCE = new StockSerializer();
    // 32 must match the array length and the number of i(...) calls below.
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Stock", instance, 32);
    serialDescriptor.i("id", true);
    serialDescriptor.i("wbDeleted", true);
    serialDescriptor.i("OutletId", true);
    serialDescriptor.i("ItemId", true);
    serialDescriptor.i("TotalAdjustedUp", true);
    serialDescriptor.i("TotalAdjustedDown", true);
    serialDescriptor.i("TotalTransferredIn", true);
    serialDescriptor.i("TotalTransferredOut", true);
    serialDescriptor.i("InstoreOutlet", true);
    serialDescriptor.i("OnOrder", true);
    serialDescriptor.i("ReorderPoint", true);
    serialDescriptor.i("AvailableQuantity", true);
    serialDescriptor.i("OnhandQuantity", true);
    serialDescriptor.i("AllowToPurchase", true);
    serialDescriptor.i("AllowToSell", true);
    serialDescriptor.i("AllowToTransfer", true);
    serialDescriptor.i("AllowToIssue", true);
    serialDescriptor.i("AllowToReceive", true);
    serialDescriptor.i("AllowInterCompany", true);
    serialDescriptor.i("VendorId", true);
    serialDescriptor.i("IsActive", true);
    serialDescriptor.i("IsReturnable", true);
    serialDescriptor.i("StockOwnership", true);
    serialDescriptor.i("PurchaseUnavailableFrom", true);
    serialDescriptor.i("PurchaseUnavailableTo", true);
    serialDescriptor.i("PurchaseUnavailableRemark", true);
    serialDescriptor.i("AverageCost", true);
    serialDescriptor.i("ShelfNumber", true);
    serialDescriptor.i("DisplayUnit", true);
    serialDescriptor.i("OnShelfDate", true);
    serialDescriptor.i("AllowToRequest", true);
    serialDescriptor.i("RestrictedQuantity", true);
    descriptor = serialDescriptor;
  }

  public static final StockSerializer INSTANCE;
}
