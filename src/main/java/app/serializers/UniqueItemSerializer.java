package app.serializers;

import app.enumclass.StockStatus;

/**
 * Serializer for a unique stock item with 25 elements; the array from b() must match the
 * descriptor's element order and count one for one.
 */
public final class UniqueItemSerializer implements ek.h_2<Object> {
    public static final UniqueItemSerializer INSTANCE = new UniqueItemSerializer();

    private UniqueItemSerializer() {
    }

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public bk.a_2<?>[] b() {
        // Entries 10 to 12 are wrapped in ck.a_2.a and pair with "date", "time" and
        // "longDateTime". The last entry, ek.c_2 over AlternateSerialNumberSerializer, pairs with
        // "alternateSerialNumbers".
        return new bk.a_2[]{ek.n_2.a, ek.d_2.a, ek.n_2.a, ek.v_2.a, ek.v_2.a, ek.n_2.a, ek.v_2.a, ek.n_2.a, ek.f_2.a, new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.UniqueItemStatus", StockStatus.values()), ck.a_2.a(ek.v_2.a), ck.a_2.a(ek.v_2.a), ck.a_2.a(ek.n_2.a), ek.n_2.a, ek.n_2.a, ek.v_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, ek.f_2.a, new ek.c_2(AlternateSerialNumberSerializer.INSTANCE)};
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }
    static {
        // The 25 must equal the number of i(...) calls below and the length of the array from b().
        ek.q_2 serialClassDesc = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.UniqueItem", INSTANCE, 25);
        // Every element is registered with true, marking each one as optional.
        serialClassDesc.i("id", true);
        serialClassDesc.i("wbDeleted", true);
        serialClassDesc.i("itemID", true);
        serialClassDesc.i("outletID", true);
        serialClassDesc.i("instoreLocation", true);
        serialClassDesc.i("customerID", true);
        serialClassDesc.i("uniqueID", true);
        serialClassDesc.i("salesID", true);
        serialClassDesc.i("quantity", true);
        serialClassDesc.i("enumStatus", true);
        serialClassDesc.i("date", true);
        serialClassDesc.i("time", true);
        serialClassDesc.i("longDateTime", true);
        serialClassDesc.i("receiveID", true);
        serialClassDesc.i("transferID", true);
        serialClassDesc.i("remark", true);
        serialClassDesc.i("salePrice", true);
        serialClassDesc.i("employeePrice", true);
        serialClassDesc.i("wholesalePrice", true);
        serialClassDesc.i("customPrice", true);
        serialClassDesc.i("manufacturerSuggestedRetailPrice", true);
        serialClassDesc.i("webPrice", true);
        serialClassDesc.i("webDealerPrice", true);
        serialClassDesc.i("customCost", true);
        serialClassDesc.i("alternateSerialNumbers", true);
        descriptor = serialClassDesc;
    }
    public static final dk.c_2 descriptor;
}
