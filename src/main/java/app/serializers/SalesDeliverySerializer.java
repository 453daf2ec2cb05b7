/*
 * Describes a sales delivery record to kotlinx.serialization with seventeen elements. One of them,
 * deliveryAddress, is a nested address encoded through AddressInfoSerializer. Because that
 * serializer appears in childSerializers, asking for the child serializers here also triggers
 * AddressInfoSerializer's static initializer. The descriptor built in the static block is bound to
 * INSTANCE and names the elements in the same order as the serializer array.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SalesDeliverySerializer extends FieldMapSerializer {
    public static final SalesDeliverySerializer INSTANCE;


    private SalesDeliverySerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 id, 2 salesItemID and 3 salesID are longs; 1 is wbDeleted; 4 fromOutletID is a
        // string; 5 deliveryAddress is a whole address object; and 6 to 16, deliveryStreet through
        // dispatch, are eleven plain strings. The loose street, city, state, country and postcode
        // strings sit alongside the nested address.
        return new KSerializer[]{longSerializer, BooleanSerializer.INSTANCE, longSerializer, longSerializer, stringSerializer, AddressInfoSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SalesDeliverySerializer instance = new SalesDeliverySerializer();
        INSTANCE = instance;
        // 17 is the 6 leading elements plus the 11 strings that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.SalesDelivery", instance, 17);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("wbDeleted", true);
        generatedDescriptor.addElement("salesItemID", true);
        generatedDescriptor.addElement("salesID", true);
        generatedDescriptor.addElement("fromOutletID", true);
        generatedDescriptor.addElement("deliveryAddress", true);
        generatedDescriptor.addElement("deliveryStreet", true);
        generatedDescriptor.addElement("deliveryCity", true);
        generatedDescriptor.addElement("deliveryState", true);
        generatedDescriptor.addElement("deliveryCountry", true);
        generatedDescriptor.addElement("deliveryPostcode", true);
        generatedDescriptor.addElement("recipient", true);
        generatedDescriptor.addElement("recipientContact", true);
        generatedDescriptor.addElement("deliveryMethod", true);
        generatedDescriptor.addElement("trackingCode", true);
        generatedDescriptor.addElement("deliveryOutletType", true);
        generatedDescriptor.addElement("dispatch", true);
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
