package mapper3;

import com.obtevia.xilnex.api.logic.v2.model.Vendor;
import purchaseorder.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts API Vendor records into local Contact objects.
 */
public class CustomerMapper {
    /**
     * Returns null for null input.
     */
    public Contact toCustomer(Vendor vendor) {
        if (vendor == null) {
            return null;
        }

        Contact contact = new Contact();
        contact.setId(vendor.getId());
        contact.setCode(vendor.getCode());
        contact.setName(vendor.getName());
        contact.setTitle(vendor.getTitle());
        contact.setFirstName(vendor.getFirstName());
        contact.setLastName(vendor.getLastName());
        contact.setEmail(vendor.getEmail());
        contact.setWebsite(vendor.getWebsite());
        contact.setPhone(vendor.getPhone());
        contact.setOffice(vendor.getOffice());
        contact.setMobile(vendor.getMobile());
        contact.setAlternateName(vendor.getAlternateName());
        contact.setAlternateContact(vendor.getAlternateContact());
        contact.setAlternatePhone(vendor.getAlternatePhone());
        // The address parts are copied only when the vendor has an address. Without one, the
        // Contact's street, city, state, zip code and country stay as constructed.
        if (vendor.getAddress()!=null){
            contact.setStreet(vendor.getAddress().getStreet());
            contact.setCity(vendor.getAddress().getCity());
            contact.setState(vendor.getAddress().getState());
            contact.setZipCode(vendor.getAddress().getZipcode());
            contact.setCountry(vendor.getAddress().getCountry());
        }
        contact.setAddressRemark(vendor.getAddressRemark());
        contact.setCreationDateTime(vendor.getCreationDateTime());
        contact.setFax(vendor.getFax());
        contact.setAccountNo(vendor.getAccountNo());
        contact.setAccount1(vendor.getAccount1());
        contact.setAccount2(vendor.getAccount2());
        contact.setAccount3(vendor.getAccount3());
        contact.setTerms(vendor.getTerms());
        contact.setTermsRemark(vendor.getTermsRemark());
        contact.setRemarks(vendor.getRemarks());
        contact.setImage(vendor.getImage());
        contact.setSqlAccountingTermsCode(vendor.getSqlAccountingTermsCode());
        contact.setSqlAccountingVendorCode(vendor.getSqlAccountingVendorCode());
        contact.setConnectEnabled(vendor.isXilnexConnect());
        contact.setDomain(vendor.getDomain());
        contact.setWebUserName(vendor.getWebUserName());
        contact.setConnectOutletId(vendor.getXilnexConnectOutletId());
        contact.setConnectOutlet(vendor.getXilnexConnectOutlet());
        contact.setCurrency(vendor.getCurrency());
        contact.setCurrencyCode(vendor.getCurrencyCode());
        contact.setMaxCredit(vendor.getMaxCredit());
        contact.setPurchaseLimit(vendor.getPurchaseLimit());
        contact.setReferenceVendorCode(vendor.getReferenceVendorCode());
        contact.setIdentifierCode(vendor.getIdentifierCode());
        contact.setActive(vendor.isActive());
        contact.setAllowAllOutlets(vendor.isAllowAllOutlets());
        contact.setAllowAllItems(vendor.isAllowAllItems());
        contact.setLeadTime(vendor.getLeadTime());
        contact.setGstNumber(vendor.getGstNumber());
        contact.setGstInclusive(vendor.isGstInclusive());
        contact.setTaxCode(vendor.getTaxCode());

        return contact;
    }

    /**
     * A null list gives null. A null vendor gives a null entry in the result.
     */
    public List<Contact> toCustomers(List<Vendor> vendor) {
        if (vendor == null) {
            return null;
        }

        List<Contact> contacts= new ArrayList<Contact>();
        for (Vendor vendor1: vendor) {
            contacts.add(toCustomer(vendor1));
        }

        return contacts;
    }
}
