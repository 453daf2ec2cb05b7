/*
 * Lists stock adjustments as rows and passes the tapped adjustment to a listener. The constructor
 * and updateRecords both go through assignRecords, which swaps a null list for an empty one, so
 * binding never sees a null list. The given list is kept by reference rather than copied, so later
 * changes to it show up after the next refresh.
 */
package stock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.StockAdjustment;
import res.IdRes;
import res.LayoutId;
import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SegmentInteractor extends RecyclerView.Adapter<SegmentInteractor.RecordViewHolder> {

    private List<StockAdjustment> records;
    private OnRecordClickListener listener;

    public SegmentInteractor(List<StockAdjustment> records, OnRecordClickListener listener) {
        assignRecords(records);
        setOnRecordClickListener(listener);
    }

    private void assignRecords(List<StockAdjustment> records) {
        this.records = records != null ? records : new ArrayList<>();
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutId.stock_adjustment_row, parent, false);
        return new RecordViewHolder(view);
    }

    public void updateRecords(List<StockAdjustment> records) {
        assignRecords(records);
        // Redraws every row; no per-item change events are sent.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private StockAdjustment record;
        private TextView numberText;
        private TextView dateText;
        private TextView nameText;
        private TextView codeText;
        private TextView remarkText;

        public RecordViewHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(IdRes.number_text);
            dateText = itemView.findViewById(IdRes.date_text);
            nameText = itemView.findViewById(IdRes.title_text);
            codeText = itemView.findViewById(IdRes.status_text);
            remarkText = itemView.findViewById(IdRes.remark_text);

            itemView.setOnClickListener(this);
        }

        private void bind(StockAdjustment record) {
            this.record = record;
            // Shows the version after a hash; for example, version "3" gives "# 3", and a null
            // version prints as "# null" through String.format.
            numberText.setText(String.format("# %s", record.getVersion()));
            // A missing posted date shows " - " in place of a formatted 12-hour time.
            dateText.setText(record.getPostedDate() == null ? " - " : DateUtils.DateFormatter.formatDateTime12h(record.getPostedDate()));
            nameText.setText(record.getTitle());
            codeText.setText(record.getStatus());
            // Only a null prefix hides the remark view, and an empty string keeps it visible with
            // no text. Visibility is set on every bind, so recycled rows do not keep an old state.
            remarkText.setVisibility(record.getPrefix() == null ? View.GONE : View.VISIBLE);
            remarkText.setText(record.getPrefix());
        }

        @Override
        public void onClick(View v) {
            // Ignores taps before a record is bound and taps made when no listener is set.
            if (record != null) {
                if (listener != null) {
                    listener.onRecordClick(record);
                }
            }
        }
    }

    public interface OnRecordClickListener {
        void onRecordClick(StockAdjustment record);
    }
}
