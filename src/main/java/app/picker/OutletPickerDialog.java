package app.picker;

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
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.resources3.Strings;

import java.util.ArrayList;
import java.util.List;

public class OutletPickerDialog extends DialogFragment {
    private OnOutletSelectedListener listener;
    private SearchView searchView;
    private RecyclerView outletList;

    /**
     * Create a new instance of {@link OutletPickerDialog} with the given list of
     * outlets and an {@link OnOutletSelectedListener}.
     * @param outlets A list of {@link Reference} objects representing the outlets to display.
     * @param listener An implementation of {@link OnOutletSelectedListener} to handle outlet selection.
     * @return A new instance of {@link OutletPickerDialog}.
     */
    public static OutletPickerDialog newInstance(ArrayList<Reference> outlets, OnOutletSelectedListener listener) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra.outlets", outlets);

        OutletPickerDialog dialog = new OutletPickerDialog();
        dialog.setArguments(bundle);
        // The dialog cannot be cancelled, so the only way out is picking an outlet.
        dialog.setCancelable(false);
        dialog.setListener(listener);
        return dialog;
    }

    /**
     * Called when the dialog is being created.
     * @param savedInstanceState If the fragment is being re-created from a previous saved
     * state, this is the state.
     * @return A new instance of {@link Dialog}.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflate the dialog layout.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.dialogOutletPicker, null, false);
        // Initialize views
        searchView = view.findViewById(IdResIds.searchView);
        outletList = view.findViewById(IdResIds.recyclerView);
        // Retrieve the list of outlets from the arguments
        ArrayList<Reference> outlets = getArguments().getParcelableArrayList("extra.outlets");

        // Initialize the adapter
        OutletAdapter adapter = new OutletAdapter(outlets);
        outletList.setAdapter(adapter);
        // Set up the RecyclerView with a LinearLayoutManager
        outletList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Add a divider between items in the RecyclerView
        outletList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Set a fixed size for the RecyclerView
        outletList.setHasFixedSize(true);

        // Set query listener for search view
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filter the adapter with the query
                adapter.getFilter().filter(query);
                // Returning false on submit lets the SearchView run its own default submit
                // handling after filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter the adapter with the query
                adapter.getFilter().filter(newText);
                // Returning true marks each text change as handled here.
                return true;
            }
        });

        // Build and return the dialog
        return new AlertDialog.Builder(getActivity())
                .setTitle(Strings.selectOutlet)
                .setView(view)
                .setCancelable(false)
                .create();
    }

    /**
     * The listener is held only in a field and is not in the arguments, so a fragment recreated by
     * the system has none.
     */
    protected void setListener(OnOutletSelectedListener listener) {
        this.listener = listener;
    }

    // Interface for handling outlet selection
    public interface OnOutletSelectedListener {
        void onOutletSelected(Reference data);
    }

    // ViewHolder for RecyclerView items
    class OutletViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameText;
        private Reference outlet;

        OutletViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(IdResIds.outletName);
            itemView.setOnClickListener(this);
        }

        void bind(Reference outlet) {
            this.outlet = outlet;
            nameText.setText(outlet.getName());
        }

        @Override
        public void onClick(View v) {
            // With no listener set, the host is used if it implements the interface; the dialog
            // closes on every tap, since it cannot be cancelled.
            OnOutletSelectedListener target = listener;
            if (target == null && getParentFragment() instanceof OnOutletSelectedListener) {
                target = (OnOutletSelectedListener) getParentFragment();
            } else if (target == null && getActivity() instanceof OnOutletSelectedListener) {
                target = (OnOutletSelectedListener) getActivity();
            }
            if(target != null){
                target.onOutletSelected(outlet);
            }
            dismiss();
        }
    }


    // Adapter for RecyclerView
    class OutletAdapter extends RecyclerView.Adapter<OutletViewHolder> implements Filterable {
        private final ArrayList<Reference> outlets;
        private ArrayList<Reference> filteredOutlets;

        OutletAdapter(ArrayList<Reference> outlets) {
            this.outlets = outlets;
            // The list starts as a copy of all outlets, so later filtering never changes the list
            // held in the arguments.
            this.filteredOutlets = new ArrayList<>(outlets);
        }

        @Override
        public OutletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemOutlet, parent, false);
            return new OutletViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OutletViewHolder holder, int position) {
            holder.bind(filteredOutlets.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so a missing outlets argument shows no rows.
            return filteredOutlets == null ? 0 : filteredOutlets.size();
        }

        private Filter outletFilter;

        @Override
        public Filter getFilter() {
            if (outletFilter == null) outletFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // A null or blank constraint shows the full list again, and the query is
                    // trimmed before matching.
                    String filterString = constraint == null ? null : constraint.toString().trim();
                    List<Reference> filtered;
                    if (TextUtils.isEmpty(filterString)) {
                        // A copy is taken so the filtered list never shares storage with the
                        // source list.
                        filtered = new ArrayList<>(outlets);
                    } else {
                        filtered = new ArrayList<>();
                        for (Reference outlet : outlets) {
                            // Matching is a case-insensitive substring test on the name, and an
                            // outlet with a null name would throw here.
                            if (outlet.getName().toLowerCase().contains(filterString.toLowerCase())) {
                                filtered.add(outlet);
                            }
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.count = filtered.size();
                    filterResults.values = filtered;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The list is replaced rather than edited in place, so a full
                    // notifyDataSetChanged is needed to redraw it.
                    filteredOutlets = (ArrayList<Reference>) results.values;
                    notifyDataSetChanged();
                }
            };
            return outletFilter;
        }
    }
}
