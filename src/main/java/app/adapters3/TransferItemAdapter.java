/*
 * Shows deliveries as transfer item rows. Each row has an item info widget, a quantity formatted
 * from the delivery's depth and a price formatted from its tax, and row taps go to an optional
 * listener. The number of decimal places for quantity and for price comes from the current
 * account's settings at bind time. The list starts empty and is replaced as a whole through
 * updateItems.
 */
package app.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class TransferItemAdapter extends RecyclerView.Adapter {

    private List<Delivery> items;
    private TransferItemClickListener listener;

    public TransferItemAdapter(TransferItemClickListener listener) {
        this.listener = listener;
        setItems(null);
    }

    private void setItems(List<Delivery> items) {
        // Null becomes an empty list so getItemCount never sees null. A non-null list is kept as
        // given.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void updateItems(List<Delivery> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).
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
        return LayoutIds.trf_row_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(items.get(position));
    }

    /**
     * ViewHolder for a transfer item row
     **/
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Delivery item;

        private ItemInfoView itemInfoView;
        private TextView nameText;
        private TextView priceText;
        private TextView totalText;
        private ImageView imageView;
        private LinearLayout detailLayout;

        private ItemViewHolder(View view) {
            super(view);
            itemInfoView = (ItemInfoView) view.findViewById(ViewIds.item_view);
            imageView = (ImageView) view.findViewById(ViewIds.item_picture);

            // nameText is looked up by the quantity view id, and bind writes the formatted
            // quantity into it.
            nameText = (TextView) view.findViewById(ViewIds.item_quantity_view);
            priceText = (TextView) view.findViewById(ViewIds.item_price_view);
            detailLayout = (LinearLayout) view.findViewById(ViewIds.box_detail_layout);
            totalText = (TextView) view.findViewById(ViewIds.total_view);

            view.setOnClickListener(this);
        }

        public void bind(Delivery delivery) {
            item = delivery;
            UserProfile account = SessionManager.getInstance().getCurrentAccount();
            // Both settings are read from the current account on each bind, with 0 passed as the
            // default for each.
            int qtyDecimalPoint = account.getSetting("transferNoteQuantityDecimalPoint", 0).intValue();
            int priceDecimalPoint = account.getSetting("transferNotePriceDecimalPoint", 0).intValue();

            // The detail box is hidden for every row. The picture is set INVISIBLE in both
            // branches, so it keeps its space in the layout but shows nothing.
            detailLayout.setVisibility(View.GONE);
            // A null delivery clears the info widget and the text fields, so a reused holder shows
            // no leftover values.
            if (item == null) {
                imageView.setVisibility(View.INVISIBLE);
                itemInfoView.bind(null);
                nameText.setText(null);
                priceText.setText(null);
                totalText.setText(null);
            } else {
                imageView.setVisibility(View.INVISIBLE);
                itemInfoView.bind(delivery);
                nameText.setText(NumberFormatter.format(item.getDepth(), qtyDecimalPoint));
                // Only a positive tax is shown. A zero or negative tax is formatted as 0 with the
                // price decimals, so a tax of -2.5 prints as zero.
                double amount = 0;
                if (delivery.getTax() > 0) {
                    amount = delivery.getTax();
                }
                priceText.setText(NumberFormatter.format(amount, priceDecimalPoint));
            }
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored when no listener is set or the bound delivery is null.
            if (listener != null && item != null) {
                listener.onItemClick(view, item);
            }
        }

    }

    public interface TransferItemClickListener {
        void onItemClick(View view, Delivery item);
    }
}
