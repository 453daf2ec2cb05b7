/*
 * Shows bulk transfer items as pack label rows with a search over name, barcode and note copy.
 * items keeps the full list and filteredItems the shown one, sharing one list until filter builds
 * a new one. Each row shows the formatted weight and, for items labelled Pack Label with a note,
 * the note text, plus its last six characters when the note is 22 long. A row click hands the item
 * to the registered listener.
 */
package app.ui.lists;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import app.settings.SessionManager;

import g9.NumberFormatter;

import bulktransfer.BulkTransferItem;

import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import java.util.ArrayList;
import java.util.List;

public class PackLabelAdapter extends RecyclerView.Adapter<PackLabelAdapter.PackLabelViewHolder> {

    private List<BulkTransferItem> items;

    private List<BulkTransferItem> filteredItems;

    private OnLabelSelectedListener listener;

    public PackLabelAdapter() {
        setItems(null);
    }

    /**
     * A null list becomes an empty one; filteredItems starts as the same list, so any earlier
     * filter is cleared.
     */
    private void setItems(List<BulkTransferItem> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }

        this.filteredItems = this.items;
    }

    public void filter(String key) {
        // A null or blank key shows all items again.
        if (key == null || key.trim().length() <= 0) {
            this.filteredItems = this.items;
            return;
        }

        List<BulkTransferItem> list = new ArrayList<>();

        //找尋有沒有符合的
        for (BulkTransferItem item: this.items) {
            // Case-insensitive substring match on name, barcode or note copy, skipping null
            // fields; key pl matches a note containing PL.
            if ((item.getName() != null && item.getName().toLowerCase().contains(key.toLowerCase()))
                    || (item.getBarcode() != null && item.getBarcode().toLowerCase().contains(key.toLowerCase()))
                    || (item.getNoteCopy() != null && item.getNoteCopy().toLowerCase().contains(key.toLowerCase()))) {
                list.add(item);
            }
        }

        // No notify happens here, so the caller must refresh the adapter for the new filter to
        // show.
        this.filteredItems = list;
    }

    @Override
    public PackLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pack_label, parent, false);

        return new PackLabelViewHolder(view);
    }

    public void updateItems(List<BulkTransferItem> items) {
        setItems(items);
        // Clears any filter and redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public void onBindViewHolder(PackLabelViewHolder holder, int position) {
        // position indexes filteredItems, matching getItemCount.
        holder.bind(filteredItems.get(position));
    }

    class PackLabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ItemInfoView infoView;

        private final TextView labelView;

        private final TextView codeView;

        private final TextView quantityView;

        private BulkTransferItem item;

        public PackLabelViewHolder(View itemView) {
            super(itemView);

            infoView = itemView.findViewById(R.id.item_info_view);
            labelView = itemView.findViewById(R.id.label_text);
            codeView = itemView.findViewById(R.id.code_text);
            quantityView = itemView.findViewById(R.id.quantity_text);

            itemView.setOnClickListener(this);
        }

        /**
         * The label and code views are cleared first and only set when they apply, so a recycled
         * row does not keep the text of an earlier item.
         */
        private void bind(BulkTransferItem item) {
            this.item = item;
            this.infoView.bind(item);

            // Decimal places come from the account setting, default 0, read on each bind.
            int decimalPoint = SessionManager.getInstance().getCurrentAccount().getSetting("transferNoteQuantityDecimalPoint", 0);
            quantityView.setText(NumberFormatter.format(item.getWeightValue(), decimalPoint));   //設定重量

            labelView.setText("");
            codeView.setText("");

            // The literal comes first, so a null label copy simply fails the test; the label must
            // equal Pack Label ignoring case and the note must be non-empty.
            if ("Pack Label".equalsIgnoreCase(item.getLabelCopy())
                    && item.getNoteCopy() != null && !TextUtils.isEmpty(item.getNoteCopy())) {
                labelView.setText(item.getNoteCopy());

                // For a 22-character note, substring(16, 22) gives characters 17 to 22; other
                // lengths leave the code view empty.
                if (item.getNoteCopy().length() == 22) {    //長度為22時顯示末段代碼
                    String code = item.getNoteCopy().substring(item.getNoteCopy().length() - 6, item.getNoteCopy().length());   //取最後6個字元
                    codeView.setText(code);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks do nothing until setListener is called.
            if (listener != null) {
                listener.onLabelSelected(item);
            }
        }
    }

    public void setListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnLabelSelectedListener {
        void onLabelSelected(BulkTransferItem item);
    }
}
