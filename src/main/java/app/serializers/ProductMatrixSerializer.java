/*
 * Gives kotlinx.serialization the sixteen-field layout of a product matrix entry. The fields are
 * id, wbDeleted, a long itemID, four strings for barcode, X, Y and location, then nine doubles.
 * The eight price names at indexes 7 to 14 repeat PriceInfo's fields, but here they are stored
 * flat rather than nested under priceInfo.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProductMatrixSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  private ProductMatrixSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    KSerializer[] serializers = new KSerializer[16];
    serializers[0] = LongSerializer.INSTANCE;
    serializers[1] = BooleanSerializer.INSTANCE;
    serializers[2] = LongSerializer.INSTANCE;
    serializers[3] = StringSerializer.INSTANCE;
    // matrixX and matrixY are strings, not numbers, so their values are written as text.
    serializers[4] = StringSerializer.INSTANCE;
    serializers[5] = StringSerializer.INSTANCE;
    serializers[6] = StringSerializer.INSTANCE;
    // salePrice through customCost use the same names and order as PriceInfoSerializer's elements,
    // but each is its own top-level element here.
    serializers[7] = DoubleSerializer.INSTANCE;
    serializers[8] = DoubleSerializer.INSTANCE;
    serializers[9] = DoubleSerializer.INSTANCE;
    serializers[10] = DoubleSerializer.INSTANCE;
    serializers[11] = DoubleSerializer.INSTANCE;
    serializers[12] = DoubleSerializer.INSTANCE;
    serializers[13] = DoubleSerializer.INSTANCE;
    serializers[14] = DoubleSerializer.INSTANCE;
    // quantity, the last double, has no PriceInfo counterpart.
    serializers[15] = DoubleSerializer.INSTANCE;
    return serializers;
  }

  public static final SerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // INSTANCE is set before the descriptor, which is handed this instance.
    ProductMatrixSerializer instance = INSTANCE = new ProductMatrixSerializer();
    // The count 16 must equal the array length in childSerializers() and the number of names
    // below.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.ProductMatrix", instance, 16);
    serialDescriptor.addElement("id", true);
    serialDescriptor.addElement("wbDeleted", true);
    serialDescriptor.addElement("itemID", true);
    serialDescriptor.addElement("matrixBarcode", true);
    serialDescriptor.addElement("matrixX", true);
    serialDescriptor.addElement("matrixY", true);
    serialDescriptor.addElement("locationID", true);
    serialDescriptor.addElement("salePrice", true);
    serialDescriptor.addElement("employeePrice", true);
    serialDescriptor.addElement("wholesalePrice", true);
    serialDescriptor.addElement("customPrice", true);
    serialDescriptor.addElement("manufacturerSuggestedRetailPrice", true);
    serialDescriptor.addElement("webPrice", true);
    serialDescriptor.addElement("webDealerPrice", true);
    serialDescriptor.addElement("customCost", true);
    serialDescriptor.addElement("quantity", true);
    descriptor = serialDescriptor;
  }

  /**
   * Single instance created by the static block.
   */
  public static final ProductMatrixSerializer INSTANCE;
}
