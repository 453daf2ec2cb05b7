/*
 * Shows transfer note orders as summary rows, narrowed to the orders whose status is in a chosen
 * status list. The full list and the displayed list are kept separately. setOrders points both at
 * the new list and then reruns the filter, and the filter's published result replaces only the
 * displayed list. A text query passes through the filter and is remembered, so each status change
 * replays it. Row taps go to an optional listener together with the bound order.
 */
package app.adapters3;

import android.annotation.SuppressLint;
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

public class TransferNoteAdapter extends RecyclerView.Adapter<TransferNoteAdapter.OrderViewHolder> implements Filterable {

    /**
     * The full set of orders as last supplied. Every filter run reads from it and leaves it
     * unchanged.
     */
    private List<Order> orders;
    /**
     * The statuses an order must have to be displayed. Each filter run tests every order's status
     * against this list.
     */
    private List<Order.OrderStatus> statuses;
    /**
     * The orders currently displayed. Adapter positions and getItemCount refer to this list.
     */
    private List<Order> filteredOrders;
    private OnNoteClickListener listener;
    private OrderFilter filter;
    /**
     * The last non-empty constraint passed to the filter, or null after an empty one.
     * setStatusFilter sends it back through the filter.
     */
    private String query;

    public TransferNoteAdapter(List<Order> orders) {
        setOrders(orders);
    }

    private void setOrders(List<Order> orders) {
        if (orders == null) {
            orders = new ArrayList<>();
        }
        this.orders = orders;
        // Until the filter publishes, every order in the new list is displayed. The filter call
        // below then narrows it.
        this.filteredOrders = orders;
        setStatusFilter(statuses);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(LayoutIds.tnr_row_order_summary, parent, false));
    }

    public void updateOrders(List<Order> orders) {
        setOrders(orders);
        notifyDataSetChanged();
    }

    public void setStatusFilter(List<Order.OrderStatus> statuses) {
        this.statuses = statuses;
        // Filtering runs on a worker thread and publishes on the main thread, so the displayed
        // list updates after this method returns.
        getFilter().filter(query);
    }

    @Override
    public Filter getFilter() {
        // Built on first use and reused, so all filter requests share one Filter instance.
        if (filter == null) {
            filter = new OrderFilter();
        }
        return filter;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // Binds from the displayed list, so positions count only the orders that passed the status
        // check.
        holder.bind(filteredOrders.get(position));
    }

    public void setOnOrderClickListener(OnNoteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filteredOrders == null ? 0 : filteredOrders.size();
    }

    public interface OnNoteClickListener {
        void onOrderClick(Order order);
    }

    class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Order order;
        private TextView numberText;
        private TextView amountText;
        private TextView statusText;
        private TextView dateText;
        private TextView noteText;
        private TextView billingText;

        private OrderViewHolder(View view) {
            super(view);
            numberText = (TextView) view.findViewById(ViewIds.ord_text_order_number);
            amountText = (TextView) view.findViewById(ViewIds.ord_text_order_amount);
            dateText = (TextView) view.findViewById(ViewIds.ord_text_order_date);
            statusText = (TextView) view.findViewById(ViewIds.ord_text_order_status);
            noteText = (TextView) view.findViewById(ViewIds.ord_text_order_note);
            billingText = (TextView) view.findViewById(ViewIds.ord_text_order_billing_status);
            view.setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        public void bind(Order order) {
            this.order = order;
            // The order id is prefixed with a hash sign, so an id of 7 shows as "# 7".
            numberText.setText(String.format("# %s", order.getOrderId()));
            // The completed date is shown in 12-hour format, or " - " when the order has no
            // completed date.
            amountText.setText(order.getCompletedDate() == null ? " - " : DateUtils.DateFormatter.formatDateTime12h(order.getCompletedDate()));
            dateText.setText(order.getShippingNote());

            // The status label is cleared first because holders are reused. An order whose status
            // matches none of the branches below shows a blank status.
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

            // Cleared for the same reason as the status label. An unmatched billing status leaves
            // the field empty.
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
            // A holder that has not been bound, or an adapter with no listener, ignores the tap.
            if (order != null) {
                if (listener != null) {
                    listener.onOrderClick(order);
                }
            }
        }
    }

    // Filters by status only; the query text is remembered but not matched
    private class OrderFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Both branches build the same list: the orders whose status is in statuses, kept in
            // their original order. For example, with statuses SHIPPED and RECEIVED, orders OPEN,
            // SHIPPED, RECEIVED give a list of the last two.
            if (constraint == null || constraint.length() <= 0) {
                List<Order> list = new ArrayList<>();
                for (Order order : orders) {
                    if (statuses.contains(order.getOrderStatus())) {
                        list.add(order);
                    }
                }
                filterResults.count = list.size();
                filterResults.values = list;
                // An empty or null constraint clears the stored query, so later reruns from
                // setStatusFilter pass none.
                query = null;
            } else {
                // A non-empty constraint is kept so that setStatusFilter can pass it again.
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
            // Only the displayed list is replaced. The full list is kept so that the next status
            // change can filter it again.
            filteredOrders = (List<Order>) filterResults.values;
            notifyDataSetChanged();
            if (orders.size() > 0) {
                notifyItemRangeChanged(0, getItemCount());
            }
        }
    }
}
