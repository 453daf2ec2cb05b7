package mapper3;

import app.pricing.ReorderPoint;
import purchaseorder.ReorderType;

/**
 * Copies a ReorderPoint into a ReorderType field by field, with names matched one-to-one.
 */
public class AddressMapper {
    /**
     * Returns null for null input.
     */
    public ReorderType toAddress(ReorderPoint address) {
        if (address == null) {
            return null;
        }

        ReorderType address1 = new ReorderType();
        address1.setBlock(address.getBlock());
        address1.setCity(address.getCity());
        address1.setCountry(address.getCountry());
        address1.setDistrict(address.getDistrict());
        address1.setFloor(address.getFloor());
        address1.setPostcode(address.getPostcode());
        address1.setBuilding(address.getBuilding());
        address1.setAddress(address.getAddress());
        address1.setStreet(address.getStreet());
        address1.setLandmark(address.getLandmark());
        address1.setState(address.getState());
        address1.setMainAddress(address.isMainAddress());
        address1.setVerified(address.isVerified());
        address1.setLocality(address.getLocality());
        address1.setBillingAddress(address.isBillingAddress());

        return address1;
    }
}
