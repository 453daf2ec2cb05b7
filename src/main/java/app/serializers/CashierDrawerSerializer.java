package app.serializers;

/**
 * Serializer for the "CashierDrawer" record, with 21 fields kept in a fixed order.
 */
public final class CashierDrawerSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private CashierDrawerSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    // Slots 4 to 17 all use ek.f_2.a and match RegisterFloat through Correction. Slot 18
    // (LastDenominationDateTime) is the only one wrapped by ck.a_2.a.
    bk.a_2[] serializers = new bk.a_2[21];
    serializers[0] = ek.n_2.a;
    serializers[1] = ek.d_2.a;
    serializers[2] = ek.k_2.a;
    serializers[3] = ek.v_2.a;
    serializers[4] = ek.f_2.a;
    serializers[5] = ek.f_2.a;
    serializers[6] = ek.f_2.a;
    serializers[7] = ek.f_2.a;
    serializers[8] = ek.f_2.a;
    serializers[9] = ek.f_2.a;
    serializers[10] = ek.f_2.a;
    serializers[11] = ek.f_2.a;
    serializers[12] = ek.f_2.a;
    serializers[13] = ek.f_2.a;
    serializers[14] = ek.f_2.a;
    serializers[15] = ek.f_2.a;
    serializers[16] = ek.f_2.a;
    serializers[17] = ek.f_2.a;
    serializers[18] = ck.a_2.a(ek.v_2.a);
    serializers[19] = ek.v_2.a;
    serializers[20] = ek.v_2.a;
    return serializers;
  }

  public static final dk.c_2 descriptor;

  @Override
  public dk.c_2 c() {
    return descriptor;
  }

  static {
    // INSTANCE is set first because the descriptor constructor receives it.
    CashierDrawerSerializer instance = INSTANCE = new CashierDrawerSerializer();
    // 21 must match the array size in b() and the number of names registered below.
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.CashierDrawer", instance, 21);
    serialDescriptor.i("id", true);
    serialDescriptor.i("wbDeleted", true);
    // From here the names start with a capital letter. These exact strings are the field keys, so
    // changing their case changes which key is read or written.
    serialDescriptor.i("SiteId", true);
    serialDescriptor.i("OutletId", true);
    serialDescriptor.i("RegisterFloat", true);
    serialDescriptor.i("Cash", true);
    serialDescriptor.i("Card", true);
    serialDescriptor.i("Cheque", true);
    serialDescriptor.i("Bank", true);
    serialDescriptor.i("Voucher", true);
    serialDescriptor.i("IntExtend2", true);
    serialDescriptor.i("IntExtend3", true);
    serialDescriptor.i("SalesTax", true);
    serialDescriptor.i("Gst", true);
    serialDescriptor.i("Discount", true);
    serialDescriptor.i("Deposit", true);
    serialDescriptor.i("Refund", true);
    serialDescriptor.i("Correction", true);
    serialDescriptor.i("LastDenominationDateTime", true);
    serialDescriptor.i("EodLogId", true);
    serialDescriptor.i("DeclarationSessionId", true);
    descriptor = serialDescriptor;
  }

  public static final CashierDrawerSerializer INSTANCE;
}
