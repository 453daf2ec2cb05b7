/*
 * Gives kotlinx.serialization the nine-field layout of a seasonal price: id, wbDeleted, a nested
 * priceInfo, start and end dates each with a long form, a discountRate double and an expiry-type
 * enum. Unlike the client price serializers there is no owner or item id, so priceInfo sits at
 * index 2. The static block creates INSTANCE and then builds the descriptor around it.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.enumclass.ExpiryType;

public final class SeasonalPriceSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  private SeasonalPriceSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    KSerializer[] serializers = new KSerializer[9];
    serializers[0] = LongSerializer.INSTANCE;
    serializers[1] = BooleanSerializer.INSTANCE;
    // Reading PriceInfoSerializer.INSTANCE here runs that class's static block on first use.
    serializers[2] = PriceInfoSerializer.INSTANCE;
    // startDate, longStartDate, endDate and longEndDate all accept null; discountRate and
    // enumExpiryType do not.
    serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[4] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[6] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    serializers[7] = DoubleSerializer.INSTANCE;
    // Encoded by position in ExpiryType.values(), so reordering ExpiryType's constants changes
    // what index-based formats decode.
    serializers[8] = new EnumSerializer<ExpiryType>("com.obtevia.kotlinsharedcode.enumClass.SeasonalPriceExpiryType", ExpiryType.values());
    return serializers;
  }

  public static final SerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Create INSTANCE before the descriptor, which receives it.
    SeasonalPriceSerializer instance = INSTANCE = new SeasonalPriceSerializer();
    // The count 9 must equal the length of the array from childSerializers() and the number of addElement(...) calls
    // below.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.SeasonalPrice", instance, 9);
    serialDescriptor.addElement("id", true);
    serialDescriptor.addElement("wbDeleted", true);
    serialDescriptor.addElement("priceInfo", true);
    serialDescriptor.addElement("startDate", true);
    serialDescriptor.addElement("longStartDate", true);
    serialDescriptor.addElement("endDate", true);
    serialDescriptor.addElement("longEndDate", true);
    serialDescriptor.addElement("discountRate", true);
    serialDescriptor.addElement("enumExpiryType", true);
    descriptor = serialDescriptor;
  }

  /**
   * Shared instance; the private constructor allows no other.
   */
  public static final SeasonalPriceSerializer INSTANCE;
}
