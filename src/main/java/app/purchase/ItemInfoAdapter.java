/*
 * Lists declaration items in a RecyclerView, each row binding the item to an ItemInfoView and
 * showing its gross weight formatted to a configured number of decimals; tapping a row passes the
 * view and item to the listener. It starts with an empty list and gets its data through
 * updateItems.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import declaration.DeclarationItem;

import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class ItemInfoAdapter  extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(View view, DeclarationItem item);
    }

    private List<DeclarationItem> items;
    private OnItemClickListener listener;
    /**
     * Kept as a double but cast to int when formatting, so 2.9 formats with 2 decimals.
     */
    private double decimalPlaces;

    public ItemInfoAdapter(double  decimalPlaces, OnItemClickListener listener) {
        setItems(null);
        this.decimalPlaces = decimalPlaces;
        setListener(listener);
    }

    private void setItems(List<DeclarationItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void updateItems(List<DeclarationItem> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the view type is the layout resource to inflate
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ItemInfoHolder(root);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same layout id, which onCreateViewHolder inflates as the view
        // type, so one holder type serves all rows.
        return LayoutIds.itemInfoRow;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemInfoHolder declarationHolder = (ItemInfoHolder) holder;
        declarationHolder.bind(items.get(position));
    }

    class ItemInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View divider;
        private ItemInfoView itemInfoView;
        private TextView quantityView;
        private TextView nameView;
        private DeclarationItem item;

        public ItemInfoHolder(View itemView) {
            super(itemView);
            itemInfoView = itemView.findViewById(ViewIds.itemInfo);
            nameView = itemView.findViewById(ViewIds.itemName);
            quantityView = itemView.findViewById(ViewIds.itemQuantity);
            divider = itemView.findViewById(ViewIds.itemDivider);
            // The divider is hidden in every row this adapter creates.
            divider.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        public void bind(DeclarationItem item) {
            this.item = item;
            itemInfoView.bind(item);
            // The text set on nameView is the gross weight, formatted with the truncated decimal
            // count, for example 3 decimals when decimalPlaces is 3.0.
            nameView.setText(NumberFormatter.format(item.getGrossWeight(), (int)decimalPlaces));
        }

        @Override
        public void onClick(View v) {
            // Ignored until a row is bound and while no listener is set.
            if (listener != null && item != null) {
                listener.onItemClick(v, item);
            }
        }
    }
}
