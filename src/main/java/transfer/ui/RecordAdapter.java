/*
 * Lists transfer-check sessions from a Realm list, one row per session, and reports row clicks to
 * a listener. updateRecords swaps the whole list and redraws every row; individual changes are not
 * tracked. Each row shows the session's remark, its date or a dash, its reference and a fixed
 * status text.
 */
package transfer.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer3.TransferItemCheckSession;

import g9.DateUtils;

import io.realm.RealmList;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    private RealmList<TransferItemCheckSession> records;
    private OnRecordClickListener recordClickListener;

    public RecordAdapter(RealmList<TransferItemCheckSession> records, OnRecordClickListener listener) {

        setRecords(records);
        setOnRecordClickListener(listener);
    }

    /**
     * Replaces null with an empty unmanaged RealmList, so records is never null after construction
     * and binding and counting need no null handling.
     */
    private void setRecords(RealmList<TransferItemCheckSession> records) {
        this.records = records == null ? new RealmList<>() : records;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(resources.Layout.transferRecordRow, parent, false);
        return new RecordViewHolder(view);
    }

    /**
     * Whole-list refresh: notifyDataSetChanged rebinds every visible row, even if only one session
     * changed.
     */
    public void updateRecords(RealmList<TransferItemCheckSession> logs) {
        setRecords(logs);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecordViewHolder holder, final int position) {
        holder.bind(records.get(position));
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.recordClickListener = listener;
    }

    @Override
    public int getItemCount() {

        return records == null ? 0 : records.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleText;
        private TextView subtitleText;
        private TextView detailText;
        private TextView statusText;

        private TransferItemCheckSession boundRecord;

        public RecordViewHolder(@NonNull final View itemView) {
            super(itemView);

            titleText = itemView.findViewById(resources.Id.titleText);
            subtitleText = itemView.findViewById(resources.Id.dateText);
            detailText = itemView.findViewById(resources.Id.referenceText);
            statusText = itemView.findViewById(resources.Id.statusText);

            itemView.setOnClickListener(this);
        }

        /**
         * Sets all four views on each bind because holders are recycled, and keeps the session so
         * a click reports the record actually shown.
         */
        private void bind(TransferItemCheckSession record) {
            boundRecord = record;
            titleText.setText(record.getRemark());

            // A missing session date shows " - "; otherwise the date is formatted in 12-hour time.
            final String timestamp = record.getSessionDate() == null ? " - "
                    : DateUtils.DateFormatter.formatDateTime12h(record.getSessionDate());
            subtitleText.setText(timestamp);
            detailText.setText(record.getReference());
            // The status is the same string resource for every record, whatever the session's
            // state.
            statusText.setText(resources.Strings.recordStatus);
        }

        @Override
        public void onClick(final View v) {
            // Ignores clicks that arrive before the first bind or while no listener is set.
            if (boundRecord != null && recordClickListener != null) {
                recordClickListener.onRecordClick(boundRecord);
            }
        }
    }

    public interface OnRecordClickListener {
        void onRecordClick(TransferItemCheckSession record);
    }
}
