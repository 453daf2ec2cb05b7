/*
 * Shows declarations in a RecyclerView, one row each with its number, date, customs office, state,
 * status and ETA, and reports the declaration of a tapped row to the listener. The list is held by
 * reference and replaced whole through updateItems, which redraws every row.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import declaration.Declaration;

import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailAdapter extends RecyclerView.Adapter<ItemDetailAdapter.ItemDetailHolder>  {

    public interface OnItemSelectedListener{
        void onItemSelected(Declaration item);
    }
    private List<Declaration> declarations;
    private OnItemSelectedListener listener;


    public ItemDetailAdapter(List<Declaration> declarations, OnItemSelectedListener listener) {
        setItems(declarations);
        setListener(listener);
    }

    private void setItems(List<Declaration> declarations) {
        // A null list becomes an empty one, so binding and counting always have a list to work on.
        this.declarations = declarations == null ? new ArrayList<>() : declarations;
    }

    @NonNull
    @Override
    public ItemDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemDetailRow, parent, false);
        return new ItemDetailHolder(root);
    }

    public void updateItems(List<Declaration> declarations) {
        setItems(declarations);
        // notifyDataSetChanged rebinds every visible row rather than only the changed ones.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDetailHolder holder, int position) {
        holder.bind(declarations.get(position));
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return declarations == null ? 0 : declarations.size();
    }

    class ItemDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView stateView;
        private TextView numberView;
        private TextView customsOfficeView;
        private TextView statusView;
        private TextView dateView;

        private Declaration declaration;
        private TextView etaView;

        public ItemDetailHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is the click target, handled by onClick below.
            itemView.setOnClickListener(this);
            this.numberView = itemView.findViewById(ViewIds.detailNumber);
            this.dateView = itemView.findViewById(ViewIds.detailDate);
            this.customsOfficeView = itemView.findViewById(ViewIds.detailCustomsOffice);
            this.stateView = itemView.findViewById(ViewIds.state);
            this.statusView = itemView.findViewById(ViewIds.status);
            this.etaView = itemView.findViewById(ViewIds.detailEta);
        }

        private void bind(Declaration item) {
            // Holders are reused across positions, so the bound declaration is kept here for the
            // click to report the row currently shown.
            this.declaration = item;

            numberView.setText(String.format("# %s", item.getId()));
            // A missing date shows " - ", while a missing end date below leaves the ETA text empty
            // instead of showing "ETA: " with no date.
            dateView.setText(item.getDate() == null ? " - " : DateUtils.DateFormatter.formatMonthAbbrev(item.getDate()));
            customsOfficeView.setText(item.getCustomsOffice());
            stateView.setText(item.getState());
            statusView.setText(item.getStatus());
            etaView.setText(item.getEndDate() == null ? "" : String.format("ETA: %s", DateUtils.formatSimpleDate(item.getEndDate())));
        }

        @Override
        public void onClick(View v) {
            // Clicks before the first bind or while no listener is set are ignored.
            if (declaration != null && listener != null) {
                listener.onItemSelected(declaration);
            }
        }
    }
}
