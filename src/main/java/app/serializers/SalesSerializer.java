/*
 * Defines the serial layout of a sales record for kotlinx.serialization: 113 elements covering
 * totals and amounts, dates and times, shipping and billing address strings, cancellation details,
 * status flags, counters, custom and integration slots, and finally the list of line items.
 * childSerializers returns one serializer per element in descriptor order. The last one wraps
 * SalesItemSerializer.INSTANCE in an ArrayListSerializer, so a sales record carries its items
 * inline. The static block builds the single instance and then the descriptor that getDescriptor
 * returns.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SalesSerializer extends FieldMapSerializer {
    public static final SalesSerializer INSTANCE;


    private SalesSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer intSerializer = IntSerializer.INSTANCE;
        // Items are serialized as a list whose entries each go through
        // SalesItemSerializer.INSTANCE; a new list serializer is built on every call.
        KSerializer itemsSerializer = new ArrayListSerializer<>(SalesItemSerializer.INSTANCE);
        // Rows hold ten serializers each, so the serializer for element n sits in row n/10
        // counting from zero, at column n%10. For example, IsCashSales, element 54, is in row 5 at
        // column 4, a boolean. The final row holds OrderSource, IsInclusiveTax and Items (110 to
        // 112).
        return new KSerializer[]{
                longSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer,
                doubleSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, doubleSerializer, doubleSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), stringSerializer, BuiltinSerializersKt.getNullable(doubleSerializer),
                BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer,
                doubleSerializer, doubleSerializer, stringSerializer, doubleSerializer, booleanSerializer, booleanSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, booleanSerializer,
                stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, doubleSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, booleanSerializer, longSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer, booleanSerializer, stringSerializer, stringSerializer,
                booleanSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, doubleSerializer, doubleSerializer,
                stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, booleanSerializer, itemsSerializer};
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
        // INSTANCE is assigned before the descriptor is created because the descriptor constructor
        // takes the instance.
        SalesSerializer instance = new SalesSerializer();
        INSTANCE = instance;
        // 113 must match both the addElement calls below and the array length above; a missing or
        // extra entry would shift every later name onto the wrong serializer.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Sales", instance, 113);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("wbDeleted", true);
        // SalesDate and SalesTime (indices 2 and 3) use nullable string serializers, so either may
        // be null; SalesNo at 4 may not.
        generatedDescriptor.addElement("SalesDate", true);
        generatedDescriptor.addElement("SalesTime", true);
        generatedDescriptor.addElement("SalesNo", true);
        // GrandTotal through Rounding, indices 5 to 9, and GstTaxAmount at 10 are plain doubles.
        generatedDescriptor.addElement("GrandTotal", true);
        generatedDescriptor.addElement("DiscountPercentage", true);
        generatedDescriptor.addElement("Cost", true);
        generatedDescriptor.addElement("Profit", true);
        generatedDescriptor.addElement("Rounding", true);
        generatedDescriptor.addElement("GstTaxAmount", true);
        // BusinessDate (11) is a nullable string, unlike most string fields here.
        generatedDescriptor.addElement("BusinessDate", true);
        generatedDescriptor.addElement("CustomerType", true);
        generatedDescriptor.addElement("ServiceChargeAmount", true);
        generatedDescriptor.addElement("TotalBillDiscountAmount", true);
        generatedDescriptor.addElement("SalesPerson", true);
        generatedDescriptor.addElement("OutletId", true);
        // ForeignTotalAmount (17), ForeignAmountExcRate (19), LocalAmountExcRate (20) and
        // ExchangeRate (21) take nullable doubles; CurrencyCode at 18, between them, is a plain
        // string.
        generatedDescriptor.addElement("ForeignTotalAmount", true);
        generatedDescriptor.addElement("CurrencyCode", true);
        generatedDescriptor.addElement("ForeignAmountExcRate", true);
        generatedDescriptor.addElement("LocalAmountExcRate", true);
        generatedDescriptor.addElement("ExchangeRate", true);
        // Indices 22 to 31 are the ship and bill address parts, all non-null strings, kept as
        // separate elements rather than as a nested address.
        generatedDescriptor.addElement("ShipStreet", true);
        generatedDescriptor.addElement("ShipCity", true);
        generatedDescriptor.addElement("ShipState", true);
        generatedDescriptor.addElement("ShipCountry", true);
        generatedDescriptor.addElement("ShipPostcode", true);
        generatedDescriptor.addElement("BillStreet", true);
        generatedDescriptor.addElement("BillCity", true);
        generatedDescriptor.addElement("BillState", true);
        generatedDescriptor.addElement("BillCountry", true);
        generatedDescriptor.addElement("BillPostcode", true);
        generatedDescriptor.addElement("RecipientContact", true);
        generatedDescriptor.addElement("CancelBy", true);
        generatedDescriptor.addElement("CancelRemark", true);
        // CancelDate and CancelTime (35, 36) are nullable strings, matching the other date and
        // time pairs.
        generatedDescriptor.addElement("CancelDate", true);
        generatedDescriptor.addElement("CancelTime", true);
        generatedDescriptor.addElement("CancelOutlet", true);
        generatedDescriptor.addElement("Remark", true);
        generatedDescriptor.addElement("Term", true);
        generatedDescriptor.addElement("ExternalRefId", true);
        generatedDescriptor.addElement("Recipient", true);
        generatedDescriptor.addElement("CustomerId", true);
        generatedDescriptor.addElement("CustomerName", true);
        // SalesType, Status, ShippingStatus and PaymentStatus (44 to 46, 49) are plain strings
        // rather than enums, unlike the enum-backed fields in the barcode, operation log and
        // package serializers.
        generatedDescriptor.addElement("SalesType", true);
        generatedDescriptor.addElement("Status", true);
        generatedDescriptor.addElement("ShippingStatus", true);
        // ShipmentDate and ShipmentTime (47, 48) are also nullable strings.
        generatedDescriptor.addElement("ShipmentDate", true);
        generatedDescriptor.addElement("ShipmentTime", true);
        generatedDescriptor.addElement("PaymentStatus", true);
        // Paid, Balance, TaxPercentage and NetAmount are doubles (50, 51, 53, 56); ConfirmOutletId
        // at 52 is a string.
        generatedDescriptor.addElement("Paid", true);
        generatedDescriptor.addElement("Balance", true);
        generatedDescriptor.addElement("ConfirmOutletId", true);
        generatedDescriptor.addElement("TaxPercentage", true);
        // IsCashSales, IsWebSales, IsReturnSales and IsInternalSales (54, 55, 58, 59) are
        // booleans; SettlementDate at 57 is nullable.
        generatedDescriptor.addElement("IsCashSales", true);
        generatedDescriptor.addElement("IsWebSales", true);
        generatedDescriptor.addElement("NetAmount", true);
        generatedDescriptor.addElement("SettlementDate", true);
        generatedDescriptor.addElement("IsReturnSales", true);
        generatedDescriptor.addElement("IsInternalSales", true);
        generatedDescriptor.addElement("ReceiveId", true);
        // PaxNumber (61) is carried as a string, not a number.
        generatedDescriptor.addElement("PaxNumber", true);
        generatedDescriptor.addElement("InternalSalesReceiveVendorId", true);
        generatedDescriptor.addElement("InternalSalesReceiveVendorName", true);
        generatedDescriptor.addElement("ClientFax", true);
        // TenderedAmount (65) is the only double in the run from 60 to 69.
        generatedDescriptor.addElement("TenderedAmount", true);
        generatedDescriptor.addElement("DeclarationSessionId", true);
        generatedDescriptor.addElement("EodLogId", true);
        generatedDescriptor.addElement("StoreEodId", true);
        generatedDescriptor.addElement("QuotationId", true);
        generatedDescriptor.addElement("SalesOrderId", true);
        generatedDescriptor.addElement("IsSoRevert", true);
        // ReferenceSalesId (72) is a long, the only one besides id; IsSoRevert at 71 is a boolean.
        generatedDescriptor.addElement("ReferenceSalesId", true);
        generatedDescriptor.addElement("CounterTimer", true);
        // CompletedDate (74) and EstimatedDeliveryDate (80) are nullable strings.
        generatedDescriptor.addElement("CompletedDate", true);
        generatedDescriptor.addElement("CustomFieldOne", true);
        generatedDescriptor.addElement("CustomFieldTwo", true);
        generatedDescriptor.addElement("CustomFieldThree", true);
        generatedDescriptor.addElement("CustomFieldFour", true);
        generatedDescriptor.addElement("CustomFieldFive", true);
        generatedDescriptor.addElement("EstimatedDeliveryDate", true);
        generatedDescriptor.addElement("RowLocking", true);
        generatedDescriptor.addElement("PreviousSaveStatus", true);
        // IsBillPrinted and IsRefund (83, 84) are booleans, PrintBillCount and FireOrderCount (85,
        // 86) are non-null ints, then IsSendViaEmail (87) is a boolean.
        generatedDescriptor.addElement("IsBillPrinted", true);
        generatedDescriptor.addElement("IsRefund", true);
        generatedDescriptor.addElement("PrintBillCount", true);
        generatedDescriptor.addElement("FireOrderCount", true);
        generatedDescriptor.addElement("IsSendViaEmail", true);
        generatedDescriptor.addElement("EmailStatus", true);
        generatedDescriptor.addElement("EmailRemark", true);
        generatedDescriptor.addElement("IsEntertainment", true);
        // TaxInvoicePrintCount, ServerAudit and IntExtend3 (91 to 93), together with
        // DiscountIndicator (97), are non-null ints.
        generatedDescriptor.addElement("TaxInvoicePrintCount", true);
        generatedDescriptor.addElement("ServerAudit", true);
        generatedDescriptor.addElement("IntExtend3", true);
        generatedDescriptor.addElement("PoNo", true);
        generatedDescriptor.addElement("SiteId", true);
        generatedDescriptor.addElement("ShipmentProvider", true);
        generatedDescriptor.addElement("DiscountIndicator", true);
        // TotalItemDiscountAmount and PriceMarkupPercentage (98, 99) are doubles.
        generatedDescriptor.addElement("TotalItemDiscountAmount", true);
        generatedDescriptor.addElement("PriceMarkupPercentage", true);
        // IntegrationCustomOne to IntegrationCustomTen fill indices 100 to 109, one whole row of
        // string serializers.
        generatedDescriptor.addElement("IntegrationCustomOne", true);
        generatedDescriptor.addElement("IntegrationCustomTwo", true);
        generatedDescriptor.addElement("IntegrationCustomThree", true);
        generatedDescriptor.addElement("IntegrationCustomFour", true);
        generatedDescriptor.addElement("IntegrationCustomFive", true);
        generatedDescriptor.addElement("IntegrationCustomSix", true);
        generatedDescriptor.addElement("IntegrationCustomSeven", true);
        generatedDescriptor.addElement("IntegrationCustomEight", true);
        generatedDescriptor.addElement("IntegrationCustomNine", true);
        generatedDescriptor.addElement("IntegrationCustomTen", true);
        generatedDescriptor.addElement("OrderSource", true);
        // IsInclusiveTax (111) is a boolean.
        generatedDescriptor.addElement("IsInclusiveTax", true);
        // Items, the last element at 112, pairs with itemsSerializer, so it must stay last in both
        // lists unless both are reordered together.
        generatedDescriptor.addElement("Items", true);
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
