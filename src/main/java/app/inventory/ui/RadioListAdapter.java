/*
 * Lists documents by name in RecyclerView rows, each with a radio button, narrows them with a name
 * filter and collects the rows the user marks. allItems is the full list, shownItems is what the
 * filter lets through, and selected holds the marked documents, which getSelected returns. Tapping
 * a row toggles only that row, so several documents can be marked at once.
 */
package app.inventory.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.model8.Document;

import java.util.ArrayList;
import java.util.List;

public class RadioListAdapter extends RecyclerView.Adapter<RadioListAdapter.RadioHolder> implements Filterable
{
    private List<Document> allItems, shownItems, selected;

    private RadioFilter filter;

    public RadioListAdapter()
    {
        assignItems(null);
    }

    private void assignItems(List<Document> items)
    {
        if(items == null) {
            items = new ArrayList<>();
        }

        // selected is created only once, so marks survive later setItems calls.
        if(selected == null) {
            selected = new ArrayList<>();
        }

        // Items flagged as selected are added once here, not on every bind.
        for(Document item: items) {
            if(item.isSelected() && !selected.contains(item)) {
                selected.add(item);
            }
        }

        // With no filter active, the shown list is the full list.
        allItems = items;
        shownItems = items;
    }

    @NonNull
    @Override
    public RadioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.item_radio_row, parent, false);
        return new RadioHolder(cell);
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RadioHolder holder, int position) {
        holder.bind(shownItems.get(position));
    }

    public void setItems(List<Document> items)
    {
        assignItems(items);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter()
    {
        if(filter == null) {
            filter = new RadioFilter();
        }

        return filter;
    }

     public List<Document> getSelected()
     {
         // The live list is returned, so later taps change it for the caller too.
         return selected;
     }

    public class RadioHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView textView;
        private RadioButton radioButton;

        private Document item;

        public RadioHolder(View view){
            super(view);
            textView = view.findViewById(ViewIds.name);
            radioButton = view.findViewById(ViewIds.radio_button);
            view.setOnClickListener(this);
            // The button ignores taps, so every toggle goes through the row's click and onClick.
            radioButton.setClickable(false);
        }

        private void bind(Document item){
            this.item = item;

            // Cleared first, so a recycled holder does not carry the last row's mark.
            radioButton.setChecked(false);
            textView.setText(item.getName());


            // Marks by id rather than by object, so an equal document from an earlier list still
            // shows as marked.
            for(Document _item: selected) {
                if(_item.getId() == item.getId()) {
                    radioButton.setChecked(true);
                }
            }
        }

        @Override
        public void onClick(View v){
            // v is always the row here, since the button is not clickable.
            if(v == itemView) {
                radioButton.setChecked(!radioButton.isChecked());
            }

            if(radioButton.isChecked()) {
                // The contains check keeps a document from being listed twice; remove drops the
                // first entry that equals the item.
                if(!selected.contains(item)) {
                    selected.add(item);
                }
            } else {
                selected.remove(item);
            }
        }
    }

    private class RadioFilter extends Filter {
        @Override
        protected FilterResults performFiltering(@Nullable CharSequence constraint)
        {
            FilterResults filterResults = new FilterResults();

            // A null or empty constraint gives back the full list. Otherwise a document stays when
            // its lower-cased name contains the lower-cased constraint, and documents with no name
            // are left out.
            if(constraint != null && constraint.length() > 0) {
                List<Document> filteredItems = new ArrayList<>();
                for(Document item: allItems) {
                    if(item.getName() != null &&
                            item.getName().toLowerCase().contains(constraint.toString().toLowerCase()) ) {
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
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            //noinspection unchecked
            shownItems = (List<Document>) results.values;
            // Runs on the main thread and redraws all rows for the new list.
            notifyDataSetChanged();

        }
    }

}
