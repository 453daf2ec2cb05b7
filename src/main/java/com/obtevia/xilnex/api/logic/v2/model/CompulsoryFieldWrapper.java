/*
 * Response envelope holding either one compulsory field under compulsoryField or a list under
 * compulsoryFields; Gson sets whichever key is present and leaves the other null.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompulsoryFieldWrapper {
    @SerializedName("compulsoryField")
    private CompulsoryField compulsoryField;

    @SerializedName("compulsoryFields")
    private List<CompulsoryField> compulsoryFields;

    public CompulsoryFieldWrapper() {
    }

    public List<CompulsoryField> getCompulsoryFields() {
        return compulsoryFields;
    }
}
