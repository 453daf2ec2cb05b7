package app.serializers;

/**
 * Serializer for the "Shipment" record, with 44 fields. The last field holds the nested items.
 */
public final class ShipmentSerializer implements ek.h_2<Object> {
  @Override
  public bk.a_2<?>[] a() {
    return ek.h_2.a_2.a(this);
  }

  private ShipmentSerializer() {
  }

  @Override
  public bk.a_2<?>[] b() {
    // 44 entries, index-aligned with the names in the static block. For example, index 25
    // (Acknowledged) uses ek.d_2.a, the same serializer as index 1 (wbDeleted).
    bk.a_2[] serializers = new bk.a_2[44];
    serializers[0] = ek.n_2.a;
    serializers[1] = ek.d_2.a;
    // Indexes 2 to 4 (ShipmentDate, ShipmentTime, PerformDate), 26 (AcknowledgeDateTime), 29 and
    // 30 (CancelDate, CancelTime) are wrapped by ck.a_2.a. Keep that wrapping on the same indexes
    // if fields are moved.
    serializers[2] = ck.a_2.a(ek.v_2.a);
    serializers[3] = ck.a_2.a(ek.v_2.a);
    serializers[4] = ck.a_2.a(ek.v_2.a);
    serializers[5] = ek.v_2.a;
    serializers[6] = ek.v_2.a;
    serializers[7] = ek.v_2.a;
    serializers[8] = ek.v_2.a;
    serializers[9] = ek.v_2.a;
    serializers[10] = ek.v_2.a;
    serializers[11] = ek.v_2.a;
    serializers[12] = ek.v_2.a;
    serializers[13] = ek.v_2.a;
    serializers[14] = ek.v_2.a;
    serializers[15] = ek.v_2.a;
    serializers[16] = ek.v_2.a;
    serializers[17] = ek.v_2.a;
    serializers[18] = ek.v_2.a;
    serializers[19] = ek.v_2.a;
    serializers[20] = ek.v_2.a;
    serializers[21] = ek.v_2.a;
    serializers[22] = ek.v_2.a;
    serializers[23] = ek.v_2.a;
    serializers[24] = ek.v_2.a;
    serializers[25] = ek.d_2.a;
    serializers[26] = ck.a_2.a(ek.v_2.a);
    serializers[27] = ek.v_2.a;
    serializers[28] = ek.v_2.a;
    serializers[29] = ck.a_2.a(ek.v_2.a);
    serializers[30] = ck.a_2.a(ek.v_2.a);
    serializers[31] = ek.v_2.a;
    serializers[32] = ek.v_2.a;
    serializers[33] = ek.v_2.a;
    serializers[34] = ek.v_2.a;
    serializers[35] = ek.v_2.a;
    serializers[36] = ek.v_2.a;
    serializers[37] = ek.v_2.a;
    serializers[38] = ek.v_2.a;
    serializers[39] = ek.v_2.a;
    serializers[40] = ek.v_2.a;
    serializers[41] = ek.v_2.a;
    serializers[42] = ek.v_2.a;
    // ShipmentItems is built from ShipmentItemSerializer.INSTANCE. Loading this array therefore
    // depends on that class's static initialisation.
    serializers[43] = new ek.c_2<>(ShipmentItemSerializer.INSTANCE);
    return serializers;
  }

  public static final dk.c_2 descriptor;

  @Override
  public dk.c_2 c() {
    return descriptor;
  }

  static {
    // INSTANCE is assigned before the descriptor is constructed because the descriptor takes the
    // instance.
    ShipmentSerializer instance = INSTANCE = new ShipmentSerializer();
    // 44 must equal the array length in b() and the number of i(...) calls below. Add new fields
    // at the same position in both lists.
    ek.q_2 serialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Shipment", instance, 44);
    serialDescriptor.i("id", true);
    serialDescriptor.i("wbDeleted", true);
    serialDescriptor.i("ShipmentDate", true);
    serialDescriptor.i("ShipmentTime", true);
    serialDescriptor.i("PerformDate", true);
    serialDescriptor.i("RefShipId", true);
    serialDescriptor.i("SenderShipId", true);
    serialDescriptor.i("ShipFromOutletId", true);
    serialDescriptor.i("ShipToOutletId", true);
    serialDescriptor.i("DeliveredBy", true);
    serialDescriptor.i("ShipRemark", true);
    serialDescriptor.i("DocumentType", true);
    serialDescriptor.i("ShipmentStatus", true);
    serialDescriptor.i("ShipStreet", true);
    serialDescriptor.i("ShipCity", true);
    serialDescriptor.i("ShipState", true);
    serialDescriptor.i("ShipPostcode", true);
    serialDescriptor.i("ShipCountry", true);
    serialDescriptor.i("TrackingNumber", true);
    serialDescriptor.i("DeliveryMethod", true);
    serialDescriptor.i("Dispatch", true);
    serialDescriptor.i("ShipmentOutletType", true);
    serialDescriptor.i("ShipmentProvider", true);
    serialDescriptor.i("DocumentId", true);
    serialDescriptor.i("SalesId", true);
    serialDescriptor.i("Acknowledged", true);
    serialDescriptor.i("AcknowledgeDateTime", true);
    serialDescriptor.i("CancelledBy", true);
    serialDescriptor.i("CancelRemark", true);
    serialDescriptor.i("CancelDate", true);
    serialDescriptor.i("CancelTime", true);
    serialDescriptor.i("CancelOutletId", true);
    serialDescriptor.i("IntegrationCustomField1", true);
    serialDescriptor.i("IntegrationCustomField2", true);
    serialDescriptor.i("IntegrationCustomField3", true);
    serialDescriptor.i("IntegrationCustomField4", true);
    serialDescriptor.i("IntegrationCustomField5", true);
    serialDescriptor.i("IntegrationCustomField6", true);
    serialDescriptor.i("IntegrationCustomField7", true);
    serialDescriptor.i("IntegrationCustomField8", true);
    serialDescriptor.i("IntegrationCustomField9", true);
    serialDescriptor.i("IntegrationCustomField10", true);
    serialDescriptor.i("ExternalRefId", true);
    // ShipmentItems is registered last to match slot 43, the item list.
    serialDescriptor.i("ShipmentItems", true);
    descriptor = serialDescriptor;
  }

  public static final ShipmentSerializer INSTANCE;
}
