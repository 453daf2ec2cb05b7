package app.serializers;

import bk.a_2;
import dk.c_2;
import ek.d_2;
import ek.f_2;
import ek.h_2;
import ek.k_2;
import ek.n_2;
import ek.q_2;
import ek.v_2;

/**
 * Generated serializer for the Payment domain object.
 */
public final class PaymentSerializer implements h_2<Object> {
    /**
     * Sole instance; the private constructor leaves the static block as the only place that
     * creates one.
     */
    public static final PaymentSerializer instance;
    public static final c_2 descriptor;

    private PaymentSerializer() {
    }

    @Override
    public a_2<?>[] a() {
        // Delegates to the default supplied by h_2.a_2 rather than returning its own list.
        return h_2.a_2.a(this);
    }

    @Override
    public a_2<?>[] b() {
        // Positional: entry n serializes the n-th name registered in the static block, so
        // inserting or reordering a field means editing both lists at the same index. The array
        // holds 52 entries, matching the element count passed to q_2.
        a_2<?>[] serializers = new a_2<?>[]{n_2.a, d_2.a, v_2.a, v_2.a, f_2.a, v_2.a, v_2.a, v_2.a, ck.a_2.a(v_2.a), ck.a_2.a(v_2.a), d_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, f_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, f_2.a, k_2.a, v_2.a, v_2.a, ck.a_2.a(v_2.a), v_2.a, ck.a_2.a(v_2.a), v_2.a, v_2.a, v_2.a, v_2.a, d_2.a, k_2.a, k_2.a, k_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, v_2.a, f_2.a, v_2.a, f_2.a};
        return serializers;
    }

    @Override
    public c_2 c() {
        return descriptor;
    }

    static {
        PaymentSerializer serializer = new PaymentSerializer();
        instance = serializer;
        // 52 is the element count; it must equal both the number of i(...) calls and the length of
        // the b() array.
        q_2 descriptorBuilder = new q_2("com.obtevia.kotlinsharedcode.domainObject.Payment", serializer, 52);
        // Every element is registered with true, the same flag for all 52 fields.
        descriptorBuilder.i("id", true);
        descriptorBuilder.i("wbDeleted", true);
        descriptorBuilder.i("ClientId", true);
        descriptorBuilder.i("InvoiceId", true);
        descriptorBuilder.i("Amount", true);
        descriptorBuilder.i("Method", true);
        descriptorBuilder.i("Reference", true);
        descriptorBuilder.i("OutletId", true);
        descriptorBuilder.i("PaymentDate", true);
        descriptorBuilder.i("PaymentTime", true);
        descriptorBuilder.i("IsVoid", true);
        descriptorBuilder.i("SenderPaymentId", true);
        descriptorBuilder.i("ReceiverPaymentId", true);
        descriptorBuilder.i("ReceivedBy", true);
        descriptorBuilder.i("CardExpiry", true);
        descriptorBuilder.i("TraceNumber", true);
        descriptorBuilder.i("Remark", true);
        descriptorBuilder.i("Tendered", true);
        descriptorBuilder.i("DeclarationSessionId", true);
        descriptorBuilder.i("AccountingRef1", true);
        descriptorBuilder.i("AccountingRef2", true);
        descriptorBuilder.i("AccountingRef3", true);
        descriptorBuilder.i("EodLogId", true);
        descriptorBuilder.i("StoreEodId", true);
        descriptorBuilder.i("SalesOrderId", true);
        descriptorBuilder.i("IsDeposit", true);
        descriptorBuilder.i("PaymentType", true);
        descriptorBuilder.i("InternalRefId", true);
        descriptorBuilder.i("AvailableBalance", true);
        descriptorBuilder.i("ServiceId", true);
        descriptorBuilder.i("CardType2", true);
        descriptorBuilder.i("CardType3", true);
        descriptorBuilder.i("BusinessDate", true);
        descriptorBuilder.i("SalesOrderNumber", true);
        descriptorBuilder.i("UsedDate", true);
        descriptorBuilder.i("PrepaidCardNumber", true);
        descriptorBuilder.i("PrepaidReferenceNumber", true);
        descriptorBuilder.i("RowLocking", true);
        descriptorBuilder.i("CustomerLookup", true);
        descriptorBuilder.i("NonRefundable", true);
        descriptorBuilder.i("CreditCardRate", true);
        descriptorBuilder.i("SiteId", true);
        descriptorBuilder.i("IntExtend3", true);
        descriptorBuilder.i("CardAppCode", true);
        descriptorBuilder.i("CardType", true);
        descriptorBuilder.i("Status", true);
        descriptorBuilder.i("ReceivedByCashierName", true);
        descriptorBuilder.i("EcrInfo", true);
        descriptorBuilder.i("TerminalId", true);
        descriptorBuilder.i("ExchangeRate", true);
        descriptorBuilder.i("CurrencySymbol", true);
        descriptorBuilder.i("ForeignGain", true);
        descriptor = descriptorBuilder;
    }
}
