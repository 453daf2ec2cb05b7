package app.picker;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import purchaseorder.Contact;

import java.util.ArrayList;
import java.util.List;

public class VendorPickerDialog extends DialogFragment implements View.OnClickListener {
    private long lastClickTime = 0;
    private SearchView searchView;
    private ImageView closeButton;
    private RecyclerView vendorList;
    private OnVendorSelectedListener listener;

    /**
     * Creates a new instance of {@link VendorPickerDialog} with the given list of vendors
     * and a listener to handle vendor selection.
     *
     * @param vendors A list of {@link Contact} objects representing the vendors to display.
     * @param listener An implementation of {@link OnVendorSelectedListener} to handle vendor selection.
     * @return A new instance of {@link VendorPickerDialog}.
     */
    public static VendorPickerDialog newInstance(ArrayList<Contact> vendors, OnVendorSelectedListener listener) {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("extra.vendors", vendors);

    VendorPickerDialog fragment = new VendorPickerDialog();
    fragment.setArguments(bundle);
    fragment.setListener(listener);
    // Because the dialog cannot be cancelled, the close button and a vendor pick are the only ways
    // to dismiss it.
    fragment.setCancelable(false);
    return fragment;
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
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.dialogVendorPicker, null, false);
        closeButton = view.findViewById(IdResIds.closeButton);
        searchView = view.findViewById(IdResIds.searchView);
        vendorList = view.findViewById(IdResIds.recyclerView);

        // Retrieve the list of vendors from the arguments
        ArrayList<Contact> vendors = getArguments().getParcelableArrayList("extra.vendors");


        final VendorAdapter adapter = new VendorAdapter(vendors);
        vendorList.setAdapter(adapter);
        vendorList.setLayoutManager(new LinearLayoutManager(getContext()));
        vendorList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        vendorList.setHasFixedSize(true);
        closeButton.setOnClickListener(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filter the adapter with the query
                adapter.getFilter().filter(query);
                // Returning false lets the SearchView also run its default submit behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter the adapter with the query
                adapter.getFilter().filter(newText);
                return true;
            }
        });

        // Build and return the dialog
        return new AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setView(view)
                .setCancelable(false)
                .create();
    }

    @Override
    public void onClick(View v) {
        // Check if at least 2 seconds have passed since the last click
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // The time is stored only for taps that get through, so a run of rapid taps stays blocked
        // for 2 seconds after the first.
        lastClickTime = SystemClock.elapsedRealtime();
        // Get the ID of the clicked view
        int id = v.getId();
        if (id == IdResIds.closeButton) {
            dismiss();
        }
    }

    /**
     * The listener lives only in this field, so a dialog rebuilt from saved state will not report
     * a pick.
     */
    private void setListener(OnVendorSelectedListener listener) {
        this.listener = listener;
    }

    // Interface for handling vendor selection
    public interface OnVendorSelectedListener {
        void onVendorSelected(Contact data);
    }

    // ViewHolder for RecyclerView items
    class VendorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText;
        private Contact vendor;

        VendorViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(IdResIds.vendorName);
            itemView.setOnClickListener(this);
        }

        void bind(Contact vendor) {
            this.vendor = vendor;
            nameText.setText(vendor.getName());
        }

        @Override
        public void onClick(View v) {
            // Picking a vendor needs a listener, and without one the dialog stays open because
            // cancel is off.
            if(listener != null){
                listener.onVendorSelected(vendor);
                dismiss();
            }
        }
    }


    // Adapter for RecyclerView
    class VendorAdapter extends RecyclerView.Adapter<VendorViewHolder> implements Filterable {
        private final ArrayList<Contact> vendors;
        private ArrayList<Contact> filteredVendors;
        private Filter vendorFilter;

        VendorAdapter(ArrayList<Contact> vendors) {
            this.vendors = vendors;
            // At first the filtered list is the source list itself, and only a non-empty query
            // gives it a new list.
            this.filteredVendors = vendors;
        }

        @Override
        public VendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemVendor, parent, false);
            return new VendorViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VendorViewHolder holder, int position) {
            holder.bind(filteredVendors.get(position));
        }

        @Override
        public int getItemCount() {
            return filteredVendors == null ? 0 : filteredVendors.size();
        }

        @Override
        public Filter getFilter() {
            if (vendorFilter == null) vendorFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String filterString = constraint == null ? null : constraint.toString().trim();
                    List<Contact> filtered;
                    if (TextUtils.isEmpty(filterString)) {
                        // An empty query hands back the original list itself, not a copy, so
                        // filteredVendors and vendors become the same list.
                        filtered = VendorAdapter.this.vendors;
                    } else {
                        filtered = new ArrayList<>();
                        for (Contact vendor : vendors) {
                            // Matching is a case-insensitive substring test on the trimmed query,
                            // and a null vendor name would throw here.
                            if (vendor.getName().toLowerCase().contains(filterString.toLowerCase())) {
                                filtered.add(vendor);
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
                    // The list is replaced as a whole, so the full notifyDataSetChanged redraw is
                    // needed.
                    filteredVendors = (ArrayList<Contact>) results.values;
                    notifyDataSetChanged();
                }
            };
            return vendorFilter;
        }

    }
}
