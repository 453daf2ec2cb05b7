/*
 * Describes a 16-element PointRecord for kotlinx.serialization. The static block creates the
 * single instance and registers the element names in order on a PluginGeneratedSerialDescriptor,
 * which getDescriptor() returns. childSerializers() returns serializers paired with those names by
 * index. The record carries its transaction type twice: as a nullable int and as a nullable enum
 * built over TransactionType.values().
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.enumclass.TransactionType;

/**
 * Generated serializer for the PointRecord domain object.
 */
public final class PointRecordSerializer extends FieldMapSerializer {
    public static final PointRecordSerializer instance;
    public static final SerialDescriptor descriptor;

    private PointRecordSerializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Index 15 ("enumTransactionType") wraps an enum serializer whose serial name ends in
        // PointRecordTransactionType, while the Java enum is TransactionType. Index 14
        // ("intTransactionType") holds the wrapped IntSerializer.INSTANCE. The 16 entries line up with the 16 names
        // below.
        KSerializer<?>[] serializers = new KSerializer<?>[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new EnumSerializer<TransactionType>("com.obtevia.kotlinsharedcode.enumClass.PointRecordTransactionType", TransactionType.values()))};
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Built before the descriptor because the descriptor constructor receives it as the
        // serializer being described.
        PointRecordSerializer serializer = new PointRecordSerializer();
        instance = serializer;
        // 16 is the element count and must equal the number of addElement(...) calls and the length of the
        // childSerializers() array.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.PointRecord", serializer, 16);
        // The true flag marks every element as optional in the descriptor, and each call takes the
        // next index starting at 0.
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("wbDeleted", true);
        // "outletID" is a string (index 2) while "clientID" is a long (index 3). Swapping these
        // two lines would pair each name with the other's type.
        descriptorBuilder.addElement("outletID", true);
        descriptorBuilder.addElement("clientID", true);
        // "accumulatedValue", "cashValue" and "pointValue" (indexes 4 to 6) are all doubles.
        descriptorBuilder.addElement("accumulatedValue", true);
        descriptorBuilder.addElement("cashValue", true);
        descriptorBuilder.addElement("pointValue", true);
        descriptorBuilder.addElement("expiredDate", true);
        descriptorBuilder.addElement("recordDate", true);
        descriptorBuilder.addElement("recordTime", true);
        descriptorBuilder.addElement("remark", true);
        descriptorBuilder.addElement("salesID", true);
        descriptorBuilder.addElement("paymentID", true);
        descriptorBuilder.addElement("documentID", true);
        // Both transaction-type elements are wrapped as nullable, so each may hold null regardless
        // of the other.
        descriptorBuilder.addElement("intTransactionType", true);
        descriptorBuilder.addElement("enumTransactionType", true);
        // Published only after all 16 names are added.
        descriptor = descriptorBuilder;
    }
}
