package app.serializers;

import app.enumclass.Gender;
import bk.a_2;
import dk.c_2;
import ek.d_2;
import ek.f_2;
import ek.g_2;
import ek.h_2;
import ek.k_2;
import ek.n_2;
import ek.q_2;
import ek.v_2;

/**
 * Generated serializer for the BranchCustomer domain object.
 */
public final class BranchCustomerSerializer implements h_2<Object> {
    /**
     * Sole instance; the constructor is private.
     */
    public static final BranchCustomerSerializer instance;
    public static final c_2 descriptor;

    private BranchCustomerSerializer() {
    }

    @Override
    public a_2<?>[] a() {
        return h_2.a_2.a(this);
    }

    @Override
    public a_2<?>[] b() {
        // Positional: each entry lines up with the name registered at the same index in the static
        // block. The array holds 48 entries, matching the element count of 48.
        a_2<?>[] serializers = new a_2<?>[]{n_2.a, d_2.a, n_2.a, v_2.a, v_2.a, d_2.a, d_2.a, ck.a_2.a(v_2.a), ck.a_2.a(n_2.a), ck.a_2.a(k_2.a), new g_2<Gender>("com.obtevia.kotlinsharedcode.enumClass.Gender", Gender.values()), v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, AddressInfoSerializer.instance, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, AddressInfoSerializer.instance, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, f_2.a, k_2.a, v_2.a, v_2.a, f_2.a};
        return serializers;
    }

    @Override
    public c_2 c() {
        return descriptor;
    }

    static {
        BranchCustomerSerializer serializer = new BranchCustomerSerializer();
        instance = serializer;
        // 48 must match both the number of i(...) calls and the length of the b() array.
        q_2 descriptorBuilder = new q_2("com.obtevia.kotlinsharedcode.domainObject.BranchCustomer", serializer, 48);
        descriptorBuilder.i("id", true);
        descriptorBuilder.i("wbDeleted", true);
        descriptorBuilder.i("clientID", true);
        descriptorBuilder.i("outletID", true);
        descriptorBuilder.i("clientCode", true);
        descriptorBuilder.i("isActive", true);
        descriptorBuilder.i("isEnableDOB", true);
        descriptorBuilder.i("birthDate", true);
        descriptorBuilder.i("longBirthDate", true);
        descriptorBuilder.i("age", true);
        descriptorBuilder.i("gender", true);
        descriptorBuilder.i("firstName", true);
        descriptorBuilder.i("lastName", true);
        descriptorBuilder.i("identityCardNumber", true);
        descriptorBuilder.i("accountNumber", true);
        descriptorBuilder.i("additionalInfo", true);
        descriptorBuilder.i("race", true);
        descriptorBuilder.i("group", true);
        descriptorBuilder.i("salutation", true);
        descriptorBuilder.i("alternateName", true);
        descriptorBuilder.i("alternateContact", true);
        descriptorBuilder.i("alternatePhone", true);
        descriptorBuilder.i("remark", true);
        descriptorBuilder.i("email", true);
        descriptorBuilder.i("website", true);
        descriptorBuilder.i("phone", true);
        descriptorBuilder.i("office", true);
        descriptorBuilder.i("mobile", true);
        descriptorBuilder.i("fax", true);
        descriptorBuilder.i("deliveryAddress", true);
        descriptorBuilder.i("deliveryStreet", true);
        descriptorBuilder.i("deliveryCity", true);
        descriptorBuilder.i("deliveryState", true);
        descriptorBuilder.i("deliveryCountry", true);
        descriptorBuilder.i("deliveryPostcode", true);
        descriptorBuilder.i("deliveryRemark", true);
        descriptorBuilder.i("billAddress", true);
        descriptorBuilder.i("billStreet", true);
        descriptorBuilder.i("billCity", true);
        descriptorBuilder.i("billState", true);
        descriptorBuilder.i("billCountry", true);
        descriptorBuilder.i("billPostcode", true);
        descriptorBuilder.i("billRemark", true);
        descriptorBuilder.i("creditLimit", true);
        descriptorBuilder.i("terms", true);
        descriptorBuilder.i("termsRemark", true);
        descriptorBuilder.i("currency", true);
        descriptorBuilder.i("pointFactor", true);
        descriptor = descriptorBuilder;
    }
}
