/*
 * Shows the lines of one receiving document in a RecyclerView, with an optional name-or-barcode
 * filter and callbacks for row taps and a popup menu. The document's item list is kept in
 * allLines, and visibleLines is either that same list or a filtered copy; every bind and position
 * lookup goes through visibleLines. While the adapter is attached to a RecyclerView, and only when
 * the item list is a managed RealmList, one change listener is registered on it. Realm change sets
 * are turned into whole-list or single-row notifications. Display flags are read at bind time, so
 * a row picks up a changed flag only when it is bound again.
 */
package app.receiving.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.NumberFormatter;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LineItemAdapter extends RecyclerView.Adapter<LineItemAdapter.LineItemViewHolder> {

    /**
     * Callbacks for a row tap and for the popup menu's single remove entry; both receive the line
     * the row was last bound to.
     */
    public interface OnLineItemClickListener {
        void onLineClick(ReceivingItem item);

        void onRemoveAllClick(ReceivingItem item);
    }

    /**
     * The document's full item list, never null after setReceipt, which substitutes an empty
     * ArrayList; the Realm listener is attached to this list.
     */
    private List<ReceivingItem> allLines;
    /**
     * Rows actually shown: the same object as allLines when no filter is active, otherwise a new
     * list of matching lines built by filter().
     */
    private List<ReceivingItem> visibleLines;
    private ReceivingDocument receipt;
    private boolean showCheck;
    private boolean showActions;
    private boolean showQuantity = true;
    private int sortMode;
    private OnLineItemClickListener clickListener;
    /**
     * True between onAttachedToRecyclerView and onDetachedFromRecyclerView; setReceipt uses it to
     * decide whether to move the listener to the new list.
     */
    private boolean attached;

    /**
     * Here attached is still false, so setReceipt registers no listener; registration happens in
     * onAttachedToRecyclerView.
     */
    public LineItemAdapter(ReceivingDocument receipt, boolean showCheck, boolean showActions) {
        this.showCheck = showCheck;
        this.showActions = showActions;
        setReceipt(receipt);
    }

    /**
     * Looks up a line in the visible rows by uuid, ignoring case. Returns -1 when no line
     * matches.
     */
    private int indexOfByCode(String code) {
        for (int index = 0; index < visibleLines.size(); index++) {
            if (visibleLines.get(index).getUuid().equalsIgnoreCase(code)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Order matters: the listener is removed from the old allLines before the field is
     * overwritten, otherwise the old list would keep notifying this adapter. Both allLines and
     * visibleLines are reset to the new list, so any active filter is dropped, and setSortMode
     * ends with a full data-set notification.
     */
    private void setReceipt(ReceivingDocument receipt) {
        List<ReceivingItem> lines = receipt.getItems();
        if (lines == null) lines = new ArrayList<>();
        if (attached) {
            listenTo(this.allLines, false);
            listenTo(lines, true);
        }
        this.receipt = receipt;
        this.allLines = lines;
        this.visibleLines = lines;
        setSortMode(sortMode);
    }

    /**
     * A single shared instance, so removeChangeListener in listenTo finds exactly the listener
     * that addChangeListener registered.
     */
    private final OrderedRealmCollectionChangeListener<RealmList<ReceivingItem>> changeListener =
            (lines, changeSet) -> onRealmChange(lines, changeSet);

    @SuppressWarnings("unchecked")
    private void listenTo(List<ReceivingItem> lines, boolean add) {
        // Unmanaged lists, including the empty ArrayList fallback, cannot carry Realm listeners,
        // so they are skipped for both add and remove.
        if (!(lines instanceof RealmList) || !((RealmList<ReceivingItem>) lines).isManaged()) return;
        if (add) {
            ((RealmList<ReceivingItem>) lines).addChangeListener(changeListener);
        } else {
            ((RealmList<ReceivingItem>) lines).removeChangeListener(changeListener);
        }
    }

    private void onRealmChange(RealmList<ReceivingItem> modifiedOrder, OrderedCollectionChangeSet changeSet) {
        // An invalid list can no longer be read, so the change set is ignored.
        if (modifiedOrder.isValid() == false) return;
        // Structural changes refresh the whole list; plain changes refresh single rows
        if (changeSet.getState() == OrderedCollectionChangeSet.State.INITIAL) {
            notifyDataChanged();
        } else if (changeSet.getDeletions().length > 0) {
            notifyDataChanged();
        } else if (changeSet.getInsertions().length > 0) {
            notifyDataChanged();
        } else {
            // Change ranges hold indexes into the Realm list, which differ from adapter positions
            // when a filter is active, so each changed line is mapped back by uuid. Example: a
            // change at Realm index 5 whose line sits at visible index 1 notifies only row 1; if
            // the line is filtered out (index -1), the whole list is refreshed and the loop stops.
            for (OrderedCollectionChangeSet.Range range : changeSet.getChangeRanges()) {
                for (int index = range.startIndex; index < range.startIndex + range.length; index++) {
                    Objects.requireNonNull(modifiedOrder.get(index));
                    int mappedIndex =  indexOfByCode(modifiedOrder.get(index).getUuid());
                    if (mappedIndex < 0) {
                        notifyDataChanged();
                        return;
                    } else {
                        notifyItemChanged(mappedIndex);
                    }
                }
            }
        }
    }

    /**
     * Case-insensitive substring match on name or barcode, skipping null fields; a null, empty or
     * whitespace-only query restores allLines. Example: query "ab" matches a line whose barcode is
     * "XAB12". The result holds the matches at call time, and setSortMode then sends a full
     * notification.
     */
    public void filter(String query) {
        if (query != null && query.trim().length() > 0) {
            List<ReceivingItem> filteredLines = new ArrayList<>();
            for (ReceivingItem line : allLines) {
                if ((line.getName() != null && line.getName().toLowerCase().contains(query.toLowerCase()))
                        || (line.getBarcode() != null && line.getBarcode().toLowerCase().contains(query.toLowerCase()))) {
                    filteredLines.add(line);
                }
            }
            visibleLines = filteredLines;
        } else {
            visibleLines = allLines;
        }
        setSortMode(sortMode);
    }

    @NonNull
    @Override
    public LineItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.lineItem, parent, false);
        return new LineItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineItemViewHolder holder, int position) {
        holder.bind(visibleLines.get(position));
    }

    @Override
    public int getItemCount() {
        return visibleLines == null ? 0 : visibleLines.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnLineItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only stores the flag; rows show the change the next time they are bound, for example after
     * refresh().
     */
    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    public void setShowQuantity(boolean showQuantity) {
        this.showQuantity = showQuantity;
    }

    public void setSortMode(int mode) {
        this.sortMode = mode;
        notifyDataChanged();
    }

    private void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Swaps documents: moves the Realm listener when attached and clears any filter before
     * notifying.
     */
    public void updateReceipt(ReceivingDocument document) {
        setReceipt(document);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registration follows attachment, so a detached adapter gets no Realm callbacks.
        attached = true;
        listenTo(allLines, true);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attached = false;
        listenTo(allLines, false);
    }

    /**
     * Holds one row's views and the line last bound to it, which both click paths report.
     */
    class LineItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ReceivingItem line;
        private TextView codeText;
        private TextView receivedText;
        private View checkContainer;
        private TextView orderedText;
        private View actionContainer;
        private View lineContainer;
        private TextView priceText;
        private TextView costText;
        private TextView totalText;
        private View badgeContainer;
        private TextView badgeText;
        private ImageView menuButton;
        private TextView lotText;

        public LineItemViewHolder(@NonNull View itemView) {
            super(itemView);
            codeText = itemView.findViewById(ResourceIds.itemName);
            receivedText = itemView.findViewById(ResourceIds.receivedQuantity);
            checkContainer = itemView.findViewById(ResourceIds.checkContainer);
            orderedText = itemView.findViewById(ResourceIds.orderedQuantity);
            actionContainer = itemView.findViewById(ResourceIds.actionContainer);
            totalText = itemView.findViewById(ResourceIds.itemCode);
            badgeContainer = itemView.findViewById(ResourceIds.badgeContainer);
            badgeText = itemView.findViewById(ResourceIds.badgeText);
            menuButton = itemView.findViewById(ResourceIds.menuButton);
            lineContainer = itemView.findViewById(ResourceIds.lineContainer);
            priceText = itemView.findViewById(ResourceIds.unitPrice);
            costText = itemView.findViewById(ResourceIds.unitCost);
            lotText = itemView.findViewById(ResourceIds.lotCode);
            itemView.setOnClickListener(this);
            menuButton.setOnClickListener(this);
        }

        private void bind(ReceivingItem line) {
            this.line = line;
            // The decimal count is read from the current account on every bind, with 0 passed as
            // the default; requireNonNull throws when there is no account, so binding needs an
            // active session.
            UserProfile account = SessionManager.getInstance().getCurrentAccount();
            Objects.requireNonNull(account);
            int receivingQuantityDecimalPoint = account.getSetting("receivingQuantityDecimalPoint", 0).intValue();
            codeText.setText(this.line.getName());
            // Values come from the first FeedItem when the line has any: quantity falls back to 0,
            // unit value to the line's own getUnitValue, and unit cost to getUnitCostValue or 0
            // when that is null. receivedText shows this first-entry quantity, while orderedText
            // shows getReceivedQuantity.
            double quantity = this.line.getLines() != null && this.line.getLines().size() > 0 ? this.line.getLines().get(0).getLineQuantity() : 0;
            double receivedWeight = line.getReceivedQuantity();
            double value = this.line.getLines() != null && this.line.getLines().size() > 0 ? this.line.getLines().get(0).getUnitValue() : this.line.getUnitValue();
            double unitCost = this.line.getLines() != null && this.line.getLines().size() > 0 ? this.line.getLines().get(0).getUnitCost() : (this.line.getUnitCostValue() != null ? this.line.getUnitCostValue() : 0);
            receivedText.setText(NumberFormatter.format(quantity, receivingQuantityDecimalPoint));
            orderedText.setText(NumberFormatter.format(receivedWeight, receivingQuantityDecimalPoint));
            // Visibility is set on every bind because holders are recycled; showQuantity drives
            // the check container, showActions both the action and line containers.
            checkContainer.setVisibility(showQuantity ? View.VISIBLE : View.GONE);
            actionContainer.setVisibility(showActions ? View.VISIBLE : View.GONE);
            totalText.setText(this.line.getBarcode());
            badgeText.setText(this.line.getBatchOutletName());
            lineContainer.setVisibility(showActions ? View.VISIBLE : View.GONE);
            // Price and cost also use the quantity decimal setting.
            priceText.setText(NumberFormatter.format(value, receivingQuantityDecimalPoint));
            costText.setText(NumberFormatter.format(unitCost, receivingQuantityDecimalPoint));
            // Null clears the lot text when the line has no entries.
            lotText.setText(this.line.getLines() != null && this.line.getLines().size() > 0 ? this.line.getLines().get(0).getLotCode() : null);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View v) {
            // Menu-button taps may open the remove menu; any other tap on the row reports
            // onLineClick.
            if (ResourceIds.menuButton == v.getId()) {
                // The menu is offered only for documents in statuses other than 0, 3 and 4
                if (clickListener != null
                        && 3 != receipt.getStatus()
                        && 4 != receipt.getStatus()
                        && receipt.getStatus() != 0) {

                    // Single entry with item id 1, which the handler below checks before calling
                    // onRemoveAllClick with the bound line.
                    PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
                    popupMenu.getMenu().add(Menu.NONE, 1, 1, "Remove All Item Quantity");
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getItemId() == 1) {
                                clickListener.onRemoveAllClick(line);
                                return true;
                            }
                            return false;
                        }
                    });
                }
            } else {
                if (clickListener != null) {
                    clickListener.onLineClick(line);
                }
            }
        }
    }
}
