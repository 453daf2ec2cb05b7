/*
 * Shows deliveries as read-only rows that pair an item info widget with the delivery's depth,
 * formatted as a quantity. Row taps are passed to an optional listener. The list starts empty and
 * is replaced as a whole through updateItems, which redraws every row.
 */
package app.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.delivery.Delivery;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.NumberFormatter;

import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import java.util.ArrayList;
import java.util.List;

public class SimpleItemAdapter extends RecyclerView.Adapter {

    private List<Delivery> items;
    private SimpleItemClickListener listener;

    public SimpleItemAdapter(SimpleItemClickListener listener) {
        this.listener = listener;
        setItems(null);
    }

    private void setItems(List<Delivery> items) {
        // Null becomes an empty list so getItemCount never sees null. A non-null list is stored as
        // given.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void updateItems(List<Delivery> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleItemViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(viewType, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the only view type, and onCreateViewHolder inflates it
        // directly.
        return LayoutIds.trf_row_simple_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SimpleItemViewHolder) holder).bind(items.get(position));
    }

    public interface SimpleItemClickListener {
        void onItemClick(View view, Delivery item);
    }

    /**
     * ViewHolder for a transfer item row showing its quantity
     **/
    class SimpleItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Delivery item;

        private ItemInfoView itemInfoView;
        private TextView quantityText;

        public SimpleItemViewHolder(View view) {
            super(view);

            itemInfoView = (ItemInfoView) view.findViewById(ViewIds.item_view);
            quantityText = (TextView) view.findViewById(ViewIds.quantity_text_view);

            view.setOnClickListener(this);
        }

        public void bind(Delivery delivery) {
            item = delivery;
            // The decimal places are read from the current account on every bind, with 0 passed as
            // the default. A settings change therefore shows up the next time a row is bound.
            UserProfile account = SessionManager.getInstance().getCurrentAccount();
            int qtyDecimalPoint = account.getSetting("transferNoteQuantityDecimalPoint", 0).intValue();

            itemInfoView.bind(delivery);
            quantityText.setText(NumberFormatter.format(item.getDepth(), qtyDecimalPoint));
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored on a holder that has not been bound yet or when no listener is set.
            if (listener != null && item != null) {
                listener.onItemClick(view, item);
            }
        }

    }
}
