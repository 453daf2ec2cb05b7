package app.dialog;

import app.model.Reference;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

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

import java.util.ArrayList;

/**
 * <h1>OutletPickerDialog</h1>
 * This dialog is used to show a list of outlets to a user so that he can select one and some action
 * can be done on the selected outlet. The list of outlets is searchable. This class is expected to receive
 * a list of {@link Reference} objects and a {@link OnOutletSelectedListener} listener for when an item in the
 * list is tapped.
 */
public class OutletPickerDialog extends DialogFragment {
    private SearchView searchView;
    private RecyclerView outletList;
    private OnOutletSelectedListener outletListener;

    public OutletPickerDialog() {
    }

    /**
     * The listener is kept in a field, not in the arguments bundle, so a fragment recreated by the
     * system takes its listener from a host that implements the interface, else taps only close it.
     */
    public static OutletPickerDialog newInstance(ArrayList<Reference> outlets, OnOutletSelectedListener listener) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra.outlets", outlets);

        OutletPickerDialog fragment = new OutletPickerDialog();
        fragment.setArguments(args);
        fragment.setCancelable(false);

        fragment.setOutletListener(listener);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (outletListener == null) {
            if (getParentFragment() instanceof OnOutletSelectedListener) {
                outletListener = (OnOutletSelectedListener) getParentFragment();
            } else if (getActivity() instanceof OnOutletSelectedListener) {
                outletListener = (OnOutletSelectedListener) getActivity();
            }
        }
        // Inflated without a parent because the AlertDialog attaches the view itself.
        View outletPickerView = LayoutInflater.from(getContext()).inflate(LayoutIds.OUTLET_PICKER, null, false);
        searchView = (SearchView) outletPickerView.findViewById(ViewIds.SEARCH_VIEW);
        outletList = (RecyclerView) outletPickerView.findViewById(ViewIds.OUTLET_LIST);

        // The adapter copies this list, so it must be non-null or construction fails.
        ArrayList<Reference> outlets = getArguments().getParcelableArrayList("extra.outlets");
        final OutletAdapter adapter = new OutletAdapter(outlets);
        outletList.setAdapter(adapter);
        outletList.setLayoutManager(new LinearLayoutManager(getContext()));
        outletList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Filtering only swaps the contents, and the list's size on screen does not depend on
        // them.
        outletList.setHasFixedSize(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                // Submitting runs the same filter as typing; returning false leaves the search
                // view's default submit behaviour in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return true;
            }
        });

        return new AlertDialog.Builder(getActivity()).setTitle(StringIds.SELECT_OUTLET).setView(outletPickerView).setCancelable(false).create();
    }

    protected void setOutletListener(OnOutletSelectedListener listener) {
        this.outletListener = listener;
    }

    /**
     * <h1>OutletViewHolder</h1>
     * The outlet viewholder in the list of outlets.
     */
    class OutletViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameView;
        private Reference outlet;

        OutletViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(ViewIds.OUTLET_NAME);

            itemView.setOnClickListener(this);
        }

        void bind(Reference outlet) {
            this.outlet = outlet;
            nameView.setText(outlet.getName());
        }

        @Override
        public void onClick(View v) {
            // With no listener the tap only closes the dialog.
            if (outletListener != null) {
                outletListener.onOutletSelected(outlet);
            }
            dismiss();
        }
    }

    /**
     * <h1>OutletAdapter</h1>
     * The adapter for the list of outlets.
     */
    class OutletAdapter extends RecyclerView.Adapter<OutletViewHolder> implements Filterable {
        /**
         * Always filtered from this full list, so each new query starts from every outlet and does
         * not narrow the previous result.
         */
        private final ArrayList<Reference> allOutlets;
        private ArrayList<Reference> shownOutlets;

        OutletAdapter(ArrayList<Reference> outlets) {
            allOutlets = outlets;
            shownOutlets = new ArrayList<>(outlets);
        }

        @Override
        public OutletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.OUTLET_ITEM, parent, false);
            return new OutletViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(OutletViewHolder holder, int position) {
            holder.bind(shownOutlets.get(position));
        }

        @Override
        public int getItemCount() {
            // The filter always publishes a list, so null only guards against a state that does
            // not arise here.
            return shownOutlets == null ? 0 : shownOutlets.size();
        }

        private Filter outletFilter;

        @Override
        public Filter getFilter() {
            if (outletFilter == null) outletFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String query = constraint == null ? null : constraint.toString().trim();
                    ArrayList<Reference> newOutlets;
                    // A blank or whitespace-only query restores every outlet, for example "  "
                    // shows the full list.
                    if (TextUtils.isEmpty(query)) {
                        newOutlets = new ArrayList<>(allOutlets);
                    } else {
                        newOutlets = new ArrayList<>();
                        for (Reference outlet : allOutlets) {
                            // Matching is case-insensitive and looks anywhere in the name, so
                            // "mall" matches "City Mall East".
                            if (outlet.getName().toLowerCase().contains(query.toLowerCase()))
                                newOutlets.add(outlet);
                        }
                    }

                    FilterResults results = new FilterResults();
                    results.count = newOutlets.size();
                    results.values = newOutlets;
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread after performFiltering, so the shown list is
                    // replaced only there.
                    shownOutlets = (ArrayList<Reference>) results.values;
                    OutletAdapter.this.notifyDataSetChanged();
                }
            };
            return outletFilter;
        }
    }

    /**
     * <h1>OnOutletSelectedListener</h1>
     * The interface that the invoking context should implement to receive the callback for when
     * an outlet in the list is selected.
     */
    public interface OnOutletSelectedListener {
        void onOutletSelected(Reference outlet);
    }
}
