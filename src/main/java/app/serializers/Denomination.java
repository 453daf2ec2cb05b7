/*
 * Defines how a 47-element record is laid out for kotlinx.serialization. A static descriptor lists
 * each element name in order, and childSerializers returns one serializer for each element at the
 * same position. The single INSTANCE is passed into its own descriptor, which can then reach the
 * element serializers through it. The elements are an id and a deletion flag, string fields (three
 * of them nullable), and a long run of double amounts with four int fields mixed in. Any change to
 * a name or to the order has to be made in both the descriptor and childSerializers, at the same
 * index.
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
 * Extends FieldMapSerializer and overrides only the descriptor and the element serializer table;
 * this class holds no encode or decode logic of its own.
 */
public final class Denomination extends FieldMapSerializer {

    /**
     * Declared before the static block on purpose. Static initialisers run in textual order, so
     * INSTANCE already exists when the block hands it to the descriptor; moving this line below
     * the block would pass null.
     */
    public static final Denomination INSTANCE = new Denomination();
    /**
     * Assigned once, at the end of the static block, after all 47 elements have been added.
     */
    public static final SerialDescriptor descriptor;

    static {
        // The third argument, 47, is the element count. It must equal the number of addElement
        // calls below and the length of the array built in childSerializers.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Denomination", INSTANCE, 47);
        // The true flag marks the element optional, so a decoder accepts input where it is absent;
        // every element here is registered this way.
        desc.addElement("id", true);
        desc.addElement("wbDeleted", true);
        desc.addElement("DenominationId", true);
        desc.addElement("Date", true);
        desc.addElement("Time", true);
        desc.addElement("IssueBy", true);
        desc.addElement("Outlet", true);
        desc.addElement("StringExtend1", true);
        desc.addElement("DeclarationSessionId", true);
        desc.addElement("EodLogId", true);
        desc.addElement("Remarks", true);
        desc.addElement("VerifiedBy", true);
        desc.addElement("StringExtend2", true);
        desc.addElement("BusinessDate", true);
        desc.addElement("IntExtend1", true);
        desc.addElement("CashDeclaration", true);
        desc.addElement("CashDifference", true);
        desc.addElement("CardDeclaration", true);
        desc.addElement("CardDifference", true);
        desc.addElement("VoucherDeclaration", true);
        desc.addElement("IntExtend2", true);
        desc.addElement("VoucherDifference", true);
        desc.addElement("IntExtend3", true);
        desc.addElement("ForfeitedVoucherDeclaration", true);
        desc.addElement("ForfeitedVoucherDifference", true);
        desc.addElement("ChequeDeclaration", true);
        desc.addElement("ChequeDifference", true);
        desc.addElement("BankDeclaration", true);
        desc.addElement("BankDifference", true);
        desc.addElement("PointDeclaration", true);
        desc.addElement("PointDifference", true);
        desc.addElement("OthersDeclaration", true);
        desc.addElement("OthersDifference", true);
        desc.addElement("SessionCash", true);
        desc.addElement("SessionCard", true);
        desc.addElement("SessionCheque", true);
        desc.addElement("SessionBank", true);
        desc.addElement("SessionVoucher", true);
        desc.addElement("SessionPoint", true);
        desc.addElement("SessionOthersSales", true);
        desc.addElement("SessionCashIn", true);
        desc.addElement("SessionPayout", true);
        desc.addElement("SessionWithdraw", true);
        desc.addElement("TotalSales", true);
        desc.addElement("TotalDeclaration", true);
        desc.addElement("TotalDifference", true);
        desc.addElement("TotalInvoices", true);
        descriptor = desc;
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private Denomination() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Uses the library default; the class declares no type parameters, so there is nothing
        // extra to supply.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Position i of this array serializes element i of the descriptor, so the length stays 47
        // and the order must mirror the addElement calls exactly.
        KSerializer[] serializers = new KSerializer[47];
        LongSerializer idSer = LongSerializer.INSTANCE;
        serializers[0] = idSer;
        serializers[1] = BooleanSerializer.INSTANCE;
        // One StringSerializer is reused for every plain string element. Date, Time and
        // BusinessDate, at indexes 3, 4 and 13, are wrapped with getNullable so those three may
        // carry null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        serializers[7] = stringSerializer;
        serializers[8] = stringSerializer;
        serializers[9] = stringSerializer;
        serializers[10] = stringSerializer;
        serializers[11] = stringSerializer;
        serializers[12] = stringSerializer;
        serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Ints sit at indexes 14, 20, 22 and 46 (IntExtend1, IntExtend2, IntExtend3 and
        // TotalInvoices) inside the run of doubles. For example, index 20 is IntExtend2, between
        // VoucherDeclaration at 19 and VoucherDifference at 21, so inserting an element before it
        // would shift every later slot.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[14] = intSerializer;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        serializers[15] = doubleSerializer;
        serializers[16] = doubleSerializer;
        serializers[17] = doubleSerializer;
        serializers[18] = doubleSerializer;
        serializers[19] = doubleSerializer;
        serializers[20] = intSerializer;
        serializers[21] = doubleSerializer;
        serializers[22] = intSerializer;
        serializers[23] = doubleSerializer;
        serializers[24] = doubleSerializer;
        serializers[25] = doubleSerializer;
        serializers[26] = doubleSerializer;
        serializers[27] = doubleSerializer;
        serializers[28] = doubleSerializer;
        serializers[29] = doubleSerializer;
        serializers[30] = doubleSerializer;
        serializers[31] = doubleSerializer;
        serializers[32] = doubleSerializer;
        serializers[33] = doubleSerializer;
        serializers[34] = doubleSerializer;
        serializers[35] = doubleSerializer;
        serializers[36] = doubleSerializer;
        serializers[37] = doubleSerializer;
        serializers[38] = doubleSerializer;
        serializers[39] = doubleSerializer;
        serializers[40] = doubleSerializer;
        serializers[41] = doubleSerializer;
        serializers[42] = doubleSerializer;
        serializers[43] = doubleSerializer;
        serializers[44] = doubleSerializer;
        serializers[45] = doubleSerializer;
        serializers[46] = intSerializer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor, the same object on every call.
        return descriptor;
    }
}
