/*
 * Checks ApprovalValidator's messages for each refused case, and success for the allowed ones.
 * check signs in before every call. detail and approval build Realm-backed models in memory, and
 * each approval has id 5 and holds the given lines in order.
 */
package app.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.result.Result;
import app.settings.TestSignIn;
import app.settings.UserProfile;

import io.realm.RealmList;

import model.Approval;
import model.ApprovalDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules ApprovalInfoActivity checks before it sends an approve or reject (signed in as alice, group G1). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalValidatorTest {

    private final ApprovalValidator validator = new ApprovalValidator();

    private static ApprovalDetail detail(long id, String group, String performBy, String status, String from, String to) {
        return new ApprovalDetail.CachedLineItemBuilder("d" + id).id(id).userGroup(group).performBy(performBy)
                .status(status).criteria1(from).criteria2(to).build();
    }

    private static Approval approval(String type, String status, ApprovalDetail... details) {
        RealmList<ApprovalDetail> list = new RealmList<>();
        for (ApprovalDetail d : details) list.add(d);
        return new Approval.CachedOrderBuilder("a").id(5).type(type).status(status).approvalDetails(list).build();
    }

    private Result check(ApprovalDetail current, Approval approval, String action) {
        UserProfile alice = TestSignIn.signIn();
        return validator.validate(alice, current, approval, action);
    }

    @Test
    public void pendingLineOfTheUsersGroupMayBeApproved() {
        // The line's group "g1" still matches the user's "G1", so the group check ignores case.
        ApprovalDetail line = detail(1, "g1", null, "Pending", null, null);
        assertTrue(check(line, approval("Purchase Order", "Pending", line), "Approve").isSuccess());
    }

    @Test
    public void missingLineIsReported() {
        // A null line is reported with id 0.
        assertEquals("Approval detail id: 0 not found", check(null, approval("Purchase Order", "Pending"), "Approve").getMessage());
    }

    @Test
    public void approvedApprovalMayBeRejectedOnlyByWhoeverDecidedTheLine() {
        // Once an approval is Approved, only the user in the line's performBy may change it, and
        // the refusal names that user.
        ApprovalDetail bobs = detail(1, "G1", "bob", "Approved", null, null);
        // "ALICE" matches the signed-in alice, so the performBy check ignores case.
        ApprovalDetail alices = detail(2, "G1", "ALICE", "Approved", null, null);
        assertEquals("Only allow bob to modify detail status", check(bobs, approval("Stock Request", "Approved", bobs), "Reject").getMessage());
        assertTrue(check(alices, approval("Stock Request", "Approved", alices), "Reject").isSuccess());
    }

    @Test
    public void lineOfAnotherGroupIsRefusedNamingTheAction() {
        ApprovalDetail line = detail(1, "G2", null, "Pending", null, null);
        // The action is written in lower case in the refusal: Approve gives "approve", Cancel
        // gives "cancel".
        assertEquals("User have not right to approve this approval", check(line, approval("Stock Adjustment", "Pending", line), "Approve").getMessage());
        assertEquals("User have not right to cancel this approval", check(line, approval("Stock Adjustment", "Pending", line), "Cancel").getMessage());
    }

    @Test
    public void userWhoDecidedAnotherLineOfTheGroupIsRefusedForStockAdjustments() {
        ApprovalDetail done = detail(1, "G1", "alice", "Rejected", null, null);
        ApprovalDetail line = detail(2, "G1", null, "Pending", null, null);
        Result result = check(line, approval("Stock Adjustment", "Pending", done, line), "Approve");
        assertEquals("A user only can approve/reject an item on same group. Username: alice, usergroup: G1, approval detail id: 1",
                result.getMessage());
    }

    @Test
    public void earlierDecisionBlocksPurchaseOrdersOnlyForTheSameOutlets() {
        ApprovalDetail done = detail(1, "G1", "alice", "Approved", "7", "9");
        ApprovalDetail sameOutlets = detail(2, "G1", null, "Pending", "7", "9");
        ApprovalDetail otherOutlets = detail(3, "G1", null, "Pending", "7", "8");
        assertTrue(!check(sameOutlets, approval("Purchase Order", "Pending", done, sameOutlets), "Approve").isSuccess());
        assertTrue(check(otherOutlets, approval("Purchase Order", "Pending", done, otherOutlets), "Approve").isSuccess());
    }
}
