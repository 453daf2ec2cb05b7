/*
 * Realm model for one cached approval, keyed by a string uid rather than by its server id. Realm
 * builds it through the empty constructor, and other code fills it through CachedOrderBuilder,
 * which writes straight into one new instance and returns that instance from build. getApprovalId
 * and getCacheKey are second names for id and uid. ApprovalRepository.remove relies on uid when it
 * deletes an approval together with its lines.
 */
package model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * An approval request as cached on the device: its server id, the document it approves, who asked
 * for it and when, its status and type as display text ("Pending", "Purchase Order", ...), its
 * lines, and when it was cached. uid is the cache key, a random key made when it is cached.
 */
@RealmClass
public class Approval implements RealmModel {

    /**
     * Primary key. ApprovalRepository.remove finds the approval by this field and deletes the
     * lines whose approvalId equals it, so a line must be stored under this value to be removed
     * with its approval.
     */
    @PrimaryKey
    private String uid;
    private long id;
    private long documentId;
    private Date issueDate;
    private String requestBy;
    private String status;
    private String type;
    private Date cachedDate;
    /**
     * Stays null unless the builder sets it, so a built approval with no lines has no list at all.
     */
    private RealmList<ApprovalDetail> approvalDetails;

    public Approval() {
    }

    public String getUid() {
        return uid;
    }

    public long getId() {
        return id;
    }

    public long getDocumentId() {
        return documentId;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public String getRequestBy() {
        return requestBy;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Date getCachedDate() {
        return cachedDate;
    }

    public RealmList<ApprovalDetail> getApprovalDetails() {
        return approvalDetails;
    }

    /** The server id, which approve and reject send. */
    public long getApprovalId() {
        return id;
    }

    /** The key the cached entry is stored and removed under. */
    public String getCacheKey() {
        return uid;
    }

    /**
     * Builds a cached approval; fields not given keep their defaults (0, null).
     */
    public static class CachedOrderBuilder {
        /**
         * The builder holds one instance from the start. Calling build twice gives the same
         * object, and setters called after build still change it.
         */
        private final Approval approval = new Approval();

        public CachedOrderBuilder(String uid) {
            approval.uid = uid;
        }

        public CachedOrderBuilder approvalDetails(RealmList<ApprovalDetail> approvalDetails) {
            approval.approvalDetails = approvalDetails;
            return this;
        }

        public CachedOrderBuilder id(long id) {
            approval.id = id;
            return this;
        }

        public CachedOrderBuilder documentId(long documentId) {
            approval.documentId = documentId;
            return this;
        }

        public CachedOrderBuilder issueDate(Date issueDate) {
            approval.issueDate = issueDate;
            return this;
        }

        public CachedOrderBuilder requestBy(String requestBy) {
            approval.requestBy = requestBy;
            return this;
        }

        public CachedOrderBuilder status(String status) {
            approval.status = status;
            return this;
        }

        public CachedOrderBuilder type(String type) {
            approval.type = type;
            return this;
        }

        public CachedOrderBuilder cachedDate(Date cachedDate) {
            approval.cachedDate = cachedDate;
            return this;
        }

        public Approval build() {
            return approval;
        }
    }
}
