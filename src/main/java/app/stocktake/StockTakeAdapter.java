/*
 * Collects a quantity typed for each vendor item in a RecyclerView and keeps the values in a map
 * keyed by item, so they survive scrolling and filtering. filterItems narrows the shown list by
 * vendor code and then by vendor contact, starting each time from the full list given to the
 * constructor. Each row's text watcher writes into the shared map and flags values above
 * maxAllowed, while its focus listener pulls focus back to an over-limit field. bind restores a
 * row's text from the map, and callers read the results through getQuantities.
 */
package app.stocktake;

import app.feed.api.VendorItem;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class StockTakeAdapter extends RecyclerView.Adapter<StockTakeAdapter.QuantityHolder> {

    private final List<VendorItem> items;
    private List<VendorItem> filteredItems;
    /**
     * Entries are keyed by item using VendorItem's equals and hashCode, and they stay in the map
     * when an item is filtered out of view.
     */
    private HashMap<VendorItem, Double> quantities;
    /**
     * Zero or a negative value turns off the limit check.
     */
    private double maxAllowed;

    public StockTakeAdapter(List<VendorItem> items) {
        if (items == null) items = new ArrayList<>();
        this.items = items;
        // Until filterItems runs, the shown list is the same object as the full list.
        filteredItems = items;
        quantities = new HashMap<>();
        notifyDataSetChanged();
    }

    // Filter items based on vendor codes and contacts
    public void filterItems(List<String> vendorCodes, List<String> vendorContacts) {

        List<VendorItem> vendorResults;

        // An empty code list keeps every item. Otherwise the results are grouped in the order of
        // vendorCodes: codes ["A","B"] over items [x with B, y with A] give [y, x]. A code given
        // twice adds its items twice, and blank codes are skipped.
        if (vendorCodes == null || vendorCodes.size() == 0) {

            vendorResults = items;
        } else {

            vendorResults = new ArrayList<>();

            for (String code : vendorCodes) {

                for (VendorItem item : items) {

                    if (TextUtils.isEmpty(code) == false) {
                        if (Objects.equals(item.getVendorCode(), code)) {
                            vendorResults.add(item);
                        }
                    }
                }
            }
        }

        List<VendorItem> contactResults;

        // The contact filter works the same way but only on the items that passed the code filter,
        // so both conditions must hold.
        if (vendorContacts == null || vendorContacts.size() == 0) {

            contactResults = vendorResults;
        } else {

            contactResults = new ArrayList<>();

            for (String contact : vendorContacts) {

                for (VendorItem item : vendorResults) {

                    if (TextUtils.isEmpty(contact) == false) {
                        if (Objects.equals(item.getVendorContact(), contact)) {
                            contactResults.add(item);
                        }
                    }
                }
            }
        }

        filteredItems = contactResults;
        notifyDataSetChanged();
    }

    @Override
    public QuantityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutResources.vendorItemRow, parent, false);
        return new QuantityHolder(view);
    }

    class QuantityHolder extends RecyclerView.ViewHolder {

        private VendorItem item;
        private final TextView nameView;
        private final TextView codeView;

        private final TextInputEditText quantityInput;
        private final TextInputLayout quantityLayout;

        public QuantityHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(ViewIds.nameText);
            codeView = (TextView) itemView.findViewById(ViewIds.codeText);
            quantityInput = (TextInputEditText) itemView.findViewById(ViewIds.quantityInput);
            quantityLayout = (TextInputLayout) itemView.findViewById(ViewIds.quantityLayout);

            quantityInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Clearing the field removes the item's entry, so getQuantities only holds
                    // rows with text.
                    if (editable == null || TextUtils.isEmpty(editable.toString())) {
                        if (quantities.get(item) != null) quantities.remove(item);
                    } else {

                        Double value = null;
                        try {
                            // Only whole numbers parse. Text such as "2.5" leaves value null, so
                            // no error is shown and any earlier entry for the item stays in the
                            // map.
                            value = (double) Integer.parseInt(editable.toString());

                        } catch (NumberFormatException e) {
                            // ignored
                        }

                        // With maxAllowed 10, typing 11 shows "Max allow value : 10". The value is
                        // still stored despite the error.
                        if (value != null && maxAllowed > 0 && value > maxAllowed) {
                            quantityLayout.setError("Max allow value : " + (int) maxAllowed);
                        } else {
                            quantityLayout.setError(null);
                        }

                        if (value != null) quantities.put(item, value);
                    }
                }
            });

            // This runs on both gaining and losing focus. An over-limit whole number makes the
            // field ask for focus again, posted so that the request happens after the current
            // focus change has finished.
            quantityInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean focus) {

                    if (quantityInput.getText() == null || TextUtils.isEmpty(quantityInput.getText().toString())) {
                        // Ignored
                    } else {

                        Double value = null;
                        try {
                            value = (double) Integer.parseInt(quantityInput.getText().toString());

                        } catch (NumberFormatException e) {
                            // ignored
                        }

                        if (value != null && maxAllowed > 0 && value > maxAllowed) {

                            itemView.post(new Runnable() {
                                @Override
                                public void run() {
                                    quantityInput.requestFocus();
                                }
                            });
                        }
                    }
                }
            });
        }

        /**
         * Sets item before any text changes reach the watcher, since the watcher keys the map by
         * this field. The input text is then set to the item's stored quantity, or cleared.
         */
        public void bind(VendorItem vendorItem) {
            item = vendorItem;
            nameView.setText(vendorItem.getVendorCode());
            codeView.setText(vendorItem.getVendorContact());
            Double stored = quantities.get(vendorItem);
            // The error is cleared before setText, because setText runs the watcher, which raises
            // the error again if the stored value is over the limit.
            quantityLayout.setError(null);
            // Whole values print without a fraction, so 3.0 shows as "3", and other values print
            // as Double.toString gives them.
            quantityInput.setText(stored == null ? "" : (stored % 1 == 0 ? String.valueOf(stored.longValue()) : String.valueOf(stored)));
        }
    }

    /**
     * Returns the adapter's own map, not a copy, so changes the caller makes are seen by later
     * binds.
     */
    public HashMap<VendorItem, Double> getQuantities() {
        return quantities;
    }

    @Override
    public void onBindViewHolder(QuantityHolder holder, int position) {
        holder.bind(filteredItems.get(position));
    }

    /**
     * Does not rebind rows; the new limit is checked on the next text or focus change.
     */
    public void setMaxAllowed(double value) {
        maxAllowed = value;
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }
}
