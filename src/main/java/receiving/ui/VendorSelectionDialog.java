/*
 * Shows a list of vendors from the fragment arguments in a dialog, where the user can narrow the
 * list by last name and tap a row to pick one. newInstance is the only place the listener is set,
 * and it also stores the arguments and makes the dialog non-cancelable. onCreateDialog wires up
 * the list, the search box and the close button. The search text feeds the adapter's filter, which
 * swaps the list the rows are bound from, and a row tap passes its vendor to the listener and
 * closes the dialog.
 */
package receiving.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model2.Customer;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class VendorSelectionDialog extends DialogFragment implements View.OnClickListener {

    public interface OnVendorSelectedListener {
        void onVendorSelected(Customer vendor);
    }

    private ImageView closeButton;
    private SearchView searchView;
    private RecyclerView recyclerView;
    private OnVendorSelectedListener listener;
    /**
     * Elapsed-realtime of the last accepted close-button click, used to drop repeated clicks.
     */
    private long lastClickTime = 0;

    /**
     * setCancelable(false) means a back press or an outside touch does not close the dialog, so
     * the close button or a row pick is the way out. The listener lives only in the field, not in
     * the arguments, so a re-created fragment has none and row taps then do nothing.
     */
    public static VendorSelectionDialog newInstance(final ArrayList<Customer> vendors, final OnVendorSelectedListener listener) {
        final Bundle params = new Bundle();
        params.putParcelableArrayList("extra.vendors", vendors);
        final VendorSelectionDialog fragment = new VendorSelectionDialog();
        fragment.setArguments(params);
        fragment.setListener(listener);
        fragment.setCancelable(false);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(LayoutRes.vendorSelectionDialog, null, false);
        this.closeButton = (ImageView) v.findViewById(ResourceIds.closeButton);
        this.searchView = (SearchView) v.findViewById(ResourceIds.searchView);
        this.recyclerView = (RecyclerView) v.findViewById(ResourceIds.recyclerView);

        // A missing list comes back as null, which the adapter turns into an item count of zero.
        final ArrayList<Customer> vendors = getArguments().getParcelableArrayList("extra.vendors");
        final VendorAdapter adapter = new VendorAdapter(vendors);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);

        closeButton.setOnClickListener(this);
        // Each text change re-filters; returning true on submit marks the query as handled by this
        // listener.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                adapter.getFilter().filter(s);
                return true;
            }
        });

        return new AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setView(v)
                .setCancelable(false)
                .create();
    }

    @Override
    public void onClick(View view) {
        // Ignore repeated clicks within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // Only accepted clicks update the timestamp. With clicks at 5 000, 6 000 and 7 100 ms, the
        // second is dropped, and the third passes because 2 100 ms have gone by since the first.
        lastClickTime = SystemClock.elapsedRealtime();
        final int resId = view.getId();
        if (ResourceIds.closeButton == resId) {
            dismiss();
        }
    }

    /**
     * Private, so callers can only supply the listener through newInstance.
     */
    private void setListener(final OnVendorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * vendors keeps the full list that every query searches; filteredVendors starts as the same
     * object and is the list the rows are bound from.
     */
    class VendorAdapter extends RecyclerView.Adapter<VendorViewHolder> implements Filterable {

        private final ArrayList<Customer> vendors;
        private ArrayList<Customer> filteredVendors;

        VendorAdapter(final ArrayList<Customer> source) {
            this.vendors = source;
            this.filteredVendors = source;
        }

        @NonNull
        @Override
        public VendorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.vendorItem, parent, false);
            return new VendorViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VendorViewHolder viewHolder, int position) {
            viewHolder.bind(this.filteredVendors.get(position));
        }

        @Override
        public int getItemCount() {
            return filteredVendors == null ? 0 : filteredVendors.size();
        }

        @Override
        public Filter getFilter() {
            return new VendorFilter();
        }

        class VendorFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on a worker thread. A null, empty or whitespace-only query gives back the
                // full list; otherwise only vendors whose last name contains the trimmed query,
                // ignoring case, are kept, so 'smi' keeps the last names Smith and Goldsmith.
                final String query = charSequence == null ? null : charSequence.toString().trim();

                List<Customer> sets;
                if (TextUtils.isEmpty(query)) {
                    sets = vendors;
                } else {
                    sets = new ArrayList<>();
                    for (Customer vendor : vendors) {
                        if (vendor.getLastName().toLowerCase().contains(query.toLowerCase())) {
                            sets.add(vendor);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = sets.size();
                filterResults.values = sets;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Swaps in the result on the UI thread and rebinds every row.
                filteredVendors = (ArrayList<Customer>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    class VendorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Customer vendor;

        TextView nameText;

        VendorViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(ResourceIds.nameText);
            itemView.setOnClickListener(this);
        }

        /**
         * Remembers the vendor so that the row's click handler knows which one to report.
         */
        void bind(final Customer vendor) {
            this.vendor = vendor;
            this.nameText.setText(vendor.getLastName());
        }

        @Override
        public void onClick(View view) {
            // Row taps are not throttled, and they dismiss the dialog only when a listener is
            // present; otherwise the dialog stays open.
            if (null != listener) {
                listener.onVendorSelected(vendor);
                dismiss();
            }
        }
    }
}
