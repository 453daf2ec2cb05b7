package app.serializers;

/**
 * Serializer for TaxInfo with three optional elements.
 */
public final class TaxInfoSerializer implements ek.h_2<Object> {
    public static final TaxInfoSerializer INSTANCE;
    public static final dk.c_2 descriptor;

    private TaxInfoSerializer() {}

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    @Override
    public bk.a_2<?>[] b() {
        // Order pairs with the names below: taxCode, taxPercentage, taxInclusive.
        return new bk.a_2[]{ek.v_2.a, ek.f_2.a, ek.d_2.a};
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }

    static {
        TaxInfoSerializer taxInfoSerializer = new TaxInfoSerializer();
        INSTANCE = taxInfoSerializer;
        // Count 3 must match the three serializers returned by b().
        ek.q_2 pluginGeneratedSerialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.TaxInfo", taxInfoSerializer, 3);
        pluginGeneratedSerialDescriptor.i("taxCode",true);
        pluginGeneratedSerialDescriptor.i("taxPercentage",true);
        pluginGeneratedSerialDescriptor.i("taxInclusive",true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
