package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Businss session reference.
 */
public class SessionReference {
    /**
     * Deserialized by Gson's default Date handling, unlike the other models, which carry dates as
     * text.
     */
    @SerializedName("businessDate")
    private Date businessDate;

    /**
     * A boxed Long, so it is null when the key is absent rather than 0.
     */
    @SerializedName("declarationSessionId")
    private Long declarationSessionId;

    /**
     * Also boxed and null when absent. Check for null before unboxing into a long.
     */
    @SerializedName("eodId")
    private Long eodId;

    /**
     * Gets the business date.
     * @return the business date.
     */
    public Date getBusinessDate() {
        return businessDate;
    }

    /**
     * Gets the session Id.
     * @return the session Id.
     */
    public Long getDeclarationSessionId() {
        return declarationSessionId;
    }

    /**
     * Gets the EOD Id.
     * @return the EOD Id.
     */
    public Long getEodId() {
        return eodId;
    }
}
