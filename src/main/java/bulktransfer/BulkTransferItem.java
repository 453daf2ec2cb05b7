/*
 * Stores one scanned line of a bulk transfer as a Realm object keyed by a random UUID string.
 * Values come from a PricedItem through the bind methods, either on a managed copy in create or on
 * an unmanaged object in the PricedItem constructor. They can also be set field by field through
 * ItemBuilder and the full constructor. Most ItemDetails getters read the bound fields back under
 * the source's own names, so a bound item answers getName, getBarcode, getVendorName and the rest
 * with the values it was given. BulkTransferSession splits and weighs these items by the label
 * field.
 */
package bulktransfer;

import g9.LogTags;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

import app.feed.api.Coupon;
import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.PricedItem;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

public class BulkTransferItem implements RealmModel, ItemDetails {
    private final static String TAG = LogTags.makeTag("BulkTransferReceiveItem");

    @PrimaryKey
    private String uid;
    private Long seq;
    private long offset;
    /**
     * Holds the source's item id, not a byte size; getItemId returns it.
     */
    private long size;
    /**
     * Holds a StockType id taken from source.getPriceType().getId(); getPriceType turns it back
     * with StockType.getEnum.
     */
    private int itemType;
    private String code;
    private String subCode;
    private String name;
    private String remark;
    /**
     * Read back by isTaxable. Only ItemBuilder and the full constructor set it; create and the
     * PricedItem constructor leave it false and record the pack choice in label and note instead.
     */
    private boolean packLabel;
    private String batch;
    private String location;
    private Date receiveDate;

    // sku, ean, lot
    private String sku;
    private String ean;
    private String lot;

    // pallet, carton
    private String pallet;
    private String carton;

    // count, serial, reference, weight, note, label, barcode
    private Long count;
    private String serial;
    private String reference;
    private double weight;
    private String note;
    /**
     * When filled by create or the PricedItem constructor, this is either "Pack Label" or "Item
     * Code". BulkTransferSession compares it ignoring case to decide which items are pack labels.
     */
    private String label;
    private String barcode;
    private Date createDate;
    private Date updateDate;

    /**
     * Must run inside a write transaction on realm, because copyToRealm and every setter applied
     * afterwards write to the managed copy. source must not be null: bindItemSource reads it first
     * and would throw before anything else is bound. The managed copy is returned, not the local
     * object built here.
     */
    public static BulkTransferItem create(Realm realm, String barcode, PricedItem source, boolean packLabel, String palletCode) {
        final BulkTransferItem item = new BulkTransferItem();
        // uid is the primary key and has to be set before copyToRealm, because a managed object's
        // primary key cannot be changed afterwards.
        item.uid = UUID.randomUUID().toString();
        item.barcode = barcode;

        BulkTransferItem retItem = realm.copyToRealm(item);
        // Link to source.
        retItem.bindItemSource(source);
        retItem.bindLocation(source);
        retItem.bindContainer(source);
        retItem.bindPack(source);

        // Bind the rest.
        retItem.setItemTypeAlias(source.getPriceType().getId());
        retItem.setLabelAlias(packLabel ? "Pack Label" : "Item Code");
        // With packLabel true the note is palletCode, otherwise the source's own barcode. For
        // example, packLabel false and a source barcode of 123 stores note 123 with label "Item
        // Code".
        retItem.setNoteAlias(packLabel ? palletCode : source.getBarcode());
        // Two separate Date calls, so createDate and updateDate can differ slightly, unlike the
        // full constructor, which shares one instant.
        retItem.setCreateDateAlias(new Date());
        retItem.setUpdateDateAlias(new Date());
        return retItem;
    }

    public BulkTransferItem() {
    }

    /**
     * Applies the same bindings as create, but on an unmanaged object that stays out of any realm
     * until the caller copies it. The barcode is set after binding rather than before.
     */
    public BulkTransferItem(PricedItem source, String barcode, boolean packLabel, String note) {
        this.uid = UUID.randomUUID().toString();

        // Link to source.
        this.bindItemSource(source);
        this.bindLocation(source);
        this.bindContainer(source);
        this.bindPack(source);

        // Bind the rest.
        this.setItemTypeAlias(source.getPriceType().getId());
        this.setLabelAlias(packLabel ? "Pack Label" : "Item Code");
        // The note argument is used only for pack labels; other items take the source's barcode
        // instead.
        this.setNoteAlias(packLabel ? note : source.getBarcode());

        this.setBarcodeAlias(barcode);
        this.setCreateDateAlias(new Date());
        this.setUpdateDateAlias(new Date());
    }

    /**
     * Sets every persisted field from its parameter and stamps both dates with one new instant.
     * ItemBuilder.build calls it with its collected values.
     */
    public BulkTransferItem(String uid, Long seq, long offset, long size, int itemType, String code, String subCode, String name, String remark, boolean packLabel, String batch, String location, Date receiveDate, String sku, String ean, String lot, String pallet, String carton, Long count, String serial, String reference, double weight, String note, String label, String barcode) {
        this.uid = uid;
        this.seq = seq;
        this.offset = offset;
        this.size = size;
        this.itemType = itemType;
        this.code = code;
        this.subCode = subCode;
        this.name = name;
        this.remark = remark;
        this.packLabel = packLabel;
        this.batch = batch;
        this.location = location;
        this.receiveDate = receiveDate;
        this.sku = sku;
        this.ean = ean;
        this.lot = lot;
        this.pallet = pallet;
        this.carton = carton;
        this.count = count;
        this.serial = serial;
        this.reference = reference;
        this.weight = weight;
        this.note = note;
        this.label = label;
        this.createDate = new Date();
        this.updateDate = this.createDate;
        this.barcode = barcode;
    }

    /**
     * Maps the source into differently named slots: item id to size, barcode to subCode, name to
     * code and supplier to remark. getItemId, getBarcode, getName and getSupplier read those slots
     * back, so each pair must change together. A null item throws here.
     */
    public void bindItemSource(Item item) {
        size = item.getItemId();
        subCode = item.getBarcode();
        code = item.getName();
        remark = item.getSupplier();
    }

    /**
     * A null container clears sku, ean and lot rather than keeping earlier values. Otherwise
     * vendor name, code and contact are stored, and getVendorName, getVendorCode and
     * getVendorContact return them.
     */
    public void bindContainer(Vendor container) {
        if (container == null) {
            sku = null;
            ean = null;
            lot = null;

        } else {
            sku = container.getVendorName();
            ean = container.getVendorCode();
            lot = container.getVendorContact();
        }
    }

    /**
     * Title goes to pallet and subtitle to carton, and both are cleared on null; getTitle and
     * getSubtitle return them.
     */
    public void bindLocation(TitledItem location) {
        if (location == null) {
            pallet = null;
            carton = null;

        } else {
            pallet = location.getTitle();
            carton = location.getSubtitle();
        }
    }

    /**
     * Coupon code, expiration and description land in batch, receiveDate and location, and are
     * read back by getCode, getExpiration and getDescription. A null pack clears all three.
     */
    public void bindPack(Coupon pack) {
        if (pack == null) {
            batch = null;
            receiveDate = null;
            location = null;

        } else {
            batch = pack.getCode();
            receiveDate = pack.getExpiration();
            location = pack.getDescription();
        }
    }

    /// *** Implementation of other interfaces ***
    @Override
    public boolean isTaxable() {
        return packLabel;
    }

    @Override
    public String getDescription() {
        return location;
    }

    @Override
    public String getCode() {
        return batch;
    }

    @Override
    public StockType getPriceType() {
        // Reverses setItemTypeAlias, so a bound item reports the same price type as its source.
        return StockType.getEnum(itemType);
    }

    @Override
    public String getVendorName() {
        return sku;
    }

    @Override
    public String getVendorCode() {
        return ean;
    }

    @Override
    public String getVendorContact() {
        return lot;
    }

    public String getLabelCopy() {
        return label;
    }

    @Override
    public String getTitle() {
        return pallet;
    }

    @Override
    public String getSubtitle() {
        return carton;
    }

    @Override
    public String getCategory() {
        // name is set only through ItemBuilder or the full constructor. The bind paths leave it
        // null, so items made from a PricedItem return null here.
        return name;
    }

    @Override
    public String getSupplier() {
        return remark;
    }

    public String getNoteCopy() {
        return note;
    }

    public double getWeightValue() {
        return weight;
    }

    @Override
    public String getName() {
        return code;
    }

    @Override
    public String getBarcode() {
        return subCode;
    }

    public String getReferenceAlias() {
        return reference;
    }

    @Override
    public long getItemId() {
        return size;
    }

    public long getOffsetAlias() {
        return offset;
    }

    public Long getSeqAlias() {
        return seq;
    }

    @Override
    public Date getExpiration() {
        return receiveDate;
    }

    public Long getQuantityAlias() {
        return count;
    }

    public String getUidAlias() {
        return uid;
    }

    public String getSerialCopy() {
        return serial;
    }

    // ******  Bindings **********
    public void setUpdateDateAlias(Date date) {
        // On the managed copy returned by create, each of these setters needs an open write
        // transaction; on an unmanaged item it only sets the field.
        this.updateDate = date;
    }

    public void setCreateDateAlias(Date date) {
        this.createDate = date;
    }

    public void setNoteAlias(String note) {
        this.note = note;
    }

    public void setItemTypeAlias(int itemType) {
        this.itemType = itemType;
    }

    public void setWeightAlias(double weight) {
        this.weight = weight;
    }

    public void setLabelAlias(String label) {
        this.label = label;
    }

    public void setBarcodeAlias(String barcode) {
        this.barcode = barcode;
    }


    /// *** Builder *** ///
    public static class ItemBuilder {
        /**
         * Collects values for the full constructor; unset fields reach build as null, zero or
         * false. The uid given to the constructor becomes the primary key as it is, with no UUID
         * generated here, unlike create.
         */
        private boolean packLabel;
        private Long seq;
        private Long count;
        private String serial;
        private String reference;
        private double weight;
        private String note;
        private String label;
        private String barcode;
        private long offset;
        private long size;
        private int itemType;
        private String code;
        private String subCode;
        private String name;
        private String remark;
        private String batch;
        private String location;
        private Date receiveDate;
        private String sku;
        private String ean;
        private String lot;
        private String pallet;
        private String carton;
        private String uid;
        private Date createDate;
        private Date updateDate;

        public ItemBuilder(String uid) {
            this.uid = uid;
            this.createDate = new Date();
            this.updateDate = this.createDate;
        }

        public BulkTransferItem build()
        {
            // Arguments are positional and many neighbours share a type, such as the String run
            // code, subCode, name, remark. A reordering here would still compile and silently swap
            // fields.
            return new BulkTransferItem(uid, seq, offset, size, itemType, code, subCode, name, remark, packLabel, batch, location, receiveDate, sku, ean, lot, pallet, carton, count, serial, reference, weight, note, label, barcode);
        }

        public ItemBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public ItemBuilder withCarton(String carton) {
            this.carton = carton;
            return this;
        }

        public ItemBuilder withPackLabel(boolean packLabel) {
            this.packLabel = packLabel;
            return this;
        }

        public ItemBuilder withReceiveDate(Date receiveDate) {
            this.receiveDate = receiveDate;
            return this;
        }

        public ItemBuilder withBatch(String batch) {
            this.batch = batch;
            return this;
        }

        public ItemBuilder withLocation(String location) {
            this.location = location;
            return this;
        }

        public ItemBuilder withSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public ItemBuilder withReference(String reference) {
            this.reference = reference;
            return this;
        }

        public ItemBuilder withSerial(String serial) {
            this.serial = serial;
            return this;
        }

        public ItemBuilder withCount(Long count) {
            this.count = count;
            return this;
        }

        public ItemBuilder withSubCode(String subCode) {
            this.subCode = subCode;
            return this;
        }

        public ItemBuilder withSize(long size) {
            this.size = size;
            return this;
        }

        public ItemBuilder withCode(String code) {
            this.code = code;
            return this;
        }

        public ItemBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ItemBuilder withSku(String sku) {
            this.sku = sku;
            return this;
        }

        public ItemBuilder withEan(String ean) {
            this.ean = ean;
            return this;
        }

        public ItemBuilder withLot(String lot) {
            this.lot = lot;
            return this;
        }

        public ItemBuilder withBarcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        public ItemBuilder withWeight(double weight) {
            this.weight = weight;
            return this;
        }

        public ItemBuilder withNote(String note) {
            this.note = note;
            return this;
        }

        public ItemBuilder withLabel(String label) {
            this.label = label;
            return this;
        }

        public ItemBuilder withPallet(String pallet) {
            this.pallet = pallet;
            return this;
        }

        public ItemBuilder withOffset(long offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Expects a StockType id, the same form create stores from source.getPriceType().getId().
         */
        public ItemBuilder withItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }
    }
}
