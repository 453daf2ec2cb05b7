/*
 * Lets kotlinx.serialization read and write a record of twenty fields: an id, a deletion flag, an
 * item id, four text fields, start and end dates and times, seven weekday flags and two
 * quantities. The static block builds one shared descriptor that names each field in order.
 * childSerializers supplies a serializer for each position. The library reaches both through the
 * single INSTANCE, so a field added in one place must be added at the same index in the other.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MenuItemOutOfStockSerializer extends FieldMapSerializer {
    /**
     * INSTANCE is declared before the static block, so it already exists when the descriptor takes
     * it as its owning serializer.
     */
    public static final MenuItemOutOfStockSerializer INSTANCE = new MenuItemOutOfStockSerializer();

    /**
     * Assigned once in the static block below; getDescriptor hands out this same object.
     */
    public static final SerialDescriptor descriptor;

    private MenuItemOutOfStockSerializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Uses the library's default implementation, which reports no type parameters for this
        // non-generic record.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Index i here serves field i of the descriptor: 0 is id, 1 wbDeleted, 2 itemID, 3 to 6
        // the plain text fields, 7 to 10 the dates and times, 11 to 17 Monday to Sunday, and 18
        // and 19 the quantities.
        KSerializer[] p = new KSerializer[20];
        BooleanSerializer flagSerializer = BooleanSerializer.INSTANCE;
        StringSerializer textSerializer = StringSerializer.INSTANCE;
        LongSerializer idSerializer = LongSerializer.INSTANCE;
        p[0] = idSerializer;
        p[1] = flagSerializer;
        p[2] = idSerializer;
        p[3] = textSerializer;
        p[4] = textSerializer;
        p[5] = textSerializer;
        p[6] = textSerializer;
        // The four date and time fields are wrapped by BuiltinSerializersKt.getNullable, unlike the other text fields.
        p[7] = BuiltinSerializersKt.getNullable(textSerializer);
        p[8] = BuiltinSerializersKt.getNullable(textSerializer);
        p[9] = BuiltinSerializersKt.getNullable(textSerializer);
        p[10] = BuiltinSerializersKt.getNullable(textSerializer);
        p[11] = flagSerializer;
        p[12] = flagSerializer;
        p[13] = flagSerializer;
        p[14] = flagSerializer;
        p[15] = flagSerializer;
        p[16] = flagSerializer;
        p[17] = flagSerializer;
        // currentQty and fixedQty are read and written as doubles, not as whole numbers.
        p[18] = DoubleSerializer.INSTANCE;
        p[19] = DoubleSerializer.INSTANCE;
        return p;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count of 20 must equal the number of names registered below and the length of the
        // array built in childSerializers().
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.MenuItemOutOfStock", INSTANCE, 20);
        // The second argument marks each of the twenty elements as optional in the descriptor.
        builder.addElement("id", true);
        builder.addElement("wbDeleted", true);
        builder.addElement("itemID", true);
        builder.addElement("itemCode", true);
        builder.addElement("itemName", true);
        builder.addElement("itemCategory", true);
        builder.addElement("outletID", true);
        builder.addElement("dateStart", true);
        builder.addElement("timeStart", true);
        builder.addElement("dateEnd", true);
        builder.addElement("timeEnd", true);
        builder.addElement("monday", true);
        builder.addElement("tuesday", true);
        builder.addElement("wednesday", true);
        builder.addElement("thursday", true);
        builder.addElement("friday", true);
        builder.addElement("saturday", true);
        builder.addElement("sunday", true);
        builder.addElement("currentQty", true);
        builder.addElement("fixedQty", true);
        descriptor = builder;
    }
}
