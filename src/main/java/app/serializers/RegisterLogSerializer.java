/*
 * Supplies kotlinx.serialization with the 21-element layout of a register log entry: identifiers,
 * a remark and type, an optional date and time, a double Modification value, a run of reference
 * and currency strings, and three spare int and three spare string slots. The static block
 * constructs the single instance, then a descriptor bound to it. childSerializers must list one
 * serializer per element in the same order.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RegisterLogSerializer extends FieldMapSerializer {
    public static final RegisterLogSerializer INSTANCE;


    private RegisterLogSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer intSerializer = IntSerializer.INSTANCE;
        // Index map: 0 id long, 1 wbDeleted boolean, 2 Remarks and 3 Type strings, 4 Date and 5
        // Time nullable strings, 6 Modification double, 7 to 14 IssueBy through RowLocking
        // strings, 15 to 17 IntExtend1 to IntExtend3 nullable ints, and 18 to 20 StringExtend1 to
        // StringExtend3 plain strings. The int extensions therefore accept null, but the string
        // extensions do not.
        return new KSerializer[]{longSerializer, booleanSerializer, stringSerializer, stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                doubleSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                stringSerializer, stringSerializer, stringSerializer};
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
        RegisterLogSerializer instance = new RegisterLogSerializer();
        INSTANCE = instance;
        // 21 elements: 7 named fields, eight reference strings and six extension slots; adding one
        // requires a matching addElement here and a matching serializer at the same index.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.RegisterLog", instance, 21);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("wbDeleted", true);
        generatedDescriptor.addElement("Remarks", true);
        generatedDescriptor.addElement("Type", true);
        generatedDescriptor.addElement("Date", true);
        generatedDescriptor.addElement("Time", true);
        generatedDescriptor.addElement("Modification", true);
        generatedDescriptor.addElement("IssueBy", true);
        generatedDescriptor.addElement("JournalId", true);
        generatedDescriptor.addElement("DeclarationSessionId", true);
        generatedDescriptor.addElement("EodLogId", true);
        generatedDescriptor.addElement("StoreEodId", true);
        generatedDescriptor.addElement("InvoiceId", true);
        generatedDescriptor.addElement("CurrencySymbol", true);
        generatedDescriptor.addElement("RowLocking", true);
        generatedDescriptor.addElement("IntExtend1", true);
        generatedDescriptor.addElement("IntExtend2", true);
        generatedDescriptor.addElement("IntExtend3", true);
        generatedDescriptor.addElement("StringExtend1", true);
        generatedDescriptor.addElement("StringExtend2", true);
        generatedDescriptor.addElement("StringExtend3", true);
        // Assigned last, after every element is added, so the published descriptor is complete.
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
