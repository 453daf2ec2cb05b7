/*
 * Gives kotlinx.serialization the 47-field layout of one shipment line. childSerializers() returns
 * a serializer per field, and the static block registers the names in the same order, so index i
 * in both lists is the same field. The static block assigns INSTANCE before the descriptor, and
 * ShipmentSerializer wraps INSTANCE in a list serializer for its ShipmentItems element. Fields
 * cover identifiers and item text, eight prices, driver and installer commission, batch and
 * unit-of-measure data, and shipped, received and restricted quantities.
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

public final class ShipmentItemSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    // Library default; the class has no generic parameters.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  /**
   * Private, so only the static block creates an instance.
   */
  private ShipmentItemSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // 47 entries aligned by index with the names below. Serializers alternate irregularly, for
    // example 28 Driver uses StringSerializer.INSTANCE and 29 to 30 use DoubleSerializer.INSTANCE. Check both lists when inserting a
    // field.
    KSerializer[] serializers = new KSerializer[47];
    // id is a long and wbDeleted a boolean, the same first two slots as most serializers in this
    // package.
    serializers[0] = LongSerializer.INSTANCE;
    serializers[1] = BooleanSerializer.INSTANCE;
    // PrimaryId is a long; every other identifier in this layout, from SenderItemId at index 3
    // onward, is a string.
    serializers[2] = LongSerializer.INSTANCE;
    // Indexes 3 to 19, SenderItemId through Remark, are seventeen consecutive strings.
    serializers[3] = StringSerializer.INSTANCE;
    serializers[4] = StringSerializer.INSTANCE;
    serializers[5] = StringSerializer.INSTANCE;
    serializers[6] = StringSerializer.INSTANCE;
    serializers[7] = StringSerializer.INSTANCE;
    serializers[8] = StringSerializer.INSTANCE;
    serializers[9] = StringSerializer.INSTANCE;
    serializers[10] = StringSerializer.INSTANCE;
    serializers[11] = StringSerializer.INSTANCE;
    serializers[12] = StringSerializer.INSTANCE;
    serializers[13] = StringSerializer.INSTANCE;
    serializers[14] = StringSerializer.INSTANCE;
    serializers[15] = StringSerializer.INSTANCE;
    serializers[16] = StringSerializer.INSTANCE;
    serializers[17] = StringSerializer.INSTANCE;
    serializers[18] = StringSerializer.INSTANCE;
    serializers[19] = StringSerializer.INSTANCE;
    // Indexes 20 to 27 hold the eight prices, SalePrice through Cost, as doubles.
    serializers[20] = DoubleSerializer.INSTANCE;
    serializers[21] = DoubleSerializer.INSTANCE;
    serializers[22] = DoubleSerializer.INSTANCE;
    serializers[23] = DoubleSerializer.INSTANCE;
    serializers[24] = DoubleSerializer.INSTANCE;
    serializers[25] = DoubleSerializer.INSTANCE;
    serializers[26] = DoubleSerializer.INSTANCE;
    serializers[27] = DoubleSerializer.INSTANCE;
    serializers[28] = StringSerializer.INSTANCE;
    serializers[29] = DoubleSerializer.INSTANCE;
    serializers[30] = DoubleSerializer.INSTANCE;
    // Installer at 31 repeats the Driver pattern: a string name followed by two doubles at 32 and
    // 33.
    serializers[31] = StringSerializer.INSTANCE;
    serializers[32] = DoubleSerializer.INSTANCE;
    serializers[33] = DoubleSerializer.INSTANCE;
    serializers[34] = StringSerializer.INSTANCE;
    // Index 35 (Carton) is the only slot using IntSerializer.INSTANCE.
    serializers[35] = IntSerializer.INSTANCE;
    // BatchNumber at 36 is a plain string, even though BatchExpiryDate beside it accepts null.
    serializers[36] = StringSerializer.INSTANCE;
    // Index 37 (BatchExpiryDate) is the only slot wrapped by BuiltinSerializersKt.getNullable.
    serializers[37] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    // PackageId is a string, followed by UomFactor and UomQuantity as doubles at 39 and 40, then
    // Uom as a string at 41.
    serializers[38] = StringSerializer.INSTANCE;
    serializers[39] = DoubleSerializer.INSTANCE;
    serializers[40] = DoubleSerializer.INSTANCE;
    serializers[41] = StringSerializer.INSTANCE;
    // ShippingQuantity and TotalReceived at 42 and 43 are doubles.
    serializers[42] = DoubleSerializer.INSTANCE;
    serializers[43] = DoubleSerializer.INSTANCE;
    // DocumentItemId at 44 is a string; the last two slots, 45 and 46, hold the restricted
    // quantities as doubles.
    serializers[44] = StringSerializer.INSTANCE;
    serializers[45] = DoubleSerializer.INSTANCE;
    serializers[46] = DoubleSerializer.INSTANCE;
    return serializers;
  }

  public static final SerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // INSTANCE is assigned before the descriptor is built from it. ShipmentSerializer.childSerializers() reads
    // this field.
    ShipmentItemSerializer instance = INSTANCE = new ShipmentItemSerializer();
    // 47 must equal the array length in childSerializers().
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.ShipmentItem", instance, 47);
    // Every name is registered as optional through the true argument, and the 47 calls run in
    // childSerializers() index order.
    serialDescriptor.addElement("id", true);
    serialDescriptor.addElement("wbDeleted", true);
    serialDescriptor.addElement("PrimaryId", true);
    serialDescriptor.addElement("SenderItemId", true);
    serialDescriptor.addElement("RefShipItemId", true);
    serialDescriptor.addElement("ShipmentId", true);
    serialDescriptor.addElement("ShipmentType", true);
    serialDescriptor.addElement("ShipOutletId", true);
    serialDescriptor.addElement("SalesItemId", true);
    serialDescriptor.addElement("InstoreOutlet", true);
    serialDescriptor.addElement("ReceiverInstoreOutlet", true);
    serialDescriptor.addElement("ItemId", true);
    serialDescriptor.addElement("ItemCode", true);
    serialDescriptor.addElement("ItemName", true);
    serialDescriptor.addElement("MatrixBarcode", true);
    serialDescriptor.addElement("MatrixX", true);
    serialDescriptor.addElement("MatrixY", true);
    serialDescriptor.addElement("UniqueId", true);
    serialDescriptor.addElement("AlternateLookUp", true);
    serialDescriptor.addElement("Remark", true);
    serialDescriptor.addElement("SalePrice", true);
    serialDescriptor.addElement("EmployeePrice", true);
    serialDescriptor.addElement("WholesalePrice", true);
    serialDescriptor.addElement("CustomPrice", true);
    serialDescriptor.addElement("ManufacturerPrice", true);
    serialDescriptor.addElement("WebPrice", true);
    serialDescriptor.addElement("WebDealerPrice", true);
    serialDescriptor.addElement("Cost", true);
    // Driver at index 28 lines up with the string slot at serializers[28].
    serialDescriptor.addElement("Driver", true);
    serialDescriptor.addElement("DriverCommissionRate", true);
    serialDescriptor.addElement("DriverCommissionPercentage", true);
    serialDescriptor.addElement("Installer", true);
    serialDescriptor.addElement("InstallerCommissionRate", true);
    serialDescriptor.addElement("InstallerCommissionPercentage", true);
    serialDescriptor.addElement("SenderName", true);
    serialDescriptor.addElement("Carton", true);
    serialDescriptor.addElement("BatchNumber", true);
    // BatchExpiryDate at 37 lines up with the nullable slot.
    serialDescriptor.addElement("BatchExpiryDate", true);
    serialDescriptor.addElement("PackageId", true);
    serialDescriptor.addElement("UomFactor", true);
    serialDescriptor.addElement("UomQuantity", true);
    serialDescriptor.addElement("Uom", true);
    serialDescriptor.addElement("ShippingQuantity", true);
    serialDescriptor.addElement("TotalReceived", true);
    serialDescriptor.addElement("DocumentItemId", true);
    serialDescriptor.addElement("RestrictedTotalShippedQuantity", true);
    serialDescriptor.addElement("RestrictedQuantity", true);
    descriptor = serialDescriptor;
  }

  /**
   * The only instance; it is set at the start of the static block, so it is non-null once class
   * initialization finishes.
   */
  public static final ShipmentItemSerializer INSTANCE;
}
