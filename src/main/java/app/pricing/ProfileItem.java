/*
 * Gson-mapped condition row of a profile, tied to it by profileId and ordered by sequence, that
 * names a table, a field of it, a comparison and a value to compare, plus a quantity. The three
 * nested enums decode the string names used on the wire; a name not declared in them decodes to
 * null rather than failing, so callers should expect a null tableName, field or
 * conditionalSelection for an unfamiliar rule.
 */
package app.pricing;

import com.google.gson.annotations.SerializedName;

public class ProfileItem {

    @SerializedName("id")
    private long id;

    @SerializedName("profileId")
    private long profileId;

    @SerializedName("tableName")
    private TableName tableName;

    @SerializedName("field")
    private ProfileField field;

    @SerializedName("value")
    private String value;

    @SerializedName("conditionalSelection")
    private ConditionalSelection conditionalSelection;

    @SerializedName("quantity")
    private double quantity;

    @SerializedName("sequence")
    private int  sequence;

    @SerializedName("columnName")
    private String columnName;

    @SerializedName("deleted")
    private boolean deleted;

    public ConditionalSelection getConditionalSelection() {
        return conditionalSelection;
    }

    public ProfileField getField() {
        return field;
    }

    public long getId() {
        return id;
    }

    public long getProfileId() {
        return profileId;
    }

    public double getQuantity() {
        return quantity;
    }

    public int  getSequence() {
        return sequence;
    }

    public TableName getTableName() {
        return tableName;
    }

    public String getValue() {
        return value;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Only one table name is declared, so any other table sent decodes to null.
     */
    public enum TableName {
        @SerializedName("Item")
        APP_4_ITEM
    }

    /**
     * EqualsTo is the only comparison declared; any other comparison name sent decodes to null.
     */
    public enum ConditionalSelection {
        @SerializedName("EqualsTo")
        EQUALS_TO
    }

    /**
     * Wire names follow Item properties, e.g. ItemGroup decodes to GROUP_NAME and ItemDepartment
     * to DEPARTMENT_CODE; custom fields beyond ItemCustomField6 decode to null.
     */
    public enum ProfileField {
        @SerializedName("ItemCustomField1")
        CUSTOM_FIELD_VALUE_1,
        @SerializedName("ItemCustomField2")
        CUSTOM_FIELD_VALUE_2,
        @SerializedName("ItemCustomField3")
        CUSTOM_FIELD_VALUE_3,
        @SerializedName("ItemCustomField4")
        CUSTOM_FIELD_VALUE_4,
        @SerializedName("ItemCustomField5")
        CUSTOM_FIELD_VALUE_5,
        @SerializedName("ItemCustomField6")
        CUSTOM_FIELD_VALUE_6,
        @SerializedName("ItemModel")
        ITEM_MODEL,
        @SerializedName("ItemType")
        ITEM_TYPE,
        @SerializedName("ItemGroup")
        GROUP_NAME,
        @SerializedName("ItemDivision")
        ITEM_DIVISION,
        @SerializedName("ItemDepartment")
        DEPARTMENT_CODE,
        @SerializedName("ItemCode")
        ITEM_CODE,
        @SerializedName("Category")
        CATEGORY,
        @SerializedName("TariffCode")
        TARIFF_CODE
    }
}
