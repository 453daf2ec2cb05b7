/*
 * Declares how an operation log entry is laid out for kotlinx.serialization: four string fields
 * around a Method element backed by the WriteAction enum constants. The static block builds the
 * one instance and then the descriptor tied to it. Its element names start with capitals and must
 * line up by position with the serializers from childSerializers.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OperationLogSerializer extends FieldMapSerializer {
    public static final OperationLogSerializer INSTANCE;


    private OperationLogSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 2 pairs with the Method element; the EnumSerializer is given WriteAction.values()
        // under its own serial name and is created anew each time this method runs.
        return new KSerializer[]{stringSerializer, stringSerializer, new EnumSerializer<>("com.obtevia.kotlinsharedcode.domainObject.Methods", WriteAction.values()), stringSerializer, stringSerializer};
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
        OperationLogSerializer instance = new OperationLogSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.OperationLog", instance, 5);
        generatedDescriptor.addElement("RealmId", true);
        generatedDescriptor.addElement("EntityName", true);
        generatedDescriptor.addElement("Method", true);
        generatedDescriptor.addElement("TransactionId", true);
        generatedDescriptor.addElement("Operation", true);
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
