/*
 * Converts ReceivedItem domain models into StockItem lines from the Xilnex library. toLine first
 * works out four type values from text or enum fields on the model: two adjust types, a stock
 * adjust type and a stock type. It also builds an optional PriceScheme from the item category. It
 * then creates the StockItem keyed by the model's lot id and copies the other fields across one
 * setter at a time. toLines runs toLine over a list in order. The mapper keeps no state, so one
 * instance can be reused across calls and lists.
 */
package app.mapper;

import app.domain.ReceivedItem;
import app.feed.api.StockType;
import com.obtevia.xilnex.api.logic.v2.model.PriceScheme;
import com.obtevia.xilnex.api.logic.v2.model.StockItem;

import java.util.ArrayList;
import java.util.List;

public class InventoryLineMapper {

    /**
     * A null model gives null instead of an exception, so toLines turns null elements into null
     * entries rather than failing partway through a list.
     */
    public StockItem toLine(ReceivedItem model) {
        if (model == null) {
            return null;
        }
        // The eight price levels are passed to the PriceScheme constructor in positional order,
        // level 1 through level 8. A null item category leaves priceScheme null, and that null is
        // still set on the line further down.
        PriceScheme priceScheme = model.getItemCategory() != null ? new PriceScheme(model.getItemCategory().getPriceLevel1(), model.getItemCategory().getPriceLevel2(), model.getItemCategory().getPriceLevel3(), model.getItemCategory().getPriceLevel4(), model.getItemCategory().getPriceLevel5(), model.getItemCategory().getPriceLevel6(), model.getItemCategory().getPriceLevel7(), model.getItemCategory().getPriceLevel8()) : null;

        // Labels are matched with equalsIgnoreCase on the literal, so null never throws and simply
        // matches nothing. For example, "write off" gives WRITE_OFF, while a null or unlisted
        // barcode2 leaves adjustType null.
        StockItem.AdjustType adjustType = null;
        if ("Adjust Up".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = StockItem.AdjustType.ADJUST_UP;

        } else if ("Adjust Down".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = StockItem.AdjustType.ADJUST_DOWN;

        } else if ("Disposal".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = StockItem.AdjustType.DISPOSAL;

        } else if ("Internal Use".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = StockItem.AdjustType.INTERNAL_USE;

        } else if ("Revaluation".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = StockItem.AdjustType.REVALUATION;

        } else if ("Write Off".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = StockItem.AdjustType.WRITE_OFF;

        } else if ("Wastage".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = StockItem.AdjustType.WASTAGE;

        } else if ("Wastage Reversal".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = StockItem.AdjustType.WASTAGE_REVERSAL;
        }

        // Uses the same eight labels as the adjust type above, but reads them from category2. The
        // result becomes the line's restricted adjust type and is null when nothing matches.
        StockItem.AdjustType restrictedAdjustType = null;

        if ("Adjust Up".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = StockItem.AdjustType.ADJUST_UP;

        } else if ("Adjust Down".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = StockItem.AdjustType.ADJUST_DOWN;

        } else if ("Disposal".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = StockItem.AdjustType.DISPOSAL;

        } else if ("Internal Use".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = StockItem.AdjustType.INTERNAL_USE;

        } else if ("Revaluation".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = StockItem.AdjustType.REVALUATION;

        } else if ("Write Off".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = StockItem.AdjustType.WRITE_OFF;

        } else if ("Wastage".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = StockItem.AdjustType.WASTAGE;

        } else if ("Wastage Reversal".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = StockItem.AdjustType.WASTAGE_REVERSAL;
        }

        // The brand text picks one of seven item kinds. Case is ignored, and any other value,
        // including null, leaves stockAdjustType null.
        StockItem.StockAdjustType stockAdjustType = null;

        if ("Normal".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = StockItem.StockAdjustType.NORMAL_ITEM;

        } else if ("Matrix".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = StockItem.StockAdjustType.MATRIX_ITEM;

        } else if ("Serial".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = StockItem.StockAdjustType.SERIAL_ITEM;

        } else if ("Batch".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = StockItem.StockAdjustType.BATCH_ITEM;

        } else if ("Weighted".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = StockItem.StockAdjustType.WEIGHTED_ITEM;

        } else if ("Unfound".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = StockItem.StockAdjustType.UNFOUND_ITEM;

        } else if ("Recipe".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = StockItem.StockAdjustType.RECIPE_ITEM;
        }

        // Unlike the three values above, this starts at UNKNOWN rather than null, so a null or
        // unlisted price type still produces a non-null stock type. The == comparisons on enum
        // constants do not throw when getPriceType returns null.
        StockItem.StockType stockType = StockItem.StockType.UNKNOWN;

        if (StockType.NORMAL == model.getPriceType()) {
            stockType = StockItem.StockType.NORMAL;

        } else if (StockType.MATRIX == model.getPriceType()) {
            stockType = StockItem.StockType.MATRIX;

        } else if (StockType.SERIAL == model.getPriceType()) {
            stockType = StockItem.StockType.SERIAL;

        } else if (StockType.BUNDLE == model.getPriceType()) {
            stockType = StockItem.StockType.BUNDLE;

        } else if (StockType.POSTPACK == model.getPriceType()) {
            stockType = StockItem.StockType.POSTPACK;

        } else if (StockType.PREPACK == model.getPriceType()) {
            stockType = StockItem.StockType.PREPACK;

        } else if (StockType.SERVICE == model.getPriceType()) {
            stockType = StockItem.StockType.SERVICE;

        } else if (StockType.VOUCHER == model.getPriceType()) {
            stockType = StockItem.StockType.VOUCHER;

        } else if (StockType.WEIGHTED == model.getPriceType()) {
            stockType = StockItem.StockType.WEIGHTED;

        } else if (StockType.RECIPE == model.getPriceType()) {
            stockType = StockItem.StockType.RECIPE;
        }
        // The line's identity comes only from the lot id given to the constructor; none of the
        // setters below changes it.
        StockItem line = new StockItem(model.getLotId());

        // Boxed numbers are null-checked before being set, so a missing total cost leaves the
        // StockItem's own default in place instead of passing null. Unit cost, discount and tax
        // rate below follow the same pattern.
        if (model.getTotalCost() != null) {
            line.setAdjustAvailable(model.getTotalCost());
        }

        // From here, fields without a null check are copied as is, so null values pass straight
        // onto the line.
        line.setAdjustedBy(model.getVendorCode2());

        if (model.getUnitCost() != null) {
            line.setAdjustQuantity(model.getUnitCost());
        }

        line.setAdjustType(adjustType);
        line.setAlternateLookUp(model.getSupplier());
        line.setAlternateSerialNo(model.getSubtitle());

        if (model.getDiscount() != null) {
            line.setAverageCost(model.getDiscount());
        }

        line.setBarcode(model.getSubcategory());
        line.setBatchExpiry(model.getExpiration());
        line.setBatchNo(model.getCode());
        line.setBatchOutletId(model.getDescription());
        line.setBranchId(model.getInspectionNotes());
        line.setBrand(model.getReasonCode());
        line.setCalculationPrice(model.getOrderedQuantity());
        line.setCategory(model.getOrigin());
        line.setConfirmedBy(model.getNote());
        line.setDateTime(model.getExpiryDate());
        // The two boolean flags are copied across: taxable becomes batch control and packaged
        // becomes the inclusive flag.
        line.setBatchControl(model.isTaxable());
        line.setInclusiveMgst(model.isPackaged());
        line.setInstoreLocation(model.getTrackingNumber());
        line.setItemCode(model.getBarcode());
        line.setItemId(model.getItemId());
        line.setMatrixBarcode(model.getVendorName());
        line.setMatrixX(model.getVendorCode());
        line.setMatrixY(model.getVendorContact());
        line.setMgstTaxAmount(model.getVolume());
        line.setMgstTaxCode(model.getProjectCode());
        line.setMgstTaxPercentage(model.getHeight());
        line.setName(model.getName());
        line.setOnhandQuantity(model.getAcceptedQuantity());
        line.setPackageId(model.getUnit());
        line.setPairId(model.getContainer());
        line.setPhysicalQuantity(model.getRejectedQuantity());
        // This may be null when the model had no item category (see the PriceScheme step above).
        line.setPriceSchemes(priceScheme);
        line.setRemark(model.getBinCode());
        line.setRequestedBy(model.getVendor());

        if (model.getTaxRate() != null) {
            line.setRestrictedAdjustQuantity(model.getTaxRate());
        }

        // This and the stock adjust type below may be null when their labels did not match; the
        // stock type never is.
        line.setRestrictedAdjustType(restrictedAdjustType);
        line.setRestrictedQuantity(model.getDamagedQuantity());
        line.setStockAdjustType(stockAdjustType);
        line.setStockTakeId(model.getPackageCount());
        line.setStockType(stockType);
        line.setTotalTaxAmount(model.getPackageWeight());
        line.setType(model.getCategory());
        line.setUniqueId(model.getTitle());
        line.setUom(model.getPackageType());
        line.setUomAvailableQuantity(model.getPackageWidth());
        line.setUomOnhandQuantity(model.getPackageLength());
        line.setUomQuantity(model.getPackageVolume());
        line.setVendor(model.getPackageLabel());
        return line;
    }

    /**
     * Returns a new ArrayList of the same size and order as the input, with null elements kept as
     * null entries. A null list throws NullPointerException when the loop starts.
     */
    public List<StockItem> toLines(List<ReceivedItem> models) {
        List<StockItem> records = new ArrayList<StockItem>();
        for (ReceivedItem item : models) {
            records.add(toLine(item));
        }
        return records;
    }
}
