/*
 * Shows sales orders as RecyclerView rows and reports the order behind a tapped row to the
 * listener set with setOnItemClickListener. setItems replaces the list and redraws all rows. Each
 * holder keeps the order from its last bind, so its click handler can pass it on.
 */
package app.inventory.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.SalesOrder;
import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemRowHolder>
{
    private List<SalesOrder> items;
    private OnItemClickListener clickListener;

    public ItemListAdapter(){
        assignItems(null);
    }

    /**
     * Null becomes an empty list, so getItemCount returns 0 instead of failing.
     */
    private void assignItems(List<SalesOrder> items)
    {
        if(items == null) {
            items = new ArrayList<>();
        }

        this.items = items;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.item_order_row, parent, false);
        return new ItemRowHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemListAdapter.ItemRowHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<SalesOrder> items)
    {
        assignItems(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        clickListener = listener;
    }

    class ItemRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView codeView;
        private TextView amountView;
        private TextView dateView;
        private TextView statusView;
        private TextView noteView;
        private TextView nameView;

        private SalesOrder item;

        public ItemRowHolder(@NonNull View itemView) {
            super(itemView);
            // Fields are wired by view id: codeView shows the local id, nameView the status name,
            // dateView the shipping method, amountView the closed date and statusView the
            // warehouse.
            codeView = itemView.findViewById(ViewIds.local_id);
            nameView = itemView.findViewById(ViewIds.status_name);
            dateView = itemView.findViewById(ViewIds.subtitle);
            amountView = itemView.findViewById(ViewIds.date);
            statusView = itemView.findViewById(ViewIds.warehouse);
            noteView = itemView.findViewById(ViewIds.note);
            itemView.setOnClickListener(this);
        }

        private void bind(SalesOrder order)
        {
            // Each missing value shows " - " instead of an empty cell.
            item = order;
            // A local id of 0 or below counts as missing, e.g. 0 shows " - " and 42 shows "42".
            codeView.setText(order.getLocalId() <= 0? " - ": Long.toString(order.getLocalId()));
            // The status label is derived from the order's version number.
            nameView.setText(SalesOrder.statusName(order.getVersion()));
            dateView.setText(TextUtils.isEmpty(order.getShippingMethod()) ? " - " : order.getShippingMethod());
            // Only a null closed date shows the dash; any other date goes through
            // DateUtils.formatDate.
            amountView.setText(order.getClosedDate() == null ? " - " : DateUtils.formatDate(order.getClosedDate()));
            statusView.setText(TextUtils.isEmpty(order.getWarehouse()) ? " - " : order.getWarehouse());
            // The note row is hidden when the internal note is null or empty, which
            // TextUtils.isEmpty treats alike.
            noteView.setVisibility(TextUtils.isEmpty(order.getInternalNote()) ? View.GONE : View.VISIBLE);
            noteView.setText(order.getInternalNote());
        }

        @Override
        public void onClick(View v) {
            // The listener gets the order from the latest bind, so a recycled holder reports its
            // current row.
            if(clickListener != null) {
                clickListener.onItemClick(item);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SalesOrder item);
    }
}
