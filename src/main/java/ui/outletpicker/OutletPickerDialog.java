/*
 * Shows a dialog listing outlets and lets the user narrow the list by name and pick one.
 * newInstance puts the outlets in the argument bundle and the listener in a field. onCreateDialog
 * reads the outlets back into an OutletAdapter and wires the SearchView so that each query runs
 * the adapter's Filter. The filter's results replace the adapter's visible list. Tapping a row
 * calls the listener with that row's outlet and then dismisses the dialog, which the user cannot
 * cancel any other way.
 */
package ui.outletpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Reference;
import app.resid.LayoutIds;
import resources.StringIds;
import app.resid.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * A search and pick dialog for outlets
 */

public class OutletPickerDialog extends DialogFragment {
    private SearchView searchView;
    private RecyclerView recyclerView;
    private OnOutletSelectedListener listener;

    /**
     * Creates an instance of {@link OutletPickerDialog}.
     * @param outlets List of outlets
     * @return {@link OutletPickerDialog} isntance
     */

    public static OutletPickerDialog newInstance(ArrayList<Reference> outlets, OnOutletSelectedListener listener) {
        Bundle args = new Bundle();
        // This key must match the one onCreateDialog reads the outlets back from.
        args.putParcelableArrayList("extra.outlets", outlets);
        OutletPickerDialog dialog = new OutletPickerDialog();
        dialog.setArguments(args);
        // A non-cancelable fragment ignores back presses and outside touches, so picking a row is
        // the only way to close it.
        dialog.setCancelable(false);
        // The listener is kept only in a field, not in the bundle; while it is null, tapping an
        // outlet only closes the dialog.
        dialog.setListener(listener);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with no parent because the AlertDialog adds it through setView.
        View customView = LayoutInflater.from(getContext()).inflate(LayoutIds.outletPickerDialog, null, false);
        searchView = (SearchView) customView.findViewById(ViewIds.searchView);
        recyclerView = (RecyclerView) customView.findViewById(ViewIds.recyclerView);
        ArrayList<Reference> outlets = getArguments().getParcelableArrayList("extra.outlets");
        final OutletAdapter adapter = new OutletAdapter(outlets);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        // Filtering swaps the rows but does not change the list's own bounds, so a fixed size is
        // declared.
        recyclerView.setHasFixedSize(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting runs the same filter as typing. Returning false leaves SearchView's
                // default submit action in place.
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                adapter.getFilter().filter(s);
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });

        // The dialog has no buttons, and cancelling is turned off here as well as on the fragment.
        return new AlertDialog.Builder(getActivity())
                .setTitle(StringIds.outletPickerTitle)
                .setView(customView)
                .setCancelable(false)
                .create();
    }

    protected void setListener(OnOutletSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Listener for when an outlet is picked by the user.
     */
    public interface OnOutletSelectedListener {

        /**
         * Invoked with the outlet the user has selected
         * @param outlet the outlet user selected
         */
        void onOutletSelected(Reference outlet);
    }

    class OutletAdapter extends RecyclerView.Adapter<OutletViewHolder> implements Filterable {
        /**
         * filteredOutlets is what the rows show. outlets holds the full list and is never changed
         * by filtering.
         */
        private ArrayList<Reference> filteredOutlets;
        private final ArrayList<Reference> outlets;
        private Filter outletFilter;

        OutletAdapter(ArrayList<Reference> outlets) {
            this.outlets = outlets;
            // Starting with a copy of the full list means every outlet is shown before any query
            // is typed.
            this.filteredOutlets = new ArrayList<>(outlets);
        }

        @Override
        public OutletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.outletItem, parent, false);
            return new OutletViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(OutletViewHolder holder, int position) {
            holder.bind(filteredOutlets.get(position));
        }

        @Override
        public int getItemCount() {
            // A null visible list counts as zero rows.
            return filteredOutlets == null ? 0 : filteredOutlets.size();
        }

        @Override
        public Filter getFilter() {
            // One Filter for every call. Android runs performFiltering on a worker thread and
            // publishResults on the main thread, so the worker only reads outlets, and only the
            // main thread swaps filteredOutlets.
            if (outletFilter == null) outletFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Surrounding spaces are trimmed, so the query "  mall " becomes "mall", and a
                    // query of only spaces shows the full list.
                    String query = constraint == null ? null : constraint.toString().trim();
                    List<Reference> filteredList;
                    if (TextUtils.isEmpty(query)) {
                        // An empty query returns a fresh copy of the full list, never the list
                        // itself.
                        filteredList = new ArrayList<>(outlets);
                    } else {
                        filteredList = new ArrayList<>();
                        for (Reference outlet : outlets) {
                            // Both sides are lower-cased, so the query "MALL" matches an outlet
                            // named "City Mall".
                            if (outlet.getName().toLowerCase().contains(query.toLowerCase())) {
                                filteredList.add(outlet);
                            }
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.count = filteredList.size();
                    filterResults.values = filteredList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // The cast holds because performFiltering always stores an ArrayList in
                    // values.
                    filteredOutlets = (ArrayList<Reference>) filterResults.values;
                    // The whole list is replaced, so every row is refreshed.
                    notifyDataSetChanged();
                }
            };
            return outletFilter;
        }
    }

    class OutletViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Holds the outlet currently bound to this row. bind replaces it when the row is recycled,
         * so a click reports what the row now shows.
         */
        private Reference outlet;
        private TextView nameView;

        OutletViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(ViewIds.nameText);
            // The whole row, not only the name text, takes the click.
            itemView.setOnClickListener(this);
        }

        void bind(Reference outlet) {
            this.outlet = outlet;
            nameView.setText(outlet.getName());
        }

        @Override
        public void onClick(View view) {
            // Notifies before closing the dialog; with no listener the dialog still closes, since
            // it cannot be cancelled.
            if (listener != null) {
                listener.onOutletSelected(outlet);
            }
            dismiss();
        }
    }
}
