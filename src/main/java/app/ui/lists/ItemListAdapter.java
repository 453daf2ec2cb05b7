/*
 * Shows bulk transfer items in a RecyclerView with a name or barcode search. items holds the full
 * list and filteredItems what is shown; both point to one list until filter builds a separate one.
 * Rows bind through filteredItems, and a row click passes its item to the registered listener.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import app.settings.SessionManager;

import g9.NumberFormatter;

import bulktransfer.BulkTransferItem;

import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    private List<BulkTransferItem> items;   //抓到的原始資料
    private List<BulkTransferItem> filteredItems;   //過濾後的資料
    private OnItemSelectedListener listener;

    public ItemListAdapter() {
        setItems(null);
    }

    /**
     * Null becomes an empty list so items is never null; pointing filteredItems at the same list
     * drops any earlier filter.
     */
    private void setItems(List<BulkTransferItem> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.filteredItems = this.items;
    }

    public void filter(String key) {    //過濾器
        // A null, empty or whitespace-only key restores the full list and returns.
        if (key == null || key.trim().length() <= 0) {
            this.filteredItems = this.items;
            return;
        }

        List<BulkTransferItem> list = new ArrayList<>();

        for (BulkTransferItem item : this.items) {
            // Both sides are lowercased but the key is not trimmed: key ab matches name Table, key
            // space-ab does not; null names and barcodes are skipped.
            if ((item.getName() != null && item.getName().toLowerCase().contains(key.toLowerCase()))
                    || (item.getBarcode() != null && item.getBarcode().toLowerCase().contains(key.toLowerCase()))) {
                    list.add(item);
            }
        }

        // Only filteredItems is swapped and no notify is sent, so rows on screen change after a
        // later notify call.
        this.filteredItems = list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transfer_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void updateItems(List<BulkTransferItem> items) {
        setItems(items);
        // Every row is redrawn, and setItems has already cleared any active filter.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // position indexes filteredItems, the same list getItemCount measures.
        holder.bind(filteredItems.get(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ItemInfoView infoView;

        private final TextView nameView;

        private BulkTransferItem item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            infoView = itemView.findViewById(R.id.item_info_view);
            nameView = itemView.findViewById(R.id.quantity_text);
            itemView.setOnClickListener(this);
        }

        private void bind(BulkTransferItem item) {
            this.item = item;
            this.infoView.bind(item);

            // Decimal places come from the account setting, defaulting to 0; it is read on every
            // bind, so a changed setting shows on the next rebind.
            int decimalPoint = SessionManager.getInstance().getCurrentAccount().getSetting("transferNoteQuantityDecimalPoint", 0);

            nameView.setText(NumberFormatter.format(item.getWeightValue(), decimalPoint));   //設定重量
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BulkTransferItem item);
    }
}
