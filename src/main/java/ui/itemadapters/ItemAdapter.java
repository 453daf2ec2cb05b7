/*
 * Shows a filterable list of Documents as title rows with a radio-button marker and tracks a list
 * of selected ids. updateData swaps in a new item list and the caller's selected-id list; a Filter
 * narrows the shown rows by case-insensitive title match while allItems keeps the full set.
 * Binding a row adds the id of a Document flagged selected to the selection once, and tapping a
 * row toggles its id and reports the list through SelectionListener.
 */
package ui.itemadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import entity.Document;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.List;

import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;

/**
 * This is a reusable class that can be use to store
 * data in an ArrayList and then display that data in
 * a RecyclerView.
 *
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> implements Filterable {
    /**
     * Full unfiltered list; the filter always searches this one.
     */
    private List<Document> allItems;

    /**
     * Rows actually shown; it starts as the same list as allItems and is replaced by each filter
     * result.
     */
    private List<Document> displayedItems;
    /**
     * Kept by reference from updateData, so additions and removals here show up in the caller's
     * list.
     */
    private List<Long> selectedIds;
    /**
     * Ids whose Document selected flag has already been applied, so a row the user unchecks is not
     * checked again on rebind; cleared whenever the data is replaced.
     */
    private final List<Long> seededIds = new ArrayList<>();
    private ItemFilter itemFilter;

    private SelectionListener selectionListener;


    public ItemAdapter( ){
        initLists( null, null);
    }

    /**
     * Null arguments become empty lists, so counting and binding never see null.
     */
    private void initLists( List<Document> list,List<Long> selected ){
        if( list == null ){
            list = new ArrayList<>();
        }

        if( selected == null ){
            selected = new ArrayList<>();
        }

        this.allItems     = list;
        this.displayedItems = list;
        this.selectedIds  = selected;
        seededIds.clear();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from( parent.getContext() ).inflate( ItemLayoutIds.itemLayout, parent, false );
        return new ItemHolder( root );
    }

    public void updateData(List<Document> list,List<Long> selected ){
        initLists( list, selected);
        // displayedItems is reset to the full list, so an earlier filter no longer applies until
        // filtering runs again.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if( itemFilter == null ){
            itemFilter = new ItemFilter();
        }

        return itemFilter;
    }

    public List<Long> getSelectedIds(){
        return selectedIds;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Positions index the filtered list, not allItems.
        Document item = displayedItems.get( position );
        holder.bind( item );
    }

    public void setSelectionListener( SelectionListener listener ){
        this.selectionListener = listener;
    }

    public interface SelectionListener {
        void onSelectionChanged( List<Long> selection );
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView titleView;
        private final MaterialRadioButton checkBox;

        private Document item;

        public ItemHolder(View root) {
            super(root);

            titleView     = root.findViewById( IdRes.titleText );
            checkBox = root.findViewById( IdRes.checkBox );

            root.setOnClickListener( this );
            // The radio button ignores direct taps; the whole row handles the click.
            checkBox.setClickable( false );
        }

        private void bind(Document item) {

            this.item = item;

            // Reset first because holders are reused for other rows.
            checkBox.setChecked( false );

            titleView.setText( item.getTitle() );

            // Example: id 7 flagged selected is added to seededIds and selectedIds on its first
            // bind; if the user then unchecks it, later binds skip this block because 7 is in
            // seededIds, so the row stays unchecked.
            if( item.isSelected() && !seededIds.contains(item.getId()) ){
                seededIds.add( item.getId() );
                checkBox.setChecked( true );
                if( selectedIds.contains(item.getId()) == false ){
                    selectedIds.add( item.getId() );
                }
            }

            // An item's own selected flag puts its id in selectedIds the first time it is bound;
            // from then on the row is shown checked while its id is in selectedIds.
            for( Long id: selectedIds ){
                //noinspection UnnecessaryUnboxing

                if( id.longValue() == item.getId() ){
                    checkBox.setChecked( true );
                }
            }
        }

        @Override
        public void onClick(View v) {
            // A row tap flips the marker, and the new state decides what happens to the id below.
            if( v == itemView){
                checkBox.setChecked( !checkBox.isChecked() );
            }

            // Unchecking removes the id and reports; checking adds and reports only when the id
            // was absent. A SelectionListener must be set before rows are tapped.
            if( checkBox.isChecked() == false ){
                selectedIds.remove( item.getId() );
                selectionListener.onSelectionChanged( selectedIds );
            }
            else{
                if( selectedIds.contains(item.getId()) == false ){
                    selectedIds.add( item.getId() );
                    selectionListener.onSelectionChanged( selectedIds );
                }
            }
        }
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();

            // filter title
            if( constraint != null && constraint.length() > 0 ){
                List<Document> filteredItems = new ArrayList<>();

                for( Document item: allItems ){
                    if( item.getTitle() == null ){
                        continue;
                    }

                    // Case-insensitive substring match: the constraint "ab" keeps "Cable" and
                    // "ABC" but not "Bat".
                    if( item.getTitle().toLowerCase().contains(constraint.toString().toLowerCase()) ){
                        filteredItems.add( item );
                    }
                }

                result.count = filteredItems.size();
                result.values = filteredItems;
            }
            else{
                // An empty or null constraint restores the full list.
                result.count = allItems.size();
                result.values = allItems;
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter runs performFiltering on a worker thread and this method on the UI thread, so
            // the shown list is swapped here.
            displayedItems  = (List<Document>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
