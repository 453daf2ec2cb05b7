/*
 * Gives kotlinx.serialization the sixteen-element layout of a package line, covering identifiers,
 * item codes, quantities and percentages, a numeric sales type and an enum sales type drawn from
 * OrderType. A single instance owns the descriptor built in the static block. The serializers
 * returned by childSerializers are matched to element names strictly by index.
 */
package app.serializers;

import app.enumclass.OrderType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PackageSerializer extends FieldMapSerializer {
    public static final PackageSerializer INSTANCE;


    private PackageSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // By index: 0 id, 4 packageItemID, 5 itemID and 15 stockID are longs; 7 quantity, 8
        // totalPrice, 12 costProportionPercentage, 13 yieldPercentage and 14 wasteQuantity are
        // doubles; 10 salesType is an int while 11 enumSalesType is the OrderType enum; none of
        // the sixteen slots allows null.
        return new KSerializer[]{longSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, doubleSerializer, doubleSerializer, stringSerializer, IntSerializer.INSTANCE, new EnumSerializer<>("com.obtevia.kotlinsharedcode.enumClass.PackageSalesType", OrderType.values()), doubleSerializer, doubleSerializer, doubleSerializer, longSerializer};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PackageSerializer instance = new PackageSerializer();
        INSTANCE = instance;
        // The count 16 must be kept equal to the number of addElement calls and to the length of
        // the childSerializers array whenever a field is added.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Package", instance, 16);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("wbDeleted", true);
        generatedDescriptor.addElement("packageCode", true);
        generatedDescriptor.addElement("packageName", true);
        generatedDescriptor.addElement("packageItemID", true);
        generatedDescriptor.addElement("itemID", true);
        generatedDescriptor.addElement("itemCode", true);
        generatedDescriptor.addElement("quantity", true);
        generatedDescriptor.addElement("totalPrice", true);
        generatedDescriptor.addElement("uom", true);
        generatedDescriptor.addElement("salesType", true);
        generatedDescriptor.addElement("enumSalesType", true);
        generatedDescriptor.addElement("costProportionPercentage", true);
        generatedDescriptor.addElement("yieldPercentage", true);
        generatedDescriptor.addElement("wasteQuantity", true);
        generatedDescriptor.addElement("stockID", true);
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
