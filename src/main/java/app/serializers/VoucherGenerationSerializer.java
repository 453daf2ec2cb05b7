package app.serializers;

/**
 * Serializer for the VoucherGeneration record, exposed as a single shared instance.
 */
public final class VoucherGenerationSerializer implements ek.h_2<Object> {
    public static final VoucherGenerationSerializer INSTANCE = new VoucherGenerationSerializer();

    public static final dk.c_2 descriptor;

    private VoucherGenerationSerializer() {
    }

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    @Override
    public bk.a_2<?>[] b() {
        // Slot order mirrors the names registered in the static block: id, wbDeleted,
        // redemptionTypeID, promoDescription, quantity, uniqueId.
        bk.a_2[] p = new bk.a_2[6];
        ek.d_2 flagSerializer = ek.d_2.a;
        ek.k_2 quantitySerializer = ek.k_2.a;
        ek.n_2 idSerializer = ek.n_2.a;
        ek.v_2 textSerializer = ek.v_2.a;
        p[0] = idSerializer;
        p[1] = flagSerializer;
        p[2] = idSerializer;
        p[3] = textSerializer;
        p[4] = quantitySerializer;
        p[5] = textSerializer;
        return p;
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }

    static {
        // The field count of 6 must match both the registrations below and the array size in b().
        ek.q_2 builder = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Promotion.VoucherGeneration", INSTANCE, 6);
        builder.i("id", true);
        builder.i("wbDeleted", true);
        builder.i("redemptionTypeID", true);
        builder.i("promoDescription", true);
        builder.i("quantity", true);
        builder.i("uniqueId", true);
        descriptor = builder;
    }
}
