/*
 * Converts Vendor objects from the API model into Contact objects, one Contact per Vendor.
 * toCustomer copies each vendor value into a fixed Contact setter, and toCustomers applies it to
 * each list element in order. The pairs do not follow the names: the vendor's email goes to
 * setCategory, its phone to setColor and its address parts to setLocation through setMaterial.
 */
package mapper3;

import com.obtevia.xilnex.api.logic.v2.model.Vendor;
import purchaseorder.Contact;

import java.util.ArrayList;
import java.util.List;

public class CustomerMapper {
    /**
     * Null in gives null out. Values are passed as they are, with no validation or conversion, so
     * a null vendor value becomes a null Contact value wherever the setter accepts it.
     */
    public Contact toCustomer(Vendor vendor) {
        if (vendor == null) {
            return null;
        }

        Contact contact = new Contact();
        contact.setRecordId(vendor.getId());
        contact.setTitle(vendor.getCode());
        contact.setSubtitle(vendor.getName());
        contact.setLabel(vendor.getTitle());
        contact.setUrl(vendor.getFirstName());
        contact.setNotes(vendor.getLastName());
        contact.setCategory(vendor.getEmail());
        contact.setImagePath(vendor.getWebsite());
        contact.setColor(vendor.getPhone());
        contact.setBrand(vendor.getOffice());
        contact.setModel(vendor.getMobile());
        contact.setSerial(vendor.getAlternateName());
        contact.setBarcode(vendor.getAlternateContact());
        contact.setSku(vendor.getAlternatePhone());
        // The five address parts are copied only when the vendor has an address, so with no
        // address those Contact fields keep what a new Contact holds; getAddressRemark is copied
        // in either case.
        if (vendor.getAddress()!=null){
            contact.setLocation(vendor.getAddress().getStreet());
            contact.setSupplier(vendor.getAddress().getCity());
            contact.setUnit(vendor.getAddress().getState());
            contact.setSize(vendor.getAddress().getZipcode());
            contact.setMaterial(vendor.getAddress().getCountry());
        }
        contact.setOrigin(vendor.getAddressRemark());
        contact.setCreatedDate(vendor.getCreationDateTime());
        contact.setMemo(vendor.getFax());
        contact.setGrade(vendor.getAccountNo());
        contact.setVariant(vendor.getAccount1());
        contact.setPackaging(vendor.getAccount2());
        contact.setPrefix(vendor.getAccount3());
        contact.setStatus(vendor.getTerms());
        contact.setStage(vendor.getTermsRemark());
        contact.setPriority(vendor.getRemarks());
        contact.setOwner(vendor.getImage());
        contact.setTag(vendor.getSqlAccountingTermsCode());
        contact.setRegion(vendor.getSqlAccountingVendorCode());
        contact.setActive(vendor.isXilnexConnect());
        contact.setRemark(vendor.getDomain());
        contact.setReference(vendor.getWebUserName());
        contact.setLotNumber(vendor.getXilnexConnectOutletId());
        contact.setBatch(vendor.getXilnexConnectOutlet());
        contact.setSource(vendor.getCurrency());
        contact.setVersion(vendor.getCurrencyCode());
        contact.setWidth(vendor.getMaxCredit());
        contact.setHeight(vendor.getPurchaseLimit());
        contact.setChecksum(vendor.getReferenceVendorCode());
        contact.setSignature(vendor.getIdentifierCode());
        contact.setEnabled(vendor.isActive());
        contact.setVisible(vendor.isAllowAllOutlets());
        contact.setReady(vendor.isAllowAllItems());
        contact.setPrice(vendor.getLeadTime());
        contact.setComment(vendor.getGstNumber());
        contact.setTaxable(vendor.isGstInclusive());
        contact.setExtraInfo(vendor.getTaxCode());

        return contact;
    }

    /**
     * A null list gives null, not an empty list. Otherwise the result keeps the input's order and
     * size, and a null element becomes a null entry because toCustomer returns null for it.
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
