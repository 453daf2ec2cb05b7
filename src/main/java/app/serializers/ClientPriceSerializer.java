/*
 * Gives kotlinx.serialization the nine-field layout of a per-client item price. The order matches
 * ClientGroupPriceSerializer, except that index 2 is clientID. childSerializers() supplies one
 * serializer per field, and the static block registers the names in matching order around a single
 * INSTANCE.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClientPriceSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  private ClientPriceSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    KSerializer[] serializers = new KSerializer[9];
    serializers[0] = LongSerializer.INSTANCE;
    serializers[1] = BooleanSerializer.INSTANCE;
    // clientID and itemID are both longs, so swapping their names would still encode, but each
    // value would be stored under the other key.
    serializers[2] = LongSerializer.INSTANCE;
    serializers[3] = LongSerializer.INSTANCE;
    serializers[4] = PriceInfoSerializer.INSTANCE;
    // The nullable wrappers let dateFrom, longDateFrom, dateTo and longDateTo carry null; id,
    // wbDeleted, clientID and itemID cannot.
    serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[6] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    serializers[8] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    return serializers;
  }

  public static final SerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Assign INSTANCE before building the descriptor, which receives it.
    ClientPriceSerializer instance = INSTANCE = new ClientPriceSerializer();
    // 9 must equal the array length in childSerializers().
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.ClientPrice", instance, 9);
    serialDescriptor.addElement("id", true);
    serialDescriptor.addElement("wbDeleted", true);
    serialDescriptor.addElement("clientID", true);
    serialDescriptor.addElement("itemID", true);
    serialDescriptor.addElement("priceInfo", true);
    serialDescriptor.addElement("dateFrom", true);
    serialDescriptor.addElement("longDateFrom", true);
    serialDescriptor.addElement("dateTo", true);
    serialDescriptor.addElement("longDateTo", true);
    descriptor = serialDescriptor;
  }

  /**
   * Shared instance; the constructor is private, so this is the only way to obtain one.
   */
  public static final ClientPriceSerializer INSTANCE;
}
