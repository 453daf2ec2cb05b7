/*
 * Supplies kotlinx.serialization with the layout of a 21-field cashier drawer record.
 * childSerializers() returns one serializer per field, and the static block registers the field
 * names in the same order, so position i in both lists names the same field. The static block
 * creates the single INSTANCE first and then builds the shared descriptor around it;
 * getDescriptor() returns that descriptor on every call.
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

public final class CashierDrawerSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    // Delegates to the library's default; the class declares no generic parameters, so it has no
    // type-argument serializers of its own.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  /**
   * Private, so the static block creates the only instance and callers share INSTANCE.
   */
  private CashierDrawerSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // Slots 4 to 17 all use DoubleSerializer.INSTANCE and match RegisterFloat through Correction. Slot 18
    // (LastDenominationDateTime) is the only one wrapped by BuiltinSerializersKt.getNullable.
    KSerializer[] serializers = new KSerializer[21];
    serializers[0] = LongSerializer.INSTANCE;
    serializers[1] = BooleanSerializer.INSTANCE;
    // SiteId is an int while OutletId at index 3 is a plain string, so their serializers are not
    // interchangeable.
    serializers[2] = IntSerializer.INSTANCE;
    serializers[3] = StringSerializer.INSTANCE;
    serializers[4] = DoubleSerializer.INSTANCE;
    serializers[5] = DoubleSerializer.INSTANCE;
    serializers[6] = DoubleSerializer.INSTANCE;
    serializers[7] = DoubleSerializer.INSTANCE;
    serializers[8] = DoubleSerializer.INSTANCE;
    serializers[9] = DoubleSerializer.INSTANCE;
    serializers[10] = DoubleSerializer.INSTANCE;
    serializers[11] = DoubleSerializer.INSTANCE;
    serializers[12] = DoubleSerializer.INSTANCE;
    serializers[13] = DoubleSerializer.INSTANCE;
    serializers[14] = DoubleSerializer.INSTANCE;
    serializers[15] = DoubleSerializer.INSTANCE;
    serializers[16] = DoubleSerializer.INSTANCE;
    serializers[17] = DoubleSerializer.INSTANCE;
    serializers[18] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    // EodLogId and DeclarationSessionId are non-null strings, unlike LastDenominationDateTime just
    // above.
    serializers[19] = StringSerializer.INSTANCE;
    serializers[20] = StringSerializer.INSTANCE;
    return serializers;
  }

  /**
   * Set once in the static block and returned by every getDescriptor() call.
   */
  public static final SerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // The descriptor is handed this instance, so the instance must exist first; the chained
    // assignment also sets INSTANCE before descriptor.
    CashierDrawerSerializer instance = INSTANCE = new CashierDrawerSerializer();
    // 21 must match the array size in childSerializers() and the number of names registered below.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.CashierDrawer", instance, 21);
    // The true argument marks each element optional; all 21 elements are registered this way.
    serialDescriptor.addElement("id", true);
    serialDescriptor.addElement("wbDeleted", true);
    serialDescriptor.addElement("SiteId", true);
    serialDescriptor.addElement("OutletId", true);
    serialDescriptor.addElement("RegisterFloat", true);
    serialDescriptor.addElement("Cash", true);
    serialDescriptor.addElement("Card", true);
    serialDescriptor.addElement("Cheque", true);
    serialDescriptor.addElement("Bank", true);
    serialDescriptor.addElement("Voucher", true);
    serialDescriptor.addElement("IntExtend2", true);
    serialDescriptor.addElement("IntExtend3", true);
    serialDescriptor.addElement("SalesTax", true);
    serialDescriptor.addElement("Gst", true);
    serialDescriptor.addElement("Discount", true);
    serialDescriptor.addElement("Deposit", true);
    serialDescriptor.addElement("Refund", true);
    serialDescriptor.addElement("Correction", true);
    serialDescriptor.addElement("LastDenominationDateTime", true);
    serialDescriptor.addElement("EodLogId", true);
    serialDescriptor.addElement("DeclarationSessionId", true);
    descriptor = serialDescriptor;
  }

  /**
   * Reading this field from another class first runs the static block, which assigns it.
   */
  public static final CashierDrawerSerializer INSTANCE;
}
