/*
 * Stores one checked line as a Realm object keyed by uid and tied to its session through
 * parentUid. An item is built either with the long positional constructor or with Builder. build()
 * passes the Builder's collected values in the constructor's order. The getters required by
 * ItemDetails read fields whose names differ from theirs, so a value written by one Builder method
 * comes back from a getter with another name. Every public accessor goes through the
 * realmGet$/realmSet$ pair, so the same code works whether the instance is a plain object or one
 * Realm manages.
 */
package app.transfer3;

import app.feed.api.ItemDetails;
import app.feed.api.StockType;

import g9.LogTags;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.app_transfer3_TransferItemCheckItemRealmProxyInterface;

import java.util.Date;

public class TransferItemCheckItem implements RealmModel, ItemDetails,
        app_transfer3_TransferItemCheckItemRealmProxyInterface {

    private static final String TAG = LogTags.makeTag("TransferItemCheckItem");

    /**
     * Primary key. saveItem replaces the stored item with this uid, and findItemByUid looks it up.
     */
    @PrimaryKey
    private String uid;

    /**
     * Uid of the owning TransferItemCheckSession. deleteItemsByParentUid matches on this field,
     * and getSupplier returns it.
     */
    private String parentUid;
    private String personName;
    private Date receivedDate;
    /**
     * Stored under the column name itemCode. Builder.code and setBatchNumber write it, and getCode
     * reads it.
     */
    @RealmField(name = "itemCode")
    private String batchNumber;
    private String productName;

    /**
     * Always set to the time of construction. modifyDateTime starts as the same value.
     */
    private Date dateTime;
    private String groupName;
    private String category;
    private String unit;
    private String description;
    private String comment;
    private String title;
    private String subtitle;
    private String reference;
    private String barcode;
    /**
     * Builder.remoteId and setVersion both write this field. remoteId stores 0 for a new line.
     */
    private long version;
    private boolean passed;
    private boolean synced;
    private String remark;
    private String code;
    private long itemId;
    /**
     * Stored under the column name itemName. Builder.name and setPhotoPath write it, and getName
     * reads it.
     */
    @RealmField(name = "itemName")
    private String photoPath;
    /**
     * Only setSignature or the constructor's signature argument fills this field. getCategory
     * returns it.
     */
    private String signature;
    private String resultCode;
    private String reason;
    private String result;
    private String notes;
    /**
     * Stored under the column name quantity. TransferItemCheckSession.getTotalScore adds this
     * value up over a session's items.
     */
    @RealmField(name = "quantity")
    private double score;
    private String imageUrl;
    /**
     * Written by priceTypeId or setStatus. getPriceType turns it into a StockType through
     * StockType.getEnum.
     */
    private int status;
    /**
     * Boxed Double, so it can be null when no cost was given. Builder.cost auto-boxes its double
     * argument.
     */
    private Double weight;
    private String deviceName;
    private String batchCode;
    private String outletName;
    private String locationName;
    private String contactName;
    private String shortCode;
    private Date modifyDateTime;

    /**
     * Realm needs a public no-argument constructor for model classes. Every field starts null,
     * zero or false here.
     */
    public TransferItemCheckItem() {
    }

    /**
     * Arguments are positional, and many neighbouring ones are Strings. Swapping two in a call
     * such as build() still compiles but stores values in the wrong fields. No dateTime or
     * modifyDateTime argument is taken.
     */
    public TransferItemCheckItem(String uid, String parentUid, String personName,
                                 Date receivedDate, String batchNumber, String productName, String groupName,
                                 String deviceName,
                                 String batchCode,
                                 String outletName,
                                 String locationName, String contactName, String shortCode,
                                 String category, String description,
                                 String unit, String comment, String title, String subtitle,
                                 String reference, String barcode, long version,
                                 boolean passed, boolean synced, String remark, String code,
                                 long itemId, String photoPath, String signature, String resultCode,
                                 String reason, String result,
                                 String notes, double score, String imageUrl, int status, Double weight) {
        this.realmSet$uid(uid);
        this.realmSet$parentUid(parentUid);
        this.realmSet$personName(personName);
        this.realmSet$receivedDate(receivedDate);
        this.realmSet$batchNumber(batchNumber);
        this.realmSet$productName(productName);
        // Set to the current time regardless of the caller, so each new item carries the moment it
        // was made.
        this.realmSet$dateTime(new Date());
        this.realmSet$groupName(groupName);
        this.realmSet$deviceName(deviceName);
        this.realmSet$batchCode(batchCode);
        this.realmSet$outletName(outletName);
        this.realmSet$locationName(locationName);
        this.realmSet$contactName(contactName);
        this.realmSet$shortCode(shortCode);
        this.realmSet$category(category);
        this.realmSet$description(description);
        this.realmSet$unit(unit);
        this.realmSet$comment(comment);
        this.realmSet$title(title);
        this.realmSet$subtitle(subtitle);
        this.realmSet$reference(reference);
        this.realmSet$barcode(barcode);
        this.realmSet$version(version);
        this.realmSet$passed(passed);
        this.realmSet$synced(synced);
        this.realmSet$remark(remark);
        this.realmSet$code(code);
        this.realmSet$itemId(itemId);
        this.realmSet$photoPath(photoPath);
        this.realmSet$signature(signature);
        this.realmSet$resultCode(resultCode);
        this.realmSet$reason(reason);
        this.realmSet$result(result);
        // Copies the dateTime value just set, so on a fresh item both fields hold the same Date
        // instance.
        this.realmSet$modifyDateTime(realmGet$dateTime());
        this.realmSet$notes(notes);
        this.realmSet$score(score);
        this.realmSet$imageUrl(imageUrl);
        this.realmSet$status(status);
        this.realmSet$weight(weight);
    }

    /**
     * Gathers values for an item; only the uid is required at construction. Several pairs of
     * methods write the same field, for example taxable and setPassed, so the last call wins.
     */
    public static class Builder {

        private String uid;
        private String parentUid;
        private String personName;
        private Date receivedDate;
        private String batchNumber;
        private String productName;
        private String groupName;
        private String deviceName;
        private String batchCode;
        private String outletName;
        private String locationName;
        private String contactName;
        private String shortCode;
        private String category;
        private String description;
        private String unit;
        private String comment;
        private String title;
        private String subtitle;
        private String reference;
        private String barcode;
        private long version;
        private boolean passed;
        private boolean synced;
        private String remark;
        private String code;
        private long itemId;
        private String photoPath;
        private String signature;
        private String resultCode;
        private String reason;
        private String result;
        private String notes;
        private double score;
        private String imageUrl;
        private int status;
        private Double weight;

        private Date dateTime;
        private Date modifyDateTime;

        /**
         * The uid becomes the item's primary key; every other field keeps its Java default until a
         * setter runs.
         */
        public Builder(String uid) {
            this.uid = uid;
            this.modifyDateTime = this.dateTime = new Date();
        }

        public Builder setItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
            return this;
        }

        public Builder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder setResultCode(String resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setResult(String result) {
            this.result = result;
            return this;
        }

        public Builder setModifyDateTime(Date modifyDateTime) {
            this.modifyDateTime = modifyDateTime;
            return this;
        }

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder setScore(double score) {
            this.score = score;
            return this;
        }

        public Builder setSynced(boolean synced) {
            this.synced = synced;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setWeight(Double weight) {
            this.weight = weight;
            return this;
        }

        /**
         * Each call creates a new item from the current values, so one builder can produce several
         * items.
         */
        public TransferItemCheckItem build() {
            return new TransferItemCheckItem(uid, parentUid, personName, receivedDate, batchNumber, productName,
                    groupName, deviceName, batchCode, outletName, locationName, contactName, shortCode,
                    category, description, unit, comment, title, subtitle, reference, barcode, version,
                    passed, synced, remark, code, itemId, photoPath, signature, resultCode, reason, result,
                    notes, score, imageUrl, status, weight);
        }

        public Builder setParentUid(String parentUid) {
            this.parentUid = parentUid;
            return this;
        }

        public Builder setPersonName(String personName) {
            this.personName = personName;
            return this;
        }

        public Builder setPassed(boolean passed) {
            this.passed = passed;
            return this;
        }

        public Builder setReceivedDate(Date receivedDate) {
            this.receivedDate = receivedDate;
            return this;
        }

        public Builder setBatchNumber(String batchNumber) {
            this.batchNumber = batchNumber;
            return this;
        }

        public Builder setProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder setDateTime(Date dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setReference(String reference) {
            this.reference = reference;
            return this;
        }

        public Builder setBarcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setBatchCode(String batchCode) {
            this.batchCode = batchCode;
            return this;
        }

        public Builder setOutletName(String outletName) {
            this.outletName = outletName;
            return this;
        }

        public Builder setLocationName(String locationName) {
            this.locationName = locationName;
            return this;
        }

        public Builder setContactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        public Builder setShortCode(String shortCode) {
            this.shortCode = shortCode;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setVersion(long version) {
            this.version = version;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        // Fluent names the cart (app/cart2/CartController) builds its lines with. Each writes the
        // field the item's ItemDetails getter reads back (getName -> photoPath, getDescription ->
        // productName, getBarcode -> code, getCode -> batchNumber, getTitle -> imageUrl,
        // getExpiration -> receivedDate, isTaxable -> passed, getPriceType -> status,
        // getVendorName/Code/Contact -> resultCode/reason/result, getSupplier -> parentUid, the
        // session uid); the pricing row's own texts go to category/description/title/barcode
        // (getItemCategory/getItemDescription/getItemTitle/getItemBarcode).
        public Builder label(String label) { this.personName = label; return this; }
        /**
         * Writes the same field as setSubtitle; getSubtitle reads it.
         */
        public Builder subtitle(String subtitle) { this.subtitle = subtitle; return this; }
        /**
         * Same field as setPassed; isTaxable reads it.
         */
        public Builder taxable(boolean taxable) { this.passed = taxable; return this; }
        /**
         * Same field as setReceivedDate; getExpiration reads it.
         */
        public Builder expiration(Date expiration) { this.receivedDate = expiration; return this; }
        /**
         * Same field as setReason; if both are called, the later one wins.
         */
        public Builder vendorCode(String vendorCode) { this.reason = vendorCode; return this; }
        /**
         * Same field as setResultCode; getVendorName reads it.
         */
        public Builder vendorName(String vendorName) { this.resultCode = vendorName; return this; }
        /**
         * Same field as setResult; getVendorContact reads it.
         */
        public Builder vendorContact(String vendorContact) { this.result = vendorContact; return this; }
        /**
         * Writes productName. productDescription and setDescription write description instead,
         * which getItemDescription reads.
         */
        public Builder description(String description) { this.productName = description; return this; }
        /**
         * Same field as setPhotoPath.
         */
        public Builder name(String name) { this.photoPath = name; return this; }
        /**
         * code(x) and setCode(x) write different fields: this one writes batchNumber (column
         * itemCode), and setCode writes code.
         */
        public Builder code(String code) { this.batchNumber = code; return this; }
        /**
         * barcode(x) writes code. productBarcode and setBarcode write barcode. getBarcode reads
         * code, and getItemBarcode reads barcode.
         */
        public Builder barcode(String barcode) { this.code = barcode; return this; }
        /**
         * Same field as setItemId; getItemId reads it.
         */
        public Builder itemId(long itemId) { this.itemId = itemId; return this; }
        public Builder remark(String remark) { this.remark = remark; return this; }
        /**
         * Same field as setScore.
         */
        public Builder score(double score) { this.score = score; return this; }
        /** The id of the line's stock type; read back by getPriceType. */
        public Builder priceTypeId(int priceTypeId) { this.status = priceTypeId; return this; }
        /** The name of the line's stock type, kept in notes. */
        public Builder priceTypeName(String priceTypeName) { this.notes = priceTypeName; return this; }
        /** The owning cart session's uid (parentUid). */
        public Builder sessionUid(String sessionUid) { this.parentUid = sessionUid; return this; }
        /** The server id of the line (0 for a new line), kept in version. */
        public Builder remoteId(long remoteId) { this.version = remoteId; return this; }
        /** Whether the item is a vendor item, kept in synced. */
        public Builder vendorItem(boolean vendorItem) { this.synced = vendorItem; return this; }
        /** The line's unit cost, kept in weight. */
        public Builder cost(double cost) { this.weight = cost; return this; }
        /** build() stamps both dates with the time of construction, as the constructor does. */
        public Builder createdAt(Date createdAt) { this.dateTime = createdAt; return this; }
        public Builder updatedAt(Date updatedAt) { this.modifyDateTime = updatedAt; return this; }
        /**
         * The item's supplier has no field of its own: getSupplier reads parentUid, which holds
         * the session uid, so the supplier is not kept.
         */
        public Builder supplier(String supplier) { return this; }
        public Builder groupName(String groupName) { this.groupName = groupName; return this; }
        public Builder deviceName(String deviceName) { this.deviceName = deviceName; return this; }
        public Builder batchCode(String batchCode) { this.batchCode = batchCode; return this; }
        public Builder outletName(String outletName) { this.outletName = outletName; return this; }
        public Builder locationName(String locationName) { this.locationName = locationName; return this; }
        public Builder contactName(String contactName) { this.contactName = contactName; return this; }
        public Builder shortCode(String shortCode) { this.shortCode = shortCode; return this; }
        public Builder category(String category) { this.category = category; return this; }
        /**
         * Writes description, the field setDescription also writes, unlike description(), which
         * writes productName.
         */
        public Builder productDescription(String description) { this.description = description; return this; }
        public Builder unit(String unit) { this.unit = unit; return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder reference(String reference) { this.reference = reference; return this; }
        /**
         * Same field as setBarcode; getItemBarcode reads it.
         */
        public Builder productBarcode(String barcode) { this.barcode = barcode; return this; }
        /**
         * The pricing row's subtitle has no field of its own (subtitle holds the item's
         * subtitle), so it is not kept.
         */
        public Builder productSubtitle(String subtitle) { return this; }
    }

    public String getUid() {
        return realmGet$uid();
    }

    @Override
    public String getName() {
        return realmGet$photoPath();
    }

    /**
     * Reads signature, not the category field. The category field comes back from getItemCategory.
     */
    @Override
    public String getCategory() {
        return realmGet$signature();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    @Override
    public boolean isTaxable() {
        return realmGet$passed();
    }

    /**
     * Converts the stored int, written by priceTypeId or setStatus, with StockType.getEnum.
     */
    @Override
    public StockType getPriceType() {
        return StockType.getEnum(realmGet$status());
    }

    @Override
    public String getDescription() {
        // Reads productName, which Builder.description fills.
        return realmGet$productName();
    }

    @Override
    public String getSupplier() {
        return realmGet$parentUid();
    }

    @Override
    public String getVendorName() {
        return realmGet$resultCode();
    }

    @Override
    public String getVendorCode() {
        return realmGet$reason();
    }

    @Override
    public String getVendorContact() {
        return realmGet$result();
    }

    @Override
    public String getTitle() {
        // Reads imageUrl, which Builder.setImageUrl fills. The title field is returned by
        // getItemTitle.
        return realmGet$imageUrl();
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    @Override
    public String getCode() {
        // Reads batchNumber, not the code field; getBarcode reads code.
        return realmGet$batchNumber();
    }

    @Override
    public String getBarcode() {
        return realmGet$code();
    }

    @Override
    public Date getExpiration() {
        // Reads receivedDate, which Builder.expiration and setReceivedDate both write.
        return realmGet$receivedDate();
    }

    public String getPersonName() {
        return realmGet$personName();
    }

    @Override
    public long getItemId() {
        return realmGet$itemId();
    }

    /**
     * Holds what Builder.remoteId stored, 0 for a new line.
     */
    public long getVersion() {
        return realmGet$version();
    }

    /**
     * Holds what Builder.vendorItem stored.
     */
    public boolean isSynced() {
        return realmGet$synced();
    }

    public String getComment() {
        return realmGet$comment();
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public Date getDateTime() {
        return realmGet$dateTime();
    }

    /**
     * Equal to getDateTime on a new item, since the constructor copies one into the other.
     */
    public Date getModifyDateTime() {
        return realmGet$modifyDateTime();
    }

    /**
     * Holds the stock type name passed to Builder.priceTypeName.
     */
    public String getNotes() {
        return realmGet$notes();
    }

    public double getScore() {
        return realmGet$score();
    }

    /**
     * On an item Realm manages, this must run inside a write transaction, as must setWeight.
     */
    public void setScore(double score) {
        realmSet$score(score);
    }

    public Double getWeight() {
        // May return null when no cost was set.
        return realmGet$weight();
    }

    public void setWeight(Double weight) {
        realmSet$weight(weight);
    }

    public String getReference() {
        return realmGet$reference();
    }

    public String getDeviceName() {
        return realmGet$deviceName();
    }

    public String getBatchCode() {
        return realmGet$batchCode();
    }

    public String getOutletName() {
        return realmGet$outletName();
    }

    public String getLocationName() {
        return realmGet$locationName();
    }

    public String getContactName() {
        return realmGet$contactName();
    }

    public String getShortCode() {
        return realmGet$shortCode();
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    /**
     * Reads the category field; getCategory reads signature instead.
     */
    public String getItemCategory() {
        return realmGet$category();
    }

    /**
     * Reads description, written by productDescription or setDescription.
     */
    public String getItemDescription() {
        return realmGet$description();
    }

    /**
     * Reads title; getTitle reads imageUrl instead.
     */
    public String getItemTitle() {
        return realmGet$title();
    }

    /**
     * Reads barcode, written by productBarcode or setBarcode.
     */
    public String getItemBarcode() {
        return realmGet$barcode();
    }

    /**
     * These pairs implement the Realm proxy interface. For a managed object, Realm's proxy
     * subclass overrides them to read and write the database, which is why every public accessor
     * calls them instead of touching the fields.
     */
    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public String realmGet$parentUid() {
        return parentUid;
    }

    @Override
    public void realmSet$parentUid(String uid) {
        this.parentUid = uid;
    }

    @Override
    public void realmSet$personName(String personName) {
        this.personName = personName;
    }

    @Override
    public String realmGet$personName() {
        return personName;
    }

    @Override
    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }


    @Override
    public void realmSet$dateTime(Date datetime) {
        this.dateTime = datetime;
    }

    @Override
    public Date realmGet$dateTime() {
        return dateTime;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public void realmSet$receivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    @Override
    public Date realmGet$receivedDate() {
        return receivedDate;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }

    @Override
    public long realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$passed(boolean passed) {
        this.passed = passed;
    }

    @Override
    public boolean realmGet$passed() {
        return passed;
    }

    @Override
    public void realmSet$synced(boolean synced) {
        this.synced = synced;
    }

    @Override
    public boolean realmGet$synced() {
        return synced;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$itemId(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public long realmGet$itemId() {
        return itemId;
    }

    @Override
    public void realmSet$batchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    @Override
    public String realmGet$batchCode() {
        return batchCode;
    }

    @Override
    public void realmSet$deviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String realmGet$deviceName() {
        return deviceName;
    }

    @Override
    public void realmSet$batchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    @Override
    public String realmGet$batchNumber() {
        return batchNumber;
    }

    @Override
    public void realmSet$contactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public String realmGet$contactName() {
        return contactName;
    }

    @Override
    public void realmSet$photoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    @Override
    public String realmGet$photoPath() {
        return photoPath;
    }

    @Override
    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    @Override
    public String realmGet$signature() {
        return signature;
    }

    @Override
    public void realmSet$resultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String realmGet$resultCode() {
        return resultCode;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public void realmSet$result(String result) {
        this.result = result;
    }

    @Override
    public String realmGet$result() {
        return result;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$score(double score) {
        this.score = score;
    }

    @Override
    public double realmGet$score() {
        return score;
    }

    @Override
    public void realmSet$outletName(String outletName) {
        this.outletName = outletName;
    }

    @Override
    public String realmGet$outletName() {
        return outletName;
    }

    @Override
    public void realmSet$locationName(String locationName) {
        this.locationName = locationName;
    }

    @Override
    public String realmGet$locationName() {
        return locationName;
    }

    @Override
    public void realmSet$shortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    @Override
    public String realmGet$shortCode() {
        return shortCode;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$modifyDateTime(Date modifyDateTime) {
        this.modifyDateTime = modifyDateTime;
    }

    @Override
    public Date realmGet$modifyDateTime() {
        return modifyDateTime;
    }

    @Override
    public void realmSet$weight(Double weight) {
        this.weight = weight;
    }

    @Override
    public Double realmGet$weight() {
        return weight;
    }
}
