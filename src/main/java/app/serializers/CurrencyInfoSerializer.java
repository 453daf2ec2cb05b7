/*
 * Gives kotlinx.serialization the eleven-field layout of a currency's settings. The fields are
 * name and code strings, three exchange-rate doubles, two display flags, an int display order, a
 * smallest-value double and two rounding settings encoded as enums. childSerializers() and the
 * static block's names share one order, and the static block creates INSTANCE before the
 * descriptor built from it.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.enumclass.Direction;

public final class CurrencyInfoSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  private CurrencyInfoSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // Slot order follows the names in the static block. For example, index 7 (displayOrder) is the
    // only IntSerializer.INSTANCE slot.
    KSerializer[] serializers = new KSerializer[11];
    // Unlike most records here, there is no id or wbDeleted, so index 0 is currencyName.
    serializers[0] = StringSerializer.INSTANCE;
    serializers[1] = StringSerializer.INSTANCE;
    serializers[2] = DoubleSerializer.INSTANCE;
    serializers[3] = DoubleSerializer.INSTANCE;
    serializers[4] = DoubleSerializer.INSTANCE;
    serializers[5] = BooleanSerializer.INSTANCE;
    serializers[6] = BooleanSerializer.INSTANCE;
    serializers[7] = IntSerializer.INSTANCE;
    serializers[8] = DoubleSerializer.INSTANCE;
    // EnumSerializer encodes a constant by its position in Direction.values(), so reordering
    // Direction's constants changes what formats that store that index read back.
    serializers[9] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.RoundingMechanism", Direction.values());
    // Same kind of enum serializer as index 9, but created as a separate object;
    // tenderedRoundingMechanism and changeRoundingMechanism differ only by position.
    serializers[10] = new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.RoundingMechanism", Direction.values());
    return serializers;
  }

  public static final SerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // INSTANCE must exist before the descriptor, which is given it.
    CurrencyInfoSerializer instance = INSTANCE = new CurrencyInfoSerializer();
    // 11 must equal the array length in childSerializers().
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.CurrencyInfo", instance, 11);
    serialDescriptor.addElement("currencyName", true);
    serialDescriptor.addElement("currencyCode", true);
    serialDescriptor.addElement("localAmountExchangeRate", true);
    serialDescriptor.addElement("foreignAmountExchangeRate", true);
    serialDescriptor.addElement("exchangeRate", true);
    serialDescriptor.addElement("isShowInPayment", true);
    serialDescriptor.addElement("isShowInTransaction", true);
    serialDescriptor.addElement("displayOrder", true);
    serialDescriptor.addElement("smallestValue", true);
    serialDescriptor.addElement("tenderedRoundingMechanism", true);
    serialDescriptor.addElement("changeRoundingMechanism", true);
    descriptor = serialDescriptor;
  }

  /**
   * The only instance; the constructor is private.
   */
  public static final CurrencyInfoSerializer INSTANCE;
}
