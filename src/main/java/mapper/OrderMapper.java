/*
 * Maps Customer records into LineItem objects, and convertList converts each element in order.
 * convert first builds billing and shipping Reference objects from the nested address objects. It
 * then passes those references and the customer's other fields to LineItem's constructor by
 * position.
 */
package mapper;

import app.model4.LineItem;
import app.model4.Reference;

import com.obtevia.xilnex.api.logic.v2.model.Customer;

import java.util.ArrayList;
import java.util.List;

public class OrderMapper {

    /**
     * Null input gives null. A null element becomes a null entry in the result.
     */
    public List<LineItem> convertList(List<Customer> items){
        if (items == null){
            return null;
        }
        List<LineItem> list = new ArrayList<>();
        for (Customer item : items){
            list.add(convert(item));
        }
        return list;
    }

    public LineItem convert(Customer item){
        if (item == null){
            return null;
        }
        // Each Reference stays null when its source address is null, so LineItem receives null
        // rather than an empty reference. The address fields are copied inline in the same order
        // AddressMapper.convert uses.
        Reference billingAddressRef = null;
        if (item.getBilling() != null){
            billingAddressRef = new Reference(
                    item.getBilling().getStreet(), item.getBilling().getCity(), item.getBilling().getState(), item.getBilling().getZipcode(),
                    item.getBilling().getCountry()
            );
        }
        Reference shippingAddressRef = null;
        if (item.getShipping() != null){
            shippingAddressRef = new Reference(
                    item.getShipping().getStreet(), item.getShipping().getCity(), item.getShipping().getState(), item.getShipping().getZipcode(),
                    item.getShipping().getCountry()
            );
        }
        // Arguments are matched by position. Reordering them would put values into the wrong
        // LineItem fields without a compile error wherever the types agree.
        return new LineItem(
                item.getId(), item.getAccountNumber(), item.getActive(), item.getAdditionalInformation(), item.getAge(),
                item.getAlternateContact(), item.getAlternateName(), item.getAlternatePhone(),
                billingAddressRef, item.getBillingAddress(), item.getBillingRemarks(), item.getCode(), item.getCreditLimit(),
                item.getCustomerId(), item.getDob(), item.getEmail(), item.getEnableDOB(), item.getFax(),
                item.getFirstName(), item.getGender(), item.getGroup(), item.getLastName(), item.getMobile(),
                item.getOffice(), item.getOutlet(), item.getOutletId(), item.getPhone(), item.getRace(), item.getRemarks(),
                shippingAddressRef, item.getShippingAddress(), item.getShippingRemarks(), item.getTitle(), item.getType(), item.getWebsite()
        );
    }
}
