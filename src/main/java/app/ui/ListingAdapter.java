/*
 * Lists orders in a RecyclerView under two filters, active and expired. items holds every order
 * given to updateItems, and visibleItems holds the subset that passes the current flags. Each flag
 * setter stores its value and reruns applyFilter, which rebuilds visibleItems and notifies the
 * RecyclerView. Each row shows the customer, optional status, region, due date, notes and an
 * image. Rows are dimmed by urgency, payment and warehouse tax rules, and taps are reported to a
 * registered listener.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.obtevia.widget.AspectRatioImageView;

import app.model4.LineItem;
import app.model4.Order;
import app.settings.SessionManager;

import g9.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import res.ids.LayoutIds;
import res.ids.MiscResIds;
import res.ids.StringIds;
import res.ids.ViewIds;

/**
 * Adapter for displaying a list of orders
 */
public class ListingAdapter extends RecyclerView.Adapter {

    /**
     * An interface for listening to Order item clicks
     */
    public interface OnItemClickListener {
        /**
         * Called when user taps on a Order item
         *
         * @param memo Order that was clicked
         */
        void onItemClick(Order memo);
    }


    /**
     * An interface for listening to Order item long clicks
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(Order memo);
    }

    /**
     * Every order last passed to updateItems, never null after construction. The filters read this
     * list but do not change it.
     */
    private List<Order> items;
    /**
     * The subset actually shown; positions and getItemCount refer to this list, not to items.
     */
    private List<Order> visibleItems;
    /**
     * Both filters start on, so initially every order is visible.
     */
    private boolean showExpired = true;
    private boolean showActive = true;


    private OnItemClickListener clickListener;

    private OnItemLongClickListener longClickListener;

    /**
     * Starts with an empty list so that visibleItems exists before the first getItemCount call.
     */
    public ListingAdapter() {
        setItems(null);
    }


    private void applyFilter(boolean showExpired, boolean showActive) {
        List<Order> result = new ArrayList<>();
        for (Order item: items) {
            // Unpaid orders pass only while showActive is on. Orders whose due date is before the
            // current time then pass only while showExpired is on, and an order without a due date
            // is never treated as expired. For example, with showActive off, an unpaid order is
            // hidden whatever its due date.
            if (item.getPaid() || showActive) {
                if (item.getDueDate() == null || !item.getDueDate().before(new Date()) || showExpired) {
                    result.add(item);
                }
            }
        }

        // Assigns a new list instead of editing the old one, then notifies so that every row is
        // rebound.
        visibleItems = result;
        notifyDataSetChanged();
    }



    private void setItems(List<Order> items) {
        // Null becomes an empty list. A non-null list is stored by reference, so the caller's
        // later changes to it are seen by the next applyFilter.
        this.items = items == null ? new ArrayList<Order>() : items;
        applyFilter(showExpired, showActive);
    }

    public void updateItems(List<Order> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    public void setShowExpired(boolean showExpired) {
        this.showExpired = showExpired;
        applyFilter(showExpired, showActive);
    }

    public void setShowActive(boolean showActive) {
        this.showActive = showActive;
        applyFilter(showExpired, showActive);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is the layout ID from getItemViewType and is inflated directly; every row uses
        // the same holder class.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        // inflate and return new view holder instance
        return new ItemViewHolder(view);
    }

    public boolean isShowExpired() {
        return showExpired;
    }

    public boolean isShowActive() {
        return showActive;
    }


    /**
     * Sets a listener to use for callback when user taps on a Order item
     *
     * @param listener a listener to use for callback
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }


    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return LayoutIds.listingItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = ((ItemViewHolder) holder);
        vh.bind(visibleItems.get(position));
    }



    /**
     * View holder to show a Order item
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        /**
         * The order bound last, read by both click handlers.
         */
        private Order item;
        private TextView nameText;
        private Chip statusChip;

        private View firstRow;
        private TextView firstText;

        private View secondRow;
        private TextView secondText;

        private View dateRow;
        private ImageView dateIcon;
        private TextView dateText;

        private View noteRow;
        private TextView noteText;

        private AspectRatioImageView imageView;



        /**
         * Constructs a new view holder
         *
         * @param itemView a view to hold
         */
        private ItemViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(ViewIds.name);
            statusChip = itemView.findViewById(ViewIds.statusChip);

            firstRow = itemView.findViewById(ViewIds.firstRow);
            firstText = itemView.findViewById(ViewIds.firstText);

            secondRow = itemView.findViewById(ViewIds.secondRow);
            secondText = itemView.findViewById(ViewIds.secondText);

            dateRow = itemView.findViewById(ViewIds.dueDateRow);
            dateIcon = itemView.findViewById(ViewIds.dueDateIcon);
            dateText = itemView.findViewById(ViewIds.dueDateText);

            noteRow = itemView.findViewById(ViewIds.noteRow);
            noteText = itemView.findViewById(ViewIds.noteText);

            imageView = itemView.findViewById(ViewIds.image);

            // The row and the status chip both forward taps and long taps to this holder, so
            // either one reports the same order.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            statusChip.setOnClickListener(this);
            statusChip.setOnLongClickListener(this);
        }

        /**
         * Binds data from an order
         *
         * @param memo order
         */
        private void bind(Order memo) {
            this.item = memo;
            nameText.setText(TextUtils.isEmpty(memo.getCustomerName()) ? "-" : memo.getCustomerName());

            // Each optional row is hidden when its value is missing, and its text is cleared so
            // that a recycled holder keeps nothing from the previous order.
            if (!TextUtils.isEmpty(memo.getStatus())) {
                firstRow.setVisibility(View.VISIBLE);
                firstText.setText(memo.getStatus());
            } else {
                firstRow.setVisibility(View.GONE);
                firstText.setText(null);
            }




            if (!TextUtils.isEmpty(memo.getRegion())) {
                secondRow.setVisibility(View.VISIBLE);
                secondText.setText(memo.getRegion());
            } else {
                secondRow.setVisibility(View.GONE);
                secondText.setText(null);
            }

            if (memo.getDueDate() != null) {
                dateRow.setVisibility(View.VISIBLE);
                dateText.setText(DateUtils.formatSimpleDate(memo.getDueDate()));
                // Past-due dates are drawn in the idPrimary colour and all others in idSecondary;
                // the icon and the text always share the colour.
                if (memo.getDueDate().before(new Date())) {
                    dateIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), MiscResIds.idPrimary), PorterDuff.Mode.SRC_IN);
                    dateText.setTextColor(itemView.getResources().getColor(MiscResIds.idPrimary));
                } else {
                    dateIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), MiscResIds.idSecondary), PorterDuff.Mode.SRC_IN);
                    dateText.setTextColor(itemView.getResources().getColor(MiscResIds.idSecondary));
                }
            } else {
                dateRow.setVisibility(View.GONE);
                dateText.setText(null);
            }


            if (!TextUtils.isEmpty(memo.getNotes())) {
                noteRow.setVisibility(View.VISIBLE);
                noteText.setText(memo.getNotes());
            } else {
                noteRow.setVisibility(View.GONE);
                noteText.setText(null);
            }



            // The chip text and all alphas are reset on every bind because holders are recycled.
            // Without this reset, a dimmed order would leave the next order bound to this holder
            // dimmed.
            statusChip.setText(itemView.getResources().getString(StringIds.chipDefault));

            nameText.setAlpha(1.0f);
            firstText.setAlpha(1.0f);
            secondText.setAlpha(1.0f);
            dateText.setAlpha(1.0f);
            noteText.setAlpha(1.0f);

            // Urgent unpaid orders are dimmed to 38% opacity and get the disabled chip text, while
            // urgent paid orders stay fully visible. A non-urgent order is dimmed only when one of
            // its line items for the current account's warehouse (names compared
            // case-insensitively) is not taxable.
            if (memo.getUrgent() && !memo.getPaid()) {

                statusChip.setText(itemView.getResources().getString(StringIds.chipDisabled));

                nameText.setAlpha(0.38f);
                firstText.setAlpha(0.38f);
                secondText.setAlpha(0.38f);
                dateText.setAlpha(0.38f);
                noteText.setAlpha(0.38f);
            } else if (!memo.getUrgent()) {

                // Dim the item if a line item for the current account's warehouse is not taxable.
                if (memo.getLineItems() != null && memo.getLineItems().size() > 0) {

                    String warehouse = SessionManager.getInstance().getCurrentAccount().getWarehouse().getName();

                    // Stops at the first matching non-taxable line item, since one is enough to
                    // dim the row. Line items with a null warehouse are ignored, and item is the
                    // same object as memo here.
                    for (LineItem lineItem : item.getLineItems()) {
                        if (lineItem.getWarehouse() != null && lineItem.getWarehouse().equalsIgnoreCase(warehouse)) {
                            if (!lineItem.getTaxable()) {
                                statusChip.setText(itemView.getResources().getString(StringIds.chipDisabled));

                                nameText.setAlpha(0.38f);
                                firstText.setAlpha(0.38f);
                                secondText.setAlpha(0.38f);
                                dateText.setAlpha(0.38f);
                                noteText.setAlpha(0.38f);
                                break;
                            }
                        }
                    }
                }
            }

            // The priority string is the source Glide loads into the image; when it is empty, the
            // image is hidden instead.
            if (!TextUtils.isEmpty(memo.getPriority())) {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(memo.getPriority()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }


        /**
         * Invoked when user taps on item view
         *
         * @param v item view
         */
        @Override
        public void onClick(View v) {
            // Taps before any bind, or with no listener registered, are ignored.
            if (clickListener != null && item != null) {
                clickListener.onItemClick(item);
            }

        }

        /**
         * Invoked when user taps and holds item view
         *
         * @param v item view
         * @return true
         */
        @Override
        public boolean onLongClick(View v) {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(item);
            }

            // Returns true even without a listener, so the long press is always reported as
            // handled.
            return true;
        }
    }
}
