/*
 * Lists the distinct items of one receiving document, showing each item's received and expected
 * quantity, with a background color that tells whether they match. reloadItems snapshots the
 * document's items, sorted by itemId, into SessionItem objects. On every bind, Realm is queried
 * for the expected sum and the received sum. While the adapter is attached to a RecyclerView it
 * listens to the document's item list and either reloads everything or refreshes single rows, and
 * setSession moves that listener to a new document.
 */
package app.adapters;

import android.text.TextUtils;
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
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.settings.SessionManager;
import g9.NumberFormatter;

import io.realm.RealmObject;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class SessionItemAdapter extends RecyclerView.Adapter<SessionItemAdapter.SessionItemViewHolder> {
    /**
     * Kept in a field so the same listener instance that was added can later be removed; a new
     * lambda object would be a different listener.
     */
    private final OrderedRealmCollectionChangeListener<RealmList<ReceivingItem>> realmListener =
            (lst, ch) ->  onRealmChange (lst, ch);
    private ReceivingDocument session;
    /**
     * True between onAttachedToRecyclerView and onDetachedFromRecyclerView; setSession uses it to
     * decide whether the listener must be moved.
     */
    private boolean attached = false;

    /**
     * An inner, non-static class, so its quantity queries read the adapter's current session,
     * which after setSession is the new document.
     */
    public class SessionItem {
        long itemId;
        String code;
        String name;
        String note;
        String unit;

        SessionItem(long itemId, String code, String name, String note, String unit) {
            this.itemId = itemId;
            this.code = code;
            this.name = name;
            this.note = note;
            this.unit = unit;
        }

        /**
         * Sums expectedQuantity over all of the document's item rows with this itemId, so
         * duplicate rows add up; e.g. two rows expecting 5 and 3 give 8.
         */
        double expectedQuantity() {
            return  session.getItems()
                    .where()
                    .equalTo("itemId", this.itemId)
                    .findAll()
                    .sum("expectedQuantity")
                    .doubleValue();
        }

        /**
         * Queries the session's whole Realm for FeedItem lines with this document's session uid
         * and this itemId, not only lines reached through the document's items.
         */
        double receivedQuantity() {
            return io.realm.RealmObject.getRealm(session)
                    .where(FeedItem.class)
                    .equalTo("sessionUid", session.getSessionUid())
                    .and()
                    .equalTo("itemId", this.itemId)
                    .findAll()
                    .sum("quantityReceived")
                    .doubleValue();
        }

        public long getItemId() {
            return itemId;
        }
    }

    public interface SessionItemListener {
        void onItemClick(String sessionUid, Long lineUid, Long itemId);
        void onItemLongClick(SessionItem item);
    }

    /**
     * Cleared and refilled in place by reloadItems; row positions index into this list.
     */
    private List<SessionItem> items = new ArrayList<>();
    private SessionItemListener listener;
    /**
     * Only decides whether bind shows the divider.
     */
    private boolean selectable = true;

    public SessionItemAdapter(ReceivingDocument session) {
        this.session = session;
        reloadItems();
    }

    /**
     * Linear scan that maps an itemId to its adapter position, or returns -1 when the item is not
     * in the snapshot.
     */
    private int indexOfItemId(long itemId) {
        for(int i = 0; i < items.size(); i ++) {
            if(items.get(i).itemId == itemId) {
                return i;
            }
        }

        return -1;
    }

    private void onRealmChange(RealmList<ReceivingItem> lst, OrderedCollectionChangeSet ch) {
        // A list whose owning Realm object was deleted or whose Realm was closed is no longer
        // valid, so the change is ignored.
        if(!lst.isValid()) {
            return;
        }

        // Initial loads, deletions and insertions all rebuild the snapshot instead of mapping
        // positions, because the adapter's itemId order need not match the list's order.
        if(ch.getState() == OrderedCollectionChangeSet.State.INITIAL) {
            this.reloadItems();
            return;
        }

        if(ch.getDeletions().length > 0) {
            this.reloadItems();
            return;
        }

        if(ch.getInsertions().length > 0) {
            this.reloadItems();
            return;
        }

        // Changed rows are refreshed in place; an item not shown yet forces a full reload
        for(OrderedCollectionChangeSet.Range lsr : ch.getChangeRanges()) {
            // Range indices refer to the Realm list, so each changed entry is mapped to its
            // adapter row by itemId; e.g. a change at list index 2 whose itemId sits at adapter
            // position 0 refreshes row 0.
            for(int i = lsr.startIndex; i < lsr.startIndex +lsr.length; i++) {
                ReceivingItem item = lst.get(i);
                int idx = this.indexOfItemId(item.getItemId());
                if(idx < 0) {
                    this.reloadItems();
                    return;
                } else {
                    this.notifyItemChanged(idx);
                }
            }
        }
    }

    /**
     * Builds the snapshot from a sorted query over the document's items. The note of every
     * SessionItem is left null here.
     */
    private void reloadItems() {
        RealmResults<ReceivingItem> results = this.session
                .getItems()
                .where()
                .sort("itemId")
                .findAll();

        items.clear();
        for(ReceivingItem item : results) {
            items.add(new SessionItem(
                    item.getItemId(),
                    item.getCode(),
                    item.getName(),
                    null,
                    item.getUnit()
            ));
        }
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SessionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.sessionItemRow, parent, false);
        return new SessionItemViewHolder(view);
    }

    /**
     * Removes the listener from the old document's list before the field changes, and adds it to
     * the new list only while attached, so at most one list is observed.
     */
    public void setSession(ReceivingDocument session) {
        if(attached) {
            this.session.getItems().removeChangeListener(realmListener);
        }
        this.session = session;
        if(attached) {
            session.getItems().addChangeListener(realmListener);
        }
        this.reloadItems();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Listening starts here, so the session must be set before the adapter is attached.
        session.getItems().addChangeListener(realmListener);
        attached = true;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The listener is removed before the flag is cleared, so a later setSession does not try
        // to move it.
        session.getItems().removeChangeListener(realmListener);
        attached = false;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull SessionItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    class SessionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener  {
        private SessionItem item;
        View container;
        TextView titleText;
        TextView subtitleText;
        TextView detailText;
        TextView receivedText;
        View divider;
        TextView expectedText;

        public void bind(SessionItem item) {
            this.item = item;
            this.titleText.setText(item.name);

            String cd = "";
            if(!TextUtils.isEmpty(item.code)) {
                cd = String.format("#%s / ", item.code);
            }

            String unt = "";
            if(!TextUtils.isEmpty(item.unit)) {
                unt = String.format("%s / ", item.unit);
            }

            // Drop the trailing " / " separator
            String subtitle = Long.toString(item.itemId) + cd + unt;
            // Example: itemId 42, code "A1" and unit "kg" build "42#A1 / kg / ", and cutting two
            // characters leaves "42#A1 / kg ". With no code and no unit the text is just "42" and
            // stays unchanged.
            if(subtitle.trim().endsWith("/")) {
                subtitle = subtitle.substring(0, subtitle.length() - 2);
            }

            subtitleText.setText(subtitle);

            // Both sums are fresh Realm queries run on every bind, so they reflect the current
            // data each time a row is rebound.
            double expected = item.expectedQuantity();
            double received = item.receivedQuantity();

            // Equal quantities get the matched color, less than expected stays transparent, and
            // more gets the exceeded color; e.g. expected 10 and received 12 gives the exceeded
            // color. The comparison is exact double equality.
            container.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), received == expected ?
                    ColorRes.quantityMatched : (received < expected ?
                        android.R.color.transparent : ColorRes.quantityExceeded)));

            int decimal = SessionManager.getInstance().
                            getCurrentAccount().
                            getSetting("receivingQuantityDecimalPoint", 0).intValue();
            this.receivedText.setText(NumberFormatter.format(received, decimal));
            this.expectedText.setText(NumberFormatter.format(expected, decimal));
            this.divider.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }

        private SessionItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(ResourceIds.itemContainer);
            titleText = itemView.findViewById(ResourceIds.itemTitle);
            subtitleText = itemView.findViewById(ResourceIds.itemSubtitle);
            detailText = itemView.findViewById(ResourceIds.itemDetail);
            receivedText = itemView.findViewById(ResourceIds.receivedQuantity);
            divider = itemView.findViewById(ResourceIds.divider);
            expectedText = itemView.findViewById(ResourceIds.expectedQuantity);

            // The container is forced visible whatever the layout declares.
            this.container.setVisibility(View.VISIBLE);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(listener != null) {
                // The line uid is always passed as null, and the session uid is read from the
                // adapter's current session at tap time.
                listener.onItemClick(session.getSessionUid(), null, item.itemId);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // The long press is consumed only when a listener takes it; returning false lets the
            // view handle it normally.
            if(listener != null) {
                listener.onItemLongClick(item);
                return true;
            }

            return false;
        }
    }

    public void setListener(SessionItemListener listener) {
        this.listener = listener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
