/*
 * Shows a searchable, checkable list of customers and reports which ones are selected.
 * onCreateDialog copies the two argument lists, all customers and the current selection, into new
 * lists for the inner VendorAdapter. Check-box changes come back through VendorListener to add or
 * remove a customer from the selection, and search text runs the adapter's Filter over last names.
 * Apply passes the live selection list to VendorPickerCallback, Clear passes an emptied one, and
 * Cancel and dismissal report onCancel. Adding and removing match customers by first name, while
 * drawing the check state matches them by positive id.
 */
package app.receiving.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import app.res.StringResourceIds;
import app.result.Result;

public class VendorPickerDialog extends DialogFragment {

    private RecyclerView recyclerView;


    private SearchView searchView;
    private VendorAdapter adapter;

    /**
     * Same list instances the adapter holds; filterVendors stops being the adapter's selection
     * once clearSelection replaces it.
     */
    private List<Customer> originalVendors = new ArrayList<>();
    private List<Customer> filterVendors = new ArrayList<>();

    /**
     * Builds a non-cancelable dialog; either list may be null or empty and is then treated as
     * empty.
     */
    public static VendorPickerDialog newInstance(ArrayList<Customer> original, ArrayList<Customer> filter) {
        Bundle args = new Bundle();
        VendorPickerDialog fragment = new VendorPickerDialog();
        args.putParcelableArrayList("extra.original.vendors", original);
        args.putParcelableArrayList("extra.filter.vendors", filter);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutRes.dialog_vendor_picker, null, false);

        searchView = view.findViewById(ResourceIds.search_view);
        recyclerView = view.findViewById(ResourceIds.vendor_list);

        // Reads the lists stored by newInstance, so the dialog is expected to be created through
        // it.
        ArrayList<Customer> original = getArguments().getParcelableArrayList("extra.original.vendors");
        ArrayList<Customer> filter = getArguments().getParcelableArrayList("extra.filter.vendors");

        // Copying into new lists means the adapter's add and remove calls change these copies, not
        // the lists held in the arguments.
        List<Customer> temp = new ArrayList<>();
        if ( original != null && original.size() > 0 ) temp.addAll(original);
        List<Customer> temp2 = new ArrayList<>();
        if ( filter != null && filter.size() > 0 ) temp2.addAll(filter);

        originalVendors = temp;
        filterVendors = temp2;

        adapter = new VendorAdapter(temp, temp2);
        adapter.setListener(new VendorListener() {
            // Row clicks have no effect in this dialog; only check changes alter the selection.
            @Override
            public void onVendorClicked(Customer v) {

            }

            // Wraps the one customer in a list for the batch methods, then rebinds the rows so
            // check states follow the selection.
            @Override
            public void onVendorChecked(Customer v, boolean isChecked) {
                List<Customer> vendors = new ArrayList<>();
                vendors.add( v );

                if (isChecked) {
                    // Add to list
                    adapter.addVendors(vendors);
                }
                else {
                    // Remove from list
                    adapter.removeVendors(vendors);
                }

                adapter.notifyDataSetChanged();

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);

        // Change returns false, leaving SearchView's default handling in place; submit returns
        // true, marking the query as handled. Both filter the same way.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {

                // Filter internally
                adapter.getFilter().filter(query);

                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Filter internally
                adapter.getFilter().filter(query);

                return true;
            }
        });

        // Apply and Clear get null listeners here and real ones in onShow; Cancel keeps its
        // builder listener, which reports onCancel and dismisses.
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.apply, null)
                .setNeutralButton(StringResourceIds.clear, null)
                .setNegativeButton( StringResourceIds.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                        dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Reports onCancel from the dialog's dismiss event whenever a callback is
                        // set.
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                })
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Apply passes the adapter's own selection list, not a copy, so later changes to
                // that list are visible to the receiver.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            callback.onVendorsSelected(adapter.getSelectedVendors());
                        }

                        dismiss();
                    }
                });

                // Clear empties the selection only when a callback is set, then reports the new
                // empty list; the dialog closes in both cases.
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (callback != null) {
                            adapter.clearSelection();
                            callback.onVendorsSelected(adapter.getSelectedVendors());
                        }

                        dismiss();
                    }
                });
            }
        });

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity implementing VendorPickerCallback becomes the callback, replacing one
        // set through setCallback.
        if (context instanceof VendorPickerCallback) {
            this.callback = (VendorPickerCallback) context;
        }
    }

    /**
     * After detach a callback from setCallback has to be set again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    private VendorPickerCallback callback;

    public void setCallback(VendorPickerCallback callback) {
        this.callback = callback;
    }

    /**
     * onVendorsSelected gets the adapter's live selection list; onCancel comes from the Cancel
     * button and from dismissal.
     */
    public interface VendorPickerCallback {
        void onVendorsSelected(List<Customer> vendors);
        void onCancel();
    }

    /**
     * Keeps three lists: allVendors as given, visibleVendors for the current filter result, and
     * selectedVendors, the list passed in, which add and remove change in place.
     */
    class VendorAdapter extends RecyclerView.Adapter<VendorAdapter.VendorViewHolder> implements Filterable {

        private List<Customer> allVendors;
        private List<Customer> visibleVendors; // for filtered data
        private List<Customer> selectedVendors;

        private VendorListener listener;

        private Filter vendorFilter;

        public void setListener(VendorListener l) {
            this.listener = l;
        }

        VendorAdapter(List<Customer> vendors, List<Customer> filterList) {
            initLists(vendors, filterList);
        }

        /**
         * Null lists become empty; visibleVendors starts as the same instance as allVendors until
         * a filter result replaces it.
         */
        private void initLists(List<Customer> vendors, List<Customer> filterList) {

            if ( vendors == null ) {
                vendors = new ArrayList<>();
            }

            if ( filterList == null ) {
                filterList = new ArrayList<>();
            }

            this.allVendors = vendors;
            this.visibleVendors = vendors;
            this.selectedVendors = filterList;
        }

        // Add a vendor and return whether it was added successfully
        public Result addVendor(Customer vendor) {

            // The first name serves as the selection key; an empty key fails, and a key already
            // selected, matched ignoring case, fails instead of adding a duplicate. With "v01"
            // selected, adding a customer whose first name is "V01" fails.
            String code = vendor.getFirstName();
            if (TextUtils.isEmpty(code)) return Result.failure("Invalid vendor code");

            // Check if already selected
            int existingIndex = indexOfVendorCode(code);
            if (existingIndex >= 0) {
                return Result.failure(String.format("Vendor '%s' already added", code));
            }

            selectedVendors.add(vendor);

            return Result.success();
        }

        /**
         * Adds each customer in turn and returns one Result per customer in the same order.
         */
        public List<Result> addVendors(List<Customer> vendor) {

            List<Result> results = new ArrayList<>();

            for( Customer c: vendor ) {
                Result r = addVendor(c);
                results.add(r);
            }

            return results;
        }

        // Find index of Vendor by code
        public int indexOfVendorCode(String code) {
            // Linear scan returning the first case-insensitive first-name match; an empty code
            // always gives -1.
            for (int i = 0; i < selectedVendors.size(); i++) {
                Customer c = selectedVendors.get(i);
                if ( !TextUtils.isEmpty(code) && code.equalsIgnoreCase(c.getFirstName()) ) return i;
            }
            return -1;
        }

        @NonNull
        @Override
        public VendorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate( LayoutRes.item_vendor, parent, false);
            return new VendorViewHolder(view);
        }

        // Remove a vendor by determine the vendorToRemove match the one remove in the selectedVendor
        public Result removeVendor(Customer vendorToRemove) {

            // Fails on an empty key or when no selected customer has that first name; otherwise
            // removes the matched entry, which may be a different object than vendorToRemove with
            // the same key.
            String code = vendorToRemove.getFirstName();
            if (TextUtils.isEmpty(code)) return Result.failure("Invalid vendor code");

            // Check if already selected
            int existingIndex = indexOfVendorCode(code);
            if (existingIndex < 0) {
                return Result.failure(String.format("Vendor '%s' already added", code));
            }

            // Find inside selectedVendor
            for (int i = 0; i < selectedVendors.size(); i++) {
                Customer v = selectedVendors.get(i);

                if ( i == existingIndex ) {
                    selectedVendors.remove(i);
                    break;
                }
            }

            return Result.success();
        }

        /**
         * Removes each customer in turn and returns one Result per customer in the same order.
         */
        public List<Result> removeVendors(List<Customer> vendor) {

            List<Result> results = new ArrayList<>();

            for( Customer c: vendor ) {
                Result r = removeVendor(c);
                results.add(r);
            }

            return results;
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<Customer> getSelectedVendors() {
            return selectedVendors;
        }


        @Override
        public void onBindViewHolder(@NonNull VendorViewHolder holder, int position) {
            // Positions refer to the current filter result, not to allVendors.
            final Customer v = visibleVendors.get(position);
            holder.bind(v);
        }

        /**
         * Replaces the list instead of emptying it, so lists obtained earlier, including the
         * dialog's filterVendors, keep their old contents.
         */
        public void clearSelection() {
            selectedVendors = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return visibleVendors == null ? 0 : visibleVendors.size();
        }

        @Override
        public Filter getFilter() {
            // Created once and reused. performFiltering runs off the main thread and only reads
            // allVendors; publishResults swaps visibleVendors and redraws on the main thread.
            if (vendorFilter == null) vendorFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String query = charSequence == null ? null : charSequence.toString().trim();
                    List<Customer> filtered;

                    // A blank query, including one of only spaces, restores the full list;
                    // otherwise customers whose last name contains the query ignoring case are
                    // kept, so " smi " becomes "smi" and matches "Smith".
                    if (TextUtils.isEmpty(query)) {
                        filtered = allVendors;
                    } else {
                        filtered = new ArrayList<>();
                        for (Customer v : allVendors) {
                            if (v.getLastName().toLowerCase().contains(query.toLowerCase())) {
                                filtered.add(v);
                            }
                        }
                    }

                    FilterResults results = new FilterResults();
                    results.count = filtered.size();
                    results.values = filtered;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    visibleVendors = (List<Customer>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
            return vendorFilter;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change whenever the filter changes the visible list.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is only reused for the same
            // position.
            return position;
        }

        class VendorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private CheckBox checkBox;
            private TextView nameText, codeText;
            private Customer vendor;
            /**
             * Per-row stamp from elapsedRealtime for the debounce in clickHandler.
             */
            private long lastClickTime = 0;

            VendorViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(ResourceIds.vendor_check_box);
                nameText = itemView.findViewById(ResourceIds.vendor_name);
                codeText = itemView.findViewById(ResourceIds.vendor_code);

                itemView.setOnClickListener(v -> {
                    clickHandler(v);
                });
            }

            private void clickHandler(View view) {
                // Ignores clicks within 2000 ms of the last accepted one on this row, then calls
                // onVendorClicked only when the clicked view's id is the check box's id.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return;

                lastClickTime = SystemClock.elapsedRealtime();

                if (ResourceIds.vendor_check_box == view.getId()) {
                    // Checker was clicked
                    if (listener != null) {
                        listener.onVendorClicked(vendor);
                    }
                }
            }

            void bind(Customer v) {
                vendor = v;

                // The check listener is removed before the checked state is reset and restored, so
                // setting the state for this row does not report a change for the customer the
                // holder showed before.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(false);

                for (int i = 0; i < selectedVendors.size(); i++) {
                    Customer c = selectedVendors.get(i);
                    // Check state compares positive ids only; a customer with id 0 or less never
                    // shows as checked, even when selected by first name.
                    if ( (c.getId() > 0) && (v.getId() > 0)  && (c.getId() == v.getId()) ) {
                        checkBox.setChecked(true);
                        break;
                    }
                }

                nameText.setText(v.getLastName());
                codeText.setText(v.getFirstName());

                for ( Customer c: selectedVendors)  {
                    if ( (c.getId() > 0) && (v.getId() > 0)  && (c.getId() == v.getId()) ) {
                        checkBox.setChecked(true);
                        break;
                    }
                }

                // Reattached last, so only later changes by the user report onVendorChecked.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (listener != null) {
                        listener.onVendorChecked(v, isChecked);
                    }
                });
            }

            @Override
            public void onClick(View view) {
                clickHandler(view);
            }
        }
    }

    /**
     * Implemented in onCreateDialog, where checks change the selection and clicks do nothing.
     */
    public interface VendorListener {
        void onVendorClicked(Customer vendor);
        void onVendorChecked(Customer vendor, boolean isChecked);
    }

}
