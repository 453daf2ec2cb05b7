/*
 * Receives a JSON reply holding a single outlet and an outlets list; only the list is exposed, and
 * it is null when that key is absent.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutletResponse {

    @SerializedName("outlet")
    private Outlet outlet;

    @SerializedName("outlets")
    private List<Outlet> outlets;

    public List<Outlet> getOutlets() {
        return outlets;
    }
}
