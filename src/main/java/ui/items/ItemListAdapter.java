/*
 * Drives an expandable RecyclerView of inventory items: each group row shows an InventoryItem, and
 * each child row shows one SerialInfo or BatchInfo under it. The base ExpandableAdapter receives
 * the group list and calls the create and bind hooks here, which inflate ITEM_EXPANDABLE for
 * groups and ITEM_SUMMARY for children. Group holders also react to expansion changes by rotating
 * their expand icon.
 */
package ui.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import stock.LayoutIds;
import app.feed.api.ResourceIds;
import app.feed.api.StockType;
import app.inventory.InventoryItem;

import com.obtevia.xilnex.api.logic.v2.model.BatchInfo;
import com.obtevia.xilnex.api.logic.v2.model.SerialInfo;
import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import g9.NumberFormatter;

import java.util.List;

import expandable.ExpandableAdapter;
import expandable.ExpandableItem;
import expandable.ExpandableViewHolder;

public class ItemListAdapter extends ExpandableAdapter<ItemListAdapter.ExpandableItemViewHolder, ItemListAdapter.SummaryViewHolder> {

    private LayoutInflater inflater;

    public ItemListAdapter(Context context, List<? extends ExpandableItem> groups) {
        super(groups);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindChildViewHolder(SummaryViewHolder childViewHolder, int flatPosition, Object child) {
        if (child.getClass() == SerialInfo.class)
            childViewHolder.bindSummary((SerialInfo) child, null);
        else if (child.getClass() == BatchInfo.class)
            childViewHolder.bindSummary(null, (BatchInfo) child);
    }

    @Override
    public void onBindGroupViewHolder(ExpandableItemViewHolder groupViewHolder, int flatPosition, ExpandableItem group) {
        // Every group is cast to InventoryItem, so the groups given to the constructor must be
        // InventoryItem objects or this throws ClassCastException.
        groupViewHolder.bindItem((InventoryItem) group);
    }

    @Override
    public SummaryViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View itemView = inflater.inflate(LayoutIds.ITEM_SUMMARY, childViewGroup, false);
        return new SummaryViewHolder(itemView);
    }

    @Override
    public ExpandableItemViewHolder onCreateGroupViewHolder(ViewGroup groupViewGroup) {
        View itemView = inflater.inflate(LayoutIds.ITEM_EXPANDABLE, groupViewGroup, false);
        return new ExpandableItemViewHolder(itemView);
    }

    class SummaryViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView valueView;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ResourceIds.summaryName);
            valueView = itemView.findViewById(ResourceIds.summaryValue);
        }

        /**
         * Exactly one argument is expected to be non-null: a serial shows only its number and
         * clears the value text, a batch shows its number and formatted quantity.
         */
        public void bindSummary(SerialInfo serialInfo, BatchInfo batchInfo) {
            if (serialInfo != null) {
                nameView.setText(serialInfo.getSerialNo());
                valueView.setText(null);
            } else {
                nameView.setText(batchInfo.getBatchNo());
                valueView.setText(NumberFormatter.format(batchInfo.getBatchQuantity()));
            }
        }
    }

    class ExpandableItemViewHolder extends ExpandableViewHolder {

        private ItemInfoView itemInfoView;
        private TextView priceView;
        private ImageView expandIcon;

        private InventoryItem item;

        public ExpandableItemViewHolder(View itemView) {
            super(itemView);
            itemInfoView = itemView.findViewById(ResourceIds.itemInfo);
            // Hidden once here because the holder is reused for many items and bindItem never
            // shows these views again.
            itemInfoView.getBatchIdentifierView().setVisibility(View.GONE);
            itemInfoView.getSecondaryIdentifierView().setVisibility(View.GONE);
            priceView = itemView.findViewById(ResourceIds.itemPrice);
            expandIcon = itemView.findViewById(ResourceIds.expandIcon);
        }

        /**
         * For example, a SERIAL item with three serial numbers gets a visible icon, while a SERIAL
         * item with none that is not taxable gets View.GONE.
         */
        public void bindItem(InventoryItem item) {
            this.item = item;
            itemInfoView.bind(item);
            // The price text shows the item's weight, formatted by NumberFormatter.
            this.priceView.setText(NumberFormatter.format(item.getWeight()));
            // The expand icon only shows when there are serial numbers or sub items to list
            expandIcon.setVisibility((item.getPriceType().equals(StockType.SERIAL) && item.getSerialNumbers().size() != 0)
                    || (item.isTaxable() && item.getSubItems().size() != 0) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);
            RotateAnimation rotateAnimation;
            if (expanded) {
                rotateAnimation = new RotateAnimation(180,
                        0,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f);
            } else {
                rotateAnimation = new RotateAnimation(-180,
                        0,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f);
            }
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            expandIcon.startAnimation(rotateAnimation);
        }

        @Override
        public void onExpanded(boolean expanded) {
            super.onExpanded(expanded);
            if (expanded) {
                expandIcon.setRotation(180);
            } else {
                expandIcon.setRotation(0);
            }
        }
    }

}
