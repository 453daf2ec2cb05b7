/*
 * Stores one receiving entry for a single item at one outlet and keeps the FeedItem lines received
 * against it, each line tied to one batch, storage, serial or matrix code and one unit or package.
 * The constructor copies the item's identity from an Item, and applyStorage, applyItemInfo and
 * applyPackageInfo fill the batch, matrix, storage, package, serial and unit fields that the
 * ItemDetails getters then return. applyItem, or applyItemWithUnit, validates an incoming
 * CostedItem and checks it against the shortfall between the stored quantity and the lines' summed
 * base quantity. It then either merges the item into the line findBatchLine matches or appends a
 * new FeedItem. Apart from sourceLineId and discountRate, fields are read and written only through
 * the realmGet$/realmSet$ accessors, so the same code serves plain and managed instances.
 */
package app.receiving2;

import android.text.TextUtils;

import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.ReceivingItemRealmProxyInterface;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.PricedItem;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

import app.result.Result;

import app.data.PackageContent;

/**
 * ItemDetails getters map to differently named fields: getSupplier reads unitName, isTaxable reads
 * hasBatch, getCode reads batchNumber, getDescription reads batchOutletId, getTitle reads
 * serialNumber, getSubtitle reads uomCode, getVendorName reads matrixBarcode, getVendorCode reads
 * storageName and getVendorContact reads packageSku.
 */
public class ReceivingItem implements RealmModel, ItemDetails, ReceivingItemRealmProxyInterface {
    /**
     * A random UUID assigned by the public constructor; every FeedItem that applyItem appends is
     * created with it.
     */
    private String uuid;
    /**
     * Outlet code, passed on to each new FeedItem.
     */
    private String outlet;
    // The quantity expected (ordered or shipped); its schema name says so.
    @io.realm.annotations.RealmField(name = "expectedQuantity")
    private double quantity;
    /**
     * When true, applyItem and applyItemWithUnit refuse to merge into an existing matching line.
     */
    private boolean locked;
    private Long packageId;
    private Long storageId;
    private String remarkText;
    /**
     * Received lines for this item; getTotalQuantity sums their base quantities, and findBatchLine
     * can search them only once the list is managed.
     */
    private RealmList<FeedItem> lines;
    private long createdTime;
    private long itemId;
    private int stockTypeId;
    private String itemLabel;
    private String barcode;
    private String itemCategory;
    private String unitName;
    /**
     * Copied from Item.isTaxable and returned by isTaxable.
     */
    private boolean hasBatch;
    private String batchOutletId;
    private String batchNumber;
    private Date expiryDate;
    private String matrixBarcode;
    private String storageName;
    private String packageSku;
    private String serialNumber;
    private String uomCode;
    private Long lotCode;
    private String uom;
    /**
     * Set only through setPendingQuantity here and read back by getPendingQuantity and
     * getUnitCostRaw.
     */
    private double pendingQuantity;
    private double lineValue;
    private Double unitCost;
    private double lineTotal;
    private double lineQuantity;

    /**
     * Realm needs a public no-argument constructor to build instances; it leaves uuid, outlet and
     * lines null, so lines must be set before getTotalQuantity or applyItem run.
     */
    @Deprecated
    public ReceivingItem() {
    }

    /**
     * Requires a non-null item, since requireNonNull throws NullPointerException otherwise, and
     * starts with an empty unmanaged line list.
     */
    public ReceivingItem(String outlet, Item item) {
        realmSet$uuid(UUID.randomUUID().toString());
        realmSet$outlet(outlet);
        realmSet$lines(new RealmList<>());
        applyItemFields(Objects.requireNonNull(item));
    }

    // Finds an existing line with the same batch, storage, serial/matrix and unit as the given item.
    private FeedItem findBatchLine(PricedItem item, String uomCode, PackageContent content, boolean usePackages) {
        // An unmanaged RealmList cannot be queried, so before the item is stored no line ever
        // matches and applyItem always appends a new one.
        if (!realmGet$lines().isManaged()) {
            return null;
        }

        RealmQuery<FeedItem> query = realmGet$lines().where();
        query.equalTo("itemId", item.getItemId());

        // For batch-tracked helpers the batch number, batch outlet id and expiry must all equal
        // the helper's code, description and expiration, the first two ignoring case; otherwise
        // only lines with no batch number match, which keeps batched and unbatched stock apart.
        if (item.isTaxable()) {
            query.equalTo("batchNumber", item.getCode(), Case.INSENSITIVE);
            query.equalTo("batchOutletId", item.getDescription(), Case.INSENSITIVE);
            query.equalTo("batchExpiry", item.getExpiration());
        }
        else {
            query.isNull("batchNumber");
        }

        // Items without stock tracking (or with a quantity of 0 or less, which applyStock keeps as
        // 0) match storageId 0, so their lines share a single storage bucket.
        if (item.hasStock() && item.getQuantity() > 0) {
            query.equalTo("storageId", item.getQuantity());
        }
        else {
            query.equalTo("storageId", 0L);
        }

        // Serial and matrix values work the same way: each is matched case-insensitively for its
        // own stock type and must be null for every other type.
        if (StockType.SERIAL == item.getPriceType()) {
            query.equalTo("serialNumber", item.getTitle(), Case.INSENSITIVE);
        }
        else {
            query.isNull("serialNumber");
        }

        if (StockType.MATRIX == item.getPriceType()) {
            query.equalTo("matrixBarcode", item.getVendorName(), Case.INSENSITIVE);
        }
        else {
            query.isNull("matrixBarcode");
        }

        // There are three package cases. A NORMAL helper with content must match the package's
        // notes and id. No content but a unit code must match that unit with no package. Anything
        // else, including a non-NORMAL helper with content, matches only single-unit lines without
        // a package.
        if (usePackages) {
            if (StockType.NORMAL == item.getPriceType() && content != null) {
                query.beginGroup();
                query.equalTo("uom", content.getNotes(), Case.INSENSITIVE);
                query.and();
                query.equalTo("packageId", content.getPackageId());
                query.endGroup();
            }
            else if (content == null && !TextUtils.isEmpty(uomCode)) {
                query.beginGroup();
                query.equalTo("uom", uomCode, Case.INSENSITIVE);
                query.and();
                query.beginGroup();
                query.isNull("packageId");
                query.or();
                // Lines saved without content get packageId -1 from applyItem, so the below-1 test
                // matches them as well as null.
                query.lessThan("packageId", 1);
                query.endGroup();
                query.endGroup();
            }
            else {
                query.beginGroup();
                query.beginGroup();
                query.isNull("uom");
                query.or();
                query.isEmpty("uom");
                query.or();
                // EACH is compared ignoring case, so a unit of 'each', a null unit and an empty
                // unit all fall into the same single-unit bucket.
                query.equalTo("uom", "EACH", Case.INSENSITIVE);
                query.endGroup();
                query.and();
                query.beginGroup();
                query.lessThan("packageId", 1);
                query.or();
                query.isNull("packageId");
                query.endGroup();
                query.endGroup();
            }
        }
        else {
            // Without packages, packageId is ignored and only the unit decides; for example
            // uomCode 'BOX' matches a line whose uom is 'box', whatever its package.
            if (!TextUtils.isEmpty(uomCode)) {
                query.equalTo("uom", uomCode, Case.INSENSITIVE);
            }
            else {
                query.beginGroup();
                query.isNull("uom");
                query.or();
                query.isEmpty("uom");
                query.or();
                query.equalTo("uom", "EACH", Case.INSENSITIVE);
                query.endGroup();
            }
        }

        // Returns the first matching line, or null when none matches.
        return query.findFirst();
    }

    private void applyItemFields(Item item) {
        realmSet$itemId(item.getItemId());
        // getPriceType must be non-null here; its id is stored and later turned back into a
        // StockType by this class's getPriceType.
        realmSet$stockTypeId(item.getPriceType().getId());
        realmSet$itemLabel(item.getName());
        realmSet$barcode(item.getBarcode());
        realmSet$itemCategory(item.getCategory());
        // The item's supplier is stored in unitName, which getSupplier and getUnit return.
        realmSet$unitName(item.getSupplier());
        realmSet$hasBatch(item.isTaxable());
    }

    public void applyStorage(Coupon coupon) {
        // A null coupon clears all three batch fields; otherwise they take the coupon's
        // description, code and expiration, which getDescription, getCode and getExpiration then
        // return.
        if (coupon == null) {
            realmSet$batchOutletId(null);
            realmSet$batchNumber(null);
            realmSet$expiryDate(null);
        }
        else {
            realmSet$batchOutletId(coupon.getDescription());
            realmSet$batchNumber(coupon.getCode());
            realmSet$expiryDate(coupon.getExpiration());
        }
    }

    public double getTotalQuantity() {
        double result = 0;
        // Adds up getBaseQuantity of every line, which applyItem sets to the added quantity times
        // the package quantity; an empty list gives 0.
        for (FeedItem line : (RealmList<FeedItem>) realmGet$lines()) {
            result += line.getBaseQuantity();
        }
        return result;
    }

    public void applyItemInfo(Vendor vendor) {
        // A null vendor clears matrixBarcode, storageName and packageSku; otherwise they take the
        // vendor's name, code and contact.
        if (vendor == null) {
            realmSet$matrixBarcode(null);
            realmSet$storageName(null);
            realmSet$packageSku(null);
        }
        else {
            realmSet$matrixBarcode(vendor.getVendorName());
            realmSet$storageName(vendor.getVendorCode());
            realmSet$packageSku(vendor.getVendorContact());
        }
    }

    public void applyPackageInfo(TitledItem titledItem) {
        // A null argument clears serialNumber and uomCode; otherwise they take its title and
        // subtitle, which getTitle and getSubtitle return.
        if (titledItem == null) {
            realmSet$serialNumber(null);
            realmSet$uomCode(null);
        }
        else {
            realmSet$serialNumber(titledItem.getTitle());
            realmSet$uomCode(titledItem.getSubtitle());
        }
    }

    /**
     * Adds the helper's getCost() as a quantity, merging it into a matching line or appending a
     * new one. It returns a failure Result with nothing changed when a check fails, and success
     * otherwise. On a managed item the line writes need a Realm write transaction held by the
     * caller.
     */
    Result applyItem(CostedItem helper, Double cost, String uomCode, PackageContent content, Double dollarValue, Double referenceCost, String extraNotes, boolean usePackages, boolean allowOverflow) {
        // LineChecks.check runs a second time to produce the returned failure, so it must give the
        // same result on both calls.
        if (!LineChecks.check(helper).isSuccess()) {
            return LineChecks.check(helper);
        }

        // Only the item this record was built for is accepted, compared by item id.
        if (realmGet$itemId() != helper.getItemId()) {
            return Result.failure("Cannot add a different item");
        }

        // A stored quantity of 0 disables this limit. Example: a quantity of 10 with lines
        // totalling 7 leaves a shortfall of 3; adding 2 with a content quantity of 2 asks for 4
        // and fails, while adding 2 without content passes.
        if (!allowOverflow && realmGet$quantity() != 0 && helper.getCost() * (content == null ? 1 : content.getQuantity()) > getShortfall()) {
            return Result.failure("Item '" + helper.getName() + " (" + helper.getBarcode() + ")' quantity to add exceed its pending receive quantity");
        }

        String _uomCode = uomCode;
        FeedItem line = findBatchLine(helper, _uomCode, content, usePackages);
        if (line != null) {
            // A locked item rejects the merge before any line field changes.
            if (realmGet$locked()) {
                return Result.failure(String.format("Item '%s' is locked and its content is not modifiable", realmGet$itemLabel()));
            }

            // The BigDecimal(double) constructor keeps the exact binary value of each double, and
            // the results are turned back into doubles with doubleValue only at the end.
            BigDecimal price = new BigDecimal(line.getPrice());
            BigDecimal costFactor = new BigDecimal(line.getLineQuantity())
                    .add(new BigDecimal(helper.getCost()));

            double quantity = content == null ? 1 : content.getQuantity();

            // Example: a line quantity of 3 plus 2 added gives 5; at 6 per package the base
            // quantity is 30, and at a price of 1.5 the total value is 45.
            BigDecimal finalQuantity = costFactor.multiply(new BigDecimal(quantity));
            BigDecimal value = price.multiply(finalQuantity);

            double lineCost = finalQuantity.doubleValue();

            // This call's arguments overwrite the line's quantity, cost, package, unit, values and
            // remark instead of keeping those from earlier adds; a null cost, dollar value or
            // reference cost becomes 0.
            line.setQuantity(costFactor.doubleValue());
            line.setCost(cost == null ? 0 : cost);
            // Without content the package id becomes -1, which findBatchLine's below-1 test treats
            // as no package.
            line.setPackageId(content == null ? -1L : content.getPackageId());
            line.setUom(content == null ? _uomCode : content.getNotes());
            // The package quantity falls back to 1 when there is no content or its quantity is 0
            // or less.
            line.setPackageQuantity(content != null && content.getQuantity() > 0 ? content.getQuantity() : 1);
            line.setDollarValue(dollarValue == null ? 0 : dollarValue);
            line.setReferenceCost(referenceCost == null ? 0 : referenceCost);
            line.setRemark(extraNotes);
            line.setBaseQuantity(lineCost);
            line.setTotalValue(value.doubleValue());
        }
        else {
            // New lines carry this item's outlet and uuid.
            FeedItem item = new FeedItem(realmGet$outlet(), realmGet$uuid(), helper);
            item.setQuantity(helper.getCost());
            item.setCost(cost == null ? 0 : cost);

            double lineCost = helper.getCost();
            double totalValue = 0;
            // Without content the base quantity stays the added amount and the total value stays
            // 0. With content, for example 4 added at 12 per package and a price of 0.5, the base
            // quantity is 48 and the value 24.
            if (content != null) {
                double price = item.getPrice();
                BigDecimal finalQuantity = new BigDecimal(lineCost)
                        .multiply(new BigDecimal(content.getQuantity()));
                BigDecimal value = finalQuantity.multiply(new BigDecimal(price));

                lineCost = finalQuantity.doubleValue();
                totalValue = value.doubleValue();
            }

            item.setPackageId(content == null ? -1L : content.getPackageId());
            item.setUom(content == null ? _uomCode : content.getNotes());
            item.setPackageQuantity(content != null && content.getQuantity() > 0 ? content.getQuantity() : 1);
            item.setDollarValue(dollarValue == null ? 0 : dollarValue);
            item.setReferenceCost(referenceCost == null ? 0 : referenceCost);
            item.setRemark(extraNotes);
            item.setBaseQuantity(lineCost);
            item.setTotalValue(totalValue);
            // Adding to a managed list copies the new FeedItem into Realm, which needs an open
            // write transaction.
            getLines().add(item);
        }
        return Result.success();
    }

    /**
     * Runs the same checks, line matching and arithmetic as applyItem, step for step, and gives
     * the same result for the same arguments.
     */
    Result applyItemWithUnit(CostedItem helper, Double cost, String uomCode, PackageContent content, Double dollarValue, Double referenceCost, String extraNotes, boolean usePackages, boolean allowOverflow) {
        if (!LineChecks.check(helper).isSuccess()) {
            return LineChecks.check(helper);
        }

        if (realmGet$itemId() != helper.getItemId()) {
            return Result.failure("Cannot add a different item");
        }

        // Same shortfall rule as applyItem: it is skipped when allowOverflow is set or the stored
        // quantity is 0.
        if (!allowOverflow && realmGet$quantity() != 0 && helper.getCost() * (content == null ? 1 : content.getQuantity()) > getShortfall()) {
            return Result.failure("Item '" + helper.getName() + " (" + helper.getBarcode() + ")' quantity to add exceed its pending receive quantity");
        }

        String _uomCode = uomCode;
        FeedItem line = findBatchLine(helper, _uomCode, content, usePackages);
        if (line != null) {
            if (realmGet$locked()) {
                return Result.failure(String.format("Item '%s' is locked and its content is not modifiable", realmGet$itemLabel()));
            }

            BigDecimal price = new BigDecimal(line.getPrice());
            BigDecimal costFactor = new BigDecimal(line.getLineQuantity())
                    .add(new BigDecimal(helper.getCost()));

            double quantity = content == null ? 1 : content.getQuantity();

            // The base quantity is the combined quantity times the package quantity, or times 1
            // without content.
            BigDecimal finalQuantity = costFactor.multiply(new BigDecimal(quantity));
            BigDecimal value = price.multiply(finalQuantity);

            double lineCost = finalQuantity.doubleValue();

            line.setQuantity(costFactor.doubleValue());
            line.setCost(cost == null ? 0 : cost);
            line.setPackageId(content == null ? -1L : content.getPackageId());
            line.setUom(content == null ? _uomCode : content.getNotes());
            line.setPackageQuantity(content != null && content.getQuantity() > 0 ? content.getQuantity() : 1);
            line.setDollarValue(dollarValue == null ? 0 : dollarValue);
            line.setReferenceCost(referenceCost == null ? 0 : referenceCost);
            line.setRemark(extraNotes);
            line.setBaseQuantity(lineCost);
            line.setTotalValue(value.doubleValue());
        }
        else {
            FeedItem item = new FeedItem(realmGet$outlet(), realmGet$uuid(), helper);
            item.setQuantity(helper.getCost());
            item.setCost(cost == null ? 0 : cost);

            double lineCost = helper.getCost();
            double totalValue = 0;
            if (content != null) {
                double price = item.getPrice();
                BigDecimal finalQuantity = new BigDecimal(lineCost)
                        .multiply(new BigDecimal(content.getQuantity()));
                BigDecimal value = finalQuantity.multiply(new BigDecimal(price));

                lineCost = finalQuantity.doubleValue();
                totalValue = value.doubleValue();
            }

            // Stores -1 when no content is given, so findBatchLine treats the line as having no
            // package on later adds.
            item.setPackageId(content == null ? -1L : content.getPackageId());
            item.setUom(content == null ? _uomCode : content.getNotes());
            item.setPackageQuantity(content != null && content.getQuantity() > 0 ? content.getQuantity() : 1);
            item.setDollarValue(dollarValue == null ? 0 : dollarValue);
            item.setReferenceCost(referenceCost == null ? 0 : referenceCost);
            item.setRemark(extraNotes);
            item.setBaseQuantity(lineCost);
            item.setTotalValue(totalValue);
            // The line is appended to the end of lines, and getShortfall drops by its base
            // quantity.
            getLines().add(item);
        }
        return Result.success();
    }

    /**
     * The realmGet$/realmSet$ pairs touch only the fields; Realm's generated proxy overrides them
     * for managed objects, so the public getters and setters go through them to reach stored data.
     */
    @Override
    public void realmSet$itemLabel(String value) {
        itemLabel = value;
    }

    @Override
    public void realmSet$pendingQuantity(double value) {
        pendingQuantity = value;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show up in getTotalQuantity
     * and getShortfall.
     */
    public RealmList<FeedItem> getLines() {
        return realmGet$lines();
    }

    @Override
    public double realmGet$pendingQuantity() {
        return pendingQuantity;
    }

    public void setLineTotal(double total) {
        realmSet$lineTotal(total);
    }

    public Long getStorageId() {
        return realmGet$storageId();
    }

    public void setUnitCost(Double cost) {
        realmSet$unitCost(cost);
    }

    @Override
    public String getSubtitle() {
        return realmGet$uomCode();
    }

    public Long getPackageId() {
        return realmGet$packageId();
    }

    @Override
    public Double realmGet$unitCost() {
        return unitCost;
    }

    @Override
    public int realmGet$stockTypeId() {
        return stockTypeId;
    }

    /**
     * Writes the quantity field, which getReceivedQuantity, getPurchasedQuantity and
     * isFullyReceived read and which getShortfall measures against.
     */
    public void setReceivedQuantity(double value) {
        realmSet$quantity(value);
    }

    @Override
    public void realmSet$batchOutletId(String value) {
        batchOutletId = value;
    }

    public void setCreatedTime(long value) {
        realmSet$createdTime(value);
    }

    @Override
    public void realmSet$packageId(Long value) {
        packageId = value;
    }

    @Override
    public Long realmGet$packageId() {
        return packageId;
    }

    @Override
    public String getName() {
        return realmGet$itemLabel();
    }

    @Override
    public String realmGet$unitName() {
        return unitName;
    }

    public void setLotCode(Long value) {
        realmSet$lotCode(value);
    }

    @Override
    public void realmSet$unitName(String value) {
        unitName = value;
    }

    /**
     * Replaces the whole line list; findBatchLine searches it only if it is managed.
     */
    public void setLines(RealmList<FeedItem> feedItems) {
        realmSet$lines(feedItems);
    }

    @Override
    public String realmGet$batchOutletId() {
        return batchOutletId;
    }

    public void setStorageId(Long value) {
        realmSet$storageId(value);
    }

    @Override
    public String getBarcode() {
        return realmGet$barcode();
    }

    @Override
    public void realmSet$outlet(String value) {
        outlet = value;
    }

    public void setPackageId(Long value) {
        realmSet$packageId(value);
    }

    @Override
    public Long realmGet$lotCode() {
        return lotCode;
    }

    public void setRemarkText(String remarkText) {
        realmSet$remarkText(remarkText);
    }

    @Override
    public boolean realmGet$locked() {
        return locked;
    }

    @Override
    public void realmSet$stockTypeId(int value) {
        stockTypeId = value;
    }

    public void setStockTypeId(int value) {
        realmSet$stockTypeId(value);
    }

    @Override
    public String realmGet$outlet() {
        return outlet;
    }

    public void setLineQuantity(double quantity) {
        realmSet$lineQuantity(quantity);
    }

    @Override
    public Long realmGet$storageId() {
        return storageId;
    }

    public void setUom(String uom) {
        realmSet$uom(uom);
    }

    @Override
    public String getCategory() {
        return realmGet$itemCategory();
    }

    @Override
    public void realmSet$itemCategory(String value) {
        itemCategory = value;
    }

    public void setPendingQuantity(double value) {
        realmSet$pendingQuantity(value);
    }

    @Override
    public double realmGet$lineValue() {
        return lineValue;
    }

    public void setLineValue(double total) {
        realmSet$lineValue(total);
    }

    @Override
    public void realmSet$uom(String value) {
        uom = value;
    }

    @Override
    public void realmSet$lineValue(double value) {
        lineValue = value;
    }

    @Override
    public String realmGet$itemCategory() {
        return itemCategory;
    }

    @Override
    public String realmGet$uom() {
        return uom;
    }

    @Override
    public String getVendorName() {
        return realmGet$matrixBarcode();
    }

    @Override
    public void realmSet$storageId(Long value) {
        storageId = value;
    }

    @Override
    public long realmGet$createdTime() {
        return createdTime;
    }

    @Override
    public void realmSet$hasBatch(boolean value) {
        hasBatch = value;
    }

    @Override
    public void realmSet$createdTime(long value) {
        createdTime = value;
    }

    @Override
    public void realmSet$unitCost(Double value) {
        unitCost = value;
    }

    @Override
    public void realmSet$uuid(String value) {
        uuid = value;
    }

    @Override
    public void realmSet$lines(RealmList value) {
        lines = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public boolean realmGet$hasBatch() {
        return hasBatch;
    }

    @Override
    public long realmGet$itemId() {
        return itemId;
    }

    @Override
    public void realmSet$batchNumber(String value) {
        batchNumber = value;
    }

    @Override
    public void realmSet$itemId(long value) {
        itemId = value;
    }

    @Override
    public String realmGet$batchNumber() {
        return batchNumber;
    }

    @Override
    public String realmGet$uomCode() {
        return uomCode;
    }

    @Override
    public long getItemId() {
        return realmGet$itemId();
    }

    @Override
    public Date realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public void realmSet$lotCode(Long value) {
        lotCode = value;
    }

    @Override
    public double realmGet$lineTotal() {
        return lineTotal;
    }

    @Override
    public Date getExpiration() {
        return realmGet$expiryDate();
    }

    @Override
    public void realmSet$locked(boolean value) {
        locked = value;
    }

    @Override
    public String realmGet$serialNumber() {
        return serialNumber;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public void realmSet$expiryDate(Date value) {
        expiryDate = value;
    }

    @Override
    public void realmSet$barcode(String value) {
        barcode = value;
    }

    @Override
    public void realmSet$lineTotal(double value) {
        lineTotal = value;
    }

    @Override
    public void realmSet$remarkText(String value) {
        remarkText = value;
    }

    @Override
    public void realmSet$serialNumber(String value) {
        serialNumber = value;
    }

    @Override
    public String getDescription() {
        return realmGet$batchOutletId();
    }

    @Override
    public String realmGet$remarkText() {
        return remarkText;
    }

    @Override
    public void realmSet$uomCode(String value) {
        uomCode = value;
    }

    @Override
    public String realmGet$storageName() {
        return storageName;
    }

    @Override
    public double realmGet$quantity() {
        return quantity;
    }

    @Override
    public String realmGet$packageSku() {
        return packageSku;
    }

    @Override
    public RealmList realmGet$lines() {
        return lines;
    }

    @Override
    public void realmSet$storageName(String value) {
        storageName = value;
    }

    @Override
    public void realmSet$lineQuantity(double value) {
        lineQuantity = value;
    }

    @Override
    public boolean isTaxable() {
        return realmGet$hasBatch();
    }

    @Override
    public String realmGet$matrixBarcode() {
        return matrixBarcode;
    }

    @Override
    public void realmSet$quantity(double value) {
        quantity = value;
    }

    @Override
    public void realmSet$matrixBarcode(String value) {
        matrixBarcode = value;
    }

    public String getRemarkText() {
        return realmGet$remarkText();
    }

    @Override
    public void realmSet$packageSku(String value) {
        packageSku = value;
    }

    public double getLineQuantity() {
        return realmGet$lineQuantity();
    }

    @Override
    public String realmGet$itemLabel() {
        return itemLabel;
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public double getLineTotal() {
        return realmGet$lineTotal();
    }

    @Override
    public double realmGet$lineQuantity() {
        return lineQuantity;
    }

    @Override
    public String getVendorCode() {
        return realmGet$storageName();
    }

    @Override
    public String getVendorContact() {
        return realmGet$packageSku();
    }

    public Double getUnitCost() {
        return realmGet$unitCost();
    }

    public String getUom() {
        return realmGet$uom();
    }

    public double getReceivedQuantity() {
        return realmGet$quantity();
    }

    public double getPendingQuantity() {
        return realmGet$pendingQuantity();
    }

    /**
     * Rebuilt from stockTypeId on each call, so setStockTypeId and setOutletCode change what it
     * returns.
     */
    @Override
    public StockType getPriceType() {
        return StockType.getEnum(realmGet$stockTypeId());
    }

    @Override
    public String getSupplier() {
        return realmGet$unitName();
    }

    public Long getLotCode() {
        return realmGet$lotCode();
    }

    public double getLineValue() {
        return realmGet$lineValue();
    }

    @Override
    public String getTitle() {
        return realmGet$serialNumber();
    }

    @Override
    public String getCode() {
        return realmGet$batchNumber();
    }

    /**
     * Example: a stored quantity of 10 with line base quantities totalling 7 gives 3; the result
     * goes negative once the lines exceed the quantity, which allowOverflow permits.
     */
    public double getShortfall() {
        return getReceivedQuantity() - getTotalQuantity();
    }

    /**
     * True only when the stored quantity is exactly 0, the same case in which applyItem skips its
     * shortfall check.
     */
    public boolean isFullyReceived() {
        return realmGet$quantity() == 0;
    }

    // Names the screens use for the same values.

    /** Unit cost entered for the item, null when none was given. */
    public Double getUnitCostValue() { return getUnitCost(); }

    /** Base units in one unit of the item's package (1 without a package). */
    public double getUnitCostRaw() { return getPendingQuantity(); }

    /** The item's unit of measure (package notes or batch unit); empty or EACH means single units. */
    public String getBatchOutletName() { return getUom(); }

    /**
     * Writes the uom field read by getUom and getBatchOutletName; the packageSku field is set only
     * by applyItemInfo.
     */
    public void setPackageSku(String uom) { setUom(uom); }

    /**
     * Writes remarkText, the value that getRemarkText, getId3 and getUomId return.
     */
    public void setUomValue(String remark) { setRemarkText(remark); }

    /** Id of the package the item is received in; null or below 1 means none. */
    public Long getLotId() { return getLotCode(); }

    /**
     * getStockType and getItemType both return getPriceType.
     */
    public StockType getStockType() { return getPriceType(); }

    public StockType getItemType() { return getPriceType(); }

    /**
     * Sets stockTypeId, which getPriceType, getStockType and getItemType decode; the outlet field
     * is not touched.
     */
    public void setOutletCode(int stockTypeId) { setStockTypeId(stockTypeId); }

    public String getItemName() { return getName(); }

    public String getItemCode() { return getBarcode(); }

    public String getItemCategory() { return getCategory(); }

    public String getUnit() { return getSupplier(); }

    public double getUnitValue() { return getLineValue(); }

    /** Quantity ordered for this item. */
    public double getPurchasedQuantity() { return getReceivedQuantity(); }

    /**
     * getSerialNumber and getSerialNo both return the serialNumber field through getTitle.
     */
    public String getSerialNumber() { return getTitle(); }

    public String getSerialNo() { return getTitle(); }

    /**
     * getMatrixBarcode and getMatrixCode both return the matrixBarcode field through
     * getVendorName.
     */
    public String getMatrixBarcode() { return getVendorName(); }

    public String getMatrixCode() { return getVendorName(); }

    public String getAlternateSubtitle() { return getSubtitle(); }

    public Long getStorageIdValue() { return getStorageId(); }

    public void setStorageIdValue(Long value) { setStorageId(value); }

    /**
     * The primitive overload boxes its value, so it never stores null.
     */
    public void setStorageIdValue(long value) { setStorageId(value); }

    // Id of the source document line (purchase order or transfer line) this item came from, as
    // text, and the discount rate given on it.
    private String sourceLineId;
    /**
     * Read only through getDiscountRate and written only by setTotalQuantity.
     */
    private double discountRate;

    public String getSourceLineId() { return sourceLineId; }

    /**
     * The three setPackageIdValue overloads write sourceLineId, not packageId; a null Long stores
     * null, and a number is stored as decimal text, so 42 becomes "42".
     */
    public void setPackageIdValue(String value) { sourceLineId = value; }

    public void setPackageIdValue(Long value) { sourceLineId = value == null ? null : String.valueOf(value); }

    public void setPackageIdValue(long value) { sourceLineId = String.valueOf(value); }

    public double getDiscountRate() { return discountRate; }

    /**
     * Writes discountRate and leaves getTotalQuantity unchanged, since that method always sums the
     * lines.
     */
    public void setTotalQuantity(double value) { discountRate = value; }

    /**
     * Changing the item id changes which helpers applyItem accepts, since it rejects any helper
     * with a different id.
     */
    public void setItemId(long value) { realmSet$itemId(value); }

    /**
     * addItemLine and addItemLineWithUnit are package-private entry points that pass their
     * arguments unchanged to applyItem and applyItemWithUnit.
     */
    Result addItemLine(CostedItem helper, Double cost, String uomCode, PackageContent content, Double dollarValue, Double referenceCost, String extraNotes, boolean usePackages, boolean allowOverflow) {
        return applyItem(helper, cost, uomCode, content, dollarValue, referenceCost, extraNotes, usePackages, allowOverflow);
    }

    Result addItemLineWithUnit(CostedItem helper, Double cost, String uomCode, PackageContent content, Double dollarValue, Double referenceCost, String extraNotes, boolean usePackages, boolean allowOverflow) {
        return applyItemWithUnit(helper, cost, uomCode, content, dollarValue, referenceCost, extraNotes, usePackages, allowOverflow);
    }

    /**
     * getId3, setId3, getRemarkText and getUomId all share the remarkText field.
     */
    public String getId3() { return getRemarkText(); }

    public void setId3(String value) { setRemarkText(value); }

    /** Remark of the source line, kept as the item's remark text (see setUomValue). */
    public String getUomId() { return getRemarkText(); }
}
