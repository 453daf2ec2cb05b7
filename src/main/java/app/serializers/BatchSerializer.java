package app.serializers;

import bk.a_2;
import dk.c_2;
import ek.d_2;
import ek.f_2;
import ek.h_2;
import ek.n_2;
import ek.q_2;
import ek.v_2;

/**
 * Generated serializer for the Batch domain object.
 */
public final class BatchSerializer implements h_2<Object> {
    /**
     * Shared singleton created in the static block; the constructor is private, so this is the
     * only instance.
     */
    public static final BatchSerializer instance;
    public static final c_2 descriptor;

    private BatchSerializer() {
    }

    @Override
    public a_2<?>[] a() {
        return h_2.a_2.a(this);
    }

    @Override
    public a_2<?>[] b() {
        // One entry per descriptor element, in the same order: entry 0 serializes "id", entry 6
        // serializes "quantity". Seven entries match the element count of 7.
        a_2<?>[] serializers = new a_2<?>[]{n_2.a, d_2.a, n_2.a, v_2.a, ck.a_2.a(v_2.a), ck.a_2.a(n_2.a), f_2.a};
        return serializers;
    }

    @Override
    public c_2 c() {
        return descriptor;
    }

    static {
        BatchSerializer serializer = new BatchSerializer();
        instance = serializer;
        // The element count 7 must equal the number of i(...) calls below and the length of the
        // array returned by b().
        q_2 descriptorBuilder = new q_2("com.obtevia.kotlinsharedcode.domainObject.Batch", serializer, 7);
        descriptorBuilder.i("id", true);
        descriptorBuilder.i("wbDeleted", true);
        descriptorBuilder.i("itemID", true);
        descriptorBuilder.i("batchNo", true);
        descriptorBuilder.i("batchExpiryDate", true);
        descriptorBuilder.i("longBatchExpiryDate", true);
        descriptorBuilder.i("quantity", true);
        descriptor = descriptorBuilder;
    }
}
