/*
 * Lists stock request declaration items in a RecyclerView with text search and sorting, and lets
 * each row edit its quantity. The adapter keeps the full list in records and the displayed subset
 * in filteredRecords. filterByText, the Filter from getFilter and updateRecords each rebuild that
 * subset and then call sortBy, which reorders it in place by the last chosen mode and redraws all
 * rows. Each row holder looks up the item image through the ItemDao and formats numbers with
 * precisions from the current account's settings. It reports quantity edits to the
 * QuantityChangeListener when the editor loses focus, and reports taps to the RecordClickListener.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevia.widget.QuantitySelector;
import com.obtevia.xilnex.module.item.widget.ItemDetailsView;

import app.data.ItemDao;
import app.data.ProductPricing;
import resources.DrawableIds;
import resources.LayoutIds;
import app.resid.ViewIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import declaration.DeclarationItem;

import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * An adapter class for displaying a list of stock request record items.
 */
public class StockRequestRecordAdapter extends RecyclerView.Adapter<StockRequestRecordAdapter.RecordViewHolder> implements Filterable {

    private final String logTag = LogTags.tag("StockRequestRecordItemListAdapter");
    private final InputMethodManager inputMethodManager;
    private final ItemDao itemStore;
    private RecordClickListener itemAdapter;
    private QuantityChangeListener quantityListener;
    /**
     * Holds the list exactly as passed in. While no query is active, filteredRecords is this same
     * list, so sorting it also reorders the caller's list.
     */
    private List<DeclarationItem> records;
    /**
     * The rows actually displayed; every position RecyclerView passes in indexes into this list.
     */
    private List<DeclarationItem> filteredRecords;
    private RecordFilter filter;
    /**
     * Read on each bind, so a change affects rows only when they are next bound.
     */
    private boolean editable = true;

    private boolean showCosts = false;
    /**
     * Controls each row's action and cost areas; setDetailsVisible changes it without redrawing.
     */
    private boolean detailsVisible = false;
    /**
     * Last sort option, starting at 0, which matches no branch in sortBy and so keeps the list
     * order. It is reapplied after every filter or list change.
     */
    private int sortMode;

    public StockRequestRecordAdapter(Context context, List<DeclarationItem> records, boolean showCosts, boolean visibility, ItemDao itemStore) {
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.showCosts = showCosts;
        this.detailsVisible = visibility;
        this.itemStore = itemStore;
        setRecords(records);
    }

    /**
     * Set a new list of {@link DeclarationItem} instances.
     *
     * @param records the list of instances.
     */
    private void setRecords(List<DeclarationItem> records) {
        // Null becomes an empty list so counting and filtering never meet null. Both fields then
        // share one list until a non-blank filter runs.
        if (null == records) {
            records = new ArrayList<>();
        }
        this.records = records;
        this.filteredRecords = records;
        // Reapplies the current sort and triggers the redraw that updateRecords relies on.
        sortBy(sortMode);
    }

    public void filterByText(String query) {
        // A null, empty or whitespace-only query restores the full list. Otherwise an entry
        // matches if its name, item code or barcode contains the query, ignoring case, so "ab"
        // matches the code "XAB-1".
        if (query != null && query.trim().length() > 0) {
            List<DeclarationItem> matchedModifiers = new ArrayList<>();
            for (DeclarationItem modifier : records) {
                if ((modifier.getItemName() != null && modifier.getItemName().toLowerCase().contains(query.toLowerCase()))
                        || (modifier.getItemCode() != null && modifier.getItemCode().toLowerCase().contains(query.toLowerCase()))
                        || (modifier.getBarcode() != null && modifier.getBarcode().toLowerCase().contains(query.toLowerCase()))) {
                    matchedModifiers.add(modifier);
                }
            }

            // A new list, so sorting the matches leaves records in its existing order.
            filteredRecords = matchedModifiers;
        } else {
            filteredRecords = records;
        }
        sortBy(sortMode);
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.stockRequestRecordRow, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(RecordViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.attach();
    }

    @Override
    public void onViewDetachedFromWindow(RecordViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.detach();
    }

    public void refreshList() {
        try {
            notifyDataSetChanged();
        } catch (Exception ex) {
            Log.e(logTag, "sort: ");
        }
    }

    /**
     * Option 1 sorts by item name ascending, 2 by name descending, 3 by item code ascending and 4
     * by code descending. Any other value leaves the order unchanged but still redraws. Sorting
     * happens in place on filteredRecords.
     */
    public void sortBy(int option) {
        this.sortMode = option;
        if (3 == option) {
            Collections.sort(filteredRecords, new Comparator<DeclarationItem>() {
                @Override
                public int compare(DeclarationItem modifier, DeclarationItem t1) {
                    // Entries with a null or blank code sort after all others and tie with each
                    // other. Non-blank codes use String.compareTo on the untrimmed value, which is
                    // case-sensitive, so "B1" comes before "a1".
                    if (t1.getItemCode() == null || TextUtils.isEmpty(t1.getItemCode().trim())) {
                        if (modifier.getItemCode() == null || TextUtils.isEmpty(modifier.getItemCode().trim())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if (modifier.getItemCode() == null || TextUtils.isEmpty(modifier.getItemCode().trim())) {
                            return 1;
                        } else {
                            return modifier.getItemCode().compareTo(t1.getItemCode());
                        }
                    }
                }
            });
        } else if (4 == option) {
            // Reversing the whole comparator also flips the blank handling: blank codes come
            // first, then the other codes in descending order.
            Collections.sort(filteredRecords, Collections.reverseOrder(new Comparator<DeclarationItem>() {
                @Override
                public int compare(DeclarationItem modifier, DeclarationItem t1) {
                    if (t1.getItemCode() == null || TextUtils.isEmpty(t1.getItemCode().trim())) {
                        if (modifier.getItemCode() == null || TextUtils.isEmpty(modifier.getItemCode().trim())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if (modifier.getItemCode() == null || TextUtils.isEmpty(modifier.getItemCode().trim())) {
                            return 1;
                        } else {
                            return modifier.getItemCode().compareTo(t1.getItemCode());
                        }
                    }
                }
            }));
        } else if (1 == option) {
            // Same rule as the code sort, applied to item names: blank names go last, and the rest
            // sort ascending and case-sensitively.
            Collections.sort(filteredRecords, new Comparator<DeclarationItem>() {
                @Override
                public int compare(DeclarationItem modifier, DeclarationItem t1) {
                    if (t1.getItemName() == null || TextUtils.isEmpty(t1.getItemName().trim())) {
                        if (modifier.getItemName() == null || TextUtils.isEmpty(modifier.getItemName().trim())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if (modifier.getItemName() == null || TextUtils.isEmpty(modifier.getItemName().trim())) {
                            return 1;
                        } else {
                            return modifier.getItemName().compareTo(t1.getItemName());
                        }
                    }
                }
            });
        } else if (2 == option) {
            // Reversed name order: blank names come first, then the other names in descending
            // order.
            Collections.sort(filteredRecords, Collections.reverseOrder(new Comparator<DeclarationItem>() {
                @Override
                public int compare(DeclarationItem modifier, DeclarationItem t1) {
                    if (t1.getItemName() == null || TextUtils.isEmpty(t1.getItemName().trim())) {
                        if (modifier.getItemName() == null || TextUtils.isEmpty(modifier.getItemName().trim())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if (modifier.getItemName() == null || TextUtils.isEmpty(modifier.getItemName().trim())) {
                            return 1;
                        } else {
                            return modifier.getItemName().compareTo(t1.getItemName());
                        }
                    }
                }
            }));
        }
        // An exception from notifyDataSetChanged is logged and not rethrown.
        try {
            notifyDataSetChanged();
        } catch (Exception ex) {
            Log.e(logTag, "sort: ");
        }
    }

    @Override
    public int getItemCount() {
        if (null == filteredRecords) {
            return 0;
        }
        return filteredRecords.size();
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused, so repeated calls return the same filter.
        if (null == filter) {
            filter = new RecordFilter();
        }
        return filter;
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        // Binds from the filtered list, so positions refer to the displayed subset, not to
        // records.
        holder.bind(filteredRecords.get(position));
    }

    /**
     * Update the list.
     *
     * @param records the updated list of instances.
     */

    public void updateRecords(List<DeclarationItem> records) {
        // Goes through setRecords, which drops any active filter and reapplies the current sort.
        setRecords(records);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setItemAdapter(RecordClickListener itemAdapter) {
        this.itemAdapter = itemAdapter;
    }

    public void setQuantityListener(QuantityChangeListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    public void setDetailsVisible(boolean detailsVisible) {
        this.detailsVisible = detailsVisible;
    }

    public interface RecordClickListener {
        void onRecordClick(DeclarationItem record);
    }

    public interface QuantityChangeListener {
        /**
         * Receives the row's record and the selector's value when the quantity editor loses focus.
         */
        void onQuantityChanged(DeclarationItem record, double quantity);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * A ViewHolder implementation for displaying a {@link DeclarationItem}.
     */
    class RecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView titleText;
        private final ItemDetailsView itemDetails;
        private final TextView codeText;
        private final TextView descriptionText;
        private final TextView costText;
        private final TextView stockText;
        private final View actionLayout;
        private final ImageView imageView;
        private final QuantitySelector quantitySelector;
        private final View costLayout;
        private DeclarationItem record;
        private Context context;
        /**
         * Taken from the account that is current when the holder is created; a later account
         * change reaches only holders created afterwards.
         */
        private UserProfile preferences;
        private int quantityPrecision;
        private int pricePrecision;

        /**
         * Constructor method.
         *
         * @param itemView the parent view.
         */
        public RecordViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            titleText = itemView.findViewById(ViewIds.recordNumber);
            itemDetails = itemView.findViewById(ViewIds.recordItemDetails);
            codeText = itemView.findViewById(ViewIds.recordCode);
            descriptionText = itemView.findViewById(ViewIds.recordDescription);
            costLayout = itemView.findViewById(ViewIds.recordCostLayout);
            costText = itemView.findViewById(ViewIds.recordCost);
            stockText = itemView.findViewById(ViewIds.recordStock);
            actionLayout = itemView.findViewById(ViewIds.recordActionLayout);
            imageView = itemView.findViewById(ViewIds.recordImage);
            quantitySelector = itemView.findViewById(ViewIds.recordQuantitySelector);
            itemView.setOnClickListener(this);

            preferences = SessionManager.getInstance().getCurrentAccount();
            // The cost text shows only with the AllowCostView access. On each bind, its enclosing
            // costLayout is also shown or hidden by detailsVisible.
            costText.setVisibility(preferences.hasAccess("AllowCostView") ? View.VISIBLE : View.GONE);

            // Both precisions default to 0 when the setting is absent.
            pricePrecision = preferences.getSetting("purchaseOrderPriceDecimalPoint", 0).intValue();
            quantityPrecision = preferences.getSetting("purchaseOrderQuantityDecimalPoint", 0).intValue();

            // The selector accepts fractional input limited to the account's quantity precision.
            quantitySelector.setMaximumFractionDigits(quantityPrecision);
            quantitySelector.setFloatEnabled(true);
            quantitySelector.setOnEditorLoseFocusListener(new QuantitySelector.OnEditorLoseFocusListener() {
                @Override
                public void onEditorLoseFocus() {
                    // Reports against the record bound last, which is the row currently shown.
                    // With no listener, the edited value stays only in the selector.
                    if (null != quantityListener) {
                        quantityListener.onQuantityChanged(record, quantitySelector.getCurrentValue());
                    }
                }
            });

            // Pressing enter on the last row clears focus and hides the keyboard.
            quantitySelector.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_ENTER:
                                // The last row is judged against the filtered count. On any other
                                // row the method returns false, leaving Enter to default handling.
                                if (getAdapterPosition() == StockRequestRecordAdapter.this.getItemCount() - 1) {
                                    view.clearFocus();
                                    KeyboardUtils.hide((Activity) itemView.getContext());
                                    return true;
                                }
                        }
                    }
                    return false;
                }
            });
        }

        /**
         * Bind the record.
         *
         * @param record the record.
         */
        private void bind(DeclarationItem record) {
            this.record = record;

            // Action and cost areas follow detailsVisible as it is at this bind.
            actionLayout.setVisibility(detailsVisible ? View.VISIBLE : View.GONE);
            costLayout.setVisibility(detailsVisible ? View.VISIBLE : View.GONE);

            // The image URL comes from the stored item with the same id, and falls back to an
            // empty string when none is found.
            ProductPricing item = itemStore.findItemById(this.record.getItemId());
            String coverUrl = null != item ? item.getImageUrl() : "";

            // Each bind resets the selector to a minimum of 1 and a step of 1 before applying the
            // record's quantity.
            quantitySelector.setMinValue(1.0);
            quantitySelector.setStepSize(1.0);
            quantitySelector.setValue(record.getQuantity(), false);

            // A 1-based number from the holder's adapter position, so position 0 shows "1.".
            String title = String.format("%s.", getAdapterPosition() + 1);
            titleText.setText(title);
            itemDetails.bind(record);
            codeText.setText(record.getCode());
            // Quantity and cost are formatted with the account's quantity and price precisions.
            descriptionText.setText(NumberFormatter.format(record.getDisplayQuantity(), quantityPrecision));
            costText.setText(NumberFormatter.format(record.getCost(), pricePrecision));
            stockText.setText(this.record.getStock());

            // Glide shows the placeholder drawable in the row's image view until the cover image
            // is loaded.
            Glide.with(context)
                    .load(coverUrl)
                    .centerCrop()
                    .placeholder(DrawableIds.placeholderImage)
                    .into(imageView);

            // Editing follows the adapter's current flag on every bind.
            quantitySelector.setEditable(editable);
        }

        private void attach() {

        }

        private void detach() {

        }

        @Override
        public void onClick(View view) {
            // Passes the bound record; nothing happens when no listener is set.
            if (null != itemAdapter) {
                itemAdapter.onRecordClick(this.record);
            }
        }
    }


    private class RecordFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Unlike filterByText, the constraint is not trimmed, so a constraint of only spaces
            // matches entries whose name, code or barcode contains those spaces.
            if (constraint != null && constraint.length() > 0) {
                List<DeclarationItem> filteredResults = new ArrayList<>();
                for (DeclarationItem item : records) {
                    if ((item.getItemName() != null && item.getItemName().toLowerCase().contains(constraint.toString().toLowerCase()))
                            || (item.getItemCode() != null && item.getItemCode().toLowerCase().contains(constraint.toString().toLowerCase()))
                            || (item.getBarcode() != null && item.getBarcode().toLowerCase().contains(constraint.toString().toLowerCase()))) {
                        filteredResults.add(item);
                    }
                }
                results.count = filteredResults.size();
                results.values = filteredResults;
            } else {
                results.count = records.size();
                // An empty or null constraint yields the full records list itself.
                results.values = records;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed subset, then reuses sortBy for ordering and redrawing.
            filteredRecords = (List<DeclarationItem>) results.values;
            sortBy(sortMode);
        }
    }
}
