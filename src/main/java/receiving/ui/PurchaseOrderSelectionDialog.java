/*
 * Shows a dialog listing purchase orders passed in through the fragment arguments, lets the user
 * narrow them with a search box, and hands a chosen order to a listener. newInstance stores the
 * list in the arguments. onCreate then requires that setListener has already been called and
 * dismisses itself otherwise. onCreateDialog builds the list, and the search text drives the
 * adapter's filter, which swaps the list the rows are bound from. Tapping a row checks the order's
 * reference and shipped date before calling the listener and closing.
 */
package receiving.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model2.Order;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import g9.DateUtils;
import g9.LogTags;

public class PurchaseOrderSelectionDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = LogTags.makeTag("PurchaseOrderListSelectionDialog");

    /**
     * Receives the order chosen in a row; it is called only after the order passes both the
     * reference and the date checks, and the dialog is dismissed right after.
     */
    public interface OnPurchaseOrderSelectedListener {
        void onPurchaseOrderSelected(app.model2.Order order);
    }

    private OnPurchaseOrderSelectedListener listener;
    /**
     * Elapsed-realtime of the last accepted close-button click; it starts at 0, so the first click
     * passes once the device has been up for two seconds.
     */
    private long lastClickTime = 0;

    /**
     * Only the order list goes into the arguments bundle, under the key read back in
     * onCreateDialog; the listener is not part of it and must be set through setListener before
     * onCreate runs.
     */
    public static PurchaseOrderSelectionDialog newInstance(final ArrayList<Order> orders) {
        final Bundle params = new Bundle();
        params.putParcelableArrayList("extra.purchaseOrderListSelection", orders);
        final PurchaseOrderSelectionDialog fragment = new PurchaseOrderSelectionDialog();
        fragment.setArguments(params);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = View.inflate(getContext(), LayoutRes.purchaseOrderSelectionDialog, null);
        final ImageView closeButton = (ImageView) v.findViewById(ResourceIds.closeButton);
        final SearchView searchView = (SearchView) v.findViewById(ResourceIds.searchView);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(ResourceIds.recyclerView);

        // The adapter keeps this list as the unfiltered source that every query is matched
        // against.
        final ArrayList<Order> source = getArguments().getParcelableArrayList("extra.purchaseOrderListSelection");
        final PurchaseOrderAdapter adapter = new PurchaseOrderAdapter(source);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);

        closeButton.setOnClickListener(this);
        // Every text change re-filters; returning true on submit tells SearchView the query is
        // handled, while false on change leaves its default suggestion handling in place.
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

        return new AlertDialog.Builder(getActivity())
                .setTitle(null)
                .setView(v)
                .setCancelable(false)
                .create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a listener a row tap has no effect, so the dialog closes at once instead of
        // showing a list that cannot be used; after recreation the listener must be set again
        // before this point.
        if (null == listener) {
            Log.e(TAG, "Resolve callback is required. To survive configuration changes, best to attach the callback in " +
                    "[Activity|Fragment]#onAttachFragment(fragment) callback by calling #setCallback(...)");

            Toast.makeText(getContext(), "Callback not attached", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        if (getArguments() == null) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void onClick(View view) {
        // Ignore repeated clicks within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        final int resId = view.getId();
        if (ResourceIds.closeButton == resId) {
            dismiss();
        }
    }

    public void setListener(final OnPurchaseOrderSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Both lists start as the same object; the filter replaces only filteredOrders, and orders
     * stays the full source for every query.
     */
    class PurchaseOrderAdapter extends RecyclerView.Adapter<PurchaseOrderViewHolder> implements Filterable {

        private final ArrayList<Order> orders;
        private ArrayList<Order> filteredOrders;

        PurchaseOrderAdapter(final ArrayList<Order> source) {
            this.orders = source;
            this.filteredOrders = source;
        }

        @NonNull
        @Override
        public PurchaseOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.purchaseOrderItem, parent, false);
            return new PurchaseOrderViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull PurchaseOrderViewHolder viewHolder, int position) {
            viewHolder.bind(filteredOrders.get(position));
        }

        @Override
        public int getItemCount() {
            // Zero when the arguments carried no list.
            return filteredOrders == null ? 0 : filteredOrders.size();
        }

        @Override
        public Filter getFilter() {
            // A fresh filter on each call; each query is matched against the full list, not
            // against the previous result.
            return new OrderFilter();
        }

        class OrderFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Android runs this on a worker thread and publishResults on the UI thread. A
                // null, empty or whitespace-only query returns the full list itself; otherwise an
                // order is kept when its state, its id as text or its reference contains the
                // trimmed query, ignoring case. Example: the query ' 12 ' keeps an order with id
                // 4120.
                final String query = charSequence == null ? null : charSequence.toString().trim();

                List<Order> sets;
                if (TextUtils.isEmpty(query)) {
                    sets = orders;
                } else {
                    sets = new ArrayList<>();
                    for (Order order : orders) {
                        if ((order.getState() != null && order.getState().toLowerCase().contains(query.toLowerCase()))
                        ||(String.valueOf(order.getId()).toLowerCase().contains(query.toLowerCase()))
                        ||(order.getReference() != null && order.getReference().toLowerCase().contains(query.toLowerCase())))
                            sets.add(order);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = sets.size();
                filterResults.values = sets;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Replacing the list and then calling notifyDataSetChanged makes every visible row
                // rebind from the new list.
                filteredOrders = (ArrayList<Order>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    class PurchaseOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private app.model2.Order purchaseOrder;

        private TextView numberText;
        private TextView statusText;
        private TextView descriptionText;
        private TextView vendorText;
        private View expiryContainer;
        private TextView expiryText;

        PurchaseOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.numberText = itemView.findViewById(ResourceIds.numberText);
            this.statusText = itemView.findViewById(ResourceIds.statusText);
            this.descriptionText = itemView.findViewById(ResourceIds.descriptionText);
            this.vendorText = itemView.findViewById(ResourceIds.nameText);
            this.expiryContainer = itemView.findViewById(ResourceIds.expiryContainer);
            this.expiryText = itemView.findViewById(ResourceIds.expiryText);
            itemView.setOnClickListener(this);
        }

        /**
         * The row shows 'PO#' plus the id (id 42 gives PO#42), the reference in the status field,
         * the phone in the description field and the state in the name field. The expiry line
         * appears only when a shipped date exists, and its text is set to empty otherwise, so a
         * recycled row does not keep old text.
         */
        void bind(final app.model2.Order purchaseOrder) {
            this.purchaseOrder = purchaseOrder;
            String prefix = "PO#";
            String id = prefix +String.valueOf( purchaseOrder.getId());
            this.numberText.setText(id);
            this.statusText.setText(purchaseOrder.getReference());
            this.descriptionText.setText(purchaseOrder.getPhone());
            this.vendorText.setText(purchaseOrder.getState());
            this.expiryContainer.setVisibility(purchaseOrder.getShippedDate() != null ? View.VISIBLE : View.GONE);
            String prefixExp = "Expiry Date#";
            String dateF = purchaseOrder.getShippedDate() != null ?  prefixExp+ DateUtils.formatSimpleDate(purchaseOrder.getShippedDate()) : "";
            this.expiryText.setText(dateF);
        }

        @Override
        public void onClick(View view) {
            // Only the references CONFIRMED and PARTIALLY_RECEIVED, in any letter case, pass; a
            // null reference fails both equalsIgnoreCase tests and appears as 'null' in the
            // message.
            if (!"CONFIRMED".equalsIgnoreCase(purchaseOrder.getReference())
                && !"PARTIALLY_RECEIVED".equalsIgnoreCase(purchaseOrder.getReference())) {
                new AlertDialog.Builder(requireContext())
                        .setMessage( String.format("Cannot receive a purchase order with '%s' status.", purchaseOrder.getReference()))
                        .setPositiveButton(StringResourceIds.ok, null)
                        .setCancelable(true)
                        .show();
                return;
            }

            // Orders whose expiry date lies before today cannot be received
            if (purchaseOrder.getShippedDate() != null && purchaseOrder.getShippedDate().compareTo(DateUtils.truncateToDay(new Date())) < 0) {
                // The shipped date is compared with DateUtils.truncateToDay of the current time,
                // so only a strictly earlier date is refused; a date equal to that value passes.
                new AlertDialog.Builder(requireContext())
                        .setMessage(getString(StringResourceIds.purchaseOrderExpired, DateUtils.DateFormatter.formatMonthAbbrev(purchaseOrder.getShippedDate())))
                        .setPositiveButton(StringResourceIds.ok, null)
                        .setCancelable(true)
                        .show();
                return;
            }

            // Reached only after both checks pass; with no listener the tap does nothing and the
            // dialog stays open.
            if (null != listener) {
                listener.onPurchaseOrderSelected(purchaseOrder);
                dismiss();
            }
        }
    }
}
