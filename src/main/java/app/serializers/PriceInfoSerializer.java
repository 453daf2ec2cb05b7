package app.serializers;

/**
 * Serializer for "PriceInfo". SeasonalPrice, ClientGroupPrice and ClientPrice reuse it.
 */
public final class PriceInfoSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private PriceInfoSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    // All eight slots use the same serializer. Their order still has to follow the eight names in
    // the static block.
    bk.a_2[] serializers = new bk.a_2[8];
    serializers[0] = ek.f_2.a;
    serializers[1] = ek.f_2.a;
    serializers[2] = ek.f_2.a;
    serializers[3] = ek.f_2.a;
    serializers[4] = ek.f_2.a;
    serializers[5] = ek.f_2.a;
    serializers[6] = ek.f_2.a;
    serializers[7] = ek.f_2.a;
    return serializers;
  }

  public static final dk.c_2 descriptor;

  @Override
  public dk.c_2 c() {
    return descriptor;
  }

  static {
    // The instance is created before the descriptor because the descriptor is built from it.
    PriceInfoSerializer instance = INSTANCE = new PriceInfoSerializer();
    // 8 must equal the length of the array from b().
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.PriceInfo", instance, 8);
    serialDescriptor.i("salePrice", true);
    serialDescriptor.i("employeePrice", true);
    serialDescriptor.i("wholesalePrice", true);
    serialDescriptor.i("customPrice", true);
    serialDescriptor.i("manufacturerSuggestedRetailPrice", true);
    serialDescriptor.i("webPrice", true);
    serialDescriptor.i("webDealerPrice", true);
    serialDescriptor.i("customCost", true);
    descriptor = serialDescriptor;
  }

  public static final PriceInfoSerializer INSTANCE;
}
