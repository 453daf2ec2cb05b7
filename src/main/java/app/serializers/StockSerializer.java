/*
 * Gives kotlinx.serialization the 32-field layout of an item's stock record, with OutletId and
 * ItemId as strings. It holds movement totals and quantities as doubles, permission and status
 * flags as booleans, and vendor, ownership, shelf and date fields. childSerializers() and the
 * static block's addElement calls list the fields in the same order around a single INSTANCE,
 * which is built before the descriptor that refers to it.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StockSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    // Library default; no generic parameters.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  private StockSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // 32 entries aligned by index with the names below. BooleanSerializer.INSTANCE covers the Allow* and Is* flags
    // at 13 to 18, 20, 21 and 30, and is also used for wbDeleted at 1.
    KSerializer[] serializers = new KSerializer[32];
    serializers[0] = LongSerializer.INSTANCE;
    serializers[1] = BooleanSerializer.INSTANCE;
    // OutletId and ItemId are strings, not longs, unlike id at index 0.
    serializers[2] = StringSerializer.INSTANCE;
    serializers[3] = StringSerializer.INSTANCE;
    // TotalAdjustedUp, TotalAdjustedDown, TotalTransferredIn and TotalTransferredOut at 4 to 7 are
    // doubles.
    serializers[4] = DoubleSerializer.INSTANCE;
    serializers[5] = DoubleSerializer.INSTANCE;
    serializers[6] = DoubleSerializer.INSTANCE;
    serializers[7] = DoubleSerializer.INSTANCE;
    // Index 8 (InstoreOutlet) breaks the run of DoubleSerializer.INSTANCE entries. Keep it in place when reordering
    // the quantity fields.
    serializers[8] = StringSerializer.INSTANCE;
    // OnOrder, ReorderPoint, AvailableQuantity and OnhandQuantity at 9 to 12 are doubles.
    serializers[9] = DoubleSerializer.INSTANCE;
    serializers[10] = DoubleSerializer.INSTANCE;
    serializers[11] = DoubleSerializer.INSTANCE;
    serializers[12] = DoubleSerializer.INSTANCE;
    serializers[13] = BooleanSerializer.INSTANCE;
    serializers[14] = BooleanSerializer.INSTANCE;
    serializers[15] = BooleanSerializer.INSTANCE;
    serializers[16] = BooleanSerializer.INSTANCE;
    serializers[17] = BooleanSerializer.INSTANCE;
    serializers[18] = BooleanSerializer.INSTANCE;
    // VendorId at 19 is a string between the two boolean groups.
    serializers[19] = StringSerializer.INSTANCE;
    serializers[20] = BooleanSerializer.INSTANCE;
    serializers[21] = BooleanSerializer.INSTANCE;
    // StockOwnership at 22 is a non-null string.
    serializers[22] = StringSerializer.INSTANCE;
    // PurchaseUnavailableFrom and PurchaseUnavailableTo accept null; PurchaseUnavailableRemark at
    // 25 does not.
    serializers[23] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[24] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[25] = StringSerializer.INSTANCE;
    // AverageCost at 26 is a double; ShelfNumber at 27 is a string.
    serializers[26] = DoubleSerializer.INSTANCE;
    serializers[27] = StringSerializer.INSTANCE;
    // DisplayUnit at 28 is a double, not a string.
    serializers[28] = DoubleSerializer.INSTANCE;
    // OnShelfDate at 29 is the third nullable string; AllowToRequest at 30 is a boolean and
    // RestrictedQuantity at 31 a double.
    serializers[29] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[30] = BooleanSerializer.INSTANCE;
    serializers[31] = DoubleSerializer.INSTANCE;
    return serializers;
  }

  public static final SerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    // Returns the descriptor built once in the static block.
    return descriptor;
  }

  static {
    // INSTANCE is set before the descriptor, which receives it.
    StockSerializer instance = INSTANCE = new StockSerializer();
    // 32 must match the array length and the number of addElement(...) calls below.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Stock", instance, 32);
    // Each name is marked optional by the true argument, in childSerializers() index order.
    serialDescriptor.addElement("id", true);
    serialDescriptor.addElement("wbDeleted", true);
    serialDescriptor.addElement("OutletId", true);
    serialDescriptor.addElement("ItemId", true);
    serialDescriptor.addElement("TotalAdjustedUp", true);
    serialDescriptor.addElement("TotalAdjustedDown", true);
    serialDescriptor.addElement("TotalTransferredIn", true);
    serialDescriptor.addElement("TotalTransferredOut", true);
    serialDescriptor.addElement("InstoreOutlet", true);
    serialDescriptor.addElement("OnOrder", true);
    serialDescriptor.addElement("ReorderPoint", true);
    serialDescriptor.addElement("AvailableQuantity", true);
    serialDescriptor.addElement("OnhandQuantity", true);
    serialDescriptor.addElement("AllowToPurchase", true);
    serialDescriptor.addElement("AllowToSell", true);
    serialDescriptor.addElement("AllowToTransfer", true);
    serialDescriptor.addElement("AllowToIssue", true);
    serialDescriptor.addElement("AllowToReceive", true);
    serialDescriptor.addElement("AllowInterCompany", true);
    serialDescriptor.addElement("VendorId", true);
    serialDescriptor.addElement("IsActive", true);
    serialDescriptor.addElement("IsReturnable", true);
    serialDescriptor.addElement("StockOwnership", true);
    serialDescriptor.addElement("PurchaseUnavailableFrom", true);
    serialDescriptor.addElement("PurchaseUnavailableTo", true);
    serialDescriptor.addElement("PurchaseUnavailableRemark", true);
    serialDescriptor.addElement("AverageCost", true);
    serialDescriptor.addElement("ShelfNumber", true);
    serialDescriptor.addElement("DisplayUnit", true);
    serialDescriptor.addElement("OnShelfDate", true);
    serialDescriptor.addElement("AllowToRequest", true);
    serialDescriptor.addElement("RestrictedQuantity", true);
    descriptor = serialDescriptor;
  }

  /**
   * The only instance; the constructor is private.
   */
  public static final StockSerializer INSTANCE;
}
