/*
 * Lists declaration sessions stored in SalesDocument fields that this adapter reuses. The adapter
 * keeps its own list, which updateItems replaces as a whole before redrawing every row. Each bound
 * row shows the session id and status in the title, the business date and total in the detail
 * line, and reports its document on tap. The listener is read when the row is tapped, so it can be
 * set after rows are bound.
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

import app.sales.SalesDocument;
import g9.DateUtils;

/**
 * Rows of app.declaration.DeclarationListFragment: one declaration session each (its id, business
 * date, status and total declared, as mapping.ProductMapper fills the SalesDocument); a tap reports
 * the declaration to the listener.
 */
public class DeclarationListingAdapter extends RecyclerView.Adapter<DeclarationListingAdapter.ViewHolder> {

    public interface OnDeclarationSelectedListener {
        void onDeclarationSelected(SalesDocument document);
    }

    /**
     * The adapter keeps its own copy of the items, so later changes to the caller's list are not
     * shown until updateItems runs again.
     */
    private final List<SalesDocument> items = new ArrayList<>();
    private OnDeclarationSelectedListener clickListener;

    public void setClickListener(OnDeclarationSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateItems(List<SalesDocument> documents) {
        items.clear();
        // A null list clears the rows instead of failing.
        if (documents != null) {
            items.addAll(documents);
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
        final SalesDocument document = items.get(position);
        // version holds the declaration session id (see mapping.ProductMapper)
        holder.title.setText(holder.itemView.getContext().getString(R.string.sale_declarationRowTitle,
                String.valueOf(document.getVersion())));
        // A null due date is shown as empty text.
        String date = document.getDueDate() != null ? DateUtils.formatDate(document.getDueDate()) : "";
        // A null ship name becomes empty text; handling is passed as it is.
        holder.subtitle.setText(holder.itemView.getContext().getString(R.string.sale_declarationRowDetail,
                date, document.getShipName() != null ? document.getShipName() : "", document.getHandling()));
        // A new listener is set on every bind, replacing the one from the row's previous document,
        // so a recycled row always reports the document it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the row is tapped; when none is set, the tap does
                // nothing.
                if (clickListener != null) {
                    clickListener.onDeclarationSelected(document);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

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
