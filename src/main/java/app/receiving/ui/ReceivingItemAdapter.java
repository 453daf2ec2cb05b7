/*
 * Renders ReceivingDocument records as list rows: number, source label, created date, contact,
 * remarks, batch number, an optional row of delivery note or stash timestamps, a total quantity, a
 * total amount and a colored status label. Each view holder resolves its three status colors once
 * when it is created. On every call, bind reads the current account's decimal settings to format
 * the quantity and amount. setItems swaps the list and rebinds every row, and a row tap sends its
 * document to the one registered listener.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.receiving2.FeedItem;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;
import app.res.AttrRes;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.settings.SessionManager;
import g9.DateUtils;
import g9.NumberFormatter;

public class ReceivingItemAdapter extends RecyclerView.Adapter<ReceivingItemAdapter.ItemViewHolder> {

    private OnItemClickListener listener;
    /**
     * Never null once constructed, because replaceItems substitutes an empty list; getItemCount
     * relies on this and does not check for null.
     */
    private List<ReceivingDocument> items;

    public ReceivingItemAdapter() {
        replaceItems(null);
    }

    private void replaceItems(List<ReceivingDocument> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.receiving_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void setItems(List<ReceivingDocument> items) {
        replaceItems(items);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(ReceivingDocument item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ReceivingDocument item;


        // ==== Views ====
        private TextView numberView;
        private TextView supplierView;
        private TextView codeView;
        private TextView nameView;
        private View dividerView;

        private TextView amountView;
        private View detailRow;
        private TextView quantityView;
        private View detailContainer;
        private TextView priceView;

        private TextView statusView;
        private TextView sourceView;
        private View extraRow;
        private TextView extraView;


        /**
         * Status text colors are resolved from theme attributes in the constructor, falling back
         * to the default color resources when an attribute is not set.
         */
        private int colorComplete;
        private int colorPartial;
        private int colorPending;

        public ItemViewHolder(@NonNull View view) {
            super(view);

            view.setOnClickListener(this);

            numberView = view.findViewById(ResourceIds.number);
            supplierView = view.findViewById(ResourceIds.supplier);
            codeView = view.findViewById(ResourceIds.code);
            nameView = view.findViewById(ResourceIds.name);
            dividerView = view.findViewById(ResourceIds.divider);

            quantityView = view.findViewById(ResourceIds.batchNumber);
            detailContainer = view.findViewById(ResourceIds.quantityRow);
            amountView = view.findViewById(ResourceIds.totalQuantity);
            detailRow = view.findViewById(ResourceIds.detailRow);
            priceView = view.findViewById(ResourceIds.totalPrice);



            statusView = view.findViewById(ResourceIds.state);
            sourceView = view.findViewById(ResourceIds.source);
            extraRow = view.findViewById(ResourceIds.staticRow);
            extraView = view.findViewById(ResourceIds.delivery);

            TypedValue theme = new TypedValue();

            TypedArray typedArray = view.getContext().obtainStyledAttributes(theme.data, new int[]{
                AttrRes.attrColorComplete, AttrRes.attrColorPartial, AttrRes.attrColorPending
            });

            // Indices 0 to 2 follow the order of the attribute array above, so complete, partial
            // and pending must stay in that order; recycle releases the TypedArray after all three
            // reads.
            this.colorComplete = typedArray.getColor(0, ContextCompat.getColor(view.getContext(), ColorRes.colorCompleteDefault));
            this.colorPartial = typedArray.getColor(1, ContextCompat.getColor(view.getContext(), ColorRes.colorPartialDefault));
            this.colorPending = typedArray.getColor(2, ContextCompat.getColor(view.getContext(), ColorRes.colorPendingDefault));

            typedArray.recycle();
            
        }

        public void bind(ReceivingDocument item) {
            this.item = item;

            // A null number shows "-"; a number 42 shows as "# 42".
            String number = item.getNumber() == null ? "-" : String.format("# %s", item.getNumber());
            numberView.setText(number);
            sourceView.setText(ReceivingDocument.getSourceLabel(item.getSourceType()));

            // supplierView holds the created date in abbreviated-month form, codeView the contact
            // name and nameView the remarks; a null or empty value shows " - ".
            supplierView.setText(item.getCreatedDate() == null ? " - " : DateUtils.DateFormatter.formatMonthAbbrev(item.getCreatedDate()));
            codeView.setText(TextUtils.isEmpty(item.getContactName()) ? " - " : item.getContactName());

            nameView.setText(TextUtils.isEmpty(item.getRemarks()) ? " - " : item.getRemarks());
            dividerView.setVisibility(View.GONE);

            quantityView.setText(TextUtils.isEmpty(item.getBatchNumber()) ? " - " : item.getBatchNumber());

            // Hidden first on every bind because the holder is recycled; it is shown again only
            // when one of the branches below has text to put in it.
            extraRow.setVisibility(View.GONE);


            // Source type 1 prefers a non-empty delivery note and falls back to the stash
            // timestamps; source type 3 only uses stash timestamps; other types keep the row
            // hidden.
            if (1 == item.getSourceType()) {
                if(!TextUtils.isEmpty(item.getDeliveryNote())) {
                    extraRow.setVisibility(View.VISIBLE);
                    extraView.setText(item.getDeliveryNote());
                } else {
                    if (item.getStashItems().size() > 0) {

                        extraRow.setVisibility(View.VISIBLE);
                        String before = "";
                        // Joins the timestamps with commas, e.g. 100 and 250 give "100, 250".
                        for (int i = 0; i < item.getStashItems().size(); i++) {
                            ReceivingSummary stash = item.getStashItems().get(i);

                            if (i == 0) {
                                before = before + String.valueOf(stash.getTimestamp());
                            } else {
                                before = before + ", " + String.valueOf(stash.getTimestamp());
                            }

                        }

                        extraView.setText(before);
                    }
                }
            } else if (3 == item.getSourceType()) {
                if (item.getStashItems().size() > 0) {

                    extraRow.setVisibility(View.VISIBLE);
                    String before = "";
                    for (int i = 0; i < item.getStashItems().size(); i++) {
                        ReceivingSummary stash = item.getStashItems().get(i);

                        if (i == 0) {
                            before = before + String.valueOf(stash.getTimestamp());
                        } else {
                            before = before + ", " + String.valueOf(stash.getTimestamp());
                        }

                    }

                    extraView.setText(before);
                }
            }



            // Read from the current account on every bind, with 0 as the default number of
            // decimals; requireNonNull throws NullPointerException if no account is current, so
            // rows can only be bound while one is set.
            int qS = Objects.requireNonNull(SessionManager.getInstance().getCurrentAccount()).getSetting("receivingQuantityDecimalPoint", 0);
            int pS = Objects.requireNonNull(SessionManager.getInstance().getCurrentAccount()).getSetting("receivingPriceDecimalPoint", 0);

            // Fall back to summing the line quantities when no total is set
            double quantity = 0;
            if(item.getTotalQuantity() > 0) {
                quantity = item.getTotalQuantity();
            } else {
                for (ReceivingItem _item : item.getItems()) {
                    if (_item != null) {
                        for (FeedItem _feed : _item.getLines()) {
                            if (_feed != null) {
                                quantity += _feed.getLineQuantity();
                            }
                        }
                    }
                }
            }


            // qS is used for the quantity here, and pS for the amount below.
            amountView.setText(NumberFormatter.format(quantity, qS));


            // The amount shown is totalMatrixQuantity when positive and 0 otherwise, e.g. -1 is
            // shown as 0.
            double price = 0;
            if(item.totalMatrixQuantity() > 0) {
                price = item.totalMatrixQuantity();
            }


            priceView.setText(NumberFormatter.format(price, pS));

            statusView.setText(ReceivingDocument.getStatusLabel(item.getStatus()));

            // Status 4 uses the partial color, 3 the complete color and any other status the
            // pending color; the color is set in every branch so a recycled row never keeps an
            // earlier one.
            if (4 == item.getStatus()) {
                statusView.setTextColor(this.colorPartial);
            } else {
                if (3 == item.getStatus()) {
                    statusView.setTextColor(this.colorComplete);
                } else {
                    statusView.setTextColor(this.colorPending);
                }
            }
        }


        @Override
        public void onClick(View view) {
            // The outer listener is read at click time, so a listener set after binding still
            // receives taps; with none set, the tap is ignored.
            if (ReceivingItemAdapter.this.listener != null) {
                ReceivingItemAdapter.this.listener.onItemClick(this.item);
            }
        }
    }


}
