/*
 * Defines how a customer alternate address record is laid out for kotlinx.serialization. The
 * static block creates the single INSTANCE and an 11-element PluginGeneratedSerialDescriptor that
 * names each field, and childSerializers() returns one serializer per element in the same index
 * order. The descriptor is given INSTANCE so it can take each element's type from
 * childSerializers(), which makes the name list and the serializer array one contract that must be
 * edited together.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CustomerAlternateAddressSerializer extends FieldMapSerializer {
    public static final CustomerAlternateAddressSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    /**
     * Private so that the object created in the static block, published as INSTANCE, is the one
     * callers share.
     */
    private CustomerAlternateAddressSerializer() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Falls back to the library default for generated serializers, since this serializer is
        // not built from any type arguments.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        LongSerializer n_2Var = LongSerializer.INSTANCE;
        // Eleven slots in descriptor order: id and customerID share n_2Var, option uses IntSerializer,
        // address nests AddressInfoSerializer, and the last six are plain strings from StringSerializer;
        // none is nullable.
        return new KSerializer[]{n_2Var, BooleanSerializer.INSTANCE, n_2Var, IntSerializer.INSTANCE, AddressInfoSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Hands out the descriptor built once in the static block, so every caller sees the same
        // element names and indices.
        return descriptor;
    }

    static {
        CustomerAlternateAddressSerializer customerAlternateAddressSerializer = new CustomerAlternateAddressSerializer();
        // INSTANCE is set before the descriptor is built, and the same object is passed to the
        // descriptor as its generated serializer.
        INSTANCE = customerAlternateAddressSerializer;
        // Count 11 must match the length of the array returned by childSerializers().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.CustomerAlternateAddress", customerAlternateAddressSerializer, 11);
        // Each element is optional, and registration order sets the indices paired with childSerializers().
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("wbDeleted", true);
        pluginGeneratedSerialDescriptor.addElement("customerID", true);
        pluginGeneratedSerialDescriptor.addElement("option", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("street", true);
        pluginGeneratedSerialDescriptor.addElement("city", true);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("postcode", true);
        pluginGeneratedSerialDescriptor.addElement("remark", true);
        // Assigned only after all eleven elements are added; for example "address" is index 4,
        // which matches AddressInfoSerializer.INSTANCE in slot 4 of childSerializers().
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
