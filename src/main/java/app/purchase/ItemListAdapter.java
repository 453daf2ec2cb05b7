/*
 * Shows a list of SettingList entries in a RecyclerView, one inflated row per entry. Each row has
 * a 1-based number, title, subtitle, unit and formatted quantity, and also unit and total prices
 * when the adapter is built with showExtra. updateItems replaces the backing list and redraws
 * every row. Each row holder reads the adapter's showExtra flag and click listener, and a tap
 * passes that row's bound entry to the listener.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.SettingList;
import resources.LayoutIds;
import app.resid.ViewIds;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * An adapter class for displaying a list of {@link SettingList} instances.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    /**
     * Prices always show two decimals, so 3.5 becomes "3.50" and 12 becomes "12.00".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Quantities drop trailing zeros and keep at most two decimals, so 2.0 becomes "2" and 2.5
     * stays "2.5".
     */
    private final DecimalFormat quantityFormat = new DecimalFormat("0.##");
    /**
     * Fixed at construction, so every row either shows or hides the price details for the
     * adapter's lifetime.
     */
    private final boolean showExtra;
    private List<SettingList> items;
    private ItemClickListener itemClickListener;

    public ItemListAdapter(boolean showExtra) {
        this.showExtra = showExtra;
        setItems(null);
    }

    /**
     * Set a new list of {@link SettingList} instances.
     *
     * @param items the list of instances.
     */
    private void setItems(List<SettingList> items) {
        // A null list is replaced by an empty one, so getItemCount and onBindViewHolder never see
        // null once the constructor has run.
        if (null == items) {
            items = new ArrayList<>();
        }
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.itemListRow, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Update the list.
     *
     * @param items the updated list of instances.
     */

    public void updateItems(List<SettingList> items) {
        setItems(items);
        // Every row is rebound, which also refreshes the row numbers.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (null == items) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {

        void onItemClick(SettingList item);
    }

    /**
     * A ViewHolder for displaying an instance.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView numberText;
        private final TextView titleText;
        private final TextView subtitleText;
        private final TextView unitText;
        private final TextView quantityText;
        private final TextView unitPriceText;
        private final TextView totalPriceText;
        private final View detailsLayout;
        /**
         * The entry bound last; onClick hands it to the listener.
         */
        private SettingList item;

        /**
         * Constructor method.
         *
         * @param itemView the parent view.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(ViewIds.itemNumber);
            titleText = itemView.findViewById(ViewIds.itemTitle);
            subtitleText = itemView.findViewById(ViewIds.itemSubtitle);
            unitText = itemView.findViewById(ViewIds.itemUnit);
            quantityText = itemView.findViewById(ViewIds.itemQuantity);
            detailsLayout = itemView.findViewById(ViewIds.itemDetailsLayout);
            unitPriceText = itemView.findViewById(ViewIds.itemUnitPrice);
            totalPriceText = itemView.findViewById(ViewIds.itemTotalPrice);
            itemView.setOnClickListener(this);
        }

        /**
         * Bind the instance.
         *
         * @param item     the instance.
         * @param position the instance position.
         */
        private void bind(SettingList item, int position) {
            this.item = item;

            // Row numbers are 1-based, so position 0 shows "1.".
            String number = String.valueOf(position + 1) + ".";
            numberText.setText(number);
            titleText.setText(item.getTitle());
            subtitleText.setText(item.getSubtitle());
            unitText.setText(item.getUnit());
            // A null quantity leaves the field blank instead of being formatted.
            String qtyText = null == this.item.getQuantity() ? "" : quantityFormat.format(this.item.getQuantity());
            quantityText.setText(qtyText);
            // Details are hidden on each bind and shown only when showExtra is set, and the price
            // texts are written only in that case.
            detailsLayout.setVisibility(View.GONE);

            if (showExtra) {
                detailsLayout.setVisibility(View.VISIBLE);

                String unitPrice = null == this.item.getUnitPrice() ? "" : priceFormat.format(this.item.getUnitPrice());
                String totalPrice = null == this.item.getTotalPrice() ? "" : priceFormat.format(this.item.getTotalPrice());

                unitPriceText.setText(unitPrice);
                totalPriceText.setText(totalPrice);
            }
        }

        @Override
        public void onClick(View view) {
            // The listener is read at click time, so one set after rows are bound still gets
            // clicks. With none set, a tap does nothing.
            if (null != itemClickListener)
                itemClickListener.onItemClick(this.item);
        }
    }
}
