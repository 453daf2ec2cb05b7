/*
 * Describes the customer record for kotlinx.serialization as 101 indexed elements. The static
 * block registers each field name in order on a PluginGeneratedSerialDescriptor tied to INSTANCE.
 * childSerializers() fills a 101-slot array whose position i holds the serializer for the element
 * added i-th. Nested records reuse the INSTANCE of other serializers in this package, such as
 * AddressInfoSerializer, TaxInfoSerializer and CustomerAlternateAddressSerializer, and enum fields
 * get an EnumSerializer built from a Java enum's constants. Adding, removing or reordering a field
 * needs the same change in both places and in the element count.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.enumclass.PartyType;
import app.enumclass.ReportPeriod;
import app.enumclass.PriceType;
import app.enumclass.ValidityPeriod;
import app.enumclass.SalesChannel;
import app.enumclass.Gender;

public final class CustomerSerializer extends FieldMapSerializer {
    public static final CustomerSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    /**
     * Private so the object created in the static block is the one exposed as INSTANCE and
     * referenced by the descriptor.
     */
    private CustomerSerializer() {}

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Uses the library default for generated serializers; this serializer takes no
        // type-argument serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Sized to the 101 elements registered in the static block; any slot left unassigned would
        // stay null.
        KSerializer<?>[] aVarArr = new KSerializer[101];
        // Shared singletons are held in locals and reused across many slots, and most nullable
        // slots below wrap these same instances with getNullable.
        BooleanSerializer d_2Var = BooleanSerializer.INSTANCE;
        LongSerializer n_2Var = LongSerializer.INSTANCE;
        aVarArr[0] = n_2Var;
        aVarArr[1] = d_2Var;
        aVarArr[2] = n_2Var;
        // Index 3, clientCategoryType: the enum is described by the serial name string passed
        // here, while its constants come from PartyType.values(). It is not nullable, unlike
        // gender at index 8.
        aVarArr[3] = new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.ClientCategory", PartyType.values());
        StringSerializer v_2Var = StringSerializer.INSTANCE;
        aVarArr[4] = v_2Var;
        aVarArr[5] = v_2Var;
        aVarArr[6] = v_2Var;
        aVarArr[7] = v_2Var;
        aVarArr[8] = BuiltinSerializersKt.getNullable(new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.Gender", Gender.values()));
        aVarArr[9] = v_2Var;
        aVarArr[10] = v_2Var;
        aVarArr[11] = v_2Var;
        aVarArr[12] = v_2Var;
        aVarArr[13] = v_2Var;
        aVarArr[14] = v_2Var;
        // Dates come in pairs from here on: a nullable string followed by a nullable long, e.g.
        // creationDate at 15 and longCreationDate at 16; the same shape repeats at 19/20, 21/22,
        // 23/24, 29/30 and 94/95.
        aVarArr[15] = BuiltinSerializersKt.getNullable(v_2Var);
        aVarArr[16] = BuiltinSerializersKt.getNullable(n_2Var);
        aVarArr[17] = v_2Var;
        aVarArr[18] = v_2Var;
        aVarArr[19] = BuiltinSerializersKt.getNullable(v_2Var);
        aVarArr[20] = BuiltinSerializersKt.getNullable(n_2Var);
        aVarArr[21] = BuiltinSerializersKt.getNullable(v_2Var);
        aVarArr[22] = BuiltinSerializersKt.getNullable(n_2Var);
        aVarArr[23] = BuiltinSerializersKt.getNullable(v_2Var);
        aVarArr[24] = BuiltinSerializersKt.getNullable(n_2Var);
        // Indices 25 to 28 are the four flags isAllowAllBranches, isActive, isEnableDOB and
        // isEnableExpiryControl, plain booleans that cannot be null.
        aVarArr[25] = d_2Var;
        aVarArr[26] = d_2Var;
        aVarArr[27] = d_2Var;
        aVarArr[28] = d_2Var;
        aVarArr[29] = BuiltinSerializersKt.getNullable(v_2Var);
        aVarArr[30] = BuiltinSerializersKt.getNullable(n_2Var);
        // age, index 31, accepts null through the getNullable wrap around IntSerializer.
        aVarArr[31] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        aVarArr[32] = v_2Var;
        aVarArr[33] = v_2Var;
        aVarArr[34] = v_2Var;
        aVarArr[35] = v_2Var;
        aVarArr[36] = v_2Var;
        aVarArr[37] = v_2Var;
        aVarArr[38] = v_2Var;
        aVarArr[39] = v_2Var;
        aVarArr[40] = v_2Var;
        // deliveryAddress at 41 nests an AddressInfoSerializer record, and the six delivery string
        // fields follow at 42 to 47; billAddress at 48 repeats the same shape through 54.
        aVarArr[41] = AddressInfoSerializer.INSTANCE;
        aVarArr[42] = v_2Var;
        aVarArr[43] = v_2Var;
        aVarArr[44] = v_2Var;
        aVarArr[45] = v_2Var;
        aVarArr[46] = v_2Var;
        aVarArr[47] = v_2Var;
        aVarArr[48] = AddressInfoSerializer.INSTANCE;
        aVarArr[49] = v_2Var;
        aVarArr[50] = v_2Var;
        aVarArr[51] = v_2Var;
        aVarArr[52] = v_2Var;
        aVarArr[53] = v_2Var;
        aVarArr[54] = v_2Var;
        aVarArr[55] = v_2Var;
        aVarArr[56] = v_2Var;
        aVarArr[57] = v_2Var;
        aVarArr[58] = v_2Var;
        // taxInfo, index 59, nests TaxInfoSerializer and may be null as a whole, although the
        // three fields inside TaxInfo are non-null.
        aVarArr[59] = BuiltinSerializersKt.getNullable(TaxInfoSerializer.INSTANCE);
        aVarArr[60] = v_2Var;
        // defaultSalesType at 60 is a plain string, while enumDefaultSalesType at 61 holds a
        // nullable enum whose constants come from SalesChannel.
        aVarArr[61] = BuiltinSerializersKt.getNullable(new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.ClientSalesType", SalesChannel.values()));
        // dedicatedPriceScheme, index 62, is a non-null enum built from PriceType constants.
        aVarArr[62] = new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.ClientDedicatedPriceScheme", PriceType.values());
        aVarArr[63] = v_2Var;
        // pointFactor, discountRate and accumulatedPoint at 64 to 66 use this DoubleSerializer and
        // are not nullable.
        DoubleSerializer f_2Var = DoubleSerializer.INSTANCE;
        aVarArr[64] = f_2Var;
        aVarArr[65] = f_2Var;
        aVarArr[66] = f_2Var;
        // term uses IntSerializer without the nullable wrap, while age at 31 uses the same serializer
        // wrapped.
        aVarArr[67] = IntSerializer.INSTANCE;
        aVarArr[68] = v_2Var;
        aVarArr[69] = f_2Var;
        aVarArr[70] = f_2Var;
        // Indices 69 to 73 alternate limits and their frequencies: doubles at 69, 70 and 72, a
        // ValidityPeriod enum at 71 and a ReportPeriod enum at 73, none of them nullable.
        aVarArr[71] = new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.ClientPurchaseLimitFrequency", ValidityPeriod.values());
        aVarArr[72] = f_2Var;
        aVarArr[73] = new EnumSerializer("com.obtevia.kotlinsharedcode.enumClass.ClientControlledDiscountFrequency", ReportPeriod.values());
        // currencyInfo at 74 nests CurrencyInfoSerializer and may be null.
        aVarArr[74] = BuiltinSerializersKt.getNullable(CurrencyInfoSerializer.INSTANCE);
        aVarArr[75] = v_2Var;
        aVarArr[76] = f_2Var;
        aVarArr[77] = f_2Var;
        // Sixteen custom string fields occupy indices 78 to 93, customFieldOne through
        // customFieldSixteen.
        aVarArr[78] = v_2Var;
        aVarArr[79] = v_2Var;
        aVarArr[80] = v_2Var;
        aVarArr[81] = v_2Var;
        aVarArr[82] = v_2Var;
        aVarArr[83] = v_2Var;
        aVarArr[84] = v_2Var;
        aVarArr[85] = v_2Var;
        aVarArr[86] = v_2Var;
        aVarArr[87] = v_2Var;
        aVarArr[88] = v_2Var;
        aVarArr[89] = v_2Var;
        aVarArr[90] = v_2Var;
        aVarArr[91] = v_2Var;
        aVarArr[92] = v_2Var;
        aVarArr[93] = v_2Var;
        aVarArr[94] = BuiltinSerializersKt.getNullable(v_2Var);
        aVarArr[95] = BuiltinSerializersKt.getNullable(n_2Var);
        aVarArr[96] = v_2Var;
        aVarArr[97] = v_2Var;
        // branchCustomer and customerType at 98 and 99 nest further serializers and accept null;
        // BranchCustomerSerializer is reached through its static field instance.
        aVarArr[98] = BuiltinSerializersKt.getNullable(BranchCustomerSerializer.instance);
        aVarArr[99] = BuiltinSerializersKt.getNullable(CustomerTypeSerializer.INSTANCE);
        // alternateAddresses is the only collection element; it wraps
        // CustomerAlternateAddressSerializer in ArrayListSerializer and is not nullable.
        aVarArr[100] = new ArrayListSerializer(CustomerAlternateAddressSerializer.INSTANCE);
        // A new array is built on each call; the descriptor relies on this array's order to
        // resolve each element's type.
        return aVarArr;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the single descriptor built in the static block.
        return descriptor;
    }

    static {
        CustomerSerializer customerSerializer = new CustomerSerializer();
        // INSTANCE is published before the descriptor is constructed, and that same object is
        // passed in as the descriptor's generated serializer.
        INSTANCE = customerSerializer;
        // Count 101 must equal the array size in childSerializers(); names are registered in index order below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obtevia.kotlinsharedcode.domainObject.Customer", customerSerializer, 101);
        // Passing true marks every element as optional, so input may leave out any of the 101
        // fields. The zero-based position of each call is its index, e.g. id is 0 and gender is 8.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("wbDeleted", true);
        pluginGeneratedSerialDescriptor.addElement("clientID", true);
        pluginGeneratedSerialDescriptor.addElement("clientCategoryType", true);
        pluginGeneratedSerialDescriptor.addElement("clientCode", true);
        pluginGeneratedSerialDescriptor.addElement("clientName", true);
        pluginGeneratedSerialDescriptor.addElement("firstName", true);
        pluginGeneratedSerialDescriptor.addElement("lastName", true);
        pluginGeneratedSerialDescriptor.addElement("gender", true);
        pluginGeneratedSerialDescriptor.addElement("race", true);
        pluginGeneratedSerialDescriptor.addElement("salutation", true);
        pluginGeneratedSerialDescriptor.addElement("group", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("nationality", true);
        pluginGeneratedSerialDescriptor.addElement("identityCardNumber", true);
        pluginGeneratedSerialDescriptor.addElement("creationDate", true);
        pluginGeneratedSerialDescriptor.addElement("longCreationDate", true);
        pluginGeneratedSerialDescriptor.addElement("creationOutletID", true);
        pluginGeneratedSerialDescriptor.addElement("createBy", true);
        pluginGeneratedSerialDescriptor.addElement("expiryDate", true);
        pluginGeneratedSerialDescriptor.addElement("longExpiryDate", true);
        pluginGeneratedSerialDescriptor.addElement("membershipLastRenewalDate", true);
        pluginGeneratedSerialDescriptor.addElement("longMembershipLastRenewalDate", true);
        pluginGeneratedSerialDescriptor.addElement("nextBillingDate", true);
        pluginGeneratedSerialDescriptor.addElement("longNextBillingDate", true);
        // isAllowAllBranches opens the run of four boolean flags at indices 25 to 28.
        pluginGeneratedSerialDescriptor.addElement("isAllowAllBranches", true);
        pluginGeneratedSerialDescriptor.addElement("isActive", true);
        pluginGeneratedSerialDescriptor.addElement("isEnableDOB", true);
        pluginGeneratedSerialDescriptor.addElement("isEnableExpiryControl", true);
        pluginGeneratedSerialDescriptor.addElement("birthDate", true);
        pluginGeneratedSerialDescriptor.addElement("longBirthDate", true);
        // age is index 31, the nullable IntSerializer slot.
        pluginGeneratedSerialDescriptor.addElement("age", true);
        pluginGeneratedSerialDescriptor.addElement("mobile", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("website", true);
        pluginGeneratedSerialDescriptor.addElement("phone", true);
        pluginGeneratedSerialDescriptor.addElement("office", true);
        pluginGeneratedSerialDescriptor.addElement("fax", true);
        pluginGeneratedSerialDescriptor.addElement("alternateName", true);
        pluginGeneratedSerialDescriptor.addElement("alternateContact", true);
        pluginGeneratedSerialDescriptor.addElement("alternatePhone", true);
        // deliveryAddress is index 41, the first of the two AddressInfoSerializer slots.
        pluginGeneratedSerialDescriptor.addElement("deliveryAddress", true);
        pluginGeneratedSerialDescriptor.addElement("deliveryStreet", true);
        pluginGeneratedSerialDescriptor.addElement("deliveryCity", true);
        pluginGeneratedSerialDescriptor.addElement("deliveryState", true);
        pluginGeneratedSerialDescriptor.addElement("deliveryCountry", true);
        pluginGeneratedSerialDescriptor.addElement("deliveryPostcode", true);
        pluginGeneratedSerialDescriptor.addElement("deliveryRemark", true);
        // billAddress is index 48, the second AddressInfoSerializer slot, followed by six bill
        // string fields.
        pluginGeneratedSerialDescriptor.addElement("billAddress", true);
        pluginGeneratedSerialDescriptor.addElement("billStreet", true);
        pluginGeneratedSerialDescriptor.addElement("billCity", true);
        pluginGeneratedSerialDescriptor.addElement("billState", true);
        pluginGeneratedSerialDescriptor.addElement("billCountry", true);
        pluginGeneratedSerialDescriptor.addElement("billPostcode", true);
        pluginGeneratedSerialDescriptor.addElement("billRemark", true);
        pluginGeneratedSerialDescriptor.addElement("additionalInformation", true);
        pluginGeneratedSerialDescriptor.addElement("remarks", true);
        pluginGeneratedSerialDescriptor.addElement("accountNumber", true);
        pluginGeneratedSerialDescriptor.addElement("gstNo", true);
        // taxInfo is index 59, the nullable TaxInfoSerializer slot.
        pluginGeneratedSerialDescriptor.addElement("taxInfo", true);
        pluginGeneratedSerialDescriptor.addElement("defaultSalesType", true);
        pluginGeneratedSerialDescriptor.addElement("enumDefaultSalesType", true);
        pluginGeneratedSerialDescriptor.addElement("dedicatedPriceScheme", true);
        pluginGeneratedSerialDescriptor.addElement("dedicatedSalesPerson", true);
        pluginGeneratedSerialDescriptor.addElement("pointFactor", true);
        pluginGeneratedSerialDescriptor.addElement("discountRate", true);
        pluginGeneratedSerialDescriptor.addElement("accumulatedPoint", true);
        pluginGeneratedSerialDescriptor.addElement("term", true);
        pluginGeneratedSerialDescriptor.addElement("termRemarks", true);
        pluginGeneratedSerialDescriptor.addElement("creditLimit", true);
        pluginGeneratedSerialDescriptor.addElement("purchaseCreditLimit", true);
        pluginGeneratedSerialDescriptor.addElement("purchaseLimitFrequency", true);
        pluginGeneratedSerialDescriptor.addElement("controlledDiscountLimit", true);
        pluginGeneratedSerialDescriptor.addElement("controlledDiscountFrequency", true);
        pluginGeneratedSerialDescriptor.addElement("currencyInfo", true);
        pluginGeneratedSerialDescriptor.addElement("referralID", true);
        pluginGeneratedSerialDescriptor.addElement("referralPoint", true);
        pluginGeneratedSerialDescriptor.addElement("priceMarkupPercentage", true);
        // customFieldOne begins the sixteen custom fields at index 78, and customFieldSixteen ends
        // them at 93.
        pluginGeneratedSerialDescriptor.addElement("customFieldOne", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldTwo", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldThree", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldFour", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldFive", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldSix", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldSeven", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldEight", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldNine", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldTen", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldEleven", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldTwelve", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldThirteen", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldFourteen", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldFifteen", true);
        pluginGeneratedSerialDescriptor.addElement("customFieldSixteen", true);
        pluginGeneratedSerialDescriptor.addElement("myKadIssueDate", true);
        pluginGeneratedSerialDescriptor.addElement("longMyKadIssueDate", true);
        pluginGeneratedSerialDescriptor.addElement("xilnexConnectOutletID", true);
        pluginGeneratedSerialDescriptor.addElement("xilnexConnectOutletName", true);
        // branchCustomer and customerType are indices 98 and 99.
        pluginGeneratedSerialDescriptor.addElement("branchCustomer", true);
        pluginGeneratedSerialDescriptor.addElement("customerType", true);
        // alternateAddresses is added last at index 100, which is why the count passed to the
        // constructor is 101.
        pluginGeneratedSerialDescriptor.addElement("alternateAddresses", true);
        // Assigned after every element is added, so readers of descriptor see the full element
        // list.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
