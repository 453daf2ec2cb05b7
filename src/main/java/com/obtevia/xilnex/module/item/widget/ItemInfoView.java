/*
 * Shows an item's name, barcode, supplier and optional vendor, titled-entry and coupon details in
 * nested groups, with a divider and three outer blocks that hide when they have nothing to show.
 * bind writes text into each view, clearing those the item's type does not provide, and then calls
 * updateVisibility. updateVisibility derives group, block and divider visibility from that text.
 * setBatchVisible and setSecondaryVisible flip a flag and recompute visibility. The getters expose
 * the outer blocks and the name view, and openItem starts a stock check for the bound item.
 */
package com.obtevia.xilnex.module.item.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.api.Coupon;
import app.feed.api.Item;
import catalog.LayoutIds;
import app.feed.api.ResourceIds;
import app.feed.api.TitledEntry;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import app.feed.api.VendorItem;
import stockcheck.StockCheckLauncher;

import g9.DateUtils;
import g9.LineJoiner;

import java.util.Date;

public class ItemInfoView extends LinearLayout {
    private TextView itemNameView;
    private LinearLayout primaryIdentifierGroup;
    private LinearLayout secondaryGroup;
    private TextView priceView;
    private TextView dateView;
    private LinearLayout tagGroup;
    private TextView tagView;
    private LinearLayout attributeGroup;
    private TextView attributeView;
    private LinearLayout batchIdentifierView;
    private View divider;
    private LinearLayout primaryIdentifierView;
    private FrameLayout secondaryIdentifierView;
    private LinearLayout dateGroup;
    private LinearLayout priceGroup;
    private TextView batchIdentifierText;
    private TextView primaryIdentifierText;
    private TextView secondaryText;
    private LinearLayout tagContainer;
    private LinearLayout attributeContainer;
    /**
     * The last value passed to bind, possibly null; openItem and getItem read it.
     */
    private Item item;
    /**
     * Gate the three outer blocks in updateVisibility; showSecondary and showBatch are changed
     * through setSecondaryVisible and setBatchVisible, and all start true.
     */
    private boolean showPrimary = true;
    private boolean showSecondary = true;
    private boolean showBatch = true;

    public ItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflates the layout and looks up the child views.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        // Children are attached to this view, so the lookups below find them; an id missing from
        // the layout leaves its field null.
        LayoutInflater.from(getContext()).inflate(LayoutIds.itemInfoView, this, true);

        itemNameView = findViewById(ResourceIds.infoItemName);

        primaryIdentifierView = findViewById(ResourceIds.infoPrimaryIdentifier);
        primaryIdentifierGroup = findViewById(ResourceIds.infoPrimaryGroup);
        primaryIdentifierText = findViewById(ResourceIds.infoPrimaryText);

        secondaryGroup = findViewById(ResourceIds.infoSecondaryGroup);
        secondaryText = findViewById(ResourceIds.infoSecondaryText);
        secondaryIdentifierView = findViewById(ResourceIds.infoSecondaryIdentifier);

        attributeGroup = findViewById(ResourceIds.infoAttributeGroup);
        attributeView = findViewById(ResourceIds.infoAttribute);
        attributeContainer = findViewById(ResourceIds.infoAttributeContainer);

        tagGroup = findViewById(ResourceIds.infoTagGroup);
        tagView = findViewById(ResourceIds.infoTag);
        tagContainer = findViewById(ResourceIds.infoTagContainer);

        batchIdentifierText = findViewById(ResourceIds.infoBatchText);
        batchIdentifierView = findViewById(ResourceIds.infoBatchIdentifier);

        priceGroup = findViewById(ResourceIds.infoPriceGroup);
        priceView = findViewById(ResourceIds.infoPrice);
        dateGroup = findViewById(ResourceIds.infoDateGroup);
        dateView = findViewById(ResourceIds.infoDate);
        divider = findViewById(ResourceIds.infoDivider);
    }

    /**
     * Computes visibility bottom up. Text presence decides the inner groups, those groups decide
     * the three outer blocks, and the outer blocks decide the divider. Each line must therefore
     * stay after the lines whose results it reads.
     */
    private void updateVisibility() {
        primaryIdentifierGroup.setVisibility(primaryIdentifierText.getText().length() == 0 ? View.GONE : View.VISIBLE);
        secondaryGroup.setVisibility(secondaryText.getText().length() == 0 ? View.GONE : View.VISIBLE);
        tagGroup.setVisibility(tagView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // tagContainer follows the subtitle text held in batchIdentifierText, not tagView.
        tagContainer.setVisibility(batchIdentifierText.getText().length() == 0 ? View.GONE : View.VISIBLE);
        priceGroup.setVisibility(priceView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        dateGroup.setVisibility(dateView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        attributeGroup.setVisibility(attributeView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // Reads the visibility of tagGroup and tagContainer just set above.
        attributeContainer.setVisibility((tagGroup.getVisibility() == View.GONE && tagContainer.getVisibility() == View.GONE) ? View.GONE : View.VISIBLE);
        // Either barcode or supplier text is enough to show the primary block while showPrimary is
        // true.
        primaryIdentifierView.setVisibility(showPrimary && (primaryIdentifierGroup.getVisibility() == View.VISIBLE || secondaryGroup.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
        // The secondary block shows when showSecondary is set and there is vendor text in
        // attributeView or titled-entry text in either container group.
        secondaryIdentifierView.setVisibility(showSecondary && (attributeGroup.getVisibility() == View.VISIBLE || attributeContainer.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
        // The batch block shows when showBatch is set and there is a coupon code in priceView or a
        // formatted expiration in dateView.
        batchIdentifierView.setVisibility(showBatch && (priceGroup.getVisibility() == View.VISIBLE || dateGroup.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
        // The divider needs a visible name view and something after it. It checks dateGroup
        // directly, so an expiration date keeps the divider even when showBatch hides the batch
        // block.
        divider.setVisibility(itemNameView.getVisibility() == View.VISIBLE && (primaryIdentifierView.getVisibility() == View.VISIBLE || secondaryIdentifierView.getVisibility() == View.VISIBLE || dateGroup.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
    }

    /**
     * The VendorItem, TitledEntry and Coupon checks are independent, so one item may fill several
     * sections at once; a null item clears every text view.
     */
    public void bind(Item value) {
        item = value;

        if(value == null) {
            itemNameView.setText(null);
            primaryIdentifierText.setText(null);
            secondaryText.setText(null);
            attributeView.setText(null);
            tagView.setText(null);
            batchIdentifierText.setText(null);
            priceView.setText(null);
            dateView.setText(null);
        } else {
            itemNameView.setText(value.getName());
            primaryIdentifierText.setText(value.getBarcode());
            secondaryText.setText(value.getSupplier());

            if(!(value instanceof VendorItem)) {
                attributeView.setText(null);
            } else {
                final Vendor vendorItem = (VendorItem) value;

                // Vendor name forms the first part; code and contact are joined with a middle dot
                // and added as one further part only when that text is non-empty.
                final LineJoiner tagLabel = new LineJoiner(" | ");

                if(!TextUtils.isEmpty(vendorItem.getVendorName()))
                    tagLabel.add(vendorItem.getVendorName());

                final LineJoiner detailsLabel = new LineJoiner(" \u00b7 ");
                if(!TextUtils.isEmpty(vendorItem.getVendorCode()))
                    detailsLabel.add(vendorItem.getVendorCode());
                if(!TextUtils.isEmpty(vendorItem.getVendorContact()))
                    detailsLabel.add(vendorItem.getVendorContact());
                final String details = detailsLabel.toString();

                // Skipped when neither code nor contact was added, so no empty part follows the
                // name.
                if(!TextUtils.isEmpty(details))
                    tagLabel.add(details);

                attributeView.setText(tagLabel.toString().trim());
            }

            if(!(value instanceof TitledEntry)) {
                tagView.setText(null);
                batchIdentifierText.setText(null);
            } else {
                final TitledItem titledItem = (TitledEntry)value;
                tagView.setText(titledItem.getTitle());
                batchIdentifierText.setText(titledItem.getSubtitle());
            }

            if(!(value instanceof Coupon)) {
                priceView.setText(null);
                dateView.setText(null);
            } else {
                final Coupon coupon = (Coupon)value;
                // The coupon code goes into priceView, which drives priceGroup and in turn the
                // batch block.
                priceView.setText(coupon.getCode());
                final Date expiration = coupon.getExpiration();
                dateView.setText(expiration==null ? null : DateUtils.formatDate(expiration));
            }
        }

        // Must follow all setText calls, since every visibility decision reads the current text.
        updateVisibility();
    }

    public LinearLayout getBatchIdentifierView() {
        return batchIdentifierView;
    }

    public Item getItem() {
        return item;
    }

    public TextView getItemNameView() {
        return itemNameView;
    }

    public LinearLayout getPrimaryIdentifierView() {
        return primaryIdentifierView;
    }

    public FrameLayout getSecondaryIdentifierView() {
        return secondaryIdentifierView;
    }

    /**
     * Does nothing until a non-null item is bound; otherwise passes this view's context, the bound
     * item's id and null to StockCheckLauncher.launch.
     */
    public void openItem() {
        if(item != null)
            StockCheckLauncher.launch(getContext(), item.getItemId(), null);
    }

    /**
     * Hiding takes effect at once because updateVisibility reruns; showing again still needs
     * coupon text to be present.
     */
    public void setBatchVisible(boolean visible) {
        showBatch = visible;
        updateVisibility();
    }

    public void setSecondaryVisible(boolean visible) {
        showSecondary = visible;
        updateVisibility();
    }
}
