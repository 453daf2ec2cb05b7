package app.model6;

import app.json.JsonField;

@Deprecated
public class ItemInfo {
    /**
     * Only the annotations name these keys; the class has no accessors, so values can be read only
     * by reflection.
     */
    @JsonField("itemCode")
    private String itemCode;
    @JsonField("itemName")
    private String itemName;
    @JsonField("category")
    private String category;

}
