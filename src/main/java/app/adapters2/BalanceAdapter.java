/*
 * Shows per-item stock balances for a RecyclerView, built by RowFactory from stock records and
 * their items. setRows loads the rows and sorts them by the current mode, and setMode re-sorts
 * both the full and the shown list. The Filter copies allRows under its lock on the worker thread
 * and publishes the matches to shownRows, which rows bind from. Because the copy comes from the
 * sorted list, filtered rows keep the sort order. A tap on a row hands its Row to the click
 * listener.
 */
package app.adapters2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ProductPricing;
import app.data.StockItem2;
import app.settings.UserProfile;

import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stock balance rows of one outlet: item name, code and the on-hand, restricted and available
 * quantities. The mode sorts the rows: 0 by name A-Z, 1 by name Z-A, 2 by on-hand quantity
 * ascending, 3 by on-hand quantity descending. The filter keeps rows whose name or code contains
 * the query.
 */
public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.RowViewHolder> implements Filterable {

    /** One balance row, built from a stock record and its item. */
    public static class Row {
        /**
         * All fields are final; changing a value means building a new Row.
         */
        private final long itemId;
        private final String name;
        private final String code;
        private final double onHand;
        private final double restricted;
        private final double available;

        public Row(long itemId, String name, String code, double onHand, double restricted, double available) {
            this.itemId = itemId;
            this.name = name;
            this.code = code;
            this.onHand = onHand;
            this.restricted = restricted;
            this.available = available;
        }

        public long getItemId() { return itemId; }

        public String getName() { return name; }

        public String getCode() { return code; }

        public double getOnHand() { return onHand; }

        public double getRestricted() { return restricted; }

        public double getAvailable() { return available; }
    }

    /**
     * Builds rows; the item may be null, in which case the stock record's own name and its barcode
     * (for the item's code) are used.
     */
    public static class RowFactory {
        public Row create(StockItem2 stock, ProductPricing item) {
            // An item name or code that is null or empty falls back to the stock record's name or
            // barcode.
            String name = item != null && !TextUtils.isEmpty(item.getName()) ? item.getName() : stock.getName();
            String code = item != null && !TextUtils.isEmpty(item.getCode()) ? item.getCode() : stock.getBarcode();
            // The id is the stock record's product id, even when an item is given.
            return new Row(stock.getProductId(), name, code, stock.getTotalOnHand(), stock.getTotalRestricted(), stock.getTotalAvailable());
        }
    }

    public interface OnRowClickListener {
        void onRowClick(Row row);
    }

    private final UserProfile session;
    private final List<Row> allRows = new ArrayList<>();
    private final List<Row> shownRows = new ArrayList<>();
    private OnRowClickListener rowClickListener;
    /**
     * Starts at 0, name A-Z.
     */
    private int mode;

    public BalanceAdapter(UserProfile session) {
        this.session = session;
    }

    public void setRowClickListener(OnRowClickListener listener) {
        this.rowClickListener = listener;
    }

    public void setRows(List<Row> rows) {
        // allRows is locked because the filter's worker thread copies it.
        synchronized (allRows) {
            allRows.clear();
            shownRows.clear();
            if (rows != null) {
                allRows.addAll(rows);
                // The shown list goes back to all rows, so a filter text applied before is not
                // applied to the new rows.
                shownRows.addAll(rows);
            }
            sortRows();
        }
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
        sortRows();
        notifyDataSetChanged();
    }

    private void sortRows() {
        Comparator<Row> comparator;
        // Any mode other than 2 or 3, values outside 0-3 included, sorts by name.
        if (mode == 2 || mode == 3) {
            comparator = new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    return Double.compare(a.getOnHand(), b.getOnHand());
                }
            };
        } else {
            comparator = new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    // A null name sorts as the empty string, ahead of every other name in A-Z.
                    String x = a.getName() == null ? "" : a.getName();
                    String y = b.getName() == null ? "" : b.getName();
                    return x.compareToIgnoreCase(y);
                }
            };
        }
        // Descending modes reverse the ascending comparator. Example: on-hand 5, 2, 9 becomes 2,
        // 5, 9 in mode 2 and 9, 5, 2 in mode 3.
        if (mode == 1 || mode == 3) {
            comparator = Collections.reverseOrder(comparator);
        }
        synchronized (allRows) {
            Collections.sort(allRows, comparator);
        }
        // The shown subset is sorted too, so a mode change keeps the current filter.
        Collections.sort(shownRows, comparator);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(BalanceIds.rowLayout, parent, false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        holder.bind(shownRows.get(position));
    }

    @Override
    public int getItemCount() {
        return shownRows.size();
    }

    private Filter rowFilter;

    @Override
    public Filter getFilter() {
        if (rowFilter == null) rowFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or blank query keeps every row; lowercasing uses the device locale.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                List<Row> matches = new ArrayList<>();
                List<Row> source;
                synchronized (allRows) {
                    // Copied under the lock so setRows or sortRows cannot change the list while it
                    // is read.
                    source = new ArrayList<>(allRows);
                }
                for (Row row : source) {
                    if (query.isEmpty() || contains(row.getName(), query) || contains(row.getCode(), query)) {
                        matches.add(row);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shownRows.clear();
                if (results.values != null) {
                    // The matches keep the order allRows had when it was copied.
                    shownRows.addAll((List<Row>) results.values);
                }
                notifyDataSetChanged();
            }
        };
        return rowFilter;
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }

    class RowViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView codeText;
        private final TextView onHandText;
        private final TextView availableText;
        /**
         * Set by bind; the click listener reads it, so a recycled holder reports the row it now
         * shows and a tap before any bind is ignored.
         */
        private Row row;

        RowViewHolder(View view) {
            super(view);
            nameText = view.findViewById(BalanceIds.nameText);
            codeText = view.findViewById(BalanceIds.codeText);
            onHandText = view.findViewById(BalanceIds.onHandText);
            availableText = view.findViewById(BalanceIds.availableText);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rowClickListener != null && row != null) {
                        rowClickListener.onRowClick(row);
                    }
                }
            });
        }

        void bind(Row row) {
            this.row = row;
            nameText.setText(row.getName());
            codeText.setText(row.getCode());
            onHandText.setText(NumberFormatter.format(row.getOnHand()));
            // The restricted quantity is carried in Row but not shown.
            availableText.setText(NumberFormatter.format(row.getAvailable()));
        }
    }
}
