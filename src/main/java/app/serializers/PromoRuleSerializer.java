package app.serializers;

import java.util.ArrayList;

public final class PromoRuleSerializer implements ek.h_2<Object> {
    /**
     * INSTANCE is declared above the static block, and static initializers run in textual order,
     * so it is already set when passed to the descriptor. Moved below the block, null would be
     * passed instead.
     */
    public final static PromoRuleSerializer INSTANCE = new PromoRuleSerializer();

    public static final dk.c_2 descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // The 16 must equal the number of names added below and the number of entries b() returns.
        ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromoRule", INSTANCE, 16);
        serialDescriptor.i("id", true);
        serialDescriptor.i("wbDeleted", true);
        serialDescriptor.i("promoRuleName", true);
        serialDescriptor.i("promoDescription", true);
        serialDescriptor.i("priority", true);
        serialDescriptor.i("redemptionTypeID", true);
        serialDescriptor.i("xCardType", true);
        serialDescriptor.i("customerType", true);
        serialDescriptor.i("promotionSortingMethod", true);
        serialDescriptor.i("isCalculateBeforeTaxBeforeDiscount", true);
        serialDescriptor.i("isBasedOnOrderTime", true);
        serialDescriptor.i("paymentMethod", true);
        serialDescriptor.i("paymentMethodType", true);
        serialDescriptor.i("promoGroupID", true);
        serialDescriptor.i("promoGroupName", true);
        // promoItems is the last name and pairs with the PromoItem entry at the end of b().
        serialDescriptor.i("promoItems", true);
        descriptor = serialDescriptor;
    }

    private PromoRuleSerializer() {
    }

    @Override
    public final bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final bk.a_2<?>[] b() {
        ArrayList<bk.a_2<?>> arrayList = new ArrayList<>();
        arrayList.add(ek.n_2.a);
        arrayList.add(ek.d_2.a);
        ek.v_2 stringSerializer = ek.v_2.a;
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(ek.k_2.a);
        arrayList.add(ek.n_2.a);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        // Uses the same name string and PromotionSortMethod.values() as PromotionRuleSerializer
        // does; change both together.
        arrayList.add(new ek.g_2<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromotionSortMethod", PromotionSortMethod.values()));
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(ek.n_2.a);
        arrayList.add(stringSerializer);
        arrayList.add(new ek.c_2<>(PromoItem.INSTANCE));
        return arrayList.toArray(new bk.a_2<?>[0]);
    }

    @Override
    public final dk.c_2 c() {
        return descriptor;
    }

}
