/*
 * Holds one item segment as a Realm row keyed by its code, with a recordId, name, description,
 * notes, group and colour. The seven-argument constructor fills every field, and the nested
 * Builder collects values through chained with* calls before building through that constructor.
 * Text fields are read by a getX method or a readX twin that return the same field, and written by
 * updateX methods.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.Getter;
import lombok.Setter;

/**
 * Realm entity representing an item segment.
 *
 */
@RealmClass
public class ItemSegment implements RealmModel {

    /**
     * Lombok generates getRecordId and setRecordId; this is a plain column, not the key.
     */
    @Getter
    @Setter
    private long recordId;

    /**
     * This is the primary key: the insertOrUpdate call in ItemSegmentDao.saveAll replaces an
     * existing row with the same code instead of adding a second one.
     */
    @PrimaryKey
    private String code;
    /**
     * Only a getter is generated; updateName writes this field.
     */
    @Getter
    private String name;
    private String description;
    private String notes;
    private String group;
    private String colour;

    /**
     * Each with* call stores one value and returns this same builder, so calls chain. build()
     * reads the fields as they stand, which is null or 0 for any left unset.
     */
    public static class Builder {

        private String initialCode;
        private long sortOrder;
        private String group;
        private String colour;
        private String code;
        private String name;
        private String description;

        public Builder(final String initialCode) {
            this.initialCode = initialCode;
        }

        public ItemSegment build() {
            return new ItemSegment(initialCode, sortOrder, description, code, name, group, colour);
        }

        public Builder withColour(final String colour) {
            this.colour = colour;
            return this;
        }

        public Builder withCode(final String code) {
            this.code = code;
            return this;
        }

        public Builder withDescription(final String description) {
            this.description = description;
            return this;
        }

        public Builder withGroup(final String group) {
            this.group = group;
            return this;
        }

        public Builder withName(final String name) {
            this.name = name;
            return this;
        }

        public Builder withSortOrder(final long sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }
    }

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public ItemSegment() {
        super();
    }

    /**
     * Arguments run code, recordId, name, description, notes, colour, group. The code,
     * description, notes, colour and group values pass through their update methods.
     */
    public ItemSegment(final String code, final long recordId, final String name, final String description, final String notes, final String colour, final String group) {
        super();
        updateCode(code);
        this.recordId = recordId;
        this.name = name;
        updateDescription(description);
        updateNotes(notes);
        updateColour(colour);
        updateGroup(group);
    }

    public String getColour() {
        return readColour();
    }

    public String getCode() {
        return this.code;
    }

    public String getNotes() {
        return readNotes();
    }

    public String getGroup() {
        return readGroup();
    }

    public String getDescription() {
        return readDescription();
    }

    public void updateCode(final String code) {
        this.code = code;
    }

    public void updateName(final String name) {
        this.name = name;
    }

    public String readDescription() {
        return description;
    }

    public void updateDescription(final String description) {
        this.description = description;
    }

    public String readNotes() {
        return notes;
    }

    public void updateNotes(final String notes) {
        this.notes = notes;
    }

    public String readColour() {
        return colour;
    }

    public void updateColour(final String colour) {
        this.colour = colour;
    }

    public String readGroup() {
        return group;
    }

    public void updateGroup(final String group) {
        this.group = group;
    }
}
