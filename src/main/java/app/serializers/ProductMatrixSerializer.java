package app.serializers;

/**
 * Serializer for the "ProductMatrix" record, with 16 fields.
 */
public final class ProductMatrixSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private ProductMatrixSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    // Slots 7 to 15 hold the same eight price names as PriceInfo, plus quantity. Here they sit
    // flat on the record rather than nested through PriceInfoSerializer, so changes to PriceInfo
    // do not reach this layout.
    bk.a_2[] serializers = new bk.a_2[16];
    serializers[0] = ek.n_2.a;
    serializers[1] = ek.d_2.a;
    serializers[2] = ek.n_2.a;
    serializers[3] = ek.v_2.a;
    serializers[4] = ek.v_2.a;
    serializers[5] = ek.v_2.a;
    serializers[6] = ek.v_2.a;
    serializers[7] = ek.f_2.a;
    serializers[8] = ek.f_2.a;
    serializers[9] = ek.f_2.a;
    serializers[10] = ek.f_2.a;
    serializers[11] = ek.f_2.a;
    serializers[12] = ek.f_2.a;
    serializers[13] = ek.f_2.a;
    serializers[14] = ek.f_2.a;
    serializers[15] = ek.f_2.a;
    return serializers;
  }

  public static final dk.c_2 descriptor;

  @Override
  public dk.c_2 c() {
    return descriptor;
  }

  static {
    // INSTANCE is created before the descriptor because the descriptor constructor takes it.
    ProductMatrixSerializer instance = INSTANCE = new ProductMatrixSerializer();
    // 16 must match the array length and the number of names registered below.
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.ProductMatrix", instance, 16);
    serialDescriptor.i("id", true);
    serialDescriptor.i("wbDeleted", true);
    serialDescriptor.i("itemID", true);
    serialDescriptor.i("matrixBarcode", true);
    serialDescriptor.i("matrixX", true);
    serialDescriptor.i("matrixY", true);
    serialDescriptor.i("locationID", true);
    // salePrice through quantity are registered in slots 7 to 15 in this exact order.
    serialDescriptor.i("salePrice", true);
    serialDescriptor.i("employeePrice", true);
    serialDescriptor.i("wholesalePrice", true);
    serialDescriptor.i("customPrice", true);
    serialDescriptor.i("manufacturerSuggestedRetailPrice", true);
    serialDescriptor.i("webPrice", true);
    serialDescriptor.i("webDealerPrice", true);
    serialDescriptor.i("customCost", true);
    serialDescriptor.i("quantity", true);
    descriptor = serialDescriptor;
  }

  public static final ProductMatrixSerializer INSTANCE;
}
