package app.mapper;

import app.domain.StockMove;
import com.obtevia.xilnex.api.logic.v2.model.PriceScheme;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;

import java.util.ArrayList;
import java.util.List;

public class ItemApiMapper {
    /**
     * Converts one stock move to an API item. A null move gives null rather than an empty item.
     */
    public StockTakeItem2 toApiItem(StockMove model) {
        StockTakeItem2.StockItemType type = null;

        if(model == null) {
            return null;
        }

        // The price scheme exists only when the move has a location. A move without one sends a
        // null price scheme, not one filled with zeros.
        PriceScheme priceScheme = (model.getLocation() != null ? new PriceScheme(
                model.getLocation().getLandedCost(),
                model.getLocation().getTaxAmount(),
                model.getLocation().getDiscountAmount(),
                model.getLocation().getGrossAmount(),
                model.getLocation().getFreightAmount(),
                model.getLocation().getHandlingFee(),
                model.getLocation().getRoundingAdjustment(),
                model.getLocation().getInsuranceAmount()
        ) : null);

        // The colour text picks the item type, ignoring case, so "batch" and "BATCH" both give
        // BATCH_ITEM. Any other text, or a null colour, leaves the type null.
        if("Batch".equalsIgnoreCase(model.getColour())) {
            type = StockTakeItem2.StockItemType.BATCH_ITEM;
        } else if("Normal".equalsIgnoreCase(model.getColour())) {
            type = StockTakeItem2.StockItemType.NORMAL_ITEM;
        } else if("Matrix".equalsIgnoreCase(model.getColour())) {
            type = StockTakeItem2.StockItemType.MATRIX_ITEM;
        } else if("Serial".equalsIgnoreCase(model.getColour())) {
            type = StockTakeItem2.StockItemType.SERIAL_ITEM;
        } else if("Weighted".equalsIgnoreCase(model.getColour())) {
            type = StockTakeItem2.StockItemType.WEIGHTED_ITEM;
        } else if("Unfound".equalsIgnoreCase(model.getColour())) {
            type = StockTakeItem2.StockItemType.UNFOUND_ITEM;
        }

        StockTakeItem2 item = new StockTakeItem2();
        item.setNote(model.getNote());
        item.setMargin(model.getMargin());
        item.setReference(model.getReference());
        item.setBatchExpiryDate(model.getShipDate());
        item.setFamily(model.getFamily());
        item.setUnit(model.getUnit());
        item.setDestination(model.getDestination());
        item.setStatus(model.getStatus());
        item.setSurcharge(model.getSurcharge());
        item.setHeight(model.getHeight());
        item.setDateTime(model.getArrivalDate());
        item.setRevision(model.getRevision());
        item.setUnitCost(model.getUnitCost());
        item.setLength(model.getLength());
        item.setMarkup(model.getMarkup());
        item.setModel(model.getModel());
        item.setBatchNumber(model.getBatchNumber());
        item.setCategory(model.getCategory());
        item.setLotCode(model.getLotCode());
        item.setBatchSize(model.getBatchSize());
        item.setDepth(model.getDepth());
        item.setGrade(model.getGrade());
        item.setFinish(model.getFinish());
        item.setRemarks(model.getRemarks());
        item.setNetWeight(model.getNetWeight());
        item.setMaxStock(model.getMaxStock());
        item.setBrand(model.getBrand());
        item.setGrossWeight(model.getGrossWeight());
        item.setPriceScheme(priceScheme);
        item.setMinStock(model.getMinStock());
        item.setVolume(model.getVolume());
        item.setDescription(model.getDescription());
        item.setSupplierCode(model.getSupplierCode());
        item.setActive(model.isActive());
        // Here the type is null whenever the colour did not match one of the six names above.
        item.setItemType(type);
        item.setPartNumber(model.getPartNumber());
        item.setSerialNumber(model.getSerialNumber());
        item.setOrigin(model.getOrigin());
        item.setSourceRef(model.getSourceRef());
        item.setQuantity(model.getQuantity());
        item.setReorderPoint(model.getReorderPoint());
        item.setAmount(model.getAmount());
        item.setPriceList(model.getPriceList());
        item.setRestrictedQuantity(model.getRestrictedQuantity());
        item.setTaxRate(model.getTaxRate());
        item.setWidth(model.getWidth());
        return item;
    }

    /**
     * Keeps the input order, one entry per move. A null element gives a null entry instead of
     * being skipped. A null list throws NullPointerException when the loop starts.
     */
    public List<StockTakeItem2> toApiItems(List<StockMove> stockMoves) {
        List<StockTakeItem2> items = new ArrayList<>();
        for (StockMove stockMove : stockMoves) {
            items.add(toApiItem(stockMove));
        }

        return items;
    }
}
