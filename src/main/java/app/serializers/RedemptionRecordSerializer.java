/*
 * Describes a redemption record to kotlinx.serialization as eight elements: numeric ids, a
 * deletion flag, an outlet string, a remark, and a nullable date and time. The lone instance is
 * built before the descriptor in the static block because the descriptor is bound to it.
 * getDescriptor simply hands back that descriptor.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RedemptionRecordSerializer extends FieldMapSerializer {
    public static final RedemptionRecordSerializer INSTANCE;


    private RedemptionRecordSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Slots 5 and 6, redemptionDate and redemptionTime, are the only nullable ones; the first
        // uses nullableStringSerializer and the second a fresh getNullable wrapper over the same
        // StringSerializer, which encodes the same way. Slot 2, outletID, is a string, while
        // clientID and salesID in slots 3 and 4 are longs.
        return new KSerializer[]{longSerializer, booleanSerializer, stringSerializer, longSerializer, longSerializer, nullableStringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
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
        RedemptionRecordSerializer instance = new RedemptionRecordSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.RedemptionRecord", instance, 8);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("wbDeleted", true);
        generatedDescriptor.addElement("outletID", true);
        generatedDescriptor.addElement("clientID", true);
        generatedDescriptor.addElement("salesID", true);
        generatedDescriptor.addElement("redemptionDate", true);
        generatedDescriptor.addElement("redemptionTime", true);
        generatedDescriptor.addElement("remark", true);
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
