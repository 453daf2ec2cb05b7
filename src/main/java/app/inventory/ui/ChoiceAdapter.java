/*
 * Shows receiving sessions as RecyclerView rows and reports the session behind a tapped row.
 * setItems swaps the backing list and redraws every row. Each holder remembers the session it was
 * last bound to, and its click handler passes that session to the listener given to
 * setOnItemClickListener, if one is set.
 */
package app.inventory.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.ReceivingSession;
import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ChoiceHolder>
{
    private List<ReceivingSession> items;
    private ChoiceClickListener clickListener;

    public ChoiceAdapter(){
        assignItems(null);
    }

    /**
     * A null list becomes an empty one, so getItemCount and binding never see null; a non-null
     * list is stored as given, not copied.
     */
    private void assignItems(List<ReceivingSession> items)
    {
        if(items == null) {
            items = new ArrayList<>();
        }

        this.items = items;
    }

    @NonNull
    @Override
    public ChoiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.item_session_row, parent, false);
        return new ChoiceHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceAdapter.ChoiceHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ReceivingSession> items)
    {
        assignItems(items);
        // notifyDataSetChanged rebinds every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ChoiceClickListener listener)
    {
        clickListener = listener;
    }

    class ChoiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView codeView;
        private TextView qtyView;
        private TextView uomView;
        private TextView nameView;
        private TextView descView;

        private ReceivingSession item;

        /**
         * The fields are wired by view id, not by name: codeView shows the session number,
         * nameView the created time, qtyView the local id, uomView the description and descView
         * the vendor name.
         */
        private ChoiceHolder(@NonNull View itemView) {
            super(itemView);
            codeView = itemView.findViewById(ViewIds.session_number);
            nameView = itemView.findViewById(ViewIds.created_time);
            qtyView = itemView.findViewById(ViewIds.local_id);
            uomView = itemView.findViewById(ViewIds.description_text);
            descView = itemView.findViewById(ViewIds.vendor_name);
            itemView.setOnClickListener(this);
        }

        public void bind(ReceivingSession session)
        {
            this.item = session;
            codeView.setText((session.getSessionNumberValue()));
            nameView.setText(DateUtils.DateFormatter.format(session.getCreatedTime()));
            uomView.setText(session.getDescriptionText());
            // The local id view is hidden unless the id is above zero, e.g. a local id of 0 leaves
            // it gone; its text is still set.
            qtyView.setVisibility(session.getLocalIdValue() > 0? View.VISIBLE : View.GONE);
            qtyView.setText(String.valueOf(session.getLocalIdValue()));
            descView.setText(session.getVendorName());
        }

        @Override
        public void onClick(View view) {
            // With no listener set, a tap does nothing.
            if(clickListener != null) {
                clickListener.onChoiceClick(item);
            }
        }
    }

    public interface ChoiceClickListener {
        void onChoiceClick(ReceivingSession session);
    }
}
