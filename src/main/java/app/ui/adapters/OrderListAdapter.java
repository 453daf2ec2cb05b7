/*
 * RecyclerView adapter that shows approval orders, holding the full list plus a visible list that
 * filterOrders narrows by status, type and an id query. setOrders replaces the full list and
 * resets the visible list to it. setSelectedIds and setFilterStatuses only store criteria and
 * refresh, so the caller must call filterOrders for them to change which rows appear. Each row
 * binds number, document id, type, date, requester and a colored status label, and a row click
 * reports the bound order to the registered listener.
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

import model.Approval;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter  extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    private OnOrderClickListener listener;
    /**
     * Full list as last set; it is never null after construction because assignOrders substitutes
     * an empty list.
     */
    private  List<Approval> allOrders;
    /**
     * Rows actually displayed: either the same object as allOrders or a new list built by
     * filterOrders.
     */
    private  List<Approval> visibleOrders;

    /**
     * Entries are matched case-insensitively against each order's type.
     */
    private  List<String> filterStatuses = new ArrayList<>();

    /**
     * Entries are matched case-insensitively against each order's status string.
     */
    private List<String> selectedIds = new ArrayList<>();
    public OrderListAdapter(){
        assignOrders(null);

    }

    /**
     * Null becomes an empty list, and the visible list is reset to the whole list, dropping any
     * earlier filter result.
     */
    private void assignOrders(List<Approval> newList){
        if(newList == null)
            newList = new ArrayList<>();

        allOrders = newList;
        visibleOrders = allOrders;
    }

    // Keeps orders matching the selected statuses, the selected types and the number query
    public void filterOrders(String query) {
        List<Approval> filtered = new ArrayList<>();

        // When no criterion is set, the full list is shown directly and the loop is skipped; a
        // query of only spaces counts as empty.
        boolean noSentCheck = selectedIds.size() <= 0
                                && filterStatuses.size() <= 0
                                && (query == null || query.trim().length() <= 0);

        if(noSentCheck){
            visibleOrders = allOrders;
            notifyDataSetChanged();
            return;
        }

        // An order is kept only if it passes all three checks, and a check with no criteria passes
        // everything. For example, selectedIds [approved], no statuses and query 12 keep an
        // approved order with id 312 but not one with id 45.
        for(Approval order : allOrders) {
            boolean isSentSelect = false;
            boolean statusAllowed = false;
            boolean notesContainsQuery = false;

            if (selectedIds.size() >0) {
                for (String status : selectedIds) {
                    if (status.equalsIgnoreCase(order.getStatus().toString())) {
                        isSentSelect = true;
                        break;
                    }
                }
            } else {
                isSentSelect = true;
            }

            if (filterStatuses.size() > 0) {
                for (String status : filterStatuses) {
                    // Orders with a null or empty type never match while type filters are present.
                    if (!TextUtils.isEmpty(order.getType()) && order.getType().toLowerCase().equalsIgnoreCase(status.toLowerCase())) {
                        statusAllowed = true;
                        break;
                    }
                }
            } else {
                statusAllowed = true;
            }

            if(query==null || query.trim().length() <= 0){
                notesContainsQuery =  true;
            }
            else {
                // The query is matched untrimmed as a substring of the decimal id, and ids of zero
                // or below never match. For example, query "12" matches ids 12, 120 and 312, while
                // " 12" matches none of them.
                boolean nameFilter = order.getId() <=0 ? false : String.valueOf(order.getId()).toLowerCase().contains(query.toLowerCase());
                notesContainsQuery = nameFilter;
            }

            if(notesContainsQuery && isSentSelect && statusAllowed) {
                filtered.add(order);
            }
        }

        // Only the visible list is replaced and allOrders stays untouched, so clearing the
        // criteria and filtering again restores every order.
        visibleOrders = filtered;
        notifyDataSetChanged();
    }

    @Override
    public OrderListAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.item_order, parent, false);
        return new OrderViewHolder(itemView);
    }

    public void setOrders(List<Approval> list){
        assignOrders(list);
        notifyDataSetChanged();
    }

    public void setSelectedIds(List<String> selectedIds) {
        // The passed list is stored by reference, so later edits by the caller affect the next
        // filterOrders call; visible rows do not change until filterOrders runs.
        this.selectedIds = selectedIds == null ? new ArrayList<String>() : selectedIds;
        notifyDataSetChanged();
    }

    public void setFilterStatuses(List<String> filterTypes) {
        this.filterStatuses = filterTypes == null ? new ArrayList<String>() : filterTypes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(visibleOrders == null)
            return 0;

        return visibleOrders.size();
    }

    public List<String> getSelectedIds() {
        // Returns the stored list itself, so a caller editing it changes the active criteria.
        return selectedIds;
    }
    public List<String> getFilterStatuses() {
        return filterStatuses;
    }

    @Override
    public void onBindViewHolder(OrderListAdapter.OrderViewHolder holder, int position) {
        holder.bind(visibleOrders.get(position));

    }

    public void setOnOrderClickListener(OnOrderClickListener listener){
        this.listener = listener;
    }

    /**
     * Row holder that resolves its views and the four status colors once, then rewrites the text
     * and color for each order it is bound to.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView numberText;
        private TextView docIdText;
        private TextView typeText;
        private TextView dateText;
        private TextView remarksText;
        private TextView statusText;

        /**
         * Set on each bind and passed to the listener when the row is clicked.
         */
        private Approval boundOrder;

        private int approvedColor;
        private int cancelledColor;
        private int pendingColor;
        private int rejectedColor;
        public OrderViewHolder(View itemView) {

            super(itemView);

            numberText = (TextView)itemView.findViewById(IdRes.number);
            docIdText = (TextView)itemView.findViewById(IdRes.doc_id);
            typeText = itemView.findViewById(IdRes.order_type);
            dateText = itemView.findViewById(IdRes.date);
            remarksText = itemView.findViewById(IdRes.remarks);
            statusText = itemView.findViewById(IdRes.order_status);

            approvedColor = androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.status_approved);
            cancelledColor = androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.status_cancelled);
            pendingColor = androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.status_pending);
            rejectedColor = androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.status_rejected);
            itemView.setOnClickListener(this);
        }

        public void bind(Approval approval){
            this.boundOrder = approval;

            // A zero id shows a dash; for example, id 57 shows "# 57".
            numberText.setText(approval.getId()==0? " - " : String.format("# %s", approval.getId()));
            docIdText.setText(approval.getDocumentId()==0? " - " : String.format("DOC ID # %s", approval.getDocumentId()));

            // Only the three known types get an uppercase label, and any other type, including
            // null, shows empty text.
            String typeText = "";
            if("Purchase Order".equalsIgnoreCase(approval.getType())){
                typeText = "PURCHASE ORDER";
            }
            else  if("Stock Adjustment".equalsIgnoreCase(approval.getType())){
                typeText = "STOCK ADJUSTMENT";
            }
            else  if("Stock Request".equalsIgnoreCase(approval.getType())){
                typeText = "STOCK REQUEST";
            }

            this.typeText.setText(typeText);

            dateText.setText(approval.getIssueDate()==null ? " - " : DateUtils.formatSimpleDate(approval.getIssueDate()));
            remarksText.setText(TextUtils.isEmpty(approval.getRequestBy()) ? " - " : approval.getRequestBy());

            String statusText = "";

            if( "Approved".equalsIgnoreCase(approval.getStatus())){
                statusText = "APPROVED";
            }else if( "Cancelled".equalsIgnoreCase(approval.getStatus())){
                statusText = "CANCELLED";
            }else
            if( "Pending".equalsIgnoreCase(approval.getStatus())){
                statusText = "PENDING";
            }else
            if( "Rejected".equalsIgnoreCase(approval.getStatus())){
                statusText = "REJECTED";
            }

            this.statusText.setText(statusText);

            // Color is set only for the four known statuses, so an unknown status keeps whatever
            // color the reused view last had.
            if( "Approved".equalsIgnoreCase(approval.getStatus())){
                this.statusText.setTextColor(approvedColor);
            }else if( "Rejected".equalsIgnoreCase(approval.getStatus())){
                this.statusText.setTextColor(rejectedColor);
            }
            else if( "Cancelled".equalsIgnoreCase(approval.getStatus())){
                this.statusText.setTextColor(cancelledColor);
            }
            else if( "Pending".equalsIgnoreCase(approval.getStatus())){
                this.statusText.setTextColor(pendingColor);
            }
        }

        @Override
        public void onClick(View v) {
             // Clicks before a listener is set are ignored.
             if(listener!=null){
                listener.onOrderClicked(boundOrder);
            }
        }
    }

    public interface OnOrderClickListener {
        void onOrderClicked(Approval order);

    }
}
