package app.serializers;

import java.util.ArrayList;

public final class ItemInfoSerializer implements ek.h_2<Object> {
    public final static ItemInfoSerializer INSTANCE = new ItemInfoSerializer();

    public static final dk.c_2 descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 12 names, and b() returns 12 entries in the same order.
        ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.ItemInfo", INSTANCE, 12);
        serialDescriptor.i("item", true);
        serialDescriptor.i("locationPriceInfo", true);
        serialDescriptor.i("seasonalPriceInfo", true);
        serialDescriptor.i("clientPriceInfo", true);
        serialDescriptor.i("clientGroupPriceInfo", true);
        serialDescriptor.i("stockInfo", true);
        serialDescriptor.i("batchInfo", true);
        serialDescriptor.i("productMatrixInfo", true);
        serialDescriptor.i("packageInfo", true);
        serialDescriptor.i("uniqueItemInfo", true);
        serialDescriptor.i("taxInfo", true);
        // guid is the last name and pairs with the bare ek.v_2.a entry at the end of b().
        serialDescriptor.i("guid", true);
        descriptor = serialDescriptor;
    }

    private ItemInfoSerializer() {
    }

    @Override
    public final bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final bk.a_2<?>[] b() {
        ArrayList<bk.a_2<?>> arrayList = new ArrayList<>();
        // Every nested record is wrapped in ck.a_2.a; only guid, the last element, is not. Item's
        // own 151 elements come from ItemSerializer.
        arrayList.add(ck.a_2.a(ItemSerializer.INSTANCE));
        arrayList.add(ck.a_2.a(LocationPriceSerializer.INSTANCE));
        arrayList.add(ck.a_2.a(SeasonalPriceSerializer.INSTANCE));
        arrayList.add(ck.a_2.a(ClientPriceSerializer.INSTANCE));
        arrayList.add(ck.a_2.a(ClientGroupPriceSerializer.INSTANCE));
        arrayList.add(ck.a_2.a(StockSerializer.INSTANCE));
        arrayList.add(ck.a_2.a(BatchSerializer.instance));
        arrayList.add(ck.a_2.a(ProductMatrixSerializer.INSTANCE));
        arrayList.add(ck.a_2.a(PackageSerializer.INSTANCE));
        arrayList.add(ck.a_2.a(UniqueItemSerializer.instance));
        arrayList.add(ck.a_2.a(TaxInfoSerializer.INSTANCE));
        arrayList.add(ek.v_2.a);
        return arrayList.toArray(new bk.a_2<?>[0]);
    }

    @Override
    public final dk.c_2 c() {
        return descriptor;
    }

}
