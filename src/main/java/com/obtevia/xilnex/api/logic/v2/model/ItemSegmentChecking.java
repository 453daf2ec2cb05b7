/*
 * Gson-mapped item segment checking, keyed by "id", carrying an outlet id plus two selector enums,
 * each next to a String under the matching "...Value" key. The class has getters but no setters or
 * field-taking constructor, so its values arrive through JSON reading. Enum constants map to the
 * capitalised strings in their SerializedName annotations.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class ItemSegmentChecking {

    /**
     * The wire key "id" is stored as checkingId, so renaming the Java field changes nothing on the
     * wire, while changing the annotation string breaks the mapping; a missing key leaves 0.
     */
    @SerializedName("id")
    private long checkingId;

    @SerializedName("outletId")
    private String outletId;

    @SerializedName("outletGroupSelection")
    private OutletGroupSelection outletGroupSelection;

    /**
     * Kept as a plain String whichever OutletGroupSelection constant is set, so no type check ties
     * this value to the selector beside it.
     */
    @SerializedName("outletGroupSelectionValue")
    private String outletGroupSelectionValue;

    @SerializedName("itemGroupSelection")
    private ItemGroupSelection itemGroupSelection;

    @SerializedName("itemGroupSelectionValue")
    private String itemGroupSelectionValue;

    public long getCheckingId() {
        return checkingId;
    }

    public ItemGroupSelection getItemGroupSelection() {
        return itemGroupSelection;
    }

    public String getItemGroupSelectionValue() {
        return itemGroupSelectionValue;
    }

    public OutletGroupSelection getOutletGroupSelection() {
        return outletGroupSelection;
    }

    public String getOutletGroupSelectionValue() {
        return outletGroupSelectionValue;
    }

    public String getOutletId() {
        return outletId;
    }

    /**
     * Enum constants map to the mixed-case strings given in SerializedName, so renaming a constant does not
     * change the wire value but editing the string does.
     */
    public enum OutletGroupSelection {
        @SerializedName("Group")
        GROUP,
        @SerializedName("Ownership")
        OWNERSHIP,
        @SerializedName("Type")
        TYPE
    }

    /**
     * "Group" and "Type" also appear in OutletGroupSelection, which causes no clash because Gson
     * resolves each enum type on its own. The CF1 to CF15 constants use their own names as wire
     * strings.
     */
    public enum ItemGroupSelection {
        @SerializedName("Brand")
        BRAND,
        @SerializedName("Category")
        CATEGORY,
        @SerializedName("CF1")
        CF1,
        @SerializedName("CF2")
        CF2,
        @SerializedName("CF3")
        CF3,
        @SerializedName("CF4")
        CF4,
        @SerializedName("CF5")
        CF5,
        @SerializedName("CF6")
        CF6,
        @SerializedName("CF7")
        CF7,
        @SerializedName("CF8")
        CF8,
        @SerializedName("CF9")
        CF9,
        @SerializedName("CF10")
        CF10,
        @SerializedName("CF11")
        CF11,
        @SerializedName("CF12")
        CF12,
        @SerializedName("CF13")
        CF13,
        @SerializedName("CF14")
        CF14,
        @SerializedName("CF15")
        CF15,
        @SerializedName("Department")
        DEPARTMENT,
        @SerializedName("Division")
        DIVISION,
        @SerializedName("Group")
        GROUP,
        @SerializedName("Model")
        MODEL,
        @SerializedName("Type")
        TYPE
    }
}
