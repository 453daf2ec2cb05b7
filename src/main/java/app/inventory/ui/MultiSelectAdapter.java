/*
 * Shows receiving sessions as checkable RecyclerView rows, lets the user tick several of them and
 * narrows the rows through a text filter. allItems holds the full list and shownItems the rows on
 * screen; the filter replaces shownItems without touching allItems. Ticks are kept in
 * selectedItems, which getSelected hands out. A session whose local id is in selectedIds is shown
 * ticked and cannot be changed.
 */
package app.inventory.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.ReceivingSession;
import g9.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.CheckBoxHolder> implements Filterable
{
    /**
     * selectedItems outlives setItems and filtering, so ticks stay when rows are swapped or
     * hidden; with no filter, allItems and shownItems are the same list.
     */
    private List<ReceivingSession> allItems, shownItems, selectedItems;
    private List<Long> selectedIds;
    private MultiSelectFilter filter;

    public MultiSelectAdapter()
    {
        assignItems(null);
        selectedItems = new ArrayList<>();
        selectedIds = new ArrayList<>();

    }

    private void assignItems(List<ReceivingSession> items)
    {
        if(items == null) {
            items = new ArrayList<>();
        }

        allItems = items;
        shownItems = items;
    }

    @NonNull
    @Override
    public CheckBoxHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.item_session_check_row, parent, false);
        return new CheckBoxHolder(cell);
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CheckBoxHolder holder, int position) {
        holder.bind(shownItems.get(position));
    }

    public void setItems(List<ReceivingSession> items)
    {
        assignItems(items);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter()
    {
        if(filter == null) {
            filter = new MultiSelectFilter();
        }

        return filter;
    }

    public List<ReceivingSession> getSelected()
    {
        // Returns the live list, not a copy, so later ticks change what the caller holds.
        return selectedItems;
    }

    class CheckBoxHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private CheckBox checkBox;
        private TextView descView, uomView, dateView, nameView, codeView;
        private ReceivingSession item;

        public CheckBoxHolder(View view) {
            super(view);
            codeView = view.findViewById(ViewIds.session_id);
            dateView = view.findViewById(ViewIds.date);
            nameView = view.findViewById(ViewIds.subtitle);
            uomView = view.findViewById(ViewIds.description_text);
            descView = view.findViewById(ViewIds.vendor);
            checkBox = view.findViewById(ViewIds.check_box);

            view.setOnClickListener(this);
            // Both the row and the box use this holder as listener; onClick tells them apart by
            // view.
            checkBox.setOnClickListener(this);
        }

        private void bind(ReceivingSession item){
            this.item = item;

            codeView.setText(String.valueOf(item.getLocalIdValue()));
            dateView.setText(DateUtils.DateFormatter.format(item.getCreatedTime()));
            nameView.setText(item.getSessionNumberValue());
            uomView.setText(item.getDescriptionText());
            descView.setText(item.getVendorName());
            // Resets the box first, because a recycled holder may still show the previous row's
            // state.
            checkBox.setChecked(false);

            // A local id found in selectedIds makes the row ticked and disabled, drops the row
            // click and returns before selectedItems is checked.
            if(selectedIds.size() > 0) {
                for(Long id: selectedIds) {
                    if(item.getLocalIdValue() == id) {
                        checkBox.setChecked(true);
                        checkBox.setEnabled(false);
                        itemView.setOnClickListener(null);
                        return;
                    }
                }
            }


            // Matches by local id, not by object, so a session ticked before a setItems call stays
            // ticked when the new list has an equal id; an empty selectedItems leaves the box
            // unticked.
            for(ReceivingSession _item: selectedItems) {
               if(_item.getLocalIdValue() == item.getLocalIdValue()) {
                   checkBox.setChecked(true);
                   break;
               } else {
                    checkBox.setChecked(false);
               }
            }
        }

        @Override
        public void onClick(View v)
        {
            // A tap on the row toggles the box by hand; a tap on the box itself has already been
            // toggled by the widget, so it is not flipped again.
            if(v == itemView) {
                checkBox.setChecked(!checkBox.isChecked());
            }

            if(checkBox.isChecked()) {
                // Adds on each change to ticked; unticking removes every entry with the same local
                // id.
                selectedItems.add(item);
            } else {
                for(Iterator<ReceivingSession> iterator = selectedItems.iterator(); iterator.hasNext();) {
                    if(iterator.next().getLocalIdValue() == item.getLocalIdValue()) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    private class MultiSelectFilter extends Filter {
        @Override
        protected FilterResults performFiltering(@Nullable CharSequence constraint)
        {
            FilterResults filterResults = new FilterResults();

            // A null or empty constraint restores the full list. Otherwise an item stays when its
            // local id digits or its lower-cased session number contain the lower-cased
            // constraint, e.g. "12" keeps local id 312 and session "RCV-120".
            if(constraint != null && constraint.length() > 0) {
                List<ReceivingSession> filteredItems = new ArrayList<>();
                for(ReceivingSession item: allItems) {
                    if(String.valueOf(item.getLocalIdValue()).contains(constraint.toString().toLowerCase()) ||
                            item.getSessionNumberValue().toLowerCase().contains(constraint.toString().toLowerCase())) {

                        filteredItems.add(item);
                    }
                }
                filterResults.count = filteredItems.size();
                filterResults.values = filteredItems;
            } else {
                filterResults.count = allItems.size();
                filterResults.values = allItems;
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            shownItems = (List<ReceivingSession>) results.values;
            // publishResults runs on the main thread, so swapping shownItems and redrawing here
            // stays in step with binding.
            notifyDataSetChanged();
        }
    }
}
