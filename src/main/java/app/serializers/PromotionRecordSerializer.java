package app.serializers;

import java.util.ArrayList;

public final class PromotionRecordSerializer implements ek.h_2<Object> {
    public final static PromotionRecordSerializer INSTANCE = new PromotionRecordSerializer();

    public static final dk.c_2 descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 13 names follow, and b() returns 13 entries in the same order.
        ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromotionRecord", INSTANCE, 13);
        serialDescriptor.i("id", true);
        serialDescriptor.i("wbDeleted", true);
        serialDescriptor.i("uniqueLineId", true);
        serialDescriptor.i("rulesId", true);
        serialDescriptor.i("rulesName", true);
        serialDescriptor.i("campaignId", true);
        serialDescriptor.i("campaignName", true);
        serialDescriptor.i("matchType", true);
        serialDescriptor.i("originalPrice", true);
        serialDescriptor.i("discountedAmount", true);
        serialDescriptor.i("effectType", true);
        serialDescriptor.i("isTransactionLevel", true);
        // Named isCalculateTaxBeforeDiscount here but isCalculateBeforeTaxBeforeDiscount in
        // PromoRuleSerializer. Each string belongs to its own descriptor.
        serialDescriptor.i("isCalculateTaxBeforeDiscount", true);
        descriptor = serialDescriptor;
    }

    private PromotionRecordSerializer() {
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
        // rulesId and campaignId take the same serializer as id, not the one used by the name
        // fields next to them.
        arrayList.add(ek.n_2.a);
        arrayList.add(stringSerializer);
        arrayList.add(ek.n_2.a);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(ek.f_2.a);
        arrayList.add(ek.f_2.a);
        arrayList.add(stringSerializer);
        arrayList.add(ek.d_2.a);
        arrayList.add(ek.d_2.a);
        return arrayList.toArray(new bk.a_2<?>[0]);
    }

    @Override
    public final dk.c_2 c() {
        return descriptor;
    }

}
