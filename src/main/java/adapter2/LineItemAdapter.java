/*
 * Backs a RecyclerView of LineItem rows numbered from 1, showing name, code, unit and quantity.
 * When the adapter was built with showExtra, rows also show unit cost and total cost. Two
 * DecimalFormat instances owned by the adapter format all quantities and amounts, and every holder
 * shares them. replaceItems swaps the whole list and redraws every row. A row tap passes that
 * row's last bound item to the listener.
 */
package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import resources.LayoutIds;
import resources.ViewIds;

import app.model7.LineItem;

public class LineItemAdapter extends RecyclerView.Adapter<LineItemAdapter.LineItemViewHolder> {

    /**
     * Always two decimals, so 12.5 becomes "12.50". Both formats use the default locale's symbols,
     * so the decimal separator may be a comma.
     */
    private final DecimalFormat amountFormat= new DecimalFormat("0.00");
    /**
     * Up to two decimals with trailing zeros dropped: 2.0 gives "2" and 3.456 gives "3.46".
     */
    private final DecimalFormat quantityFormat= new DecimalFormat("0.##");
    private List<LineItem> items;
    private LineItemClickListener listener;
    private boolean showExtra;

    public LineItemAdapter(boolean showExtra) {
        this.showExtra = showExtra;
        this.setItems(null);
    }

    private void setItems(List<LineItem> records) {
        // A null list becomes empty, and a non-null list is kept by reference.
        items = records == null? new ArrayList<>() : records;
    }

    @Override
    public LineItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView= LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.lineItemRow, parent, false);
        return new LineItemViewHolder(itemView);
    }

    public void replaceItems(List<LineItem> records) {
        this.setItems(records);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items == null)? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(LineItemViewHolder holder, int position) {
        // The position is passed so the row number follows the adapter position rather than a
        // value stored in the item.
        holder.bind(items.get(position), position);
    }

    public void setOnItemClickListener(LineItemClickListener listener) {
        this.listener = listener;
    }

    class LineItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LineItem item;
        private TextView numberText;
        private TextView descriptionText;
        private TextView codeText;
        private TextView unitText;
        private TextView valueText;
        private View extraLayout;
        private TextView costText;
        private TextView totalText;

        public LineItemViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(ViewIds.lineNumberText);
            descriptionText = itemView.findViewById(ViewIds.itemNameText);
            codeText = itemView.findViewById(ViewIds.itemCodeText);
            unitText = itemView.findViewById(ViewIds.unitText);
            valueText = itemView.findViewById(ViewIds.quantityText);
            extraLayout = itemView.findViewById(ViewIds.costLayout);
            costText = itemView.findViewById(ViewIds.priceText);
            totalText = itemView.findViewById(ViewIds.totalCostText);
            itemView.setOnClickListener(this);
        }

        private void bind(LineItem item, int position) {
            this.item = item;

            // Position 0 shows "1.", position 9 shows "10.".
            String number= String.valueOf(position+1);
            number+= ".";

            numberText.setText(number);
            descriptionText.setText(item.getItemName());
            codeText.setText(item.getItemCode());
            unitText.setText(item.getUnitOfMeasure());

            // Positive quantities get a minus sign prepended, so 3.5 reads "-3.5". Zero or
            // negative quantities are shown as they are, so -1.25 reads "-1.25". A null quantity
            // leaves the field empty.
            if(this.item.getQuantity()!= null && this.item.getQuantity() > 0) {
                String quantity= "";
                if(this.item.getQuantity()!= null) {
                    quantity= "-" + quantityFormat.format(this.item.getQuantity());
                }
                valueText.setText(quantity);
            }
            else if(this.item.getQuantity()!= null && this.item.getQuantity() <= 0) {
                String quantity= "";
                if(this.item.getQuantity()!= null) {
                    quantity= quantityFormat.format(this.item.getQuantity());
                }
                valueText.setText(quantity);
            }
            else {
                valueText.setText("");
            }

            // Hidden first, then shown only when showExtra is set. Without showExtra, the cost
            // texts are never written.
            extraLayout.setVisibility(View.GONE);
            if(showExtra) {
                extraLayout.setVisibility(View.VISIBLE);
                String cost= "";
                if(this.item.getUnitCost()!= null) {
                    cost= amountFormat.format(this.item.getUnitCost());
                }
                String total= "";
                if(this.item.getTotalCost()!= null) {
                    // The total is shown as its absolute value, so -12.5 reads "12.50", while the
                    // unit cost keeps its sign.
                    total= amountFormat.format(Math.abs(this.item.getTotalCost()));
                }
                costText.setText(cost);
                totalText.setText(total);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

    }

    public interface LineItemClickListener {
        void onItemClick(LineItem item);
    }
}
