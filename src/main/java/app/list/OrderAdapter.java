/*
 * Shows purchase orders in a RecyclerView, latest order date first, each row with a number, date,
 * supplier, status and warehouse text coloured from theme attributes. setOrders replaces and sorts
 * the list, then refreshes; a tap on a row passes its order to the listener set with
 * setOnOrderClickListener.
 */
package app.list;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.AttrResIds;
import app.resources3.ColorRes;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;

import g9.DateUtils;

import purchaseorder.PurchaseOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * Never null: replaceOrders swaps null for an empty list.
     */
    private List<PurchaseOrder> orders;
    private OnOrderClickListener orderClickListener;

    public OrderAdapter() {
        this.replaceOrders(null);
    }

    /**
     * The list is kept and sorted in place, so the caller's list is reordered, and an unmodifiable
     * list makes the sort throw.
     */
    private void replaceOrders(List<PurchaseOrder> aOrders) {
        if (aOrders == null) {
            aOrders = new ArrayList<>();
        }
        orders = aOrders;
        sortOrdersDescending();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View resultLayout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.order, parent, false);
        return new OrderViewHolder(resultLayout);
    }

    public void setOrders(List<PurchaseOrder> newOrders) {
        replaceOrders(newOrders);
        notifyDataSetChanged();
    }

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        orderClickListener = listener;
    }

    private void sortOrdersDescending() {
        // The inner comparator puts dates in ascending order with nulls last; reverseOrder flips
        // it whole, so undated orders come first, then the latest date. Example: Jan, null, Mar
        // gives null, Mar, Jan.
        Collections.sort(orders, Collections.reverseOrder(new Comparator<PurchaseOrder>() {
            @Override
            public int compare(PurchaseOrder o1, PurchaseOrder o2) {
                if (o2.getOrderDate() != null) {
                    if (o1.getOrderDate() != null) {
                        return o1.getOrderDate().compareTo(o2.getOrderDate());
                    } else {
                        return 1;
                    }
                } else {
                    if (o1.getOrderDate() != null) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            }
        }));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public interface OnOrderClickListener {
        void onOrderClick(PurchaseOrder order);
    }

    class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final int approvedColor;
        private final int rejectedColor;
        private final int defaultColor;
        private final TextView numberView;
        private final TextView statusView;
        private final TextView stateView;
        private final TextView customerView;
        private final TextView titleView;
        /**
         * Order bound last; onClick reads it so a recycled row reports the order it now shows.
         */
        private PurchaseOrder order;

        public OrderViewHolder(View parent) {
            super(parent);
            // Attached once per holder; the order it reports changes with each bind.
            parent.setOnClickListener(this);
            numberView = parent.findViewById(IdResIds.orderNumber);
            customerView = parent.findViewById(IdResIds.orderDate);
            titleView = parent.findViewById(IdResIds.orderSupplier);
            statusView = parent.findViewById(IdResIds.orderStatus);
            stateView = parent.findViewById(IdResIds.approvalStatus);

            TypedValue backgroundValue = new TypedValue();
            // Reads three theme colours in array order, so indexes 0, 1 and 2 below are approved,
            // rejected and default.
            TypedArray ta = parent.getContext()
                    .obtainStyledAttributes(backgroundValue.data, new int[]{
                            AttrResIds.colorApproved,
                            AttrResIds.colorRejected,
                            AttrResIds.colorDefault
                    }
            );
            // Each colour falls back to a colour resource when the theme does not set the
            // attribute.
            approvedColor = ta.getColor(0, ContextCompat.getColor(parent.getContext(), ColorRes.approved));
            rejectedColor = ta.getColor(1, ContextCompat.getColor(parent.getContext(), ColorRes.rejected));
            defaultColor = ta.getColor(2, ContextCompat.getColor(parent.getContext(), ColorRes.defaultColor));
            // The TypedArray must be recycled after the reads and not used afterwards.
            ta.recycle();
        }

        public void bind(PurchaseOrder purchaseOrder) {
            this.order = purchaseOrder;
            // A value of 0 shows " - "; any other value shows as "# 42".
            numberView.setText(purchaseOrder.getLastModified() == 0 ? " - " : String.format("# %s", purchaseOrder.getLastModified()));
            // A null order date shows " - ".
            customerView.setText(purchaseOrder.getOrderDate() == null ? " - " : DateUtils.DateFormatter.formatDateTime12h(purchaseOrder.getOrderDate()));
            // An empty or null supplier shows " - ".
            titleView.setText(!TextUtils.isEmpty(purchaseOrder.getSupplier()) ? purchaseOrder.getSupplier() : " - ");
            statusView.setText(PurchaseOrder.statusName(purchaseOrder.getState()));
            if (4 == purchaseOrder.getState()) {
                statusView.setTextColor(rejectedColor);
            } else if (3 == purchaseOrder.getState()) {
                statusView.setTextColor(approvedColor);
            } else {
                statusView.setTextColor(defaultColor);
            }
            // Hidden only when null; an empty string still leaves the view visible.
            stateView.setVisibility(purchaseOrder.getWarehouse() == null ? View.GONE : View.VISIBLE);
            stateView.setText(purchaseOrder.getWarehouse());
            // Compared case-insensitively; a null value matches none of these and gets the default
            // colour.
            if ("Cancelled".equalsIgnoreCase(purchaseOrder.getWarehouse())
                || "Rejected".equalsIgnoreCase(purchaseOrder.getWarehouse())) {
                statusView.setTextColor(rejectedColor);
            } else if ("Approved".equalsIgnoreCase(purchaseOrder.getWarehouse())) {
                statusView.setTextColor(approvedColor);
            } else {
                statusView.setTextColor(defaultColor);
            }
        }

        @Override
        public void onClick(View view) {
            if (orderClickListener != null) {
                orderClickListener.onOrderClick(order);
            }
        }
    }
}
