package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Pairs an outlet grouping with an item grouping, each given as a selection kind plus a free-text
 * value.
 */
public class ItemSegmentChecking {

    @c_2("id")
    private long checkingId;

    @c_2("outletId")
    private String outletId;

    @c_2("outletGroupSelection")
    private OutletGroupSelection outletGroupSelection;

    /**
     * The value is kept as a string whatever kind of outlet selection it belongs to.
     */
    @c_2("outletGroupSelectionValue")
    private String outletGroupSelectionValue;

    @c_2("itemGroupSelection")
    private ItemGroupSelection itemGroupSelection;

    @c_2("itemGroupSelectionValue")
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
     * Enum constants map to the mixed-case strings given in c_2, so renaming a constant does not
     * change the wire value but editing the string does.
     */
    public enum OutletGroupSelection {
        @c_2("Group")
        GROUP,
        @c_2("Ownership")
        OWNERSHIP,
        @c_2("Type")
        TYPE
    }

    /**
     * CF1 to CF15 keep their wire names unchanged, while the other constants map to capitalised
     * words.
     */
    public enum ItemGroupSelection {
        @c_2("Brand")
        BRAND,
        @c_2("Category")
        CATEGORY,
        @c_2("CF1")
        CF1,
        @c_2("CF2")
        CF2,
        @c_2("CF3")
        CF3,
        @c_2("CF4")
        CF4,
        @c_2("CF5")
        CF5,
        @c_2("CF6")
        CF6,
        @c_2("CF7")
        CF7,
        @c_2("CF8")
        CF8,
        @c_2("CF9")
        CF9,
        @c_2("CF10")
        CF10,
        @c_2("CF11")
        CF11,
        @c_2("CF12")
        CF12,
        @c_2("CF13")
        CF13,
        @c_2("CF14")
        CF14,
        @c_2("CF15")
        CF15,
        @c_2("Department")
        DEPARTMENT,
        @c_2("Division")
        DIVISION,
        @c_2("Group")
        GROUP,
        @c_2("Model")
        MODEL,
        @c_2("Type")
        TYPE
    }
}
