/*
 * Wraps a storage cell API reply; only the list under the "cells" key has a getter.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CellResponse {

    @SerializedName("cell")
    private StorageCell cell;

    @SerializedName("cells")
    private List<StorageCell> cellList;

    public List<StorageCell> getCellList() {
        return cellList;
    }
}
