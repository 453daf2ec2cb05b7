/*
 * Shows a searchable list of documents with a radio-style mark on each row, and keeps a list of
 * the chosen document ids. updateItems (or setData) replaces the data and resets the seeding
 * state. Rows bind against visibleItems, and the filter rebuilds visibleItems from allItems, so
 * the chosen ids are held apart from the shown rows and survive filtering. Row clicks edit
 * selectedIds in place and report the whole list to the SelectionListener, and getSelectedIds
 * returns that same list.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import entity.Document;
import app.resourceids.ResIds;
import app.resourceids.ResLayouts;

public class DocumentSelectionAdapter extends RecyclerView.Adapter<DocumentSelectionAdapter.CheckViewHolder> implements Filterable {

    /**
     * Rows currently shown. This is the same list object as allItems until a filter publishes a
     * narrower list.
     */
    private List<Document> visibleItems;
    private List<Document> allItems;
    /**
     * The list passed to updateItems, kept by reference. Binds and clicks edit it in place; it is
     * never copied.
     */
    private List<Long> selectedIds;
    /**
     * Ids whose Document.isSelected flag has already been applied once. Without it, a preselected
     * document the user then unchecks would be checked again each time its row is rebound.
     */
    private final List<Long> seededIds = new ArrayList<>();
    private ItemNameFilter filter;
    private SelectionListener selectionListener;

    public DocumentSelectionAdapter() {
        setLists(null, null);
    }

    /**
     * Null arguments become empty lists, so later size and contains calls never see null. Clearing
     * seededIds lets the isSelected flags of the new items apply again.
     */
    private void setLists(List<Document> items, List<Long> selectedItems) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        allItems = items;
        visibleItems = items;
        selectedIds = selectedItems;
        seededIds.clear();
    }

    @Override
    public CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(ResLayouts.documentSelectionItem, parent, false);
        return new CheckViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckViewHolder holder, int position) {
        holder.bind(visibleItems.get(position));
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    public void updateItems(List<Document> items, List<Long> selectedItems) {
        setLists(items, selectedItems);
        notifyDataSetChanged();
    }

    /** Same as updateItems. */
    public void setData(List<Document> items, List<Long> selectedItems) {
        updateItems(items, selectedItems);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemNameFilter();
        }
        return filter;
    }

    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    class CheckViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView name;
        private final RadioButton checkBox;
        private Document item;

        public CheckViewHolder(View view) {
            super(view);
            name = view.findViewById(ResIds.documentName);
            checkBox = view.findViewById(ResIds.documentCheck);
            view.setOnClickListener(this);
            checkBox.setClickable(false);
        }

        private void bind(Document document) {
            item = document;
            // Holders are recycled, so the mark is cleared first. It is set again only if this
            // document is seeded now or its id is already in selectedIds. Example: a document with
            // isSelected true, seen for the first time, gets its id added to both lists and shows
            // checked.
            checkBox.setChecked(false);
            name.setText(document.getName());
            if(document.isSelected()==true && !seededIds.contains(document.getId())){
                seededIds.add(document.getId());
                checkBox.setChecked(true);
                if(!selectedIds.contains(document.getId())){
                    selectedIds.add(document.getId());
                }
            }

            for(Long tmpId : selectedIds) {
                if(tmpId.longValue() == document.getId()) {
                    checkBox.setChecked(true);
                }
            }

        }

        @Override
        public void onClick(View view) {

            // The radio button is not clickable, so a row click toggles it here. The new state
            // then decides whether the id is removed or added.
            if (view ==  itemView) {
                checkBox.setChecked(!checkBox.isChecked());

            }

            if(checkBox.isChecked() == false){
                selectedIds.remove(item.getId());
                // selectionListener is called without a null check, so it has to be set before any
                // row is clicked.
                selectionListener.onSelectionChanged(selectedIds);
            }else{
                // The contains check keeps ids unique, and the listener hears only about an add
                // that changed the list.
                if(!selectedIds.contains(item.getId())){
                    selectedIds.add(item.getId());
                    selectionListener.onSelectionChanged(selectedIds);
                }
            }




        }

    }

    private class ItemNameFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                List<Document> tempList = new ArrayList<>();

                // search content in all item list
                for (Document item : allItems) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(item);
                    }
                }

                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                filterResults.count = allItems.size();
                filterResults.values = allItems;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // Runs on the main thread and changes only the shown rows; selectedIds is left as it
            // is.
            visibleItems = (List<Document>) results.values;
            notifyDataSetChanged();
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(List<Long> items);
    }
}
