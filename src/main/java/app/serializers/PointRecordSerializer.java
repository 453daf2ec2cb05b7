package app.serializers;

import app.enumclass.TransactionType;
import bk.a_2;
import dk.c_2;
import ek.d_2;
import ek.f_2;
import ek.g_2;
import ek.h_2;
import ek.k_2;
import ek.n_2;
import ek.q_2;
import ek.v_2;

/**
 * Generated serializer for the PointRecord domain object.
 */
public final class PointRecordSerializer implements h_2<Object> {
    /**
     * Sole instance; the constructor is private.
     */
    public static final PointRecordSerializer instance;
    public static final c_2 descriptor;

    private PointRecordSerializer() {
    }

    @Override
    public a_2<?>[] a() {
        return h_2.a_2.a(this);
    }

    @Override
    public a_2<?>[] b() {
        // Index 15 ("enumTransactionType") wraps an enum serializer whose serial name ends in
        // PointRecordTransactionType, while the Java enum is TransactionType. Index 14
        // ("intTransactionType") holds the wrapped k_2.a. The 16 entries line up with the 16 names
        // below.
        a_2<?>[] serializers = new a_2<?>[]{n_2.a, d_2.a, v_2.a, n_2.a, f_2.a, f_2.a, f_2.a, ck.a_2.a(v_2.a), ck.a_2.a(v_2.a), ck.a_2.a(v_2.a), v_2.a, n_2.a, n_2.a, n_2.a, ck.a_2.a(k_2.a), ck.a_2.a(new g_2<TransactionType>("com.obtevia.kotlinsharedcode.enumClass.PointRecordTransactionType", TransactionType.values()))};
        return serializers;
    }

    @Override
    public c_2 c() {
        return descriptor;
    }

    static {
        PointRecordSerializer serializer = new PointRecordSerializer();
        instance = serializer;
        // 16 is the element count and must equal the number of i(...) calls and the length of the
        // b() array.
        q_2 descriptorBuilder = new q_2("com.obtevia.kotlinsharedcode.domainObject.PointRecord", serializer, 16);
        descriptorBuilder.i("id", true);
        descriptorBuilder.i("wbDeleted", true);
        descriptorBuilder.i("outletID", true);
        descriptorBuilder.i("clientID", true);
        descriptorBuilder.i("accumulatedValue", true);
        descriptorBuilder.i("cashValue", true);
        descriptorBuilder.i("pointValue", true);
        descriptorBuilder.i("expiredDate", true);
        descriptorBuilder.i("recordDate", true);
        descriptorBuilder.i("recordTime", true);
        descriptorBuilder.i("remark", true);
        descriptorBuilder.i("salesID", true);
        descriptorBuilder.i("paymentID", true);
        descriptorBuilder.i("documentID", true);
        descriptorBuilder.i("intTransactionType", true);
        descriptorBuilder.i("enumTransactionType", true);
        descriptor = descriptorBuilder;
    }
}
