package app.serializers;

import app.enumclass.ClientCategory;
import app.enumclass.ClientControlledDiscountFrequency;
import app.enumclass.ClientDedicatedPriceScheme;
import app.enumclass.ClientPurchaseLimitFrequency;
import app.enumclass.ClientSalesType;
import app.enumclass.Gender;

public final class CustomerSerializer implements ek.h_2<Object> {
    public static final CustomerSerializer INSTANCE;
    public static final dk.c_2 descriptor;

    private CustomerSerializer() {}

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    @Override
    public bk.a_2<?>[] b() {
        // 101 slots, matching the count given to the descriptor; index i pairs with the i-th name
        // registered in the static block.
        bk.a_2<?>[] aVarArr = new bk.a_2[101];
        ek.d_2 d_2Var = ek.d_2.a;
        ek.n_2 n_2Var = ek.n_2.a;
        aVarArr[0] = n_2Var;
        aVarArr[1] = d_2Var;
        aVarArr[2] = n_2Var;
        // Enum elements are built from the enum's values(), so reordering or removing constants
        // changes which names are accepted.
        aVarArr[3] = new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.ClientCategory", ClientCategory.values());
        ek.v_2 v_2Var = ek.v_2.a;
        aVarArr[4] = v_2Var;
        aVarArr[5] = v_2Var;
        aVarArr[6] = v_2Var;
        aVarArr[7] = v_2Var;
        aVarArr[8] = ck.a_2.a(new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.Gender", Gender.values()));
        aVarArr[9] = v_2Var;
        aVarArr[10] = v_2Var;
        aVarArr[11] = v_2Var;
        aVarArr[12] = v_2Var;
        aVarArr[13] = v_2Var;
        aVarArr[14] = v_2Var;
        aVarArr[15] = ck.a_2.a(v_2Var);
        // Each long* date element (16, 20, 22, 24, 30, 95) is nullable and follows its nullable
        // string counterpart one index earlier.
        aVarArr[16] = ck.a_2.a(n_2Var);
        aVarArr[17] = v_2Var;
        aVarArr[18] = v_2Var;
        aVarArr[19] = ck.a_2.a(v_2Var);
        aVarArr[20] = ck.a_2.a(n_2Var);
        aVarArr[21] = ck.a_2.a(v_2Var);
        aVarArr[22] = ck.a_2.a(n_2Var);
        aVarArr[23] = ck.a_2.a(v_2Var);
        aVarArr[24] = ck.a_2.a(n_2Var);
        aVarArr[25] = d_2Var;
        aVarArr[26] = d_2Var;
        aVarArr[27] = d_2Var;
        aVarArr[28] = d_2Var;
        aVarArr[29] = ck.a_2.a(v_2Var);
        aVarArr[30] = ck.a_2.a(n_2Var);
        aVarArr[31] = ck.a_2.a(ek.k_2.a);
        aVarArr[32] = v_2Var;
        aVarArr[33] = v_2Var;
        aVarArr[34] = v_2Var;
        aVarArr[35] = v_2Var;
        aVarArr[36] = v_2Var;
        aVarArr[37] = v_2Var;
        aVarArr[38] = v_2Var;
        aVarArr[39] = v_2Var;
        aVarArr[40] = v_2Var;
        // deliveryAddress (41) and billAddress (48) both reuse the one AddressInfoSerializer
        // instance and are not nullable.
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
        aVarArr[59] = ck.a_2.a(TaxInfoSerializer.INSTANCE);
        aVarArr[60] = v_2Var;
        aVarArr[61] = ck.a_2.a(new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.ClientSalesType", ClientSalesType.values()));
        // dedicatedPriceScheme is a required enum here, unlike defaultSalesType at 61 which is
        // wrapped as nullable.
        aVarArr[62] = new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.ClientDedicatedPriceScheme", ClientDedicatedPriceScheme.values());
        aVarArr[63] = v_2Var;
        ek.f_2 f_2Var = ek.f_2.a;
        aVarArr[64] = f_2Var;
        aVarArr[65] = f_2Var;
        aVarArr[66] = f_2Var;
        // term uses ek.k_2 without the nullable wrap, while age at 31 uses the same serializer
        // wrapped.
        aVarArr[67] = ek.k_2.a;
        aVarArr[68] = v_2Var;
        aVarArr[69] = f_2Var;
        aVarArr[70] = f_2Var;
        aVarArr[71] = new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.ClientPurchaseLimitFrequency", ClientPurchaseLimitFrequency.values());
        aVarArr[72] = f_2Var;
        aVarArr[73] = new ek.g_2("com.obtevia.kotlinsharedcode.enumClass.ClientControlledDiscountFrequency", ClientControlledDiscountFrequency.values());
        aVarArr[74] = ck.a_2.a(CurrencyInfoSerializer.INSTANCE);
        aVarArr[75] = v_2Var;
        aVarArr[76] = f_2Var;
        aVarArr[77] = f_2Var;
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
        aVarArr[94] = ck.a_2.a(v_2Var);
        aVarArr[95] = ck.a_2.a(n_2Var);
        aVarArr[96] = v_2Var;
        aVarArr[97] = v_2Var;
        aVarArr[98] = ck.a_2.a(BranchCustomerSerializer.INSTANCE);
        aVarArr[99] = ck.a_2.a(CustomerTypeSerializer.INSTANCE);
        // alternateAddresses is the only collection element; it wraps
        // CustomerAlternateAddressSerializer in ek.c_2 and is not nullable.
        aVarArr[100] = new ek.c_2(CustomerAlternateAddressSerializer.INSTANCE);
        return aVarArr;
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }

    static {
        CustomerSerializer customerSerializer = new CustomerSerializer();
        INSTANCE = customerSerializer;
        // Count 101 must equal the array size in b(); names are registered in index order below.
        ek.q_2 pluginGeneratedSerialDescriptor = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.Customer", customerSerializer, 101);
        // All 101 elements are marked optional, so a payload can omit any of them.
        pluginGeneratedSerialDescriptor.i("id",true);
        pluginGeneratedSerialDescriptor.i("wbDeleted",true);
        pluginGeneratedSerialDescriptor.i("clientID",true);
        pluginGeneratedSerialDescriptor.i("clientCategoryType",true);
        pluginGeneratedSerialDescriptor.i("clientCode",true);
        pluginGeneratedSerialDescriptor.i("clientName",true);
        pluginGeneratedSerialDescriptor.i("firstName",true);
        pluginGeneratedSerialDescriptor.i("lastName",true);
        pluginGeneratedSerialDescriptor.i("gender",true);
        pluginGeneratedSerialDescriptor.i("race",true);
        pluginGeneratedSerialDescriptor.i("salutation",true);
        pluginGeneratedSerialDescriptor.i("group",true);
        pluginGeneratedSerialDescriptor.i("type",true);
        pluginGeneratedSerialDescriptor.i("nationality",true);
        pluginGeneratedSerialDescriptor.i("identityCardNumber",true);
        pluginGeneratedSerialDescriptor.i("creationDate",true);
        pluginGeneratedSerialDescriptor.i("longCreationDate",true);
        pluginGeneratedSerialDescriptor.i("creationOutletID",true);
        pluginGeneratedSerialDescriptor.i("createBy",true);
        pluginGeneratedSerialDescriptor.i("expiryDate",true);
        pluginGeneratedSerialDescriptor.i("longExpiryDate",true);
        pluginGeneratedSerialDescriptor.i("membershipLastRenewalDate",true);
        pluginGeneratedSerialDescriptor.i("longMembershipLastRenewalDate",true);
        pluginGeneratedSerialDescriptor.i("nextBillingDate",true);
        pluginGeneratedSerialDescriptor.i("longNextBillingDate",true);
        pluginGeneratedSerialDescriptor.i("isAllowAllBranches",true);
        pluginGeneratedSerialDescriptor.i("isActive",true);
        pluginGeneratedSerialDescriptor.i("isEnableDOB",true);
        pluginGeneratedSerialDescriptor.i("isEnableExpiryControl",true);
        pluginGeneratedSerialDescriptor.i("birthDate",true);
        pluginGeneratedSerialDescriptor.i("longBirthDate",true);
        pluginGeneratedSerialDescriptor.i("age",true);
        pluginGeneratedSerialDescriptor.i("mobile",true);
        pluginGeneratedSerialDescriptor.i("email",true);
        pluginGeneratedSerialDescriptor.i("website",true);
        pluginGeneratedSerialDescriptor.i("phone",true);
        pluginGeneratedSerialDescriptor.i("office",true);
        pluginGeneratedSerialDescriptor.i("fax",true);
        pluginGeneratedSerialDescriptor.i("alternateName",true);
        pluginGeneratedSerialDescriptor.i("alternateContact",true);
        pluginGeneratedSerialDescriptor.i("alternatePhone",true);
        pluginGeneratedSerialDescriptor.i("deliveryAddress",true);
        pluginGeneratedSerialDescriptor.i("deliveryStreet",true);
        pluginGeneratedSerialDescriptor.i("deliveryCity",true);
        pluginGeneratedSerialDescriptor.i("deliveryState",true);
        pluginGeneratedSerialDescriptor.i("deliveryCountry",true);
        pluginGeneratedSerialDescriptor.i("deliveryPostcode",true);
        pluginGeneratedSerialDescriptor.i("deliveryRemark",true);
        pluginGeneratedSerialDescriptor.i("billAddress",true);
        pluginGeneratedSerialDescriptor.i("billStreet",true);
        pluginGeneratedSerialDescriptor.i("billCity",true);
        pluginGeneratedSerialDescriptor.i("billState",true);
        pluginGeneratedSerialDescriptor.i("billCountry",true);
        pluginGeneratedSerialDescriptor.i("billPostcode",true);
        pluginGeneratedSerialDescriptor.i("billRemark",true);
        pluginGeneratedSerialDescriptor.i("additionalInformation",true);
        pluginGeneratedSerialDescriptor.i("remarks",true);
        pluginGeneratedSerialDescriptor.i("accountNumber",true);
        pluginGeneratedSerialDescriptor.i("gstNo",true);
        pluginGeneratedSerialDescriptor.i("taxInfo",true);
        pluginGeneratedSerialDescriptor.i("defaultSalesType",true);
        pluginGeneratedSerialDescriptor.i("enumDefaultSalesType",true);
        pluginGeneratedSerialDescriptor.i("dedicatedPriceScheme",true);
        pluginGeneratedSerialDescriptor.i("dedicatedSalesPerson",true);
        pluginGeneratedSerialDescriptor.i("pointFactor",true);
        pluginGeneratedSerialDescriptor.i("discountRate",true);
        pluginGeneratedSerialDescriptor.i("accumulatedPoint",true);
        pluginGeneratedSerialDescriptor.i("term",true);
        pluginGeneratedSerialDescriptor.i("termRemarks",true);
        pluginGeneratedSerialDescriptor.i("creditLimit",true);
        pluginGeneratedSerialDescriptor.i("purchaseCreditLimit",true);
        pluginGeneratedSerialDescriptor.i("purchaseLimitFrequency",true);
        pluginGeneratedSerialDescriptor.i("controlledDiscountLimit",true);
        pluginGeneratedSerialDescriptor.i("controlledDiscountFrequency",true);
        pluginGeneratedSerialDescriptor.i("currencyInfo",true);
        pluginGeneratedSerialDescriptor.i("referralID",true);
        pluginGeneratedSerialDescriptor.i("referralPoint",true);
        pluginGeneratedSerialDescriptor.i("priceMarkupPercentage",true);
        pluginGeneratedSerialDescriptor.i("customFieldOne",true);
        pluginGeneratedSerialDescriptor.i("customFieldTwo",true);
        pluginGeneratedSerialDescriptor.i("customFieldThree",true);
        pluginGeneratedSerialDescriptor.i("customFieldFour",true);
        pluginGeneratedSerialDescriptor.i("customFieldFive",true);
        pluginGeneratedSerialDescriptor.i("customFieldSix",true);
        pluginGeneratedSerialDescriptor.i("customFieldSeven",true);
        pluginGeneratedSerialDescriptor.i("customFieldEight",true);
        pluginGeneratedSerialDescriptor.i("customFieldNine",true);
        pluginGeneratedSerialDescriptor.i("customFieldTen",true);
        pluginGeneratedSerialDescriptor.i("customFieldEleven",true);
        pluginGeneratedSerialDescriptor.i("customFieldTwelve",true);
        pluginGeneratedSerialDescriptor.i("customFieldThirteen",true);
        pluginGeneratedSerialDescriptor.i("customFieldFourteen",true);
        pluginGeneratedSerialDescriptor.i("customFieldFifteen",true);
        pluginGeneratedSerialDescriptor.i("customFieldSixteen",true);
        pluginGeneratedSerialDescriptor.i("myKadIssueDate",true);
        pluginGeneratedSerialDescriptor.i("longMyKadIssueDate",true);
        pluginGeneratedSerialDescriptor.i("xilnexConnectOutletID",true);
        pluginGeneratedSerialDescriptor.i("xilnexConnectOutletName",true);
        pluginGeneratedSerialDescriptor.i("branchCustomer",true);
        pluginGeneratedSerialDescriptor.i("customerType",true);
        pluginGeneratedSerialDescriptor.i("alternateAddresses",true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
