/*
 * Turns a LocationPrice into an ItemLocationPrice by copying its ids, markdown count, margin,
 * deleted flag and the eight price levels of its price scheme into the constructor. A null input
 * gives null instead of an object.
 */
package mapper4;

import app.data.ItemLocationPrice;
import app.pricing.LocationPrice;

public class ItemMapper {

    public ItemLocationPrice mapItem(LocationPrice jsonLocationPrice) {
        if (jsonLocationPrice == null) {
            return null;
        }
        ItemLocationPrice itemLocationPrice;
        itemLocationPrice = new ItemLocationPrice(jsonLocationPrice.getId(),
                jsonLocationPrice.getItemId(),
                jsonLocationPrice.getOutletId(),
                jsonLocationPrice.getMarkDownCount(),
                jsonLocationPrice.getMinimunProfitMargin(),

                jsonLocationPrice.getPriceScheme() == null ? 0 : jsonLocationPrice.getPriceScheme().getPriceLevel1(),
                jsonLocationPrice.getPriceScheme() == null ? 0 : jsonLocationPrice.getPriceScheme().getPriceLevel2(),
                jsonLocationPrice.getPriceScheme() == null ? 0 : jsonLocationPrice.getPriceScheme().getPriceLevel3(),
                jsonLocationPrice.getPriceScheme() == null ? 0 : jsonLocationPrice.getPriceScheme().getPriceLevel4(),
                jsonLocationPrice.getPriceScheme() == null ? 0 : jsonLocationPrice.getPriceScheme().getPriceLevel5(),
                jsonLocationPrice.getPriceScheme() == null ? 0 : jsonLocationPrice.getPriceScheme().getPriceLevel7(),
                jsonLocationPrice.getPriceScheme() == null ? 0 : jsonLocationPrice.getPriceScheme().getPriceLevel6(),
                jsonLocationPrice.getPriceScheme() == null ? 0 : jsonLocationPrice.getPriceScheme().getPriceLevel8(),

                jsonLocationPrice.isDeleted());


        return itemLocationPrice;
    }

}
