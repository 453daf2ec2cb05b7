package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

public final class ItemInfoSerializer extends FieldMapSerializer {
    public final static ItemInfoSerializer INSTANCE = new ItemInfoSerializer();

    public static final SerialDescriptor descriptor;

    // Every element is optional, so missing fields fall back to their defaults.
    static {
        // 12 names, and childSerializers() returns 12 entries in the same order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.ItemInfo", INSTANCE, 12);
        serialDescriptor.addElement("item", true);
        serialDescriptor.addElement("locationPriceInfo", true);
        serialDescriptor.addElement("seasonalPriceInfo", true);
        serialDescriptor.addElement("clientPriceInfo", true);
        serialDescriptor.addElement("clientGroupPriceInfo", true);
        serialDescriptor.addElement("stockInfo", true);
        serialDescriptor.addElement("batchInfo", true);
        serialDescriptor.addElement("productMatrixInfo", true);
        serialDescriptor.addElement("packageInfo", true);
        serialDescriptor.addElement("uniqueItemInfo", true);
        serialDescriptor.addElement("taxInfo", true);
        // guid is the last name and pairs with the bare StringSerializer.INSTANCE entry at the end of childSerializers().
        serialDescriptor.addElement("guid", true);
        descriptor = serialDescriptor;
    }

    private ItemInfoSerializer() {
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    // One serializer per element, in descriptor order.
    @Override
    public final KSerializer<?>[] childSerializers() {
        ArrayList<KSerializer<?>> arrayList = new ArrayList<>();
        // Every nested record is wrapped in BuiltinSerializersKt.getNullable; only guid, the last element, is not. Item's
        // own 151 elements come from ItemSerializer.
        arrayList.add(BuiltinSerializersKt.getNullable(ItemSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(LocationPriceSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(SeasonalPriceSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(ClientPriceSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(ClientGroupPriceSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(StockSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(BatchSerializer.instance));
        arrayList.add(BuiltinSerializersKt.getNullable(ProductMatrixSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(PackageSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(UniqueItemSerializer.INSTANCE));
        arrayList.add(BuiltinSerializersKt.getNullable(TaxInfoSerializer.INSTANCE));
        arrayList.add(StringSerializer.INSTANCE);
        return arrayList.toArray(new KSerializer<?>[0]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
