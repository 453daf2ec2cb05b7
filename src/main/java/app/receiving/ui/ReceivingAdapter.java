/*
 * Shows receiving documents and bulk-transfer sessions in one RecyclerView, with all receipts
 * first and the returns after them. Positions are split by receipts.size(): smaller positions
 * index receipts, larger ones index returns at position minus that size, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder all rely on that split. Both row types inflate the same
 * layout and fill its views with different data, taking status colors from the theme and decimal
 * counts from the current account. Taps are forwarded to one listener with the bound document or
 * session.
 */
package app.receiving.ui;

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

import bulktransfer.BulkTransferItem;
import bulktransfer.BulkTransferSession;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;
import app.res.AttrRes;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DateUtils;
import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReceivingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One callback per row type; which one fires depends only on the holder class.
     */
    public interface OnReceivingClickListener {
        void onReceiptClick(ReceivingDocument item);
        void onReturnClick(BulkTransferSession returnItem);
    }

    private List<ReceivingDocument> receipts;
    private List<BulkTransferSession> returns;
    private OnReceivingClickListener clickListener;

    /**
     * View-type ids from getItemViewType; onCreateViewHolder maps 0 to a receipt holder and any
     * other value to a return holder.
     */
    private final int viewTypeReceipt = 0;
    private final int viewTypeReturn = 1;

    public ReceivingAdapter() {
        setData(null, null);
    }
    /**
     * Never leaves either list null, so getItemCount and the position split need no null checks.
     * It stores the given lists without notifying; replaceData is the call for an adapter already
     * on screen.
     */
    public void setData(List<ReceivingDocument> receipts, List<BulkTransferSession> returns) {
        this.receipts = (receipts == null) ? new ArrayList<>() : receipts;
        this.returns = (returns == null) ? new ArrayList<>() : returns;
    }

    public void replaceData(List<ReceivingDocument> receipts, List<BulkTransferSession> returns) {
        setData(receipts, returns);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 receipts and 2 returns: positions 0 to 2 are receipts, position 4 gives 4
        // - 3 = 1 < 2 and so the second return, and position 5 is past both lists and gets -1.
        if (position < receipts.size()) {
            return viewTypeReceipt;
        } else if (position - receipts.size() < returns.size()) {
            return viewTypeReturn;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Chooses by holder class rather than view type; the return index uses the same offset as
        // getItemViewType.
        if (holder instanceof ReceiptViewHolder)
            ((ReceiptViewHolder) holder).bind(receipts.get(position));
        if (holder instanceof ReturnViewHolder)
            ((ReturnViewHolder) holder).bind(returns.get(position - receipts.size()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both holders look up ids in this one layout, so a return row puts its data into views
        // named for receipt fields.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.receivingRow, parent, false);
        if (viewType == viewTypeReceipt)
            return new ReceiptViewHolder(view);
        return  new ReturnViewHolder(view);
    }

    public void setOnItemClickListener(OnReceivingClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return receipts.size() + returns.size();
    }


    /**
     * Fills the layout with one receiving document and keeps it for taps.
     */
    class ReceiptViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ReceivingDocument receipt;

        private final TextView numberText;
        private final TextView supplierText;
        private final TextView invoiceText;
        private final TextView noteText;
        private final View divider1;
        private final TextView referenceText;
        private final View divider2;
        private final TextView quantityText;
        private final View divider3;
        private final TextView priceText;
        private final TextView statusText;
        private final TextView sourceText;
        private final View serialContainer;
        private final TextView serialText;

        /**
         * Resolved once per holder, since theme colors do not change between binds.
         */
        private final int colorCompleted;
        private final int colorCancelled;
        private final int colorDefault;

        public ReceiptViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            numberText = itemView.findViewById(ResourceIds.documentNumber);
            supplierText = itemView.findViewById(ResourceIds.documentDate);
            invoiceText = itemView.findViewById(ResourceIds.invoiceNumber);
            noteText = itemView.findViewById(ResourceIds.documentNote);
            divider1 = itemView.findViewById(ResourceIds.divider1);
            referenceText = itemView.findViewById(ResourceIds.referenceNumber);
            divider2 = itemView.findViewById(ResourceIds.divider2);
            quantityText = itemView.findViewById(ResourceIds.totalQuantity);
            divider3 = itemView.findViewById(ResourceIds.divider3);
            priceText = itemView.findViewById(ResourceIds.totalPrice);
            statusText = itemView.findViewById(ResourceIds.documentStatus);
            sourceText = itemView.findViewById(ResourceIds.documentSource);
            serialContainer = itemView.findViewById(ResourceIds.serialContainer);
            serialText = itemView.findViewById(ResourceIds.serialNumbers);

            TypedValue typedValue = new TypedValue();
            int[] attrs = new int[] { AttrRes.statusCompleted, AttrRes.statusCancelled, AttrRes.statusDefault };
            // Theme attributes are tried first, with the color resources as fallback for any
            // attribute not set; the TypedArray is recycled afterwards as Android requires.
            TypedArray statusTypedArray = itemView.getContext().obtainStyledAttributes(typedValue.data, attrs);
            colorCompleted = statusTypedArray.getColor(0, ContextCompat.getColor(itemView.getContext(), ColorRes.completedColor));
            colorCancelled = statusTypedArray.getColor(1, ContextCompat.getColor(itemView.getContext(), ColorRes.cancelledColor));
            colorDefault = statusTypedArray.getColor(2, ContextCompat.getColor(itemView.getContext(), ColorRes.defaultColor));
            statusTypedArray.recycle();
        }

        public void bind(ReceivingDocument receipt) {
            this.receipt = receipt;
            // Example: document number 42 shows as "# 42"; null, 0 or a negative number show "-".
            String docNumber = (receipt.getDocumentNumber() == null || receipt.getDocumentNumber() <= 0) ? "-" : String.format("# %s", receipt.getDocumentNumber());
            numberText.setText(docNumber);
            sourceText.setText(ReceivingDocument.getSourceLabel(receipt.getSourceType()));
            // The field named supplierText is the documentDate view and gets the formatted
            // creation date, or " - " when there is none.
            supplierText.setText(receipt.getCreatedDate() == null ?  " - " : DateUtils.DateFormatter.formatMonthAbbrev(receipt.getCreatedDate()));
            invoiceText.setText(TextUtils.isEmpty(receipt.getInvoiceNumber()) ? " - " : receipt.getInvoiceNumber());
            noteText.setText(TextUtils.isEmpty(receipt.getNote()) ? " - " : receipt.getNote());
            divider1.setVisibility(View.GONE);
            referenceText.setText(TextUtils.isEmpty(receipt.getReferenceNumber()) == false ? receipt.getReferenceNumber() : " - ");
            // Hidden on every bind because holders are recycled; only the source-type branches
            // below show it again.
            serialContainer.setVisibility(View.GONE);
            int sourceType = receipt.getSourceType();
            String serials = "";
            // Source type 1 prefers the batch number and falls back to summary timestamps; source
            // type 3 goes straight to the timestamps. Other source types leave the serial area
            // hidden.
            if (1 == sourceType) {
                if (TextUtils.isEmpty(receipt.getBatchNumber()) == false) {
                    serialContainer.setVisibility(View.VISIBLE);
                    serialText.setText(receipt.getBatchNumber());
                } else if (receipt.getStashItems().size() > 0 ) {
                    // Without a batch number, list the summary timestamps instead
                    serialContainer.setVisibility(View.VISIBLE);
                    // Joins timestamps with ", " and no leading separator. Example: timestamps 100
                    // and 250 give "100, 250".
                    for (int index = 0; index < receipt.getStashItems().size(); index++) {
                        ReceivingSummary summary = receipt.getStashItems().get(index);
                        serials = index == 0
                                ? serials + String.valueOf(summary.getTimestamp())
                                : serials + ", " + String.valueOf(summary.getTimestamp());
                    }
                    serialText.setText(serials);
                }
            } else if (3 == receipt.getSourceType() && receipt.getStashItems().size() > 0) {
                serialContainer.setVisibility(View.VISIBLE);
                for (int index = 0; index < receipt.getStashItems().size(); index++) {
                    ReceivingSummary summary = receipt.getStashItems().get(index);
                    serials = index == 0
                            ? serials + String.valueOf(summary.getTimestamp())
                            : serials + ", " + String.valueOf(summary.getTimestamp());
                }
                serialText.setText(serials);
            }
            // Quantity and price decimals come from two separate settings; a missing account
            // throws from requireNonNull, so binding needs an active session.
            UserProfile account = SessionManager.getInstance().getCurrentAccount();
            Objects.requireNonNull(account);
            int receivingQuantityDecimalPoint = account.getSetting("receivingQuantityDecimalPoint", 0).intValue();
            UserProfile priceAccount = SessionManager.getInstance().getCurrentAccount();
            Objects.requireNonNull(priceAccount);
            int receivingPriceDecimalPoint = priceAccount.getSetting("receivingPriceDecimalPoint", 0).intValue();
            double receivingQuantity;
            // A stored total above 0 is used as is; 0 or less triggers the sum below. Example: one
            // line with entries of 2 and 3.5 and no stored total shows 5.5. Null lines and null
            // entries are skipped.
            if (receipt.getTotalQuantity() > 0) {
                receivingQuantity = receipt.getTotalQuantity();
            } else {
                // No stored total: add up the quantities of all lines
                receivingQuantity = 0;
                for (ReceivingItem line : receipt.getItems()) {
                    if (line == null) continue;
                    for (FeedItem item : line.getLines()) {
                        if (item == null) continue;
                        receivingQuantity += item.getLineQuantity();
                    }
                }
            }
            quantityText.setText(NumberFormatter.format(receivingQuantity, receivingQuantityDecimalPoint));
            // Zero or negative totals from totalMatrixQuantity both show as 0, formatted with the
            // price decimal count.
            double valueReceipt = receipt.totalMatrixQuantity() > 0 ? receipt.totalMatrixQuantity() : 0;
            priceText.setText(NumberFormatter.format(valueReceipt, receivingPriceDecimalPoint));
            statusText.setText(ReceivingDocument.getStatusLabel(receipt.getStatus()));
            // Status 4 gets the cancelled color and 3 the completed color; the color is set on
            // every bind so a recycled row never keeps an earlier one.
            if (4 == receipt.getStatus()) {
                statusText.setTextColor(colorCancelled);
            } else if (3 == receipt.getStatus()) {
                statusText.setTextColor(colorCompleted);
            } else {
                statusText.setTextColor(colorDefault);
            }
        }

        @Override
        public void onClick(View v) {
            // A tap before the first bind finds receipt null and is ignored.
            if (clickListener != null && receipt != null) {
                clickListener.onReceiptClick(receipt);
            }
        }
    }

    /**
     * Fills the shared layout with a bulk-transfer session, binding its data to views whose ids
     * name receipt fields: for example the totalQuantity view shows the summed weight and the
     * documentStatus view shows the vendor copy text.
     */
    class ReturnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BulkTransferSession item;
        private final TextView numberText;
        private final TextView dateText;
        private final TextView quantityText;
        private final TextView priceText;
        private final TextView totalText;
        private final TextView reasonText;
        private final TextView statusText;

        private final int colorCompleted;
        private final int colorCancelled;
        private final int colorDefault;


        public ReturnViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            numberText = itemView.findViewById(ResourceIds.documentNumber);
            dateText = itemView.findViewById(ResourceIds.documentDate);
            quantityText = itemView.findViewById(ResourceIds.invoiceNumber);
            priceText = itemView.findViewById(ResourceIds.documentNote);
            totalText = itemView.findViewById(ResourceIds.totalQuantity);
            reasonText = itemView.findViewById(ResourceIds.documentStatus);
            statusText = itemView.findViewById(ResourceIds.documentSource);

            TypedValue typedValue = new TypedValue();
            int[] attrs = new int[] { AttrRes.statusCompleted, AttrRes.statusCancelled, AttrRes.statusDefault };
            TypedArray statusTypedArray = itemView.getContext().obtainStyledAttributes(typedValue.data, attrs);
            colorCompleted = statusTypedArray.getColor(0, ContextCompat.getColor(itemView.getContext(), ColorRes.completedColor));
            colorCancelled = statusTypedArray.getColor(1, ContextCompat.getColor(itemView.getContext(), ColorRes.cancelledColor));
            colorDefault = statusTypedArray.getColor(2, ContextCompat.getColor(itemView.getContext(), ColorRes.defaultColor));
            statusTypedArray.recycle();
        }

        public void bind(BulkTransferSession item) {
            this.item = item;
            // Same "# x" pattern as receipts, but only null falls back to "-".
            String docNumber = item.getSeqAlias() == null ? "-" : String.format("# %s", item.getSeqAlias());
            numberText.setText(docNumber);
            dateText.setText(item.getStartDateAlias() == null ? " - " : DateUtils.DateFormatter.formatMonthAbbrev(item.getStartDateAlias()));
            // The invoice and note views get no session data and always show " - ".
            quantityText.setText(" - ");
            priceText.setText(" - ");
            statusText.setText(item.getVendorCopy());
            UserProfile account = SessionManager.getInstance().getCurrentAccount();
            Objects.requireNonNull(account);
            int receivingQuantityDecimalPoint = account.getSetting("receivingQuantityDecimalPoint", 0).intValue();
            double receivingvalue = 0;
            // Sums getWeightValue over all session items and formats it with the quantity decimal
            // count. Example: weights 1.25 and 2 give 3.25.
            for (BulkTransferItem line : item.getItemsAlias()) {
                receivingvalue += line.getWeightValue();
            }
            totalText.setText(NumberFormatter.format(receivingvalue, receivingQuantityDecimalPoint));
            reasonText.setText(item.getVendorCopy());
            // The vendor copy text doubles as the status: comparisons ignore case, and a null
            // value matches neither constant and gets the default color.
            if ("CANCELLED".equalsIgnoreCase(item.getVendorCopy())) {
                reasonText.setTextColor(colorCancelled);
            } else if ("COMPLETED".equalsIgnoreCase(item.getVendorCopy())) {
                reasonText.setTextColor(colorCompleted);
            } else {
                reasonText.setTextColor(colorDefault);
            }
        }

        @Override
        public void onClick(View v) {
            // Ignored until bind has stored a session.
            if (clickListener != null && item != null) {
                clickListener.onReturnClick(item);
            }
        }
    }
}
