/*
 * Shows a filterable, selectable list of purchase orders in a RecyclerView. A full list is kept
 * alongside the list currently shown. applyFilter rebuilds the shown list from the full one using
 * the stored status, supplier, reference and date filters plus a record-ID query, and
 * replaceOrders resets both lists to one new list. Selection is held separately and keyed by
 * record ID, and each bound row reads it to set its checkbox. Row taps and checkbox changes go to
 * one listener, and a checkbox change is passed on only after the order's status and expiry date
 * are checked.
 */
package app.receiving.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.Customer;
import app.res.LayoutRes;
import app.res.ResourceIds;
import res.Strings;
import app.result.Result;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;

import g9.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseOrderAdapter extends RecyclerView.Adapter<PurchaseOrderAdapter.PurchaseOrderViewHolder> {

    /**
     * Receives row events: onOrderChecked only after a checkbox change passes the status and
     * expiry checks, and onOrderOpened on any tap on the row itself.
     */
    public interface PurchaseOrderListener {
        void onOrderChecked(PurchaseOrder order, boolean checked);
        void onOrderOpened(PurchaseOrder order);
    }

    /**
     * allOrders is the unfiltered source, while visibleOrders is what getItemCount and
     * onBindViewHolder index into; after assignOrders both refer to the same list object, and they
     * differ only once applyFilter builds a new list.
     */
    private List<PurchaseOrder> allOrders;
    private List<PurchaseOrder> visibleOrders;
    private PurchaseOrderListener listener;
    /**
     * Orders picked for receiving, kept unique by record ID through addSelected; bind tests row
     * membership by comparing record IDs, not object identity.
     */
    private final List<PurchaseOrder> selectedOrders = new ArrayList<>();
    /**
     * An empty filter list means that filter is off, and the setters turn null into an empty list
     * so applyFilter can call size() without null checks.
     */
    private List<String> statusFilters = new ArrayList<>();
    private List<String> referenceFilters = new ArrayList<>();
    private List<Customer> supplierFilters = new ArrayList<>();
    /**
     * Bounds in epoch milliseconds, compared against the expected arrival date's getTime(); a
     * value of zero or less leaves that side of the range open.
     */
    private long dateFrom = 0;
    private long dateTo = 0;


    public PurchaseOrderAdapter() {
        assignOrders(null);
    }

    /**
     * Null becomes a fresh empty list so later code can iterate without null checks; a non-null
     * list is stored by reference, so later changes to it show through both fields.
     */
    private void assignOrders(List<PurchaseOrder> orders) {
        if (orders == null) {
            orders = new ArrayList<>();
        }
        this.allOrders = orders;
        this.visibleOrders = orders;
    }

    /**
     * Collects IDs from the supplier filter entries, skipping null entries and IDs of zero or
     * below; for example, filters with IDs 5, 0 and 9 give [5, 9].
     */
    public List<Long> getSupplierIds() {

        List<Long> ids = new ArrayList<>();

        for (Customer customer : supplierFilters) {
            if (customer != null && customer.getId() > 0) {
                ids.add(customer.getId());
            }
        }

        return ids;
    }

    public List<PurchaseOrder> getAllOrders() {
        return allOrders;
    }

    public List<PurchaseOrder> getSelectedOrders() {
        return selectedOrders;
    }

    public List<Customer> getSupplierFilters() {
        return supplierFilters;
    }

    public List<String> getStatusFilters() {
        return statusFilters;
    }

    public List<String> getReferenceFilters() {
        return referenceFilters;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    /**
     * The filter setters only store the value and redraw; visibleOrders is not recomputed until
     * applyFilter runs, so the shown rows change only after the caller calls applyFilter.
     */
    public void setSupplierFilters(List<Customer> supplierFilters) {
        this.supplierFilters = (supplierFilters == null ? new ArrayList<>() : supplierFilters);
        notifyDataSetChanged();
    }

    public void setStatusFilters(List<String> statusFilters) {
        this.statusFilters = (statusFilters == null ? new ArrayList<>() : statusFilters);
        notifyDataSetChanged();
    }

    public void setReferenceFilters(List<String> referenceFilters) {
        this.referenceFilters = (referenceFilters == null ? new ArrayList<>() : referenceFilters);
        notifyDataSetChanged();
    }

    /**
     * Either bound may be zero to leave that side open, which decides whether applyFilter takes
     * the both-bounds, from-only or to-only branch.
     */
    public void setDateRange(long dateFrom, long dateTo) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        notifyDataSetChanged();
    }

    /**
     * Clears any active filtering, because both the full and the shown list become the new list;
     * selectedOrders is kept, so rows whose record IDs are still selected show as checked.
     */
    public void replaceOrders(List<PurchaseOrder> orders) {
        assignOrders(orders);
        notifyDataSetChanged();
    }

    public void setListener(PurchaseOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a failure Result, and adds nothing, for record IDs of zero or below and for IDs
     * already selected; the order is added only on success.
     */
    public Result addSelected(PurchaseOrder order) {

        long id = order.getRecordId();

        if (id > 0) {
            if (indexOfSelected(id) >= 0)
                return Result.failure(String.format("Document '%s' already added", id));
            selectedOrders.add(order);
        }

        else {
            return Result.failure("Invalid document ID");
        }

        return Result.success();
    }

    /**
     * Calls addSelected on each order in turn, so the results line up index by index with the
     * input; a duplicate within the input fails at its second position.
     */
    public List<Result> addAllSelected(List<PurchaseOrder> orders) {

        List<Result> results = new ArrayList<>();

        for (PurchaseOrder order : orders) {
            results.add(addSelected(order));
        }

        return results;
    }

    /**
     * Fails for IDs of zero or below and for IDs not currently selected; otherwise it removes
     * through List.remove(Object), which matches by equals rather than by record ID.
     */
    public Result removeSelected(PurchaseOrder order) {

        long id = order.getRecordId();

        if (id > 0) {
            if (indexOfSelected(id) < 0)
                return Result.failure(String.format("Document '%s' already added", id));
            selectedOrders.remove(order);
        }

        else {
            return Result.failure("Invalid document ID");
        }

        return Result.success();
    }

    /**
     * Produces one Result per input order, in input order.
     */
    public List<Result> removeAllSelected(List<PurchaseOrder> orders) {

        List<Result> results = new ArrayList<>();

        for (PurchaseOrder order : orders) {
            results.add(removeSelected(order));
        }

        return results;
    }

    /**
     * Linear scan that returns the position of the first selected order with this record ID, or -1
     * when there is none.
     */
    public int indexOfSelected(long orderId) {

        for (int i = 0; i < selectedOrders.size(); i++) {

            PurchaseOrder curr = selectedOrders.get(i);

            if (curr.getRecordId() == orderId) {
                return i;
            }
        }

        return -1;
    }

    /**
     * With no filter set and a null or blank query, the shown list goes back to allOrders itself;
     * otherwise a new list keeps the orders that pass every active filter, where filters combine
     * with AND and the entries within one filter combine with OR.
     */
    public void applyFilter(String query) {

        List<PurchaseOrder> orders = new ArrayList<>();

        if (statusFilters.size() > 0 ||
                supplierFilters.size() > 0 ||
                referenceFilters.size() > 0 ||
                (dateFrom > 0 || dateTo > 0) ||
                (query != null && query.trim().length() > 0)) {

            for (PurchaseOrder order : allOrders) {

                // A flag starts true when its filter is inactive, so an inactive filter never
                // excludes an order; byDate is settled instead by the date branches below, whose
                // final else sets it true.
                boolean status = (statusFilters.size() <= 0);
                boolean supplier = (supplierFilters.size() <= 0);
                boolean reference = (referenceFilters.size() <= 0);
                boolean byDate = false;
                boolean byQuery = (query == null || query.trim().length() <= 0);

                // handle status filter
                if (statusFilters.size() > 0) {
                    for (String filter : statusFilters) {
                        // Compares each filter string with the status's toString, ignoring case; a
                        // null status throws here.
                        if (filter.equalsIgnoreCase(order.getStatus().toString())) {
                            status = true;
                            break;
                        }
                    }
                }

                // handle supplier filter
                if (supplierFilters.size() > 0) {
                    for (Customer filter : supplierFilters) {
                        // Compares the order's vendor code with each filter customer's first name,
                        // ignoring case; an order with an empty vendor code never matches.
                        if (!TextUtils.isEmpty(order.getVendorCode()) && order.getVendorCode().toLowerCase().equalsIgnoreCase(filter.getFirstName().toLowerCase())) {
                            supplier = true;
                            break;
                        }
                    }
                }

                // handle reference filter
                if (referenceFilters.size() > 0) {
                    for (String filter : referenceFilters) {
                        // Requires an exact case-insensitive match on the reference PO number; an
                        // order with an empty reference never matches.
                        if (!TextUtils.isEmpty(order.getReferencePONo()) && order.getReferencePONo().toLowerCase().equalsIgnoreCase(filter.toLowerCase())) {
                            reference = true;
                            break;
                        }
                    }
                }

                // handle date filter
                if (dateFrom > 0 && dateTo > 0) {
                    // With both bounds set, the range is inclusive at each end: from 1000 and to
                    // 2000 keep arrival times 1000 through 2000. An order with no expected arrival
                    // date fails any active date bound.
                    if (order.getExpectedDateOfArrival() != null) {
                        long date = order.getExpectedDateOfArrival().getTime();
                        byDate = (date >= dateFrom && date <= dateTo);
                    }
                }

                else if (dateFrom > 0) {
                    // Only the lower bound is set, so the order is kept when it arrives at or
                    // after dateFrom.
                    byDate = (order.getExpectedDateOfArrival() != null && order.getExpectedDateOfArrival().getTime() >= dateFrom);
                }

                else if (dateTo > 0) {
                    byDate = (order.getExpectedDateOfArrival() != null && order.getExpectedDateOfArrival().getTime() <= dateTo);
                }

                else {
                    byDate = true;
                }

                // The query is a substring test on the decimal record ID, so "12" matches IDs 12,
                // 312 and 1205. IDs of zero or below never match, and the query is not trimmed
                // here, so spaces around it stop a match.
                if (query != null && query.trim().length() > 0) {
                    if (order.getRecordId() > 0 && String.valueOf(order.getRecordId()).toLowerCase().contains(query.toLowerCase())) {
                        byQuery = true;
                    }
                }

                // finally match all
                if (byQuery && status && supplier && reference && byDate) {
                    orders.add(order);
                }
            }

            // Assigns a new list so allOrders stays untouched and the filter can be applied again
            // with other settings.
            this.visibleOrders = orders;
            notifyDataSetChanged();
            return;
        }

        this.visibleOrders = allOrders;
        notifyDataSetChanged();
    }

    @Override
    public PurchaseOrderViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The row is inflated without attaching it to the parent, and the holder wires its
        // listeners once here rather than on every bind.
        View background = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.purchaseOrderItem, parent, false);
        return new PurchaseOrderViewHolder(background);
    }

    @Override
    public int getItemCount() {
        return (visibleOrders == null ? 0 : visibleOrders.size());
    }

    @Override
    public void onBindViewHolder(PurchaseOrderViewHolder holder, int index) {
        holder.bind(visibleOrders.get(index));
    }

    /**
     * Holds one row's views and the order bound to it; the holder is both the click and the
     * checkbox listener, and it reads the adapter's selectedOrders and listener fields.
     */
    class PurchaseOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private PurchaseOrder order;
        private CheckBox selectBox;
        private TextView orderNumberText;
        private TextView typeText;
        private TextView orderDateText;
        private TextView referenceText;
        private TextView supplierText;
        private TextView statusText;
        private View noteContainer;
        private TextView noteText;
        private View expectedContainer;
        private TextView expectedDateText;

        public PurchaseOrderViewHolder(View background) {
            super(background);

            selectBox = background.findViewById(ResourceIds.selectBox);
            orderNumberText = background.findViewById(ResourceIds.documentNumber);
            typeText = background.findViewById(ResourceIds.documentType);
            orderDateText = background.findViewById(ResourceIds.documentDate);
            referenceText = background.findViewById(ResourceIds.vendorName);
            supplierText = background.findViewById(ResourceIds.vendorCode);
            statusText = background.findViewById(ResourceIds.documentStatus);
            noteContainer = background.findViewById(ResourceIds.noteContainer);
            noteText = background.findViewById(ResourceIds.noteText);
            expectedContainer = background.findViewById(ResourceIds.expectedDateContainer);
            expectedDateText = background.findViewById(ResourceIds.expectedDate);

            selectBox.setOnCheckedChangeListener(this);
            background.setOnClickListener(this);
        }

        /**
         * The change listener is detached while the box is set from here, so binding never raises
         * the listener or a toast.
         */
        public void bind(PurchaseOrder order) {

            this.order = order;

            boolean selected = false;

            // Membership is tested by record ID, so a different object for the same order still
            // shows as checked.
            if (selectedOrders.size() > 0) {
                for (PurchaseOrder selectedOrder : selectedOrders) {
                    if (selectedOrder.getRecordId() == order.getRecordId()) {
                        selected = true;
                        break;
                    }
                }
            }

            selectBox.setOnCheckedChangeListener(null);

            if (selected) {
                selectBox.setChecked(true);
            }

            else {
                selectBox.setChecked(false);
            }

            selectBox.setOnCheckedChangeListener(this);

            // Enabled state and alpha are reset before the status check because a recycled holder
            // may still carry the disabled look of a previous order.
            selectBox.setEnabled(true);
            selectBox.setAlpha(1.0f);

            // Only PARTIALLY_RECEIVED and CONFIRMED orders keep an enabled box; every other
            // status, including null, gets a dimmed, disabled one.
            if (PurchaseOrder.PurchaseOrderStatus.PARTIALLY_RECEIVED != order.getStatus()) {
                if (PurchaseOrder.PurchaseOrderStatus.CONFIRMED != order.getStatus()) {
                    selectBox.setEnabled(false);
                    selectBox.setAlpha(0.3f);
                }
            }

            // A record ID of zero shows a dash; any other ID shows as, for example, "# 42".
            orderNumberText.setText(order.getRecordId() == 0 ? " - " : String.format("# %s", order.getRecordId()));
            typeText.setText("Purchase Order");
            orderDateText.setText(order.getIssueDate() == null ? " - " : DateUtils.formatSimpleDate(order.getIssueDate()));
            referenceText.setText(TextUtils.isEmpty(order.getVendorName()) ? " - " : order.getVendorName());
            supplierText.setText(TextUtils.isEmpty(order.getVendorCode()) ? " - " : order.getVendorCode());
            // Statuses other than the five listed, including null, show an empty label.
            statusText.setText(
                    PurchaseOrder.PurchaseOrderStatus.CANCELLED == order.getStatus() ? "CANCELLED" :
                            PurchaseOrder.PurchaseOrderStatus.CONFIRMED == order.getStatus() ? "CONFIRMED" :
                                    PurchaseOrder.PurchaseOrderStatus.COMPLETED == order.getStatus() ? "COMPLETED" :
                                            PurchaseOrder.PurchaseOrderStatus.SAVED == order.getStatus() ? "SAVED" :
                                                    PurchaseOrder.PurchaseOrderStatus.PARTIALLY_RECEIVED == order.getStatus() ? "PARTIALLY RECEIVED" : "");

            // The reference PO number fills the note area, which is hidden when the number is
            // empty; the text is still set in that case, so a recycled row never shows an old
            // value.
            noteContainer.setVisibility(TextUtils.isEmpty(order.getReferencePONo()) ? View.GONE : View.VISIBLE);
            noteText.setText(TextUtils.isEmpty(order.getReferencePONo()) ? " " : order.getReferencePONo());

            // The expected-date area is hidden when there is no arrival date, and its text is
            // reset for the same recycling reason.
            expectedContainer.setVisibility(order.getExpectedDateOfArrival() == null ? View.GONE : View.VISIBLE);
            expectedDateText.setText(order.getExpectedDateOfArrival() == null ? " " : DateUtils.formatSimpleDate(order.getExpectedDateOfArrival()));
        }

        /**
         * Runs for both checking and unchecking. Either failing check shows a toast, forces the
         * box off and returns without telling the listener.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // only confirmed or partially received orders can be received
            if (PurchaseOrder.PurchaseOrderStatus.CONFIRMED != order.getStatus() && PurchaseOrder.PurchaseOrderStatus.PARTIALLY_RECEIVED != order.getStatus()) {
                Toast.makeText(
                        itemView.getContext(),
                        String.format("Cannot receive a purchase order with '%s' status.", order.getStatus().toString()),
                        Toast.LENGTH_LONG
                ).show();
                selectBox.setChecked(false);
                return;
            }

            // check expiry date with current date
            if (order.getPoExpiryDate() != null && order.getPoExpiryDate().compareTo(DateUtils.truncateToDay(new Date())) < 0) {
                // The expiry date is compared with DateUtils.truncateToDay of the current time,
                // and only expiry dates earlier than that value are rejected.
                Toast.makeText(
                        itemView.getContext(),
                        itemView.getContext().getString(Strings.purchaseOrderExpired, DateUtils.formatSimpleDate(order.getPoExpiryDate())),
                        Toast.LENGTH_LONG
                ).show();
                selectBox.setChecked(false);
                return;
            }

            // Nothing here changes selectedOrders; the checked state shown after a rebind comes
            // only from addSelected and removeSelected.
            if (listener != null) {
                listener.onOrderChecked(order, isChecked);
            }
        }

        @Override
        public void onClick(View view) {
            // A tap on the row opens the order whatever its status or selection.
            if (listener != null) {
                listener.onOrderOpened(order);
            }
        }
    }
}
