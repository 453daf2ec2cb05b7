/*
 * Shows a searchable list of SelectableItem entries, and tapping a row passes that item to the
 * registered listener and closes the dialog. onCreateDialog builds the view and backs a
 * RecyclerView with an inner ItemAdapter that uses the fragment's items list. Every SearchView
 * query change or submit goes to the adapter's Filter. The adapter holds the full list and the
 * subset currently shown, and the filter builds that subset from the full list by a
 * case-insensitive substring match on names. updateItems can be called before or after the dialog
 * is created.
 */
package app.transfercheck.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import g9.LogTags;
import selection.SelectableItem;

public class FilterableTransferItemSelectionDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    /**
     * Starts as an empty list so that the adapter built in onCreateDialog has a list even when
     * updateItems was not called first.
     */
    private List<SelectableItem> items = new ArrayList<>();

    /**
     * Holds the elapsedRealtime time, in milliseconds, of the last close click that was accepted.
     */
    private long lastClickTime = 0;
    private ItemAdapter adapter;
    private OnItemSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), fh.Layout.dialog_filterable_selection, null);
        ImageView btn_close = view.findViewById(fh.Id.btn_close);
        SearchView search = view.findViewById(fh.Id.search_view);
        RecyclerView recyclerView = view.findViewById(fh.Id.recycler_view);

        // The adapter keeps this same list reference, so an empty query shows exactly this list.
        recyclerView.setAdapter(adapter = new ItemAdapter(items));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);

        btn_close.setOnClickListener(this);

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                // Returning false leaves the SearchView's default handling in place, and the
                // filter runs on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                // Returning true marks the submit as handled, so the SearchView skips its default
                // submit action.
                return true;
            }
        });

        // Because the dialog is not cancelable, back presses and outside taps do not close it.
        // Only the close button or picking an item closes it.
        return new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setView(view)
                .setCancelable(false)
                .create();
    }

    /**
     * Always stores the list so that a later onCreateDialog uses it. It reaches the adapter only
     * if the dialog has already been created.
     */
    public void updateItems(List<SelectableItem> items) {
        this.items = items;

        if(adapter != null){
            adapter.replaceItems(items);
        }
    }

    @Override
    public void onClick(View v) {
        // ignore repeated clicks within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return;
        // The time is updated only when a click is accepted. For example, clicks at 5000 ms, 6500
        // ms and 7100 ms: the second is ignored (1500 < 2000) and the third passes (2100).
        lastClickTime = SystemClock.elapsedRealtime();

        if (fh.Id.btn_close == v.getId()){
            dismiss();
        }
    }

    class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> implements Filterable {
        private List<SelectableItem> allItems;
        private List<SelectableItem> filteredItems;

        /**
         * Both fields point to the same list until a non-empty query produces a filtered copy.
         */
        ItemAdapter(List<SelectableItem> items) {
            this.allItems = items;
            this.filteredItems = items;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(fh.Layout.item_selectable, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * Drops any current filter result and shows every item, even if the search box still holds
         * text, until the query next changes.
         */
        void replaceItems(List<SelectableItem> items) {
            this.allItems = items;
            this.filteredItems = items;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.bind(filteredItems.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list, which updateItems can pass in, is shown as zero rows.
            return filteredItems == null ? 0 : filteredItems.size();
        }

        private Filter itemFilter;

        @Override
        public Filter getFilter() {
            // The filter is created on first use and then reused, so every query goes through the
            // same Filter instance.
            if (itemFilter == null) itemFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The query is trimmed, so a null, empty or whitespace-only query returns the
                    // full list. For example, "  ab " lowercases to "ab" and matches a name like
                    // "CRAB".
                    String query = (constraint == null) ? null : constraint.toString().trim();
                    List<SelectableItem> filteredList;

                    if (TextUtils.isEmpty(query)) {
                        filteredList = allItems;
                    } else {
                        filteredList = new ArrayList<>();
                        for (SelectableItem item : allItems) {
                            // Items with a null name never match a non-empty query.
                            if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase())) {
                                filteredList.add(item);
                            }
                        }
                    }

                    FilterResults results = new FilterResults();
                    results.count = filteredList.size();
                    results.values = filteredList;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Swaps in the filtered list and redraws every row, since only the whole set
                    // is reported as changed.
                    filteredItems = (List<SelectableItem>) results.values;
                    notifyDataSetChanged();
                }
            };
            return itemFilter;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameText;
        /**
         * Updated on each bind, so a click always reports the item currently shown in this
         * recycled row.
         */
        private SelectableItem item;

        ItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(fh.Id.tv_label);
            itemView.setOnClickListener(this);
        }

        void bind(SelectableItem item) {
            this.item = item;
            nameText.setText(item.getName());
        }

        @Override
        public void onClick(View v) {
            // With no listener set, tapping a row does nothing and the dialog stays open.
            if (listener != null) {
                listener.onItemSelected(item);
                dismiss();
            }
        }
    }

    public static FilterableTransferItemSelectionDialog newInstance() {
        return new FilterableTransferItemSelectionDialog();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(SelectableItem item);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private static final String TAG = LogTags.makeTag("FilterableTransferItemCheckTransferTypeSelectionDialog");
}
