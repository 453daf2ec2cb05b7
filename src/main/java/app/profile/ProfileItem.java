/*
 * Immutable value for one segment criterion: every field is final and set once in the constructor.
 * Two sets of getters read the same fields. One uses the criterion's own names and the other the
 * names another presenter uses, so both can consume the same list.
 */
package app.profile;

/**
 * One criterion of a stock take segment (profile), as StockTakeSegmentPresenter matches counted items
 * against it: type is the table the field belongs to ("Item"), operator the conditional selection
 * ("EqualsTo"), segmentId the profile the line belongs to. A plain copy, not a Realm record.
 */
public class ProfileItem {
    private final long id;
    private final String type;
    private final String field;
    private final String value;
    private final String operator;
    /**
     * description, name and category may be null; findLines leaves all three unset.
     */
    private final String description;
    private final String name;
    private final String category;
    private final long segmentId;

    public ProfileItem(long id, String type, String field, String value, String operator,
            String description, String name, String category, long segmentId) {
        this.id = id;
        this.type = type;
        this.field = field;
        this.value = value;
        this.operator = operator;
        this.description = description;
        this.name = name;
        this.category = category;
        this.segmentId = segmentId;
    }

    public long getId() { return id; }
    public String getType() { return type; }
    public String getField() { return field; }
    public String getValue() { return value; }
    public String getOperator() { return operator; }
    public String getDescription() { return description; }
    public String getName() { return name; }
    public String getCategory() { return category; }
    public long getSegmentId() { return segmentId; }

    // The names StockTakePresenter reads the same criterion by (kind is the field matched, e.g.
    // "ItemType"; line id the table, item id the operator, entry id the segment).
    public String getLineId() { return type; }
    /**
     * Kind, line id and item id are the same strings as field, type and operator, so both naming
     * sets always agree.
     */
    public String getKind() { return field; }
    public String getItemId() { return operator; }
    /**
     * The sort order is the category, which is null for every line that findLines builds.
     */
    public String getSortOrder() { return category; }
    public long getEntryId() { return segmentId; }
}
