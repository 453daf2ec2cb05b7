/*
 * Shows the items of a receiving document as RecyclerView rows, each with a quantity selector,
 * cost and value figures, a note and an image. The document's item list is kept as allItems, and
 * filter narrows it into visibleItems by name, barcode or supplier. Each filter or source change
 * re-sorts visibleItems with the last sort mode and then redraws the whole list. Sorting reorders
 * visibleItems in place and is done inside a Realm transaction. Each ItemViewHolder binds one item
 * and reads the account's decimal-place setting. Quantity edits pass an optional receive-threshold
 * check before reaching QuantityChangeListener, and row taps go to ItemClickListener.
 */
package app.receiving.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemDao;
import app.data.ProductPricing;
import app.feed.api.StockType;
import g9.NumberFormatter;
import app.receiving.check.ReceiveQuantityValidator;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.result.Result;
import app.settings.SessionManager;
import app.settings.UserProfile;

import com.bumptech.glide.Glide;
import com.obtevia.xilnex.module.item.widget.ItemDetailsView;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;
import com.obtevia.xilnex.module.receiving.widget.QuantitySelector;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * RecyclerView adapter for displaying a list of received items within the receiving flow.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    /**
     * Document whose items are listed; sort also uses it to pick the Realm that the transaction is
     * opened on.
     */
    private ReceivingDocument receiving;

    /**
     * Both listeners are optional: while either is null, the matching click or quantity change is
     * dropped without error.
     */
    private ItemClickListener itemClickListener;
    private QuantityChangeListener quantityChangeListener;

    /** Validator used to enforce stock receiving thresholds. */
    private ReceiveQuantityValidator stockValidator = new ReceiveQuantityValidator();

    /**
     * The unfiltered list taken from the document; filter always searches this list, so narrowing
     * twice never compounds.
     */
    private List<ReceivingItem> allItems;
    /**
     * The list the rows are drawn from; with no active filter it is the same object as allItems,
     * so sorting it reorders allItems too.
     */
    private List<ReceivingItem> visibleItems;

    private boolean showPrices = false;
    private boolean showActions = false;
    private boolean showSubtotal = true;
    private boolean editable = true;

    /** Enables the receive threshold check when positive. */
    private double quantityLimit = 0;
    /**
     * Starts at 0, so the first sort run from the constructor orders items by name ascending until
     * sort is called with another mode.
     */
    private int sortMode;
    private int initialMode = 0;
    /**
     * Stays NO_POSITION unless changed elsewhere; requestFocusIfSelected compares a row's adapter
     * position against it.
     */
    private int focusedPosition = RecyclerView.NO_POSITION;

    private InputMethodManager inputMethodManager;

    /**
     * The display flags and limit are stored before setSource, because setSource sorts and
     * refreshes the rows straight away.
     */
    public ItemListAdapter(Context context, ReceivingDocument receiving,
                           boolean showPrices, boolean showActions, double receivingLimit, int lastFilter) {

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        this.showPrices = showPrices;
        this.showActions = showActions;
        this.quantityLimit = receivingLimit;
        this.initialMode = lastFilter;

        setSource(receiving);
    }

    /**
     * A null item list from the document becomes an empty list, so getItemCount and filter never
     * hit a null list.
     */
    private void setSource(ReceivingDocument receiving) {
        List<ReceivingItem> itemsFromSource = receiving.getItems();
        if (itemsFromSource == null) {
            itemsFromSource = new ArrayList<>();
        }

        this.receiving = receiving;

        allItems = itemsFromSource;
        visibleItems = itemsFromSource;

        // Re-applies the current sort mode to the new items, which also triggers a full refresh.
        sort(sortMode);
    }

    /**
     * Filters the visible items based on the supplied search term.
     * Matches item name, barcode or supplier.
     */
    public void filter(String searchTerm) {
        // A null, empty or whitespace-only term restores the full list instead of matching
        // everything through contains.
        if (searchTerm == null || searchTerm.trim().length() <= 0) {
            visibleItems = allItems;
        } else {
            List<ReceivingItem> items = new ArrayList<>();

            for (ReceivingItem item : allItems) {
                // Each field is lowercased together with the term, so a term like "AB" matches a
                // name such as "Cable"; a null field is skipped rather than failing the match.
                if (item.getItemName() != null && item.getItemName().toLowerCase().contains(searchTerm.toLowerCase())
                        || item.getBarcode() != null && item.getBarcode().toLowerCase().contains(searchTerm.toLowerCase())
                        || item.getSupplier() != null && item.getSupplier().toLowerCase().contains(searchTerm.toLowerCase())) {
                    items.add(item);
                }
            }

            visibleItems = items;
        }

        // Sorting the new visible list keeps the user's chosen order after every search and
        // redraws the rows.
        sort(this.sortMode);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View rowView = inflater.inflate(LayoutRes.itemRow, viewGroup, false);
        return new ItemViewHolder(rowView);
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Rows coming back on screen regain focus only when their position equals focusedPosition.
        holder.requestFocusIfSelected();
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Drops focus from the selector of a row leaving the screen so a recycled holder does not
        // carry it to another item.
        holder.clearFocus();
    }

    /**
     * Applies sorting to the visible list.
     * Modes 0 to 3 use custom comparators, any other mode keeps the current order.
     */
    public void sort(int sortMode) {

        // The mode is remembered so later filter and setSource calls reuse it; modes outside 0 to
        // 3 still run the transaction and refresh but leave the order as it is.
        this.sortMode = sortMode;
        // Realm
        Realm realm = io.realm.RealmObject.isManaged(receiving) ? io.realm.RealmObject.getRealm(receiving)
                : ReceivingRealms.openRealm(SessionManager.getInstance().getCurrentAccount());
        // Sorting happens only inside a transaction on the realm that holds the note, or on the
        // account's realm for a note that no realm holds. When that is null, no sort runs at all,
        // but the list is still refreshed.
        if (realm != null) {
            // The in-place sort can write to a list held by the realm, so all reordering happens
            // between begin and commit.
            realm.beginTransaction();

            // Sort each items list by SKU ascending order.
            if (2 == sortMode) {
                // Items with a blank or null barcode compare as greater than any item with one, so
                // they end up after all barcoded items in ascending order.
                Collections.sort(visibleItems, new Comparator<ReceivingItem>() {
                    public int compare(ReceivingItem o1, ReceivingItem o2) {

                        // Ensure the comparison is done without considering whitespace.
                        if (o2.getBarcode() == null || TextUtils.isEmpty(o2.getBarcode().trim())) {
                            if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }

                        if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                            return 1;
                        }

                        // Only the blank test trims; the order itself compares the untrimmed
                        // barcode strings character by character.
                        return o1.getBarcode().compareTo(o2.getBarcode());
                    }
                });
            }
            else if(3 == sortMode) {
                // Mode 3 is the exact reverse of mode 2: barcodes descend and the blank-barcode
                // items move to the front.
                Collections.sort(visibleItems, Collections.reverseOrder(new Comparator<ReceivingItem>() {
                    public int compare(ReceivingItem o1, ReceivingItem o2) {

                        // Ensure the comparison is done without considering whitespace.
                        if (o2.getBarcode() == null || TextUtils.isEmpty(o2.getBarcode().trim())) {
                            if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }

                        if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                            return 1;
                        }

                        return o1.getBarcode().compareTo(o2.getBarcode());
                    }
                }));
            }
            // Sort each items list by Name ascending order.
            else if (sortMode == 0) {
                // Same rule as the barcode sort but on item name: unnamed items go last, named
                // ones compare as raw strings, so upper-case names sort before lower-case ones.
                Collections.sort(visibleItems, new Comparator<ReceivingItem>() {
                    public int compare(ReceivingItem o1, ReceivingItem o2) {

                        // Ensure the comparison is done without considering whitespace.
                        if (o2.getItemName() == null || TextUtils.isEmpty(o2.getItemName().trim())) {
                            if (o1.getItemName() == null || TextUtils.isEmpty(o1.getItemName().trim())) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }

                        if (o1.getItemName() == null || TextUtils.isEmpty(o1.getItemName().trim())) {
                            return 1;
                        }

                        return o1.getItemName().compareTo(o2.getItemName());
                    }
                });
            }
            // Sort each items list by Name descending order.
            else if(1 == sortMode) {
                // Mode 1 reverses mode 0, so names descend and unnamed items come first.
                Collections.sort(visibleItems, Collections.reverseOrder(new Comparator<ReceivingItem>() {
                    public int compare(ReceivingItem o1, ReceivingItem o2) {

                        // Ensure the comparison is done without considering whitespace.
                        if (o2.getItemName() == null|| TextUtils.isEmpty(o2.getItemName().trim())) {
                            if (o1.getItemName() == null || TextUtils.isEmpty(o1.getItemName().trim())) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }

                        if (o1.getItemName() == null || TextUtils.isEmpty(o1.getItemName().trim())) {
                            return 1;
                        }

                        return o1.getItemName().compareTo(o2.getItemName());
                    }
                }));
            }

            // Committed after whichever branch ran, including when no branch matched the mode.
            realm.commitTransaction();
        }
        // Runs even when no realm was found, so the rows always reflect the current visibleItems
        // contents.
        refresh();
    }

    @Override
    public int getItemCount() {
        // Guards against a list that is not yet set, reporting an empty adapter instead of
        // throwing.
        if (visibleItems == null) {
            return 0;
        }

        return visibleItems.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {

        // Positions index into visibleItems, so they shift whenever filter or sort changes that
        // list.
        final ReceivingItem item = visibleItems.get(i);
        holder.bind(item);

    }

    public void refresh() {
        // Redraws every row because filter and sort can move any item to any position.
        notifyDataSetChanged();
    }

    public void updateSource(ReceivingDocument receiving) {
        // Replaces both lists with the new document's items, which drops any active filter and
        // re-sorts with the saved mode.
        setSource(receiving);
    }

    public void setEditable(boolean editable) {
        // Takes effect on rows as they are next bound, since bind reads the flag each time.
        this.editable = editable;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnQuantityChangeListener(QuantityChangeListener listener) {
        this.quantityChangeListener = listener;
    }

    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    public void setShowSubtotal(boolean showSubtotal) {
        this.showSubtotal = showSubtotal;
    }

    public interface ItemClickListener {
        void onItemClick(ReceivingItem item);
    }

    /**
     * Receives the value the adapter accepts: the new quantity normally, or the previous one when
     * the threshold check rejects the change.
     */
    public interface QuantityChangeListener {
        void onQuantityChanged(ReceivingItem item, double newValue);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Holds the views of one row and the item last bound to it; click and quantity callbacks
     * always act on that current item.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;

        private final QuantitySelector quantitySelector;
        private final TextView positionText;
        private final ItemDetailsView details;
        private final TextView skuText;
        private final TextView priceText;
        private final View actionsTop;
        private final TextView valueText;
        private final TextView costText;
        private final TextView noteText;
        private final View actionsBottom;
        private final ImageView image;
        private final View averageRow;
        private final TextView averageText;
        private final View rowBottom;
        private final TextView quantityText;

        private ReceivingItem item;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            context = itemView.getContext();

            positionText = itemView.findViewById(ResourceIds.positionText);
            details = itemView.findViewById(ResourceIds.itemDetails);
            skuText = itemView.findViewById(ResourceIds.skuText);
            priceText = itemView.findViewById(ResourceIds.priceText);
            actionsTop = itemView.findViewById(ResourceIds.actionsTop);
            valueText = itemView.findViewById(ResourceIds.valueText);
            costText = itemView.findViewById(ResourceIds.costText);
            noteText = itemView.findViewById(ResourceIds.noteText);
            actionsBottom = itemView.findViewById(ResourceIds.actionsBottom);
            image = itemView.findViewById(ResourceIds.itemImage);
            quantitySelector = itemView.findViewById(ResourceIds.quantitySelector);
            averageRow = itemView.findViewById(ResourceIds.averageRow);
            averageText = itemView.findViewById(ResourceIds.averageText);
            rowBottom = itemView.findViewById(ResourceIds.rowBottom);
            quantityText = itemView.findViewById(ResourceIds.quantityText);

            // The whole row is clickable and forwards to onClick.
            itemView.setOnClickListener(this);

            final UserProfile session = SessionManager.getInstance().getCurrentAccount();
            // Fraction digits come from the account setting receivingQuantityDecimalPoint,
            // defaulting to 0 when unset.
            quantitySelector.setMaximumFractionDigits(session.getSetting("receivingQuantityDecimalPoint", 0).intValue());
            quantitySelector.setFloatEnabled(true);

            // The listener reads the holder's item field at the time of the change, so after
            // recycling it reports for the newly bound item.
            quantitySelector.setOnValueChangeListener(new QuantitySelector.OnValueChangeListener() {
                @Override
                public void onValueChanged(double was, double current) {

                    // If the threshold check fails, report the previous value and show the error
                    if (quantityLimit > 0 && item.getReceivedQuantity() > 0) {
                        UserProfile session = SessionManager.getInstance().getCurrentAccount();

                        // The check receives the item name, its received quantity so far and the
                        // new value; a failed Result carries the message shown in the toast.
                        Result rst = stockValidator.checkReceiveThreshold(session, item.getItemName(), item.getReceivedQuantity(), current);
                        if (!rst.isSuccess()) {
                            String output = rst.getMessage();
                            Toast.makeText(itemView.getContext(), output, Toast.LENGTH_LONG).show();

                            if (quantityChangeListener != null) {
                                // Reporting the old value lets the listener keep the quantity it
                                // had before the rejected edit.
                                quantityChangeListener.onQuantityChanged(item, was);
                            }

                            // Exit as not valid
                            return;
                        }
                    }

                    if (quantityChangeListener != null) {
                        // Reached when the limit is zero or negative, when nothing has been
                        // received yet, or when the check passes.
                        quantityChangeListener.onQuantityChanged(item, current);
                    }
                }

            });
        }

        private void requestFocusIfSelected() {
            // focusedPosition is never changed in this class, so this matches only if getAdapterPosition() returns
            // NO_POSITION.
            if (focusedPosition == getAdapterPosition()) {
                quantitySelector.requestFocus();
            }
        }

        private void bind(ReceivingItem receivingItem) {
            // Stored first because the quantity listener and onClick use this field after binding.
            this.item = receivingItem;


            // Exactly one line shows that line's details; zero or several lines show the item's
            // own details.
            if (item.getLines() != null && item.getLines().size() == 1) {
                final app.receiving2.FeedItem line = item.getLines().get(0);

                details.bind(line);
            } else {
                details.bind(receivingItem);
            }

            actionsTop.setVisibility(showActions ? View.VISIBLE : View.GONE);
            actionsBottom.setVisibility(showActions ? View.VISIBLE : View.GONE);

            UserProfile session = SessionManager.getInstance().getCurrentAccount();
            int decimal = session.getSetting("receivingQuantityDecimalPoint", 0).intValue();

            // Values come from the first line when present, otherwise from the item itself
            RealmList<FeedItem> lines = item.getLines();
            // Stays 0 when the item has no lines, so the selector then starts at zero.
            double batchQuantity = 0;

            if(lines != null && item.getLines().size() > 0) {
                batchQuantity = item.getLines().get(0).getLineQuantity();
            }

            if (item.getLines() != null && item.getLines().size() > 0) {
                // Called on the first line on every bind, before any values are displayed.
                item.getLines().get(0).resetPending();
            }

            double totalQuantity = item.getReceivedQuantity();
            // Zero received quantity gives 0 without dividing; otherwise, for example, 10 received
            // and a raw unit cost of 4 give 2.5.
            double averageCost = (0D == item.getReceivedQuantity()) ? 0D : (item.getReceivedQuantity() / item.getUnitCostRaw());

            // The first line supplies both totals when any lines exist; without lines the item's
            // unit value is used and a null unit cost value falls back to 0.
            double lineTotal = (item.getLines() != null && item.getLines().size() > 0) ? item.getLines().get(0).getLineTotal() : item.getUnitValue();
            double lineCost = (item.getLines() != null && item.getLines().size() > 0) ? item.getLines().get(0).getUnitCost() : ((item.getUnitCostValue() != null) ? item.getUnitCostValue() : 0);

            // Numbering is 1-based, so adapter position 2 shows "3.".
            positionText.setText(String.format("%s.", getAdapterPosition() + 1));

            quantitySelector.setValue(batchQuantity, false);
            // Editability follows the adapter's current flag on every bind.
            quantitySelector.setEditable(editable);

            averageText.setText(NumberFormatter.format(averageCost, decimal));
            averageRow.setVisibility((showSubtotal) ? View.VISIBLE : View.GONE);

            quantityText.setText(NumberFormatter.format(totalQuantity, decimal));
            // The bottom row needs both the subtotal flag and a raw unit cost above 1; a cost of
            // exactly 1 hides it.
            rowBottom.setVisibility((showSubtotal && item.getUnitCostRaw() > 1) ? View.VISIBLE : View.GONE);

            skuText.setText(item.getBatchOutletName());
            priceText.setText(NumberFormatter.format(item.getUnitCostRaw(), decimal));
            valueText.setText(NumberFormatter.format(lineTotal, decimal));
            costText.setText(NumberFormatter.format(lineCost, decimal));
            // The note comes only from the first line; with no lines the text is cleared to null
            // so a recycled row shows no stale note.
            noteText.setText((lines != null && item.getLines().size() > 0) ? item.getLines().get(0).getNoteText() : null);

            // Runs after the editable flag is applied, so a serial item that already has a serial
            // number is always locked regardless of that flag.
            if (StockType.SERIAL == item.getItemType() && !TextUtils.isEmpty(item.getSerialNumber())) {
                quantitySelector.setEditable(false);
            }

            UserProfile profile = SessionManager.getInstance().getCurrentAccount();
            String imageUrl = "";
            ItemDao dao = new ItemDao(profile);
            // The item is looked up through the DAO on every bind to get its image URL; when no
            // match is found the empty default is passed to Glide.
            ProductPricing pricing = dao.findItemById(item.getItemId());
            if (pricing != null) {
                imageUrl = pricing.getImageUrl();
            }
            // The placeholder drawable fills the image view while the picture loads, and
            // centerCrop fills the view's bounds.
            Glide.with(context)
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(DrawableRes.placeholder)
                    .into(image);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Passes the bound item itself, not its position, so the callback is unaffected by
                // later filtering or sorting.
                itemClickListener.onItemClick(this.item);
            }
        }

        private void clearFocus() {
            // Called from onViewDetachedFromWindow on the adapter.
            quantitySelector.clearFocus();
        }
    }


}
