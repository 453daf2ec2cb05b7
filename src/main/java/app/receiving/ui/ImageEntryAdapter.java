/*
 * Lists SelectItemsDialog.ItemDetail entries as rows showing code, name and price, and forwards a
 * tap on a row's image to one registered listener. setItems swaps the list and redraws all rows.
 * Each holder remembers its bound detail and throttles image taps, so one detail is not reported
 * several times in quick succession.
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

import java.util.ArrayList;
import java.util.List;

import app.receiving.ui2.SelectItemsDialog;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class ImageEntryAdapter extends RecyclerView.Adapter<ImageEntryAdapter.ItemViewHolder> {

    /**
     * Never null: the initializer, the constructor and replaceItems all substitute an empty list
     * for null.
     */
    private List<SelectItemsDialog.ItemDetail> items = new ArrayList<>();
    private OnItemClickListener listener;

    public ImageEntryAdapter(List<SelectItemsDialog.ItemDetail> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    private void replaceItems(List<SelectItemsDialog.ItemDetail> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.image_entry, parent, false);
        return new ItemViewHolder(view);
    }

    public void setItems(List<SelectItemsDialog.ItemDetail> items) {
        replaceItems(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public interface OnItemClickListener {
        void onItemClick(SelectItemsDialog.ItemDetail item);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Time of the last accepted click on this holder's image, taken from
         * SystemClock.elapsedRealtime; it is kept per holder, so the throttle applies per row
         * view, not to the whole list.
         */
        private long lastClickTime = 0;

        private SelectItemsDialog.ItemDetail item;

        private TextView titleView;
        private TextView subtitleView;
        private TextView valueView;
        private ImageView imageView;

        public ItemViewHolder(@NonNull View view) {
            super(view);

            titleView = view.findViewById(ResourceIds.itemCode);
            subtitleView = view.findViewById(ResourceIds.note);
            valueView = view.findViewById(ResourceIds.price);
            imageView = view.findViewById(ResourceIds.image);

            // Only the image listens for clicks; taps elsewhere on the row do nothing.
            imageView.setOnClickListener(this);

        }

        private void bind(SelectItemsDialog.ItemDetail value) {
            this.item = value;

            titleView.setText(value.getCode());
            subtitleView.setText(value.getName());
            // The price is shown through String.valueOf, with no rounding or currency formatting.
            valueView.setText(String.valueOf(value.getPrice()));

        }

        @Override
        public void onClick(View view) {

            // Ignore repeated clicks within two seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch
                // the window; e.g. a tap 1500 ms after the last accepted one returns here, while
                // one at 2100 ms passes.
                return;
            }
            // Recorded before the id check, so the window starts from this accepted tap whether or
            // not a listener is set.
            lastClickTime = SystemClock.elapsedRealtime();


            if (ResourceIds.image == view.getId()) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        }
    }
}
