/*
 * Tells kotlinx.serialization how an EodLog record is laid out. A static descriptor holds 16
 * element names under one serial name, and childSerializers() supplies the value serializer for
 * each name at the same index. The descriptor is built around the single INSTANCE and reaches the
 * value serializers through it, so the two lists must stay the same length and order. Position 1
 * carries a long and position 2 a boolean; the other 14 are strings, some of them nullable.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

public final class EodLogSerializer extends FieldMapSerializer {
    /**
     * Declared above the static block, and Java runs static initializers in source order, so
     * INSTANCE already exists when the block hands it to the descriptor. If this line were moved
     * below the block, the descriptor would receive null.
     */
    public final static EodLogSerializer INSTANCE = new EodLogSerializer();

    public static final SerialDescriptor descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 16 names follow, and childSerializers() returns 16 entries; the k-th entry serves the k-th name.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.EodLog", INSTANCE, 16);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("wbDeleted", true);
        serialDescriptor.addElement("OutletId", true);
        serialDescriptor.addElement("SiteId", true);
        serialDescriptor.addElement("CashierDrawerId", true);
        serialDescriptor.addElement("Cashier", true);
        serialDescriptor.addElement("OpenedBy", true);
        serialDescriptor.addElement("OpeningDateTime", true);
        serialDescriptor.addElement("OpeningDate", true);
        serialDescriptor.addElement("OpeningTime", true);
        serialDescriptor.addElement("VerifiedBy", true);
        serialDescriptor.addElement("BusinessDate", true);
        serialDescriptor.addElement("ClosingDateTime", true);
        serialDescriptor.addElement("ClosingDate", true);
        serialDescriptor.addElement("ClosingTime", true);
        serialDescriptor.addElement("ClosedBy", true);
        descriptor = serialDescriptor;
    }

    private EodLogSerializer() {
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // EodLog has no type parameters, so this falls back to the GeneratedSerializer default
        // instead of listing any.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final KSerializer<?>[] childSerializers() {
        ArrayList<KSerializer<?>> arrayList = new ArrayList<>();
        arrayList.add(LongSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        // One shared StringSerializer.INSTANCE serves every plain string entry and is also the
        // inner serializer of each nullable wrapper below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        arrayList.add(stringSerializer);
        // Entries 8–10 and 12–15 (the three Opening fields, BusinessDate and the three Closing
        // fields) are wrapped in BuiltinSerializersKt.getNullable. VerifiedBy at 11 and ClosedBy at 16 are not.
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(stringSerializer);
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(BuiltinSerializersKt.getNullable(stringSerializer));
        arrayList.add(stringSerializer);
        // A fresh list and a fresh 16-element array are built on every call, so each caller gets
        // its own array.
        return arrayList.toArray(new KSerializer<?>[0]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
