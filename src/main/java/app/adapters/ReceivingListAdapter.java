/*
 * Lists receiving documents in a RecyclerView using the shared document row layout. updateEntities
 * replaces the list and refreshes the view. Each holder's bind formats the reference, source
 * label, date, supplier, location, quantity and status, colors the status by its code, and keeps
 * the document so a tap can pass it to the listener.
 */
package app.adapters;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.receiving2.FeedItem;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.res.AttrRes;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.settings.SessionManager;
import g9.DateUtils;
import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class ReceivingListAdapter extends RecyclerView.Adapter<ReceivingListAdapter.ReceivingViewHolder> {
    public interface ReceivingEntityListener {
        void onEntityClick(ReceivingDocument entity);
    }

    /**
     * Never null, because setEntities substitutes an empty list; a non-null argument is stored
     * itself, not copied.
     */
    private List<ReceivingDocument> entities;
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private ReceivingEntityListener listener;

    public ReceivingListAdapter() {
        this.setEntities(null);
    }

    private void setEntities(List<ReceivingDocument> entityItems) {
        this.entities = entityItems == null ? new ArrayList<>() : entityItems;
    }

    @NonNull
    @Override
    public ReceivingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.documentRow, parent, false);
        return new ReceivingViewHolder(view);
    }

    /**
     * Replaces the list and triggers a full data-set refresh; no per-row changes are computed.
     */
    public void updateEntities(List<ReceivingDocument> entityItems) {
        this.setEntities(entityItems);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ReceivingViewHolder holder, int position) {
        holder.bind(entities.get(position));
    }

    public void setListener(ReceivingEntityListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    class ReceivingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        private ReceivingDocument entity;
        private TextView referenceText;
        private TextView dateText;
        private TextView supplierText;
        private TextView locationText;
        private TextView quantityText;
        private TextView statusText;
        private TextView descriptionText;
        private int completedColor;
        private int cancelledColor;
        private int defaultColor;

        /**
         * Resolves the three status colors once per holder, so binds only look them up.
         */
        public ReceivingViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            referenceText = itemView.findViewById(ResourceIds.referenceNumber);
            dateText = itemView.findViewById(ResourceIds.documentDate);
            supplierText = itemView.findViewById(ResourceIds.supplierName);
            locationText = itemView.findViewById(ResourceIds.locationName);
            quantityText = itemView.findViewById(ResourceIds.totalQuantity);
            statusText = itemView.findViewById(ResourceIds.statusLabel);
            descriptionText = itemView.findViewById(ResourceIds.description);

            // Indices 0–2 follow the attribute array order: completed, cancelled, default. Each
            // falls back to its color resource, and the array is recycled after reading.
            TypedValue typedValue = new TypedValue();
            TypedArray arr = itemView.getContext()
                    .obtainStyledAttributes(typedValue.data,
                            new int[]{AttrRes.completedColor, AttrRes.cancelledColor, AttrRes.defaultColor});
            completedColor = arr.getColor(0,
                    ContextCompat.getColor(itemView.getContext(), ColorRes.statusCompleted));
            cancelledColor = arr.getColor(1,
                    ContextCompat.getColor(itemView.getContext(), ColorRes.statusCancelled));
            defaultColor = arr.getColor(2,
                    ContextCompat.getColor(itemView.getContext(), ColorRes.statusDefault));
            arr.recycle();
        }

        public void bind(ReceivingDocument entity) {
            this.entity = entity;

            // A missing reference shows "-". A missing date, supplier or location shows " - ", and
            // TextUtils.isEmpty makes an empty supplier or location count as missing.
            this.referenceText.setText(entity.getReferenceNumber() == null ? "-" : String.format("# %s", entity.getReferenceNumber()));
            this.descriptionText.setText(ReceivingDocument.getSourceLabel(entity.getSource()));
            this.dateText.setText(entity.getDate() == null ?
                    " - " : DateUtils.DateFormatter.formatMonthAbbrev(entity.getDate()));
            this.supplierText.setText(TextUtils.isEmpty(entity.getSupplierName()) ? " - " : entity.getSupplierName());
            this.locationText.setText(TextUtils.isEmpty(entity.getLocationName()) ? " - " : entity.getLocationName());

            // Decimal places come from the current account's setting, or 0 when it is unset.
            int decimal = SessionManager.getInstance().
                    getCurrentAccount().
                    getSetting("receivingQuantityDecimalPoint", 0).intValue();
            // Fall back to summing the received lines when no total is stored
            double qty = 0;
            // Any positive stored total wins over the lines. Otherwise received line quantities
            // are summed, skipping null items and lines; e.g. a total of 0 with lines of 2.5 and
            // 1.5 gives 4.
            if(entity.getTotalQuantity() > 0) {
                qty = entity.getTotalQuantity();

            } else {
                for(ReceivingItem item : entity.getItems()) {
                    if(item != null) {
                        for(FeedItem line : item.getLines()) {
                            if(line != null) {
                                qty += line.getQuantityReceived();
                            }
                        }
                    }
                }
            }

            this.quantityText.setText(NumberFormatter.format(qty, decimal));

            this.statusText.setText(ReceivingDocument.getStatusLabel(entity.getStatus()));
            // Status 4 takes the cancelled color, status 3 the completed color, and all other
            // values the default color. The color is set on every bind because holders are reused
            // for other rows.
            if(4 == this.entity.getStatus()) {
                this.statusText.setTextColor(cancelledColor);

            } else if(3 == this.entity.getStatus()) {
                this.statusText.setTextColor(completedColor);

            } else {
                this.statusText.setTextColor(defaultColor);
            }
        }

        @Override
        public void onClick(View view) {
            // Passes the document from the most recent bind.
            if(listener != null) {
                listener.onEntityClick(entity);
            }
        }
    }
}
