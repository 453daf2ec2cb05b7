/*
 * Shows SKUs as check boxes for a RecyclerView and records which are checked. setData resets all
 * three lists and shows every SKU. The Filter from getFilter matches allSkus and puts the result
 * in shownSkus, which rows bind from. Clicks on a box add or remove its SKU in selectedSkus, which
 * outlives filtering, and getSelectedSkus hands out a copy.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import selection.Layouts;
import selection.MenuIds;

/**
 * A checkable list of SKUs. The filter narrows the rows shown by a case-insensitive substring
 * match; checked SKUs stay selected while filtered out.
 */
public class ItemSelectAdapter extends RecyclerView.Adapter<ItemSelectAdapter.SkuViewHolder> implements Filterable {

    private final List<String> allSkus = new ArrayList<>();
    private final List<String> shownSkus = new ArrayList<>();
    /**
     * Kept in the order of checking; the click handler skips a SKU already present, so each
     * appears once.
     */
    private final ArrayList<String> selectedSkus = new ArrayList<>();
    private Filter skuFilter;

    /**
     * Replaces the rows; the SKUs in selected start checked. Either list may be null.
     */
    public void setData(List<String> skus, List<String> selected) {
        allSkus.clear();
        // The shown rows go back to the full list, so a filter text active before setData is not
        // applied to the new SKUs.
        shownSkus.clear();
        selectedSkus.clear();
        if (skus != null) {
            allSkus.addAll(skus);
            shownSkus.addAll(skus);
        }
        if (selected != null) {
            selectedSkus.addAll(selected);
        }
        notifyDataSetChanged();
    }

    /**
     * The checked SKUs in the order they were checked.
     */
    public ArrayList<String> getSelectedSkus() {
        // A copy, so the caller can change it without touching the adapter's state.
        return new ArrayList<>(selectedSkus);
    }

    @Override
    public SkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_select_row, parent, false);
        return new SkuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SkuViewHolder holder, int position) {
        holder.bind(shownSkus.get(position));
    }

    @Override
    public int getItemCount() {
        return shownSkus.size();
    }

    @Override
    public Filter getFilter() {
        if (skuFilter == null) skuFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<String> matches = new ArrayList<>();
                // A null or blank query shows every SKU, a null SKU included; lowercasing uses the
                // device locale. Example: "  ab" becomes "ab" and keeps "XAB-1".
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                for (String sku : allSkus) {
                    if (query.isEmpty() || (sku != null && sku.toLowerCase(Locale.getDefault()).contains(query))) {
                        matches.add(sku);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shownSkus.clear();
                if (results.values != null) {
                    shownSkus.addAll((List<String>) results.values);
                }
                notifyDataSetChanged();
            }
        };
        return skuFilter;
    }

    /**
     * An inner class so its click listener can reach selectedSkus.
     */
    class SkuViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        /**
         * The SKU of the row currently bound; bind rewrites it when the holder is recycled, so the
         * listener acts on the row shown.
         */
        private String sku;

        SkuViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(MenuIds.sku_check);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox has already toggled itself when onClick runs, so isChecked
                    // gives the new state.
                    if (checkBox.isChecked()) {
                        if (!selectedSkus.contains(sku)) {
                            selectedSkus.add(sku);
                        }
                    } else {
                        selectedSkus.remove(sku);
                    }
                }
            });
        }

        void bind(String sku) {
            this.sku = sku;
            checkBox.setText(sku);
            // Restores the mark from selectedSkus, so a recycled box never carries the previous
            // row's state.
            checkBox.setChecked(selectedSkus.contains(sku));
        }
    }
}
