/*
 * Converts an API approval request into a cached Approval, together with its nested details.
 * Status and type enums become fixed display strings, and unmatched or null enums become null. One
 * random UUID is generated per request and used twice: as the cached order's key, and as the
 * approvalId given to LineItemCacheMapper for every detail. This is what links the cached details
 * back to their parent. A null id or document id is stored as 0, and the cached date is the time
 * of mapping.
 */
package app.mapping2;

import model.Approval;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;

import io.realm.RealmList;

import java.util.List;
import java.util.UUID;

public class OrderCacheMapper {

    /**
     * A null list gives null. Otherwise each request is converted in order, each with its own new
     * UUID.
     */
    public RealmList<Approval> toCacheList(List<ApprovalRequest> orders){
        if ( orders == null ) {
            return null;
        }

        RealmList<Approval> list = new RealmList<>();
        for ( ApprovalRequest order : orders ) {
            list.add( toCache(order) );
        }

        return list;
    }

    public Approval toCache(ApprovalRequest order){
        if ( order == null ) {
            return null;
        }

        String status = null;
        if ( ApprovalRequest.ApprovalStatus.APPROVED == order.getStatus() ) {
            status = "Approved";
        } else if ( ApprovalRequest.ApprovalStatus.CANCELLED == order.getStatus() ) {
            status = "Cancelled";
        } else if ( ApprovalRequest.ApprovalStatus.PENDING == order.getStatus() ) {
            status = "Pending";
        } else if ( ApprovalRequest.ApprovalStatus.REJECTED == order.getStatus() ) {
            status = "Rejected";
        }

        String type = null;
        if ( ApprovalRequest.ApprovalType.PURCHASE_ORDER == order.getType() ) {
            type = "Purchase Order";
        } else if ( ApprovalRequest.ApprovalType.STOCK_ADJUSTMENT == order.getType() ) {
            type = "Stock Adjustment";
        } else if ( ApprovalRequest.ApprovalType.STOCK_REQUEST == order.getType() ) {
            type = "Stock Request";
        }

        // The same value must feed both the builder key and the detail mapping below; generating
        // two separate UUIDs would break the parent-child link.
        String uuid4 = UUID.randomUUID().toString();

        Approval.CachedOrderBuilder cachedBuilder = new Approval.CachedOrderBuilder(uuid4);
        // A new LineItemCacheMapper is created per call. If the request has no detail list (null),
        // the cached approval receives null details.
        cachedBuilder = cachedBuilder.approvalDetails( new LineItemCacheMapper().toCacheList(uuid4, order.getApprovalDetails() ) );


        // A null id or documentId becomes 0, so a missing value and a real 0 look the same in the
        // cache.
        cachedBuilder = cachedBuilder.id( order.getId() != null ? order.getId() : 0 );
        cachedBuilder = cachedBuilder.documentId( order.getDocumentId() != null ? order.getDocumentId() : 0 );
        cachedBuilder = cachedBuilder.issueDate( order.getIssueDate() );
        cachedBuilder = cachedBuilder.requestBy( order.getRequestBy() );
        cachedBuilder = cachedBuilder.status( status );
        cachedBuilder = cachedBuilder.type( type );
        cachedBuilder = cachedBuilder.cachedDate( new java.util.Date() );
        return cachedBuilder.build();
    }
}
