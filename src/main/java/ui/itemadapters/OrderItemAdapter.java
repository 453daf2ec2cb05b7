/*
 * Shows the PrepackItem packages of an order as expandable rows, each with a quantity selector,
 * cost, optional product image and a nested list of its NormalItem lines edited through
 * QuantityItemAdapter. allItems holds what setItems received and is searched by the name-or-code
 * filter, while displayedItems holds the filtered result and is what rows bind from. Every change
 * to either list is followed by a re-sort under the current sort mode. Changing a package quantity
 * recomputes each matching line from the package contents store, and package and line changes are
 * reported through OrderListener.
 */
package ui.itemadapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevia.widget.QuantitySelector;
import com.obtevia.xilnex.module.item.widget.ItemDetailsView;

import app.data.ItemDao;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;
import app.calnetor.NormalItem;
import app.calnetor.PrepackItem;
import app.settings.UserProfile;
import g9.KeyboardUtils;
import g9.NumberFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemHolder> implements Filterable {

    /**
     * Passed to every data store opened here, and checked for cost view access on each bind.
     */
    private final UserProfile session;
    private boolean editable = true;
    private boolean showImages = true;
    private int sortMode = 0;
    private List<PrepackItem> allItems;
    private List<PrepackItem> displayedItems;
    private OrderFilter filter;
    private OrderListener listener;
    /**
     * Held as doubles but cast to int wherever they are used as a digit count.
     */
    private final double priceDecimals;
    private final double quantityDecimals;

    public OrderItemAdapter(UserProfile session, double priceDecimals, double quantityDecimals) {
        this.session = session;
        this.priceDecimals = priceDecimals;
        this.quantityDecimals = quantityDecimals;
        replaceItems(null);
    }

    private void replaceItems(List<PrepackItem> items) {
        if (items == null) items = new ArrayList<>();
        allItems = items;
        // Both fields point at the caller's list, so the sort below reorders that list in place,
        // and the list must be modifiable.
        displayedItems = items;
        // Re-sorting under the stored mode also triggers the redraw.
        setSortMode(sortMode);
    }

    /**
     * Ascending by code using String.compareTo, which is case-sensitive; null or blank codes sort
     * after every non-blank one and tie with each other.
     */
    private static int compareByCode(PrepackItem item1, PrepackItem item2) {
        final int compare;
        if (item2.getItemCode() == null || TextUtils.isEmpty(item2.getItemCode().trim())) {
            if (item1.getItemCode() == null || TextUtils.isEmpty(item1.getItemCode().trim())) compare = 0;
            else compare = -1;
        } else {
            if (item1.getItemCode() == null || TextUtils.isEmpty(item1.getItemCode().trim())) compare = 1;
            else compare = item1.getItemCode().compareTo(item2.getItemCode());
        }
        return compare;
    }

    /**
     * Same ordering as compareByCode; mode 6 wraps it in Collections.reverseOrder, which gives
     * codes in descending order with null or blank codes first.
     */
    private static int compareByCodeInverted(PrepackItem item1, PrepackItem item2) {
        final int compare;
        if (item2.getItemCode() == null || TextUtils.isEmpty(item2.getItemCode().trim())) {
            if (item1.getItemCode() == null || TextUtils.isEmpty(item1.getItemCode().trim())) compare = 0;
            else compare = -1;
        } else {
            if (item1.getItemCode() == null || TextUtils.isEmpty(item1.getItemCode().trim())) compare = 1;
            else compare = item1.getItemCode().compareTo(item2.getItemCode());
        }
        return compare;
    }

    /**
     * Same scheme as compareByCode applied to names: case-sensitive, with null or blank names
     * last.
     */
    private static int compareByName(PrepackItem item1, PrepackItem item2) {
        final int compare;
        if (item2.getItemName() == null || TextUtils.isEmpty(item2.getItemName().trim())) {
            if (item1.getItemName() == null || TextUtils.isEmpty(item1.getItemName().trim())) compare = 0;
            else compare = -1;
        } else {
            if (item1.getItemName() == null || TextUtils.isEmpty(item1.getItemName().trim())) compare = 1;
            else compare = item1.getItemName().compareTo(item2.getItemName());
        }
        return compare;
    }

    /**
     * Same ordering as compareByName; mode 4 reverses it, which puts blank names first.
     */
    private static int compareByNameInverted(PrepackItem item1, PrepackItem item2) {
        final int compare;
        if (item2.getItemName() == null || TextUtils.isEmpty(item2.getItemName().trim())) {
            if (item1.getItemName() == null || TextUtils.isEmpty(item1.getItemName().trim())) compare = 0;
            else compare = -1;
        } else {
            if (item1.getItemName() == null || TextUtils.isEmpty(item1.getItemName().trim())) compare = 1;
            else compare = item1.getItemName().compareTo(item2.getItemName());
        }
        return compare;
    }

    /**
     * Ascending by price through compareTo; a null price sorts after any set price.
     */
    private static int compareByPrice(PrepackItem item1, PrepackItem item2) {
        final int compare;
        if (item2.getPrice() == null) {
            if (item1.getPrice() == null) compare = 0;
            else compare = -1;
        } else {
            if (item1.getPrice() == null) compare = 1;
            else compare = item1.getPrice().compareTo(item2.getPrice());
        }
        return compare;
    }

    /**
     * Same ordering as compareByPrice; it is reversed for every mode not matched earlier, so the
     * default mode 0 lists prices from high to low with null prices first.
     */
    private static int compareByPriceInverted(PrepackItem item1, PrepackItem item2) {
        final int compare;
        if (item2.getPrice() == null) {
            if (item1.getPrice() == null) compare = 0;
            else compare = -1;
        } else {
            if (item1.getPrice() == null) compare = 1;
            else compare = item1.getPrice().compareTo(item2.getPrice());
        }
        return compare;
    }

    @Override
    public OrderItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ItemLayoutIds.ORDER_ITEM, parent, false);
        return new OrderItemHolder(view);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new OrderFilter();
        return filter;
    }

    @Override
    public void onBindViewHolder(OrderItemHolder holder, int position) {
        // Positions index the filtered, sorted list, so the numbers shown count within the current
        // view.
        holder.bind(position, displayedItems.get(position));
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    public void setItems(List<PrepackItem> items) {
        replaceItems(items);
    }

    /**
     * Returns the live list, not a copy, so it reflects later filtering and sorting.
     */
    public List<PrepackItem> getDisplayedItems() {
        return displayedItems;
    }

    /**
     * No redraw is requested, so rows already on screen keep their old editable state until they
     * are bound again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setShowImages(boolean showImages) {
        this.showImages = showImages;
        notifyDataSetChanged();
    }

    public void setOrderListener(OrderListener listener) {
        this.listener = listener;
    }

    public void setSortMode(int mode) {
        sortMode = mode;
        // 5/6: code, 3/4: name, 2: price ascending, any other mode: price descending
        if (5 == mode) {
            // Collections.sort is stable, so items that compare equal keep their previous order
            // relative to each other.
            Collections.sort(displayedItems, (item1, item2) -> compareByCode(item1, item2));
        } else if (6 == mode) {
            Collections.sort(displayedItems, Collections.reverseOrder((item1, item2) -> compareByCodeInverted(item1, item2)));
        } else if (3 == mode) {
            Collections.sort(displayedItems, (item1, item2) -> compareByName(item1, item2));
        } else if (4 == mode) {
            Collections.sort(displayedItems, Collections.reverseOrder((item1, item2) -> compareByNameInverted(item1, item2)));
        } else if (2 == mode) {
            Collections.sort(displayedItems, (item1, item2) -> compareByPrice(item1, item2));
        } else {
            Collections.sort(displayedItems, Collections.reverseOrder((item1, item2) -> compareByPriceInverted(item1, item2)));
        }
        notifyDataSetChanged();
    }

    /**
     * Receives a package whose quantity changed and, separately, a single line changed inside a
     * package's nested list.
     */
    public interface OrderListener {
        void onItemChanged(PrepackItem item);
        void onLineChanged(NormalItem line);
    }

    private class OrderFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (!(constraint == null || constraint.length() <= 0)) {
                List<PrepackItem> matches = new ArrayList<>();
                // Searches allItems, so each new query starts from the full list rather than from
                // the previous result.
                for (PrepackItem item : allItems) {
                    if (item.getItemName() != null && item.getItemName().toLowerCase().contains(constraint.toString().toLowerCase())
                            || item.getItemCode() != null && item.getItemCode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matches.add(item);
                    }
                }
                results.count = matches.size();
                results.values = matches;
            } else {
                results.count = allItems.size();
                // An empty query shows the full list itself, so the sort that follows reorders
                // allItems as well.
                results.values = allItems;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            displayedItems = (List<PrepackItem>) results.values;
            // Re-sorting the new result keeps the chosen order and redraws.
            setSortMode(sortMode);
        }
    }

    /**
     * Holds one package row and also listens to its nested line adapter, passing line changes on
     * to the outer OrderListener.
     */
    class OrderItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, QuantityItemAdapter.ItemChangeListener {

        private final ImageView expandArrow;
        private final TextView positionText;
        private final ItemDetailsView details;
        private final TextView costText;
        private final ImageView productImage;
        private final RecyclerView linesList;
        private final QuantityItemAdapter linesAdapter;
        private final QuantitySelector quantitySelector;
        /**
         * The package bound most recently; the listeners below all act on it, so bind must run
         * before any of them fire.
         */
        private PrepackItem item;

        private final View.OnKeyListener keyListener = this::onLastItemKey;

        private final QuantitySelector.OnValueChangeListener quantityListener = new QuantitySelector.OnValueChangeListener() {
            @Override
            public void onValueChanged(double newValue) {
                // The selector value is stored on the package through setTax, and each line's
                // figures are derived from it.
                item.setTax(newValue);
                // Opened for each change and closed at the end, after the lines are updated and
                // the listener is told.
                PackageContentStore store = new PackageContentStore(session);
                for (NormalItem line : item.getItems()) {
                    // Lines with no active entry for this package are left unchanged.
                    PackageContent packageLine = store.findActiveInPackage(item.getItemId(), line.getItemId());
                    if (packageLine != null) {
                        // Each package line follows the package quantity, kept as a negative value
                        BigDecimal total = BigDecimal.valueOf(newValue).multiply(BigDecimal.valueOf(packageLine.getQuantity()));
                        double length = total.doubleValue();
                        if (length > 0) length *= -1;
                        line.setLength(length);
                        line.setDepth(length);
                        // Example with line tax 10 and two quantity decimals: -6 times (100 - 10)
                        // / 100 gives a surcharge of -5.4 and a weight of -0.6. The product is
                        // rounded to quantityDecimals places, so with 0 decimals the surcharge is
                        // -5 and the weight -1.
                        BigDecimal subtotal = BigDecimal.valueOf(length).multiply(BigDecimal.valueOf(100L).subtract(BigDecimal.valueOf(line.getTax()))).divide(BigDecimal.valueOf(100L), (int) quantityDecimals, RoundingMode.HALF_UP);
                        double value = subtotal.doubleValue();
                        line.setSurcharge(value);
                        // Weight takes what rounding removed from the surcharge, so the two add
                        // back up to length.
                        line.setWeight(length - value);
                    }
                }
                // The listener hears about the package before the nested list is refreshed with
                // the recomputed lines.
                if (listener != null) listener.onItemChanged(item);
                // Redraws the nested lines so the new lengths, surcharges and weights appear.
                linesAdapter.replaceItems(item.getItems());
                store.closeRealm();
            }
            
        };

        private final RecyclerView.OnItemTouchListener lineTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                // Any touch on the nested lines takes focus away from the quantity selector;
                // returning false lets the touch reach the lines as usual.
                quantitySelector.clearFocus();
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };

        public OrderItemHolder(View view) {
            super(view);
            expandArrow = view.findViewById(IdRes.EXPAND_ARROW);
            positionText = view.findViewById(IdRes.ITEM_POSITION_TEXT);
            details = view.findViewById(IdRes.DETAILS);
            costText = view.findViewById(IdRes.COST_TEXT);
            productImage = view.findViewById(IdRes.PRODUCT_IMAGE);
            linesList = view.findViewById(IdRes.LINES_LIST);
            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the outer list.
            linesList.setLayoutManager(new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Each row keeps one line adapter for its whole life and refills it on every bind.
            linesAdapter = new QuantityItemAdapter(session, priceDecimals, quantityDecimals);
            linesAdapter.setListener(this);
            linesList.setAdapter(linesAdapter);
            quantitySelector = view.findViewById(IdRes.QUANTITY_SELECTOR);
            quantitySelector.setFloatEnabled(true);
            // Typed quantities are limited to quantityDecimals fractional digits.
            quantitySelector.setMaximumFractionDigits((int) quantityDecimals);
            // Tapping anywhere on the row shows or hides the nested lines.
            view.setOnClickListener(this);
        }

        public void bind(int position, PrepackItem data) {
            item = data;
            // Listeners are attached on every bind and removed again below when editing is off, so
            // a recycled row follows the current editable flag.
            quantitySelector.setOnValueChangeListener(quantityListener);
            quantitySelector.setOnKeyListener(keyListener);
            linesList.addOnItemTouchListener(lineTouchListener);
            quantitySelector.setEditable(true);
            if (!editable) {
                quantitySelector.setEditable(false);
                quantitySelector.setOnValueChangeListener(null);
                quantitySelector.setOnKeyListener(null);
                linesList.removeOnItemTouchListener(lineTouchListener);
            }
            // Cost is hidden when the session lacks the AllowCostView access.
            if (!session.hasAccess("AllowCostView")) {
                costText.setVisibility(View.GONE);
            }
            // Positions are shown 1-based with a trailing dot, so position 2 reads "3.".
            positionText.setText(String.format("%s.", position + 1));
            details.bind(data);
            costText.setText(NumberFormatter.format(data.getTotal(), (int) priceDecimals));
            // The selector shows the package's tax value, the same field the quantity listener
            // writes.
            quantitySelector.setValue(data.getTax(), false);
            final ItemDao itemDao = new ItemDao(session);
            // Looked up by item id to get the image source returned by readCaption; the dao is
            // closed at the end of bind.
            final ProductPricing product = itemDao.findItemById(data.getItemId());
            // The image shows only when that source is non-empty and images are turned on;
            // otherwise the view is hidden, so a recycled row does not keep showing an old
            // picture.
            if (!TextUtils.isEmpty(product.readCaption()) && showImages) {
                productImage.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(product.readCaption())
                        .into(productImage);
            } else {
                productImage.setVisibility(View.GONE);
            }
            // The nested lines get the same editable flag as the package row.
            linesAdapter.setEditable(editable);
            linesAdapter.replaceItems(data.getItems());
            itemDao.close();
        }

        @Override
        public void onClick(View v) {
            // The expanded state is read from the lines list's visibility, so no separate flag has
            // to be kept in step.
            if (linesList.getVisibility() == View.VISIBLE) {
                collapse();
            } else {
                expand();
            }

        }

        private void expand() {
            // The arrow is set to its end angle of 180 and animated from -180 to 0 relative to
            // that, so on screen it turns from 0 to 180 over 200 ms; fill-after holds the final
            // frame.
            expandArrow.setRotation(180);
            Animation rotate = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(200);
            rotate.setFillAfter(true);
            expandArrow.startAnimation(rotate);
            linesList.setVisibility(View.VISIBLE);
        }

        private void collapse() {
            // Mirrors expand: the arrow is set to 0 and animated from 180 back to 0, so it turns
            // back over 200 ms.
            expandArrow.setRotation(0);
            Animation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(200);
            rotate.setFillAfter(true);
            expandArrow.startAnimation(rotate);
            linesList.setVisibility(View.GONE);
        }

        /**
         * Enter pressed on the last displayed row clears focus and hides the keyboard, consuming
         * the key; on any other row the key is passed on so normal handling continues.
         */
        private boolean onLastItemKey(View view, int keyCode, KeyEvent event) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                // getItemCount here is the adapter's count of displayed items.
                final int position = getAdapterPosition();
                if (position == getItemCount() - 1) {
                    view.clearFocus();
                    // The row's context is cast to Activity, so the list must sit in an Activity
                    // context or this throws ClassCastException.
                    KeyboardUtils.hideKeyboard((Activity) itemView.getContext());
                    return true;
                }
            }

            return false;
        }

        @Override
        public void onItemChanged(NormalItem line) {
            if (listener != null) listener.onLineChanged(line);
        }
    }
}
