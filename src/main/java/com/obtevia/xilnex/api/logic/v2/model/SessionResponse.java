/*
 * Gson envelope whose only content is the businessSession reference; it is null when that key is
 * absent.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class SessionResponse {
    
    @SerializedName("businessSession")
    private SessionReference businessSession;

    public SessionReference getBusinessSession() {
        return businessSession;
    }
    
    
}
