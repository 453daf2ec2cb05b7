/*
 * Copies the eight price fields of an API PriceScheme one to one into a new Extent. The order and
 * transfer mappers call it for each line's nested price scheme, which must not be null.
 */
package app.mapper6;

import app.model2.Extent;
import com.obtevia.xilnex.api.logic.v2.model.PriceScheme;

public class AddressMapper {

    public Extent mapAddress(PriceScheme item) {
        Extent record = new Extent();
        record.setXMin(item.getCustomCost());
        record.setYMin(item.getCustomPrice());
        record.setXMax(item.getEmployeePrice());
        record.setYMax(item.getManufacturerSuggestedRetailPrice());
        record.setXScale(item.getSalePrice());
        record.setYScale(item.getWebDealerPrice());
        record.setRotation(item.getWebPrice());
        record.setOpacity(item.getWholesalePrice());
        return record;
    }
}
