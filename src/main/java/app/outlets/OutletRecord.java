package app.outlets;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.annotations.PrimaryKey;

/**
 * Represents an outlet location with geographic coordinates and outlet information.
 */
@RealmClass
public class OutletRecord implements RealmModel {
    /**
     * Realm manages the persistence of these fields. A boxed Double can be null, which means the
     * value is unset, while the primitive fields default to 0 or false.
     */
    @PrimaryKey
    private long id;
    private String outletId;
    private String code;
    private String label;
    private String unit;
    private String region;
    private String street;
    private boolean active;
    /**
     * This is a soft-delete flag; rows marked with it are removed later by the repository's purge.
     */
    private boolean deleted;
    private boolean visible;
    /**
     * Radius, latitude and longitude are nullable. Callers must check for null before unboxing or
     * doing arithmetic.
     */
    private Double radius;
    private Double latitude;
    private Double longitude;

    /**
     * Realm requires a public no-argument constructor.
     */
    public OutletRecord() {}

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRadius(Double radius) {
        this.radius = radius;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getLabel() {
        return label;
    }

    public Double getRadius() {
        return radius;
    }

    public long getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    /*
     * The cell's own names for the fields above, which the realm "Cell" table (io.realm.CellRealmProxy)
     * reads and writes; the sync (tornevio.TorneVio) fills the fields from a cell in this pairing.
     * setUnit is the field's own setter (the owner information), so on an object outside a realm
     * getUnit does not read back what setUnit wrote.
     */

    public String getOutletId() {
        return outletId;
    }

    /** The cell's owner information, kept in unit. */
    public String getOwnerInfo() {
        return unit;
    }

    /** The cell's unit, kept in label. */
    public String getUnit() {
        return label;
    }

    /** The cell's first level, kept in code. */
    public String getL1() {
        return code;
    }

    /** The cell's second level, kept in region. */
    public String getL2() {
        return region;
    }

    /** The cell's third level, kept in street. */
    public String getL3() {
        return street;
    }

    /** Whether the cell can be picked from, kept in active. */
    public boolean isPickable() {
        return active;
    }

    /** Whether the cell may go below zero stock, kept in visible. */
    public boolean isAllowNegativeStock() {
        return visible;
    }

    /** The cell's length, kept in latitude. */
    public Double getLength() {
        return latitude;
    }

    /** The cell's height, kept in longitude. */
    public Double getHeight() {
        return longitude;
    }

    /** The cell's width, kept in radius. */
    public Double getWidth() {
        return radius;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setOwnerInfo(String ownerInfo) {
        this.unit = ownerInfo;
    }

    public void setL1(String l1) {
        this.code = l1;
    }

    public void setL2(String l2) {
        this.region = l2;
    }

    public void setL3(String l3) {
        this.street = l3;
    }

    public void setPickable(boolean pickable) {
        this.active = pickable;
    }

    public void setAllowNegativeStock(boolean allowNegativeStock) {
        this.visible = allowNegativeStock;
    }

    public void setLength(Double length) {
        this.latitude = length;
    }

    public void setHeight(Double height) {
        this.longitude = height;
    }

    public void setWidth(Double width) {
        this.radius = width;
    }
}
