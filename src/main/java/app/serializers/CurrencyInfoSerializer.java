package app.serializers;

import app.enumclass.Direction;

/**
 * Serializer for the "CurrencyInfo" record, with 11 fields.
 */
public final class CurrencyInfoSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private CurrencyInfoSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    // Slot order follows the names in the static block. For example, index 7 (displayOrder) is the
    // only ek.k_2.a slot.
    bk.a_2[] serializers = new bk.a_2[11];
    serializers[0] = ek.v_2.a;
    serializers[1] = ek.v_2.a;
    serializers[2] = ek.f_2.a;
    serializers[3] = ek.f_2.a;
    serializers[4] = ek.f_2.a;
    serializers[5] = ek.d_2.a;
    serializers[6] = ek.d_2.a;
    serializers[7] = ek.k_2.a;
    serializers[8] = ek.f_2.a;
    // Slots 9 and 10 (tenderedRoundingMechanism and changeRoundingMechanism) pass the same serial
    // name and Direction.values(). Reordering Direction constants affects both fields.
    serializers[9] = new ek.g_2<>("com.obtevia.kotlinsharedcode.enumClass.RoundingMechanism", Direction.values());
    serializers[10] = new ek.g_2<>("com.obtevia.kotlinsharedcode.enumClass.RoundingMechanism", Direction.values());
    return serializers;
  }

  public static final dk.c_2 descriptor;

  @Override
  public dk.c_2 c() {
    return descriptor;
  }

  static {
    // The instance is created before the descriptor because the descriptor constructor takes it.
    CurrencyInfoSerializer instance = INSTANCE = new CurrencyInfoSerializer();
    // 11 must equal the array length in b().
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.CurrencyInfo", instance, 11);
    serialDescriptor.i("currencyName", true);
    serialDescriptor.i("currencyCode", true);
    serialDescriptor.i("localAmountExchangeRate", true);
    serialDescriptor.i("foreignAmountExchangeRate", true);
    serialDescriptor.i("exchangeRate", true);
    serialDescriptor.i("isShowInPayment", true);
    serialDescriptor.i("isShowInTransaction", true);
    serialDescriptor.i("displayOrder", true);
    serialDescriptor.i("smallestValue", true);
    serialDescriptor.i("tenderedRoundingMechanism", true);
    serialDescriptor.i("changeRoundingMechanism", true);
    descriptor = serialDescriptor;
  }

  public static final CurrencyInfoSerializer INSTANCE;
}
