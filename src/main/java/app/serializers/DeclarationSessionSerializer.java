package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for a declaration session with 16 elements; apart from the first two, every element
 * uses the string serializer, some of them wrapped in BuiltinSerializersKt.getNullable.
 */
public final class DeclarationSessionSerializer extends FieldMapSerializer {
    public static final DeclarationSessionSerializer INSTANCE = new DeclarationSessionSerializer();

    private DeclarationSessionSerializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public KSerializer<?>[] childSerializers() {
        // Held in a local so that every string entry in the array refers to the same StringSerializer
        // instance.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Wrapped entries sit at 6 to 8, 11 to 13 and 15, pairing with the opening date and time
        // fields, the closing date and time fields and "BusinessDate"; "OpenedBy", "VerifiedBy"
        // and "ClosedBy" are not wrapped.
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    static {
        // The 16 must match the number of addElement(...) calls below and the length of childSerializers()'s array.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.DeclarationSession", INSTANCE, 16);
        serialClassDesc.addElement("id", true);
        serialClassDesc.addElement("wbDeleted", true);
        // Names from here on start with a capital letter and are matched exactly, so "OutletId"
        // and "outletId" count as different properties.
        serialClassDesc.addElement("OutletId", true);
        serialClassDesc.addElement("SiteId", true);
        serialClassDesc.addElement("CashierDrawerId", true);
        serialClassDesc.addElement("Cashier", true);
        serialClassDesc.addElement("OpeningDateTime", true);
        serialClassDesc.addElement("OpeningDate", true);
        serialClassDesc.addElement("OpeningTime", true);
        serialClassDesc.addElement("OpenedBy", true);
        serialClassDesc.addElement("VerifiedBy", true);
        serialClassDesc.addElement("ClosingDateTime", true);
        serialClassDesc.addElement("ClosingDate", true);
        serialClassDesc.addElement("ClosingTime", true);
        serialClassDesc.addElement("ClosedBy", true);
        serialClassDesc.addElement("BusinessDate", true);
        descriptor = serialClassDesc;
    }
    public static final SerialDescriptor descriptor;
}
