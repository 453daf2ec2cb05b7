/*
 * Lists LineItem rows with a 1-based position, name, code, unit and formatted quantity, optionally
 * followed by unit cost and total cost when the adapter is built with showDetails. The detail flag
 * is fixed at construction and applies to every row. setItems swaps the list and rebinds all rows,
 * and a tapped row's item goes to the one registered listener.
 */
package app.receiving.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.model7.LineItem;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class LineItemAdapter2 extends RecyclerView.Adapter<LineItemAdapter2.ItemViewHolder> {

    /**
     * Always two decimals, e.g. 4.5 shows as 4.50 and 12 as 12.00.
     */
    private final DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Up to two decimals with trailing zeros dropped, e.g. 3.0 shows as 3, 2.5 as 2.5 and 1.256 as
     * 1.26.
     */
    private final DecimalFormat quantityFormat = new DecimalFormat("0.##");
    private List<LineItem> items;
    private boolean showDetails;
    private OnItemClickListener listener;

    public LineItemAdapter2(boolean showDetails) {
        this.showDetails = showDetails;
        // Starts with an empty list so getItemCount and onBindViewHolder work before setItems is
        // called.
        replaceItems(null);
    }

    private void replaceItems(List<LineItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.line_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void setItems(List<LineItem> items) {
        replaceItems(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The adapter position is passed so the row can show its own number.
        holder.bind(this.items.get(position), position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(LineItem item);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LineItem item;

        //views
        private TextView indexView;
        private TextView nameView;
        private TextView codeView;
        private TextView unitView;
        private TextView totalView;

        private View detailContainer;
        private TextView costView;
        private TextView marginView;

        public ItemViewHolder(@NonNull View view) {
            super(view);

            indexView = view.findViewById(ResourceIds.index);
            nameView = view.findViewById(ResourceIds.itemName);
            codeView = view.findViewById(ResourceIds.itemId);
            unitView = view.findViewById(ResourceIds.baseUnit);
            totalView = view.findViewById(ResourceIds.quantity);

            detailContainer = view.findViewById(ResourceIds.detailContainer);
            costView = view.findViewById(ResourceIds.discount);
            marginView = view.findViewById(ResourceIds.total);

            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

        private void bind(LineItem value, int index) {
            this.item = value;

            // Position 0 shows as "1." and position 4 as "5.".
            String indexStr = String.valueOf(index + 1) + ".";
            indexView.setText(indexStr);
            nameView.setText(value.getItemName());
            codeView.setText(value.getItemCode());
            unitView.setText(value.getUnitOfMeasure());

            String qtyStr = "";
            // A null quantity shows as empty text rather than 0, and the text is set in both cases
            // so a recycled row does not keep the previous value.
            if (item.getQuantity() == null) {
                qtyStr = "";
            } else {
                qtyStr = quantityFormat.format(item.getQuantity());
            }
            totalView.setText(qtyStr);

            // Hidden first so the container's visibility is set on every bind; when showDetails is
            // false the cost views are not updated but stay inside the hidden container.
            detailContainer.setVisibility(View.GONE);
            if (showDetails) {
                detailContainer.setVisibility(View.VISIBLE);
                String costStr = "";
                // A null unit cost or total cost leaves its field blank; unit cost goes to
                // costView and total cost to marginView.
                if (item.getUnitCost() == null) {
                    costStr = "";
                } else {
                    costStr = priceFormat.format(item.getUnitCost());
                }

                String totalCostStr = "";
                if (item.getTotalCost() == null) {
                    totalCostStr = "";
                } else {
                    totalCostStr = priceFormat.format(item.getTotalCost());
                }

                costView.setText(costStr);
                marginView.setText(totalCostStr);

            }

        }
    }
}
