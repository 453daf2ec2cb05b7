package app.serializers;

import java.util.ArrayList;

public final class LocationPriceSerializer
        implements ek.h_2<Object> {
    public final static LocationPriceSerializer INSTANCE =
            new LocationPriceSerializer();

    public static final dk.c_2 descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 6 names, and b() returns 6 entries in this order.
        ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.LocationPrice", INSTANCE, 6);
        serialDescriptor.i("id", true);
        serialDescriptor.i("wbDeleted", true);
        serialDescriptor.i("itemID", true);
        serialDescriptor.i("outletID", true);
        serialDescriptor.i("priceInfo", true);
        serialDescriptor.i("minimumProfitMargin", true);
        descriptor = serialDescriptor;
    }

    private LocationPriceSerializer() {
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
        // itemID takes the same serializer as id, but outletID in the next entry takes ek.v_2.a.
        arrayList.add(ek.n_2.a);
        arrayList.add(ek.v_2.a);
        // Added as is, not wrapped in ek.c_2 or ck.a_2.a like nested entries elsewhere.
        arrayList.add(PriceInfoSerializer.INSTANCE);
        arrayList.add(ek.f_2.a);
        return arrayList.toArray(new bk.a_2<?>[0]);
    }

    @Override
    public final dk.c_2 c() {
        return descriptor;
    }

}
