/*
 * Defines the serializer for a 20-element promotion group record. It holds an id and a deletion
 * flag, a name, and a nullable start and end stored as longs. It then holds twelve boolean
 * schedule flags, a description, a first-match flag and a list of PromoGroupMapping records.
 * Positions in the descriptor and in childSerializers must stay aligned.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PromoGroup extends FieldMapSerializer {

    public static final PromoGroup INSTANCE = new PromoGroup();
    public static final SerialDescriptor descriptor;

    static {
        // The count 20 matches the addElement calls and the array length.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Promotion.PromoGroup", INSTANCE, 20);
        desc.addElement("id", true);
        desc.addElement("wbDeleted", true);
        desc.addElement("promoGroupName", true);
        desc.addElement("dateTimeStart", true);
        desc.addElement("dateTimeEnd", true);
        // The flags from isRunOnMonday to isRunOnWeekFive occupy indexes 5 to 16: seven day flags,
        // then five week flags, all boolean.
        desc.addElement("isRunOnMonday", true);
        desc.addElement("isRunOnTuesday", true);
        desc.addElement("isRunOnWednesday", true);
        desc.addElement("isRunOnThursday", true);
        desc.addElement("isRunOnFriday", true);
        desc.addElement("isRunOnSaturday", true);
        desc.addElement("isRunOnSunday", true);
        desc.addElement("isRunOnWeekOne", true);
        desc.addElement("isRunOnWeekTwo", true);
        desc.addElement("isRunOnWeekThree", true);
        desc.addElement("isRunOnWeekFour", true);
        desc.addElement("isRunOnWeekFive", true);
        desc.addElement("description", true);
        desc.addElement("isRunFirstRuleMatched", true);
        desc.addElement("promoGroupMappings", true);
        descriptor = desc;
    }

    private PromoGroup() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[20];
        LongSerializer idSer = LongSerializer.INSTANCE;
        serializers[0] = idSer;
        BooleanSerializer boolSerializer = BooleanSerializer.INSTANCE;
        serializers[1] = boolSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        // dateTimeStart and dateTimeEnd are longs wrapped with getNullable, so either may be null
        // on input or output.
        serializers[3] = BuiltinSerializersKt.getNullable(idSer);
        serializers[4] = BuiltinSerializersKt.getNullable(idSer);
        serializers[5] = boolSerializer;
        serializers[6] = boolSerializer;
        serializers[7] = boolSerializer;
        serializers[8] = boolSerializer;
        serializers[9] = boolSerializer;
        serializers[10] = boolSerializer;
        serializers[11] = boolSerializer;
        serializers[12] = boolSerializer;
        serializers[13] = boolSerializer;
        serializers[14] = boolSerializer;
        serializers[15] = boolSerializer;
        serializers[16] = boolSerializer;
        // description at index 17 is a string that sits between the boolean run at 5 to 16 and
        // isRunFirstRuleMatched at 18.
        serializers[17] = stringSerializer;
        serializers[18] = boolSerializer;
        // promoGroupMappings is a list whose entries are handled by PromoGroupMapping.INSTANCE.
        // Reading that static field runs the class's static initialiser if it has not run yet.
        serializers[19] = new ArrayListSerializer<>(PromoGroupMapping.INSTANCE);
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the static descriptor, the same object on every call.
        return descriptor;
    }
}
