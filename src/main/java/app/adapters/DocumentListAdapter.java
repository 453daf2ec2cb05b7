/*
 * Shows receiving documents and bulk transfer sessions in one RecyclerView list, every row built
 * from the same row layout. The two lists are treated as one sequence: positions below the
 * receiving count address the receiving list, and later positions address the session list, offset
 * by that count. getItemViewType picks the holder kind for a position and onCreateViewHolder
 * builds it. The matching holder's bind then fills the row and keeps the bound object, so a tap
 * can pass it to the listener. After the adapter is shown, lists should be replaced through
 * updateItems so the view is told to redraw.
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

import bulktransfer.BulkTransferItem;
import bulktransfer.BulkTransferSession;

import java.util.ArrayList;
import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback for row taps: onEntityClick receives the tapped receiving document and
     * onDocumentClick the tapped bulk transfer session.
     */
    public interface DocumentListListener {
        void onEntityClick(ReceivingDocument entity);
        void onDocumentClick(BulkTransferSession document);
    }

    /**
     * Both list fields hold the caller's list objects themselves, not copies. They are never null
     * after construction, because setItems substitutes empty lists.
     */
    private List<ReceivingDocument> entities;
    private List<BulkTransferSession> documents;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private final int entityViewType = 0;
    private final int documentViewType = 1;
    /**
     * Null until setListener is called; both holders skip the callback while it is null.
     */
    private DocumentListListener listener;

    public DocumentListAdapter() {
        this.setItems(null, null);
    }

    /**
     * Replaces the lists without notifying the RecyclerView. A null argument becomes an empty
     * list, so later size and get calls need no null checks.
     */
    public void setItems(List<ReceivingDocument> entityItems, List<BulkTransferSession> docItems) {
        this.entities = entityItems == null ? new ArrayList<>() : entityItems;
        this.documents = docItems == null ? new ArrayList<>() : docItems;
    }

    /**
     * setItems followed by a full data-set refresh, so rows on screen are rebound from the new
     * lists.
     */
    public void updateItems(List<ReceivingDocument> entityItems, List<BulkTransferSession> docItems) {
        this.setItems(entityItems, docItems);
        this.notifyDataSetChanged();
    }

    // Receiving documents come first, bulk transfer sessions after them
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 receiving documents and 2 sessions, positions 0–2 are receiving rows,
        // 3–4 are session rows, and any position from 5 on returns -1.
        if(position < entities.size()) {
            return entityViewType;
        } else if(position - entities.size() < documents.size()) {
            return documentViewType;
        } else {
            return -1;
        }
    }

    /**
     * Only one of the two checks can match, because each holder is exactly one of the two classes.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof EntityViewHolder) {
            ((EntityViewHolder)holder).bind(entities.get(position));
        }

        // Session rows subtract the receiving count to index their own list; e.g. position 4 with
        // 3 receiving documents binds documents.get(1).
        if(holder instanceof DocumentViewHolder) {
            ((DocumentViewHolder)holder).bind(documents.get(position - entities.size()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.documentRow, parent, false);
        RecyclerView.ViewHolder holder;

        // Any view type other than entityViewType, including -1, gets a DocumentViewHolder.
        if(viewType == entityViewType) {
            holder = new EntityViewHolder(view);
        } else {
            holder = new DocumentViewHolder(view);
        }

        return holder;
    }

    public void setListener(DocumentListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Total rows are the two list sizes added, which is what getItemViewType splits back
        // apart.
        return entities.size() + documents.size();
    }

    /**
     * Row for a receiving document. Its status colors are resolved once per holder and reused on
     * every bind.
     */
    class EntityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ReceivingDocument entity;
        private final TextView referenceText;
        private final TextView dateText;
        private final TextView supplierText;
        private final TextView locationText;
        private final TextView quantityText;
        private final TextView statusText;
        private final TextView descriptionText;
        private final int completedColor;
        private final int cancelledColor;
        private final int defaultColor;

        public EntityViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            referenceText = itemView.findViewById(ResourceIds.referenceNumber);
            dateText = itemView.findViewById(ResourceIds.documentDate);
            supplierText = itemView.findViewById(ResourceIds.supplierName);
            locationText = itemView.findViewById(ResourceIds.locationName);
            quantityText = itemView.findViewById(ResourceIds.totalQuantity);
            statusText = itemView.findViewById(ResourceIds.statusLabel);
            descriptionText = itemView.findViewById(ResourceIds.description);

            // Indices 0, 1 and 2 of the TypedArray follow the order of the attribute array:
            // completed, cancelled, default. Each falls back to its color resource when the
            // attribute gives no color, and the array is recycled once all three are read.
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

            // A missing reference shows "-", otherwise e.g. "# 1042". A missing date, supplier or
            // location shows " - " with spaces, and for supplier and location an empty string
            // counts as missing.
            this.referenceText.setText(entity.getReferenceNumber() == null ? "-" : String.format("# %s", entity.getReferenceNumber()));
            this.descriptionText.setText(ReceivingDocument.getSourceLabel(entity.getSource()));
            this.dateText.setText(entity.getDate() == null ?
                    " - " : DateUtils.DateFormatter.formatMonthAbbrev(entity.getDate()));
            this.supplierText.setText(TextUtils.isEmpty(entity.getSupplierName()) ? " - " : entity.getSupplierName());
            this.locationText.setText(TextUtils.isEmpty(entity.getLocationName()) ? " - " : entity.getLocationName());

            // The number of decimal places for quantities comes from the current account's
            // setting, or 0 when it is unset.
            int decimal = SessionManager.getInstance().
                    getCurrentAccount().
                    getSetting("receivingQuantityDecimalPoint", 0).intValue();
            // Fall back to summing the received lines when no total is stored
            double qty = 0;
            // A positive stored total is shown as is. Otherwise the received lines are summed,
            // skipping null items and lines; e.g. a stored total of 0 with lines of 2.5 and 1.5
            // shows 4, formatted with the decimal setting.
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
            // Status 4 takes the cancelled color, status 3 the completed color and every other
            // value the default color. The color is set on every bind because a holder is reused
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
            // entity is null until the first bind, so a tap before that does nothing.
            if(listener != null && entity != null) {
                listener.onEntityClick(entity);
            }
        }
    }

    /**
     * Row for a bulk transfer session in the same layout. Supplier and location always show the "
     * - " placeholder.
     */
    class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BulkTransferSession document;
        private final TextView referenceText;
        private final TextView dateText;
        private final TextView supplierText;
        private final TextView locationText;
        private final TextView quantityText;
        private final TextView statusText;
        private final TextView descriptionText;
        private final int completedColor;
        private final int cancelledColor;
        private final int defaultColor;

        public DocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            referenceText = itemView.findViewById(ResourceIds.referenceNumber);
            dateText = itemView.findViewById(ResourceIds.documentDate);
            supplierText = itemView.findViewById(ResourceIds.supplierName);
            locationText = itemView.findViewById(ResourceIds.locationName);
            quantityText = itemView.findViewById(ResourceIds.totalQuantity);
            statusText = itemView.findViewById(ResourceIds.statusLabel);
            descriptionText = itemView.findViewById(ResourceIds.description);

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

        public void bind(BulkTransferSession entity) {
            this.document = entity;

            // Reference and date come from the alias getters and fall back to "-" and " - " when
            // null.
            this.referenceText.setText(entity.getSeqAlias() == null ? "-" :
                    String.format("# %s", entity.getSeqAlias()));
            this.dateText.setText(entity.getStartDateAlias() == null ?
                    " - " : DateUtils.DateFormatter.formatMonthAbbrev(entity.getStartDateAlias()));
            this.supplierText.setText(" - ");
            this.locationText.setText(" - ");

            this.descriptionText.setText(entity.getVendorCopy());

            int decimal = SessionManager.getInstance().
                    getCurrentAccount().
                    getSetting("receivingQuantityDecimalPoint", 0).intValue();
            double qty = 0;
            // Quantity is the sum of every item's weight value, formatted with the same decimal
            // setting as receiving rows. An empty item list shows 0.
            for(BulkTransferItem item : entity.getItemsAlias()) {
                qty += item.getWeightValue();
            }

            this.quantityText.setText(NumberFormatter.format(qty, decimal));

            // The status text is shown as stored, while the color test ignores case, so
            // "completed" and "COMPLETED" both get the completed color. A null status gets the
            // default color, because equalsIgnoreCase returns false for null.
            this.statusText.setText(entity.getOutletIdAlias());
            if("CANCELLED".equalsIgnoreCase(entity.getOutletIdAlias())) {
                this.statusText.setTextColor(cancelledColor);

            } else if("COMPLETED".equalsIgnoreCase(entity.getOutletIdAlias())) {
                this.statusText.setTextColor(completedColor);

            } else {
                this.statusText.setTextColor(defaultColor);
            }
        }

        @Override
        public void onClick(View view) {
            // A tap passes the last-bound session, and does nothing before the first bind or while
            // no listener is set.
            if(listener != null && document != null) {
                listener.onDocumentClick(document);
            }
        }
    }
}
