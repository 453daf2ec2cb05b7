/*
 * Gives kotlinx.serialization the layout of an eight-price record in which every field is a
 * double, from salePrice through customCost. The ClientPrice, ClientGroupPrice and SeasonalPrice
 * serializers embed it as their priceInfo element, so changes here alter all three nested layouts.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PriceInfoSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  private PriceInfoSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    KSerializer[] serializers = new KSerializer[8];
    // Every slot is a non-nullable double, so none of the eight prices accepts null.
    serializers[0] = DoubleSerializer.INSTANCE;
    serializers[1] = DoubleSerializer.INSTANCE;
    serializers[2] = DoubleSerializer.INSTANCE;
    serializers[3] = DoubleSerializer.INSTANCE;
    serializers[4] = DoubleSerializer.INSTANCE;
    serializers[5] = DoubleSerializer.INSTANCE;
    serializers[6] = DoubleSerializer.INSTANCE;
    serializers[7] = DoubleSerializer.INSTANCE;
    return serializers;
  }

  public static final SerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // INSTANCE is assigned first: the descriptor is handed it, and the other serializers read it
    // as their priceInfo element serializer.
    PriceInfoSerializer instance = INSTANCE = new PriceInfoSerializer();
    // 8 must equal the length of the array from childSerializers().
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.PriceInfo", instance, 8);
    serialDescriptor.addElement("salePrice", true);
    serialDescriptor.addElement("employeePrice", true);
    serialDescriptor.addElement("wholesalePrice", true);
    serialDescriptor.addElement("customPrice", true);
    serialDescriptor.addElement("manufacturerSuggestedRetailPrice", true);
    serialDescriptor.addElement("webPrice", true);
    serialDescriptor.addElement("webDealerPrice", true);
    serialDescriptor.addElement("customCost", true);
    descriptor = serialDescriptor;
  }

  /**
   * Shared instance read by three other serializers in this package.
   */
  public static final PriceInfoSerializer INSTANCE;
}
