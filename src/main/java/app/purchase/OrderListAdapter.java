/*
 * Shows declarations as order rows and narrows them with a combined filter: a row stays only if
 * its state matches one of the tags, its end date falls inside the time bounds and its id contains
 * the query text. The full list and the filtered list start out as the same list; filter builds a
 * new filtered list, and updateItems puts the full one back. Tags given to setTags take effect on
 * the next filter call, because setTags only redraws.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import declaration.Declaration;

import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    public interface OnOrderClickListener {
        void onOrderClick(Declaration item);
    }

    private List<Declaration> orders;
    private List<Declaration> filteredOrders;
    private OnOrderClickListener clickListener;
    /**
     * An empty tag list means no state filter.
     */
    private List<String> tags = new ArrayList<>();

    private List<String> codes = new ArrayList<>();

    /**
     * Epoch milliseconds compared with each declaration's end date; 0 or less means no bound on
     * that side.
     */
    private long startTime = 0l;
    private long endTime = 0l;

    public OrderListAdapter() {
        setItems(null);
    }

    private void setItems(List<Declaration> orders) {
        if (orders == null)
            orders = new ArrayList<>();

        this.orders = orders;
        // Both fields point to the same list, so any earlier filter result is dropped.
        this.filteredOrders = orders;
    }

    public void filter(String query){
        List<Declaration> newList = new ArrayList<>();

        // With no tag, code, date or text filter active, the full list is shown as is and the loop
        // is skipped.
        if (tags.size() <= 0 && codes.size() <= 0 && startTime <= 0 && endTime <= 0 &&
                (query == null || query.trim().length() <= 0)) {
                filteredOrders = orders;
                notifyDataSetChanged();
                return;
        }
        for(Declaration item : orders){
            boolean foundTag = false;
            boolean foundDate = false;
            boolean foundCode = false;

            // Tags match the state ignoring case, and one match is enough; for example tag "open"
            // matches state "OPEN".
            if (tags.size() > 0) {
                for (String tag : tags) {
                    if (tag.equalsIgnoreCase(item.getState())) {
                        foundTag = true;
                        break;
                    }
                }
            } else {
                foundTag = true;
            }


            // Both bounds are inclusive, and once any bound is set a declaration without an end
            // date is dropped. For example, start 1000 and end 2000 keep an end date of 2000 ms
            // but not 2001.
            if (startTime > 0 && endTime > 0) {
                if (item.getEndDate() != null) {
                    long targetTime = item.getEndDate().getTime();
                    if (targetTime >= startTime && targetTime <= endTime) {
                        foundDate = true;
                    }
                }
            }
            else if (startTime > 0) {
                foundDate = (item.getEndDate() != null && item.getEndDate().getTime() >= startTime);
            }
            else if (endTime > 0) {
                foundDate = (item.getEndDate() != null && item.getEndDate().getTime() <= endTime);
            } else {
                foundDate = true;
            }

            // The query is trimmed only for the emptiness test; the match lower-cases it untrimmed
            // and looks for it in the decimal id, so "12" keeps id 3120, and ids of 0 or less
            // never match a non-empty query.
            if (query == null || query.trim().length() <= 0) {
                foundCode = true;
            } else {
                if (item.getId() > 0)
                    foundCode = String.valueOf(item.getId()).toLowerCase().contains(query.toLowerCase());

            }

            if(foundCode && foundTag && foundDate){
                newList.add(item);
            }
        }
        // A fresh list each time, so orders itself is never trimmed or reordered.
        filteredOrders = newList;
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.orderRow, parent, false);
        return new OrderViewHolder(root);
    }

    public void updateItems(List<Declaration> items) {
        // Replaces both lists, clearing any applied filter until filter runs again.
        setItems(items);
        notifyDataSetChanged();
    }

    public void setTags(List<String> tags){
        // Only stores the tags and redraws the current filtered list; call filter to apply them.
        this.tags = tags == null ? new ArrayList<>() : tags;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredOrders == null ? 0 : filteredOrders.size();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.bind(filteredOrders.get(position));
    }

    public void setClickListener(OnOrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView endDateView;
        private TextView numberView;
        private TextView regimeView;
        private TextView dateView;
        private TextView stateView;

        private View headerView;

        private View codeContainer;
        private TextView codeView;
        private TextView customsOfficeView;
        private TextView statusView;
        private Declaration order;

        public OrderViewHolder(View itemView) {
            super(itemView);
            this.numberView = itemView.findViewById(ViewIds.orderNumber);
            this.dateView = itemView.findViewById(ViewIds.orderDate);
            this.stateView = itemView.findViewById(ViewIds.state);
            this.codeContainer = itemView.findViewById(ViewIds.codeContainer);
            this.codeView = itemView.findViewById(ViewIds.code);
            this.customsOfficeView = itemView.findViewById(ViewIds.customsOffice);
            this.statusView = itemView.findViewById(ViewIds.status);

            regimeView = itemView.findViewById(ViewIds.regime);
            headerView = itemView.findViewById(ViewIds.header);
            endDateView = itemView.findViewById(ViewIds.endDate);
            itemView.setOnClickListener(this);
        }

        public void bind(Declaration item) {
            this.order = item;
            numberView.setText(String.format("# %s", item.getId()));
            dateView.setText(item.getDate() == null ? " - " : DateUtils.DateFormatter.formatMonthAbbrev(item.getDate()));
            customsOfficeView.setText(item.getCustomsOffice());
            stateView.setText(item.getState());
            // The container is hidden only when the code is null; an empty code still shows it.
            codeContainer.setVisibility(item.getCode() == null ? View.GONE : View.VISIBLE);
            codeView.setText(item.getCode());
            statusView.setText(item.getStatus());
            regimeView.setText(item.getRegime());
            endDateView.setText(item.getEndDate() == null ? "" : String.format("%s", DateUtils.formatSimpleDate(item.getEndDate())));
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onOrderClick(order);
            }
        }
    }
}
