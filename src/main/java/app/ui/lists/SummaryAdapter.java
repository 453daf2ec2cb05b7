/*
 * Lists bulk transfer sessions as summary rows showing a sequence alias and start date, with no
 * filter. updateItems swaps in the list and redraws, and a row click passes its session to the
 * registered listener.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import g9.DateUtils;

import bulktransfer.BulkTransferSession;

import java.util.ArrayList;
import java.util.List;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder> {

    private List<BulkTransferSession> items;

    private OnSummaryClickListener listener;

    public SummaryAdapter() {
        setItems(null);
    }

    /**
     * Null becomes an empty list, so getItemCount can call size without a null check.
     */
    private void setItems(List<BulkTransferSession> summaries) {
        if (summaries == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = summaries;
        }
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_transfer_summary, parent, false);
        return new SummaryViewHolder(view);
    }

    public void updateItems(List<BulkTransferSession> summaries) {
        // Every row is redrawn because the old list is replaced as a whole.
        setItems(summaries);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setListener(OnSummaryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView numberView;

        private TextView priceView;

        private BulkTransferSession item;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            numberView = itemView.findViewById(R.id.number_text);
            // priceView is bound to date_text and shows the session start date.
            priceView = itemView.findViewById(R.id.date_text);

            // The method label is the same for every row, so it is set once here rather than in
            // bind.
            TextView methodView = itemView.findViewById(R.id.method_text);
            String method = itemView.getContext().getString(R.string.transfer_method);
            methodView.setText(method);
        }

        public void bind(BulkTransferSession item) {
            this.item = item;

            // A null alias shows a dash; alias 12 shows as # 12.
            numberView.setText(item.getSeqAlias() == null ? "-" : String.format("# %s", item.getSeqAlias()));
            // A null start date shows a spaced dash; otherwise formatMonthAbbrev formats it.
            priceView.setText(item.getStartDateAlias() == null ? " - " : DateUtils.DateFormatter.formatMonthAbbrev(item.getStartDateAlias()));
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until setListener is called.
            if (listener != null) {
                listener.onSummarySelected(item);
            }
        }
    }

    public interface OnSummaryClickListener {
        void onSummarySelected(BulkTransferSession summary);
    }
}
