/*
 * Supplies kotlinx.serialization with the shape of an alternate-serial-number record: two longs, a
 * boolean and two strings, in a fixed element order. A single instance is created in the static
 * initializer and serves both as the serializer and as the owner of the descriptor that
 * getDescriptor returns.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AlternateSerialNumberSerializer extends FieldMapSerializer {
    public static final AlternateSerialNumberSerializer INSTANCE;




    private AlternateSerialNumberSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer idSerializer = LongSerializer.INSTANCE;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer itemIdSerializer = LongSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the descriptor: id (long), wbDeleted (boolean), itemID (long), then
        // serialNumber and alternateSerialNumber (string); idSerializer and itemIdSerializer are
        // the same LongSerializer object under two names.
        return new KSerializer[]{idSerializer, booleanSerializer, itemIdSerializer, stringSerializer, stringSerializer};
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
        AlternateSerialNumberSerializer instance = new AlternateSerialNumberSerializer();
        INSTANCE = instance;
        // The element count of 5 must equal the number of addElement calls below, since it sizes
        // the descriptor's element storage.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.AlternateSerialNumber", instance, 5);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("wbDeleted", true);
        generatedDescriptor.addElement("itemID", true);
        generatedDescriptor.addElement("serialNumber", true);
        generatedDescriptor.addElement("alternateSerialNumber", true);
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
