package app.serializers;

/**
 * Serializer for a declaration session with 16 elements; apart from the first two, every element
 * uses the string serializer, some of them wrapped in ck.a_2.a.
 */
public final class DeclarationSessionSerializer implements ek.h_2<Object> {
    public static final DeclarationSessionSerializer INSTANCE = new DeclarationSessionSerializer();

    private DeclarationSessionSerializer() {
    }

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public bk.a_2<?>[] b() {
        // Held in a local so that every string entry in the array refers to the same ek.v_2
        // instance.
        ek.v_2 stringSerializer = ek.v_2.a;
        // Wrapped entries sit at 6 to 8, 11 to 13 and 15, pairing with the opening date and time
        // fields, the closing date and time fields and "BusinessDate"; "OpenedBy", "VerifiedBy"
        // and "ClosedBy" are not wrapped.
        return new bk.a_2[]{ek.n_2.a, ek.d_2.a, stringSerializer, stringSerializer, stringSerializer, stringSerializer, ck.a_2.a(stringSerializer), ck.a_2.a(stringSerializer), ck.a_2.a(stringSerializer), stringSerializer, stringSerializer, ck.a_2.a(stringSerializer), ck.a_2.a(stringSerializer), ck.a_2.a(stringSerializer), stringSerializer, ck.a_2.a(stringSerializer)};
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }
    static {
        // The 16 must match the number of i(...) calls below and the length of b()'s array.
        ek.q_2 serialClassDesc = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.DeclarationSession", INSTANCE, 16);
        serialClassDesc.i("id", true);
        serialClassDesc.i("wbDeleted", true);
        // Names from here on start with a capital letter and are matched exactly, so "OutletId"
        // and "outletId" count as different properties.
        serialClassDesc.i("OutletId", true);
        serialClassDesc.i("SiteId", true);
        serialClassDesc.i("CashierDrawerId", true);
        serialClassDesc.i("Cashier", true);
        serialClassDesc.i("OpeningDateTime", true);
        serialClassDesc.i("OpeningDate", true);
        serialClassDesc.i("OpeningTime", true);
        serialClassDesc.i("OpenedBy", true);
        serialClassDesc.i("VerifiedBy", true);
        serialClassDesc.i("ClosingDateTime", true);
        serialClassDesc.i("ClosingDate", true);
        serialClassDesc.i("ClosingTime", true);
        serialClassDesc.i("ClosedBy", true);
        serialClassDesc.i("BusinessDate", true);
        descriptor = serialClassDesc;
    }
    public static final dk.c_2 descriptor;
}
