package app.serializers;

/**
 * Serializer for the "ClientPrice" record. It has the same slot layout as ClientGroupPrice apart
 * from clientID's serializer.
 */
public final class ClientPriceSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private ClientPriceSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    // Entry order must follow the names in the static block. Slot 4 nests PriceInfo through its
    // shared INSTANCE.
    bk.a_2[] serializers = new bk.a_2[9];
    serializers[0] = ek.n_2.a;
    serializers[1] = ek.d_2.a;
    serializers[2] = ek.n_2.a;
    serializers[3] = ek.n_2.a;
    serializers[4] = PriceInfoSerializer.INSTANCE;
    serializers[5] = ck.a_2.a(ek.v_2.a);
    serializers[6] = ck.a_2.a(ek.n_2.a);
    serializers[7] = ck.a_2.a(ek.v_2.a);
    serializers[8] = ck.a_2.a(ek.n_2.a);
    return serializers;
  }

  public static final dk.c_2 descriptor;

  @Override
  public dk.c_2 c() {
    return descriptor;
  }

  static {
    // The instance is created first because the descriptor constructor takes it.
    ClientPriceSerializer instance = INSTANCE = new ClientPriceSerializer();
    // 9 must equal the array length in b().
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.ClientPrice", instance, 9);
    serialDescriptor.i("id", true);
    serialDescriptor.i("wbDeleted", true);
    serialDescriptor.i("clientID", true);
    serialDescriptor.i("itemID", true);
    serialDescriptor.i("priceInfo", true);
    serialDescriptor.i("dateFrom", true);
    serialDescriptor.i("longDateFrom", true);
    serialDescriptor.i("dateTo", true);
    serialDescriptor.i("longDateTo", true);
    descriptor = serialDescriptor;
  }

  public static final ClientPriceSerializer INSTANCE;
}
