/*
 * Shows a checkbox list of option labels with a leading "All Item" row, keeps the labels the user
 * ticks, and narrows the visible labels by a text filter. setOptions, reached through the
 * constructor and updateOptions, stores the full list, a sorted copy for display and the selection
 * list. The filter replaces the displayed list, and each click edits the shared selection and
 * redraws every row. Option row positions are shifted by one because position 0 is always the All
 * row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.ids.LayoutIds;
import app.ids.MenuIds;

public class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.OptionViewHolder> implements Filterable {
    /**
     * Shown in row 0 and matched ignoring case to tell the All row from option rows, so an option
     * whose text equals it, ignoring case, takes the All branches too.
     */
    private final String allLabel ="All Item";
    private ArrayList<String> allOptions;
    private ArrayList<String> filteredOptions;
    private ArrayList<String> selectedOptions;
    private OptionFilter optionFilter;

    public CategoryFilterAdapter() {
        setOptions(null, null);
    }

    /**
     * Null lists become empty ones; the selection list is kept as given, not copied, so ticks on
     * option rows add to and remove from the caller's list until an All click replaces it.
     */
    private void setOptions(ArrayList<String> options, ArrayList<String> selectedOptions) {
        if (options == null)
            options = new ArrayList<>();

        if (selectedOptions == null)
            selectedOptions = new ArrayList<>();

        allOptions = options;
        // Only this copy is sorted; allOptions stays in the caller's order, and every filter run
        // starts from it.
        filteredOptions = new ArrayList<>(allOptions);
        this.selectedOptions = selectedOptions;
        sortOptions();
    }

    private void sortOptions() {
        Collections.sort(filteredOptions, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {

                // Lowercasing both sides makes the order ignore case, e.g. "apple" sorts before
                // "Banana", which a plain compareTo would put first.
                s1 = s1.toLowerCase();
                s2 = s2.toLowerCase();
                return s1.compareTo(s2);
            }
        });

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // Row 0 is the All row; option rows read filteredOptions at position - 1, e.g. position 3
        // shows the third filtered label.
        if (position == 0){
            holder.bind(allLabel);
            return;
        }
        else
        holder.bind(filteredOptions.get(position-1));
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.filterOptionRow, parent,
                false);
        return new OptionViewHolder(view);
    }


    @Override
    public Filter getFilter() {
        if (optionFilter == null)
            optionFilter = new OptionFilter();

        return optionFilter;
    }

    public ArrayList<String> getSelectedOptions() {
        return selectedOptions;
    }

    public void updateOptions(ArrayList<String> options, ArrayList<String> selectedOptions) {
        setOptions(options, selectedOptions);
    }

    @Override
    public int getItemCount() {
        // One extra row for All, so an empty option list still shows a single row.
        return filteredOptions.size()+1;
    }

    class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final MaterialCheckBox checkBox;
        private String label;

        public OptionViewHolder(View view) {
            super(view);
            checkBox = (MaterialCheckBox) view.findViewById(MenuIds.optionCheckBox);
            view.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        private void bind(String label) {
            this.label = label;
            checkBox.setText(label);
            // The All box is ticked when the counts match, e.g. 3 filtered labels and 3 selected
            // labels; the labels themselves are not compared.
            if (label.equalsIgnoreCase(allLabel)){
                if (filteredOptions.size() == selectedOptions.size())
                checkBox.setChecked(true);
                else {
                    checkBox.setChecked(false);
                }
            }
           else {
                // An option row is ticked when its label is in the selection, compared exactly,
                // case included.
                for (String s : selectedOptions) {
                    if (label.equals(s)) {
                        checkBox.setChecked(true);
                        return;
                    }
                }
                checkBox.setChecked(false);
            }

        }

        @Override
        public void onClick(View v) {
            // a click on the row itself toggles the checkbox
            if (v == itemView)
                checkBox.setChecked(!checkBox.isChecked());

            // By now the box shows the new state for either kind of click, since a checkbox click
            // toggles the box itself, so this branch handles an untick.
            if (!checkBox.isChecked()) {
                if (label.equalsIgnoreCase(allLabel)){
                    // Unticking All clears the whole selection with a new empty list, which also
                    // detaches it from any list passed to updateOptions.
                    selectedOptions = new ArrayList<>();
                }
                else
                selectedOptions.remove(label);
            } else {
                // Ticking All selects a copy of the labels currently shown, so labels hidden by
                // the filter are left out; the contains check keeps an option label from being
                // added twice.
                if (label.equalsIgnoreCase(allLabel))
                    selectedOptions = new ArrayList<>(filteredOptions);
                else if (!selectedOptions.contains(label))
                    selectedOptions.add(label);
            }

            // Every row is redrawn because a change on one row can change the All row's tick, and
            // the reverse.
            notifyDataSetChanged();
        }
    }

    private class OptionFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // Matching is a case-insensitive substring test, e.g. "ea" keeps "Tea" and "Beans";
            // null or empty text returns allOptions itself, in the caller's order rather than the
            // sorted order.
            if (charSequence != null && charSequence.length() > 0) {
                ArrayList<String> tempList = new ArrayList<>();

                for (String item : allOptions) {
                    if (item.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        tempList.add(item);
                    }
                }

                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                filterResults.count = allOptions.size();
                filterResults.values = allOptions;
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the displayed list but leaves the selection as it is, so labels filtered
            // out stay selected.
            filteredOptions = (ArrayList<String>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
