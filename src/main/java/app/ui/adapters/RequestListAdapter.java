/*
 * RecyclerView adapter listing approval detail rows, each with a collapsible panel of extra fields
 * and a selection marker driven by selectedIds. setItems replaces the list, which is shown
 * unfiltered. setSelectedIds stores ids that are matched against each row's group id but does not
 * refresh, so the caller must trigger a redraw for the markers to change. A row click reports the
 * request and whether its panel was open before the click, then toggles the panel.
 */
package app.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import g9.DateUtils;

import app.res.ColorRes;
import app.res.IdRes;
import app.res.LayoutRes;

import model.ApprovalDetail;

import java.util.ArrayList;
import java.util.List;

public class RequestListAdapter  extends RecyclerView.Adapter<RequestListAdapter.RequestViewHolder>{

    private OnRequestClickListener listener;
    private  List<ApprovalDetail> allRequests;
    private  List<ApprovalDetail> visibleRequests;

    private  List<String> filterTypes = new ArrayList<>();

    private List<String> selectedIds = new ArrayList<>();
    public RequestListAdapter(){
        assignRequests(null);

    }

    /**
     * Null becomes an empty list, and the visible and full list point to the same list.
     */
    private void assignRequests(List<ApprovalDetail> newList){
        if(newList == null)
            newList = new ArrayList<>();

        allRequests = newList;
        visibleRequests = allRequests;
    }

    @Override
    public RequestListAdapter.RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.item_request, parent, false);
        return new RequestListAdapter.RequestViewHolder(itemView);
    }

    public void setItems(List<ApprovalDetail> list){
        assignRequests(list);
        notifyDataSetChanged();
    }

    public void setSelectedIds(List<String> selectedIds) {
        // Unlike setItems, this does not call notifyDataSetChanged, so rows already bound keep
        // their old marker until they are rebound.
        this.selectedIds = selectedIds == null ? new ArrayList<String>() : selectedIds;
    }

    @Override
    public int getItemCount() {
        if(visibleRequests == null)
            return 0;

        return visibleRequests.size();
    }

    @Override
    public void onBindViewHolder(RequestListAdapter.RequestViewHolder holder, int position) {
        // Positions index visibleRequests, which is the list given to setItems.
        holder.bind(visibleRequests.get(position));

    }

    public void setOnItemClickListener(OnRequestClickListener listener){
        this.listener = listener;
    }

    /**
     * Row holder that resolves its views and the four status colors once. The expanded panel state
     * lives only in the view and resets to collapsed on every bind.
     */
    class RequestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleText;
        private TextView amountText;
        private TextView subtitleText;
        private TextView typeText;
        private TextView statusText;
        private TextView quantityText;
        private TextView detailText;
        private TextView notesText;
        private TextView countText;

        private View selectionIndicator;
        private View expandedPanel;

        private ApprovalDetail boundRequest;

        private int approvedColor;
        private int cancelledColor;
        private int pendingColor;
        private int rejectedColor;

        public RequestViewHolder(View itemView) {
            super(itemView);
            selectionIndicator = itemView.findViewById(IdRes.selection_indicator);
            titleText = (TextView)itemView.findViewById(IdRes.title);
            // amountText is bound to the date view id and shows the performed date.
            amountText = itemView.findViewById(IdRes.date);
            subtitleText = itemView.findViewById(IdRes.subtitle);
            statusText = itemView.findViewById(IdRes.detail_status);
            expandedPanel = itemView.findViewById(IdRes.expanded_panel);
            typeText = itemView.findViewById(IdRes.detail_type);
            quantityText = itemView.findViewById(IdRes.quantity);
            detailText = itemView.findViewById(IdRes.detail);
            notesText = itemView.findViewById(IdRes.notes);
            countText = itemView.findViewById(IdRes.count);

            approvedColor = androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.status_approved);
            cancelledColor = androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.status_cancelled);
            pendingColor = androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.status_pending);
            rejectedColor = androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.status_rejected);

            itemView.setOnClickListener(this);
        }

        public void bind(ApprovalDetail request){
            this.boundRequest = request;
            // Collapsing on bind stops a reused row from showing the previous row's expanded
            // panel.
            expandedPanel.setVisibility(View.GONE);

            boolean isSelected = false;
            // A row counts as selected when any non-null id equals its group id ignoring case; the
            // loop keeps scanning after a match, which does not change the result.
            if(selectedIds.size()>0){
                for(String id : selectedIds){
                    if(id!=null && id.equalsIgnoreCase(this.boundRequest.getGroupId())){
                        isSelected = true;
                    }
                }
            }

            // Selected rows show the indicator fully opaque, others at 40 percent.
            selectionIndicator.setAlpha(isSelected ? 1.0f : 0.4f);

            titleText.setText(TextUtils.isEmpty(request.getGroupId()) ? " - " :  request.getGroupId());
            amountText.setText(request.getPerformedDate()==null ?  " - " : DateUtils.formatSimpleDate(request.getPerformedDate()));
            subtitleText.setText(TextUtils.isEmpty(request.getPerformBy()) ?  " - " :  request.getPerformBy());

            String statusText = "";
            // Unknown or null statuses show empty text and keep the text color from the view's
            // previous use.
            if( "Approved".equalsIgnoreCase(request.getStatus())){
                statusText = "Approved";
            }else if( "Cancelled".equalsIgnoreCase(request.getStatus())){
                statusText = "Cancelled";
            } else if( "Pending".equalsIgnoreCase(request.getStatus())){
                statusText = "Pending";
            }else if( "Rejected".equalsIgnoreCase(request.getStatus())){
                statusText = "Rejected";
            }

            this.statusText.setText(statusText);

            if( "Approved".equalsIgnoreCase(request.getStatus())){
                this.statusText.setTextColor(approvedColor);
            }else if( "Cancelled".equalsIgnoreCase(request.getStatus())){
                this.statusText.setTextColor(cancelledColor);
            }
            else if( "Rejected".equalsIgnoreCase(request.getStatus())){
                this.statusText.setTextColor(rejectedColor);
            }
            else if( "Pending".equalsIgnoreCase(request.getStatus())){
                this.statusText.setTextColor(pendingColor);
            }

            String typeText = "";
            // Only Compulsory and Optional are shown, and other approval types give empty text.
            if( "Compulsory".equalsIgnoreCase(request.getApprovalType())){
                typeText = "Compulsory";
            }else if( "Optional".equalsIgnoreCase(request.getApprovalType())){
                typeText = "Optional";
            }

            this.typeText.setText(typeText);

            // Level and value go through String.valueOf with no dash fallback, unlike the text
            // fields.
            this.quantityText.setText(String.valueOf(request.getLevel()));
            this.detailText.setText(TextUtils.isEmpty(request.getCriteria1()) ?  " - " :  request.getCriteria1());

            this.notesText.setText(TextUtils.isEmpty(request.getCriteria2()) ?  " - " :  request.getCriteria2());
            this.countText.setText(String.valueOf(request.getValue()));
        }

        @Override
        public void onClick(View v) {
            if(listener!=null){
                // The flag is read before the toggle below, so true means the panel was open and
                // this click closes it.
                listener.onRequestClicked(boundRequest, expandedPanel.getVisibility() == View.VISIBLE);
            }

            // Any visibility other than GONE, including INVISIBLE, is treated as open and
            // collapses to GONE.
            if(View.GONE == expandedPanel.getVisibility()){
                expandedPanel.setVisibility(View.VISIBLE);
            }else
            {
                expandedPanel.setVisibility(View.GONE);
            }
        }
    }

    public interface OnRequestClickListener {
        /**
         * expandServerLoad is true when the clicked row's panel was visible before the click.
         */
        void onRequestClicked( ApprovalDetail order, boolean expandServerLoad);

    }
}
