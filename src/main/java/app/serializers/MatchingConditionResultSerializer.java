package app.serializers;

/**
 * Serializer for a promotion matching result with 7 elements, all registered with false, which
 * marks none of them optional.
 */
public final class MatchingConditionResultSerializer implements ek.h_2<Object> {
    public static final MatchingConditionResultSerializer INSTANCE = new MatchingConditionResultSerializer();

    private MatchingConditionResultSerializer() {
    }

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public bk.a_2<?>[] b() {
        // One ek.k_2 instance is reused as the element serializer of both ek.c_2 entries and as
        // the final entry for "valueBurned".
        ek.k_2 kSerializer = ek.k_2.a;
        // Entry 3, "newItems", is an ek.c_2 over PromotionItemSerializer wrapped in ck.a_2.a.
        return new bk.a_2[]{new ek.c_2(kSerializer), new ek.c_2(kSerializer), ek.d_2.a, ck.a_2.a(new ek.c_2(PromotionItemSerializer.INSTANCE)), ek.d_2.a, ek.d_2.a, kSerializer};
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }
    static {
        // The 7 must match the number of i(...) calls below and the length of the array from b().
        ek.q_2 serialClassDesc = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Promotion.MatchingConditionResult", INSTANCE, 7);
        serialClassDesc.i("indexes", false);
        serialClassDesc.i("conditionIndexes", false);
        serialClassDesc.i("isResortList", false);
        serialClassDesc.i("newItems", false);
        serialClassDesc.i("isMatchingCompleted", false);
        serialClassDesc.i("isMatched", false);
        serialClassDesc.i("valueBurned", false);
        descriptor = serialClassDesc;
    }
    public static final dk.c_2 descriptor;
}
