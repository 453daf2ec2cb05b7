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

import app.enumclass.PartyType;
import app.enumclass.PriceType;
import app.enumclass.SalesChannel;
import app.enumclass.ValidityPeriod;

/**
 * Serializer for a customer type with 14 elements. Each enum property is encoded by an EnumSerializer
 * built from that enum's values(), under the name given in childSerializers().
 */
public final class CustomerTypeSerializer extends FieldMapSerializer {
    public static final CustomerTypeSerializer INSTANCE = new CustomerTypeSerializer();

    private CustomerTypeSerializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per property, in the descriptor's element order.
    @Override
    public KSerializer<?>[] childSerializers() {
        // Four enum entries: position 4 goes with "enumCategory", 6 with "priceScheme", 9 with
        // "enumDefaultSalesType" (the one wrapped in BuiltinSerializersKt.getNullable) and 11 with
        // "purchaseLimitFrequency".
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.ClientCategory", PartyType.values()), DoubleSerializer.INSTANCE, new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.ClientDedicatedPriceScheme", PriceType.values()), DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.ClientSalesType", SalesChannel.values())), DoubleSerializer.INSTANCE, new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.ClientPurchaseLimitFrequency", ValidityPeriod.values()), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    static {
        // The 14 must match the number of addElement(...) calls below and the length of childSerializers()'s array.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.CustomerType", INSTANCE, 14);
        serialClassDesc.addElement("id", true);
        serialClassDesc.addElement("wbDeleted", true);
        serialClassDesc.addElement("customerType", true);
        serialClassDesc.addElement("category", true);
        serialClassDesc.addElement("enumCategory", true);
        serialClassDesc.addElement("discountPercentage", true);
        serialClassDesc.addElement("priceScheme", true);
        serialClassDesc.addElement("pointFactor", true);
        serialClassDesc.addElement("defaultSalesType", true);
        serialClassDesc.addElement("enumDefaultSalesType", true);
        serialClassDesc.addElement("purchaseCreditLimit", true);
        serialClassDesc.addElement("purchaseLimitFrequency", true);
        serialClassDesc.addElement("isRequirePermissionInSales", true);
        serialClassDesc.addElement("isExpiryControl", true);
        descriptor = serialClassDesc;
    }
    public static final SerialDescriptor descriptor;
}
