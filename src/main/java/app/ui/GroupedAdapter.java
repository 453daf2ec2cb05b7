/*
 * Shows sales records grouped by outlet in one RecyclerView list. The groups are flattened into
 * rows, where each outlet name is a String header followed by that outlet's SalesRecord objects.
 * getItemViewType tells the two apart by type, and the returned layout ID doubles as the view type
 * that onCreateViewHolder inflates. groups keeps the full data, so filterByDate always filters
 * from it, and updateGroups replaces it and drops any filter.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.invoice.InvoiceIntents;

import com.obtevia.xilnex.api.logic.v2.model.OutletSales;
import com.obtevia.xilnex.api.logic.v2.model.SalesRecord;

import g9.DateUtils;
import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import res.ids.LayoutIds;
import res.ids.ViewIds;

/**
 * Adapter for displaying a list of sales transactions
 */
public class GroupedAdapter extends RecyclerView.Adapter {


    /**
     * View holder to show a Transaction item
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SalesRecord item;

        private TextView idText;
        private TextView dateText;
        private TextView firstValueText;
        private TextView secondValueText;
        private TextView thirdValueText;



        /**
         * Constructs a new view holder
         *
         * @param itemView a view to hold
         */
        private TransactionViewHolder(View itemView) {
            super(itemView);
            idText = itemView.findViewById(ViewIds.salesIdText);
            dateText = itemView.findViewById(ViewIds.salesDateText);
            firstValueText = itemView.findViewById(ViewIds.amountText);
            secondValueText = itemView.findViewById(ViewIds.paidAmountText);
            thirdValueText = itemView.findViewById(ViewIds.balanceAmountText);

            itemView.setOnClickListener(this);

        }

        /**
         * Binds data from an item
         *
         * @param data item
         */
        public void bind(SalesRecord data) {
            this.item = data;
            if (data != null) {

                // A sales ID of 0 shows as "#-", while ID 42 shows as "#42".
                idText.setText(String.format("#%s", data.getSalesId() == 0 ? "-" : data.getSalesId()));

                dateText.setText(data.getSalesDateValue() != null ? DateUtils.formatSimpleDate(data.getSalesDateValue()) : "-");

                // Row 1.
                firstValueText.setText(
                        NumberFormatter.format(data.getAmount()));


                // Row 2.
                secondValueText.setText(
                        NumberFormatter.format(data.getPaidAmount())

                );


                // Row 3.
                thirdValueText.setText(
                        NumberFormatter.format(data.getBalanceAmount())
                );


            } else {
                // A null record shows " - " in every field, and the stored null item makes onClick
                // ignore taps on this row.
                idText.setText(" - ");
                dateText.setText(" - ");
                firstValueText.setText(" - ");
                secondValueText.setText(" - ");
                thirdValueText.setText(" - ");
            }


        }


        /**
         * Invoked when user taps on item view
         *
         * @param v item view
         */
        @Override
        public void onClick(View v) {
            if (item != null) {
                InvoiceIntents.startViewInvoice(v.getContext(), item.getSalesId());
            }

        }
    }

    /**
     * View holder to show a group header
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;



        /**
         * Constructs a new view holder
         *
         * @param itemView a view to hold
         */
        HeaderViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ViewIds.headerTitle);
        }

        /**
         * Binds data from an item
         *
         * @param title item
         */
        void bind(String title) {

            // Null and empty titles both display as an empty header.
            titleText.setText(TextUtils.isEmpty(title) ? "" : title);

        }

    }

    private List<OutletSales> groups;

    /**
     * The flattened list the adapter displays, and the list that positions index into. For
     * example, groups A{r1, r2} and B{r3} become [A, r1, r2, B, r3].
     */
    private List<Object> rows;

    /**
     * Constructs a new adapter
     *
     */
    public GroupedAdapter(List<OutletSales> groups) {
        setGroups(groups);
    }

    private void setGroups(List<OutletSales> groups) {
        // rows is rebuilt from scratch, and a null list becomes an empty one, so getItemCount
        // returns 0 instead of failing.
        this.rows = new ArrayList<>();
        if (groups == null) {
            groups = new ArrayList<>();
        }
        this.groups = groups;

        for (OutletSales group : groups) {
            this.rows.add(group.getOutlet());
            for (SalesRecord item : group.getSales()) {
                this.rows.add(item);
            }
        }
    }

    public void filterByDate(Date from, Date to, boolean showBalance, boolean showOpenBalance) {
        List<Object> rows = new ArrayList<>();
        List<OutletSales> result = new ArrayList<>();
        for (OutletSales group : groups) {
            OutletSales currSales = new OutletSales();
            List<SalesRecord> currRecords = new ArrayList<>();
            currSales.setOutlet(group.getOutlet());
            for (SalesRecord item : group.getSales()) {
                // With showBalance off, settled records (balance 0) are skipped. With
                // showOpenBalance off, records with a positive balance are skipped. A negative
                // balance passes both checks.
                if (!showBalance && item.getBalanceAmount() == 0) {
                    continue;
                }

                if (!showOpenBalance && item.getBalanceAmount() > 0) {
                    continue;
                }


                // Because && binds tighter than ||, a record is kept when its date is strictly
                // between from and to, or equal to either bound. A record dated exactly at to is
                // kept; one a millisecond later is not.
                if (item.getSalesDateValue().after(from) &&
                        item.getSalesDateValue().before(to) ||
                        item.getSalesDateValue().equals(from) ||
                        item.getSalesDateValue().equals(to)) {
                    currRecords.add(item);
                }
            }
            currSales.setSales(currRecords);
            result.add(currSales);
        }

        // Only groups with at least one remaining record get a header, so an outlet whose records
        // were all filtered out disappears entirely.
        for (OutletSales group : result) {
            if (group.getSales().size() > 0) {
                rows.add(group.getOutlet());
                rows.addAll(group.getSales());
            }
        }
        // Replaces rows only and leaves groups unchanged, so the next filterByDate or updateGroups
        // starts from the full data.
        this.rows = rows;
        notifyDataSetChanged();
    }


    public void updateGroups(List<OutletSales> groups) {
        setGroups(groups);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {

        if (rows.get(position) instanceof String) {
            return LayoutIds.groupHeader;
        }

        return LayoutIds.transactionItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        Object cacheItem = rows.get(position);
        // A header is bound only when both the holder and the row are header types. Every other
        // row is cast to TransactionViewHolder and SalesRecord, which relies on getItemViewType
        // having produced the matching holder for this position.
        if (holder instanceof HeaderViewHolder && cacheItem instanceof String) {
            HeaderViewHolder vh = ((HeaderViewHolder) holder);
            vh.bind((String) cacheItem);
        } else {
            TransactionViewHolder vh = ((TransactionViewHolder) holder);
            vh.bind((SalesRecord) cacheItem);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        // viewType is a layout resource ID, so one value selects both the layout to inflate and
        // the holder class.
        if (LayoutIds.groupHeader == viewType) {
            return new HeaderViewHolder(view);
        }

        return new TransactionViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return rows.size();
    }
}
