/*
 * Tells kotlinx.serialization how to read and write a unique stock item. The static block names
 * each property in order on one PluginGeneratedSerialDescriptor, and childSerializers() gives the
 * serializer for each position, including an enum over StockStatus and a nested list of alternate
 * serial numbers. getDescriptor() returns that shared descriptor. INSTANCE must exist before the
 * static block runs because the descriptor is built around it.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.enumclass.StockStatus;

/**
 * Serializer for a unique stock item with 25 elements; the array from childSerializers() must match the
 * descriptor's element order and count one for one.
 */
public final class UniqueItemSerializer extends FieldMapSerializer {
    /**
     * The only instance. It is created first during class initialization, while descriptor is
     * still unassigned, which is harmless because the empty constructor reads nothing.
     */
    public static final UniqueItemSerializer INSTANCE = new UniqueItemSerializer();

    private UniqueItemSerializer() {
    }

    /**
     * Uses GeneratedSerializer's default, as this serializer has no type parameters to take in.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries 10 to 12 are wrapped in BuiltinSerializersKt.getNullable and pair with "date", "time" and
        // "longDateTime". The last entry, ArrayListSerializer over AlternateSerialNumberSerializer, pairs with
        // "alternateSerialNumbers".
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.UniqueItemStatus", StockStatus.values()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, new ArrayListSerializer(AlternateSerialNumberSerializer.INSTANCE)};
    }

    /**
     * Hands out the static descriptor rather than building one per call.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    static {
        // The 25 must equal the number of addElement(...) calls below and the length of the array from childSerializers().
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.UniqueItem", INSTANCE, 25);
        // Every element here is added with true, marking it optional, so input that omits a
        // property leaves its default value instead of failing.
        serialClassDesc.addElement("id", true);
        serialClassDesc.addElement("wbDeleted", true);
        serialClassDesc.addElement("itemID", true);
        serialClassDesc.addElement("outletID", true);
        serialClassDesc.addElement("instoreLocation", true);
        serialClassDesc.addElement("customerID", true);
        serialClassDesc.addElement("uniqueID", true);
        serialClassDesc.addElement("salesID", true);
        // Index 8 takes the DoubleSerializer, so quantity may be fractional; the fields at indexes
        // 0, 2, 5 and 7 around it are Longs.
        serialClassDesc.addElement("quantity", true);
        // Index 9 uses an EnumSerializer over StockStatus.values(), so the value must be one of
        // those constants.
        serialClassDesc.addElement("enumStatus", true);
        serialClassDesc.addElement("date", true);
        serialClassDesc.addElement("time", true);
        serialClassDesc.addElement("longDateTime", true);
        // receiveID and transferID, indexes 13 and 14, take LongSerializer entries without
        // getNullable, so unlike longDateTime just above they cannot be null.
        serialClassDesc.addElement("receiveID", true);
        serialClassDesc.addElement("transferID", true);
        serialClassDesc.addElement("remark", true);
        serialClassDesc.addElement("salePrice", true);
        serialClassDesc.addElement("employeePrice", true);
        serialClassDesc.addElement("wholesalePrice", true);
        serialClassDesc.addElement("customPrice", true);
        serialClassDesc.addElement("manufacturerSuggestedRetailPrice", true);
        serialClassDesc.addElement("webPrice", true);
        serialClassDesc.addElement("webDealerPrice", true);
        serialClassDesc.addElement("customCost", true);
        serialClassDesc.addElement("alternateSerialNumbers", true);
        descriptor = serialClassDesc;
    }
    /**
     * Final and assigned only in the static block above, which Java permits before this
     * declaration.
     */
    public static final SerialDescriptor descriptor;
}
