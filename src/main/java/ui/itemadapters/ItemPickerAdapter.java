/*
 * Lists DocumentItem entries so the user can set a quantity for each, by typing or with increment
 * and decrement buttons, and filters them by name or code. Two lists are kept: displayedItems
 * holds the list last given to setItems and is what the filter searches, while allItems holds the
 * current filter result and is what rows are counted and bound from. Each row writes quantity
 * changes straight into its DocumentItem, so the caller reads the chosen quantities back from the
 * items it passed in.
 */
package ui.itemadapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obtevia.xilnex.module.item.widget.ItemDetailsView;

import app.model8.DocumentItem;
import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;
import app.settings.SessionManager;
import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class ItemPickerAdapter extends RecyclerView.Adapter<ItemPickerAdapter.ItemPickerHolder> implements Filterable {

    /**
     * The rows that are bound and counted; this starts as the same list as displayedItems and is
     * replaced by each filter result.
     */
    public List<DocumentItem> allItems;
    /**
     * The source list the filter searches; only setItems replaces it.
     */
    public List<DocumentItem> displayedItems;
    private ItemPickerFilter filter;
    /**
     * The last query published by the filter; setItems reapplies it so that new data stays
     * filtered.
     */
    private String currentQuery = null;

    public ItemPickerAdapter() {
        replaceItems(null);
    }

    private void replaceItems(List<DocumentItem> items) {
        if (items == null) items = new ArrayList<>();
        allItems = items;
        // Both fields point to the same list until a filter result replaces allItems.
        displayedItems = items;
    }

    @Override
    public ItemPickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ItemLayoutIds.ITEM_PICKER, parent, false);
        return new ItemPickerHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemPickerHolder holder, int position) {
        holder.bind(allItems.get(position));
    }

    @Override
    public int getItemCount() {
        return allItems.size();
    }

    public void setItems(List<DocumentItem> items) {
        replaceItems(items);
        // currentQuery is only set in the filter's publish step, so when it is non-empty the
        // filter already exists, and its publish step does the redraw.
        if (!TextUtils.isEmpty(currentQuery)) {
            filter.filter(currentQuery);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        // Created on first call and then reused, so every caller gets the same filter instance.
        if (filter == null) filter = new ItemPickerFilter();
        return filter;
    }

    /**
     * Returns the list last passed to setItems, not the filtered rows.
     */
    public List<DocumentItem> getDisplayedItems() {
        return displayedItems;
    }

    private class ItemPickerFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (!(constraint == null || constraint.length() <= 0)) {
                List<DocumentItem> matches = new ArrayList<>();
                // Matching is a case-insensitive substring test on name or code, so the query "ab"
                // matches the code "XAB1"; an item with a null name can still match on its code,
                // and the reverse.
                for (DocumentItem item : displayedItems) {
                    if (item.getItemName() != null && item.getItemName().toLowerCase().contains(constraint.toString().toLowerCase())
                            || item.getItemCode() != null && item.getItemCode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matches.add(item);
                    }
                }
                results.count = matches.size();
                results.values = matches;
            } else {
                // An empty or null query returns the full source list itself, not a copy.
                results.count = displayedItems.size();
                results.values = displayedItems;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Storing the query lets setItems run the same filter again on new data.
            currentQuery = constraint.toString();
            allItems = (List<DocumentItem>) results.values;
            notifyDataSetChanged();
        }
    }

    class ItemPickerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ItemDetailsView itemDetails;
        private final TextInputEditText quantityInput;
        private DocumentItem item;
        private final int decimals;

        public ItemPickerHolder(View view) {
            super(view);
            itemDetails = view.findViewById(IdRes.ITEM_DETAILS);
            quantityInput = view.findViewById(IdRes.QUANTITY_INPUT);
            MaterialButton incrementButton = view.findViewById(IdRes.INCREMENT_BUTTON);
            MaterialButton decrementButton = view.findViewById(IdRes.DECREMENT_BUTTON);

            incrementButton.setOnClickListener(this);
            decrementButton.setOnClickListener(this);
            quantityInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that does not parse, such as an empty field, counts as 0.
                    double value = 0;
                    try {
                        value = Double.parseDouble(s.toString());
                    } catch (NumberFormatException ignored) {}
                    // Typing never gives a quantity to an item whose quantity is null; only the
                    // buttons do. The inequality check skips writes when bind or the buttons set
                    // text that matches the stored value.
                    if (item.getQuantity() != null) {
                        if (value != item.getQuantity()) {
                            item.setQuantity(value);
                        }
                    }
                }
            });
            quantityInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On losing focus the typed text is rewritten through NumberFormatter with the
                    // account's decimals, and that text change then reaches the item through
                    // afterTextChanged.
                    if (!hasFocus) {
                        double value = 0;
                        if (quantityInput.getText() != null) {
                            try {
                                value = Double.parseDouble(quantityInput.getText().toString());
                            } catch (NumberFormatException ignored) {}
                            quantityInput.setText(NumberFormatter.format(value, decimals));
                        }
                    }
                }
            });
            // Read once per holder, defaulting to 0; the listeners read it only when they fire,
            // after the constructor has finished.
            decimals = SessionManager.getInstance().getCurrentAccount().getSetting("globalQuantityDecimalPoint", 0).intValue();
        }

        private void bind(DocumentItem data) {
            // item is set before setText so that the text watcher fired by setText updates this
            // row's item and not the item bound before it.
            item = data;
            itemDetails.bind(data);
            // A null quantity shows "0.00" whatever the decimal setting, and the watcher then
            // leaves that null quantity unchanged.
            quantityInput.setText(data.getQuantity() == null ? "0.00" : NumberFormatter.format(data.getQuantity(), decimals));
        }

        @Override
        public void onClick(View v) {
            // Both buttons share this listener and are told apart by view id.
            if (v.getId() == IdRes.INCREMENT_BUTTON) {
                double value = 0;
                if (quantityInput.getText() != null) {
                    try {
                        value = Double.parseDouble(quantityInput.getText().toString());
                    } catch (NumberFormatException ignored) {}
                }
                // A blank or unparsable field counts as 0, so increment then gives 1.
                ++value;
                quantityInput.setText(NumberFormatter.format(value, decimals));
                item.setQuantity(value);
            } else if (v.getId() == IdRes.DECREMENT_BUTTON) {
                double value = 0;
                if (quantityInput.getText() != null) {
                    try {
                        value = Double.parseDouble(quantityInput.getText().toString());
                    } catch (NumberFormatException ignored) {}
                }
                // Decrement stops at zero: 2.5 becomes 1.5, 0.4 becomes 0, and 0 or a negative
                // value is left unchanged.
                if (value > 0) value = Math.max(0, value - 1);
                quantityInput.setText(NumberFormatter.format(value, decimals));
                item.setQuantity(value);
            }
        }
    }
}
