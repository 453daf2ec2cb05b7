package app.serializers;

import java.util.ArrayList;

public final class PromotionRuleSerializer
        implements ek.h_2<Object> {
    public static final PromotionRuleSerializer INSTANCE = new PromotionRuleSerializer();

    public static final dk.c_2 descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // Unlike PromoRuleSerializer, this descriptor has no id or wbDeleted; its 12 names start
        // at isRunOnlyOnce.
        ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Promotion.Rule", INSTANCE, 12);
        serialDescriptor.i("isRunOnlyOnce", true);
        serialDescriptor.i("clientType", true);
        serialDescriptor.i("cardType", true);
        serialDescriptor.i("timeStart", true);
        serialDescriptor.i("timeEnd", true);
        serialDescriptor.i("promotionSortingType", true);
        serialDescriptor.i("priority", true);
        serialDescriptor.i("isSameItemOnly", true);
        serialDescriptor.i("isBasedOnOrderTime", true);
        serialDescriptor.i("isPointInjection", true);
        serialDescriptor.i("isCampaignRunOnlyOneRule", true);
        serialDescriptor.i("matchingItems", true);
        descriptor = serialDescriptor;
    }

    private PromotionRuleSerializer() {
    }

    @Override
    public final bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final bk.a_2<?>[] b() {
        ArrayList<bk.a_2<?>> arrayList = new ArrayList<>();
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.v_2.a);
        // cardType uses ek.k_2.a here, whereas xCardType in PromoRuleSerializer uses ek.v_2.a.
        arrayList.add(ek.k_2.a);
        arrayList.add(ek.v_2.a);
        arrayList.add(ek.v_2.a);
        // Same name string and enum values as PromoRuleSerializer's promotionSortingMethod entry;
        // keep the two in step.
        arrayList.add(new ek.g_2<>("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromotionSortMethod", PromotionSortMethod.values()));
        arrayList.add(ek.k_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        arrayList.add(new ek.c_2<>(MatchingItem.INSTANCE));
        return arrayList.toArray(new bk.a_2<?>[0]);
    }

    @Override
    public final dk.c_2 c() {
        return descriptor;
    }

}
