/*
 * Carries a segment reply in which both "segment" and the "segments" list hold StockIssue objects;
 * the constructor sets the single one, and the list comes only from deserialization.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SegmentResponse {

    @SerializedName("segment")
    private StockIssue segment;
    @SerializedName("segments")
    private List<StockIssue> segments;

    public SegmentResponse(StockIssue segment) {
        this.segment = segment;
    }

    public StockIssue getSegment() {
        return segment;
    }

    public List<StockIssue> getSegments() {
        return segments;
    }
}
