package app.outlets;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Represents an outlet location with geographic coordinates and outlet information.
 */
@RealmClass
public class OutletRecord implements RealmModel {
    /**
     * Realm manages the persistence of these fields. A boxed Double can be null, which means the
     * value is unset, while the primitive fields default to 0 or false.
     */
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
}
