/*
 * Maps Customer2 records onto Order objects field by field, and convertList applies convert to
 * each element in order. The target setters do not match the source names: for example, the id
 * becomes the order id, the email becomes the customer address and the mobile becomes the payment
 * method. Nested address references go through AddressMapper, and branch clients go through
 * OrderMapper.convertList, so one call builds the whole object tree.
 */
package mapper;

import app.model4.Order;

import com.obtevia.xilnex.api.logic.v2.model.Customer2;

import java.util.ArrayList;
import java.util.List;

public class CustomerMapper {

    /**
     * A null list yields null rather than an empty list. A null element becomes a null entry,
     * because convert returns null for it.
     */
    public List<Order> convertList(List<Customer2> items){
        if (items == null){
            return null;
        }
        List<Order> list = new ArrayList<>();
        for (Customer2 item : items){
            list.add(convert(item));
        }
        return list;
    }

    public Order convert(Customer2 item){
        if (item == null){
            return null;
        }
        Order customer = new Order();
        customer.setOrderId(item.getId());
        customer.setStatus(item.getName());
        customer.setChannel(item.getFirstName());
        customer.setSalesRep(item.getLastName());
        customer.setCustomerName(item.getCode());
        customer.setLocale(item.getTitle());
        customer.setCustomerAddress(item.getEmail());
        customer.setCurrency(item.getType());
        customer.setPaymentStatus(item.getDefaultSalesType());
        customer.setRegion(item.getGroup());
        customer.setCustomerId(item.getRegistrationCode());
        // Gender is compared ignoring case and stored in upper case, so "female" becomes "FEMALE".
        // Any other value, or null, leaves customerPhone unset.
        if (item.getGender() != null){
            if (item.getGender().equalsIgnoreCase("FEMALE")){
                customer.setCustomerPhone("FEMALE");
            } else if (item.getGender().equalsIgnoreCase("MALE")){
                customer.setCustomerPhone("MALE");
            }
        }
        customer.setCreatedDate(item.getDob());
        customer.setDueDate(item.getExpiryDate());
        customer.setInternalCode(item.getIc());
        customer.setShippingZip(item.getNationality());
        customer.setPaymentRef(item.getCreatedBy());
        customer.setShippingState(item.getCreatedOutlet());
        customer.setCustomerCity(item.getAlternateLookup());
        customer.setInvoiceNumber(item.getPriceScheme());
        customer.setItemCount(item.getTerms());
        customer.setSubtotal(item.getIndividualDiscount());
        customer.setTotal(item.getCreditLimit());
        customer.setShippingCity(item.getBillingAddress());
        customer.setShippingAddress(item.getShippingAddress());
        // Each address reference is converted only when present. A null reference skips the
        // setter, so the Order keeps whatever value it held before.
        if (item.getBillingAddressRef() != null){
            customer.setBillingAccount(new AddressMapper().convert(item.getBillingAddressRef()));
        }
        if (item.getShippingAddressRef() != null){
            customer.setShippingAccount(new AddressMapper().convert(item.getShippingAddressRef()));
        }
        customer.setNotes(item.getBillingRemarks());
        customer.setDeliveryMethod(item.getShippingRemarks());
        customer.setPaymentMethod(item.getMobile());
        customer.setShippingCountry(item.getCategory());
        customer.setPaid(item.isActive());
        customer.setUrgent(item.isAllowAllOutlets());
        // Branch clients become LineItem objects. A null list skips the setter instead of setting
        // null.
        if (item.getBranchClients() != null){
            customer.setLineItems(new OrderMapper().convertList(item.getBranchClients()));
        }
        customer.setPriority(item.getImage());
        return customer;
    }
}
