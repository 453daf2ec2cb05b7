/*
 * Converts local StockMove records into StockTakeItem2 objects of the xilnex API model, for
 * sending stock-take items outward. toApiItem handles one move in three steps: it builds a
 * PriceScheme from the move's location price levels, turns the colour string into a StockItemType,
 * and copies every other field across through setters. toApiItems applies toApiItem to a list and
 * keeps its order. The class keeps no state, so one instance can serve any number of calls.
 * ItemMapper.toItem maps the item type back to the same six colour words.
 */
package app.mapper;

import app.domain.StockMove;
import com.obtevia.xilnex.api.logic.v2.model.PriceScheme;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;

import java.util.ArrayList;
import java.util.List;

public class ItemApiMapper {
    /**
     * Neither a missing location nor an unknown colour throws. A null location gives a null price
     * scheme rather than an empty one. A colour that matches none of the six words, or is null,
     * leaves the adjust type null.
     */
    public StockTakeItem2 toApiItem(StockMove model) {
        StockTakeItem2.StockItemType type = null;

        if(model == null) {
            return null;
        }

        // The location's eight price levels go into the PriceScheme constructor by position, level
        // 1 first, so the argument order must follow the constructor's parameter order.
        PriceScheme priceScheme = (model.getLocation() != null ? new PriceScheme(
                model.getLocation().getPriceLevel1(),
                model.getLocation().getPriceLevel2(),
                model.getLocation().getPriceLevel3(),
                model.getLocation().getPriceLevel4(),
                model.getLocation().getPriceLevel5(),
                model.getLocation().getPriceLevel6(),
                model.getLocation().getPriceLevel7(),
                model.getLocation().getPriceLevel8()
        ) : null);

        // Matching ignores case, so "batch" and "BATCH" both give BATCH_ITEM. Because the literal
        // is the receiver, a null colour does not throw and simply falls through every branch.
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

        // Each setter takes one getter of the move, and the names on the two sides often differ:
        // getReference feeds the bar code and getRemarks the name. The pairing itself is the
        // mapping, so changing either side changes what reaches the API.
        StockTakeItem2 item = new StockTakeItem2();
        item.setAlternateLookUp(model.getNote());
        item.setGainLoss(model.getMargin());
        item.setBarCode(model.getReference());
        item.setBatchExpiryDate(model.getShipDate());
        item.setBatchNo(model.getFamily());
        item.setBranchId(model.getUnit());
        item.setBrand(model.getDestination());
        item.setCategory(model.getStatus());
        item.setUomFactor(model.getSurcharge());
        item.setUomQuantity(model.getHeight());
        item.setDateTime(model.getArrivalDate());
        item.setInStoreLocation(model.getRevision());
        item.setAverageCost(model.getUnitCost());
        item.setUomEnterQuantity(model.getLength());
        item.setCustomPrice(model.getMarkup());
        item.setShelfNo(model.getModel());
        item.setId(model.getBatchNumber());
        item.setDepartmentCode(model.getCategory());
        item.setItemCode(model.getLotCode());
        item.setItemId(model.getBatchSize());
        item.setDifferencesQty(model.getDepth());
        item.setMatrixX(model.getGrade());
        item.setMatrixY(model.getFinish());
        item.setName(model.getRemarks());
        item.setOnHandQuantity(model.getNetWeight());
        item.setOnhandRestrictedQuantity(model.getMaxStock());
        item.setTariffCode(model.getBrand());
        item.setPhysicalQuantity(model.getGrossWeight());
        item.setPriceScheme(priceScheme);
        item.setRestrictedQuantity(model.getMinStock());
        item.setSalePrice(model.getVolume());
        item.setSavedBy(model.getDescription());
        item.setUom(model.getSupplierCode());
        item.setStatus(model.isActive());
        item.setStockAdjustType(type);
        item.setPackageId(model.getPartNumber());
        item.setAlternateSerialNo(model.getSerialNumber());
        item.setType(model.getOrigin());
        item.setEmployeePrice(model.getDiscount());
        item.setCustomCost(model.getQuantity());
        item.setWholeSalePrice(model.getReorderPoint());
        item.setManufacturerSuggestedRetailPrice(model.getAmount());
        item.setVendor(model.getPriceList());
        item.setUniqueId(model.getSourceRef());
        item.setWebDealerPrice(model.getTaxRate());
        item.setWebPrice(model.getWidth());
        return item;
    }

    /**
     * Output has the input's size and order. A null element yields a null entry, because toApiItem
     * returns null for it. A null list throws NullPointerException at the loop.
     */
    public List<StockTakeItem2> toApiItems(List<StockMove> stockMoves) {
        List<StockTakeItem2> items = new ArrayList<>();
        for (StockMove stockMove : stockMoves) {
            items.add(toApiItem(stockMove));
        }

        return items;
    }
}
