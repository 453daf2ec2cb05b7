/*
 * Gives kotlinx.serialization the 44-field layout of a shipment header together with its lines.
 * childSerializers() lists one serializer per field, and the static block registers the names in
 * the same order. The last element, ShipmentItems, is a list whose elements are encoded by
 * ShipmentItemSerializer.INSTANCE. The static block creates INSTANCE before the descriptor that
 * refers to it, and every field except id, the two booleans, the nullable dates and the item list
 * is a plain string.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ShipmentSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    // Library default; no generic parameters are declared.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  /**
   * Private, so the static block's INSTANCE is the only object.
   */
  private ShipmentSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // 44 entries, index-aligned with the names in the static block. For example, index 25
    // (Acknowledged) uses BooleanSerializer.INSTANCE, the same serializer as index 1 (wbDeleted).
    KSerializer[] serializers = new KSerializer[44];
    // id is a long and wbDeleted a boolean, as in ShipmentItemSerializer.
    serializers[0] = LongSerializer.INSTANCE;
    serializers[1] = BooleanSerializer.INSTANCE;
    // Indexes 2 to 4 (ShipmentDate, ShipmentTime, PerformDate), 26 (AcknowledgeDateTime), 29 and
    // 30 (CancelDate, CancelTime) are wrapped by BuiltinSerializersKt.getNullable. Keep that wrapping on the same indexes
    // if fields are moved.
    serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    // Indexes 5 to 24, RefShipId through SalesId, are twenty consecutive non-null strings,
    // including outlet ids, address parts and document references.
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
    serializers[20] = StringSerializer.INSTANCE;
    serializers[21] = StringSerializer.INSTANCE;
    serializers[22] = StringSerializer.INSTANCE;
    serializers[23] = StringSerializer.INSTANCE;
    serializers[24] = StringSerializer.INSTANCE;
    serializers[25] = BooleanSerializer.INSTANCE;
    serializers[26] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    // CancelledBy and CancelRemark at 27 and 28 are non-null strings between the two nullable
    // groups.
    serializers[27] = StringSerializer.INSTANCE;
    serializers[28] = StringSerializer.INSTANCE;
    serializers[29] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[30] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    // Indexes 31 to 42, covering CancelOutletId, IntegrationCustomField1 to 10 and ExternalRefId,
    // are twelve non-null strings.
    serializers[31] = StringSerializer.INSTANCE;
    serializers[32] = StringSerializer.INSTANCE;
    serializers[33] = StringSerializer.INSTANCE;
    serializers[34] = StringSerializer.INSTANCE;
    serializers[35] = StringSerializer.INSTANCE;
    serializers[36] = StringSerializer.INSTANCE;
    serializers[37] = StringSerializer.INSTANCE;
    serializers[38] = StringSerializer.INSTANCE;
    serializers[39] = StringSerializer.INSTANCE;
    serializers[40] = StringSerializer.INSTANCE;
    serializers[41] = StringSerializer.INSTANCE;
    serializers[42] = StringSerializer.INSTANCE;
    // Wraps the item serializer in a list serializer, so ShipmentItems is written as a sequence of
    // nested ShipmentItem objects. Reading ShipmentItemSerializer.INSTANCE runs that class's
    // static block if it has not yet run. The list itself is not nullable.
    serializers[43] = new ArrayListSerializer<>(ShipmentItemSerializer.INSTANCE);
    return serializers;
  }

  /**
   * Built once in the static block; getDescriptor() returns this same object each time.
   */
  public static final SerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // INSTANCE is assigned before the descriptor, which is handed this instance.
    ShipmentSerializer instance = INSTANCE = new ShipmentSerializer();
    // 44 must equal the array length in childSerializers() and the number of addElement(...) calls below. Add new fields
    // at the same position in both lists.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Shipment", instance, 44);
    // All 44 elements are registered as optional through the true argument, in the same order as
    // childSerializers().
    serialDescriptor.addElement("id", true);
    serialDescriptor.addElement("wbDeleted", true);
    serialDescriptor.addElement("ShipmentDate", true);
    serialDescriptor.addElement("ShipmentTime", true);
    serialDescriptor.addElement("PerformDate", true);
    serialDescriptor.addElement("RefShipId", true);
    serialDescriptor.addElement("SenderShipId", true);
    serialDescriptor.addElement("ShipFromOutletId", true);
    serialDescriptor.addElement("ShipToOutletId", true);
    serialDescriptor.addElement("DeliveredBy", true);
    serialDescriptor.addElement("ShipRemark", true);
    serialDescriptor.addElement("DocumentType", true);
    serialDescriptor.addElement("ShipmentStatus", true);
    serialDescriptor.addElement("ShipStreet", true);
    serialDescriptor.addElement("ShipCity", true);
    serialDescriptor.addElement("ShipState", true);
    serialDescriptor.addElement("ShipPostcode", true);
    serialDescriptor.addElement("ShipCountry", true);
    serialDescriptor.addElement("TrackingNumber", true);
    serialDescriptor.addElement("DeliveryMethod", true);
    serialDescriptor.addElement("Dispatch", true);
    serialDescriptor.addElement("ShipmentOutletType", true);
    serialDescriptor.addElement("ShipmentProvider", true);
    serialDescriptor.addElement("DocumentId", true);
    serialDescriptor.addElement("SalesId", true);
    // Acknowledged at 25 matches the boolean slot, and AcknowledgeDateTime at 26 matches the
    // nullable string slot.
    serialDescriptor.addElement("Acknowledged", true);
    serialDescriptor.addElement("AcknowledgeDateTime", true);
    serialDescriptor.addElement("CancelledBy", true);
    serialDescriptor.addElement("CancelRemark", true);
    serialDescriptor.addElement("CancelDate", true);
    serialDescriptor.addElement("CancelTime", true);
    serialDescriptor.addElement("CancelOutletId", true);
    serialDescriptor.addElement("IntegrationCustomField1", true);
    serialDescriptor.addElement("IntegrationCustomField2", true);
    serialDescriptor.addElement("IntegrationCustomField3", true);
    serialDescriptor.addElement("IntegrationCustomField4", true);
    serialDescriptor.addElement("IntegrationCustomField5", true);
    serialDescriptor.addElement("IntegrationCustomField6", true);
    serialDescriptor.addElement("IntegrationCustomField7", true);
    serialDescriptor.addElement("IntegrationCustomField8", true);
    serialDescriptor.addElement("IntegrationCustomField9", true);
    serialDescriptor.addElement("IntegrationCustomField10", true);
    serialDescriptor.addElement("ExternalRefId", true);
    // ShipmentItems comes last, at index 43, to match the list serializer slot.
    serialDescriptor.addElement("ShipmentItems", true);
    descriptor = serialDescriptor;
  }

  /**
   * Single shared instance, set at the start of the static block.
   */
  public static final ShipmentSerializer INSTANCE;
}
