/*
 * Copies each field of a server stock-take item into a local Ingredient under the paired setter:
 * segment header to brand, item code to category, quantity to amount, shelf to unit, remark to
 * note. CategoryToModelMapper applies the same pairs in reverse.
 */
package app.mapping;

import app.stocktake.data.Ingredient;

import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem;

import io.realm.RealmList;

import java.util.List;

public class CategoryMapper {
    public Ingredient mapOne(StockTakeItem item) {
        if (item == null) {
            return null;
        }
        Ingredient out = new Ingredient(item.getId());
        out.setBrand(item.getSegmentHeaderId());
        out.setCategory(item.getItemCode());
        out.setAmount(item.getQuantity());
        out.setUnit(item.getShelfNo());
        out.setNote(item.getRemark());

        return out;
    }

    /**
     * A null list gives null. Otherwise each element goes through mapOne in order, and a null
     * element yields the null that mapOne returns.
     */
    public RealmList<Ingredient> mapAll(List<StockTakeItem> list) {
        if (list == null) {
            return null;
        }

        RealmList<Ingredient> out = new RealmList<>();
        for (StockTakeItem item : list) {
            out.add(mapOne(item));
        }

        return out;
    }
}
