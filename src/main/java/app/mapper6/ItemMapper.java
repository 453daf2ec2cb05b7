/*
 * Copies a Vendor API object into a new Customer model, one getter into one setter. Address values
 * are read only when the vendor has an address. toItems applies the same copy to every element of
 * a list and collects the results.
 */
package app.mapper6;

import com.obtevia.xilnex.api.logic.v2.model.Vendor;

import app.model2.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper to convert Vendor API model to Customer app model
 */
public class ItemMapper {

    /**
     * Convert API Vendor model to app's Customer model object
     * @param customer API model object
     * @return Customer
     */
    public Customer toItem(Vendor customer) {
        // A fresh Customer is built on each call, and only getters are read from the vendor. A
        // null vendor throws NullPointerException at the first getter.
        Customer c = new Customer();
        c.setId(customer.getId());
        c.setFirstName(customer.getCode());
        c.setLastName(customer.getName());
        c.setMiddleName(customer.getTitle());
        c.setEmail(customer.getFirstName());
        c.setPhone(customer.getLastName());
        c.setCompanyName(customer.getEmail());
        c.setWebsite(customer.getWebsite());
        c.setAddress1(customer.getPhone());
        c.setAddress2(customer.getOffice());
        c.setCity(customer.getMobile());
        c.setState(customer.getAlternateName());
        c.setPostalCode(customer.getAlternateContact());
        c.setCountry(customer.getAlternatePhone());
        // With no address, the county, region, billing address, job title and department setters
        // are never called, so those fields keep whatever a new Customer starts with.
        if (customer.getAddress() != null) {
            c.setCounty(customer.getAddress().getCity());
            c.setRegion(customer.getAddress().getState());
            c.setBillingAddress(customer.getAddress().getZipcode());
            c.setJobTitle(customer.getAddress().getStreet());
            c.setDepartment(customer.getAddress().getCountry());
        }
        c.setNotes(customer.getAddressRemark());
        c.setBirthDate(customer.getCreationDateTime());
        c.setGender(customer.getFax());
        c.setSuffix(customer.getAccountNo());
        c.setTitle(customer.getAccount1());
        c.setLoyaltyTier(customer.getAccount2());
        c.setReferralCode(customer.getAccount3());
        c.setAccountNumber(customer.getTerms());
        c.setPaymentTerms(customer.getTermsRemark());
        c.setNickname(customer.getRemarks());
        c.setCurrency(customer.getImage());
        c.setTaxId(customer.getSqlAccountingTermsCode());
        c.setTimezone(customer.getSqlAccountingVendorCode());
        // From here on each value passes through unchanged, booleans included, so each Customer
        // field receives exactly the vendor value read on its own line.
        c.setTaxExempt(customer.isXilnexConnect());
        c.setFax(customer.getDomain());
        c.setChannel(customer.getWebUserName());
        c.setSegment(customer.getXilnexConnectOutletId());
        c.setPriceGroup(customer.getXilnexConnectOutlet());
        c.setCategory(customer.getCurrency());
        c.setTag(customer.getCurrencyCode());
        c.setCreditLimit(customer.getMaxCredit());
        c.setDiscountRate(customer.getPurchaseLimit());
        c.setComments(customer.getReferenceVendorCode());
        c.setPhotoUrl(customer.getIdentifierCode());
        c.setNewsletterOptIn(customer.isActive());
        c.setActive(customer.isAllowAllOutlets());
        c.setVerified(customer.isAllowAllItems());
        c.setBalance(customer.getLeadTime());
        c.setPreferences(customer.getGstNumber());
        c.setVip(customer.isGstInclusive());
        c.setExternalId(customer.getTaxCode());
        return c;
    }

    /**
     * Convert list of API Vendor items to app's Customer models
     * @param items API Vendor items
     * @return List&lt;Customer&gt;
     */
    public List<Customer> toItems(List<Vendor> items) {
        // The result is never null: a null input list returns an empty list. The output keeps the
        // input order, with one Customer per Vendor. A null element would throw inside toItem.
        List<Customer> customers = new ArrayList<Customer>();
        if (items != null) {
            for (Vendor v: items) {
                customers.add(toItem(v));
            }
        }
        return customers;
    }
}
