package app.serializers;

/**
 * Serializer for CustomerAlternateAddress, used as the element type of Customer's
 * alternateAddresses list.
 */
public final class CustomerAlternateAddressSerializer implements ek.h_2<Object> {
    public static final CustomerAlternateAddressSerializer INSTANCE;
    public static final dk.c_2 descriptor;

    private CustomerAlternateAddressSerializer() {}

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    @Override
    public bk.a_2<?>[] b() {
        ek.n_2 n_2Var = ek.n_2.a;
        // Eleven slots in descriptor order: id and customerID share n_2Var, option uses ek.k_2,
        // address nests AddressInfoSerializer, and the last six are plain strings from ek.v_2;
        // none is nullable.
        return new bk.a_2[]{n_2Var, ek.d_2.a, n_2Var, ek.k_2.a, AddressInfoSerializer.INSTANCE, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a, ek.v_2.a};
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }

    static {
        CustomerAlternateAddressSerializer customerAlternateAddressSerializer = new CustomerAlternateAddressSerializer();
        INSTANCE = customerAlternateAddressSerializer;
        // Count 11 must match the length of the array returned by b().
        ek.q_2 pluginGeneratedSerialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.CustomerAlternateAddress", customerAlternateAddressSerializer, 11);
        // Each element is optional, and registration order sets the indices paired with b().
        pluginGeneratedSerialDescriptor.i("id",true);
        pluginGeneratedSerialDescriptor.i("wbDeleted",true);
        pluginGeneratedSerialDescriptor.i("customerID",true);
        pluginGeneratedSerialDescriptor.i("option",true);
        pluginGeneratedSerialDescriptor.i("address",true);
        pluginGeneratedSerialDescriptor.i("street",true);
        pluginGeneratedSerialDescriptor.i("city",true);
        pluginGeneratedSerialDescriptor.i("state",true);
        pluginGeneratedSerialDescriptor.i("country",true);
        pluginGeneratedSerialDescriptor.i("postcode",true);
        pluginGeneratedSerialDescriptor.i("remark",true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
