package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

public final class LocationPriceSerializer
        extends FieldMapSerializer {
    public final static LocationPriceSerializer INSTANCE =
            new LocationPriceSerializer();

    public static final SerialDescriptor descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 6 names, and childSerializers() returns 6 entries in this order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.LocationPrice", INSTANCE, 6);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("wbDeleted", true);
        serialDescriptor.addElement("itemID", true);
        serialDescriptor.addElement("outletID", true);
        serialDescriptor.addElement("priceInfo", true);
        serialDescriptor.addElement("minimumProfitMargin", true);
        descriptor = serialDescriptor;
    }

    private LocationPriceSerializer() {
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final KSerializer<?>[] childSerializers() {
        ArrayList<KSerializer<?>> arrayList = new ArrayList<>();
        arrayList.add(LongSerializer.INSTANCE);
        arrayList.add(BooleanSerializer.INSTANCE);
        // itemID takes the same serializer as id, but outletID in the next entry takes StringSerializer.INSTANCE.
        arrayList.add(LongSerializer.INSTANCE);
        arrayList.add(StringSerializer.INSTANCE);
        // Added as is, not wrapped in ArrayListSerializer or BuiltinSerializersKt.getNullable like nested entries elsewhere.
        arrayList.add(PriceInfoSerializer.INSTANCE);
        arrayList.add(DoubleSerializer.INSTANCE);
        return arrayList.toArray(new KSerializer<?>[0]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
