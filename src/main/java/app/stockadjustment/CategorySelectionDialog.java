/*
 * Shows a searchable dialog of ItemSummary entries supplied by the caller, each row titled with
 * its getUnit() text, and reports the tapped entry to a listener. newInstance puts the list into
 * the arguments, and onCreate insists that setCallback came first. onCreateDialog rebuilds the
 * list from the arguments, hands it to CategoriesAdapter, and sends every search edit through the
 * adapter's Filter. The Filter narrows the rows by unit text. A row tap passes the whole
 * ItemSummary object to the callback and dismisses the dialog.
 */
package app.stockadjustment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import bi.Layouts;
import bi.ViewIds;
import app.domain.ItemSummary;
import g9.LogTags;

public class CategorySelectionDialog extends DialogFragment implements
        View.OnClickListener {

    /**
     * Used only when onCreate finds no callback.
     */
    private static final String TAG = LogTags.makeTag("FilterableStockAdjustmentCategorySelectionDialog");


    /**
     * The entries travel in the arguments as a Parcelable ArrayList, which the framework keeps
     * with the fragment. The listener does not travel with them and must be set separately.
     */
    public static CategorySelectionDialog newInstance(ArrayList<ItemSummary> options) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_STOCK_ADJUSTMENT_CATEGORY, options);
        CategorySelectionDialog fragment = new CategorySelectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the elapsedRealtime time of the last accepted back-arrow click. Its initial 0 lets the
     * first click through.
     */
    private long lastClickTime = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The view is inflated with no parent because the AlertDialog below hosts it.
        View rootView = View.inflate(getContext(), Layouts.dialog_category_selection, null);
        ImageView backArrow = rootView.findViewById(ViewIds.iv_back);
        SearchView searchView = rootView.findViewById(ViewIds.search_view);
        RecyclerView optionsList = rootView.findViewById(ViewIds.recycler_view);

        // If the key is absent, this is null, and getItemCount then reports no rows.
        final ArrayList<ItemSummary> options = getArguments().getParcelableArrayList(EXTRA_STOCK_ADJUSTMENT_CATEGORY);
        final CategoriesAdapter adapter = new CategoriesAdapter(options);
        optionsList.setAdapter(adapter);
        optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        optionsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Filtering changes only the content, never the RecyclerView's own bounds, so relayout of
        // the list itself can be skipped.
        optionsList.setHasFixedSize(true);

        backArrow.setOnClickListener(this);
        // Submitting and typing both filter. Submit returns false so the SearchView's default
        // submit handling still runs, and change returns true to consume the edit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return true;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(null)
                .setView(rootView)
                .setCancelable(false);

        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is held only in a field, so a framework-recreated instance starts with
        // none. In that case the dialog logs, shows a toast and dismisses itself rather than
        // display rows that could report nothing.
        if (callback == null) {
            Log.e(TAG, "Resolve callback is required. To survive configuration changes, best to attach the callback in [Activity|Fragment]#onAttachFragment(fragment) callback by calling #setCallback(...)");
            Toast.makeText(getContext(), "Callback not attached", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // Only checked after the callback test passes. onCreateDialog reads the arguments
        // directly.
        if (getArguments() == null) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that follow the previous one within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // Only accepted clicks move the stamp. With taps at 5,000, 6,900 and 7,100 ms, the second
        // is ignored (1,900 < 2,000) and the third is accepted (2,100).
        lastClickTime = SystemClock.elapsedRealtime();

        // Only the back arrow is registered here, so this path closes without any selection.
        if (ViewIds.iv_back == view.getId()) {
            dismiss();
        }
    }

    private static final String EXTRA_STOCK_ADJUSTMENT_CATEGORY = "extra.stockAdjustmentCategory";

    public interface OnCategorySelectedListener {
        /**
         * Gets the same ItemSummary instance the row was bound to, not just its label.
         */
        void onSelected(ItemSummary name);
    }

    private OnCategorySelectedListener callback;

    public void setCallback(OnCategorySelectedListener listener) {
        callback = listener;
    }

    class OptionViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        TextView titleView;

        /**
         * Rebound whenever the holder is recycled to a new position, so a tap reports the entry
         * currently shown.
         */
        private ItemSummary selectedCategory;

        OptionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.typeNameTv);
            itemView.setOnClickListener(this);
        }

        void bind(ItemSummary stockCount) {
            selectedCategory = stockCount;
            // The row label is the unit text, and it is also the only field the search looks at.
            titleView.setText(selectedCategory.getUnit());
        }

        @Override
        public void onClick(View view) {
            // The callback is notified before the dismiss. Without a callback, taps are ignored.
            if (callback != null) {
                callback.onSelected(selectedCategory);
                CategorySelectionDialog.this.dismiss();
            }
        }
    }

    /**
     * allCategories stays fixed. filteredCategories, which starts as the same list, is what the
     * rows show, and each filter result replaces it.
     */
    class CategoriesAdapter extends RecyclerView.Adapter<OptionViewHolder>
            implements Filterable {

        private final ArrayList<ItemSummary> allCategories;
        private ArrayList<ItemSummary> filteredCategories;

        private Filter categoryFilter;

        CategoriesAdapter(ArrayList<ItemSummary> all) {
            allCategories = all;
            filteredCategories = all;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_selection_option, parent, false);
            return new OptionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            holder.bind(filteredCategories.get(position));
        }

        @Override
        public int getItemCount() {
            return filteredCategories == null ? 0 : filteredCategories.size();
        }

        @Override
        public Filter getFilter() {
            // The Filter is built on first use and reused for every search after that.
            if (categoryFilter == null) categoryFilter = new Filter() {

                @Override
                protected FilterResults performFiltering(final CharSequence constraint) {
                    // This runs off the main thread. The input is trimmed, so a blank or null
                    // query returns allCategories unchanged and every entry reappears.
                    final String searchQuery = constraint == null ? null : constraint.toString().trim();

                    List<ItemSummary> results;
                    if (TextUtils.isEmpty(searchQuery)) {
                        results = allCategories;
                    } else {
                        results = new ArrayList<>();
                        // Matching is a case-insensitive substring test on getUnit() that keeps
                        // the original order. An entry with unit "Box" matches "bo" or "OX".
                        // Entries whose unit is null are left out while a query is active but
                        // shown when it is blank.
                        for (ItemSummary stockCount : allCategories) {
                            if (stockCount.getUnit() != null
                                    && stockCount.getUnit().toLowerCase().contains(searchQuery.toLowerCase())) {
                                results.add(stockCount);
                            }
                        }
                    }

                    final FilterResults filterResult = new FilterResults();
                    filterResult.count = results.size();
                    filterResult.values = results;

                    return filterResult;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Delivered on the main thread. Swapping the list and calling
                    // notifyDataSetChanged redraws every row.
                    filteredCategories = (ArrayList<ItemSummary>) results.values;
                    notifyDataSetChanged();
                }
            };
            return categoryFilter;
        }
    }

}
