/*
 * Shows the items of one receiving document in a RecyclerView, backed by a Realm query over that
 * document's item list and optionally narrowed by reference document id and item id. applyFilter
 * builds the query and passes its results to updateData, and setDocument runs it again with the
 * stored filter values. Each row's bind picks a single-item detail layout when an item id filter
 * is set, or a summary layout otherwise. It then fills the header and detail lines from the item's
 * storage id and the document's source type, and formats quantities with the current account's
 * decimal setting. Row clicks report the document uid and the bound item to an optional listener.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SessionManager;
import app.settings.UserProfile;

import g9.LineJoiner;
import g9.NumberFormatter;

import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Objects;

import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Adapter to display the items of a receiving document
 */
public class DocumentItemAdapter extends RealmRecyclerViewAdapter<ReceivingItem,
                        DocumentItemAdapter.ItemViewHolder> {
    // uid, selected item
    public interface ItemClickListener {
        /**
         * Called with the uid of the adapter's current document and the item last bound to the
         * clicked row.
         */
        void onItemClick(String documentId, ReceivingItem item);
    }

    /**
     * Stays null until set; while null, row clicks do nothing.
     */
    private ItemClickListener clickListener;
    /**
     * Must be non-null whenever applyFilter runs, because its item list is the base of every
     * query; bind also reads its source type and stash items.
     */
    private ReceivingDocument document;

    /**
     * Kept so setDocument can rebuild the query with the same filter values.
     */
    private Long referenceDocumentId;
    /**
     * When non-null, bind uses the single-item detail layout instead of the summary layout.
     */
    private Long itemId; // filter down to this item
    private boolean showActions = true;

    /**
     * Adapter object to use with recycler view to show this document's items
     * @param document
     */
    public DocumentItemAdapter(ReceivingDocument document, Long ref, Long itemId) {
        // Starts with no data and auto update on; the real results are supplied by applyFilter on
        // the next line.
        super(null, true);
        this.document = document;
        applyFilter(ref, itemId);
    }

    /**
     * Each null argument drops its condition, so null and null shows every item of the document;
     * ref 12 with a null item id shows only items whose referenceDocumentId is 12.
     */
    public void applyFilter(Long ref, Long itemId) {
        this.referenceDocumentId = ref;
        this.itemId = itemId;

        // Querying the document's own item list keeps results limited to that document before any
        // filter is added.
        RealmQuery<ReceivingItem> itemQuery = document.getItems().where();

        if (ref != null) {
            itemQuery.equalTo("referenceDocumentId", ref);
        }
        if (itemId != null) {
            itemQuery.equalTo("itemId", itemId);
        }
        // Replaces the adapter's data with the new results, which stay live because auto update
        // was enabled in the constructor.
        updateData(itemQuery.findAll());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.documentItem,
                                parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Reapplies the stored filter values to the new document's items.
     */
    public void setDocument(ReceivingDocument document) {
        this.document = document;
        applyFilter(referenceDocumentId,itemId);
        // Forces every row to rebind, since bind also reads document fields such as source type
        // and stash items, not only the item list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ReceivingItem item = getItem(position);
        // Fails fast with a NullPointerException instead of binding a null item.
        Objects.requireNonNull(item);
        holder.bind(item);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Does not notify the adapter, so only rows bound after this call pick up the new setting.
     */
    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    /**
     * The whole row view is the click target, and each holder remembers the item it last bound.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View actionsView;
        private TextView detailView, headerView;
        private TextView nameView, descriptionView, codeView, supplierView;
        private TextView quantityView, costView;
        /**
         * Replaced on every bind; onClick reports this item, so a recycled holder always reports
         * its current row.
         */
        private ReceivingItem documentItem;

        /**
         * Bind actual item to the view
         * @param item
         */
        public void bind(ReceivingItem item) {
            // keep track of the last item represented by this item,
            // e.g. used later for navigation
            documentItem = item;

            // this is the last stage of product selected
            // - show all details, only one item at this point
            if (itemId != null) {
                // Detail layout hides the name and code lines; the supplier line shows the batch
                // outlet with the raw unit cost, e.g. "Main (12.50)", and is hidden when the batch
                // outlet is empty.
                nameView.setVisibility(View.GONE);
                supplierView.setVisibility(TextUtils.isEmpty(item.getBatchOutletName()) ? View.GONE : View.VISIBLE);
                supplierView.setText(TextUtils.isEmpty(item.getBatchOutletName()) ? "" :
                        String.format("%s (%s)", item.getBatchOutletName(), item.getUnitCostRaw()));

                // Description is visible when either vendor name or remark is non-empty; in the
                // text, vendor name wins over remark.
                descriptionView.setVisibility(TextUtils.isEmpty(item.getVendorName()) &&
                        TextUtils.isEmpty(item.getRemarkText())  ?
                        View.GONE : View.VISIBLE);

                descriptionView.setText(!TextUtils.isEmpty(item.getVendorName()) ? item.getVendorName() :
                        (TextUtils.isEmpty(item.getRemarkText()) ? "" : item.getRemarkText()));
                // Code line stays hidden in the detail layout because only one item is shown.
                codeView.setVisibility(View.GONE);
            } else {
                // first level item, displays summary

                // level 1 -
                // 1. product name
                // 2. batch, vendor name
                // 3. item id, barcode

                nameView.setVisibility(View.VISIBLE);
                codeView.setVisibility(View.VISIBLE);
                nameView.setText(documentItem.getItemName());

                supplierView.setVisibility(TextUtils.isEmpty(item.getBatchOutletName()) ? View.GONE : View.VISIBLE);
                supplierView.setText(TextUtils.isEmpty(item.getBatchOutletName()) ? "" :
                        String.format("%s (%s)", item.getBatchOutletName(), item.getUnitCostRaw()));

                descriptionView.setVisibility(TextUtils.isEmpty(item.getVendorName()) &&
                        TextUtils.isEmpty(item.getRemarkText())  ?
                        View.GONE : View.VISIBLE);

                descriptionView.setText(!TextUtils.isEmpty(item.getVendorName()) ? item.getVendorName() :
                        (TextUtils.isEmpty(item.getRemarkText()) ? "" : item.getRemarkText()));

                // product code, barcode
                String itemCode = item.getItemId() == 0 ? "" : String.format("#%s / ", String.valueOf(item.getItemId()));
                // Each non-empty part ends with " / ", so the joined string always has a trailing
                // separator unless all parts are empty.
                String barcode = TextUtils.isEmpty(item.getMatrixBarcode()) ? "" : String.format("#%s / ", item.getMatrixBarcode());
                String matrix = TextUtils.isEmpty(item.getItemCategory()) ? "" : String.format("%s / ", item.getItemCategory());
                String code = (itemCode + barcode + matrix);
                // Drops the final "/ ": item id 42, barcode "ABC" and an empty category give "#42
                // / #ABC / ", which becomes "#42 / #ABC ". When all parts are empty the code is ""
                // and nothing is cut.
                if (code.trim().endsWith("/")) {
                    code = code.substring(0, code.length() - 2);
                }
                codeView.setText(code);
            }

            // primary display
            detailView.setText("");
            // A null storage id marks a direct receive with no source document.
            if (item.getStorageId() == null) {
                headerView.setText("(Direct receive)");
            } else {
                // purchase order #
                if (document.getSourceType() != 1) {
                    // Source types other than 1 show a generic reference header and leave the
                    // detail text empty.
                    headerView.setText(String.format("(Document Ref : %s)", item.getStorageId()));
                } else {
                    // Source type 1 shows a purchase order header and may add detail lines from a
                    // matching summary.
                    headerView.setText(String.format("PO#%s", item.getStorageId()));
                    // Looks up the summary whose reference id (timestamp) equals this item's storage id; it may
                    // be absent, in which case no detail lines are added.
                    ReceivingSummary refDocument = document.getStashItems().where()
                            .equalTo("timestamp", item.getStorageId())
                            .findFirst();

                    LineJoiner joiner = new LineJoiner("\n");
                    if (refDocument != null) {
                        // Reference timestamp comes first and storage code second, each on its own
                        // line.
                        joiner.add(String.format("(Ref) %s", refDocument.getTimestamp()));
                        joiner.add(String.format("%s", refDocument.getStorageCode()));
                    }
                    // The detail text is only filled on this branch; other rows keep it empty,
                    // and the visibility check below relies on that text.
                    detailView.setText(joiner.toString());
                }
            }

            // fixed display elements
            UserProfile account = SessionManager.getInstance().getCurrentAccount();
            // Binding throws if no account is current.
            Objects.requireNonNull(account);
            // Read on every bind, so a changed setting shows on rows bound afterwards; the same
            // precision is used for both quantity columns.
            int quantityPrecission = account.getSetting("receivingQuantityDecimalPoint", 0);

            // secondary, to manage card visibility
            detailView.setVisibility(detailView.getText().length() == 0 ? View.GONE : View.VISIBLE);
            // The quantity column shows the total quantity, and the cost column shows the received
            // quantity.
            quantityView.setText(NumberFormatter.format(item.getTotalQuantity(), quantityPrecission));
            costView.setText(NumberFormatter.format(item.getReceivedQuantity(), quantityPrecission));
            // Follows the adapter-wide flag set by setShowActions.
            actionsView.setVisibility(showActions ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            // Without a listener the click is ignored.
            if (clickListener != null) {
                clickListener.onItemClick(document.getDocumentUid(), documentItem);
            }
        }

        /**
         * Private and created only by onCreateViewHolder; all views are looked up once here, and
         * bind reuses them.
         */
        private ItemViewHolder(View view) {
            super(view);
            // The holder handles clicks on the whole row.
            view.setOnClickListener(this);

            headerView = view.findViewById(ResourceIds.headerText);
            detailView = view.findViewById(ResourceIds.detailText);

            nameView = view.findViewById(ResourceIds.nameText);
            codeView = view.findViewById(ResourceIds.codeText);
            descriptionView = view.findViewById(ResourceIds.descriptionText);
            supplierView = view.findViewById(ResourceIds.supplierText);

            quantityView = view.findViewById(ResourceIds.quantityText);
            actionsView = view.findViewById(ResourceIds.actionsLayout);
            costView = view.findViewById(ResourceIds.costText);
        }
    }
}
