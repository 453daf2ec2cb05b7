package app.serializers;

import app.enumclass.PartyType;
import app.enumclass.PriceType;
import app.enumclass.SalesChannel;
import app.enumclass.ValidityPeriod;

/**
 * Serializer for a customer type with 14 elements. Each enum property is encoded by an ek.g_2
 * built from that enum's values(), under the name given in b().
 */
public final class CustomerTypeSerializer implements ek.h_2<Object> {
    public static final CustomerTypeSerializer INSTANCE = new CustomerTypeSerializer();

    private CustomerTypeSerializer() {
    }

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public bk.a_2<?>[] b() {
        // Four enum entries: position 4 goes with "enumCategory", 6 with "priceScheme", 9 with
        // "enumDefaultSalesType" (the one wrapped in ck.a_2.a) and 11 with
        // "purchaseLimitFrequency".
        return new bk.a_2[]{ek.n_2.a, ek.d_2.a, ek.v_2.a, ek.v_2.a, new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.ClientCategory", PartyType.values()), ek.f_2.a, new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.ClientDedicatedPriceScheme", PriceType.values()), ek.f_2.a, ek.v_2.a, ck.a_2.a(new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.ClientSalesType", SalesChannel.values())), ek.f_2.a, new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.ClientPurchaseLimitFrequency", ValidityPeriod.values()), ek.d_2.a, ek.d_2.a};
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }
    static {
        // The 14 must match the number of i(...) calls below and the length of b()'s array.
        ek.q_2 serialClassDesc = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.CustomerType", INSTANCE, 14);
        serialClassDesc.i("id", true);
        serialClassDesc.i("wbDeleted", true);
        serialClassDesc.i("customerType", true);
        serialClassDesc.i("category", true);
        serialClassDesc.i("enumCategory", true);
        serialClassDesc.i("discountPercentage", true);
        serialClassDesc.i("priceScheme", true);
        serialClassDesc.i("pointFactor", true);
        serialClassDesc.i("defaultSalesType", true);
        serialClassDesc.i("enumDefaultSalesType", true);
        serialClassDesc.i("purchaseCreditLimit", true);
        serialClassDesc.i("purchaseLimitFrequency", true);
        serialClassDesc.i("isRequirePermissionInSales", true);
        serialClassDesc.i("isExpiryControl", true);
        descriptor = serialClassDesc;
    }
    public static final dk.c_2 descriptor;
}
