/*
 * Lists Document entries with a check control per row, tracks which entry ids are selected, and
 * narrows the list by name. setEntries, called from the constructor or updateEntries, replaces the
 * full list, the visible list and the selected-id list. NameFilter later swaps visibleEntries for
 * its result. Binding a row checks it when its id is in selectedIds, first seeding
 * default-selected entries into that list once. Row clicks toggle the id and report the list to
 * the SelectionListener.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import entity.Document;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> implements Filterable {

    /**
     * Unfiltered entries. NameFilter always filters from this list, so successive queries do not
     * narrow each other.
     */
    private List<Document> allEntries;

    /**
     * Entries currently shown, either allEntries itself or the filter's new list; row positions
     * index into it.
     */
    private List<Document> visibleEntries;

    /**
     * Held by reference and changed in place by clicks and seeding, so a non-null list passed to
     * updateEntries is the same object getSelectedIds returns.
     */
    private List<Long> selectedIds;
    /**
     * Cleared by setEntries, so a new entry set seeds its default-selected entries again.
     */
    private final List<Long> seededIds = new ArrayList<>();

    private NameFilter filter;
    private SelectionListener listener;

    public SelectionAdapter() {
        // Starts with empty lists, so counting, binding and filtering work before any entries
        // arrive.
        setEntries(null, null);
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.selectionItem, parent, false);
        return new SelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {

        Document entry = visibleEntries.get(position);

        holder.bind(entry);

    }

    @Override
    public int getItemCount() {
        return visibleEntries.size();
    }

    public void updateEntries(List<Document> entries, List<Long> selectedIds) {
        setEntries(entries, selectedIds);
        // Shows the full new list even if a filter query was active, because the filter is not
        // reapplied here.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every caller shares one filter.
        if (filter == null) {
            filter = new NameFilter();
        }
        return filter;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    class SelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView nameView;
        private final RadioButton checkBox;
        private Document entry;

        public SelectionViewHolder(View view) {
            super(view);

            nameView = view.findViewById(IdResIds.entryName);
            checkBox = view.findViewById(IdResIds.entryRadio);

            view.setOnClickListener(this);
            // Clicks reach the row instead of the radio button, so the row's handler is the only
            // place that toggles it.
            checkBox.setClickable(false);
        }

        private void bind(Document entry) {
            this.entry = entry;

            // Reset first because holders are reused; otherwise a recycled row could stay checked
            // for an unselected entry.
            checkBox.setChecked(false);
            nameView.setText(entry.getName());

            // A default-selected entry is checked and its id recorded the first time it is bound,
            // so getSelectedIds includes it even if the user never taps it, and a later uncheck
            // holds.
            if (entry.isDefaultSelected() && !seededIds.contains(entry.getId())) {
                seededIds.add(entry.getId());
                checkBox.setChecked(true);
                if (!selectedIds.contains(entry.getId())) {
                    selectedIds.add(entry.getId());
                }
            }
            for (Long id : selectedIds) {
                if (id.longValue() == entry.getId()) {
                    checkBox.setChecked(true);
                }
            }

        }
        @Override
        public void onClick(View view) {

            // A row tap flips the check, and the selected-id list is then brought in line with it.
            // The listener fires only when the list actually changed.
            if (view == itemView) {
                checkBox.setChecked(!checkBox.isChecked());
            }
            if (!checkBox.isChecked()) {
                selectedIds.remove(Long.valueOf(entry.getId()));
                listener.onSelectionChanged(selectedIds);
            }else if (!selectedIds.contains(entry.getId())) {
                selectedIds.add(Long.valueOf(entry.getId()));
                listener.onSelectionChanged(selectedIds);
            }

        }
    }

    public interface SelectionListener {
        void onSelectionChanged(List<Long> selectedIds);
    }

    private class NameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence query) {
            final FilterResults results = new FilterResults();
            // Case-insensitive substring match on the name, without trimming; for example, "inv"
            // keeps "Invoice". Entries with a null name never match, and a null or empty query
            // returns allEntries itself.
            if (query != null && query.length() > 0) {
                final List<Document> filteredList = new ArrayList<>();
                for (final Document document : allEntries) {
                    if (document.getName() != null
                            && document.getName().toLowerCase().contains(query.toString().toLowerCase())) {
                        filteredList.add(document);
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                results.count = allEntries.size();
                results.values = allEntries;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replacing the list and notifying happen together on the main thread.
            visibleEntries = (List<Document>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Null arguments become new empty lists, and the visible and full lists start as the same
     * object.
     */
    private void setEntries(List<Document> entries, List<Long> selectedIds) {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        this.allEntries = entries;
        this.visibleEntries = entries;
        this.selectedIds = selectedIds;
        seededIds.clear();
    }

}
