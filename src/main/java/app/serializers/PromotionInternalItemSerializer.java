package app.serializers;

/**
 * Serializer for the nested Promotion.InternalItem type, which has a single element.
 */
public final class PromotionInternalItemSerializer implements ek.h_2<Object> {
    public static final PromotionInternalItemSerializer INSTANCE;
    public static final dk.c_2 descriptor;

    private PromotionInternalItemSerializer() {}

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    @Override
    public bk.a_2<?>[] b() {
        // One slot for GUIDPromo, matching the count of 1 in the descriptor.
        return new bk.a_2[]{ek.v_2.a};
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }

    static {
        PromotionInternalItemSerializer promotionInternalItemSerializer = new PromotionInternalItemSerializer();
        INSTANCE = promotionInternalItemSerializer;
        // Element count 1 must match the single entry returned by b().
        ek.q_2 pluginGeneratedSerialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Promotion.InternalItem", promotionInternalItemSerializer, 1);
        pluginGeneratedSerialDescriptor.i("GUIDPromo",true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
