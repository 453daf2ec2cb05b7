/*
 * Lets kotlinx.serialization read and write a six-field voucher-generation record. The static
 * block registers the field names in order, and childSerializers gives each position its
 * serializer. The library reaches both through the single INSTANCE, so each field's index must
 * agree between the two.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VoucherGenerationSerializer extends FieldMapSerializer {
    /**
     * Initialized before the static block runs so the descriptor can refer to it.
     */
    public static final VoucherGenerationSerializer INSTANCE = new VoucherGenerationSerializer();

    public static final SerialDescriptor descriptor;

    private VoucherGenerationSerializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // By position: id and redemptionTypeID are longs, wbDeleted is a boolean, promoDescription
        // and uniqueId are strings, and quantity is an int.
        KSerializer[] p = new KSerializer[6];
        BooleanSerializer flagSerializer = BooleanSerializer.INSTANCE;
        IntSerializer quantitySerializer = IntSerializer.INSTANCE;
        LongSerializer idSerializer = LongSerializer.INSTANCE;
        StringSerializer textSerializer = StringSerializer.INSTANCE;
        p[0] = idSerializer;
        p[1] = flagSerializer;
        p[2] = idSerializer;
        p[3] = textSerializer;
        p[4] = quantitySerializer;
        p[5] = textSerializer;
        return p;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The field count of 6 must match both the registrations below and the array size in childSerializers().
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.VoucherGeneration", INSTANCE, 6);
        // Every element is registered as optional.
        builder.addElement("id", true);
        builder.addElement("wbDeleted", true);
        builder.addElement("redemptionTypeID", true);
        builder.addElement("promoDescription", true);
        builder.addElement("quantity", true);
        builder.addElement("uniqueId", true);
        descriptor = builder;
    }
}
