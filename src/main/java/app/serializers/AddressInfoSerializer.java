/*
 * Describes a five-field address record to kotlinx.serialization as one shared serializer whose
 * elements are all strings. The static block builds INSTANCE first and then the descriptor, which
 * is handed that instance so element descriptors can be drawn from childSerializers. The two lists
 * are read by position, so slot i of childSerializers must belong to element i of the descriptor.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddressInfoSerializer extends FieldMapSerializer {
    public static final AddressInfoSerializer INSTANCE;


    private AddressInfoSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // One slot per element, all five the same StringSerializer object; slot 0 is street and
        // slot 4 is country, and none of them accepts null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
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
        AddressInfoSerializer instance = new AddressInfoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.AddressInfo", instance, 5);
        generatedDescriptor.addElement("street", true);
        generatedDescriptor.addElement("city", true);
        generatedDescriptor.addElement("state", true);
        generatedDescriptor.addElement("zipcode", true);
        generatedDescriptor.addElement("country", true);
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
