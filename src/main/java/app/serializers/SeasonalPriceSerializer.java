package app.serializers;

import app.enumclass.ExpiryType;

/**
 * Serializer for the "SeasonalPrice" record; the only instance is INSTANCE, and the constructor is
 * private.
 */
public final class SeasonalPriceSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private SeasonalPriceSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    // Entry i must line up with the i-th name added to the descriptor in the static block.
    // Reordering either list without the other pairs fields with the wrong serializer.
    bk.a_2[] serializers = new bk.a_2[9];
    serializers[0] = ek.n_2.a;
    serializers[1] = ek.d_2.a;
    // Reuses PriceInfoSerializer.INSTANCE, so priceInfo is nested with PriceInfo's eight fields.
    serializers[2] = PriceInfoSerializer.INSTANCE;
    serializers[3] = ck.a_2.a(ek.v_2.a);
    serializers[4] = ck.a_2.a(ek.n_2.a);
    serializers[5] = ck.a_2.a(ek.v_2.a);
    serializers[6] = ck.a_2.a(ek.n_2.a);
    serializers[7] = ek.f_2.a;
    // The serial name string and the order of ExpiryType.values() are passed together here, so
    // renaming or reordering ExpiryType constants affects this field.
    serializers[8] = new ek.g_2<ExpiryType>("com.obtevia.kotlinsharedcode.enumClass.SeasonalPriceExpiryType", ExpiryType.values());
    return serializers;
  }

  public static final dk.c_2 descriptor;

  @Override
  public dk.c_2 c() {
    return descriptor;
  }

  static {
    // INSTANCE is assigned before the descriptor is built because the descriptor constructor takes
    // the instance.
    SeasonalPriceSerializer instance = INSTANCE = new SeasonalPriceSerializer();
    // The count 9 must equal the length of the array from b() and the number of i(...) calls
    // below.
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.SeasonalPrice", instance, 9);
    serialDescriptor.i("id", true);
    serialDescriptor.i("wbDeleted", true);
    serialDescriptor.i("priceInfo", true);
    serialDescriptor.i("startDate", true);
    serialDescriptor.i("longStartDate", true);
    serialDescriptor.i("endDate", true);
    serialDescriptor.i("longEndDate", true);
    serialDescriptor.i("discountRate", true);
    serialDescriptor.i("enumExpiryType", true);
    descriptor = serialDescriptor;
  }

  public static final SeasonalPriceSerializer INSTANCE;
}
