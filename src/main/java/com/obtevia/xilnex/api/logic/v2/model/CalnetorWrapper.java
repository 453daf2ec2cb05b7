/*
 * Pairs a calnetor packing order, set at construction, with a list of prepackings.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalnetorWrapper {

    /**
     * No setter or constructor fills this; it gets a value only when Gson deserializes JSON that
     * carries prepackings.
     */
    @SerializedName("prepackings")
    private List<PackingOrder> prepackings;
    @SerializedName("calnetor")
    private PackingOrder calnetor;

    public CalnetorWrapper(PackingOrder calnetor) {
        this.calnetor = calnetor;
    }

    public PackingOrder getCalnetor() {
        return calnetor;
    }

    public List<PackingOrder> getPrepackings() {
        return prepackings;
    }
}
