package mapper;

import app.model4.Order;

import com.obtevia.xilnex.api.logic.v2.model.Customer2;

import java.util.ArrayList;
import java.util.List;

public class CustomerMapper {

    /**
     * A null list gives null, and null elements become null entries.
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

    /**
     * Copies a Customer2 into an Order field by field; null input gives null.
     */
    public Order convert(Customer2 item){
        if (item == null){
            return null;
        }
        Order customer = new Order();
        customer.setId(item.getId());
        customer.setName(item.getName());
        customer.setFirstName(item.getFirstName());
        customer.setLastName(item.getLastName());
        customer.setCode(item.getCode());
        customer.setTitle(item.getTitle());
        customer.setEmail(item.getEmail());
        customer.setType(item.getType());
        customer.setDefaultSalesType(item.getDefaultSalesType());
        customer.setGroup(item.getGroup());
        customer.setRegistrationCode(item.getRegistrationCode());
        // Only FEMALE or MALE, in any case, is stored in upper case; any other value leaves the
        // gender unset.
        if (item.getGender() != null){
            if (item.getGender().equalsIgnoreCase("FEMALE")){
                customer.setGender("FEMALE");
            } else if (item.getGender().equalsIgnoreCase("MALE")){
                customer.setGender("MALE");
            }
        }
        customer.setDob(item.getDob());
        customer.setExpiryDate(item.getExpiryDate());
        customer.setIc(item.getIc());
        customer.setNationality(item.getNationality());
        customer.setCreatedBy(item.getCreatedBy());
        customer.setCreatedOutlet(item.getCreatedOutlet());
        customer.setAlternateLookup(item.getAlternateLookup());
        customer.setPriceScheme(item.getPriceScheme());
        customer.setTerms(item.getTerms());
        customer.setIndividualDiscount(item.getIndividualDiscount());
        customer.setCreditLimit(item.getCreditLimit());
        customer.setBillingAddress(item.getBillingAddress());
        customer.setShippingAddress(item.getShippingAddress());
        // Address references are set only when present, so the Order's own defaults stay in place
        // otherwise.
        if (item.getBillingAddressRef() != null){
            customer.setBillingAddressRef(new AddressMapper().convert(item.getBillingAddressRef()));
        }
        if (item.getShippingAddressRef() != null){
            customer.setShippingAddressRef(new AddressMapper().convert(item.getShippingAddressRef()));
        }
        customer.setBillingRemarks(item.getBillingRemarks());
        customer.setShippingRemarks(item.getShippingRemarks());
        customer.setMobile(item.getMobile());
        customer.setCategory(item.getCategory());
        customer.setActive(item.isActive());
        customer.setAllowAllOutlets(item.isAllowAllOutlets());
        // Branch clients are converted with OrderMapper, so each one becomes a LineItem.
        if (item.getBranchClients() != null){
            customer.setBranchClients(new OrderMapper().convertList(item.getBranchClients()));
        }
        customer.setImage(item.getImage());
        return customer;
    }
}
