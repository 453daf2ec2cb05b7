/*
 * Checks whether a user may act on one approval detail, returning a failure Result with a message
 * at the first rule broken, or success otherwise. The rules are checked in this order: the detail
 * must exist, then the rule for rejecting an approved approval, then group membership, then that
 * the user has not already approved or rejected a sibling detail of the same group.
 */
package app.approval;

import android.text.TextUtils;

import model.Approval;
import model.ApprovalDetail;
import app.result.Result;
import app.settings.UserProfile;

public class ApprovalValidator
{
    public Result validate(UserProfile account, ApprovalDetail detail
            , Approval approval, String action)
    {
        long approval_detail_id = 0;
        if(detail == null){
            return Result.failure(String.format("Approval detail id: %s not found",approval_detail_id));
        }

        // Rejecting an approval that is already Approved is limited to the detail's performer,
        // compared by username without regard to case.
        if ("Reject".equalsIgnoreCase(action)
                && "Approved".equalsIgnoreCase(approval.getStatus())){
            if(!account.getUsername().equalsIgnoreCase(detail.getPerformBy())){
                return Result.failure(String.format("Only allow %s to modify detail status",detail.getPerformBy()));
            }
        }

        // This check is skipped when the detail has no group or the user has no groups. Otherwise
        // one case-insensitive match is enough.
        if (!TextUtils.isEmpty(detail.getUserGroup())){
            if (account.getUserGroupList().size() > 0){
                boolean valid = false;
                for (String group: account.getUserGroupList()) {
                    if(detail.getUserGroup().equalsIgnoreCase(group)){
                        valid = true;
                    }
                }
                if(!valid){
                    // Maps the action to the verb used in the message; an unknown action gives
                    // "perform action to".
                    String action_type
                            = "Approve".equalsIgnoreCase(action) ? "approve"
                            :"Cancel".equalsIgnoreCase(action) ? "cancel"
                            :"Reject".equalsIgnoreCase(action) ? "reject"
                            : "perform action to";
                    return Result.failure(String.format("User have not right to %s this approval",action_type));
                }
            }
        }

        // found marks any other detail in this group that this user already approved or rejected.
        // validate marks whether the approval type makes that detail a conflict.
        if (approval.getApprovalDetails().size() > 0){
            boolean validate = false;
            boolean found = false;
            String usergroup = null;
            for (ApprovalDetail item : approval.getApprovalDetails()) {
                    if(detail.getId() != item.getId()
                            && !TextUtils.isEmpty(item.getPerformBy())
                            && item.getPerformBy().equalsIgnoreCase(account.getUsername())
                            && ("Approved".equalsIgnoreCase(item.getStatus())
                            || "Rejected".equalsIgnoreCase(item.getStatus()))
                            && detail.getUserGroup() != null
                            && detail.getUserGroup().equalsIgnoreCase(item.getUserGroup())){
                        // For these two types, if both details set both criteria, they conflict
                        // when the criteria match. If not all four are set, they conflict when
                        // this detail has criteria1 and no criteria2. Example: A/B against A/B
                        // conflicts, and A/empty conflicts against any item.
                        if ("Stock Request".equalsIgnoreCase(approval.getType())
                                || "Purchase Order".equalsIgnoreCase(approval.getType())){
                            if(!TextUtils.isEmpty(detail.getCriteria1()) && !TextUtils.isEmpty(detail.getCriteria2())
                                    && !TextUtils.isEmpty(item.getCriteria1()) && !TextUtils.isEmpty(item.getCriteria2())){
                                if(detail.getCriteria1().equalsIgnoreCase(item.getCriteria1()) && detail.getCriteria2().equalsIgnoreCase(item.getCriteria2())){
                                    validate = true;
                                }
                            }else{
                                if(!TextUtils.isEmpty(detail.getCriteria1()) && TextUtils.isEmpty(detail.getCriteria2())){
                                    validate = true;
                                }
                            }
                        }else if("Stock Adjustment".equalsIgnoreCase(approval.getType())){
                            validate = true;
                        }

                        // If several details match, the last one's id and group go into the
                        // message.
                        approval_detail_id = item.getId();
                        usergroup = item.getUserGroup();
                        found = true;
                     }
            }

            if(found && validate){
                return Result.failure(String.format("A user only can approve/reject an item on same group. Username: %s, usergroup: %s, approval detail id: %s",
                        account.getUsername(), usergroup, String.valueOf(approval_detail_id)));
            }

        }
        return Result.success();

    }
}
