/*
 * Gson fills name and value from the JSON keys of the same names. There are no setters, and an
 * absent value reads as 0.
 */
package dto;

import com.google.gson.annotations.SerializedName;

/**
 * One document counter of a site as the API reports it: its name and its last used value.
 */
public class IdentifierEntry {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private long value;

    public String getName() {
        return name;
    }

    public long getValue() {
        return value;
    }
}
