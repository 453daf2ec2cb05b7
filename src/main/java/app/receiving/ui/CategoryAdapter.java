/*
 * Shows a list of SelectItemsDialog.ItemGroup entries as rows, one inflated category layout per
 * row, and reports a tapped row's group to a single registered listener. The adapter keeps the
 * list reference it is given and swaps it through setItems, which redraws every row. Each view
 * holder keeps the group it last bound, so a click delivers that group without looking up its
 * position.
 */
package app.receiving.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.receiving.ui2.SelectItemsDialog;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemViewHolder> {

    /**
     * Never null after construction or setItems, since both send a null argument to a fresh empty
     * list; a non-null list passed in is kept by reference, not copied.
     */
    private List<SelectItemsDialog.ItemGroup> items = new ArrayList<>();
    private OnItemClickListener listener;

    public CategoryAdapter(List<SelectItemsDialog.ItemGroup> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    private void replaceItems(List<SelectItemsDialog.ItemGroup> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.category, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound and
     * no per-item change animations are produced.
     */
    public void setItems(List<SelectItemsDialog.ItemGroup> items) {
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
        void onItemClick(SelectItemsDialog.ItemGroup item);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set on each bind so a click reports the group this recycled holder currently shows; it
         * stays null until the first bind.
         */
        private SelectItemsDialog.ItemGroup item;

        private TextView titleView;
        private TextView codeView;
        private TextView countView;
        private TextView totalView;
        private TextView statusView;


        public ItemViewHolder(@NonNull View view) {
            super(view);

            titleView = view.findViewById(ResourceIds.itemName);
            codeView = view.findViewById(ResourceIds.itemId);
            countView = view.findViewById(ResourceIds.remaining);
            totalView = view.findViewById(ResourceIds.detailCount);
            statusView = view.findViewById(ResourceIds.status);

            view.setOnClickListener(this);

        }

        private void bind(SelectItemsDialog.ItemGroup value) {
            this.item = value;

            titleView.setText(value.getNote());
            codeView.setText(value.getDescription());
            countView.setText(String.valueOf(value.getWeight()));
            totalView.setText(String.valueOf(value.getDetails().size()));

            // Shows the completion icon below the status text only when weight equals the number
            // of details, e.g. weight 3 with 3 details; weight 2 with 3 details clears the icon,
            // which matters because a recycled holder could still carry the icon from an earlier
            // row.
            if (value.getWeight() == value.getDetails().size()) {
                statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, DrawableRes.iconComplete);
            } else {
                statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

        }

        @Override
        public void onClick(View view) {
            // Clicks are dropped while no listener is registered.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }
}
