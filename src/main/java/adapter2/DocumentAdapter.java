/*
 * Backs a RecyclerView with one row per PurchaseReturn, filling each inflated row in bind. The
 * list is held by reference and replaced wholesale through replaceItems, which redraws every row.
 * Each holder resolves its three status colors once when it is created. It then reads the session
 * account on every bind to get the quantity decimal places. A row tap goes to its holder, which
 * passes the last bound item to whatever listener is set at that moment.
 */
package adapter2;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import g9.DateUtils.DateFormatter;
import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.item.PurchaseReturn;
import app.settings.SessionManager;
import app.settings.UserProfile;

import resources.AttrIds;
import resources.ColorIds;
import resources.LayoutIds;
import resources.ViewIds;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    /**
     * Never null after construction, because a null list becomes an empty ArrayList; getItemCount
     * and onBindViewHolder rely on this. A non-null list is kept as given, not copied.
     */
    private List<PurchaseReturn> items;
    private DocumentClickListener listener;

    public DocumentAdapter() {
        this.setItems(null);
    }

    private void setItems(List<PurchaseReturn> returns) {
        items = returns == null? new ArrayList<>() : returns;
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView= LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.documentRow, parent, false);
        return new DocumentViewHolder(itemView);
    }

    public void replaceItems(List<PurchaseReturn> list) {
        this.setItems(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setOnItemClickListener(DocumentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private PurchaseReturn item;
        private TextView codeText;
        private TextView nameText;
        private TextView supplierText;
        private TextView dateText;
        private TextView quantityText;
        private TextView statusText;

        /**
         * Status text colors, resolved once per holder so that bind does not query the theme each
         * time.
         */
        private int pendingColor;
        private int completeColor;
        private int defaultColor;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            codeText = itemView.findViewById(ViewIds.documentNumberText);
            nameText = itemView.findViewById(ViewIds.documentDateText);
            supplierText = itemView.findViewById(ViewIds.referenceText);
            dateText = itemView.findViewById(ViewIds.vendorReferenceText);
            quantityText = itemView.findViewById(ViewIds.totalQuantityText);
            statusText = itemView.findViewById(ViewIds.statusText);
            final TypedValue typedValue= new TypedValue();
            // Indexes 0, 1 and 2 follow the order of these attribute ids, and the getColor calls
            // below depend on that order. Each call falls back to a color resource when its
            // attribute has no value.
            final TypedArray a= itemView.getContext().obtainStyledAttributes(typedValue.data, new int[] {
                    AttrIds.pendingStatusColor, AttrIds.completeStatusColor,
                    AttrIds.defaultStatusColor
            });
            pendingColor = a.getColor(0, ContextCompat.getColor(itemView.getContext(), ColorIds.pendingStatus));
            completeColor = a.getColor(1, ContextCompat.getColor(itemView.getContext(), ColorIds.completeStatus));
            defaultColor = a.getColor(2, ContextCompat.getColor(itemView.getContext(), ColorIds.defaultStatus));
            // The TypedArray must be released after the last getColor call.
            a.recycle();
        }

        public void bind(PurchaseReturn item) {
            // Kept so onClick reports the row's current item; when a holder is recycled and
            // rebound, this field is overwritten.
            this.item = item;
            //doc number
            codeText.setText((item.getServerId()== null)? "-"
                    : String.format("# %s", item.getServerId()));
            //document date
            nameText.setText((item.getCreatedDate()== null)? " - " :
                    DateFormatter.formatDateTime24h(item.getCreatedDate()));
            // Blank references show " - ", padded like the missing-date placeholder, while a null
            // server id shows a bare "-". A server id of 42 renders as "# 42".
            supplierText.setText((TextUtils.isEmpty(item.getReferenceNumber()))? " - " : item.getReferenceNumber());
            dateText.setText((!TextUtils.isEmpty(item.getVendorReference()))? item.getVendorReference() : " - ");
            //item quantity/ total price
            final UserProfile currentLocation = SessionManager.getInstance().getCurrentAccount();
            // Throws NullPointerException when there is no current account.
            Objects.requireNonNull(currentLocation);
            final int decimalCount = currentLocation.getSetting("receivingQuantityDecimalPoint", 0);
            // A positive total amount is shown. A total of 0.0 or below falls back to the computed
            // total quantity.
            final double value = (item.getTotalAmount() > 0.0)?item.getTotalAmount() : item.calculateTotalQuantity();
            quantityText.setText(NumberFormatter.format(value, decimalCount));
            statusText.setText(PurchaseReturn.statusName(item.getLineCount()));

            // The color is set in every branch because a recycled holder would otherwise keep its
            // previous item's color. A line count of 3 gives the complete color, 2 gives pending,
            // and anything else gives the default.
            if (item.getLineCount() == 3) {
                statusText.setTextColor(completeColor);
            } else if (item.getLineCount() == 2) {
                statusText.setTextColor(pendingColor);
            } else {
                statusText.setTextColor(defaultColor);
            }
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so one set after rows were bound still receives
            // taps.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

    }

    public interface DocumentClickListener {
        void onItemClick(PurchaseReturn item);
    }

}
