/*
 * Converts a cached approval line item (model.ApprovalDetail) into the API's ApprovalDetail. Plain
 * fields are copied one to one, and the free-text approval type and status strings are turned into
 * the API enums by case-insensitive text comparison.
 */
package app.mapping2;

import com.obtevia.xilnex.api.logic.v2.model.ApprovalDetail;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;

public class LineItemApiMapper {

    /**
     * A null input gives a null result, so callers can map optional items without checking first.
     */
    public ApprovalDetail toApi(model.ApprovalDetail lineItem){
        if ( lineItem == null ) {
            return null;
        }

        ApprovalDetail lineItem_ = new ApprovalDetail();

        lineItem_.setApprovalHeaderId( lineItem.getApprovalHeaderId() );

        // Matching ignores case, so "COMPULSORY" and "compulsory" both map to COMPULSORY. A null
        // type or any other text matches neither branch and leaves the approval type unset on the
        // result.
        if ( "Compulsory".equalsIgnoreCase( lineItem.getApprovalType() )) {
            lineItem_.setApprovalType( ApprovalDetail.ApprovalType.COMPULSORY );
        } else if ( "Optional".equalsIgnoreCase( lineItem.getApprovalType() )) {
            lineItem_.setApprovalType( ApprovalDetail.ApprovalType.OPTIONAL );
        }
        lineItem_.setCriteria1( lineItem.getCriteria1() );
        lineItem_.setCriteria2( lineItem.getCriteria2() );
        lineItem_.setCriteria3( lineItem.getCriteria3() );
        lineItem_.setId( lineItem.getId() );
        lineItem_.setLevel( lineItem.getLevel() );
        lineItem_.setPerformBy( lineItem.getPerformBy() );
        lineItem_.setPerformedDate( lineItem.getPerformedDate() );
        // The status enum comes from ApprovalRequest, not ApprovalDetail, so both directions of
        // mapping share the same four values. Text outside the four names, or null, leaves the
        // status unset; for example "Done" maps to nothing.
        if ( "Approved".equalsIgnoreCase( lineItem.getStatus() )) {
            lineItem_.setStatus( ApprovalRequest.ApprovalStatus.APPROVED );
        } else if ( "Rejected".equalsIgnoreCase( lineItem.getStatus() )) {
            lineItem_.setStatus( ApprovalRequest.ApprovalStatus.REJECTED );
        } else if ( "Cancelled".equalsIgnoreCase( lineItem.getStatus() )) {
            lineItem_.setStatus( ApprovalRequest.ApprovalStatus.CANCELLED );
        } else if ( "Pending".equalsIgnoreCase( lineItem.getStatus() )) {
            lineItem_.setStatus( ApprovalRequest.ApprovalStatus.PENDING );
        }
        lineItem_.setUserGroup( lineItem.getUserGroup() );
        lineItem_.setValue( lineItem.getValue() );

        return lineItem_;
    }
}
