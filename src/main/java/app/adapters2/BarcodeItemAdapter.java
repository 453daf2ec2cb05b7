/*
 * Lists the stored Outlet records whose barcode matches a scanned code, ignoring case, one row
 * each. Each row resolves its Outlet to a ProductPricing through ItemDao using the outlet's
 * sequence. It then shows the name, brand and category, and paints a badge whose colour and label
 * follow the stock type from ItemFactory. Tapping a row turns the pair into a StockItem via
 * ItemFactory and hands it to the Visitor set with setListener. When no StockItem can be built,
 * the Visitor gets the barcode as a message instead; rows ignore taps until a listener is set.
 */
package app.adapters2;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.inventory.data.ItemFactory;
import app.inventory.data.ItemView;
import app.inventory.data.StockItem;

import core.ColorIds;
import core.LayoutIds;
import app.feed.api.ResourceIds;
import app.feed.api.StringIds;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.data.ItemDao;
import app.data.Outlet;
import app.data.ProductPricing;

public class BarcodeItemAdapter extends RecyclerView.Adapter<BarcodeItemAdapter.ItemViewHolder>
{
    /**
     * Rows in display order: the Realm query result for the barcode, or an empty list when no
     * barcode was given.
     */
    private final List<Outlet> items;
    /**
     * Receives clicked items and messages; stays null until setListener is called, and while null,
     * taps do nothing.
     */
    private ItemView.Visitor listener;
    private final ItemView repository;
    private final ItemDao lookup;
    /**
     * Kept so that a row whose item cannot be built can report the scanned code back through
     * onMessage.
     */
    private final String barcode;

    public BarcodeItemAdapter(ItemView repository, Realm realm, String barcode)
    {
        this.repository = repository;
        this.barcode = barcode;
        if (barcode == null) this.items = new ArrayList<>();
        else this.items = realm.where(Outlet.class).equalTo("barcode", barcode, Case.INSENSITIVE).findAll();
        // Uses the adapter's Realm, so product lookups in bind read from the same Realm as the
        // outlet rows.
        lookup  = new ItemDao(realm);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is inflated directly as a layout resource; this works only because
        // getItemViewType returns the row layout id for every position.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position)
    {
        holder.bind(items.get(position));
    }

    public void setListener(ItemView.Visitor listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row uses one layout, and its id doubles as the view type that onCreateViewHolder
        // inflates.
        return LayoutIds.barcodeItemRow;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private final TextView nameView;
        private final TextView detailView;
        private final TextView badgeView;
        private Outlet item;
        /**
         * Looked up again on each bind and kept for onClick; it is null when the outlet's product
         * no longer exists.
         */
        private ProductPricing product;

        ItemViewHolder(View view)
        {
            super(view);
            view.setOnClickListener(this);
            nameView = view.findViewById(ResourceIds.barcodeItemName);
            detailView = view.findViewById(ResourceIds.barcodeItemDetail);
            badgeView = view.findViewById(ResourceIds.barcodeItemType);
        }

        public void bind(Outlet item)
        {
            this.item= item;
            // Each bind repeats the lookup by the outlet's sequence value, so a recycled holder
            // never keeps an earlier row's product.
            product = lookup.findItemById(item.getSequence());

            // A missing product still gets a row with a placeholder name, no detail and the
            // generic badge, so the row count still matches the query.
            if (product == null)
            {
                nameView.setText("-ITEM DELETED-");
                detailView.setText(null);
                badgeView.setBackgroundColor(itemView.getContext()
                        .getResources()
                        .getColor(ColorIds.typeOther));
                badgeView.setText(itemView.getContext().getString(StringIds.typeOther));
            }
            else
            {
                nameView.setText(product.getName());

                String brand = product.getBrand();
                String category = product.getCategory();
                // Missing parts become a dash: a null brand with category "Shoes" shows "- ·
                // Shoes".
                detailView.setText(String.format("%s · %s",
                        brand != null ? brand : "-",
                        category != null ? category : "-"));

                // Each listed stock type gets its own colour and label, and any other type falls
                // to the generic badge, so the badge background is set to a colour before the text
                // colour step below.
                switch (ItemFactory.getStockType(product))
                {
                    case BUNDLE:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typeBundle));
                        badgeView.setText(itemView.getContext().getString(StringIds.typeBundle));
                        break;
                    case MATRIX:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typeMatrix));
                        badgeView.setText(itemView.getContext().getString(StringIds.typeMatrix));
                        break;
                    case NORMAL:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typeNormal));
                        badgeView.setText(itemView.getContext().getString(StringIds.typeNormal));
                        break;
                    case PREPACK:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typePrepack));
                        badgeView.setText(itemView.getContext().getString(StringIds.typePrepack));
                        break;
                    case POSTPACK:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typePostpack));
                        badgeView.setText(itemView.getContext().getString(StringIds.typePostpack));
                        break;
                    case SERIAL:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typeSerial));
                        badgeView.setText(itemView.getContext().getString(StringIds.typeSerial));
                        break;
                    case SERVICE:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typeService));
                        badgeView.setText(itemView.getContext().getString(StringIds.typeService));
                        break;
                    case VOUCHER:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typeVoucher));
                        badgeView.setText(itemView.getContext().getString(StringIds.typeVoucher));
                        break;
                    case WEIGHTED:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typeWeighted));
                        badgeView.setText(itemView.getContext().getString(StringIds.typeWeighted));
                        break;
                    case RECIPE:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typeRecipe));
                        badgeView.setText(itemView.getContext().getString(StringIds.typeRecipe));
                        break;
                    default:
                        badgeView.setBackgroundColor(itemView.getContext()
                                .getResources()
                                .getColor(ColorIds.typeOther));
                        badgeView.setText(itemView.getContext().getString(StringIds.typeOther));
                        break;
                }
            }

            // The cast relies on every branch above having set the background with
            // setBackgroundColor, which leaves a ColorDrawable on the view.
            int color = ((ColorDrawable) badgeView.getBackground()).getColor();

            // Light text on dark badges, dark text on light ones
            boolean dark = ColorUtils.calculateLuminance(color) < 0.5;
            // Luminance runs from 0 for black to 1 for white, so a black badge (0) takes the light
            // text colour and a white one (1) the dark colour, with 0.5 as the split.
            if (dark) badgeView.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorIds.lightText));
            else badgeView.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorIds.darkText));
        }

        @Override
        public void onClick(View view)
        {
            // Without a listener the tap is dropped before any item is built.
            if (listener == null) return;

            // product is null here for a deleted item; in any case, a null result from ItemFactory
            // sends the scanned barcode to onMessage instead of delivering an item.
            StockItem itemModel = ItemFactory.createItem(repository, product, null, null, item.getName());
            if (itemModel == null)
            {
                listener.onMessage(barcode);
                return;
            }

            ItemFactory.deliverResult(itemModel, listener);
        }
    }
}
