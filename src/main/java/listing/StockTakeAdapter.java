/*
 * Shows stock-take lines in a RecyclerView, filtered by two criteria at once: a numeric mode over
 * counted versus on-hand quantities, and a case-insensitive text query. setItems, setFilterMode
 * and the Filter's results each rebuild shownItems from items through applyFilters, and the bind
 * and count methods read shownItems. Each holder reports typed quantities to the
 * OnQuantityListener and row clicks to the OnItemClickListener. The on-hand figure is looked up in
 * the repository every time a line is matched or bound; it is not cached.
 */
package listing;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.xilnex.mobility.R;

import java.util.ArrayList;
import java.util.List;

import app.data.ItemDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.settings.SessionManager;
import app.stocktake.data.ReceivingItem;
import g9.NumberFormatter;

/**
 * The lines of a segment stock take: name, code, on-hand quantity and an editable counted
 * quantity. A line's counted quantity is its price field (see StockTakeSegmentActivity's
 * onQuantityChanged), its on-hand quantity its item's stock at the signed-in outlet.
 */
public class StockTakeAdapter extends RecyclerView.Adapter<StockTakeAdapter.LineHolder> implements Filterable {

    public interface OnItemClickListener {
        void onItemClick(ReceivingItem item);
    }

    public interface OnQuantityListener {
        void onQuantityChanged(ReceivingItem item, double quantity);

        void onQuantityError(View view, int position);
    }

    /**
     * Used by onHand for every line on each filter pass in modes 3 to 6, and again on every bind.
     */
    private final ItemDao itemRepository;
    private OnItemClickListener itemClickListener;
    private OnQuantityListener quantityListener;
    /**
     * When false, quantity inputs are disabled on bind and row clicks are ignored.
     */
    private boolean editable = true;
    private int filterMode = 0;
    /**
     * Null or empty means no text filtering.
     */
    private CharSequence query;
    private Filter queryFilter;

    /** All lines, and the ones shown after the filter mode and the text query. */
    private List<ReceivingItem> items = new ArrayList<>();
    private List<ReceivingItem> shownItems = new ArrayList<>();

    public StockTakeAdapter(ItemDao itemRepository) {
        this.itemRepository = itemRepository;
    }

    public void setItems(List<ReceivingItem> items) {
        // The given list itself is kept, not copied, so changes made to it later show only after
        // the next applyFilters.
        this.items = items == null ? new ArrayList<ReceivingItem>() : items;
        applyFilters();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setQuantityListener(OnQuantityListener listener) {
        this.quantityListener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Rebinds every visible row so each input picks up the new enabled state.
        notifyDataSetChanged();
    }

    /**
     * Filter modes: 0 all, 1 counted, 2 not counted, 3 nothing on hand, 4 something on hand,
     * 5 counted equals on hand, 6 counted differs from on hand.
     */
    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
        applyFilters();
    }

    /**
     * A line counted 0 whose item has 0 on hand passes modes 2, 3 and 5; one counted 4 with 3 on
     * hand passes 1, 4 and 6. Any mode number outside 1 to 6 shows every line.
     */
    private boolean matchesMode(ReceivingItem item) {
        switch (filterMode) {
            case 1: return item.getPrice() > 0;
            case 2: return item.getPrice() <= 0;
            case 3: return onHand(item) <= 0;
            case 4: return onHand(item) > 0;
            // Doubles are compared exactly, so a count of 2.9999 against 3 on hand falls under
            // mode 6, not 5.
            case 5: return item.getPrice() == onHand(item);
            case 6: return item.getPrice() != onHand(item);
            default: return true;
        }
    }

    /** The on-hand of the line's item at the signed-in outlet, as its stock row there holds it. */
    private double onHand(ReceivingItem item) {
        // The outlet is read from the signed-in account on each call, so a change of account
        // changes the figures on the next filter pass or bind.
        ProductPricing pricing = itemRepository.findItemById(item.getItemId());
        StockItem2 stock = pricing == null ? null : pricing.getDiscounts().where()
                .equalTo("outletId", SessionManager.getInstance().getCurrentAccount().getOutlet().getId()).findFirst();
        // A missing item and an item with no stock row for the outlet both give 0 on hand.
        return stock == null ? 0 : stock.getTotalOnHand();
    }

    private boolean matchesQuery(ReceivingItem item) {
        if (TextUtils.isEmpty(query)) {
            return true;
        }
        // The query is lower-cased once and matched as a substring of each lower-cased field, so
        // "ABC" matches the code "xabc1"; a null field never matches.
        String q = query.toString().toLowerCase();
        return contains(item.getName(), q) || contains(item.getItemCode(), q) || contains(item.getSku(), q)
                || contains(item.getBarcode(), q);
    }

    private static boolean contains(String text, String q) {
        return text != null && text.toLowerCase().contains(q);
    }

    private void applyFilters() {
        // A fresh list is built and swapped in whole, so shownItems is never changed in place
        // while RecyclerView reads it.
        List<ReceivingItem> list = new ArrayList<>();
        for (ReceivingItem item : items) {
            if (matchesMode(item) && matchesQuery(item)) {
                list.add(item);
            }
        }
        shownItems = list;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so repeated getFilter calls share one filter.
        if (queryFilter == null) queryFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // performFiltering runs on a worker thread and only carries the text; the
                // matching, including the repository lookups in onHand, happens in publishResults
                // on the UI thread.
                FilterResults results = new FilterResults();
                results.values = constraint;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                query = constraint;
                applyFilters();
            }
        };
        return queryFilter;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_line_row, parent, false);
        return new LineHolder(v);
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        // position indexes shownItems, not items.
        holder.bind(shownItems.get(position));
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    class LineHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView nameView;
        private final TextView codeView;
        private final TextView onHandView;
        private final EditText quantityInput;
        private ReceivingItem item;
        /**
         * True while bind fills the views, so the TextWatcher ignores the text that bind itself
         * sets.
         */
        private boolean binding;

        LineHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.segment_line_name);
            codeView = itemView.findViewById(R.id.segment_line_code);
            onHandView = itemView.findViewById(R.id.segment_line_on_hand);
            quantityInput = itemView.findViewById(R.id.quantity_input);
            itemView.setOnClickListener(this);
            quantityInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding || item == null || quantityListener == null) {
                        return;
                    }
                    try {
                        // Empty text counts as 0. "-2" parses but is sent down the error path, as
                        // is unparsable text such as "1..2".
                        double quantity = s.length() == 0 ? 0 : Double.parseDouble(s.toString());
                        if (quantity < 0) {
                            throw new NumberFormatException();
                        }
                        quantityListener.onQuantityChanged(item, quantity);
                    } catch (NumberFormatException e) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION when the holder no
                        // longer has a position.
                        quantityListener.onQuantityError(itemView, getAdapterPosition());
                    }
                }
            });
        }

        void bind(ReceivingItem item) {
            this.item = item;
            binding = true;
            nameView.setText(item.getName());
            codeView.setText(item.getItemCode());
            onHandView.setText(itemView.getContext().getString(R.string.segment_line_on_hand_format,
                    NumberFormatter.format(onHand(item), 0)));
            quantityInput.setText(NumberFormatter.format(item.getPrice(), 3));
            quantityInput.setEnabled(editable);
            binding = false;
        }

        @Override
        public void onClick(View view) {
            // Clicks do nothing while the adapter is not editable, when no listener is set, or
            // before the first bind.
            if (editable && itemClickListener != null && item != null) {
                itemClickListener.onItemClick(item);
            }
        }
    }
}
