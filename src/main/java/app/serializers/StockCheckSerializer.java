/*
 * Lays out the stock check record for kotlinx.serialization as 50 indexed elements covering
 * identifiers, quantities, costs, profits, count flags, and transfer and shipment details. The
 * static block creates INSTANCE, then registers the element names on a
 * PluginGeneratedSerialDescriptor that refers back to it. childSerializers() builds a 50-slot
 * array where slot i carries the type of the i-th registered name. All but six elements are
 * non-null strings, doubles, longs or booleans taken from library singletons held in locals.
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
 * Serializer for the StockCheck record; the serial name and the 50 element names below must stay
 * in step with the child serializers in childSerializers(), one slot per element index.
 */
public final class StockCheckSerializer extends FieldMapSerializer {
    public static final StockCheckSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    /**
     * Private so the object created in the static block is the one published as INSTANCE.
     */
    private StockCheckSerializer() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Delegates to the shared default on the GeneratedSerializer interface rather than listing anything
        // here.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One slot per registered element; slot indices follow the addElement order in the static
        // block.
        KSerializer<?>[] aVarArr = new KSerializer[50];
        LongSerializer n_2Var = LongSerializer.INSTANCE;
        // id at index 0, together with StockId, TransactionItemId, ShipmentId and ShipmentItemId
        // at 6, 25, 46 and 47, shares this LongSerializer.
        aVarArr[0] = n_2Var;
        // wbDeleted at index 1 uses BooleanSerializer.INSTANCE directly; d_2Var below is the same
        // singleton, used for the flags.
        aVarArr[1] = BooleanSerializer.INSTANCE;
        StringSerializer v_2Var = StringSerializer.INSTANCE;
        // Slots wrapped by BuiltinSerializersKt.getNullable are the only nullable elements here: Date, Time,
        // MatrixBarcode, PerformedDate and ShipmentDate.
        aVarArr[2] = BuiltinSerializersKt.getNullable(v_2Var);
        aVarArr[3] = BuiltinSerializersKt.getNullable(v_2Var);
        // ItemId and OutletId at 4 and 5 are non-null strings, as is InstoreOutlet at 7.
        aVarArr[4] = v_2Var;
        aVarArr[5] = v_2Var;
        aVarArr[6] = n_2Var;
        aVarArr[7] = v_2Var;
        DoubleSerializer f_2Var = DoubleSerializer.INSTANCE;
        // OnhandQuantity and AvailableQuantity at 8 and 9 are doubles, and JournalId at 10 is a
        // string that sits between them and the cost block.
        aVarArr[8] = f_2Var;
        aVarArr[9] = f_2Var;
        aVarArr[10] = v_2Var;
        aVarArr[11] = f_2Var;
        // Indices 11 to 19 are nine doubles: the two accumulated quantities, four cost figures and
        // three profit figures.
        aVarArr[12] = f_2Var;
        aVarArr[13] = f_2Var;
        aVarArr[14] = f_2Var;
        aVarArr[15] = f_2Var;
        aVarArr[16] = f_2Var;
        aVarArr[17] = f_2Var;
        aVarArr[18] = f_2Var;
        aVarArr[19] = f_2Var;
        BooleanSerializer d_2Var = BooleanSerializer.INSTANCE;
        // IsCounted, NeedCount and IsFreeze at 20 to 22 are non-null booleans; IsOutletCounted at
        // 33 is the fourth flag.
        aVarArr[20] = d_2Var;
        aVarArr[21] = d_2Var;
        aVarArr[22] = d_2Var;
        // PerformedType is the single element using IntSerializer, and it is nullable.
        aVarArr[23] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        aVarArr[24] = v_2Var;
        aVarArr[25] = n_2Var;
        aVarArr[26] = BuiltinSerializersKt.getNullable(v_2Var);
        // MatrixX, MatrixY and UniqueId at 27 to 29 are plain strings, and StockInCost and
        // StockOutPrice at 30 and 31 are doubles.
        aVarArr[27] = v_2Var;
        aVarArr[28] = v_2Var;
        aVarArr[29] = v_2Var;
        aVarArr[30] = f_2Var;
        aVarArr[31] = f_2Var;
        aVarArr[32] = v_2Var;
        aVarArr[33] = d_2Var;
        // Indices 34 to 41, FinancialPeriod through TransferTo, are non-null strings, including
        // UomFactor at 38.
        aVarArr[34] = v_2Var;
        aVarArr[35] = v_2Var;
        aVarArr[36] = v_2Var;
        aVarArr[37] = v_2Var;
        aVarArr[38] = v_2Var;
        aVarArr[39] = v_2Var;
        aVarArr[40] = v_2Var;
        aVarArr[41] = v_2Var;
        aVarArr[42] = BuiltinSerializersKt.getNullable(v_2Var);
        aVarArr[43] = v_2Var;
        aVarArr[44] = v_2Var;
        aVarArr[45] = v_2Var;
        aVarArr[46] = n_2Var;
        aVarArr[47] = n_2Var;
        aVarArr[48] = BuiltinSerializersKt.getNullable(v_2Var);
        // RestrictedQuantity, the last element at index 49, is a double, so the array ends at size
        // 50.
        aVarArr[49] = f_2Var;
        return aVarArr;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block.
        return descriptor;
    }

    static {
        StockCheckSerializer stockCheckSerializer = new StockCheckSerializer();
        // INSTANCE is assigned before the descriptor is built and passed to it, so the descriptor
        // refers to this same serializer object.
        INSTANCE = stockCheckSerializer;
        // Element count 50 here must match the array size in childSerializers(); the serial name is the one
        // written and expected on the wire.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.StockCheck", stockCheckSerializer, 50);
        // Every element is registered with true, so each may be absent from input; the order of
        // these calls fixes the element indices used in childSerializers().
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("wbDeleted", true);
        // Date and Time take indices 2 and 3, the first two nullable string slots.
        pluginGeneratedSerialDescriptor.addElement("Date", true);
        pluginGeneratedSerialDescriptor.addElement("Time", true);
        pluginGeneratedSerialDescriptor.addElement("ItemId", true);
        pluginGeneratedSerialDescriptor.addElement("OutletId", true);
        pluginGeneratedSerialDescriptor.addElement("StockId", true);
        pluginGeneratedSerialDescriptor.addElement("InstoreOutlet", true);
        pluginGeneratedSerialDescriptor.addElement("OnhandQuantity", true);
        pluginGeneratedSerialDescriptor.addElement("AvailableQuantity", true);
        pluginGeneratedSerialDescriptor.addElement("JournalId", true);
        pluginGeneratedSerialDescriptor.addElement("AccumOnhand", true);
        pluginGeneratedSerialDescriptor.addElement("AccumAvailable", true);
        pluginGeneratedSerialDescriptor.addElement("AverageCost", true);
        pluginGeneratedSerialDescriptor.addElement("ActualAvgCost", true);
        pluginGeneratedSerialDescriptor.addElement("FifoCost", true);
        pluginGeneratedSerialDescriptor.addElement("LifoCost", true);
        pluginGeneratedSerialDescriptor.addElement("AverageProfit", true);
        pluginGeneratedSerialDescriptor.addElement("FifoProfit", true);
        pluginGeneratedSerialDescriptor.addElement("LifoProfit", true);
        pluginGeneratedSerialDescriptor.addElement("IsCounted", true);
        pluginGeneratedSerialDescriptor.addElement("NeedCount", true);
        pluginGeneratedSerialDescriptor.addElement("IsFreeze", true);
        pluginGeneratedSerialDescriptor.addElement("PerformedType", true);
        pluginGeneratedSerialDescriptor.addElement("DocumentId", true);
        pluginGeneratedSerialDescriptor.addElement("TransactionItemId", true);
        pluginGeneratedSerialDescriptor.addElement("MatrixBarcode", true);
        pluginGeneratedSerialDescriptor.addElement("MatrixX", true);
        pluginGeneratedSerialDescriptor.addElement("MatrixY", true);
        pluginGeneratedSerialDescriptor.addElement("UniqueId", true);
        pluginGeneratedSerialDescriptor.addElement("StockInCost", true);
        pluginGeneratedSerialDescriptor.addElement("StockOutPrice", true);
        pluginGeneratedSerialDescriptor.addElement("Entity", true);
        pluginGeneratedSerialDescriptor.addElement("IsOutletCounted", true);
        pluginGeneratedSerialDescriptor.addElement("FinancialPeriod", true);
        pluginGeneratedSerialDescriptor.addElement("Uom", true);
        pluginGeneratedSerialDescriptor.addElement("Sku", true);
        pluginGeneratedSerialDescriptor.addElement("Barcode", true);
        pluginGeneratedSerialDescriptor.addElement("UomFactor", true);
        pluginGeneratedSerialDescriptor.addElement("AccountNo", true);
        pluginGeneratedSerialDescriptor.addElement("TransferFrom", true);
        pluginGeneratedSerialDescriptor.addElement("TransferTo", true);
        // PerformedDate is index 42 and ShipmentDate below is 48; both map to nullable string
        // slots.
        pluginGeneratedSerialDescriptor.addElement("PerformedDate", true);
        pluginGeneratedSerialDescriptor.addElement("VendorId", true);
        pluginGeneratedSerialDescriptor.addElement("ClientId", true);
        pluginGeneratedSerialDescriptor.addElement("BatchNo", true);
        pluginGeneratedSerialDescriptor.addElement("ShipmentId", true);
        pluginGeneratedSerialDescriptor.addElement("ShipmentItemId", true);
        pluginGeneratedSerialDescriptor.addElement("ShipmentDate", true);
        // RestrictedQuantity is the 50th name, index 49, which matches the element count.
        pluginGeneratedSerialDescriptor.addElement("RestrictedQuantity", true);
        // Assigned only after all 50 names are in place.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
