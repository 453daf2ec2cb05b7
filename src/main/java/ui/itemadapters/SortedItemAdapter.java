/*
 * Shows Calnetor entries in rows. Every list handed in is sorted before the views refresh, and a
 * row click passes that row's entry to an optional listener. Each row shows the entry's row id,
 * its date, status label, note and total discount. The number of decimals comes from the current
 * account's setting, read at bind time.
 */
package ui.itemadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calnetor.Calnetor;

import app.settings.SessionManager;

import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;

import g9.DateUtils;
import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists Calnetor entries, re-sorted on every replacement, and reports row clicks.
 */
public class SortedItemAdapter extends RecyclerView.Adapter<SortedItemAdapter.SortedItemHolder> {

    private List<Calnetor> items;

    private ItemClickListener listener;

    public SortedItemAdapter() {
        setItems(null);
    }

    private void setItems(List<Calnetor> items) {
        // The caller's list is kept and sorted in place, so the caller sees the new order too.
        this.items = items == null ? new ArrayList<Calnetor>() : items;
        sortItems();
        notifyDataSetChanged();
    }

    @Override
    public SortedItemHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(ItemLayoutIds.sortedItem, parent, false);
        return new SortedItemHolder(view);
    }

    /**
     * Sorts entries without a date first, then by date, newest first.
     */
    private void sortItems() {
        // The inner comparator puts dated entries before undated ones, oldest first, and
        // reverseOrder flips that. For example, with an earlier date A and a later date B, [A,
        // undated, B] becomes [undated, B, A].
        Collections.sort(items, Collections.reverseOrder(new Comparator<Calnetor>() {
            @Override
            public int compare(Calnetor o1, Calnetor o2) {

                // An undated entry ranks above any dated one, and two undated entries compare
                // equal.
                if (o2.getCalnetorDateTime() == null)
                    if (o1.getCalnetorDateTime() == null) {
                        return 0;
                    } else {
                        return -1;
                    }

                if (o1.getCalnetorDateTime() == null)
                    return 1;

                return o1.getCalnetorDateTime().compareTo(o2.getCalnetorDateTime());
            }
        }));
    }

    @Override
    public void onBindViewHolder(SortedItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void replaceItems(List<Calnetor> items) {
        setItems(items);
    }

    public interface ItemClickListener {
        void onItemClick(Calnetor item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SortedItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView nameView;
        private final TextView priceView;
        private final TextView descriptionView;
        private final TextView skuView;
        private final TextView quantityView;
        private Calnetor item;

        public SortedItemHolder(View view) {
            super(view);

            // Field names don't match what they show: nameView shows the row id, priceView the
            // date, descriptionView the status, skuView the note and quantityView the total
            // discount.
            nameView = (TextView) view.findViewById(IdRes.rowId);
            priceView = (TextView) view.findViewById(IdRes.calnetorDate);
            descriptionView = (TextView) view.findViewById(IdRes.status);
            skuView = (TextView) view.findViewById(IdRes.note);
            quantityView = (TextView) view.findViewById(IdRes.quantity);

            // The whole row is the click target.
            view.setOnClickListener(this);
        }

        private void bind(Calnetor pack) {
            this.item = pack;

            // A row id of zero or less shows as "-".
            nameView.setText(pack.getRowId() <= 0 ? "-" : Long.toString(pack.getRowId()));
            priceView.setText(pack.getCalnetorDateTime() == null ? " - " : DateUtils.DateFormatter.format(pack.getCalnetorDateTime()));
            descriptionView.setText(pack.getStatusLabel());
            skuView.setText(pack.getNote());

            // Read from the current account on every bind, with 0 passed as the fallback, so a
            // changed setting shows once rows rebind.
            int decimalPoint = SessionManager.getInstance().getCurrentAccount().getSetting("globalQuantityDecimalPoint", 0);
            quantityView.setText(NumberFormatter.format(pack.getTotalDiscount(), decimalPoint));
        }


        @Override
        public void onClick(View view) {
            // Clicks do nothing until a listener is set. The item reported is the one this holder
            // last bound.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }
}
