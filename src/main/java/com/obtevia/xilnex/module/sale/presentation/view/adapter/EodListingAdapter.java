/*
 * Keeps its own copy of the logs passed to updateItems and binds each one into the shared sale
 * listing row layout, with two text lines per row. The click listener is read when a row is
 * tapped, not when it is bound, so it may be set or replaced at any time. With no listener set,
 * taps do nothing.
 */
package com.obtevia.xilnex.module.sale.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.xilnex.mobility.R;

import java.util.ArrayList;
import java.util.List;

import app.sales.Journey;
import g9.DateUtils;

/**
 * Rows of app.declaration.EodListingFragment: one end-of-day log each (its id, business date,
 * cashier drawer and who closed it, as mapping.CatalogMapper fills the Journey); a tap reports the
 * log to the listener.
 */
public class EodListingAdapter extends RecyclerView.Adapter<EodListingAdapter.ViewHolder> {

    public interface OnEodClickListener {
        void onEodClicked(Journey eod);
    }

    private final List<Journey> items = new ArrayList<>();
    private OnEodClickListener clickListener;

    public void setClickListener(OnEodClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the whole list, and null clears it. The entries are copied, so later changes to the
     * caller's list do not show until the next call. Every row is then redrawn.
     */
    public void updateItems(List<Journey> eods) {
        items.clear();
        if (eods != null) {
            items.addAll(eods);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_listing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Journey eod = items.get(position);
        holder.title.setText(holder.itemView.getContext().getString(R.string.sale_eodRowTitle,
                String.valueOf(eod.getSerial())));
        // A missing date, name or contact is shown as an empty string, so the format string still
        // gets all three arguments.
        String date = eod.getCreatedDate() != null ? DateUtils.formatDate(eod.getCreatedDate()) : "";
        holder.subtitle.setText(holder.itemView.getContext().getString(R.string.sale_eodRowDetail,
                date, eod.getName() != null ? eod.getName() : "", eod.getContact() != null ? eod.getContact() : ""));
        // This is set again on every bind because rows are recycled, so the captured eod is always
        // the log now shown at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onEodClicked(eod);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the title and detail views once per row view, so they are not looked up again on
     * every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.vSaleRowTitle);
            subtitle = itemView.findViewById(R.id.vSaleRowDetail);
        }
    }
}
