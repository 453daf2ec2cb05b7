/*
 * Realm model of one profile criteria line, keyed by its own id and tied to its profile only by
 * profileId, which matches Document.getId of the owning profile. The tie is a plain long, not a
 * Realm relation, so removing a profile leaves its lines stored until they are removed separately.
 * getField and getFieldName read the same field.
 */
package entity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Cached line of a stock-take profile (the profile realm's "ProfileItem" table), filled from the
 * server's ProfileItem by mapper2.CustomFieldMapper; table name, field and condition are kept as
 * their text labels.
 */
@RealmClass
public class ProfileItem implements RealmModel {

    /**
     * Primary key: Realm keeps one row per id.
     */
    @PrimaryKey
    private long id;
    private String tableName;
    private String field;
    private String value;
    private String conditionalSelection;
    /**
     * Kept as a double, so fractional amounts survive.
     */
    private double quantity;
    private int sequence;
    /**
     * A flag on the row; setting it leaves the line stored.
     */
    private boolean deleted;
    /**
     * Defaults to 0 until set. It is compared with Document.getId and Document.getLineIds to find
     * a profile's lines.
     */
    private long profileId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getConditionalSelection() {
        return conditionalSelection;
    }

    public void setConditionalSelection(String conditionalSelection) {
        this.conditionalSelection = conditionalSelection;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public long getProfileId() {
        return profileId;
    }

    public void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    /** Same as getField: the item field the line matches ("Category", "ItemGroup", ...). */
    public String getFieldName() {
        return field;
    }
}
