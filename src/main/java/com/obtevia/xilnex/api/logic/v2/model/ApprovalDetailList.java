/*
 * Wraps a list of approval steps under the approvalDetails JSON key.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApprovalDetailList {

    @SerializedName("approvalDetails")
    private List<ApprovalDetail> approvalDetails;

    public ApprovalDetailList() {
    }

    public void setApprovalDetails(List<ApprovalDetail> approvalDetails) {
        // Null becomes an empty list here, but Gson fills the field directly and does not pass
        // through this check.
        this.approvalDetails = approvalDetails == null ? new ArrayList<ApprovalDetail>() : approvalDetails;
    }
}
