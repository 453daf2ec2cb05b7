package app.serializers;

import java.util.ArrayList;

public final class EodLogSerializer implements ek.h_2<Object> {
    /**
     * Set before the static block runs, so the descriptor below receives this instance, not null.
     */
    public final static EodLogSerializer INSTANCE = new EodLogSerializer();

    public static final dk.c_2 descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 16 names follow, and b() returns 16 entries; the k-th entry serves the k-th name.
        ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.EodLog", INSTANCE, 16);
        serialDescriptor.i("id", true);
        serialDescriptor.i("wbDeleted", true);
        // These names start with a capital letter, unlike id and wbDeleted. Each string is used
        // exactly as written.
        serialDescriptor.i("OutletId", true);
        serialDescriptor.i("SiteId", true);
        serialDescriptor.i("CashierDrawerId", true);
        serialDescriptor.i("Cashier", true);
        serialDescriptor.i("OpenedBy", true);
        serialDescriptor.i("OpeningDateTime", true);
        serialDescriptor.i("OpeningDate", true);
        serialDescriptor.i("OpeningTime", true);
        serialDescriptor.i("VerifiedBy", true);
        serialDescriptor.i("BusinessDate", true);
        serialDescriptor.i("ClosingDateTime", true);
        serialDescriptor.i("ClosingDate", true);
        serialDescriptor.i("ClosingTime", true);
        serialDescriptor.i("ClosedBy", true);
        descriptor = serialDescriptor;
    }

    private EodLogSerializer() {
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
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        // Entries 8–10 and 12–15 (the three Opening fields, BusinessDate and the three Closing
        // fields) are wrapped in ck.a_2.a. VerifiedBy at 11 and ClosedBy at 16 are not.
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(stringSerializer);
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(ck.a_2.a(stringSerializer));
        arrayList.add(stringSerializer);
        return arrayList.toArray(new bk.a_2<?>[0]);
    }

    @Override
    public final dk.c_2 c() {
        return descriptor;
    }

}
