package app.mapper6;

import app.model2.Extent;
import com.obtevia.xilnex.api.logic.v2.model.PriceScheme;

/**
 * Copies a price scheme's extent, scale, rotation and opacity field for field into a new Extent;
 * nothing is converted or checked.
 */
public class AddressMapper {

    public Extent mapAddress(PriceScheme item) {
        Extent record = new Extent();
        record.setXMin(item.getXMin());
        record.setYMin(item.getYMin());
        record.setXMax(item.getXMax());
        record.setYMax(item.getYMax());
        record.setXScale(item.getXScale());
        record.setYScale(item.getYScale());
        record.setRotation(item.getRotation());
        record.setOpacity(item.getOpacity());
        return record;
    }
}
