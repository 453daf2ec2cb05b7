/*
 * Gson data holder for an item's code, name and category, each read from its own JSON key.
 */
package app.model6;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class ItemInfo {
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("category")
    private String category;

}
