/*
 * Lists deliveries as rows where the user picks a quantity for each. The picked value is written
 * straight into the delivery's declared value, and each change is reported to the click listener.
 * A row's selector runs from 0 up to the delivery's fee. The bulk methods set every declared value
 * to that maximum or to zero and then redraw all rows. The adapter keeps the caller's list itself,
 * so the values it writes are visible to whoever holds that list.
 */
package app.adapters3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.delivery.Delivery;
import app.feed.api.StockType;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import com.obtevia.widget.QuantitySelectorView;

import java.util.ArrayList;
import java.util.List;

public class QuantityAdapter extends RecyclerView.Adapter {

    private List<Delivery> items;
    private ItemClickListener listener;

    public QuantityAdapter(List<Delivery> items, ItemClickListener listener) {
        this.listener = listener;
        setItems(items);
    }

    private void setItems(List<Delivery> items) {
        // A null list becomes an empty one, so getItemCount and the bulk methods never meet null.
        // A non-null list is stored as given.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void fillAllQuantities() {
        for (Delivery delivery : this.items) {
            // The fee is also what bind uses as the selector maximum, so this fills each row to
            // its upper limit.
            delivery.setDeclaredValue(delivery.getFee());
        }
        // Rebinds every row so the selectors show the new values. With an empty list the range is
        // empty and nothing is redrawn.
        notifyItemRangeChanged(0, getItemCount());
    }

    public void clearAllQuantities() {
        for (Delivery delivery : this.items) {
            delivery.setDeclaredValue(0);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void updateItems(List<Delivery> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuantityViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(viewType, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, and onCreateViewHolder inflates
        // whatever id it receives.
        return LayoutIds.trf_row_quantity_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((QuantityViewHolder) holder).bind(items.get(position));
    }

    public interface ItemClickListener {
        void onItemClick(View view, Delivery item);
    }

    /**
     * ViewHolder for a transfer item row with a quantity selector
     **/
    class QuantityViewHolder extends RecyclerView.ViewHolder implements QuantitySelectorView.QuantityChangeListener {

        private Delivery item;
        private TextView nameText;
        private TextView serialText;
        private TextView remainingText;
        private QuantitySelectorView quantitySelector;

        private QuantityViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(ViewIds.item_name_view);
            serialText = (TextView) view.findViewById(ViewIds.item_resource_view);
            remainingText = (TextView) view.findViewById(ViewIds.item_remaining_view);
            quantitySelector = (QuantitySelectorView) view.findViewById(ViewIds.quantity_selector_view);
            // The label and the floor of 0 are set once per holder. The ceiling changes per
            // delivery, so it is set in bind instead.
            quantitySelector.setQuantitySelectorLabelText(null);
            quantitySelector.setMinimumQuantity(0);
            quantitySelector.setListener(this);
        }

        @Override
        public void onMaximumReached(QuantitySelectorView view) {

        }

        @Override
        public void onMinimumReached(QuantitySelectorView view) {

        }

        @Override
        public void onQuantityChanged(QuantitySelectorView view, int quantity) {
            // Reads the quantity back from the view and stores it on the bound delivery before
            // calling the listener. The listener therefore already sees the updated declared
            // value.
            item.setDeclaredValue(view.getQuantity());
            listener.onItemClick(view, item);
        }

        protected void bind(Delivery delivery) {
            this.item = delivery;
            int depth = (int) delivery.getDepth();
            int tax = (int) delivery.getFee();
            // Both values are truncated to int before subtracting. For example, depth 10.7 and fee
            // 4.2 become 10 and 4, which gives a remaining count of 6.
            int remaining = depth - tax;
            quantitySelector.setMaximumQuantity(tax);
            // The declared value is truncated to int for the selector, so 3.9 shows as 3.
            quantitySelector.setQuantity((int) delivery.getDeclaredValue());
            // The secondary line is hidden and cleared first because holders are reused. Only the
            // branches below show it again: the vendor name for MATRIX, the title for SERIAL, and
            // the code for other taxable deliveries that have a non-empty code.
            serialText.setVisibility(View.GONE);
            serialText.setText(null);
            if (StockType.MATRIX == delivery.getPriceType()) {
                serialText.setVisibility(View.VISIBLE);
                serialText.setText(delivery.getVendorName());
            } else if (StockType.SERIAL == delivery.getPriceType()) {
                serialText.setVisibility(View.VISIBLE);
                serialText.setText(delivery.getTitle());
            } else if (delivery.isTaxable()) {
                if (!TextUtils.isEmpty(delivery.getCode())) {
                    serialText.setVisibility(View.VISIBLE);
                    serialText.setText(delivery.getCode());
                }
            }
            nameText.setText(delivery.getName());
            // The remaining count is turned into a string and passed as the argument of the
            // dash_string format resource.
            remainingText.setText(itemView.getContext().getString(StringIds.dash_string, String.valueOf(remaining)));
        }
    }
}
