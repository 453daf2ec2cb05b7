/*
 * Turns local Ingredient records back into server stock-take items, using the reverse of
 * CategoryMapper's field pairs. The Ingredient's local id becomes the item key.
 */
package app.mapping;

import app.stocktake.data.Ingredient;

import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryToModelMapper {
    public StockTakeItem mapOne(Ingredient item) {
        if (item == null) {
            return null;
        }
        StockTakeItem out = new StockTakeItem(item.getLocalId());
        out.setSegmentHeaderId(item.getBrand());
        out.setItemCode(item.getCategory());
        out.setQuantity(item.getAmount());
        out.setShelfNo(item.getUnit());
        out.setRemark(item.getNote());

        return out;
    }

    /**
     * A null list gives null. Each element is mapped in order into a new ArrayList, so a null
     * Ingredient appears as a null entry at the same position.
     */
    public List<StockTakeItem> mapAll(List<Ingredient> list) {
        if (list == null) {
            return null;
        }

        List<StockTakeItem> out = new ArrayList<>();
        for (Ingredient item : list) {
            out.add(mapOne(item));
        }

        return out;
    }
}
