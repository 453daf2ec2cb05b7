/*
 * Keeps a checkable, searchable list of document lines for a RecyclerView. replaceItems loads the
 * lines, copies them into filterSource and reapplies the last filter text at once through
 * applyFilter. The Filter from getFilter runs the same match over filterSource, and its
 * publishResults fills visibleItems and stores the text for the next replaceItems. Rows are bound
 * from visibleItems, while checkedItems holds the checks by equality, so a check survives
 * filtering and is lost only when replaceItems drops the line. getSelectedItems reads the checks
 * back in the order of items.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.xilnex.mobility.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model8.DocumentItem;

/**
 * The lines app.calnetor.ui.ItemSearchFragment built from the chosen profile documents: items holds
 * them all, visibleItems the ones matching the filter text (name, code or barcode, ignoring case).
 * A tap checks or unchecks a line; getSelectedItems returns the checked ones in list order.
 */
public class ItemSearchAdapter extends RecyclerView.Adapter<ItemSearchAdapter.LineHolder> implements Filterable {

    /**
     * Every line last passed to replaceItems, in the given order, which is the order
     * getSelectedItems follows.
     */
    public final List<DocumentItem> items = new ArrayList<>();
    /**
     * The rows shown, a subset of items in the same order; positions given to the RecyclerView
     * index this list.
     */
    public final List<DocumentItem> visibleItems = new ArrayList<>();
    /**
     * Checked lines, matched with contains and remove, so by DocumentItem equality rather than by
     * row position.
     */
    private final List<DocumentItem> checkedItems = new ArrayList<>();
    /**
     * The last text applied, null until a filter runs; replaceItems uses it so new lines come in
     * already filtered.
     */
    private String filterText;
    private Filter filter;
    /**
     * A snapshot the matching reads; replaceItems swaps in a new list rather than changing this
     * one, so a filter running on the Filter's worker thread keeps iterating the list it started
     * with, and volatile makes the new reference visible to that thread.
     */
    private volatile List<DocumentItem> filterSource = new ArrayList<>();

    /**
     * Replaces the lines; checks of lines no longer listed are dropped and the filter text is
     * applied again.
     */
    public void replaceItems(List<DocumentItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        filterSource = new ArrayList<>(items);
        // Keeps only checks whose line is still present, so getSelectedItems and the check marks
        // never refer to dropped lines.
        List<DocumentItem> stillChecked = new ArrayList<>();
        for (DocumentItem item : checkedItems) {
            if (items.contains(item)) {
                stillChecked.add(item);
            }
        }
        checkedItems.clear();
        checkedItems.addAll(stillChecked);
        // Runs synchronously, so visibleItems is current when this returns, unlike the
        // asynchronous getFilter path.
        applyFilter(filterText);
    }

    /**
     * Walks items rather than checkedItems, so the result follows list order, not the order of
     * taps; a line listed twice in items appears twice.
     */
    public List<DocumentItem> getSelectedItems() {
        List<DocumentItem> selected = new ArrayList<>();
        for (DocumentItem item : items) {
            if (checkedItems.contains(item)) {
                selected.add(item);
            }
        }
        return selected;
    }

    private void applyFilter(String text) {
        filterText = text;
        visibleItems.clear();
        visibleItems.addAll(match(text));
        notifyDataSetChanged();
    }

    private List<DocumentItem> match(String text) {
        List<DocumentItem> result = new ArrayList<>();
        // A null or blank text gives an empty needle, which keeps every line. Example: text " AB "
        // becomes "ab" and keeps a line whose code is "XAB1".
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        for (DocumentItem item : filterSource) {
            // A line matches on name, code, SKU or barcode; null fields never match.
            if (needle.isEmpty()
                    || contains(item.getName(), needle)
                    || contains(item.getCode(), needle)
                    || contains(item.getSku(), needle)
                    || contains(item.getBarcode(), needle)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Both sides are lowercased with Locale.ROOT, so the result does not depend on the device
     * language.
     */
    private static boolean contains(String value, String needle) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }

    @Override
    public Filter getFilter() {
        // Built once and reused, so all filter requests share one Filter.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    // Runs on the Filter's worker thread; match reads only filterSource and its
                    // own locals.
                    List<DocumentItem> matched = match(constraint == null ? null : constraint.toString());
                    results.values = matched;
                    results.count = matched.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Stored so a later replaceItems reapplies this same text.
                    filterText = constraint == null ? null : constraint.toString();
                    visibleItems.clear();
                    if (results.values != null) {
                        visibleItems.addAll((List<DocumentItem>) results.values);
                    }
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    @NonNull
    @Override
    public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calnetor_item_search_row, parent, false);
        return new LineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineHolder holder, int position) {
        final DocumentItem item = visibleItems.get(position);
        holder.name.setText(item.getName());
        // The second line shows the code, or the SKU when the code is null.
        holder.code.setText(item.getCode() != null ? item.getCode() : item.getSku());
        holder.check.setChecked(checkedItems.contains(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by equality, reading checkedItems at tap time rather than the state at
                // bind time.
                if (checkedItems.contains(item)) {
                    checkedItems.remove(item);
                } else {
                    checkedItems.add(item);
                }
                // The position is looked up again because the list may have been filtered since
                // this row was bound; a line no longer shown is not notified.
                int pos = visibleItems.indexOf(item);
                if (pos >= 0) {
                    notifyItemChanged(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    static class LineHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;
        final CheckBox check;

        LineHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.calnetor_search_name);
            code = itemView.findViewById(R.id.calnetor_search_code);
            check = itemView.findViewById(R.id.calnetor_search_check);
            // The box only mirrors checkedItems; making it unclickable lets taps reach the row's
            // listener, which does the toggling.
            check.setClickable(false);
        }
    }
}
