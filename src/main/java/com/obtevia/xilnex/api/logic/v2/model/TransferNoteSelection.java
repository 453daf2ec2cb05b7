/*
 * Gson-mapped holder for one StockTransfer2 under "transferNote" or a list under "transferNotes";
 * only the single note has a setter, and an absent key leaves its field null.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransferNoteSelection {

    @SerializedName("transferNote")
    private StockTransfer2 transferNote;

    @SerializedName("transferNotes")
    private List<StockTransfer2> transferNotes;

    public StockTransfer2 getTransferNote() {
        return transferNote;
    }

    public List<StockTransfer2> getTransferNotes() {
        return transferNotes;
    }

    public void setTransferNote(StockTransfer2 transferNote) {
        this.transferNote = transferNote;
    }
}
