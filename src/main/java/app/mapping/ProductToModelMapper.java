/*
 * Builds server stock-take lines from local Recipe records. Ids, item code, name, serial, batch,
 * difference, matrix values, group and shelf are copied directly. Quantity pairs are copied only
 * when their lead value is present.
 */
package app.mapping;

import app.stocktake.data.Recipe;

import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;

import java.util.ArrayList;
import java.util.List;

public class ProductToModelMapper {

    /**
     * The key comes from getCreated. The optional value pairs are copied only when their lead
     * field is non-null.
     */
    public StockTakeItem2 mapOne(Recipe item) {
        if (item != null) {
            // A new StockTakeItem2 is built for every non-null Recipe.
            StockTakeItem2 out = new StockTakeItem2(item.getCreated());
            out.setId(item.getLocalId());
            out.setItemId(item.getItemId());
            out.setItemCode(item.getBarcode());
            out.setName(item.getName());
            out.setAlternateSerialNo(item.getSerial());
            out.setBatchNo(item.getCode());
            out.setBatchExpiryDate(item.getExpiration());
            // Copied as it stands, so the difference is not worked out again from the two
            // quantities.
            out.setDifferencesQty(item.getDifference());
            out.setMatrixX(item.getVendorCode());
            out.setMatrixY(item.getVendorContact());
            out.setGroupName(item.getSubtitle());
            // When total is null, on-hand is skipped even if price holds a value.
            if (item.getTotal() != null) {
                out.setPhysicalQuantity(item.getTotal());
                out.setOnHandQuantity(item.getPrice());
            }
            if (item.getEstimate() != null) {
                out.setRestrictedQuantity(item.getEstimate());
                out.setOnhandRestrictedQuantity(item.getMaxEstimate());
            }
            // The result string goes to the shelf number.
            out.setShelfNo(item.getResultString());
            return out;
        } else return null;
    }

    /**
     * A null list gives null. Each Recipe is mapped in order, and a null Recipe gives a null entry
     * in the ArrayList.
     */
    public List<StockTakeItem2> mapAll(List<Recipe> list) {
        if (list != null) {
            List<StockTakeItem2> out = new ArrayList<>();
            for (Recipe item : list) {
                out.add(mapOne(item));
            }

            return out;
        } else {
            return null;
        }
    }
}
