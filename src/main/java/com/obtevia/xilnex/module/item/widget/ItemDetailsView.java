/*
 * Shows one item's name, barcode and supplier, plus optional vendor, titled-entry and coupon
 * sections, and hides whatever has no text. The constructor inflates the layout and caches the
 * child views. bind then writes every text view from the item, clearing those its type does not
 * provide, and finishes with updateVisibility. updateVisibility derives each view's and each
 * group's visibility from the text just set, so content and visibility change together only
 * through bind.
 */
package com.obtevia.xilnex.module.item.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

import g9.DateUtils;
import g9.LineJoiner;

import java.util.Date;

public class ItemDetailsView extends LinearLayout {
    /**
     * The last value passed to bind, possibly null; getItem returns it unchanged.
     */
    private Item item;
    private LinearLayout dateGroup;
    private LinearLayout detailsGroup;
    private TextView dateLabelView;
    private TextView nameView;
    private TextView primaryView;
    private TextView secondaryView;
    private TextView dateView;
    private LinearLayout tagGroup;
    private TextView tagView;
    private TextView tagValueView;
    private LinearLayout attributeGroup;
    private TextView attributeView;
    private TextView attributeValueView;
    /**
     * Switches applied on top of the text checks in updateVisibility: showPrimary gates barcode
     * and supplier, showDetails the tag and attribute block, showDate the date block; all start
     * true.
     */
    private boolean showPrimary = true;
    private boolean showDetails = true;
    private boolean showDate = true;

    public ItemDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflates the layout and looks up the child views.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated children are added directly to this LinearLayout
        // and the findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(LayoutIds.itemDetailsView, this, true);

        nameView = findViewById(ResourceIds.itemName);
        primaryView = findViewById(ResourceIds.itemBarcode);
        secondaryView = findViewById(ResourceIds.itemSupplier);

        dateGroup = findViewById(ResourceIds.detailsDateGroup);
        dateLabelView = findViewById(ResourceIds.detailsDateLabel);
        dateView = findViewById(ResourceIds.detailsDate);

        detailsGroup = findViewById(ResourceIds.detailsGroup);
        attributeGroup = findViewById(ResourceIds.detailsAttributeGroup);
        attributeView = findViewById(ResourceIds.detailsAttribute);
        attributeValueView = findViewById(ResourceIds.detailsAttributeValue);
        tagGroup = findViewById(ResourceIds.detailsTagGroup);
        tagView = findViewById(ResourceIds.detailsTag);
        tagValueView = findViewById(ResourceIds.detailsTagValue);
    }

    /**
     * Works in three passes whose order matters. First, each text view is hidden when its text is
     * empty. Then each pair's group is hidden only when both of its views are. Last, the show
     * flags and group states decide the outer sections. For example, a coupon with a code but no
     * expiration leaves dateView GONE while dateLabelView and dateGroup stay VISIBLE.
     */
    private void updateVisibility() {
        primaryView.setVisibility(primaryView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        secondaryView.setVisibility(secondaryView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        dateLabelView.setVisibility(dateLabelView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        dateView.setVisibility(dateView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        attributeView.setVisibility(attributeView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        attributeValueView.setVisibility(attributeValueView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        tagView.setVisibility(tagView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        tagValueView.setVisibility(tagValueView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        tagGroup.setVisibility((tagView.getVisibility() == View.GONE && tagValueView.getVisibility() == View.GONE) ? View.GONE : View.VISIBLE);
        attributeGroup
                .setVisibility((attributeView.getVisibility() == View.GONE && attributeValueView.getVisibility() == View.GONE) ? View.GONE : View.VISIBLE);
        // These reread the visibility set in the first pass, so barcode or supplier ends up
        // visible only when it has text and showPrimary is true.
        primaryView.setVisibility(showPrimary && primaryView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        secondaryView.setVisibility(showPrimary && secondaryView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The details block needs showDetails and at least one of the tag or attribute groups
        // computed just above.
        detailsGroup
                .setVisibility(showDetails && (tagGroup.getVisibility() == View.VISIBLE || attributeGroup.getVisibility() == View.VISIBLE) ? View.VISIBLE
                        : View.GONE);
        dateGroup.setVisibility(showDate && (dateLabelView.getVisibility() == View.VISIBLE || dateView.getVisibility() == View.VISIBLE) ? View.VISIBLE
                : View.GONE);
    }

    /**
     * A null item clears every text view, so afterwards every section except the name is hidden;
     * nameView's own visibility is never changed here.
     */
    public void bind(Item value) {
        item = value;

        if(value == null) {
            nameView.setText(null);
            primaryView.setText(null);
            secondaryView.setText(null);
            dateLabelView.setText(null);
            dateView.setText(null);
            attributeView.setText(null);
            attributeValueView.setText(null);
            tagView.setText(null);
            tagValueView.setText(null);
        } else {
            nameView.setText(value.getName());
            primaryView.setText(value.getBarcode());
            secondaryView.setText(value.getSupplier());

            // Each optional section is cleared when the item lacks the matching type, so a view
            // reused for another item keeps no stale text.
            if(!(value instanceof VendorItem)) {
                tagView.setText(null);
                tagValueView.setText(null);
            } else {
                final Vendor vendorItem = (VendorItem) value;
                tagView.setText(vendorItem.getVendorName());

                final LineJoiner tagLabel = new LineJoiner(" | ");
                // Empty vendor code or contact is skipped rather than joined as a blank part.
                if(!TextUtils.isEmpty(vendorItem.getVendorCode()))
                    tagLabel.add(vendorItem.getVendorCode());
                if(!TextUtils.isEmpty(vendorItem.getVendorContact()))
                    tagLabel.add(vendorItem.getVendorContact());
                tagValueView.setText(tagLabel.toString().trim());
            }

            if(!(value instanceof TitledEntry)) {
                attributeView.setText(null);
                attributeValueView.setText(null);
            } else {
                final TitledItem titledItem = (TitledEntry)value;
                attributeView.setText(titledItem.getTitle());
                attributeValueView.setText(titledItem.getSubtitle());
            }

            if(!(value instanceof Coupon)) {
                dateLabelView.setText(null);
                dateView.setText(null);
            } else {
                final Coupon coupon = (Coupon)value;
                dateLabelView.setText(coupon.getCode());
                final Date expiration = coupon.getExpiration();
                // A coupon without an expiration gets null text, which updateVisibility counts as
                // empty and hides.
                dateView.setText(expiration==null ? null : DateUtils.formatDate(expiration));
            }
        }

        // Must run after all text is set, because every visibility decision reads the current
        // text.
        updateVisibility();
    }

    public Item getItem() {
        return item;
    }
}
