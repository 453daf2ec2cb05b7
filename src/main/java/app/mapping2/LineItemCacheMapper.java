/*
 * Converts API approval details into cache model objects for storage in a RealmList. It is the
 * reverse of the API mapper: the type and status enums become fixed strings ("Optional",
 * "Compulsory", "Approved" and so on). Each cached item gets a fresh random UUID and the current
 * time as its cached date. It also records the approval id passed in by the caller, which is how
 * OrderCacheMapper ties each detail to its parent order.
 */
package app.mapping2;

import com.obtevia.xilnex.api.logic.v2.model.ApprovalDetail;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;

import io.realm.RealmList;

import java.util.List;
import java.util.UUID;

public class LineItemCacheMapper {

    /**
     * A null list gives null, and an empty list gives an empty RealmList. Items keep their input
     * order, and each one is converted by toCache with the same approval id.
     */
    public RealmList<model.ApprovalDetail> toCacheList(String approvalDetails, List<ApprovalDetail> lineItems){
        if ( lineItems == null ) {
            return null;
        }

        RealmList<model.ApprovalDetail> list = new RealmList<model.ApprovalDetail>();
        for ( ApprovalDetail lineItem : lineItems ) {
            list.add( toCache(approvalDetails, lineItem) );
        }

        return list;
    }

    /**
     * The approvalDetails argument is not read from the item. It is stored as the item's
     * approvalId, so every item in one call shares it.
     */
    public model.ApprovalDetail toCache(String approvalDetails, ApprovalDetail lineItem){
        if ( lineItem == null ) {
            return null;
        }

        String approvalType = null;
        // Enums are compared by identity. A null or unlisted type leaves approvalType null, and
        // the same holds for status below.
        if ( ApprovalDetail.ApprovalType.OPTIONAL == lineItem.getApprovalType() ) {
            approvalType = "Optional";
        } else if ( ApprovalDetail.ApprovalType.COMPULSORY == lineItem.getApprovalType() ) {
            approvalType = "Compulsory";
        }

        String status = null;
        if ( ApprovalRequest.ApprovalStatus.APPROVED == lineItem.getStatus() ) {
            status = "Approved";
        } else if ( ApprovalRequest.ApprovalStatus.CANCELLED == lineItem.getStatus() ) {
            status = "Cancelled";
        } else if ( ApprovalRequest.ApprovalStatus.PENDING == lineItem.getStatus() ) {
            status = "Pending";
        } else if ( ApprovalRequest.ApprovalStatus.REJECTED == lineItem.getStatus() ) {
            status = "Rejected";
        }

        // A new random UUID is made on every call, so mapping the same API item twice yields two
        // cache objects with different keys.
        model.ApprovalDetail.CachedLineItemBuilder cachedLineItemBuilder = new model.ApprovalDetail.CachedLineItemBuilder( UUID.randomUUID().toString() );
        cachedLineItemBuilder = cachedLineItemBuilder.approvalType( approvalType );
        // A missing header id is stored as 0 rather than null, so 0 cannot be told apart from an
        // absent id once cached.
        cachedLineItemBuilder = cachedLineItemBuilder.approvalHeaderId( lineItem.getApprovalHeaderId() != null ? lineItem.getApprovalHeaderId() : 0 );
        cachedLineItemBuilder = cachedLineItemBuilder.criteria1( lineItem.getCriteria1() );
        cachedLineItemBuilder = cachedLineItemBuilder.criteria2( lineItem.getCriteria2() );
        cachedLineItemBuilder = cachedLineItemBuilder.criteria3( lineItem.getCriteria3() );
        cachedLineItemBuilder = cachedLineItemBuilder.id( lineItem.getId() );
        cachedLineItemBuilder = cachedLineItemBuilder.level( lineItem.getLevel() );
        cachedLineItemBuilder = cachedLineItemBuilder.performBy( lineItem.getPerformBy() );
        cachedLineItemBuilder = cachedLineItemBuilder.performedDate( lineItem.getPerformedDate() );
        // This is the caller-supplied link to the parent approval; OrderCacheMapper passes the
        // parent's own UUID here.
        cachedLineItemBuilder = cachedLineItemBuilder.approvalId( approvalDetails );
        cachedLineItemBuilder = cachedLineItemBuilder.status( status );
        // The timestamp is taken at mapping time, not from the API data.
        cachedLineItemBuilder = cachedLineItemBuilder.cachedDate( new java.util.Date() );
        cachedLineItemBuilder = cachedLineItemBuilder.userGroup( lineItem.getUserGroup() );
        cachedLineItemBuilder = cachedLineItemBuilder.value( lineItem.getValue() );
        return cachedLineItemBuilder.build();
    }

}
