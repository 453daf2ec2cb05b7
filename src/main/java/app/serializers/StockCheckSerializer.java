package app.serializers;

/**
 * Serializer for the StockCheck record; the serial name and the 50 element names below must stay
 * in step with the child serializers in b(), one slot per element index.
 */
public final class StockCheckSerializer implements ek.h_2<Object> {
    public static final StockCheckSerializer INSTANCE;
    public static final dk.c_2 descriptor;

    private StockCheckSerializer() {}

    @Override
    public bk.a_2<?>[] a() {
        // Delegates to the shared default on the ek.h_2 interface rather than listing anything
        // here.
        return ek.h_2.a_2.a(this);
    }

    @Override
    public bk.a_2<?>[] b() {
        // Array length must equal the element count passed to the descriptor (50); slot i holds
        // the serializer for element i, so inserting a field shifts every later index in both
        // places.
        bk.a_2<?>[] aVarArr = new bk.a_2[50];
        ek.n_2 n_2Var = ek.n_2.a;
        aVarArr[0] = n_2Var;
        aVarArr[1] = ek.d_2.a;
        ek.v_2 v_2Var = ek.v_2.a;
        // Slots wrapped by ck.a_2.a are the only nullable elements here: Date, Time,
        // MatrixBarcode, PerformedDate and ShipmentDate.
        aVarArr[2] = ck.a_2.a(v_2Var);
        aVarArr[3] = ck.a_2.a(v_2Var);
        aVarArr[4] = v_2Var;
        aVarArr[5] = v_2Var;
        aVarArr[6] = n_2Var;
        aVarArr[7] = v_2Var;
        ek.f_2 f_2Var = ek.f_2.a;
        aVarArr[8] = f_2Var;
        aVarArr[9] = f_2Var;
        aVarArr[10] = v_2Var;
        aVarArr[11] = f_2Var;
        aVarArr[12] = f_2Var;
        aVarArr[13] = f_2Var;
        aVarArr[14] = f_2Var;
        aVarArr[15] = f_2Var;
        aVarArr[16] = f_2Var;
        aVarArr[17] = f_2Var;
        aVarArr[18] = f_2Var;
        aVarArr[19] = f_2Var;
        ek.d_2 d_2Var = ek.d_2.a;
        aVarArr[20] = d_2Var;
        aVarArr[21] = d_2Var;
        aVarArr[22] = d_2Var;
        // PerformedType is the single element using ek.k_2, and it is nullable.
        aVarArr[23] = ck.a_2.a(ek.k_2.a);
        aVarArr[24] = v_2Var;
        aVarArr[25] = n_2Var;
        aVarArr[26] = v_2Var;
        aVarArr[27] = v_2Var;
        aVarArr[28] = v_2Var;
        aVarArr[29] = v_2Var;
        aVarArr[30] = f_2Var;
        aVarArr[31] = f_2Var;
        aVarArr[32] = v_2Var;
        aVarArr[33] = d_2Var;
        aVarArr[34] = v_2Var;
        aVarArr[35] = v_2Var;
        aVarArr[36] = v_2Var;
        aVarArr[37] = v_2Var;
        aVarArr[38] = v_2Var;
        aVarArr[39] = v_2Var;
        aVarArr[40] = v_2Var;
        aVarArr[41] = v_2Var;
        aVarArr[42] = ck.a_2.a(v_2Var);
        aVarArr[43] = v_2Var;
        aVarArr[44] = v_2Var;
        aVarArr[45] = v_2Var;
        aVarArr[46] = n_2Var;
        aVarArr[47] = n_2Var;
        aVarArr[48] = ck.a_2.a(v_2Var);
        aVarArr[49] = f_2Var;
        return aVarArr;
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }

    static {
        StockCheckSerializer stockCheckSerializer = new StockCheckSerializer();
        INSTANCE = stockCheckSerializer;
        // Element count 50 here must match the array size in b(); the serial name is the one
        // written and expected on the wire.
        ek.q_2 pluginGeneratedSerialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.StockCheck", stockCheckSerializer, 50);
        // Every element is registered with true, so each may be absent from input; the order of
        // these calls fixes the element indices used in b().
        pluginGeneratedSerialDescriptor.i("id",true);
        pluginGeneratedSerialDescriptor.i("wbDeleted",true);
        pluginGeneratedSerialDescriptor.i("Date",true);
        pluginGeneratedSerialDescriptor.i("Time",true);
        pluginGeneratedSerialDescriptor.i("ItemId",true);
        pluginGeneratedSerialDescriptor.i("OutletId",true);
        pluginGeneratedSerialDescriptor.i("StockId",true);
        pluginGeneratedSerialDescriptor.i("InstoreOutlet",true);
        pluginGeneratedSerialDescriptor.i("OnhandQuantity",true);
        pluginGeneratedSerialDescriptor.i("AvailableQuantity",true);
        pluginGeneratedSerialDescriptor.i("JournalId",true);
        pluginGeneratedSerialDescriptor.i("AccumOnhand",true);
        pluginGeneratedSerialDescriptor.i("AccumAvailable",true);
        pluginGeneratedSerialDescriptor.i("AverageCost",true);
        pluginGeneratedSerialDescriptor.i("ActualAvgCost",true);
        pluginGeneratedSerialDescriptor.i("FifoCost",true);
        pluginGeneratedSerialDescriptor.i("LifoCost",true);
        pluginGeneratedSerialDescriptor.i("AverageProfit",true);
        pluginGeneratedSerialDescriptor.i("FifoProfit",true);
        pluginGeneratedSerialDescriptor.i("LifoProfit",true);
        pluginGeneratedSerialDescriptor.i("IsCounted",true);
        pluginGeneratedSerialDescriptor.i("NeedCount",true);
        pluginGeneratedSerialDescriptor.i("IsFreeze",true);
        pluginGeneratedSerialDescriptor.i("PerformedType",true);
        pluginGeneratedSerialDescriptor.i("DocumentId",true);
        pluginGeneratedSerialDescriptor.i("TransactionItemId",true);
        pluginGeneratedSerialDescriptor.i("MatrixBarcode",true);
        pluginGeneratedSerialDescriptor.i("MatrixX",true);
        pluginGeneratedSerialDescriptor.i("MatrixY",true);
        pluginGeneratedSerialDescriptor.i("UniqueId",true);
        pluginGeneratedSerialDescriptor.i("StockInCost",true);
        pluginGeneratedSerialDescriptor.i("StockOutPrice",true);
        pluginGeneratedSerialDescriptor.i("Entity",true);
        pluginGeneratedSerialDescriptor.i("IsOutletCounted",true);
        pluginGeneratedSerialDescriptor.i("FinancialPeriod",true);
        pluginGeneratedSerialDescriptor.i("Uom",true);
        pluginGeneratedSerialDescriptor.i("Sku",true);
        pluginGeneratedSerialDescriptor.i("Barcode",true);
        pluginGeneratedSerialDescriptor.i("UomFactor",true);
        pluginGeneratedSerialDescriptor.i("AccountNo",true);
        pluginGeneratedSerialDescriptor.i("TransferFrom",true);
        pluginGeneratedSerialDescriptor.i("TransferTo",true);
        pluginGeneratedSerialDescriptor.i("PerformedDate",true);
        pluginGeneratedSerialDescriptor.i("VendorId",true);
        pluginGeneratedSerialDescriptor.i("ClientId",true);
        pluginGeneratedSerialDescriptor.i("BatchNo",true);
        pluginGeneratedSerialDescriptor.i("ShipmentId",true);
        pluginGeneratedSerialDescriptor.i("ShipmentItemId",true);
        pluginGeneratedSerialDescriptor.i("ShipmentDate",true);
        pluginGeneratedSerialDescriptor.i("RestrictedQuantity",true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
