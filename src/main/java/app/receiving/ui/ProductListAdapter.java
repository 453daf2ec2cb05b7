/*
 * Lists ItemPickerDialog items, each row showing name, formatted date, discount and price, and
 * reports taps on a row's action button to one listener. The data list is held by reference and
 * replaced as a whole through replaceItems, which sends a full refresh.
 */
package app.receiving.ui;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.receiving.ui2.ItemPickerDialog;
import app.res.LayoutRes;
import app.res.ResourceIds;
import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    private List<ItemPickerDialog.Item> items = new ArrayList<>();
    private ProductListAdapter.OnProductClickListener clickListener;

    public ProductListAdapter(List<ItemPickerDialog.Item> dataList) {
        this.setItems(dataList);
    }

    public void replaceItems(List<ItemPickerDialog.Item> dataList) {
        setItems(dataList);
        notifyDataSetChanged();
    }

    private void setItems(List<ItemPickerDialog.Item> dataList) {
        // Keeps the caller's list itself, not a copy, so later changes to it show only after a
        // notification; null becomes an empty list.
        this.items = dataList != null ? dataList : new ArrayList<>() ;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.productItem, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setOnItemClickListener(ProductListAdapter.OnProductClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public interface OnProductClickListener {
        void onItemClick(ItemPickerDialog.Item item);
    }

    /**
     * Only the action button is clickable; taps elsewhere on the row do nothing.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Per-holder debounce time in elapsedRealtime milliseconds; starting at 0 lets the first
         * tap through in normal use.
         */
        private long lastClickTime = 0;
        private ItemPickerDialog.Item item;
        private TextView nameText;
        private TextView descriptionText;
        private TextView quantityText;
        private TextView priceText;
        private ImageView actionButton;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(ResourceIds.productName);
            descriptionText = itemView.findViewById(ResourceIds.productDate);
            quantityText = itemView.findViewById(ResourceIds.productQuantity);
            priceText = itemView.findViewById(ResourceIds.priceValue);
            actionButton = itemView.findViewById(ResourceIds.productAction);
            actionButton.setOnClickListener(this);
        }

        private void bind(ItemPickerDialog.Item item) {
            this.item = item;
            nameText.setText(item.getName());
            // A missing date shows as an empty string, not a placeholder.
            descriptionText.setText(item.getDate() != null ?  DateUtils.formatSimpleDate(item.getDate()) : "");
            // The quantity view shows the item's discount, printed with String.valueOf.
            quantityText.setText(String.valueOf(item.getDiscount()));
            priceText.setText(String.valueOf(item.getPrice()));
        }

        @Override
        public void onClick(View v) {
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000)
                return;
            // Example: taps at 10000 ms and 11500 ms: the second is dropped (1500 < 2000) without
            // updating the time, so a tap at 12100 ms is accepted. The time is set before the id
            // check, so every accepted tap opens a new window.
            lastClickTime = SystemClock.elapsedRealtime();
            if (ResourceIds.productAction == v.getId() && clickListener != null) {
                clickListener.onItemClick(item);
            }
        }
    }
}
