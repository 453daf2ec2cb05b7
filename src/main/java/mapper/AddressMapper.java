/*
 * Copies an Address's street, city, state, zipcode and country, in that order, into a new
 * Reference, and returns null for a null address.
 */
package mapper;

import app.model4.Reference;

import com.obtevia.xilnex.api.logic.v2.model.Address;

public class AddressMapper {

    public Reference convert(Address item){
        if (item == null){
            return null;
        }
        return new Reference(
                item.getStreet(), item.getCity(), item.getState(), item.getZipcode(), item.getCountry()
        );
    }
}
