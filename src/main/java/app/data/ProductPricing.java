/*
 * Stores one catalogue item as a Realm record: its codes and texts, a set of stored prices and
 * flags, and child lists of client, client-group and outlet price overrides and dated price rules.
 * Price lookups start at resolveBasePrice or resolveTypedPrice, which try a client record, then a
 * client-group record, then an outlet record, and finally fall back to this item's own cost price
 * or to the field priceFor picks for a scheme. findBasePrice runs the typed path with only an
 * outlet, taking the scheme from the code kept in priority. Stored values are read and written
 * through the realmGet$/realmSet$ pair, which Realm's generated proxy overrides on a managed
 * record so values reach the database; the read and write wrappers, and most get wrappers, go
 * through that pair. Fields marked Ignore hold screen values that live only on the Java instance
 * and are never saved.
 */
package app.data;

import android.text.TextUtils;

import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data_ProductPricingRealmProxyInterface;

import java.util.Date;

import app.feed.api.PriceScheme;

/**
 * Each instance stands for one item row. An instance made with new is unmanaged and keeps its
 * values in the Java fields below. One returned by a Realm query is Realm's generated subclass,
 * which overrides the realmGet$/realmSet$ methods so reads and writes go to the database row, and
 * its writes then need an open write transaction. For that reason the logic in this class reads
 * through realmGet$ calls rather than through the fields.
 */
public class ProductPricing implements RealmModel, app_data_ProductPricingRealmProxyInterface {
    /**
     * Realm keeps at most one stored item per id: inserting a second record with an id already
     * present fails, unless the insert is an update-or-insert, which replaces the stored row
     * instead.
     */
    @PrimaryKey
    private long id;
    /**
     * Stored under the column name itemCode, not code. Renaming the Java field keeps the column,
     * but changing this string changes the schema, and existing databases then need a Realm
     * migration. The same holds for every other RealmField name in this class.
     */
    @RealmField(name = "itemCode")
    private String code;
    @RealmField(name = "itemName")
    private String name;
    /**
     * The category text is returned by readCategory, getCategory, getTaxCode and getCategoryValue,
     * so all four change together when this column changes.
     */
    private String category;
    private String serialNo;
    /**
     * The caption is the value getImageUrl hands to the screens, so it holds image text rather
     * than a display caption.
     */
    private String caption;
    private String hint;
    private String tagline;
    private String brand;
    private String subtitle;
    private String extra;
    private String notes;
    private String currency;
    private String vendorName;
    private String sku;
    private String comment;
    /**
     * Returned under four names: getUnit, getUnitOfMeasure, getUnitName and getUomCode.
     */
    private String unitOfMeasure;
    /**
     * The first eight prices are the per-scheme values priceFor chooses among. costPrice is also
     * the final fallback of resolveBasePrice, and retailPrice is the default for any scheme
     * priceFor does not test. priceFloor is not a scheme price; getFloor and getAverageCost read
     * it back.
     */
    private double costPrice;
    private double retailPrice;
    private double msrpPrice;
    private double employeePrice;
    private double wholesalePrice;
    private double customPrice;
    private double webPrice;
    private double webDealerPrice;
    private double priceFloor;
    /**
     * The group text is read by getGroup and getGroupName; the segment criteria match on it.
     */
    private String group;
    private String reference;
    private String description;
    private String model;
    private String serial;
    private String title;
    private String material;
    private String region;
    private String color;
    /**
     * The size text doubles as the unit code: readSize and getUnitCode return the same value.
     */
    private String size;
    private String grade;
    /**
     * Returned by readBarcode, getBarcode and getPreviousProcedure.
     */
    private String barcode;
    private String vendorCode;
    private String stockCode;
    private String packCode;
    private String tag;
    private String lot;
    /**
     * Holds the stock type text under the column stockType; readKind, getItemType and getTypeName
     * all return it.
     */
    @RealmField(name = "stockType")
    private String kind;
    private String line;
    private String partNo;
    private String supplier;
    private String subtype;
    private String variant;
    private String origin;
    /**
     * These six doubles carry meanings other than their names, as the wrappers near the end of the
     * class show (item dimensions, pack quantity and unit factor). Check those wrappers before
     * treating these values as prices or margins.
     */
    private double minPrice;
    private double maxPrice;
    private double margin;
    private double rebate;
    private double dealerMargin;
    private double markup;
    private String remark;
    /**
     * Stored in the column batchControl. writeFlagged sets it and realmGet$flagged returns it; no
     * read wrapper exists.
     */
    @RealmField(name = "batchControl")
    private boolean flagged;
    private boolean sellable;
    /**
     * Stored in the column isBranchAssortment; isOutletItem returns it unchanged.
     */
    @RealmField(name = "isBranchAssortment")
    private boolean available;
    private boolean inStock;
    private boolean taxable;
    /**
     * Stored in the column deleted; readArchived and isDeleted both return it.
     */
    @RealmField(name = "deleted")
    private boolean archived;
    private boolean promoted;
    private boolean seasonal;
    private boolean locked;
    private boolean published;
    /**
     * The enabled flag drives three wrappers: isDisabled and isInactive negate it, and
     * isPreferential returns it as stored.
     */
    private boolean enabled;
    /**
     * Stored in the column alternateLookup; readAlias and getSearchKey both return it, and the
     * order picker searches on it.
     */
    @RealmField(name = "alternateLookup")
    private String alias;
    /**
     * The label text is what getStockLabel and getOnHand return, so the counted-line label and the
     * on-hand text always show the same string.
     */
    private String label;
    /**
     * The owner name is read back by readOwnerName and getCustomField15.
     */
    private String ownerName;
    /**
     * Stored in the column stocks; getDiscounts returns it, creating it when unset. It has no link
     * to getDiscount, which returns the in-memory discountRate.
     */
    @RealmField(name = "stocks")
    private RealmList<StockItem2> discountList;
    /**
     * Stored in the column itemVendors; getLineItems returns it, creating it when unset.
     */
    @RealmField(name = "itemVendors")
    private RealmList<ItemVendor> lineItemList;
    /**
     * groupPriceList, clientPriceList and outletPriceList hold the price overrides that
     * resolveBasePrice and resolveTypedPrice search, matched on clientGroup, clientId and
     * outletId. Each element supplies getCost for the base path and its own priceFor for the typed
     * path.
     */
    private RealmList<ItemStockRecord> groupPriceList;
    private RealmList<ItemSalesRecord> clientPriceList;
    private RealmList<ItemLocationPrice> outletPriceList;
    /**
     * priority holds a price scheme code: findBasePrice turns it into a PriceScheme through
     * PriceScheme.getEnum, and getPriorityValue returns the raw code.
     */
    private int status;
    private int priority;
    private int rank;
    private int revision;
    /**
     * Dated, per-outlet rules searched by findPriceRuleValue; getPriceRules creates the list when
     * it is unset.
     */
    private RealmList<ItemRecord> priceRuleList;

    /**
     * Never returns null. On a record whose list was never set, the first call installs an empty
     * list, so callers can add to it or loop over it at once, and later calls return that same
     * list.
     */
    public RealmList<ItemVendor> getLineItems() {
        if(realmGet$lineItemList() == null) {
            realmSet$lineItemList(new RealmList<ItemVendor>());
        }
        return realmGet$lineItemList();
    }

    /**
     * Returns the weight of the first active rule for the outlet whose date range covers
     * effectiveDate, or null when none matches, so callers must handle null rather than expect 0.
     * Like the other list queries here, this runs where() on the RealmList, which Realm offers
     * only on a managed list, so the record must already be stored.
     */
    public Double findPriceRuleValue(String outletId, Long stockId, Date effectiveDate) {
        // Both ends of the range are inclusive: a rule whose effectiveDateTo equals effectiveDate
        // still matches, and so does one whose effectiveDateFrom equals it.
        RealmQuery<ItemRecord> priceRuleQuery = getPriceRules().where().equalTo("isActive", Boolean.TRUE)
                .equalTo("outletId", outletId).lessThanOrEqualTo("effectiveDateFrom", effectiveDate).greaterThanOrEqualTo("effectiveDateTo", effectiveDate);
        // With a stockId the rule must also carry that vendorId. With null, vendorId is not
        // checked, and the first active, in-range rule for the outlet wins whatever its vendor.
        if(stockId != null) {
            priceRuleQuery.and();
            priceRuleQuery.equalTo("vendorId", stockId);
        }
        return priceRuleQuery.findFirst() == null ? null : priceRuleQuery.findFirst().getWeight();
    }

    /**
     * Uses the same lazy creation as getLineItems; findPriceRuleValue queries the list this
     * returns.
     */
    public RealmList<ItemRecord> getPriceRules() {
        if(realmGet$priceRuleList() == null) {
            realmSet$priceRuleList(new RealmList<ItemRecord>());
        }
        return realmGet$priceRuleList();
    }

    /**
     * Picks this item's own stored price for a scheme by identity comparison. Any scheme not
     * tested here, and null, falls through to retailPrice. For example, WEB_DEALER_PRICE gives
     * webDealerPrice, and CUSTOM_COST is the one scheme that returns costPrice.
     */
    public double priceFor(PriceScheme priceScheme) {
        if(PriceScheme.EMPLOYEE_PRICE == priceScheme) {
            return realmGet$employeePrice();
        }
        if(PriceScheme.WHOLESALE_PRICE == priceScheme) {
            return realmGet$wholesalePrice();
        }
        if(PriceScheme.CUSTOM_PRICE == priceScheme) {
            return realmGet$customPrice();
        }
        if(PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE == priceScheme) {
            return realmGet$msrpPrice();
        }
        if(PriceScheme.WEB_PRICE == priceScheme) {
            return realmGet$webPrice();
        }
        if(PriceScheme.WEB_DEALER_PRICE == priceScheme) {
            return realmGet$webDealerPrice();
        }
        if(PriceScheme.CUSTOM_COST == priceScheme) {
            return realmGet$costPrice();
        }
        return realmGet$retailPrice();
    }

    // Client price wins over client group price, which wins over outlet price; falls back to the cost price.
    public double resolveBasePrice(String outletId, String clientGroup, Long clientId) {
        // The client step runs only for a positive id; null, 0 or -5 go straight to the group
        // step. Example: for clientId 7 with no record for 7, and group "A" with a group record of
        // cost 4.5, the method returns 4.5 even when an outlet record also exists.
        if((clientId != null) && (clientId > 0L)) {
            // If several client records share the id, findFirst takes the first in list order.
            ItemSalesRecord clientPrice = getClientPrices().where().equalTo("clientId", clientId).findFirst();
            if(clientPrice != null) return clientPrice.getCost();
        }
        // TextUtils.isEmpty treats null and "" alike, so either one skips the group step; the
        // outlet step below works the same way.
        if(!TextUtils.isEmpty(clientGroup)) {
            ItemStockRecord groupPrice = getGroupPrices().where().equalTo("clientGroup", clientGroup).findFirst();
            if(groupPrice != null) return groupPrice.getCost();
        }
        if(!TextUtils.isEmpty(outletId)) {
            ItemLocationPrice outletPrice = getOutletPrices().where().equalTo("outletId", outletId).findFirst();
            if(outletPrice != null) return outletPrice.getCost();
        }
        // Reached only when no override matched. It returns the item's own cost price, not
        // retailPrice, even though priceFor would default to retail.
        return realmGet$costPrice();
    }

    // Same precedence as resolveBasePrice, but for the given price type and with case-insensitive matching.
    public double resolveTypedPrice(PriceScheme type, String outletId, String clientGroup, Long clientId) {
        // Each step returns the matched record's price for the given scheme rather than its cost,
        // so the result depends on type at every level.
        if((clientId != null) && (clientId > 0L)) {
            ItemSalesRecord clientPrice = getClientPrices().where().equalTo("clientId", clientId).findFirst();
            if(clientPrice != null) {
                return clientPrice.priceFor(type);
            }
        }
        if(!TextUtils.isEmpty(clientGroup)) {
            // Example: clientGroup "wholesale" matches a stored group "WHOLESALE" here, and outlet
            // ids are matched the same way below; the client id step compares numbers and is
            // unaffected.
            ItemStockRecord groupPrice = getGroupPrices().where().equalTo("clientGroup", clientGroup, Case.INSENSITIVE)
                    .findFirst();
            if(groupPrice != null) {
                return groupPrice.priceFor(type);
            }
        }
        if(!TextUtils.isEmpty(outletId)) {
            ItemLocationPrice outletPrice = getOutletPrices().where().equalTo("outletId", outletId, Case.INSENSITIVE)
                    .findFirst();
            if(outletPrice != null) {
                return outletPrice.priceFor(type);
            }
        }
        // The fallback is this item's priceFor(type). With no overrides, a null type therefore
        // yields retailPrice and CUSTOM_COST yields costPrice, where resolveBasePrice would return
        // costPrice in every case.
        return priceFor(type);
    }

    /**
     * Uses the same lazy creation as getLineItems, here for the stocks list.
     */
    public RealmList<StockItem2> getDiscounts() {
        if(realmGet$discountList() == null) {
            realmSet$discountList(new RealmList<StockItem2>());
        }
        return realmGet$discountList();
    }

    /**
     * Uses the same lazy creation as getLineItems; the group step of both resolve methods queries
     * this list.
     */
    public RealmList<ItemStockRecord> getGroupPrices() {
        if(realmGet$groupPriceList() == null) {
            realmSet$groupPriceList(new RealmList<ItemStockRecord>());
        }
        return realmGet$groupPriceList();
    }

    /**
     * Uses the same lazy creation as getLineItems; the client step of both resolve methods queries
     * this list.
     */
    public RealmList<ItemSalesRecord> getClientPrices() {
        if(realmGet$clientPriceList() == null) {
            realmSet$clientPriceList(new RealmList<ItemSalesRecord>());
        }
        return realmGet$clientPriceList();
    }

    /**
     * Uses the same lazy creation as getLineItems; the outlet step of both resolve methods queries
     * this list.
     */
    public RealmList<ItemLocationPrice> getOutletPrices() {
        if(realmGet$outletPriceList() == null) {
            realmSet$outletPriceList(new RealmList<ItemLocationPrice>());
        }
        return realmGet$outletPriceList();
    }

    /**
     * When the instance is Realm's generated proxy subclass, this hands it its object context
     * before any field is touched. On a plain new ProductPricing the check fails and nothing
     * happens, which leaves an unmanaged record whose values live in the fields.
     */
    public ProductPricing() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

	/**
	 * The realmGet$/realmSet$ methods from here on implement the proxy interface and touch only
	 * the Java field. Realm's managed subclass overrides them, so any new logic must call these
	 * methods or the read and write wrappers, not the fields, to see stored values.
	 */
	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	/**
	 * Each readX and writeX wrapper forwards to the matching realmGet$ or realmSet$, so it behaves
	 * the same on managed and unmanaged records.
	 */
	public String readSerialNo() { return realmGet$serialNo(); }

	@Override
	public String realmGet$packCode() {
		return packCode;
	}

	@Override
	public void realmSet$flagged(boolean flagged) {
		this.flagged = flagged;
	}

	public void writeSupplier(String supplier) {    realmSet$supplier(supplier);	}

	public void writeOwnerName(String name) {    realmSet$ownerName(name);	}

	@Override
	public void realmSet$employeePrice(double employeePrice) {
		this.employeePrice = employeePrice;
	}

	public String readName() {   return realmGet$name(); }

	@Override
	public void realmSet$serial(String serial) {
		this.serial = serial;
	}

	public void writePriceFloor(double priceFloor) { realmSet$priceFloor(priceFloor); }

	public void writeInStock(boolean inStock) { realmSet$inStock(inStock); }

	public String getStockCodeValue() {    return realmGet$stockCode();	}

	public String readCategory() { return realmGet$category();}

	@Override
	public String realmGet$size() {
		return size;
	}

	/**
	 * The list setters take a raw RealmList, as the proxy interface declares them; the lazy
	 * getters use them to install an empty list.
	 */
	@Override
	public void realmSet$outletPriceList(RealmList outletPrices) {
		this.outletPriceList = outletPrices;
	}

	public void writeLine(String line) {
		realmSet$line(line);
	}

	public void writeRetailPrice(double retailPrice) {    realmSet$retailPrice(retailPrice);	}

	public String readPackCode() { return realmGet$packCode(); }

	@Override
	public String realmGet$grade() {
		return grade;
	}

	@Override
	public boolean realmGet$available() {
		return available;
	}

	public void writePublished(boolean published) {    realmSet$published(published);	}

	public void writeRevision(int revision) {    realmSet$revision(revision);	}

	@Override
	public void realmSet$webDealerPrice(double webDealerPrice) {
		this.webDealerPrice = webDealerPrice;
	}

	public String readVendorName() {  return realmGet$vendorName();   }

	@Override
	public void realmSet$tag(String tag) {
		this.tag = tag;
	}

	@Override
	public String realmGet$kind() {
		return kind;
	}

	public void writeTaxable(boolean taxable) { realmSet$taxable(taxable);}

	public void writeOrigin(String origin) {    realmSet$origin(origin);	}

	@Override
	public double realmGet$customPrice() {
		return customPrice;
	}

	public String readSku() {     return realmGet$sku();    }

	@Override
	public String realmGet$tag() {
		return tag;
	}

	@Override
	public String realmGet$vendorName() {
		return vendorName;
	}

	public void writeTagline(String tagline) {     realmSet$tagline(tagline);	}

	public void writeCurrency(String currency) {    	realmSet$currency(currency);	}

	@Override
	public String realmGet$currency() {
		return currency;
	}

	public double readDealerMargin() {	   return realmGet$dealerMargin();	}

	@Override
	public String realmGet$lot() {
		return lot;
	}

	@Override
	public int realmGet$rank() {
		return rank;
	}

	public void writeBrand(String brand) {    	realmSet$brand(brand);	}

	public void writeMsrpPrice(double msrpPrice) { 	realmSet$msrpPrice(msrpPrice);}

	public String readTag() {     return realmGet$tag();    }

	@Override
	public String realmGet$description() {
		return description;
	}

	@Override
	public void realmSet$ownerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void writeSubtype(String subtype) {    realmSet$subtype(subtype);	}

	public void writeAlias(String alias) {    realmSet$alias(alias); }

	@Override
	public double realmGet$costPrice() {
		return costPrice;
	}

	@Override
	public void realmSet$model(String model) {
		this.model = model;
	}

	@Override
	public String realmGet$partNo() {
		return partNo;
	}

	public void writeCostPrice(double costPrice) {  realmSet$costPrice(costPrice); }

	public void writeLabel(String label) { realmSet$label(label); }

	@Override
	public void realmSet$costPrice(double costPrice) {
		this.costPrice = costPrice;
	}

	public double readRetailPrice() { return realmGet$retailPrice(); }

	@Override
	public int realmGet$priority() {
		return priority;
	}

	@Override
	public void realmSet$rebate(double rebate) {
		this.rebate = rebate;
	}

	public void writeDescription(String description) { realmSet$description(description);	}

	public void writeReference(String reference) { realmSet$reference(reference);}

	@Override
	public String realmGet$caption() {
		return caption;
	}

	@Override
	public void realmSet$variant(String variant) {
		this.variant = variant;
	}

	@Override
	public void realmSet$origin(String origin) {
		this.origin = origin;
	}

	public void writeBarcode(String barcode) {realmSet$barcode(barcode); }

	public void writeGroup(String group) {    realmSet$group(group);	}

	@Override
	public void realmSet$caption(String caption) {
		this.caption = caption;
	}

	@Override
	public void realmSet$subtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	@Override
	public void realmSet$locked(boolean locked) {
		this.locked = locked;
	}

	@Override
	public void realmSet$serialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public void writeVendorCode(String vendorCode) {    realmSet$vendorCode(vendorCode);	}

	public void writeRemark(String remark) {    realmSet$remark(remark);	}

	public String readLot() {     return realmGet$lot();    }

	@Override
	public void realmSet$alias(String alias) {
		this.alias = alias;
	}

	@Override
	public int realmGet$status() {
		return status;
	}

	/**
	 * Returns a raw RealmList. The typed getters such as getOutletPrices add the element type and
	 * the null guard, so callers should prefer them.
	 */
	@Override
	public RealmList realmGet$outletPriceList() {
		return outletPriceList;
	}

	public void writeStockCode(String stockCode) {    	realmSet$stockCode(stockCode);	}

	public void writeMarkup(double markup) {    realmSet$markup(markup);	}

	@Override
	public String realmGet$brand() {
		return brand;
	}

	@Override
	public void realmSet$comment(String comment) {
		this.comment = comment;
	}

	@Override
	public boolean realmGet$flagged() {
		return flagged;
	}

	@Override
	public void realmSet$priority(int priority) {
		this.priority = priority;
	}

	public void writePackCode(String packCode) {    	realmSet$packCode(packCode);	}

	public void writeNotes(String notes) { realmSet$notes(notes);}

	@Override
	public String realmGet$notes() {
		return notes;
	}

	@Override
	public String realmGet$subtitle() {
		return subtitle;
	}

	@Override
	public String realmGet$subtype() {
		return subtype;
	}

	@Override
	public String realmGet$unitOfMeasure() {
		return unitOfMeasure;
	}

	public void writeTag(String tag) { realmSet$tag(tag); }

	public void writeWebDealerPrice(double webDealerPrice) { realmSet$webDealerPrice(webDealerPrice); }

	public String readModel() { 	return realmGet$model(); }

	@Override
	public String realmGet$label() {
		return label;
	}

	@Override
	public String realmGet$group() {
		return group;
	}

	@Override
	public void realmSet$promoted(boolean promoted) {
		this.promoted = promoted;
	}

	public void writeLot(String lot) {     realmSet$lot(lot);    }

	public void writeWebPrice(double webPrice) {	  realmSet$webPrice(webPrice);}

	public String readSerial() {    	return realmGet$serial();    }

	@Override
	public String realmGet$alias() {
		return alias;
	}

	@Override
	public void realmSet$clientPriceList(RealmList clientPriceList) {
		this.clientPriceList = clientPriceList;
	}

	@Override
	public void realmSet$archived(boolean archived) {
		this.archived = archived;
	}

	public void writeModel(String model) {realmSet$model(model); }

	public void writeMargin(double margin) {    realmSet$margin(margin);	}

	@Override
	public void realmSet$brand(String brand) {
		this.brand = brand;
	}

	@Override
	public double realmGet$dealerMargin() {
		return dealerMargin;
	}

	@Override
	public double realmGet$markup() {
		return markup;
	}

	@Override
	public String realmGet$sku() {
		return sku;
	}

	public void writeSerial(String serial) { realmSet$serial(serial); }

	public void writeWholesalePrice(double wholesalePrice) {    realmSet$wholesalePrice(wholesalePrice);	}

	public String readTitle() { return realmGet$title(); }

	@Override
	public void realmSet$label(String label) {
		this.label = label;
	}

	@Override
	public boolean realmGet$locked() {
		return locked;
	}

	@Override
	public boolean realmGet$taxable() {
		return taxable;
	}

	public void writeTitle(String title) {    realmSet$title(title);	}

	public void writeRebate(double rebate) { realmSet$rebate(rebate); }

	@Override
	public void realmSet$category(String category) {
		this.category = category;
	}

	public String readCurrency() { return realmGet$currency();  }

	@Override
	public String realmGet$origin() {
		return origin;
	}

	@Override
	public void realmSet$partNo(String partNo) {
		this.partNo = partNo;
	}

	public void writeMaterial(String material) {  realmSet$material(material); }

	public String readMaterial() { return realmGet$material(); }

	@Override
	public String realmGet$vendorCode() {
		return vendorCode;
	}

	@Override
	public void realmSet$status(int status) {
		this.status = status;
	}

	@Override
	public void realmSet$markup(double markup) {
		this.markup = markup;
	}

	public void writeRegion(String region) { realmSet$region(region); }

	public String readRegion() {  return realmGet$region();	}

	@Override
	public double realmGet$wholesalePrice() {
		return wholesalePrice;
	}

	@Override
	public void realmSet$sellable(boolean sellable) {
		this.sellable = sellable;
	}

	@Override
	public void realmSet$currency(String currency) {
		this.currency = currency;
	}

	public void writeColor(String color) { realmSet$color(color); }

	public String readColor() {  return realmGet$color(); }

	@Override
	public void realmSet$vendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}

	@Override
	public void realmSet$group(String group) {
		this.group = group;
	}

	@Override
	public void realmSet$minPrice(double minPrice) {
		this.minPrice = minPrice;
	}

	public void writeSize(String size) { realmSet$size(size); }

	@Override
	public String realmGet$category() {
		return category;
	}

	@Override
	public void realmSet$grade(String grade) {
		this.grade = grade;
	}

	@Override
	public int realmGet$revision() {
		return revision;
	}

	@Override
	public boolean realmGet$archived() {
		return archived;
	}

	public void writeGrade(String grade) {  realmSet$grade(grade); }

	public String readSize() {  return realmGet$size(); }

	@Override
	public String realmGet$region() {
		return region;
	}

	@Override
	public void realmSet$lineItemList(RealmList lineItemList) {
		this.lineItemList = lineItemList;
	}

	@Override
	public void realmSet$kind(String kind) {
		this.kind = kind;
	}

	public void writeCustomPrice(double customPrice) { realmSet$customPrice(customPrice);}

	public String readGrade() {  return realmGet$grade(); }

	@Override
	public void realmSet$description(String description) {
		this.description = description;
	}

	@Override
	public boolean realmGet$inStock() {
		return inStock;
	}

	public void writeRank(int rank) {   realmSet$rank(rank); }

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public void realmSet$published(boolean published) {
		this.published = published;
	}

	@Override
	public void realmSet$stockCode(String stockCode) {
		this.stockCode = stockCode;
	}

	@Override
	public void realmSet$priceRuleList(RealmList priceRules) {
		this.priceRuleList = priceRules;
	}

	@Override
	public RealmList realmGet$priceRuleList() {
		return priceRuleList;
	}

	public void writeEnabled(boolean enabled) {   realmSet$enabled(enabled); }

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	public double readCustomPrice() { return realmGet$customPrice();	}

	@Override
	public String realmGet$stockCode() {
		return stockCode;
	}

	@Override
	public String realmGet$extra() {
		return extra;
	}

	@Override
	public void realmSet$supplier(String supplier) {
		this.supplier = supplier;
	}

	public void writeSubtitle(String subtitle) {    realmSet$subtitle(subtitle);	}

	public String readSubtitle() {  return realmGet$subtitle(); }

	@Override
	public void realmSet$size(String size) {
		this.size = size;
	}

	@Override
	public boolean realmGet$promoted() {
		return promoted;
	}

	@Override
	public boolean realmGet$seasonal() {
		return seasonal;
	}

	public void writeExtra(String extra) {    realmSet$extra(extra); }

	/**
	 * Uses the scheme coded in priority and the outlet only. Because group and client are null,
	 * the result is the matching outlet record's priceFor, or else this item's own field for that
	 * scheme. Example: for outlet "S1" with no outlet record, it returns whatever priceFor gives
	 * for the priority's scheme.
	 */
	public double findBasePrice(String outletId) {
		return resolveTypedPrice(PriceScheme.getEnum(realmGet$priority()), outletId, null, null);
	}

	@Override
	public boolean realmGet$published() {
		return published;
	}

	@Override
	public double realmGet$msrpPrice() {
		return msrpPrice;
	}

	@Override
	public void realmSet$seasonal(boolean seasonal) {
		this.seasonal = seasonal;
	}

	@Override
	public void realmSet$discountList(RealmList discounts) {
		this.discountList = discounts;
	}

	public void writeHint(String hint) { realmSet$hint(hint); }

	public String readExtra() {  return realmGet$extra();   }

	@Override
	public double realmGet$minPrice() {
		return minPrice;
	}

	@Override
	public void realmSet$margin(double margin) {
		this.margin = margin;
	}

	@Override
	public void realmSet$groupPriceList(RealmList groupPrices) {
		this.groupPriceList = groupPrices;
	}

	public void writeArchived(boolean archived) {    realmSet$archived(archived);	}

	/**
	 * Returns the raw scheme code, the same value findBasePrice passes to PriceScheme.getEnum.
	 */
	public int getPriorityValue() { return realmGet$priority(); }

	public String readHint() { return realmGet$hint(); }

	@Override
	public String realmGet$color() {
		return color;
	}

	@Override
	public RealmList realmGet$discountList() {
		return discountList;
	}

	@Override
	public void realmSet$vendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public void writeVariant(String variant) {    realmSet$variant(variant);	}

	@Override
	public void realmSet$enabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String readVariant() { return realmGet$variant(); }

	@Override
	public void realmSet$color(String color) {
		this.color = color;
	}

	@Override
	public void realmSet$extra(String extra) {
		this.extra = extra;
	}

	@Override
	public void realmSet$maxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void writeEmployeePrice(double employeePrice) {    realmSet$employeePrice(employeePrice);	}

	@Override
	public boolean realmGet$enabled() {
		return enabled;
	}

	public double readEmployeePrice() { return realmGet$employeePrice(); }

	@Override
	public double realmGet$retailPrice() {
		return retailPrice;
	}

	@Override
	public String realmGet$supplier() {
		return supplier;
	}

	public void writeLocked(boolean locked) { realmSet$locked(locked); }

	public String readCaption() { return realmGet$caption(); }

	@Override
	public String realmGet$line() {
		return line;
	}

	@Override
	public void realmSet$msrpPrice(double msrpPrice) {
		this.msrpPrice = msrpPrice;
	}

	@Override
	public String realmGet$serialNo() {
		return serialNo;
	}

	public double readMsrpPrice() {	return realmGet$msrpPrice(); }

	public void writeStatus(int status) {   realmSet$status(status); }

	/**
	 * Returns priceFloor; getAverageCost returns the same value.
	 */
	public double getFloor() {	 	return realmGet$priceFloor();	}

	public String readComment() {	   return realmGet$comment();    }

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public void realmSet$taxable(boolean taxable) {
		this.taxable = taxable;
	}

	public String readAlias() {	return realmGet$alias();    }

	public void writeFlagged(boolean flagged) { 	   realmSet$flagged(flagged);    }

	@Override
	public String realmGet$code() {
		return code;
	}

	public long readId() {   return realmGet$id();   }

	@Override
	public void realmSet$region(String region) {
		this.region = region;
	}

	@Override
	public String realmGet$reference() {
		return reference;
	}

	public String readLabel() {	 return realmGet$label();   }

	public void writeSeasonal(boolean seasonal) {     realmSet$seasonal(seasonal);    }

	@Override
	public void realmSet$code(String code) {
		this.code = code;
	}

	@Override
	public void realmSet$line(String line) {
		this.line = line;
	}

	@Override
	public String realmGet$barcode() {
		return barcode;
	}

	@Override
	public void realmSet$subtype(String subtype) {
		this.subtype = subtype;
	}

	public String readRemark() {     return realmGet$remark();     }

	public void writeComment(String comment) { realmSet$comment(comment); }

	public String readLine() {     return realmGet$line();    }

	@Override
	public void realmSet$notes(String notes) {
		this.notes = notes;
	}

	@Override
	public String realmGet$remark() {
		return remark;
	}

	@Override
	public void realmSet$sku(String sku) {
		this.sku = sku;
	}

	public double readMarkup() {     return realmGet$markup();    }

	public void writeMinPrice(double minPrice) {     realmSet$minPrice(minPrice);    }

	public String readTagline() {     return realmGet$tagline();    }

	@Override
	public double realmGet$priceFloor() {
		return priceFloor;
	}

	@Override
	public double realmGet$rebate() {
		return rebate;
	}

	@Override
	public boolean realmGet$sellable() {
		return sellable;
	}

	public String readNotes() {     return realmGet$notes();    }

	/**
	 * Realm does not allow changing the primary key of a managed record, so set the id before the
	 * record is first stored.
	 */
	public void writeId(long id) {  realmSet$id(id);  }

	public String readBrand() {     return realmGet$brand();    }

	@Override
	public String realmGet$tagline() {
		return tagline;
	}

	@Override
	public void realmSet$barcode(String barcode) {
		this.barcode = barcode;
	}

	@Override
	public void realmSet$rank(int rank) {
		this.rank = rank;
	}

	public double readWebDealerPrice() {     return realmGet$webDealerPrice();    }

	public void writeKind(String kind) {    realmSet$kind(kind);	}

	public String readSubtype() { return realmGet$subtype(); }

	@Override
	public void realmSet$tagline(String tagline) {
		this.tagline = tagline;
	}

	@Override
	public String realmGet$material() {
		return material;
	}

	@Override
	public RealmList realmGet$groupPriceList() {
		return groupPriceList;
	}

	public double readWebPrice() {     return realmGet$webPrice();    }

	public void writeCode(String code) {     realmSet$code(code);    }

	/**
	 * Returns the same stored cost price that resolveBasePrice falls back to, with no override
	 * applied.
	 */
	public double getBaseCost() {     return realmGet$costPrice();    }

	public String readKind() {     return realmGet$kind();    }

	@Override
	public void realmSet$remark(String remark) {
		this.remark = remark;
	}

	@Override
	public void realmSet$reference(String reference) {
		this.reference = reference;
	}

	public double readWholesalePrice() {     return realmGet$wholesalePrice();    }

	public void writeSerialNo(String serialNo) {     realmSet$serialNo(serialNo);   }

	public String readDescription() {     return realmGet$description();    }

	@Override
	public void realmSet$hint(String hint) {
		this.hint = hint;
	}

	@Override
	public void realmSet$lot(String lot) {
		this.lot = lot;
	}

	@Override
	public RealmList realmGet$clientPriceList() {
		return clientPriceList;
	}

	public boolean readPromoted() {     return realmGet$promoted();    }

	public void writeName(String name) {     realmSet$name(name);    }

	public String readBarcode() {     return realmGet$barcode();    }

	@Override
	public String realmGet$hint() {
		return hint;
	}

	@Override
	public void realmSet$material(String material) {
		this.material = material;
	}

	@Override
	public String realmGet$ownerName() {
		return ownerName;
	}

	public boolean readPublished() {     return realmGet$published();    }

	public void writeCategory(String category) {     realmSet$category(category);    }

	public String readVendorCode() { return realmGet$vendorCode(); }

	@Override
	public void realmSet$priceFloor(double priceFloor) {
		this.priceFloor = priceFloor;
	}

	@Override
	public String realmGet$model() {
		return model;
	}

	@Override
	public void realmSet$revision(int revision) {
		this.revision = revision;
	}

	public boolean readTaxable() {     return realmGet$taxable();    }

	public void writeMaxPrice(double maxPrice) {     realmSet$maxPrice(maxPrice);    }

	/**
	 * Joins the stored values with commas in declaration order, starting with the id. Null strings
	 * print as null, doubles in Java's default form (12.5, 0.0), booleans as true or false, and
	 * the two lists by their own toString. priceFloor, the three override lists, the price rules,
	 * rank, revision and the in-memory fields are not part of it.
	 */
	@Override
    public String toString() {
	    return realmGet$id() + ","
	           + realmGet$code() + ","
	           + realmGet$name() + ","
	           + realmGet$category() + ","
	           + realmGet$serialNo() + ","
	           + realmGet$caption() + ","
	           + realmGet$hint() + ","
	           + realmGet$tagline() + ","
	           + realmGet$brand() + ","
	           + realmGet$subtitle() + ","
	           + realmGet$extra() + ","
	           + realmGet$notes() + ","
	           + realmGet$currency() + ","
	           + realmGet$vendorName() + ","
	           + realmGet$sku() + ","
	           + realmGet$comment() + ","
	           + realmGet$unitOfMeasure() + ","
	           + realmGet$costPrice() + ","
	           + realmGet$retailPrice() + ","
	           + realmGet$msrpPrice() + ","
	           + realmGet$employeePrice() + ","
	           + realmGet$wholesalePrice() + ","
	           + realmGet$customPrice() + ","
	           + realmGet$webPrice() + ","
	           + realmGet$webDealerPrice() + ","
	           + realmGet$group() + ","
	           + realmGet$reference() + ","
	           + realmGet$description() + ","
	           + realmGet$model() + ","
	           + realmGet$serial() + ","
	           + realmGet$title() + ","
	           + realmGet$material() + ","
	           + realmGet$region() + ","
	           + realmGet$color() + ","
	           + realmGet$size() + ","
	           + realmGet$grade() + ","
	           + realmGet$barcode() + ","
	           + realmGet$vendorCode() + ","
	           + realmGet$stockCode() + ","
	           + realmGet$packCode() + ","
	           + realmGet$tag() + ","
	           + realmGet$lot() + ","
	           + realmGet$kind() + ","
	           + realmGet$line() + ","
	           + realmGet$partNo() + ","
	           + realmGet$supplier() + ","
	           + realmGet$subtype() + ","
	           + realmGet$variant() + ","
	           + realmGet$origin() + ","
	           + realmGet$minPrice() + ","
	           + realmGet$maxPrice() + ","
	           + realmGet$margin() + ","
	           + realmGet$rebate() + ","
	           + realmGet$dealerMargin() + ","
	           + realmGet$markup() + ","
	           + realmGet$remark() + ","
	           + realmGet$flagged() + ","
	           + realmGet$sellable() + ","
	           + realmGet$available() + ","
	           + realmGet$inStock() + ","
	           + realmGet$taxable() + ","
	           + realmGet$archived() + ","
	           + realmGet$promoted() + ","
	           + realmGet$seasonal() + ","
	           + realmGet$locked() + ","
	           + realmGet$published() + ","
	           + realmGet$alias() + ","
	           + realmGet$label() + ","
	           + realmGet$ownerName() + ","
	           + realmGet$enabled() + ","
	           + realmGet$discountList() + ","
	           + realmGet$lineItemList() + ","
	           + realmGet$status() + ","
	           + realmGet$priority()
	           ;
    }

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public String realmGet$variant() {
		return variant;
	}

	public boolean readArchived() { return realmGet$archived(); }

	public void writeAvailable(boolean available) { realmSet$available(available); }

	@Override
	public void realmSet$customPrice(double customPrice) {
		this.customPrice = customPrice;
	}

	@Override
	public double realmGet$maxPrice() {
		return maxPrice;
	}

	@Override
	public void realmSet$unitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	public boolean readInStock() { return realmGet$inStock(); }

	public void writeVendorName(String vendorName) { realmSet$vendorName(vendorName); }

	@Override
	public double realmGet$webPrice() {
		return webPrice;
	}

	@Override
	public String realmGet$comment() {
		return comment;
	}

	@Override
	public String realmGet$serial() {
		return serial;
	}

	@Override
	public void realmSet$available(boolean available) {
		this.available = available;
	}

	public void writePriority(int priority) { realmSet$priority(priority); }

	public void writeSku(String sku) { realmSet$sku(sku); }

	@Override
	public void realmSet$webPrice(double webPrice) {
		this.webPrice = webPrice;
	}

	@Override
	public void realmSet$dealerMargin(double dealerMargin) {
		this.dealerMargin = dealerMargin;
	}

	@Override
	public void realmSet$packCode(String packCode) {
		this.packCode = packCode;
	}

	@Override
	public double realmGet$margin() {
		return margin;
	}

	public void writePromoted(boolean promoted) { realmSet$promoted(promoted); }

	public void writeSellable(boolean sellable) { realmSet$sellable(sellable); }

	@Override
	public double realmGet$webDealerPrice() {
		return webDealerPrice;
	}

	public String readCode() { return realmGet$code(); }

	@Override
	public void realmSet$wholesalePrice(double wholesalePrice) {
		this.wholesalePrice = wholesalePrice;
	}

	@Override
	public void realmSet$inStock(boolean inStock) {
		this.inStock = inStock;
	}

	public void writeCaption(String caption) {
		realmSet$caption(caption);
	}

	public void writeDealerMargin(double dealerMargin) {
		realmSet$dealerMargin(dealerMargin);
	}

	@Override
	public double realmGet$employeePrice() {
		return employeePrice;
	}

	@Override
	public void realmSet$retailPrice(double retailPrice) {
		this.retailPrice = retailPrice;
	}

	@Override
	public RealmList realmGet$lineItemList() {
		return lineItemList;
	}

	public void writePartNo(String partNo) {  realmSet$partNo(partNo); }

	public void writeUnitOfMeasure(String uom) {
		realmSet$unitOfMeasure(uom);
	}

	// get/is names for the read methods above, as the screens and lists call them; the item id is
	// the record id.
	public long getId() { return readId(); }
	/**
	 * getItemId and getId return the same primary key; no separate item id is stored.
	 */
	public long getItemId() { return readId(); }
	public String getName() { return readName(); }
	public String getCategory() { return readCategory(); }
	public String getSupplier() { return realmGet$supplier(); }
	public String getReference() { return realmGet$reference(); }
	public String getBarcode() { return readBarcode(); }
	public boolean isTaxable() { return readTaxable(); }
	public String getDescription() { return readDescription(); }
	public String getBrand() { return readBrand(); }
	public String getTitle() { return readTitle(); }
	public String getSubtitle() { return readSubtitle(); }
	public String getVendorCode() { return readVendorCode(); }
	public String getVendorName() { return readVendorName(); }
	public String getCode() { return readCode(); }
	public String getModel() { return readModel(); }
	public String getRemark() { return readRemark(); }

	// The selling (retail) price, the cost price and the unit of measure under the names the item
	// screens use; the item name and code are the name and code fields.
	public double getPrice() { return realmGet$retailPrice(); }
	/**
	 * The price names all return the stored retailPrice and the cost names return costPrice, with
	 * no client, group or outlet override applied. Callers that need an override must go through
	 * resolveBasePrice or resolveTypedPrice instead.
	 */
	public double getDefaultPrice() { return realmGet$retailPrice(); }
	public double getCost() { return realmGet$costPrice(); }
	public double getCostPrice() { return realmGet$costPrice(); }
	public String getUnit() { return realmGet$unitOfMeasure(); }
	public String getItemName() { return readName(); }
	public String getItemCode() { return readCode(); }
	public double getListPrice() { return realmGet$retailPrice(); }
	public String getUnitOfMeasure() { return realmGet$unitOfMeasure(); }
	public String getUnitName() { return realmGet$unitOfMeasure(); }


	// Names the stock request screens read: the item type is the stock type text ("Normal",
	// "Matrix", ...; ItemSyncTask writes the item's stockType into kind) and an item that is not
	// enabled is disabled. The quantity editor builds its line (declaration.DeclarationItem) by the line's
	// field names, which hold the item's values: procedure = item name, previous procedure =
	// barcode, tax code = category, unit code = size, preferential = enabled (the line's
	// isActive).
	public String getItemType() { return readKind(); }
	/**
	 * isDisabled and isInactive both negate enabled, while isPreferential returns it unchanged. So
	 * writeEnabled(false) makes the first two true and the last false.
	 */
	public boolean isDisabled() { return !realmGet$enabled(); }
	public String getProcedure() { return getItemName(); }
	public String getPreviousProcedure() { return getBarcode(); }
	public String getTaxCode() { return getCategory(); }
	public String getUnitCode() { return readSize(); }
	public boolean isPreferential() { return realmGet$enabled(); }

	// The quantity a new stock request line starts with; no stored field holds it: not kept in
	// Realm, 0 (the screens then use 1) unless set on the record in memory.
	@io.realm.annotations.Ignore
	private double defaultQuantity;

	public double getDefaultQuantity() { return defaultQuantity; }
	public void setDefaultQuantity(double value) { defaultQuantity = value; }

	// The remark a new stock request line starts with; the stored remark is the item's
	// purchase-unavailable remark (ItemSyncTask), so no stored field holds it: not kept in Realm,
	// null unless set on the record in memory.
	@io.realm.annotations.Ignore
	private String defaultRemark;

	public String getDefaultRemark() { return defaultRemark; }
	public void setDefaultRemark(String value) { defaultRemark = value; }

	// ItemStockValidator's names, as ItemSyncTask stores them: an item is inactive when it is
	// disabled (enabled = !isDisable) and an outlet item when it is a branch assortment item
	// (available = isBranchAssortment).
	public boolean isInactive() { return !realmGet$enabled(); }
	public boolean isOutletItem() { return realmGet$available(); }

	// Segment criteria (StockTakeSegmentPresenter) read the item's group through realmGet$group(), and these further
	// item fields, which this record had no column for.
	public String getGroup() { return realmGet$group(); }
	/**
	 * The getters and setters for these fields read and write them directly, not through
	 * realmGet$/realmSet$ methods as the wrappers above do.
	 */
	private String customField1;
	private String customField2;
	private String customField3;
	private String customField4;
	private String customField5;
	private String customField6;
	private String division;
	private String department;
	private String tariffCode;
	public String getCustomField1() { return customField1; }
	public void setCustomField1(String value) { customField1 = value; }
	public String getCustomField2() { return customField2; }
	public void setCustomField2(String value) { customField2 = value; }
	public String getCustomField3() { return customField3; }
	public void setCustomField3(String value) { customField3 = value; }
	public String getCustomField4() { return customField4; }
	public void setCustomField4(String value) { customField4 = value; }
	public String getCustomField5() { return customField5; }
	public void setCustomField5(String value) { customField5 = value; }
	public String getCustomField6() { return customField6; }
	public void setCustomField6(String value) { customField6 = value; }
	public String getDivision() { return division; }
	public void setDivision(String value) { division = value; }
	public String getDepartment() { return department; }
	public void setDepartment(String value) { department = value; }
	public String getTariffCode() { return tariffCode; }
	public void setTariffCode(String value) { tariffCode = value; }

	/** The stock label shown under a counted line: the item's label. */
	public String getStockLabel() { return readLabel(); }

	// Names the stock adjustment screens read. Delegates where the record holds the value: the
	// category, group and item type (kind) text, the selling (retail) price, the unit of measure
	// code and the average cost (ItemSyncTask writes averageCost into priceFloor).
	public String getCategoryValue() { return getCategory(); }
	public String getGroupName() { return getGroup(); }
	public String getTypeName() { return getItemType(); }
	public double getSellingPrice() { return getPrice(); }
	public String getUomCode() { return getUnitOfMeasure(); }
	/**
	 * Returns the same value as getFloor.
	 */
	public double getAverageCost() { return realmGet$priceFloor(); }
	// ItemSyncTask stores the item's customField7..15 in reference, serial, title, stockCode,
	// packCode, lot, partNo, supplier and ownerName, its pack quantity in dealerMargin and its
	// unit-of-measure factor in markup.
	public String getCustomField7() { return realmGet$reference(); }
	public String getCustomField8() { return realmGet$serial(); }
	public String getCustomField9() { return realmGet$title(); }
	public String getCustomField10() { return realmGet$stockCode(); }
	public String getCustomField11() { return realmGet$packCode(); }
	public String getCustomField12() { return realmGet$lot(); }
	public String getCustomField13() { return realmGet$partNo(); }
	public String getCustomField14() { return realmGet$supplier(); }
	public String getCustomField15() { return realmGet$ownerName(); }
	// The cost levels the adjustment screens read, which
	// this record has no column for: not kept in Realm, null/0 unless set on the record in memory.
	@io.realm.annotations.Ignore
	private double labourCost;
	/**
	 * Each of these cost values is held only on this Java object. A fresh query for the same item
	 * returns an instance where they read 0 again, so set them after every fetch that needs them.
	 */
	public double getLabourCost() { return labourCost; }
	public void setLabourCost(double value) { labourCost = value; }
	@io.realm.annotations.Ignore
	private double overheadCost;
	public double getOverheadCost() { return overheadCost; }
	public void setOverheadCost(double value) { overheadCost = value; }
	@io.realm.annotations.Ignore
	private double packagingCost;
	public double getPackagingCost() { return packagingCost; }
	public void setPackagingCost(double value) { packagingCost = value; }
	@io.realm.annotations.Ignore
	private double freightCost;
	public double getFreightCost() { return freightCost; }
	public void setFreightCost(double value) { freightCost = value; }
	@io.realm.annotations.Ignore
	private double insuranceCost;
	public double getInsuranceCost() { return insuranceCost; }
	public void setInsuranceCost(double value) { insuranceCost = value; }
	@io.realm.annotations.Ignore
	private double dutyCost;
	public double getDutyCost() { return dutyCost; }
	public void setDutyCost(double value) { dutyCost = value; }
	@io.realm.annotations.Ignore
	private double otherCost;
	public double getOtherCost() { return otherCost; }
	public void setOtherCost(double value) { otherCost = value; }
	@io.realm.annotations.Ignore
	private double fifoCost;
	public double getFifoCost() { return fifoCost; }
	public void setFifoCost(double value) { fifoCost = value; }
	@io.realm.annotations.Ignore
	private double lastCost;
	public double getLastCost() { return lastCost; }
	public void setLastCost(double value) { lastCost = value; }
	@io.realm.annotations.Ignore
	private double landedCost;
	public double getLandedCost() { return landedCost; }
	public void setLandedCost(double value) { landedCost = value; }
	@io.realm.annotations.Ignore
	private double standardCost;
	public double getStandardCost() { return standardCost; }
	public void setStandardCost(double value) { standardCost = value; }
	@io.realm.annotations.Ignore
	private double minCost;
	public double getMinCost() { return minCost; }
	public void setMinCost(double value) { minCost = value; }
	@io.realm.annotations.Ignore
	private double maxCost;
	public double getMaxCost() { return maxCost; }
	public void setMaxCost(double value) { maxCost = value; }
	@io.realm.annotations.Ignore
	private String packName;
	public String getPackName() { return packName; }
	public void setPackName(String value) { packName = value; }
	/**
	 * getPackVolume, getPackSize and getQuantityStep all return the same dealerMargin value, so a
	 * change to that column moves all three.
	 */
	public double getPackVolume() { return realmGet$dealerMargin(); }
	/**
	 * Returns markup, which holds the unit-of-measure factor rather than a price markup.
	 */
	public double getUomRate() { return realmGet$markup(); }

	// Names the cart, item picker and stock request screens read (pricing-sales). Delegates where
	// the record holds the value, following app/sync/ItemSyncTask's column map: image -> caption,
	// isDeleted -> archived, packQuantity -> dealerMargin; on-hand text as getStockLabel.
	public String getImageUrl() { return readCaption(); }
	/**
	 * Reports the stored column named deleted; readArchived returns the same flag.
	 */
	public boolean isDeleted() { return readArchived(); }
	public double getPackSize() { return readDealerMargin(); }
	/**
	 * Returns the label text, the same as getStockLabel and readLabel: a String, not a numeric
	 * quantity.
	 */
	public String getOnHand() { return getStockLabel(); }
	public String getComment() { return readComment(); }

	// Values the item sync stores in no column: plain fields, kept out of the Realm schema.
	@io.realm.annotations.Ignore
	private String vendorContact;
	public String getVendorContact() { return vendorContact; }
	public void setVendorContact(String value) { vendorContact = value; }
	@io.realm.annotations.Ignore
	private String deviceName;
	public String getDeviceName() { return deviceName; }
	public void setDeviceName(String value) { deviceName = value; }
	@io.realm.annotations.Ignore
	private String batchCode;
	public String getBatchCode() { return batchCode; }
	public void setBatchCode(String value) { batchCode = value; }
	@io.realm.annotations.Ignore
	private String outletName;
	public String getOutletName() { return outletName; }
	public void setOutletName(String value) { outletName = value; }
	@io.realm.annotations.Ignore
	private String locationName;
	public String getLocationName() { return locationName; }
	public void setLocationName(String value) { locationName = value; }
	@io.realm.annotations.Ignore
	private String contactName;
	public String getContactName() { return contactName; }
	public void setContactName(String value) { contactName = value; }
	@io.realm.annotations.Ignore
	private String shortCode;
	public String getShortCode() { return shortCode; }
	public void setShortCode(String value) { shortCode = value; }
	@io.realm.annotations.Ignore
	private boolean vendorItem;
	public boolean isVendorItem() { return vendorItem; }
	public void setVendorItem(boolean value) { vendorItem = value; }
	@io.realm.annotations.Ignore
	private double discountRate;
	public double getDiscountRate() { return discountRate; }
	public void setDiscountRate(double value) { discountRate = value; }

	/**
	 * Returns the in-memory discountRate, which is 0 unless set. It has no link to the stored list
	 * that getDiscounts returns.
	 */
	public double getDiscount() { return getDiscountRate(); }

	// Item detail (itemdetail/ItemDetailFragment.copyFromLocal) reads these. ItemSyncTask stores the
	// item's length in margin, width in rebate, height in maxPrice, weight in minPrice and
	// customField13/15 in partNo/ownerName.
	public double readMargin() { return realmGet$margin(); }
	public double readRebate() { return realmGet$rebate(); }
	public double readMaxPrice() { return realmGet$maxPrice(); }
	public double readMinPrice() { return realmGet$minPrice(); }
	public String readPartNo() { return realmGet$partNo(); }
	public String readOwnerName() { return realmGet$ownerName(); }

	// The item detail screen's category name, cost of goods, full name and manufacturer, which the
	// item sync stores in no column: not kept in Realm, null unless set on the record in memory.
	@io.realm.annotations.Ignore
	private String categoryName;
	public String getCategoryName() { return categoryName; }
	public void setCategoryName(String value) { categoryName = value; }
	@io.realm.annotations.Ignore
	private String costOfGoods;
	public String getCostOfGoods() { return costOfGoods; }
	public void setCostOfGoods(String value) { costOfGoods = value; }
	@io.realm.annotations.Ignore
	private String fullName;
	public String getFullName() { return fullName; }
	public void setFullName(String value) { fullName = value; }
	@io.realm.annotations.Ignore
	private String manufacturer;
	public String getManufacturer() { return manufacturer; }
	public void setManufacturer(String value) { manufacturer = value; }

	// The purchase order item picker (ui/orderpicker/ItemSelectionFragment) matches the search text
	// against the item's search key, which the item sync stores as alternateLookup in alias, and
	// steps order quantities by the item's pack quantity (packQuantity -> dealerMargin).
	public String getSearchKey() { return readAlias(); }
	/**
	 * Returns 0 when no pack quantity was stored, so a caller stepping quantities by it needs its
	 * own minimum.
	 */
	public double getQuantityStep() { return getPackSize(); }

	// Minimum order quantity of the item (app/list/ItemAdapter's step after the outlet's reorder
	// type): the item sync stores it in no column, so a plain field kept out of the Realm schema;
	// 0 unless set, and the callers then fall back to 1.
	@io.realm.annotations.Ignore
	private double minQuantity;
	/**
	 * Like the other Ignore fields, this value is lost once the record is fetched again, so the
	 * fallback to 1 applies to every freshly queried item.
	 */
	public double getMinQuantity() { return minQuantity; }
	public void setMinQuantity(double value) { minQuantity = value; }
}
