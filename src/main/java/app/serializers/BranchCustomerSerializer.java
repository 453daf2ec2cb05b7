/*
 * Describes a 48-element BranchCustomer record for kotlinx.serialization. The static block creates
 * the single instance and registers the element names in order on a
 * PluginGeneratedSerialDescriptor. childSerializers() returns the element serializers in that same
 * order, so names and serializers are paired only by position. Besides primitive and string
 * serializers, the record uses an enum serializer over Gender and AddressInfoSerializer.INSTANCE
 * for its two address elements.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.enumclass.Gender;

/**
 * Generated serializer for the BranchCustomer domain object.
 */
public final class BranchCustomerSerializer extends FieldMapSerializer {
    /**
     * Set once in the static block; with a private constructor, no other class can create a second
     * one.
     */
    public static final BranchCustomerSerializer instance;
    /**
     * Assigned in the static block after instance; getDescriptor() returns this same object on
     * every call.
     */
    public static final SerialDescriptor descriptor;

    private BranchCustomerSerializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Positions 7, 8 and 9 ("birthDate", "longBirthDate", "age") are the only nullable
        // wrappers. Position 10 builds a new EnumSerializer over Gender.values() on every call.
        // Positions 29 and 36 use AddressInfoSerializer.INSTANCE for "deliveryAddress" and
        // "billAddress"; each is followed by six strings for street, city, state, country,
        // postcode and remark. Example: position 43 ("creditLimit") is a double and position 44
        // ("terms") is an int.
        KSerializer<?>[] serializers = new KSerializer<?>[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), new EnumSerializer<Gender>("com.obtevia.kotlinsharedcode.enumClass.Gender", Gender.values()), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, AddressInfoSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, AddressInfoSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        BranchCustomerSerializer serializer = new BranchCustomerSerializer();
        instance = serializer;
        // 48 must match both the number of addElement(...) calls and the length of the childSerializers() array.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.BranchCustomer", serializer, 48);
        // The true argument marks every element as optional. The order of these calls fixes each
        // element's index, so moving a line here without moving its serializer pairs the name with
        // the wrong type.
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("wbDeleted", true);
        // "clientID" is a long and "outletID" is a string, matching serializer positions 2 and 3.
        descriptorBuilder.addElement("clientID", true);
        descriptorBuilder.addElement("outletID", true);
        descriptorBuilder.addElement("clientCode", true);
        descriptorBuilder.addElement("isActive", true);
        descriptorBuilder.addElement("isEnableDOB", true);
        descriptorBuilder.addElement("birthDate", true);
        descriptorBuilder.addElement("longBirthDate", true);
        descriptorBuilder.addElement("age", true);
        // "gender" is index 10, the only element whose serializer is an enum serializer; it is not
        // wrapped as nullable.
        descriptorBuilder.addElement("gender", true);
        descriptorBuilder.addElement("firstName", true);
        descriptorBuilder.addElement("lastName", true);
        descriptorBuilder.addElement("identityCardNumber", true);
        descriptorBuilder.addElement("accountNumber", true);
        descriptorBuilder.addElement("additionalInfo", true);
        descriptorBuilder.addElement("race", true);
        descriptorBuilder.addElement("group", true);
        descriptorBuilder.addElement("salutation", true);
        descriptorBuilder.addElement("alternateName", true);
        descriptorBuilder.addElement("alternateContact", true);
        descriptorBuilder.addElement("alternatePhone", true);
        descriptorBuilder.addElement("remark", true);
        descriptorBuilder.addElement("email", true);
        descriptorBuilder.addElement("website", true);
        descriptorBuilder.addElement("phone", true);
        descriptorBuilder.addElement("office", true);
        descriptorBuilder.addElement("mobile", true);
        descriptorBuilder.addElement("fax", true);
        descriptorBuilder.addElement("deliveryAddress", true);
        descriptorBuilder.addElement("deliveryStreet", true);
        descriptorBuilder.addElement("deliveryCity", true);
        descriptorBuilder.addElement("deliveryState", true);
        descriptorBuilder.addElement("deliveryCountry", true);
        descriptorBuilder.addElement("deliveryPostcode", true);
        descriptorBuilder.addElement("deliveryRemark", true);
        descriptorBuilder.addElement("billAddress", true);
        descriptorBuilder.addElement("billStreet", true);
        descriptorBuilder.addElement("billCity", true);
        descriptorBuilder.addElement("billState", true);
        descriptorBuilder.addElement("billCountry", true);
        descriptorBuilder.addElement("billPostcode", true);
        descriptorBuilder.addElement("billRemark", true);
        descriptorBuilder.addElement("creditLimit", true);
        descriptorBuilder.addElement("terms", true);
        descriptorBuilder.addElement("termsRemark", true);
        descriptorBuilder.addElement("currency", true);
        descriptorBuilder.addElement("pointFactor", true);
        // Assigned only after all 48 elements are added, so the static field refers to the
        // finished descriptor.
        descriptor = descriptorBuilder;
    }
}
