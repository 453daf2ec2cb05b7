/*
 * Response envelope that carries either one approval under approval or several under approvals;
 * Gson fills whichever key the JSON holds and leaves the other null.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalResult {

    @SerializedName("approval")
    private ApprovalRequest approval;
    @SerializedName("approvals")
    private List<ApprovalRequest> approvals;

    public ApprovalResult() {
    }

    public ApprovalRequest getApproval() {
        return approval;
    }

    public List<ApprovalRequest> getApprovals() {
        return approvals;
    }
}
