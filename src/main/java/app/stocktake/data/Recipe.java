/*
 * Stores one stock take line as a Realm model keyed by a random uuid, with several fields saved
 * under other column names through @RealmField. create copies a new row into the Realm, then fills
 * it from one priced item that serves as the item, location, supplier and coupon source, and
 * records its stock type as a word that getPriceType turns back into a StockType. Counts per
 * storage live as PriceItem entries: addIngredient merges or appends an entry and then
 * rebuildStorageList rewrites the comma-separated result string, while addStorageQuantity merges
 * or appends without touching that string. Most fields are reached through two sets of accessors,
 * the ItemDetails-facing names and the stored column names, which share the same
 * realmGet$/realmSet$ pairs.
 */
package app.stocktake.data;

import app.feed.api.Coupon;
import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.PricedItem;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

import g9.LineJoiner;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.RealmObject;
import io.realm.app_stocktake_data_RecipeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class Recipe implements RealmModel, ItemDetails, app_stocktake_data_RecipeRealmProxyInterface {

    /**
     * Must run inside a write transaction on realm, as copyToRealm requires, and price must not be
     * null because setFromItem and the type check call it directly. label goes to name, which
     * getStockTakeUid returns; the uuid primary key gets a fresh random UUID.
     */
    public static Recipe create(Realm realm, String label, PricedItem price) {
        Recipe Recipe = new Recipe();
        Recipe.realmSet$uuid(UUID.randomUUID().toString());
        Recipe.realmSet$name(label);
        // All later writes go to the managed row copyToRealm returns; the unmanaged local holds
        // only uuid and name, and price is used as Item, TitledItem, Vendor and Coupon in turn.
        Recipe RecipeRow = realm.copyToRealm(Recipe);
        RecipeRow.setFromItem(price);
        RecipeRow.setFromLocation(price);
        RecipeRow.setFromSupplier(price);
        RecipeRow.setSourceInfo(price);

        // The stored word must match what getPriceType compares against ignoring case, so a
        // WEIGHTED price stores "Weighted" and reads back as WEIGHTED; any other type, UNKNOWN
        // included, stores "Unfound", which getPriceType maps to UNKNOWN.
        if (price.getPriceType() == StockType.NORMAL) {
            RecipeRow.setType("Normal");
        } else if (price.getPriceType() == StockType.MATRIX) {
            RecipeRow.setType("Matrix");
        } else if (price.getPriceType() == StockType.SERIAL) {
            RecipeRow.setType("Serial");
        } else if (price.getPriceType() == StockType.WEIGHTED) {
            RecipeRow.setType("Weighted");
        } else {
            RecipeRow.setType("Unfound");
        }
        // Starts the row with an empty entry list; addIngredient calls size() on entries without a
        // null check, so a row without this list would fail there.
        RecipeRow.realmSet$entries(new RealmList<>());
        return RecipeRow;
    }

    /**
     * Realm을 위한 기본생성자
     */
    public Recipe() {
        // Leaves uuid, entries and every other field unset; create fills uuid and entries
        // afterwards.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged line stamped with the created value, which getStockTakeId reads back,
     * plus a random uuid and an empty entry list so addIngredient can run on it.
     */
    public Recipe(long created) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$created(created);
        this.realmSet$uuid(UUID.randomUUID().toString());
        this.realmSet$entries(new RealmList<>());
    }

    private long created;

    @Override
    public long realmGet$created() {
        return this.created;
    }

    @Override
    public void realmSet$created(long created) {
        this.created = created;
    }

    /**
     * Saved in the column itemId; setFromItem copies the item id here, and getItemId, getItemId3
     * and setItemId all use this field.
     */
    @RealmField(name = "itemId")
    private long version;

    @Override
    public long realmGet$version() {
        return this.version;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }

    /**
     * The primary key, saved in the column uid; Realm rejects a second row with the same key, so
     * each new line takes a random UUID.
     */
    @PrimaryKey
    @RealmField(name = "uid")
    private String uuid;

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Set from create's label and read back only through getStockTakeUid and setStockTakeUid;
     * getName returns tag, not this field.
     */
    private String name;

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    private String group;

    @Override
    public String realmGet$group() {
        return this.group;
    }

    @Override
    public void realmSet$group(String group) {
        this.group = group;
    }

    private String reference;

    @Override
    public String realmGet$reference() {
        return this.reference;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    private String label;

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    private String brand;

    @Override
    public String realmGet$brand() {
        return this.brand;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    private String serial;

    @Override
    public String realmGet$serial() {
        return this.serial;
    }

    @Override
    public void realmSet$serial(String serial) {
        this.serial = serial;
    }

    /**
     * Saved in the column uniqueId; holds the location title from setFromLocation, which getTitle,
     * getCategory and getUniqueId all return.
     */
    @RealmField(name = "uniqueId")
    private String category;

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    private String alias;

    @Override
    public String realmGet$alias() {
        return this.alias;
    }

    @Override
    public void realmSet$alias(String alias) {
        this.alias = alias;
    }

    private double weight;

    @Override
    public double realmGet$weight() {
        return this.weight;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
    }

    private String source;

    @Override
    public String realmGet$source() {
        return this.source;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    /**
     * Saved in the column matrixBarcode; holds the vendor name from setFromSupplier, which
     * getVendorName and getMatrixBarcode both return.
     */
    @RealmField(name = "matrixBarcode")
    private String title;

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    private String origin;

    @Override
    public String realmGet$origin() {
        return this.origin;
    }

    @Override
    public void realmSet$origin(String origin) {
        this.origin = origin;
    }

    private double price;

    @Override
    public double realmGet$price() {
        return this.price;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    /**
     * Saved in the column isRestrictStock; setDeleted and setRestrictStock write the same flag,
     * and isDeleted and getRestrictStock read it.
     */
    @RealmField(name = "isRestrictStock")
    private boolean deleted;

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    private boolean active;

    @Override
    public boolean realmGet$active() {
        return this.active;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    private String kind;

    @Override
    public String realmGet$kind() {
        return this.kind;
    }

    @Override
    public void realmSet$kind(String kind) {
        this.kind = kind;
    }

    private String comment;

    @Override
    public String realmGet$comment() {
        return this.comment;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    private String notes;

    @Override
    public String realmGet$notes() {
        return this.notes;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    private Date lastUsed;

    @Override
    public Date realmGet$lastUsed() {
        return this.lastUsed;
    }

    @Override
    public void realmSet$lastUsed(Date lastUsed) {
        this.lastUsed = lastUsed;
    }

    private String details;

    @Override
    public String realmGet$details() {
        return this.details;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    /**
     * Saved in the column batchExpiryDate; holds the coupon expiration from setSourceInfo, and
     * isTaxable needs it non-null.
     */
    @RealmField(name = "batchExpiryDate")
    private Date purchasedAt;

    @Override
    public Date realmGet$purchasedAt() {
        return this.purchasedAt;
    }

    @Override
    public void realmSet$purchasedAt(Date purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    private Date expiresAt;

    @Override
    public Date realmGet$expiresAt() {
        return this.expiresAt;
    }

    @Override
    public void realmSet$expiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    private double used;

    @Override
    public double realmGet$used() {
        return this.used;
    }

    @Override
    public void realmSet$used(double used) {
        this.used = used;
    }

    private double spent;

    @Override
    public double realmGet$spent() {
        return this.spent;
    }

    @Override
    public void realmSet$spent(double spent) {
        this.spent = spent;
    }

    private double rate;

    @Override
    public double realmGet$rate() {
        return this.rate;
    }

    @Override
    public void realmSet$rate(double rate) {
        this.rate = rate;
    }

    private double surplus;

    @Override
    public double realmGet$surplus() {
        return this.surplus;
    }

    @Override
    public void realmSet$surplus(double surplus) {
        this.surplus = surplus;
    }

    private double ratio;

    @Override
    public double realmGet$ratio() {
        return this.ratio;
    }

    @Override
    public void realmSet$ratio(double ratio) {
        this.ratio = ratio;
    }

    private double adjusted;

    @Override
    public double realmGet$adjusted() {
        return this.adjusted;
    }

    @Override
    public void realmSet$adjusted(double adjusted) {
        this.adjusted = adjusted;
    }

    private double bonus;

    @Override
    public double realmGet$bonus() {
        return this.bonus;
    }

    @Override
    public void realmSet$bonus(double bonus) {
        this.bonus = bonus;
    }

    private double offset;

    @Override
    public double realmGet$offset() {
        return this.offset;
    }

    @Override
    public void realmSet$offset(double offset) {
        this.offset = offset;
    }

    private double tally;

    @Override
    public double realmGet$tally() {
        return this.tally;
    }

    @Override
    public void realmSet$tally(double tally) {
        this.tally = tally;
    }

    private String unit;

    @Override
    public String realmGet$unit() {
        return this.unit;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    private String summary;

    @Override
    public String realmGet$summary() {
        return this.summary;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    /**
     * Nullable so a line can be not counted at all: refresh sets it back to null, and
     * getDifference counts null as 0.
     */
    private Double estimate;

    @Override
    public Double realmGet$estimate() {
        return this.estimate;
    }

    @Override
    public void realmSet$estimate(Double estimate) {
        this.estimate = estimate;
    }

    /**
     * Also nullable; getDifference subtracts it, counting null as 0, and
     * getOnhandRestrictedQuantity returns it.
     */
    private Double maxEstimate;

    @Override
    public Double realmGet$maxEstimate() {
        return this.maxEstimate;
    }

    @Override
    public void realmSet$maxEstimate(Double maxEstimate) {
        this.maxEstimate = maxEstimate;
    }

    private double base;

    @Override
    public double realmGet$base() {
        return this.base;
    }

    @Override
    public void realmSet$base(double base) {
        this.base = base;
    }

    private double count;

    @Override
    public double realmGet$count() {
        return this.count;
    }

    @Override
    public void realmSet$count(double count) {
        this.count = count;
    }

    /**
     * Counted (physical) quantity, null until counted; getNetTotal returns 0.0 while it is null,
     * and setQuantity and refresh write it.
     */
    private Double total;

    @Override
    public Double realmGet$total() {
        return this.total;
    }

    @Override
    public void realmSet$total(Double total) {
        this.total = total;
    }

    private double cost;

    @Override
    public double realmGet$cost() {
        return this.cost;
    }

    @Override
    public void realmSet$cost(double cost) {
        this.cost = cost;
    }

    private String type;

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    private String sourceName;

    @Override
    public String realmGet$sourceName() {
        return this.sourceName;
    }

    @Override
    public void realmSet$sourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    private String memo;

    @Override
    public String realmGet$memo() {
        return this.memo;
    }

    @Override
    public void realmSet$memo(String memo) {
        this.memo = memo;
    }

    private String storageUnit;

    @Override
    public String realmGet$storageUnit() {
        return this.storageUnit;
    }

    @Override
    public void realmSet$storageUnit(String storageUnit) {
        this.storageUnit = storageUnit;
    }

    private String storage;

    @Override
    public String realmGet$storage() {
        return this.storage;
    }

    @Override
    public void realmSet$storage(String storage) {
        this.storage = storage;
    }

    private String extraInfo;

    @Override
    public String realmGet$extraInfo() {
        return this.extraInfo;
    }

    @Override
    public void realmSet$extraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * The per-storage counts; addIngredient and addStorageQuantity merge into it by label and
     * active flag, and getStorages returns this same list.
     */
    private RealmList<PriceItem> entries;

    @Override
    public RealmList realmGet$entries() {
        return this.entries;
    }

    @Override
    public void realmSet$entries(RealmList entries) {
        this.entries = entries;
    }

    /**
     * Comma-separated storage summary rebuilt by rebuildStorageList, as "label:amount" tokens or
     * bare labels when justList is set; setStorageName, setShelf and setResultString all overwrite
     * it directly.
     */
    private String resultString;

    @Override
    public String realmGet$resultString() {
        return this.resultString;
    }

    @Override
    public void realmSet$resultString(String resultString) {
        this.resultString = resultString;
    }

    /**
     * Saved in the column batchNo; holds the coupon code, which isTaxable needs non-null.
     * getStorageName and setStorageName use resultString, not this field.
     */
    @RealmField(name = "batchNo")
    private String storageName;

    @Override
    public String realmGet$storageName() {
        return this.storageName;
    }

    @Override
    public void realmSet$storageName(String storageName) {
        this.storageName = storageName;
    }

    /**
     * Saved in the column batchOutletId; holds the coupon description, which getDescription and
     * setDescription read and write.
     */
    @RealmField(name = "batchOutletId")
    private String expiry;

    @Override
    public String realmGet$expiry() {
        return this.expiry;
    }

    @Override
    public void realmSet$expiry(String expiry) {
        this.expiry = expiry;
    }

    private String tag;

    @Override
    public String realmGet$tag() {
        return this.tag;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    /**
     * Read and written as getId and setId as well as getLocalId and setLocalId.
     */
    private long localId;

    @Override
    public long realmGet$localId() {
        return this.localId;
    }

    @Override
    public void realmSet$localId(long localId) {
        this.localId = localId;
    }

    /**
     * 엔트리 목록으로 쉼표로 구분된 결과 문자열을 다시 만든다.
     */
    public void rebuildStorageList(boolean justList) {
        // With justList false, each existing token's part before ':' names the storage whose entry
        // amounts are summed; with justList true, the first loop leaves tokens as they are and
        // only missing labels are appended.
        List<String> list = new ArrayList();
        // A null or empty result string starts the list empty, so every entry is appended by the
        // second loop.
        if (getResultString() != null && getResultString().length() > 0) {
            list = new ArrayList(Arrays.asList(getResultString().split(",")));
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!justList) {
                    // Matches entries whose storageName field equals the token's name, case
                    // included; for token "A:2.0" and entries of that storage with amounts 1.5 and
                    // 2.5, subAmount ends as 4.0 and the token becomes "A:4.0".
                    RealmResults<PriceItem> picked = getEntries().where().equalTo("storageName", list.get(i).split(":")[0], Case.SENSITIVE).findAll();
                    if (picked != null) {
                        // A boxed Double so it can start as null and take the first matching
                        // amount as is.
                        Double subAmount = null;
                        for (PriceItem child : picked) {
                            // When no entry matches, subAmount stays null and the token becomes
                            // its name followed by ":null".
                            if (subAmount == null) {
                                subAmount = child.getAmount();
                            } else {
                                subAmount = subAmount + child.getAmount();
                            }
                        }
                        // Only tokens that already carry ':' get the fresh sum; a bare label token
                        // is kept unchanged even in this mode.
                        if (list.get(i).contains(":")) {
                            list.set(i, list.get(i).split(":")[0] + ":" + subAmount);
                        } else {
                            list.set(i, list.get(i));
                        }
                    }
                }
            }
        }

        // Appends each entry whose label no token names: compared against the part before ':' when
        // justList is false and against the whole token when true; an entry labelled B with amount
        // 3.0 adds "B:3.0" or just "B".
        for (PriceItem child : (RealmList<PriceItem>) realmGet$entries()) {
            boolean found = false;
            for (String s : list) {
                boolean valid = false;
                if (!justList) {
                    valid = s.split(":")[0].equals(child.getLabel());
                } else {
                    valid = s.equals(child.getLabel());
                }
                if (valid) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                if (!justList) {
                    list.add(child.getLabel() + ":" + child.getAmount());
                } else {
                    list.add(child.getLabel());
                }
            }
        }

        // The tokens are handed to LineJoiner with ',' as separator and its text replaces
        // resultString; the example above passes A:4.0 and then B:3.0.
        LineJoiner joiner = new LineJoiner(",");
        for (String s : list) {
            joiner.add(s);
        }
        realmSet$resultString(joiner.toString());
    }

    /**
     * A null coupon clears code, expiration and description together, which makes isTaxable false.
     */
    public void setSourceInfo(Coupon coupon) {
        if (coupon == null) {
            realmSet$storageName(null);
            realmSet$purchasedAt(null);
            realmSet$expiry(null);
        } else {
            realmSet$storageName(coupon.getCode());
            realmSet$purchasedAt(coupon.getExpiration());
            realmSet$expiry(coupon.getDescription());
        }
    }

    /**
     * item must not be null. Maps item id to version, barcode to storage, name to tag and supplier
     * to comment, the same fields getItemId, getBarcode, getName and getSupplier read.
     */
    public void setFromItem(Item item) {
        realmSet$version(item.getItemId());
        realmSet$storage(item.getBarcode());
        realmSet$tag(item.getName());
        realmSet$comment(item.getSupplier());
    }

    /**
     * Counted total minus the on-hand figure stored in price: total 12.0 and price 10.0 give 2.0,
     * while a null total gives 0.0 whatever price holds.
     */
    public double getNetTotal() {
        if (realmGet$total() != null) {
            return realmGet$total() - realmGet$price();
        }
        return 0.0;
    }


    /**
     * 부가적인 정보를 입력한다.
     */
    public void setFromSupplier(Vendor vendor) {
        // A null vendor clears name, code and contact, so the three vendor getters return null.
        if (vendor == null) {
            realmSet$title(null);
            realmSet$source(null);
            realmSet$origin(null);
        } else {
            realmSet$title(vendor.getVendorName());
            realmSet$source(vendor.getVendorCode());
            realmSet$origin(vendor.getVendorContact());
        }
    }

    /**
     * Restricted estimate minus the on-hand restricted figure, each null read as 0: estimate 5.0
     * with maxEstimate null gives 5.0, and null with 2.0 gives -2.0.
     */
    public double getDifference() {
        return (realmGet$estimate() == null ? 0 : realmGet$estimate()) - (realmGet$maxEstimate() != null ? realmGet$maxEstimate() : 0);
    }

    /**
     * The title becomes category (column uniqueId) and the subtitle becomes unit; a null location
     * clears both.
     */
    public void setFromLocation(TitledItem location) {
        if (location == null) {
            realmSet$category(null);
            realmSet$unit(null);
        } else {
            realmSet$category(location.getTitle());
            realmSet$unit(location.getSubtitle());
        }
    }

    /**
     * entries must be non-null, which create and Recipe(long) ensure but the default constructor
     * does not.
     */
    public void addIngredient(Stock stock, double amount, boolean single, boolean active, boolean justList) {
        if (this.realmGet$entries().size() > 0) {
            PriceItem current = null;
            for (PriceItem child : (RealmList<PriceItem>) this.realmGet$entries()) {
                // Takes the first entry whose label equals the stock label ignoring case and whose
                // active flag equals active: with an active entry "Shelf A" at 2.0, adding 3.0 for
                // "shelf a" gives 5.0, or 3.0 when single is true. A null entry or stock label
                // never matches, so a new entry is added.
                if (child.getLabel() != null && child.getLabel().equalsIgnoreCase(stock.getLabel()) && child.isActive() == active) {
                    current = child;
                    break;
                }
            }
            if (current != null) {
                if (!single) {
                    current.setAmount(current.getAmount() + amount);
                } else {
                    current.setAmount(amount);
                }
                // Merging also rebuilds the result string, so stored counts stay current. Both a
                // merge and a new entry trigger the rebuild.
                rebuildStorageList(justList);
                return;
            }
        }
        // No match, or an empty list, appends a new PriceItem built from the stock, amount and
        // active flag.
        this.realmGet$entries().add(new PriceItem(stock, amount, active));
        rebuildStorageList(justList);
    }

    @Override
    public StockType getPriceType() {
        // type must not be null here; create always sets it. "Batch" also maps to NORMAL, and any
        // word outside the five, including create's "Unfound", gives UNKNOWN.
        if (realmGet$type().equalsIgnoreCase("Normal") || realmGet$type().equalsIgnoreCase("Batch")) {
            return StockType.NORMAL;
        } else if (realmGet$type().equalsIgnoreCase("Serial")) {
            return StockType.SERIAL;
        } else if (realmGet$type().equalsIgnoreCase("Matrix")) {
            return StockType.MATRIX;
        } else if (realmGet$type().equalsIgnoreCase("Weighted")) {
            return StockType.WEIGHTED;
        }
        return StockType.UNKNOWN;
    }

    @Override
    public boolean isTaxable() {
        // True only when a coupon with both a code and an expiration was stored by setSourceInfo,
        // or the same fields were set through setBatchNo and setBatchExpiryDate.
        return realmGet$storageName() != null && realmGet$purchasedAt() != null;
    }

    public void deleteFromRealm() {
        // Works only on a managed row and inside a write transaction, as Realm requires for
        // deleteFromRealm.
        RealmObject.deleteFromRealm(this);
    }

    /**
     * The ItemDetails getters below read back the fields setFromSupplier, setFromLocation,
     * setSourceInfo and setFromItem wrote, so a line built by create answers with its source
     * price's values until other setters change those fields.
     */
    @Override
    public String getVendorName() {
        return realmGet$title();
    }

    @Override
    public String getVendorCode() {
        return realmGet$source();
    }

    @Override
    public String getVendorContact() {
        return realmGet$origin();
    }

    @Override
    public String getTitle() {
        return realmGet$category();
    }

    @Override
    public String getSubtitle() {
        return realmGet$unit();
    }

    @Override
    public String getCode() {
        return realmGet$storageName();
    }

    @Override
    public Date getExpiration() {
        return realmGet$purchasedAt();
    }

    @Override
    public String getDescription() {
        return realmGet$expiry();
    }

    @Override
    public String getAlias() {
        return realmGet$alias();
    }

    @Override
    public String getBarcode() {
        return realmGet$storage();
    }

    @Override
    public String getName() {
        return realmGet$tag();
    }

    @Override
    public String getSupplier() {
        return realmGet$comment();
    }

    @Override
    public long getItemId() {
        return realmGet$version();
    }

    public long getCreated() {
        return realmGet$created();
    }

    public long getLocalId() {
        return realmGet$localId();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public String getComment() {
        return realmGet$comment();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getDetails() {
        return realmGet$details();
    }

    public double getPrice() {
        return realmGet$price();
    }

    public Double getTotal() {
        return realmGet$total();
    }

    public Double getEstimate() {
        return realmGet$estimate();
    }

    public Double getMaxEstimate() {
        return realmGet$maxEstimate();
    }

    public Date getLastUsed() {
        return realmGet$lastUsed();
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public String getResultString() {
        return realmGet$resultString();
    }

    public RealmList<PriceItem> getEntries() {
        return realmGet$entries();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    /**
     * Writes resultString, the field getStorageName and getShelf read, not the storageName field
     * that holds the coupon code; the next rebuildStorageList call rewrites what is set here.
     */
    public void setStorageName(String storageName) {
        realmSet$resultString(storageName);
    }

    public void setCount(double count) {
        realmSet$count(count);
    }

    public void setTally(double tally) {
        realmSet$tally(tally);
    }

    public void setRate(double rate) {
        realmSet$rate(rate);
    }

    public void setDetails(String details) {
        realmSet$details(details);
    }

    public void setMemo(String memo) {
        realmSet$memo(memo);
    }

    public void setSourceName(String sourceName) {
        realmSet$sourceName(sourceName);
    }

    public void setSurplus(double surplus) {
        realmSet$surplus(surplus);
    }

    public void setExtraInfo(String extraInfo) {
        realmSet$extraInfo(extraInfo);
    }

    public void setLocalId(long localId) {
        realmSet$localId(localId);
    }

    public void setBase(double base) {
        realmSet$base(base);
    }

    public void setBrand(String brand) {
        realmSet$brand(brand);
    }

    public void setWeight(double weight) {
        realmSet$weight(weight);
    }

    public void setUsed(double used) {
        realmSet$used(used);
    }

    public void setKind(String kind) {
        realmSet$kind(kind);
    }

    public void setPurchasedAt(Date purchasedAt) {
        realmSet$purchasedAt(purchasedAt);
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public void setBonus(double bonus) {
        realmSet$bonus(bonus);
    }

    public void setOffset(double offset) {
        realmSet$offset(offset);
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public void setMaxEstimate(Double maxEstimate) {
        realmSet$maxEstimate(maxEstimate);
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public void setSerial(String serial) {
        realmSet$serial(serial);
    }

    public void setExpiresAt(Date expiresAt) {
        realmSet$expiresAt(expiresAt);
    }

    public void setRatio(double ratio) {
        realmSet$ratio(ratio);
    }

    public void setTotal(Double total) {
        realmSet$total(total);
    }

    public void setSummary(String summary) {
        realmSet$summary(summary);
    }

    public void setNotes(String notes) {
        realmSet$notes(notes);
    }

    public void setStorageUnit(String storageUnit) {
        realmSet$storageUnit(storageUnit);
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public void setGroup(String group) {
        realmSet$group(group);
    }

    public void setOrigin(String origin) {
        realmSet$origin(origin);
    }

    public void setEstimate(Double estimate) {
        realmSet$estimate(estimate);
    }

    public void setAdjusted(double adjusted) {
        realmSet$adjusted(adjusted);
    }

    public void setResultString(String resultString) {
        realmSet$resultString(resultString);
    }

    public void setCost(double cost) {
        realmSet$cost(cost);
    }

    public void setActive(boolean active) {
        realmSet$active(active);
    }

    /** Whether this line is marked deleted (the flag setDeleted writes). */
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    /**
     * Same flag as setRestrictStock, stored in the column isRestrictStock.
     */
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * Only Normal, Batch, Serial, Matrix and Weighted, in any case, give a known StockType from
     * getPriceType.
     */
    public void setType(String type) {
        realmSet$type(type);
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public void setSpent(double spent) {
        realmSet$spent(spent);
    }

    public void setLastUsed(Date lastUsed) {
        realmSet$lastUsed(lastUsed);
    }

    public void setStorage(String storage) {
        realmSet$storage(storage);
    }

    public void setVersion(long version) {
        realmSet$version(version);
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public String getSerial() {
        return realmGet$serial();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    /**
     * Writes expiry, the coupon description field that getDescription and getBatchOutletId return.
     */
    public void setDescription(String description) {
        realmSet$expiry(description);
    }

    // Accessors under the stored column names (the stock take line's schema), over the fields of the
    // accessors above that the item details, ItemMapper and ProductToModelMapper read and write.
    public String getAlternateLookUp() {
        return realmGet$comment();
    }

    public String getAlternateSerialNo() {
        return realmGet$serial();
    }

    public double getAverageCost() {
        return realmGet$used();
    }

    /**
     * Reads extraInfo; getBarcode, spelled with a small c, reads storage instead, the item barcode
     * setFromItem stored.
     */
    public String getBarCode() {
        return realmGet$extraInfo();
    }

    public Date getBatchExpiryDate() {
        return realmGet$purchasedAt();
    }

    public String getBatchNo() {
        return realmGet$storageName();
    }

    public String getBatchOutletId() {
        return realmGet$expiry();
    }

    public String getBranchId() {
        return realmGet$group();
    }

    public String getBrand() {
        return realmGet$brand();
    }

    public String getCategory3() {
        return realmGet$reference();
    }

    public double getCustomCost() {
        return realmGet$bonus();
    }

    public double getCustomPrice() {
        return realmGet$base();
    }

    public java.util.Date getDateTime() {
        return realmGet$expiresAt();
    }

    public String getDepartmentCode() {
        return realmGet$sourceName();
    }

    public double getEmployeePrice() {
        return realmGet$surplus();
    }

    public double getGainLoss() {
        return realmGet$adjusted();
    }

    /**
     * Same field as getSubtitle: the location subtitle.
     */
    public String getGroupName() {
        return realmGet$unit();
    }

    public long getId() {
        return realmGet$localId();
    }

    public String getInStoreLocation() {
        return realmGet$details();
    }

    /**
     * Same field as getBarcode and getResult: the item barcode.
     */
    public String getItemCode() {
        return realmGet$storage();
    }

    public long getItemId3() {
        return realmGet$version();
    }

    public double getManufacturerSuggestedRetailPrice() {
        return realmGet$cost();
    }

    public String getMatrixBarcode() {
        return realmGet$title();
    }

    public String getMatrixX() {
        return realmGet$source();
    }

    public String getMatrixY() {
        return realmGet$origin();
    }

    /**
     * Same field as getName: the item name in tag.
     */
    public String getName2() {
        return realmGet$tag();
    }

    /**
     * The on-hand quantity is price, so getNetTotal is the physical quantity minus this value.
     */
    public double getOnHandQuantity() {
        return realmGet$price();
    }

    public Double getOnhandRestrictedQuantity() {
        return realmGet$maxEstimate();
    }

    public String getPackageId() {
        return realmGet$storageUnit();
    }

    public Double getPhysicalQuantity() {
        return realmGet$total();
    }

    public boolean getRestrictStock() {
        return realmGet$deleted();
    }

    /**
     * Restricted quantity is estimate and onhand restricted quantity is maxEstimate, so
     * getDifference subtracts the second from the first.
     */
    public Double getRestrictedQuantity() {
        return realmGet$estimate();
    }

    public double getSalePrice() {
        return realmGet$weight();
    }

    public String getSavedBy() {
        return realmGet$kind();
    }

    /**
     * Same field as getStorageName and getResultString.
     */
    public String getShelf() {
        return realmGet$resultString();
    }

    public String getStockAdjustType() {
        return realmGet$label();
    }

    public long getStockTakeId() {
        return realmGet$created();
    }

    /**
     * Returns name, the label create was given.
     */
    public String getStockTakeUid() {
        return realmGet$name();
    }

    /**
     * The same list as getEntries; the unchecked cast only narrows the raw type realmGet$entries
     * declares.
     */
    public RealmList<PriceItem> getStorages() {
        return (RealmList<PriceItem>) realmGet$entries();
    }

    public String getTariffCode() {
        return realmGet$summary();
    }

    public String getTariffDescription() {
        return realmGet$notes();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUid() {
        return realmGet$uuid();
    }

    public String getUniqueId() {
        return realmGet$category();
    }

    public String getUom() {
        return realmGet$memo();
    }

    public double getUomEnterQuantity() {
        return realmGet$count();
    }

    public double getUomFactor() {
        return realmGet$ratio();
    }

    public double getUomQuantity() {
        return realmGet$rate();
    }

    public Date getUpdatedOn() {
        return realmGet$lastUsed();
    }

    public String getVendor() {
        return realmGet$alias();
    }

    public double getWebDealerPrice() {
        return realmGet$spent();
    }

    public double getWebPrice() {
        return realmGet$tally();
    }

    public double getWholeSalePrice() {
        return realmGet$offset();
    }

    /**
     * Same flag as isActive.
     */
    public boolean isStatus() {
        return realmGet$active();
    }

    public void setAlternateLookUp(String value) {
        realmSet$comment(value);
    }

    public void setAlternateSerialNo(String value) {
        realmSet$serial(value);
    }

    public void setAverageCost(double value) {
        realmSet$used(value);
    }

    public void setBarCode(String value) {
        realmSet$extraInfo(value);
    }

    public void setBatchExpiryDate(Date value) {
        realmSet$purchasedAt(value);
    }

    public void setBatchNo(String value) {
        realmSet$storageName(value);
    }

    public void setBatchOutletId(String value) {
        realmSet$expiry(value);
    }

    public void setBranchId(String value) {
        realmSet$group(value);
    }

    /**
     * Same field as setBrand.
     */
    public void setBrand2(String value) {
        realmSet$brand(value);
    }

    public void setCategory3(String value) {
        realmSet$reference(value);
    }

    public void setCustomCost(double value) {
        realmSet$bonus(value);
    }

    public void setCustomPrice(double value) {
        realmSet$base(value);
    }

    public void setDateTime(java.util.Date value) {
        realmSet$expiresAt(value);
    }

    public void setDepartmentCode(String value) {
        realmSet$sourceName(value);
    }

    public void setEmployeePrice(double value) {
        realmSet$surplus(value);
    }

    public void setGainLoss(double value) {
        realmSet$adjusted(value);
    }

    public void setGroupName(String value) {
        realmSet$unit(value);
    }

    public void setId(long value) {
        realmSet$localId(value);
    }

    public void setInStoreLocation(String value) {
        realmSet$details(value);
    }

    public void setItemCode(String value) {
        realmSet$storage(value);
    }

    /**
     * Writes version, the item id column itemId.
     */
    public void setItemId(long value) {
        realmSet$version(value);
    }

    public void setManufacturerSuggestedRetailPrice(double value) {
        realmSet$cost(value);
    }

    public void setMatrixBarcode(String value) {
        realmSet$title(value);
    }

    public void setMatrixX(String value) {
        realmSet$source(value);
    }

    public void setMatrixY(String value) {
        realmSet$origin(value);
    }

    /**
     * Writes tag, which getName reads; the name field set by create is reached only through
     * setStockTakeUid.
     */
    public void setName(String value) {
        realmSet$tag(value);
    }

    public void setOnHandQuantity(double value) {
        realmSet$price(value);
    }

    public void setOnhandRestrictedQuantity(Double value) {
        realmSet$maxEstimate(value);
    }

    public void setPackageId(String value) {
        realmSet$storageUnit(value);
    }

    /**
     * setQuantity passes through here; null means not counted, as refresh uses.
     */
    public void setPhysicalQuantity(Double value) {
        realmSet$total(value);
    }

    public void setRestrictStock(boolean value) {
        realmSet$deleted(value);
    }

    public void setRestrictedQuantity(Double value) {
        realmSet$estimate(value);
    }

    public void setSalePrice(double value) {
        realmSet$weight(value);
    }

    public void setSavedBy(String value) {
        realmSet$kind(value);
    }

    public void setShelf(String value) {
        realmSet$resultString(value);
    }

    public void setStatus(boolean value) {
        realmSet$active(value);
    }

    public void setStockAdjustType(String value) {
        realmSet$label(value);
    }

    public void setStockTakeId(long value) {
        realmSet$created(value);
    }

    public void setStockTakeUid(String value) {
        realmSet$name(value);
    }

    /**
     * Replaces the entry list that addIngredient and addStorageQuantity merge into.
     */
    public void setStorages(RealmList<PriceItem> value) {
        realmSet$entries(value);
    }

    public void setTariffCode(String value) {
        realmSet$summary(value);
    }

    public void setTariffDescription(String value) {
        realmSet$notes(value);
    }

    /**
     * Same field as setType, with the same rule for which words getPriceType recognises.
     */
    public void setType2(String value) {
        realmSet$type(value);
    }

    /**
     * Writes the primary key field, column uid.
     */
    public void setUid(String value) {
        realmSet$uuid(value);
    }

    /**
     * Writes category, the field getTitle also reads.
     */
    public void setUniqueId(String value) {
        realmSet$category(value);
    }

    public void setUom(String value) {
        realmSet$memo(value);
    }

    public void setUomEnterQuantity(double value) {
        realmSet$count(value);
    }

    public void setUomFactor(double value) {
        realmSet$ratio(value);
    }

    public void setUomQuantity(double value) {
        realmSet$rate(value);
    }

    public void setUpdatedOn(Date value) {
        realmSet$lastUsed(value);
    }

    public void setVendor(String value) {
        realmSet$alias(value);
    }

    public void setWebDealerPrice(double value) {
        realmSet$spent(value);
    }

    public void setWebPrice(double value) {
        realmSet$tally(value);
    }

    public void setWholeSalePrice(double value) {
        realmSet$offset(value);
    }

    // Line values StockTakeActivity reads and writes.
    /** The storage the line was counted in: its shelf. */
    public String getStorageName() { return realmGet$resultString(); }
    /**
     * Plain field read and written directly through getRemark and setRemark rather than a
     * realmGet$/realmSet$ pair.
     */
    private String remark;
    /**
     * Set on every addStorageQuantity call; only its getter reads it in this class.
     */
    private boolean useDefaultDelimiter;
    public String getRemark() { return remark; }
    public void setRemark(String value) { remark = value; }
    public boolean isUseDefaultDelimiter() { return useDefaultDelimiter; }
    public void setUseDefaultDelimiter(boolean value) { useDefaultDelimiter = value; }

    /** Sets the line's counted (physical) quantity. */
    public void setQuantity(double value) { setPhysicalQuantity(value); }

    /** The restricted on-hand figure: the onhand restricted quantity. */
    public void setRestrictedOnHandQuantity(Double value) { setOnhandRestrictedQuantity(value); }

    /**
     * Records a count of the item in its storage on this line: an entry of the same storage and
     * origin (segment or hand count) takes the quantity (overwrite) or adds it; otherwise a new
     * entry is added. Runs inside the caller's transaction.
     */
    public void addStorageQuantity(app.feed.api.CostedItem item, double quantity, boolean overwrite, boolean fromSegment,
            boolean useDefaultDelimiter) {
        // The delimiter choice is stored before anything else, so it is recorded even when an
        // existing entry is merged and the method returns early.
        setUseDefaultDelimiter(useDefaultDelimiter);
        // A row from the default constructor has no list yet, so one is created here, unlike
        // addIngredient, which expects a list.
        if (getStorages() == null) {
            setStorages(new RealmList<PriceItem>());
        }
        for (PriceItem storage : getStorages()) {
            // Label match is exact, case included, unlike addIngredient: an entry "B2" counted by
            // hand at 4.0 becomes 7.0 when 3.0 more is added by hand, or 3.0 with overwrite; a
            // null item label never matches.
            if (storage.isActive() == fromSegment && storage.getLabel() != null
                    && storage.getLabel().equals(item.getLabel())) {
                storage.setAmount(overwrite ? quantity : storage.getAmount() + quantity);
                return;
            }
        }
        // Neither path calls rebuildStorageList, so resultString keeps its old text until
        // something rebuilds it.
        getStorages().add(new PriceItem(item, quantity, fromSegment));
    }

    // The unit text (the location subtitle setFromLocation stores) and the notes, as
    // app/inventory/ui/StockItemAdapter shows them (added by items).
    public String getUnit() {
        return realmGet$unit();
    }

    public String getNotes() {
        return realmGet$notes();
    }
    // The line's storage label as app/stocktake/segment/StockTakeItemListFragment's quantity
    // dialog shows and sets it (the storage field).
    public String getResult() {
        return realmGet$storage();
    }

    /**
     * Writes storage, the same item barcode field setItemCode and setFromItem write.
     */
    public void setResult(String storage) {
        realmSet$storage(storage);
    }

    /**
     * Clears what was counted on the line (the quantity dialog's Clear): the counted total and the
     * estimate go back to null, which the screens show as not counted.
     */
    public void refresh() {
        // Clears total and estimate only; entries, resultString and maxEstimate keep their values.
        setTotal(null);
        setEstimate(null);
    }
}
