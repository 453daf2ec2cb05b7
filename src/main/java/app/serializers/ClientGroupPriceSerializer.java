/*
 * Gives kotlinx.serialization the nine-field layout of a client group price. childSerializers()
 * and the static block's addElement calls list the same fields in the same order: id, wbDeleted,
 * clientGroup, itemID and a nested priceInfo, then two date fields, each followed by its long
 * form. The static block builds INSTANCE before the descriptor that points back to it.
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

public final class ClientGroupPriceSerializer extends FieldMapSerializer {
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  private ClientGroupPriceSerializer() {
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    KSerializer[] serializers = new KSerializer[9];
    serializers[0] = LongSerializer.INSTANCE;
    serializers[1] = BooleanSerializer.INSTANCE;
    // clientGroup uses StringSerializer.INSTANCE here, whereas clientID in ClientPrice uses LongSerializer.INSTANCE. The two
    // layouts are not interchangeable at this index.
    serializers[2] = StringSerializer.INSTANCE;
    serializers[3] = LongSerializer.INSTANCE;
    // priceInfo is written as a nested object by PriceInfoSerializer.INSTANCE; reading that field
    // first runs PriceInfoSerializer's static block if it has not yet run.
    serializers[4] = PriceInfoSerializer.INSTANCE;
    // Each date field is followed by its long form (dateFrom then longDateFrom, dateTo then
    // longDateTo). All four are wrapped by BuiltinSerializersKt.getNullable.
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
    // INSTANCE is created before the descriptor because the descriptor is given this instance.
    ClientGroupPriceSerializer instance = INSTANCE = new ClientGroupPriceSerializer();
    // 9 must equal the array length in childSerializers().
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.ClientGroupPrice", instance, 9);
    // Each name is registered as optional through the true argument.
    serialDescriptor.addElement("id", true);
    serialDescriptor.addElement("wbDeleted", true);
    serialDescriptor.addElement("clientGroup", true);
    serialDescriptor.addElement("itemID", true);
    serialDescriptor.addElement("priceInfo", true);
    serialDescriptor.addElement("dateFrom", true);
    serialDescriptor.addElement("longDateFrom", true);
    serialDescriptor.addElement("dateTo", true);
    serialDescriptor.addElement("longDateTo", true);
    descriptor = serialDescriptor;
  }

  /**
   * Single shared instance, assigned at the start of the static block.
   */
  public static final ClientGroupPriceSerializer INSTANCE;
}
