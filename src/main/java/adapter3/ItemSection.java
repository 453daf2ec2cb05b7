/*
 * Shows a list of document items as one RecyclerView section, with each row giving a number, item
 * info, an editable quantity field, an optional description and a menu button. The full item list
 * and a filtered copy are kept side by side: filter rebuilds the copy from the full list,
 * insertItem adds to both, and each row is bound from the filtered copy by position. Row taps,
 * menu choices and quantity edits are passed to an ItemSectionListener, with the holders reaching
 * the section's listener field through the inner classes. Only the second constructor adds a
 * footer, which shows the query text.
 */
package adapter3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AdapterConfig;
import app.adapter.AdapterRow;

import app.resourceids.ResDrawables;
import app.resourceids.ResIds;
import app.resourceids.ResLayouts;
import app.resourceids.ResMenus;

import app.model8.DocumentItem;

public class ItemSection extends AdapterRow {

    /**
     * The caller's own list, held by reference, so insertItem changes the caller's list too.
     */
    private final List<DocumentItem> items;
    private final ItemSectionListener listener;
    /**
     * Starts as a copy of items; rows are bound from this list, so its order sets the row numbers.
     */
    private final List<DocumentItem> filteredItems;
    /**
     * Set only by the second constructor and shown as the footer label.
     */
    private String query;
    private boolean visible = true;
    /**
     * Picks which extra tag field filter also searches, besides the six fields every mode checks.
     */
    private int searchMode;

    /**
     * Builds a section with an item layout but no footer, so query stays null.
     */
    public ItemSection(List<DocumentItem> items, int searchMode, ItemSectionListener listener) {
        super(AdapterConfig.builder().itemLayout(ResLayouts.sectionItem).build());
        this.items = items;
        this.searchMode = searchMode;
        this.listener = listener;
        this.filteredItems = new ArrayList<>(items);
    }

    /**
     * Same as the other constructor, but the config also has a footer layout and the query is kept
     * for the footer label.
     */
    public ItemSection(String query, List<DocumentItem> items, int searchMode, ItemSectionListener listener) {
        super(AdapterConfig.builder().itemLayout(ResLayouts.sectionItem).footerLayout(ResLayouts.sectionFooter).build());
        this.query = query;
        this.items = items;
        this.searchMode = searchMode;
        this.listener = listener;
        this.filteredItems = new ArrayList<>(items);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        footerViewHolder.label.setText(query);
        // The icon gets an image chosen by the visible flag, then is hidden on the next line.
        footerViewHolder.icon.setImageResource(visible ? ResDrawables.second : ResDrawables.first);
        footerViewHolder.icon.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(View view) {
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bind(this, filteredItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // While visible is false no rows are reported, even if filteredItems has entries.
        return visible ? filteredItems.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    // Inserts the item before the first entry with the given product code, or appends it when no code is given or none matches
    public void insertItem(String productCode, DocumentItem item) {
        // With a code, each list is scanned separately, so the item can land at a different index
        // in each. For example, with items [A(p1), B(p2)] and code "P2", the match is
        // case-insensitive and the item goes in at index 1, before B.
        if (!TextUtils.isEmpty(productCode)) {
            // The loop runs one past the end. At i == size there is no entry, so tempItem is null
            // and the item is appended, which covers an empty list or no match.
            for (int i = 0; i <= items.size(); i++) {
                DocumentItem tempItem = i < items.size() ? items.get(i) : null;
                if (tempItem == null || productCode.equalsIgnoreCase(tempItem.getProductId())) {
                    items.add(i, item);
                    break;
                }
            }
            // Same scan on the filtered list. The item is added here even if it would not match
            // the current filter text.
            for (int i = 0; i <= filteredItems.size(); i++) {
                DocumentItem filteredItem = i < filteredItems.size() ? filteredItems.get(i) : null;
                if (filteredItem == null || productCode.equalsIgnoreCase(filteredItem.getProductId())) {
                    filteredItems.add(i, item);
                    break;
                }
            }
        } else {
            // An empty or null code appends the same object to both lists.
            items.add(item);
            filteredItems.add(item);
        }
    }

    /**
     * Same as insertItem: the new line goes in before the line with the given key (the edited
     * line stays in the list after it).
     */
    public void replaceItem(String lineKey, DocumentItem item) {
        insertItem(lineKey, item);
    }

    /** Same as {@link #filter(String)}. */
    public void setSearch(String query) {
        filter(query);
    }

    /**
     * Rebuilds filteredItems from items in their existing order, then passes setVisible whether
     * anything is left to show.
     */
    public void filter(String query) {
        // A null or empty query restores every item and always calls setVisible(true).
        if (TextUtils.isEmpty(query)) {
            filteredItems.clear();
            filteredItems.addAll(items);
            setVisible(true);
        } else {
            filteredItems.clear();
            // Each field is trimmed and lower-cased, then checked for containing the trimmed,
            // lower-cased query. For example, query " AB " matches name "xaby". A query of only
            // spaces is not empty, but it trims to "", so every item with at least one non-null
            // checked field is kept.
            for (DocumentItem item : items) {
                // Modes 2 and 3 check category, note, sku, name, code, size and tagA.
                if (2 == searchMode) {
                    if((item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getNote() != null && item.getNote().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getSku() != null && item.getSku().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getName() != null && item.getName().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getCode() != null && item.getCode().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getTagA() != null && item.getTagA().trim().toLowerCase().contains(query.trim().toLowerCase()))){
                        filteredItems.add(item);
                    }

                }else if(3 == searchMode){
                    if((item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getNote() != null && item.getNote().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getSku() != null && item.getSku().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getName() != null && item.getName().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getCode() != null && item.getCode().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getTagA() != null && item.getTagA().trim().toLowerCase().contains(query.trim().toLowerCase()))){
                        filteredItems.add(item);
                    }

                }else if(4 == searchMode){
                    if((item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getNote()!= null && item.getNote().trim().toLowerCase().contains(query.trim().toLowerCase()))||
                            (item.getSku() != null && item.getSku().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getName() != null && item.getName().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getCode() != null && item.getCode().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getTagC() != null && item.getTagC().trim().toLowerCase().contains(query.trim().toLowerCase()))){
                        filteredItems.add(item);
                    }

                }else if(5 == searchMode){
                    if((item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getNote() != null && item.getNote().trim().toLowerCase().contains(query.trim().toLowerCase()))||
                            (item.getSku() != null && item.getSku().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getName() != null && item.getName().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getCode() != null && item.getCode().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getTagC() != null && item.getTagC().trim().toLowerCase().contains(query.trim().toLowerCase()))){
                        filteredItems.add(item);
                    }

                }else if(6 == searchMode){
                    if((item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getNote() != null && item.getNote().trim().toLowerCase().contains(query.trim().toLowerCase()))||
                            (item.getSku() != null && item.getSku().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getName() != null && item.getName().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getCode() != null && item.getCode().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getTagD() != null && item.getTagD().trim().toLowerCase().contains(query.trim().toLowerCase()))){
                        filteredItems.add(item);
                    }

                }else if(7 == searchMode){
                    if((item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getNote() != null && item.getNote().trim().toLowerCase().contains(query.trim().toLowerCase()))||
                            (item.getSku() != null && item.getSku().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getName() != null && item.getName().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getCode() != null && item.getCode().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getTagD() != null && item.getTagD().trim().toLowerCase().contains(query.trim().toLowerCase()))){
                        filteredItems.add(item);
                    }

                }else {
                    if((item.getCategory() != null && item.getCategory().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getNote() != null && item.getNote().trim().toLowerCase().contains(query.trim().toLowerCase()))||
                            (item.getSku() != null && item.getSku().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getName() != null && item.getName().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getCode() != null && item.getCode().trim().toLowerCase().contains(query.trim().toLowerCase())) ||
                            (item.getSize() != null && item.getSize().trim().toLowerCase().contains(query.trim().toLowerCase()))){
                        filteredItems.add(item);
                    }
                }

            }
            // A query with no matches passes false, so the section can hide itself.
            setVisible(!filteredItems.isEmpty());
        }
    }

    /**
     * A non-static inner class, so it reads the enclosing section's listener directly. The adapter
     * and item fields are replaced on every bind, because holders are reused for different rows.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView number;
        private final ItemInfoView info;
        private final TextInputEditText priceInput;
        private final ImageView deleteButton;
        private final TextView description;
        private final LinearLayout descriptionContainer;
        private ItemSection adapter;
        private DocumentItem item;

        public ItemViewHolder(View view) {
            super(view);
            number = view.findViewById(ResIds.itemNumber);
            info = view.findViewById(ResIds.itemInfo);
            priceInput = view.findViewById(ResIds.priceInput);
            deleteButton = view.findViewById(ResIds.deleteButton);
            description = view.findViewById(ResIds.description);
            descriptionContainer = view.findViewById(ResIds.descriptionContainer);
            view.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        /**
         * Binds one row. Position 0 shows as "1.", since the number is position + 1 followed by a
         * dot.
         */
        public void bind(ItemSection adapter, DocumentItem item, int position) {
            this.adapter = adapter;
            this.item = item;
            number.setText(String.format("%s.", position + 1));
            info.bind(item);
            // The watcher is removed before setText and added back after it. Without that, filling
            // the field would fire afterTextChanged and write this text into the item's quantity,
            // then call onPriceChanged for a change the user never made.
            priceInput.removeTextChangedListener(priceWatcher);
            // A null quantity shows as an empty field.
            priceInput.setText(item.getQuantity() != null ? String.valueOf(item.getQuantity()) : "");
            priceInput.addTextChangedListener(priceWatcher);
            description.setText(item.getTagE());
            // The description container is hidden when tagE is null or empty, and shown otherwise.
            if(TextUtils.isEmpty(item.getTagE())){
                descriptionContainer.setVisibility(View.GONE);
            }else{
                descriptionContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // A tap on the row forwards the bound item to onItemClick, if a listener exists.
            if (itemView == v) {
                if (listener != null) {
                    listener.onItemClick(adapter, item);
                }
            } else if (ResIds.deleteButton == v.getId()) {
                // The popup is anchored to the whole row and aligned to its end, not to the button
                // that opened it.
                PopupMenu popupMenu = new PopupMenu(deleteButton.getContext(), itemView);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Only the menuAction entry reaches the listener. Returning true marks
                        // every menu click as handled, even ones that do nothing.
                        if (ResIds.menuAction == menuItem.getItemId() && listener != null) {
                            listener.onItemMenuClick(adapter, item);
                        }
                        return true;
                    }
                });
                popupMenu.inflate(ResMenus.itemOptions);
                popupMenu.setGravity(Gravity.END);
                popupMenu.show();
            }
        }

        /**
         * Parses the field's text into the bound item's quantity after each edit, then calls
         * onPriceChanged. Empty or whitespace-only text sets the quantity to null.
         */
        private TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (priceInput.getText() != null && !TextUtils.isEmpty(priceInput.getText().toString().trim())) {
                    // A leading decimal point gets a 0 in front of it
                    if(".".equalsIgnoreCase(priceInput.getText().toString().substring(0,1))){
                        String quantityNew = "0" + String.valueOf(priceInput.getText().toString());
                        // The watcher is removed while the text is rewritten so the setText call
                        // does not run this method again. The cursor is then moved to the end of
                        // the new text.
                        priceInput.removeTextChangedListener(this);
                        priceInput.setText(quantityNew);
                        priceInput.setSelection(quantityNew.length());
                        priceInput.addTextChangedListener(this);
                        Double temp = Double.parseDouble(quantityNew);
                        item.setQuantity(temp);
                        listener.onPriceChanged(item);
                    }else {
                        // Text without a leading dot is parsed as it stands. For example, "12"
                        // gives a quantity of 12.0.
                        Double temp = Double.parseDouble(priceInput.getText().toString());
                        item.setQuantity(temp);
                        listener.onPriceChanged(item);
                    }
                } else {
                    item.setQuantity(null);
                    listener.onPriceChanged(item);
                }
            }
        };
    }

    /**
     * Holds the footer's label and icon. It is filled by onBindFooterViewHolder, which sets the
     * label to query.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;
        private final ImageView icon;

        public FooterViewHolder(View view) {
            super(view);
            label = view.findViewById(ResIds.footerLabel);
            icon = view.findViewById(ResIds.footerIcon);
        }
    }

    /**
     * Callbacks from the rows. onItemClick and onItemMenuClick receive the section that bound the
     * row, while onPriceChanged receives only the item, whose quantity has already been updated.
     */
    public interface ItemSectionListener {
        void onItemClick(ItemSection section, DocumentItem item);

        void onItemMenuClick(ItemSection section, DocumentItem item);

        void onPriceChanged(DocumentItem item);
    }
}
