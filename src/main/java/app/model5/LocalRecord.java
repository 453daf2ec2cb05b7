package app.model5;

import io.realm.RealmModel;

import java.util.UUID;

/**
 * Small persisted record with a random uid, an on/off flag and an optional numeric value and
 * label.
 */
public class LocalRecord implements RealmModel {
    private String uid;

    private boolean enabled;
    /**
     * Boxed, so it can hold null, meaning no value, which is different from 0.0.
     */
    private Double value;
    private String label;

    /**
     * Every new instance gets a fresh random uid.
     */
    public LocalRecord() {
        setUid(UUID.randomUUID().toString());
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    // The tax info columns as the Realm proxy reads and writes them: the tax code is the label,
    // the tax percentage the value, tax-inclusive the enabled flag.
    public String getTaxCode() { return label; }
    public void setTaxCode(String value) { this.label = value; }
    public Double getTaxPercentage() { return value; }
    public void setTaxPercentage(Double value) { this.value = value; }
    public boolean getTaxInclusive() { return enabled; }
    public void setTaxInclusive(boolean value) { this.enabled = value; }
}
