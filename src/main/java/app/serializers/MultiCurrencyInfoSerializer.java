/*
 * Describes a multi-currency payment summary to kotlinx.serialization: one nested currency object
 * followed by six double amounts. The first element is serialized through
 * CurrencyInfoSerializer.INSTANCE, so reading childSerializers also forces that class to
 * initialize. The static block fixes the matching seven element names.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MultiCurrencyInfoSerializer extends FieldMapSerializer {
    public static final MultiCurrencyInfoSerializer INSTANCE;


    private MultiCurrencyInfoSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer currencyInfoSerializer = CurrencyInfoSerializer.INSTANCE;
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Index 0 nests currencyInfo; indices 1 to 6 are tenderedAmount, overallRemainingAmount,
        // paidAmount, changeAmount, overallChangeAmount and localTenderedAmount, each a non-null
        // double.
        return new KSerializer[]{currencyInfoSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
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
        MultiCurrencyInfoSerializer instance = new MultiCurrencyInfoSerializer();
        INSTANCE = instance;
        // Seven elements are declared, one more than the doubles, because the nested currencyInfo
        // counts as a single element.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.MultiCurrencyInfo", instance, 7);
        generatedDescriptor.addElement("currencyInfo", true);
        generatedDescriptor.addElement("tenderedAmount", true);
        generatedDescriptor.addElement("overallRemainingAmount", true);
        generatedDescriptor.addElement("paidAmount", true);
        generatedDescriptor.addElement("changeAmount", true);
        generatedDescriptor.addElement("overallChangeAmount", true);
        generatedDescriptor.addElement("localTenderedAmount", true);
        descriptor = generatedDescriptor;
    }

    public static final SerialDescriptor descriptor;
}
