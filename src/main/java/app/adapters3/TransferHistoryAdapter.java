/*
 * Shows transfer orders as summary rows, narrowed to the orders whose status appears in a chosen
 * status list. The full list and the shown list are kept apart. setOrders points both at the new
 * list and then reruns the filter, and the filter's published result replaces only the shown list.
 * A text query passes through the filter and is remembered, so each rerun reuses it. Row taps go
 * to an optional listener together with the bound order.
 */
package app.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.delivery.Order;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferHistoryAdapter extends RecyclerView.Adapter<TransferHistoryAdapter.OrderSummaryViewHolder> implements Filterable {

    /**
     * The full set of orders as last supplied. The filter always reads from this list and never
     * changes it.
     */
    private List<Order> orders;
    /**
     * The statuses an order must have to be shown. Every filter run checks each order against this
     * list.
     */
    private List<Order.OrderStatus> statuses;
    /**
     * The orders currently displayed. Adapter positions index this list, not the full one.
     */
    private List<Order> filteredOrders;
    private OnItemClickListener listener;
    private OrderSummaryFilter filter;
    /**
     * The last non-empty constraint seen by the filter, or null after an empty one.
     * setStatusFilter passes it back in, so a status change keeps the same query.
     */
    private String query;

    public TransferHistoryAdapter(List<Order> orders) {
        setOrders(orders);
    }

    private void setOrders(List<Order> orders) {
        if (orders == null) {
            orders = new ArrayList<>();
        }
        this.orders = orders;
        // Until the filter publishes, the shown list is the whole new list. The filter call below
        // then narrows it.
        this.filteredOrders = orders;
        setStatusFilter(statuses);
    }

    @Override
    public OrderSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderSummaryViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(LayoutIds.tnr_row_order_summary, parent, false));
    }

    public void updateOrders(List<Order> orders) {
        setOrders(orders);
        notifyDataSetChanged();
    }

    public void setStatusFilter(List<Order.OrderStatus> statuses) {
        this.statuses = statuses;
        // Filter.filter runs performFiltering on a worker thread and publishResults on the main
        // thread. filteredOrders therefore changes some time after this method returns, not during
        // it.
        getFilter().filter(query);
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused, so every filter request goes through one Filter
        // instance.
        if(filter==null) {
            filter = new OrderSummaryFilter();
        }
        return filter;
    }

    @Override
    public void onBindViewHolder(OrderSummaryViewHolder holder, int position) {
        // Binds from the shown list, so position 0 is the first order that passed the status
        // check.
        holder.bind(filteredOrders.get(position));
    }

    public void setOnOrderClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filteredOrders == null ? 0 : filteredOrders.size();
    }

    public interface OnItemClickListener {
        void onOrderClick(Order order);
    }

    class OrderSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Order order;
        private TextView numberText;
        private TextView amountText;
        private TextView statusText;
        private TextView dateText;
        private TextView noteText;
        private TextView billingText;

        public OrderSummaryViewHolder(View view) {
            super(view);
            numberText = (TextView) view.findViewById(ViewIds.ord_text_order_number);
            amountText = (TextView) view.findViewById(ViewIds.ord_text_order_amount);
            dateText = (TextView) view.findViewById(ViewIds.ord_text_order_date);
            statusText = (TextView) view.findViewById(ViewIds.ord_text_order_status);
            noteText = (TextView) view.findViewById(ViewIds.ord_text_order_note);
            billingText = (TextView) view.findViewById(ViewIds.ord_text_order_billing_status);
            view.setOnClickListener(this);
        }

        private void bind(Order order) {
            this.order = order;
            // The order id follows a hash sign, so an id of 42 shows as "# 42".
            numberText.setText(String.format("# %s", order.getOrderId()));
            // The completed date is shown in 12-hour format, or " - " when the order has no
            // completed date.
            amountText.setText(order.getCompletedDate() == null ? " - " : DateUtils.DateFormatter.formatDateTime12h(order.getCompletedDate()));
            dateText.setText(order.getShippingNote());

            // The status label is cleared first because holders are reused. A status not matched
            // below leaves the label blank.
            statusText.setText(null);
            if (Order.OrderStatus.OPEN == order.getOrderStatus()) {
                statusText.setText(StringIds.status_open);
            } else if (Order.OrderStatus.SAVED == order.getOrderStatus()) {
                statusText.setText(StringIds.status_saved);
            } else if (Order.OrderStatus.CONFIRMED == order.getOrderStatus()) {
                statusText.setText(StringIds.status_confirmed);
            } else if (Order.OrderStatus.COMPLETED == order.getOrderStatus()) {
                statusText.setText(StringIds.status_completed);
            } else if (Order.OrderStatus.CANCELLED == order.getOrderStatus()) {
                statusText.setText(StringIds.status_cancelled);
            } else if (Order.OrderStatus.SHIPPED == order.getOrderStatus()) {
                statusText.setText(StringIds.status_shipped);
            } else if (Order.OrderStatus.RECEIVED == order.getOrderStatus()) {
                statusText.setText(StringIds.status_received);
            } else if (Order.OrderStatus.PARTIALLY_SHIPPED == order.getOrderStatus()) {
                statusText.setText(StringIds.status_partially_shipped);
            }

            noteText.setText(order.getNotes());

            // Cleared for the same reason as the status label. A billing status not matched below
            // leaves the field empty.
            billingText.setText(null);
            if (Order.BillingStatus.UNBILLED == order.getBillingStatus()) {
                billingText.setText(StringIds.billing_unbilled);
            } else if (Order.BillingStatus.BILLED == order.getBillingStatus()) {
                billingText.setText(StringIds.billing_billed);
            } else if (Order.BillingStatus.NON_BILLABLE == order.getBillingStatus()) {
                billingText.setText(StringIds.billing_non_billable);
            }
        }

        @Override
        public void onClick(View view) {
            // Taps before the first bind, or with no listener set, do nothing.
            if (order != null) {
                if (listener != null) {
                    listener.onOrderClick(order);
                }
            }
        }
    }

    // Filters by status only; the query text is remembered but not matched
    private class OrderSummaryFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Both branches build the same list: the orders whose status is in statuses, in their
            // original order. For example, with statuses OPEN and SAVED, orders OPEN, CANCELLED,
            // SAVED give a list of the first and third.
            if (constraint == null || constraint.length() <= 0) {
                List<Order> list = new ArrayList<>();
                for (Order order : orders) {
                    if (statuses.contains(order.getOrderStatus())) {
                        list.add(order);
                    }
                }
                filterResults.count = list.size();
                filterResults.values = list;
                // An empty or null constraint also forgets the stored query, so later reruns from
                // setStatusFilter pass none.
                query = null;
            } else {
                // A non-empty constraint is stored so that setStatusFilter can replay it.
                query = constraint.toString();
                List<Order> list = new ArrayList<>();
                for (Order order : orders) {
                    if (statuses.contains(order.getOrderStatus())) {
                        list.add(order);
                    }
                }
                filterResults.count = list.size();
                filterResults.values = list;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // Only the shown list is replaced. The full list is kept so that a later status change
            // can filter it again.
            filteredOrders = (List<Order>) filterResults.values;
            notifyDataSetChanged();
            if (orders.size() > 0) {
                notifyItemRangeChanged(0, getItemCount());
            }
        }
    }
}
