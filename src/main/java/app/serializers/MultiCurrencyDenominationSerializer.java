/*
 * Gives kotlinx.serialization the layout of a currency denomination record: an id, a deletion
 * flag, three double amounts and a currency symbol. The descriptor, built once in the static block
 * and bound to INSTANCE, names the six elements in the same order that childSerializers returns
 * their serializers.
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

public final class MultiCurrencyDenominationSerializer extends FieldMapSerializer {
    public static final MultiCurrencyDenominationSerializer INSTANCE;


    private MultiCurrencyDenominationSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Slots 2 to 4 (collection, declaration, difference) share DoubleSerializer, and slot 5,
        // currencySymbol, is the lone string; none of the six accepts null.
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        MultiCurrencyDenominationSerializer instance = new MultiCurrencyDenominationSerializer();
        INSTANCE = instance;
        // A count of 6 sizes the descriptor for exactly the six addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.MultiCurrencyDenomination", instance, 6);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("wbDeleted", true);
        generatedDescriptor.addElement("collection", true);
        generatedDescriptor.addElement("declaration", true);
        generatedDescriptor.addElement("difference", true);
        generatedDescriptor.addElement("currencySymbol", true);
        // descriptor stays null until this assignment, so nothing earlier in the block may read it
        // through getDescriptor.
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
