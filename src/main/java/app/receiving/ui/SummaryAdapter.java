/*
 * Lists ItemPickerDialog item groups, showing each group's name, code, weight and total, and marks
 * rows whose weight equals their total with a check drawable. The data list is held by reference
 * and replaced as a whole through replaceItems, which sends a full refresh. A tap anywhere on a
 * row reports the bound group to one listener.
 */
package app.receiving.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.receiving.ui2.ItemPickerDialog;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder> {

    private List<ItemPickerDialog.ItemGroup> items = new ArrayList<>();
    private OnSummaryClickListener clickListener;

    public SummaryAdapter(List<ItemPickerDialog.ItemGroup> dataList) {
        this.setItems(dataList);
    }

    public void replaceItems(List<ItemPickerDialog.ItemGroup> dataList) {
        setItems(dataList);
        notifyDataSetChanged();
    }

    private void setItems(List<ItemPickerDialog.ItemGroup> dataList) {
        // Null becomes an empty list; a non-null list is kept as given, so its contents should
        // change only together with a notification.
        this.items = dataList != null ? dataList : new ArrayList<>() ;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.summaryItem, parent, false);
        return new SummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setOnItemClickListener(OnSummaryClickListener listener) {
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

    public interface OnSummaryClickListener {
        void onItemClick(ItemPickerDialog.ItemGroup item);
    }

    /**
     * Binds one group per row and keeps it for the row tap.
     */
    class SummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPickerDialog.ItemGroup item;
        private TextView titleText;
        private TextView subtitleText;
        private TextView quantityText;
        private TextView priceText;
        private TextView statusIcon;

        public SummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ResourceIds.itemName);
            subtitleText = itemView.findViewById(ResourceIds.itemCode);
            quantityText = itemView.findViewById(ResourceIds.summaryQuantity);
            priceText = itemView.findViewById(ResourceIds.priceValue);
            statusIcon = itemView.findViewById(ResourceIds.statusIcon);
            itemView.setOnClickListener(this);
        }

        /**
         * The check mark goes into the bottom drawable slot of statusIcon, and the else branch
         * clears all four slots so a recycled row does not keep an old mark.
         */
        private void bind(ItemPickerDialog.ItemGroup item) {
            this.item = item;
            titleText.setText(item.getName());
            subtitleText.setText(item.getCode());
            // Both numbers are printed with String.valueOf, without the account decimal settings
            // the receiving adapters use.
            quantityText.setText(String.valueOf(item.getWeight()));
            priceText.setText(String.valueOf(item.getTotal()));
            // Show the check mark once both values match
            if (item.getWeight() == item.getTotal())
                statusIcon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, DrawableRes.checkIcon);
            else
                statusIcon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        @Override
        public void onClick(View v) {
            // Reports the group stored by the latest bind; nothing is sent when no listener is
            // set.
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        }
    }
}
