/*
 * Declares the ten-element serial layout of a barcode lookup record for kotlinx.serialization,
 * mixing longs, strings, a boolean, an enum built from the ItemType constants and one nullable
 * long. The static block creates the lone instance before the descriptor so the descriptor can be
 * bound to it. childSerializers must list a serializer for each descriptor element at the same
 * index.
 */
package app.serializers;

import app.enumclass.ItemType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class BarcodeLookUpSerializer extends FieldMapSerializer {
    public static final BarcodeLookUpSerializer INSTANCE;


    private BarcodeLookUpSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 3 is the ItemType enum for enumItemType, rebuilt as a new EnumSerializer on every
        // call; index 7, matrixID, is the only nullable slot, so a null is accepted there while
        // the other long slots, id and itemID, require a value.
        return new KSerializer[]{longSerializer, BooleanSerializer.INSTANCE, stringSerializer, new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.BarcodeLookUpItemType", ItemType.values()), longSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(longSerializer), stringSerializer, stringSerializer};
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
        BarcodeLookUpSerializer instance = new BarcodeLookUpSerializer();
        INSTANCE = instance;
        // The count 10 matches both the ten addElement calls and the ten serializers returned by
        // childSerializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.BarcodeLookUp", instance, 10);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("wbDeleted", true);
        generatedDescriptor.addElement("barcode", true);
        generatedDescriptor.addElement("enumItemType", true);
        generatedDescriptor.addElement("itemID", true);
        generatedDescriptor.addElement("uom", true);
        generatedDescriptor.addElement("remark", true);
        generatedDescriptor.addElement("matrixID", true);
        generatedDescriptor.addElement("matrixBarcode", true);
        generatedDescriptor.addElement("batchNo", true);
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
