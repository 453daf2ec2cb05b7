/*
 * Carries one record of many string, number, flag and date fields across Android parcels, and
 * doubles as a vendor for pickers by exposing some of those same fields under vendor names. The
 * Parcel constructor, reached through CREATOR, reads fields back in exactly the order
 * writeToParcel writes them, so the two must change together. Setters fill the record before it is
 * parceled. The vendor accessors are plain views over recordId, title, subtitle, enabled, ready,
 * status and stage, so writing through either name changes what both names return.
 */
package purchaseorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Contact implements Parcelable {

    private long recordId;
    private String title;
    private String subtitle;
    private String label;
    private String url;
    private String notes;
    private String category;
    private String imagePath;
    private String color;
    private String brand;
    private String model;
    private String serial;
    private String barcode;
    private String sku;
    private String location;
    private String supplier;
    private String unit;
    private String size;
    private String material;
    private String origin;
    private Date createdDate;
    private String memo;
    private String grade;
    private String variant;
    private String packaging;
    private String prefix;
    private String status;
    private String stage;
    private String priority;
    private String owner;
    private String tag;
    private String region;
    private boolean active;
    private String remark;
    private String reference;
    private String lotNumber;
    private String batch;
    private String source;
    private String version;
    private double width;
    private double height;
    private String checksum;
    private String signature;
    private boolean enabled;
    private boolean visible;
    private boolean ready;
    private double price;
    private boolean taxable;
    private String comment;
    private String extraInfo;


    /**
     * Leaves every field at its Java default: strings and the date null, numbers 0, flags false.
     * Because enabled starts false, isClosed() reports true until enabled is set.
     */
    public Contact(

    ) {

    }

    /**
     * Restores a parceled record. A Parcel holds no field names, so each read must match the type
     * and position of its write in writeToParcel; one read out of step shifts every later field
     * into the wrong slot.
     */
    protected Contact(Parcel in) {
        recordId = in.readLong();
        title = in.readString();
        subtitle = in.readString();
        label = in.readString();
        url = in.readString();
        notes = in.readString();
        category = in.readString();
        imagePath = in.readString();
        color = in.readString();
        brand = in.readString();
        model = in.readString();
        serial = in.readString();
        barcode = in.readString();
        sku = in.readString();
        location = in.readString();
        supplier = in.readString();
        unit = in.readString();
        size = in.readString();
        material = in.readString();
        origin = in.readString();
        // -1 marks a missing date
        long tmpCreatedDate = in.readLong();
        createdDate = tmpCreatedDate != -1 ? new Date(tmpCreatedDate) : null;
        memo = in.readString();
        grade = in.readString();
        variant = in.readString();
        packaging = in.readString();
        prefix = in.readString();
        status = in.readString();
        stage = in.readString();
        priority = in.readString();
        owner = in.readString();
        tag = in.readString();
        region = in.readString();
        // Booleans travel as single bytes, and any non-zero byte reads back as true, matching the
        // 1 or 0 that writeToParcel writes.
        active = in.readByte() != 0;
        remark = in.readString();
        reference = in.readString();
        lotNumber = in.readString();
        batch = in.readString();
        source = in.readString();
        version = in.readString();
        // width and height are read as 8-byte doubles, so they must stay doubles on both sides or
        // every later field is misread.
        width = in.readDouble();
        height = in.readDouble();
        checksum = in.readString();
        signature = in.readString();
        enabled = in.readByte() != 0;
        visible = in.readByte() != 0;
        ready = in.readByte() != 0;
        price = in.readDouble();
        taxable = in.readByte() != 0;
        comment = in.readString();
        extraInfo = in.readString();
    }

    /**
     * Parcelable requires this static field so the platform can rebuild instances; newArray
     * supplies typed arrays when contacts are parceled as an array.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    /**
     * Fields go out in a fixed order that the Parcel constructor reads back, so a new field has to
     * be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(label);
        dest.writeString(url);
        dest.writeString(notes);
        dest.writeString(category);
        dest.writeString(imagePath);
        dest.writeString(color);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(serial);
        dest.writeString(barcode);
        dest.writeString(sku);
        dest.writeString(location);
        dest.writeString(supplier);
        dest.writeString(unit);
        dest.writeString(size);
        dest.writeString(material);
        dest.writeString(origin);
        // A null date is written as -1 so the reader can tell it apart from a real time in
        // milliseconds; for example, a date of 1000 ms is written as 1000 and read back as new
        // Date(1000).
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1L);
        dest.writeString(memo);
        dest.writeString(grade);
        dest.writeString(variant);
        dest.writeString(packaging);
        dest.writeString(prefix);
        dest.writeString(status);
        dest.writeString(stage);
        dest.writeString(priority);
        dest.writeString(owner);
        dest.writeString(tag);
        dest.writeString(region);
        // Flags are written as bytes 1 or 0, and the reader turns them back into booleans by
        // comparing with 0.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(remark);
        dest.writeString(reference);
        dest.writeString(lotNumber);
        dest.writeString(batch);
        dest.writeString(source);
        dest.writeString(version);
        dest.writeDouble(width);
        dest.writeDouble(height);
        dest.writeString(checksum);
        dest.writeString(signature);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (ready ? 1 : 0));
        dest.writeDouble(price);
        dest.writeByte((byte) (taxable ? 1 : 0));
        dest.writeString(comment);
        dest.writeString(extraInfo);
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so the content flags are 0.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getRecordId() {
        return recordId;
    }

    /**
     * Reads the same field as getNumber, so setStatus also changes the payment terms that
     * getNumber returns.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Reads the same field that getRemark returns.
     */
    public String getStage() {
        return stage;
    }

    /**
     * Same field as isUnrestricted.
     */
    public boolean isReady() {
        return ready;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public void setBatch(String value) {
        this.batch = value;
    }

    /**
     * Writes the remark field, which getRemark does not read; getRemark returns stage, which is
     * set through setStage.
     */
    public void setRemark(String value) {
        this.remark = value;
    }

    public void setLotNumber(String value) {
        this.lotNumber = value;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public void setSize(String value) {
        this.size = value;
    }

    public void setMemo(String value) {
        this.memo = value;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public void setTaxable(boolean value) {
        this.taxable = value;
    }

    public void setComment(String value) {
        this.comment = value;
    }

    public void setRecordId(long value) {
        this.recordId = value;
    }

    public void setSignature(String value) {
        this.signature = value;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

    public void setNotes(String value) {
        this.notes = value;
    }

    public void setPrice(double value) {
        this.price = value;
    }

    public void setWidth(double value) {
        this.width = value;
    }

    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Same field as setName and getName.
     */
    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    public void setBrand(String value) {
        this.brand = value;
    }

    public void setColor(String value) {
        this.color = value;
    }

    public void setHeight(double value) {
        this.height = value;
    }

    public void setChecksum(String value) {
        this.checksum = value;
    }

    public void setPriority(String value) {
        this.priority = value;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public void setRegion(String value) {
        this.region = value;
    }

    public void setVariant(String value) {
        this.variant = value;
    }

    public void setPackaging(String value) {
        this.packaging = value;
    }

    public void setUnit(String value) {
        this.unit = value;
    }

    public void setPrefix(String value) {
        this.prefix = value;
    }

    public void setGrade(String value) {
        this.grade = value;
    }

    /**
     * Writing false here makes isClosed() return true; setClosed is the inverted form of this
     * setter.
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public void setOrigin(String value) {
        this.origin = value;
    }

    /**
     * Same field as isUnrestricted.
     */
    public void setReady(boolean value) {
        this.ready = value;
    }

    public void setExtraInfo(String value) {
        this.extraInfo = value;
    }

    public void setVisible(boolean value) {
        this.visible = value;
    }

    public void setBarcode(String value) {
        this.barcode = value;
    }

    /**
     * Also sets what getNumber returns.
     */
    public void setStatus(String value) {
        this.status = value;
    }

    public void setSerial(String value) {
        this.serial = value;
    }

    public void setStage(String value) {
        this.stage = value;
    }

    public void setSku(String value) {
        this.sku = value;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public void setSupplier(String value) {
        this.supplier = value;
    }

    /**
     * Same field as setCode and getCode.
     */
    public void setTitle(String value) {
        this.title = value;
    }

    public void setMaterial(String value) {
        this.material = value;
    }

    public void setReference(String value) {
        this.reference = value;
    }

    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    public void setImagePath(String value) {
        this.imagePath = value;
    }

    public void setSource(String value) {
        this.source = value;
    }

    public void setActive(boolean value) {
        this.active = value;
    }

    // ---- the vendor this contact carries, under the names the pickers read ----
    // The fields hold the vendor in the parcel order: recordId = id, title = code,
    // subtitle = name, enabled = active, ready = allow all items.

    /** The vendor's id. */
    public long getId() {
        // Same value as getRecordId; setId and setRecordId both write it.
        return recordId;
    }

    /** The vendor's code. */
    public String getCode() {
        return title;
    }

    /** The vendor's name. */
    public String getName() {
        return subtitle;
    }

    /** A vendor that is no longer active. */
    public boolean isClosed() {
        // Inverts enabled, so an enabled record is open; for example, setEnabled(true) makes this
        // return false.
        return !enabled;
    }

    /** A vendor that may supply every item. */
    public boolean isUnrestricted() {
        return ready;
    }

    /** The vendor's payment terms (days), carried in the status slot. */
    public String getNumber() {
        // The status string is returned as it is; nothing parses it, so a null or non-numeric
        // value comes back unchanged.
        return status;
    }

    /** The vendor's terms remark, carried in the stage slot. */
    public String getRemark() {
        // setRemark does not affect this value; it changes only through setStage.
        return stage;
    }

    public void setId(long id) {
        this.recordId = id;
    }

    public void setCode(String code) {
        this.title = code;
    }

    public void setName(String name) {
        this.subtitle = name;
    }

    public void setClosed(boolean closed) {
        // Stores the inverse: setClosed(true) leaves enabled false, and isClosed() then returns
        // true again.
        this.enabled = !closed;
    }
}
