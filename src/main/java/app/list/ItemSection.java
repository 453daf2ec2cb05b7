/*
 * Shows document items as one section of a larger adapter row, optionally under a title header,
 * and filters them by a search query. onQueryChanged rebuilds visibleItems from allItems and
 * reports through setVisible whether anything matched. Each item row is bound by its position in
 * visibleItems. Each ItemViewHolder works out a quantity step for its item from reorder and item
 * data, lets the add and remove buttons move the item's quantity by that step, and passes every
 * change to the SectionListener. Quantities are formatted with a decimal-place count read from the
 * current account's settings.
 */
package app.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obtevia.xilnex.module.item.widget.ItemDetailsView;

import app.model8.DocumentItem;
import resources.DrawableIds;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.data.ItemDao;
import app.data.ProductPricing;
import app.settings.SessionManager;
import app.settings.UserProfile;
import purchaseorder.ReorderDao;
import purchaseorder.ReorderType;

import app.adapter.AdapterConfig;
import app.adapter.AdapterRow;

import g9.NumberFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ItemSection extends AdapterRow implements FilterableRow {

    /**
     * Holds the caller's list by reference; filtering only reads it, so changes made through that
     * list take effect on the next query.
     */
    private final List<DocumentItem> allItems;

    /**
     * Items currently shown, in allItems order. It starts as a copy of every item and is cleared
     * and refilled on each query, so row positions index into this list, not into allItems.
     */
    private final List<DocumentItem> visibleItems;

    private final SectionListener listener;

    /**
     * Stays null for the header-less constructor, which also sets no header layout.
     */
    private String headerTitle;

    /**
     * Gates the item rows: when false, getItemCount reports zero and the header picks the
     * hidden-items icon.
     */
    private boolean showItems = true;

    /**
     * Picks the extra field onQueryChanged matches besides the six common ones: 2 or 3 add TagA, 4
     * or 5 add TagC, 6 or 7 add TagD, and any other value adds none.
     */
    private int searchMode;

    /**
     * Builds a section with item rows only. visibleItems starts as a new list holding every item,
     * so filtering never modifies the caller's list.
     */
    public ItemSection(List<DocumentItem> items, int searchMode, SectionListener listener) {
        super(AdapterConfig.builder().itemLayout(LayoutIds.sectionItem).build());
        this.allItems = items;
        this.searchMode = searchMode;
        this.listener = listener;
        this.visibleItems = new ArrayList<>(allItems);
    }

    /**
     * Same as the other constructor, but it also configures the header layout so that
     * onBindHeaderViewHolder binds the title.
     */
    public ItemSection(String headerTitle, List<DocumentItem> items, int searchMode, SectionListener listener) {
        super(AdapterConfig.builder().itemLayout(LayoutIds.sectionItem)
                .headerLayout(LayoutIds.sectionHeader)
                .build());
        this.headerTitle = headerTitle;
        this.allItems = items;
        this.searchMode = searchMode;
        this.listener = listener;
        this.visibleItems = new ArrayList<>(allItems);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.titleView.setText(headerTitle);
        // The icon follows showItems but is hidden on the next line, so the header shows only its
        // title.
        headerViewHolder.imageView.setImageResource(showItems ? DrawableIds.itemsShownIcon : DrawableIds.itemsHiddenIcon);
        headerViewHolder.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Position comes from the filtered list, so after a query row 0 is the first match, and
        // bind numbers the row from that position.
        itemViewHolder.bind(this, visibleItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so it shrinks as the query narrows.
        return showItems ? visibleItems.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onQueryChanged(String query) {
        // A null or empty query restores every item. A query of only spaces is not empty here and
        // goes to the filtering branch.
        if (TextUtils.isEmpty(query)) {
            visibleItems.clear();
            visibleItems.addAll(allItems);
            setVisible(true);
        } else {
            // Cleared before the loop so the matches replace, rather than add to, the previous
            // query's results.
            visibleItems.clear();
            // Modes 2 to 7 also match one mode-specific field besides the common ones
            for (DocumentItem item : allItems) {
                // A field matches when it is non-null and its trimmed, lower-cased text contains
                // the trimmed, lower-cased query; for example, query " ABC " matches the name
                // "xAbCy". One matching field is enough to keep the item.
                if (2 == searchMode) {
                    if(item.getItemName()!=null &&  item.getItemName().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getItemCode()!= null && item.getItemCode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getBarcode() != null &&  item.getBarcode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getSize()!= null &&  item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getDescription() != null &&  item.getDescription().trim().toLowerCase().contains(query.trim().toLowerCase())     ||
                            item.getCategory() != null &&  item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            (item.getTagA() != null &&  item.getTagA().trim().toLowerCase().contains(query.trim().toLowerCase()))) {
                        visibleItems.add(item);
                    }
                } else if(3 == searchMode) {
                    if(item.getItemName()!=null && item.getItemName().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getItemCode() != null && item.getItemCode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getBarcode() != null && item.getBarcode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getDescription() != null && item.getDescription().trim().toLowerCase().contains(query.trim().toLowerCase())     ||
                            item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getTagA() != null &&  item.getTagA().trim().toLowerCase().contains(query.trim().toLowerCase())    ) {
                        visibleItems.add(item);
                    }
                } else if(4 == searchMode) {
                    if(item.getItemName()!=null && item.getItemName().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getItemCode() != null && item.getItemCode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getBarcode() != null && item.getBarcode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getDescription() != null && item.getDescription().trim().toLowerCase().contains(query.trim().toLowerCase())     ||
                            item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getTagC() != null &&  item.getTagC().trim().toLowerCase().contains(query.trim().toLowerCase())    ) {
                        visibleItems.add(item);
                    }
                }else if(5 == searchMode) {
                    if(item.getItemName()!=null && item.getItemName().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getItemCode() != null && item.getItemCode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getBarcode() != null && item.getBarcode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getDescription() != null && item.getDescription().trim().toLowerCase().contains(query.trim().toLowerCase())     ||
                            item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getTagC() != null &&  item.getTagC().trim().toLowerCase().contains(query.trim().toLowerCase())    ) {
                        visibleItems.add(item);
                    }
                }else if(6 == searchMode) {
                    if(item.getItemName()!=null && item.getItemName().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getItemCode() != null && item.getItemCode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getBarcode() != null && item.getBarcode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getDescription() != null && item.getDescription().trim().toLowerCase().contains(query.trim().toLowerCase())     ||
                            item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getTagD() != null &&  item.getTagD().trim().toLowerCase().contains(query.trim().toLowerCase())    ) {
                        visibleItems.add(item);
                    }
                }else if(7 == searchMode) {
                    if(item.getItemName()!=null && item.getItemName().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getItemCode() != null && item.getItemCode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getBarcode() != null && item.getBarcode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getDescription() != null && item.getDescription().trim().toLowerCase().contains(query.trim().toLowerCase())     ||
                            item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getTagD() != null &&  item.getTagD().trim().toLowerCase().contains(query.trim().toLowerCase())    )  {
                        visibleItems.add(item);
                    }
                }else{
                    // Any mode other than 2 to 7 searches only the six common fields.
                    if((item.getItemName()!= null && item.getItemName().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            item.getItemCode() != null && item.getItemCode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getBarcode() != null && item.getBarcode().trim().toLowerCase().contains(query.trim().toLowerCase()) ||
                            item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())    ||
                            item.getDescription() != null && item.getDescription().trim().toLowerCase().contains(query.trim().toLowerCase())     ||
                            item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())    ) {
                        visibleItems.add(item);
                    }
                }
            }

            // The section is reported visible only when at least one item matched. A query of only
            // spaces trims to empty, which any non-null field contains, so it keeps every item
            // that has at least one non-null searched field.
            setVisible(!visibleItems.isEmpty());
        }
    }

    /**
     * Row callbacks: onItemClick fires for a tap on the row itself, and onQuantityChanged fires
     * after the add or remove button has already stored the new quantity on the item.
     */
    public interface SectionListener {
        void onItemClick(ItemSection section, DocumentItem item);

        void onQuantityChanged(DocumentItem item);
    }

    /**
     * Row view for one item. As an inner class it reaches the section's listener directly, while
     * the section passed to bind is the one onItemClick reports.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView titleView;
        private final ItemDetailsView detailsView;
        private final TextInputEditText quantityInput;
        private final MaterialButton addButton;
        private final MaterialButton removeButton;
        private final TextView nameView;
        private final TextView totalView;
        /**
         * Decimal places used for both the quantity text and the step text.
         */
        private int decimalPoints;
        private UserProfile settings;
        private ItemSection adapter;
        private DocumentItem item;

        /**
         * Amount one add or remove click moves the quantity by; it is recomputed on every bind
         * because holders are reused across items.
         */
        private double step;

        public ItemViewHolder(View view) {
            super(view);

            titleView = view.findViewById(IdResIds.itemIndex);
            detailsView = view.findViewById(IdResIds.itemDetails);
            quantityInput = view.findViewById(IdResIds.quantityInput);
            nameView = view.findViewById(IdResIds.itemSubtitle);
            addButton = view.findViewById(IdResIds.addButton);
            removeButton = view.findViewById(IdResIds.removeButton);
            totalView = view.findViewById(IdResIds.stepQuantity);
            // The current account is captured once, when the holder is created, and reused for
            // every later bind and its data lookups.
            settings = SessionManager.getInstance().getCurrentAccount();

            view.setOnClickListener(this);
            addButton.setOnClickListener(this);
            removeButton.setOnClickListener(this);

            // Read with 0 as the second argument; the value feeds NumberFormatter.format for every
            // number this row shows.
            decimalPoints =settings.getSetting("purchaseOrderQuantityDecimalPoint",0);
        }

        public void bind(ItemSection adapter, DocumentItem item, int position) {
            this.adapter = adapter;
            this.item = item;

            // Both data objects are opened on each bind and closed at its end, after every lookup
            // has finished.
            final ReorderDao reorderDao = new ReorderDao(settings);
            final ItemDao itemDao = new ItemDao(settings);
            // Reorder settings are looked up for this item together with the id from the account's
            // copy detail.
            final ReorderType reorderType =
                    reorderDao.findType(item.getItemId(),settings.getCopyDetail().getId());
            // Step is the reorder quantity if set, else the item's order multiple, else 1
            if ((reorderType != null) && (reorderType.getQuantityStep() > 0)) {
                step = reorderType.getQuantityStep();
            } else {
                 // Reached only when no reorder type exists or its step is zero or less. For
                 // example, a pack size of 12 gives a step of 12, while a pack size of 0 gives 1.
                 final ProductPricing productPricing =itemDao.findItemById(item.getItemId());

               if(productPricing.getPackSize() > 0.0){
                   step = productPricing.getPackSize();
               }else {
                   step = 1.0d;
               }
            }

            // Rows are numbered from 1, so position 0 shows "1.".
            titleView.setText(String.format("%s.", position + 1));
            detailsView.bind(item);
            // A null quantity shows as blank, which is also how remove leaves an item whose
            // quantity reaches zero or less.
            quantityInput.setText(item.getQuantity() != null
                    ? NumberFormatter.format(item.getQuantity(),decimalPoints)
                    : "");
            nameView.setText(item.getVariant());
            // The variant line is hidden when null or empty, so it takes no space.
            nameView.setVisibility(TextUtils.isEmpty(item.getVariant()) ? View.GONE : View.VISIBLE);
            // Shows the step, so the user sees how much each button click adds or removes.
            totalView.setText(NumberFormatter.format(step,decimalPoints));

            reorderDao.close();
            itemDao.close();
        }

        @Override
        public void onClick(View view) {
            // Taps on the whole row go to onItemClick; the two buttons are told apart by view id.
            if (itemView == view) {
                if (listener != null) {
                    listener.onItemClick(adapter, item);
                }
            } else if (IdResIds.addButton == view.getId()) {

                // Starts at 0, so blank or unparsable text counts as zero: Double.parseDouble
                // throws NumberFormatException on an empty string, so an empty field plus a step
                // of 5 gives 5.
                double existingQuantity = 0.0f;
                try {
                    existingQuantity = Double.parseDouble(
                            quantityInput.getText() != null
                                    ? quantityInput.getText().toString() : "0.00");
                } catch (NumberFormatException ex) {
                    // Ignore
                }
               // BigDecimal.valueOf uses each double's shortest decimal text, so 0.1 plus a step
               // of 0.2 stores 0.3 rather than the binary sum 0.30000000000000004.
               BigDecimal quantitybigdecimal = BigDecimal.valueOf(existingQuantity).add(BigDecimal.valueOf(step));
              double quantity = quantitybigdecimal.doubleValue();

              quantityInput.setText(NumberFormatter.format(quantity,decimalPoints));

                // The item is updated before the listener is told, so onQuantityChanged sees the
                // new value.
                item.setQuantity(quantity);
                listener.onQuantityChanged(item);

            } else if (IdResIds.removeButton == view.getId()) {
                // Same parsing rule as add: blank or unparsable text counts as zero.
                double existingQuantity = 0.0f;
                try {
                    existingQuantity = Double.parseDouble(
                            quantityInput.getText() != null
                                    ? quantityInput.getText().toString() : "0.00");
                } catch (NumberFormatException ex) {
                    // Ignore
                }

                // Subtracted exactly, as in add; for example, 10 minus a step of 4 gives 6.
                BigDecimal quantitybigdecimal = BigDecimal.valueOf(existingQuantity).subtract(BigDecimal.valueOf(step));

                double quantity = quantitybigdecimal.doubleValue();

                // A zero or negative result clears the quantity to null instead of storing it. For
                // example, 2 minus a step of 5 gives -3 and empties the field, and pressing remove
                // on an empty field leaves it empty.
                if (quantity <= 0.0) {
                    quantityInput.setText(null);
                    item.setQuantity(null);
                } else {
                    quantityInput.setText(NumberFormatter.format(quantity,decimalPoints));
                    item.setQuantity(quantity);
                }
                listener.onQuantityChanged(item);
            }
        }
    }

    /**
     * Holds the header's title and icon views, which onBindHeaderViewHolder fills in.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final ImageView imageView;

        public HeaderViewHolder(View view) {
            super(view);

            titleView = view.findViewById(IdResIds.headerTitle);
            imageView = view.findViewById(IdResIds.headerIcon);
        }
    }
}
