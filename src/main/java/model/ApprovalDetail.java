/*
 * Realm model for one cached approval line, keyed by its own string uid. It points to its approval
 * through approvalId, a string that holds the approval's uid, while approvalHeaderId is a separate
 * number. Realm builds it through the empty constructor, and other code fills it through
 * CachedLineItemBuilder, which writes into one new instance and returns it from build. getGroupId
 * and getUserGroup return the same field.
 */
package model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * One approval line (one approval level for one user group) as cached on the device. approvalId
 * is the cache key of the Approval it belongs to; approval type and status are display text
 * ("Compulsory", "Pending", ...).
 */
@RealmClass
public class ApprovalDetail implements RealmModel {

    /**
     * Primary key, separate from approvalId. Each line needs its own value, or a second line
     * stored under the same key would collide with the first.
     */
    @PrimaryKey
    private String uid;
    /**
     * ApprovalRepository.remove deletes the lines whose approvalId equals the removed approval's
     * uid, so a line stored under any other value outlives that removal.
     */
    private String approvalId;
    private long id;
    /**
     * A number, unlike approvalId, and ApprovalRepository never reads it.
     */
    private long approvalHeaderId;
    private String approvalType;
    private String criteria1;
    private String criteria2;
    private String criteria3;
    /**
     * level and value are primitives, so a line built without them stores 0 rather than null.
     */
    private int level;
    private String performBy;
    private String status;
    private String userGroup;
    private double value;
    private Date performedDate;
    /**
     * Separate from performedDate. Both stay null unless the builder sets them.
     */
    private Date cachedDate;

    public ApprovalDetail() {
    }

    public String getUid() {
        return uid;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public long getId() {
        return id;
    }

    public long getApprovalHeaderId() {
        return approvalHeaderId;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public String getCriteria1() {
        return criteria1;
    }

    public String getCriteria2() {
        return criteria2;
    }

    public String getCriteria3() {
        return criteria3;
    }

    public int getLevel() {
        return level;
    }

    public String getPerformBy() {
        return performBy;
    }

    public String getStatus() {
        return status;
    }

    public String getUserGroup() {
        return userGroup;
    }

    /** The user group that may act on this line, matched against the session's group ids. */
    public String getGroupId() {
        return userGroup;
    }

    public double getValue() {
        return value;
    }

    public Date getPerformedDate() {
        return performedDate;
    }

    public Date getCachedDate() {
        return cachedDate;
    }

    /**
     * Builds a cached approval line; fields not given keep their defaults (0, null).
     */
    public static class CachedLineItemBuilder {
        /**
         * The builder holds one instance from the start, so build returns the same object every
         * time and later setter calls still change it.
         */
        private final ApprovalDetail detail = new ApprovalDetail();

        public CachedLineItemBuilder(String uid) {
            detail.uid = uid;
        }

        public CachedLineItemBuilder approvalId(String approvalId) {
            detail.approvalId = approvalId;
            return this;
        }

        public CachedLineItemBuilder id(long id) {
            detail.id = id;
            return this;
        }

        public CachedLineItemBuilder approvalHeaderId(long approvalHeaderId) {
            detail.approvalHeaderId = approvalHeaderId;
            return this;
        }

        public CachedLineItemBuilder approvalType(String approvalType) {
            detail.approvalType = approvalType;
            return this;
        }

        public CachedLineItemBuilder criteria1(String criteria1) {
            detail.criteria1 = criteria1;
            return this;
        }

        public CachedLineItemBuilder criteria2(String criteria2) {
            detail.criteria2 = criteria2;
            return this;
        }

        public CachedLineItemBuilder criteria3(String criteria3) {
            detail.criteria3 = criteria3;
            return this;
        }

        public CachedLineItemBuilder level(int level) {
            detail.level = level;
            return this;
        }

        public CachedLineItemBuilder performBy(String performBy) {
            detail.performBy = performBy;
            return this;
        }

        public CachedLineItemBuilder status(String status) {
            detail.status = status;
            return this;
        }

        public CachedLineItemBuilder userGroup(String userGroup) {
            detail.userGroup = userGroup;
            return this;
        }

        /** A missing value is cached as 0. */
        public CachedLineItemBuilder value(Double value) {
            // A null Double cannot be unboxed into the primitive field, so it is replaced before
            // the assignment: value(null) stores 0.0 and value(12.5) stores 12.5.
            detail.value = value != null ? value : 0;
            return this;
        }

        public CachedLineItemBuilder performedDate(Date performedDate) {
            detail.performedDate = performedDate;
            return this;
        }

        public CachedLineItemBuilder cachedDate(Date cachedDate) {
            detail.cachedDate = cachedDate;
            return this;
        }

        public ApprovalDetail build() {
            return detail;
        }
    }
}
