package app.serializers;

/**
 * Serializer for the "ClientGroupPrice" record. Its layout matches ClientPrice except at slot 2.
 */
public final class ClientGroupPriceSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private ClientGroupPriceSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    bk.a_2[] serializers = new bk.a_2[9];
    serializers[0] = ek.n_2.a;
    serializers[1] = ek.d_2.a;
    // clientGroup uses ek.v_2.a here, whereas clientID in ClientPrice uses ek.n_2.a. The two
    // layouts are not interchangeable at this index.
    serializers[2] = ek.v_2.a;
    serializers[3] = ek.n_2.a;
    serializers[4] = PriceInfoSerializer.INSTANCE;
    // Each date field is followed by its long form (dateFrom then longDateFrom, dateTo then
    // longDateTo). All four are wrapped by ck.a_2.a.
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
    ClientGroupPriceSerializer instance = INSTANCE = new ClientGroupPriceSerializer();
    // 9 must equal the array length in b().
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.ClientGroupPrice", instance, 9);
    serialDescriptor.i("id", true);
    serialDescriptor.i("wbDeleted", true);
    serialDescriptor.i("clientGroup", true);
    serialDescriptor.i("itemID", true);
    serialDescriptor.i("priceInfo", true);
    serialDescriptor.i("dateFrom", true);
    serialDescriptor.i("longDateFrom", true);
    serialDescriptor.i("dateTo", true);
    serialDescriptor.i("longDateTo", true);
    descriptor = serialDescriptor;
  }

  public static final ClientGroupPriceSerializer INSTANCE;
}
