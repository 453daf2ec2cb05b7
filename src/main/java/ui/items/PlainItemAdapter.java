/*
 * Lists StorageCell objects in a RecyclerView, one row per cell showing its unit and the quantity
 * of its first content entry. getItemViewType returns the ITEM_PLAIN layout id for every position
 * and onCreateViewHolder inflates whatever id it receives, so every row uses that one layout.
 */
package ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import stock.LayoutIds;
import app.feed.api.ResourceIds;

import com.obtevia.xilnex.api.logic.v2.model.StorageCell;

import g9.NumberFormatter;

import java.util.List;

public class PlainItemAdapter extends RecyclerView.Adapter<PlainItemAdapter.PlainItemViewHolder> {

    private List<StorageCell> items;

    /**
     * Keeps the caller's list itself; getItemCount reads its size live, so the caller must notify
     * the adapter after changing it.
     */
    public PlainItemAdapter(List<StorageCell> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(PlainItemViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public PlainItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource to inflate
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new PlainItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return LayoutIds.ITEM_PLAIN;
    }

    class PlainItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView nameView;
        private TextView amountView;

        private StorageCell item;

        public PlainItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ResourceIds.cellUnit);
            amountView = itemView.findViewById(ResourceIds.cellAmount);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void bindItem(StorageCell item) {
            this.item = item;
            nameView.setText(item.getUnit());
            // Reads index 0 of the contents, so every cell must have at least one entry; an empty
            // list makes get(0) fail.
            amountView.setText(NumberFormatter.format(item.getContents().get(0).getQuantity()));
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

}
