/*
 * Describes a 52-element Payment record for kotlinx.serialization. The static block builds the
 * single instance and then registers capitalized element names such as "ClientId" and "Amount" on
 * a PluginGeneratedSerialDescriptor, which getDescriptor() returns from then on.
 * childSerializers() supplies the matching element serializers by index. It uses only long,
 * boolean, string, double and int serializers, some of them wrapped as nullable.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for the Payment domain object.
 */
public final class PaymentSerializer extends FieldMapSerializer {
    /**
     * Holds the one shared serializer object, which is assigned before the descriptor is built.
     */
    public static final PaymentSerializer instance;
    /**
     * Declared as SerialDescriptor, but it holds the PluginGeneratedSerialDescriptor filled in the
     * static block.
     */
    public static final SerialDescriptor descriptor;

    /**
     * Private, so the object made in the static block is the only one this class creates.
     */
    private PaymentSerializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Delegates to the default supplied by GeneratedSerializer.DefaultImpls rather than returning its own list.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Positional: entry n serializes the n-th name registered in the static block, so
        // inserting or reordering a field means editing both lists at the same index. The array
        // holds 52 entries, matching the element count passed to PluginGeneratedSerialDescriptor.
        KSerializer<?>[] serializers = new KSerializer<?>[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        return serializers;
    }

    /**
     * Returns the static field instead of building a descriptor, so every caller shares one
     * object.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Created first because the descriptor constructor below takes it as the serializer it
        // describes.
        PaymentSerializer serializer = new PaymentSerializer();
        instance = serializer;
        // 52 is the element count; it must equal both the number of addElement(...) calls and the length of
        // the childSerializers() array.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Payment", serializer, 52);
        // Every element is registered as optional (true). Element names are case-sensitive keys,
        // so "ClientId" here is a different key from the "clientID" used by PointRecordSerializer
        // and BranchCustomerSerializer.
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("wbDeleted", true);
        // "ClientId", "InvoiceId" and "OutletId" (indexes 2, 3 and 7) are string-typed, while the
        // "clientID" in PointRecordSerializer is a long.
        descriptorBuilder.addElement("ClientId", true);
        descriptorBuilder.addElement("InvoiceId", true);
        descriptorBuilder.addElement("Amount", true);
        descriptorBuilder.addElement("Method", true);
        descriptorBuilder.addElement("Reference", true);
        descriptorBuilder.addElement("OutletId", true);
        // "PaymentDate" and "PaymentTime" (indexes 8 and 9) are nullable strings. The only other
        // nullable elements are "BusinessDate" (32) and "UsedDate" (34).
        descriptorBuilder.addElement("PaymentDate", true);
        descriptorBuilder.addElement("PaymentTime", true);
        // "IsVoid" at index 10 is a boolean, whereas "IsDeposit" at index 25 is paired with a
        // string serializer.
        descriptorBuilder.addElement("IsVoid", true);
        descriptorBuilder.addElement("SenderPaymentId", true);
        descriptorBuilder.addElement("ReceiverPaymentId", true);
        descriptorBuilder.addElement("ReceivedBy", true);
        descriptorBuilder.addElement("CardExpiry", true);
        descriptorBuilder.addElement("TraceNumber", true);
        descriptorBuilder.addElement("Remark", true);
        // "Tendered" (index 17) is a double, like "Amount" (4), "AvailableBalance" (28),
        // "ExchangeRate" (49) and "ForeignGain" (51); these are the only doubles.
        descriptorBuilder.addElement("Tendered", true);
        descriptorBuilder.addElement("DeclarationSessionId", true);
        descriptorBuilder.addElement("AccountingRef1", true);
        descriptorBuilder.addElement("AccountingRef2", true);
        descriptorBuilder.addElement("AccountingRef3", true);
        descriptorBuilder.addElement("EodLogId", true);
        descriptorBuilder.addElement("StoreEodId", true);
        descriptorBuilder.addElement("SalesOrderId", true);
        descriptorBuilder.addElement("IsDeposit", true);
        descriptorBuilder.addElement("PaymentType", true);
        descriptorBuilder.addElement("InternalRefId", true);
        descriptorBuilder.addElement("AvailableBalance", true);
        // "ServiceId" (29) and the run "CreditCardRate", "SiteId", "IntExtend3" (40 to 42) are the
        // only int elements.
        descriptorBuilder.addElement("ServiceId", true);
        descriptorBuilder.addElement("CardType2", true);
        descriptorBuilder.addElement("CardType3", true);
        descriptorBuilder.addElement("BusinessDate", true);
        descriptorBuilder.addElement("SalesOrderNumber", true);
        descriptorBuilder.addElement("UsedDate", true);
        descriptorBuilder.addElement("PrepaidCardNumber", true);
        descriptorBuilder.addElement("PrepaidReferenceNumber", true);
        descriptorBuilder.addElement("RowLocking", true);
        descriptorBuilder.addElement("CustomerLookup", true);
        // "NonRefundable" (39) is the last boolean element; the only others are "wbDeleted" (1)
        // and "IsVoid" (10).
        descriptorBuilder.addElement("NonRefundable", true);
        descriptorBuilder.addElement("CreditCardRate", true);
        descriptorBuilder.addElement("SiteId", true);
        descriptorBuilder.addElement("IntExtend3", true);
        descriptorBuilder.addElement("CardAppCode", true);
        descriptorBuilder.addElement("CardType", true);
        descriptorBuilder.addElement("Status", true);
        descriptorBuilder.addElement("ReceivedByCashierName", true);
        descriptorBuilder.addElement("EcrInfo", true);
        descriptorBuilder.addElement("TerminalId", true);
        descriptorBuilder.addElement("ExchangeRate", true);
        descriptorBuilder.addElement("CurrencySymbol", true);
        descriptorBuilder.addElement("ForeignGain", true);
        // Assigned last, after all 52 names, so the field is published only once the descriptor is
        // complete.
        descriptor = descriptorBuilder;
    }
}
