/*
 * Shows recipe lines in RecyclerView rows with an editable quantity field, in either a stock-take
 * mode or a plain mode chosen at construction, and narrows the rows with a text filter. Each row
 * holder binds its line, looks up price and description in the two repositories for lines whose
 * created value is 0, and locks the field by access rules. Edits are parsed in afterTextChanged
 * and sent to the QuantityListener with the stockTake flag. A focus listener checks the quantity
 * limit and reformats the value, and long presses go to the LongClickListener.
 */
package app.inventory.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.ProductPricing;
import app.feed.api.PriceScheme;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.stocktake.data.PriceItem;
import app.stocktake.data.Recipe;
import app.AppContext;
import g9.DecimalInputFilter;
import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class StockItemAdapter extends RecyclerView.Adapter<StockItemAdapter.StockItemHolder> implements Filterable
{
    private final ItemDao itemRepository;
    private final ItemLocationPriceDao stockRepository;
    /**
     * The account captured at construction supplies the decimal and limit settings and the price
     * location; bind reads the current account again for access checks.
     */
    private final UserProfile settings;
    private List<Recipe> items, shownItems;

    private StockItemFilter filter;
    private QuantityListener quantityListener;
    private LongClickListener longClickListener;
    /**
     * Picks which fields feed the input and the two figure views, and is passed on to both
     * listeners.
     */
    private boolean stockTake;

    public StockItemAdapter(ItemDao itemRepository, ItemLocationPriceDao stockRepository, boolean stockTake)
    {
        this.itemRepository = itemRepository;
        this.stockRepository = stockRepository;
        this.stockTake = stockTake;
        settings = SessionManager.getInstance().getCurrentAccount();
        assignItems(null);
    }

    private void assignItems(List<Recipe> items)
    {
        if(items == null) {
            items = new ArrayList<>();
        }

        this.items = items;
        // items is the full list and shownItems the filtered one; both start as the same list.
        shownItems = items;
    }

    @NonNull
    @Override
    public StockItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.item_stock_row, parent, false);
        return new StockItemHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull StockItemHolder holder, int position) {
        holder.bind(shownItems.get(position));
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    public void setQuantityListener(QuantityListener listener)
    {
        this.quantityListener = listener;
    }

    public void setLongClickListener(LongClickListener listener)
    {
        longClickListener = listener;
    }

    public void setItems(List<Recipe> items)
    {
        assignItems(items);
        notifyDataSetChanged();
    }


    @Override
    public Filter getFilter()
    {
        if(filter == null) {
            filter = new StockItemFilter();
        }

        return filter;
    }

    /**
     * Each holder is both the row's long-click handler and, between binds, the quantity field's
     * edit watcher that reports changes.
     */
    public class StockItemHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, TextWatcher {
        private final TextView nameView;
        private final TextView codeView;
        private final TextView uomView;
        private final TextView descView;
        private final TextView priceView;
        private final TextInputLayout inputLayout;
        private final TextInputEditText inputView;
        private final TextView totalView;
        private final TextView onhandView;
        private final LinearLayout detailContainer;
        private final TextView qtyView;

        private Recipe item;
        private final int qtyDecimals;
        private final int priceDecimals;

        public StockItemHolder(View cell) {
            super(cell);
            nameView = cell.findViewById(ViewIds.item_name);
            codeView = cell.findViewById(ViewIds.item_code);
            uomView = cell.findViewById(ViewIds.item_unit);
            priceView = cell.findViewById(ViewIds.item_price);
            descView = cell.findViewById(ViewIds.item_description);
            detailContainer = cell.findViewById(ViewIds.detail_container);
            qtyView = cell.findViewById(ViewIds.detail_text);
            totalView = cell.findViewById(ViewIds.total_quantity);
            onhandView = cell.findViewById(ViewIds.onhand_quantity);
            inputLayout = cell.findViewById(ViewIds.quantity_input_layout);
            inputView = cell.findViewById(ViewIds.quantity_input);

            cell.setOnLongClickListener(this);

            // Settings are read once per holder; a missing setting gives 0 decimals and no limit.
            qtyDecimals = settings.getSetting("globalQuantityDecimalPoint", 0);
            priceDecimals = settings.getSetting("priceDecimalPoint", 0);

            double qtyRestricted = settings.getSetting("inventoryRestrictedValue", 0.0);
            double qtyRestrictedST = settings.getSetting("inventoryRestrictedValue_StockTake", 0.0);

            // The stock-take limit wins when it is above 0, e.g. 50 and 200 give 50, while 0 and
            // 200 give 200; a result of 0 means no limit.
            final double maxQty = qtyRestrictedST > 0d? qtyRestrictedST: qtyRestricted;
            // Bounds the field's input by 9 and qtyDecimals through the g9 DecimalInputFilter
            // imported here, not the one in app.input.
            inputView.setFilters(new InputFilter[]{new DecimalInputFilter(9, qtyDecimals)});
            // This watcher stays on the field for the holder's whole life and only sets or clears
            // the limit error.
            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field leaves the current error in place.
                    if(s != null && !TextUtils.isEmpty(s.toString())) {
                        double quantity;
                        try{
                            // Text that does not parse counts as 0, which never exceeds a positive
                            // limit.
                            quantity = Double.parseDouble(s.toString());
                        }catch (NumberFormatException ex) {
                            quantity = 0;
                        }

                        if(!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) {
                            // With the exceed flag off, a limit of 100 and an entry of 150 set an
                            // error quoting 100 in qtyDecimals format, and anything up to 100
                            // clears it.
                            if(maxQty > 0 && quantity > maxQty) {
                                inputLayout.setError(AppContext.get().getString(LayoutIds.quantity_limit_exceeded, NumberFormatter.format(maxQty, qtyDecimals)));
                            } else {
                                inputLayout.setError(null);
                            }
                        } else {
                            inputLayout.setError(null);
                        }
                    }
                }
            });

            inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(inputView.getText() != null && !TextUtils.isEmpty(inputView.getText().toString())) {
                        double quantity;
                        try{
                            quantity = Double.parseDouble(inputView.getText().toString());
                        }catch (NumberFormatException ex) {
                            quantity = 0;
                        }

                        if(!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) {
                            // Over the limit, the listener gets the row view and adapter position,
                            // and the value is left as typed, without reformatting.
                            if(maxQty > 0 && quantity > maxQty) {
                                if(quantityListener != null) {
                                    quantityListener.onLimitExceeded(cell, getAdapterPosition());
                                }
                                return;
                            }
                        }

                        // On losing focus the value is rewritten in NumberFormatter's qtyDecimals
                        // form; this setText also fires the holder's watcher, which reports the
                        // quantity again.
                        if(!hasFocus) {
                            inputView.setText(NumberFormatter.format(quantity, qtyDecimals));
                        }
                    }
                }
            });
        }

        private void bind(Recipe item)
        {
            this.item = item;
            inputView.removeTextChangedListener(this);
            nameView.setText(item.getTag());
            codeView.setText(item.getCode());
            uomView.setText(item.getUnit());
            qtyView.setText(item.getResultString());
            // The detail row shows only when the result string is not null; an empty string still
            // shows it.
            detailContainer.setVisibility(item.getResultString() == null? View.GONE: View.VISIBLE);

            // In plain mode the field shows the total and the two views show price and net total.
            // In stock-take mode they show estimate, max estimate (null as 0) and difference. A
            // null total or estimate clears the field.
            if(!stockTake) {
                if(item.getTotal() != null) {
                    inputView.setText(NumberFormatter.format(item.getTotal(), qtyDecimals));
                } else {
                    inputView.setText(null);
                }

                onhandView.setText(NumberFormatter.format(item.getPrice(), qtyDecimals));
                totalView.setText(NumberFormatter.format(item.getNetTotal(), qtyDecimals));
            } else {
                if(item.getEstimate() != null) {
                    inputView.setText(NumberFormatter.format(item.getEstimate(), qtyDecimals));
                } else {
                    inputView.setText(null);
                }

                onhandView.setText(NumberFormatter.format(item.getMaxEstimate() == null? 0: item.getMaxEstimate(), qtyDecimals));
                totalView.setText(NumberFormatter.format(item.getDifference(), qtyDecimals));
            }

            inputLayout.setEnabled(true);
            // The watcher is removed at the start of bind and added again here, so it is
            // registered once; it sits after the setText calls above, so the programmatic text
            // is not reported as an edit.
            inputView.addTextChangedListener(this);

            // A created value of 0 takes price and description from the repositories; any other
            // value disables the field, hides the price and shows the notes instead.
            if (item.getCreated() == 0) {
                // show the price and description from the item record
                ProductPricing productPricing = itemRepository.findItemById(item.getItemId());
                ItemLocationPrice itemLocationPrice = stockRepository.findPrice(item.getItemId(), settings.getCopyDetail().getId());
                double basePrice = productPricing.findBasePrice(settings.getCopyDetail().getId());
                // A location price for the current account's copy detail takes priority, picked by
                // the scheme from the product's priority value; without one, the product's base
                // price is used.
                double priceValue = itemLocationPrice != null ? itemLocationPrice.priceFor(PriceScheme.getEnum(productPricing.getPriorityValue()))
                        : basePrice;
                priceView.setText(NumberFormatter.format(priceValue, priceDecimals));
                // Visibility follows the text just set, so empty output hides the view.
                priceView.setVisibility(TextUtils.isEmpty(priceView.getText()) ? View.GONE : View.VISIBLE);
                descView.setText(productPricing.getDescription());
                descView.setVisibility(TextUtils.isEmpty(descView.getText()) ? View.GONE : View.VISIBLE);
            } else {
                inputLayout.setEnabled(false);
                priceView.setVisibility(View.GONE);
                descView.setText(item.getNotes());
                descView.setVisibility(item.getNotes() == null? View.GONE: View.VISIBLE);
            }

            UserProfile userProfile = SessionManager.getInstance().getCurrentAccount();

            // Without view access, the on-hand and total figures are hidden.
            if(!userProfile.hasAccess("AllowToViewOnhandquantityInStocktake")) {
                totalView.setVisibility(View.GONE);
                onhandView.setVisibility(View.GONE);
            }

            // Without the post-edit access, any active entry locks the field, and with none active
            // the field is open only for a created value of 0. With the access, the state set
            // above stands.
            if(!userProfile.hasAccess("AllowToEditPhysicalQuantityAtStockTakeAfterPostedFromStockTakeBySegment")) {
                boolean containsLock = false;
                for(PriceItem entry: item.getEntries()) {
                    if(entry.isActive()) {
                        containsLock = true;
                        break;
                    }
                }

                if(containsLock) {
                    // lock the item
                    inputLayout.setEnabled(false);
                } else {
                    inputLayout.setEnabled(item.getCreated() == 0);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Nothing is parsed or shown while no listener is set.
            if(quantityListener != null) {
                boolean editedEmpty = TextUtils.isEmpty(inputView.getText().toString().trim());
                if(!editedEmpty) {
                    double quantity;
                    try {
                        quantity = Double.parseDouble(inputView.getText().toString());
                    }catch (NumberFormatException ex) {
                        // When parsing fails and the text starts with a dot, a 0 is put in front,
                        // e.g. "." is read as "0.", which is 0. Any other failure resets the field
                        // to "0", which fires this watcher again with a valid value.
                        if(String.valueOf(inputView.getText().charAt(0)).equalsIgnoreCase(".")) {
                            quantity = Double.parseDouble(String.format("0%s", inputView.getText().toString()));
                        } else {
                            inputView.setText("0");
                            quantity = 0;
                        }

                    }
                    quantityListener.onQuantityChanged(item, quantity, stockTake);
                    // The difference is the typed quantity minus the max estimate (null as 0) in
                    // stock-take mode, e.g. 12 against 10 shows 2, or minus the price in plain
                    // mode.
                    if(stockTake) {
                        totalView.setText(NumberFormatter.format(quantity -
                                (item.getMaxEstimate() == null? 0:item.getMaxEstimate())));
                    } else {
                        totalView.setText(NumberFormatter.format(quantity - item.getPrice()));
                    }

                } else {
                    // An empty field reports null rather than 0 and shows a difference of 0.
                    quantityListener.onQuantityChanged(item, null, stockTake);
                    totalView.setText(NumberFormatter.format(0d));
                }

            }
        }

        @Override
        public boolean onLongClick(View v)
        {
            if(longClickListener != null) {
                longClickListener.onItemLongClick(item, stockTake);
            }
            // The long press is consumed even when no listener is set.
            return true;
        }
    }

    private class StockItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(@Nullable CharSequence constraint)
        {
            FilterResults filterResults = new FilterResults();

            if(constraint != null && constraint.length() > 0) {
                List<Recipe> filteredItems = new ArrayList<>();
                for(Recipe item: items) {
                    // && binds tighter than ||, so each null check guards only its own contains;
                    // an item stays when its tag or its code contains the constraint,
                    // case-insensitively.
                    if(item.getTag() != null &&
                            item.getTag().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            item.getCode() != null &&
                                    item.getCode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredItems.add(item);
                    }
                }
                filterResults.count = filteredItems.size();
                filterResults.values = filteredItems;
            } else {
                // A null or empty constraint shows the full list.
                filterResults.count = items.size();
                filterResults.values = items;
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            shownItems = (List<Recipe>) results.values;
            // Called on the main thread; redraws every row for the new shown list.
            notifyDataSetChanged();
        }
    }

    public interface QuantityListener
    {
        void onQuantityChanged(Recipe quantity, Double newQuantity, boolean stockTake);
        /**
         * The int passed here is the row's adapter position from the focus listener, not a
         * quantity.
         */
        void onLimitExceeded(View v, int quantity);
    }

    public interface LongClickListener
    {
        /**
         * The boolean passed is the adapter's stockTake flag.
         */
        void onItemLongClick(Recipe item, boolean updateQuantity);
    }
}
