/*
 * Binds rows for a list of items. Each row has a quantity selector and a cost selector, and the
 * two are linked through the item's tax percentage. Editing either selector writes length,
 * surcharge and weight back onto the item, recomputes the other selector and the total text, and
 * reports the item to the change listener, which must be set before any editable row is changed.
 * The editable flag, the cost-view permission and the decimal counts fixed at construction control
 * how each row is bound.
 */
package ui.itemadapters;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calnetor.NormalItem;

import app.settings.UserProfile;

import com.obtevia.widget.QuantitySelector;
import com.obtevia.xilnex.module.item.widget.ItemDetailsView;

import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;

import g9.KeyboardUtils;
import g9.NumberFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class QuantityItemAdapter extends RecyclerView.Adapter<QuantityItemAdapter.QuantityItemHolder> {

    private List<NormalItem> items;
    private final UserProfile settings;
    /**
     * Stored as a double but cast to int wherever it is used: as the BigDecimal rounding scale,
     * the selectors' fraction digits and the total's format. For example, 2 gives two decimal
     * places.
     */
    private final double quantityDecimals;
    private final double amountDecimals;
    /**
     * Only read in bind, and setEditable does not notify, so a change shows only on rows bound
     * after it.
     */
    private boolean editable = true;
    private ItemChangeListener listener;

    public QuantityItemAdapter(UserProfile settings, double amountDecimals, double quantityDecimals) {
        this.settings = settings;
        this.amountDecimals = amountDecimals;
        this.quantityDecimals = quantityDecimals;
        // Starts from an empty list so getItemCount works before replaceItems is called.
        setItems(null);
    }

    private void setItems(List<NormalItem> items) {
        // Keeps the caller's list itself rather than a copy, then redraws all rows.
        this.items = items == null ? new ArrayList<NormalItem>() : items;
        notifyDataSetChanged();
    }

    @Override
    public QuantityItemHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(ItemLayoutIds.quantityItem, parent, false);
        return new QuantityItemHolder(view);
    }

    @Override
    public void onBindViewHolder(QuantityItemHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    public void replaceItems(List<NormalItem> items) {
        setItems(items);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setListener(ItemChangeListener listener) {
        this.listener = listener;
    }

    public interface ItemChangeListener {
        void onItemChanged(NormalItem item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class QuantityItemHolder extends RecyclerView.ViewHolder {

        private final QuantitySelector quantitySelector;
        private final QuantitySelector costSelector;
        private final TextView positionView;
        private final ItemDetailsView itemDetailsView;
        private final TextView costView;
        private final TextView totalView;
        private NormalItem item;

        private final QuantitySelector.OnValueChangeListener quantityChangeListener = new QuantitySelector.OnValueChangeListener() {
            @Override
            public void onValueChanged(double value) {

                // The sign follows the item's depth. A positive depth forces a non-negative value
                // and a negative depth a non-positive one, while a depth of zero keeps the sign as
                // entered. For example, depth -1 with input 5 stores -5.
                if ((item.getDepth() > 0 && value < 0) || (item.getDepth() < 0 && value > 0)) {
                    value *= -1;
                }
                item.setLength(value);
                //new surcharge according to tax rate
                double surcharge = BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(100).subtract(BigDecimal.valueOf(item.getTax()))).divide(BigDecimal.valueOf(100), (int)quantityDecimals, RoundingMode.HALF_UP).doubleValue();
                item.setSurcharge(surcharge);
                // The selectors always display magnitudes; the signed value lives only on the
                // item.
                costSelector.setValue(Math.abs(surcharge),false);
                //new total weight
                double total = BigDecimal.valueOf(value).subtract(BigDecimal.valueOf(surcharge)).doubleValue();
                item.setWeight(total);
                totalView.setText(NumberFormatter.format(total, (int) quantityDecimals));
                // Called with no null check, so a listener must already be set.
                listener.onItemChanged(item);
            }
        };
        private final OnKeyListener quantityKeyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            // Enter on the last row clears focus, hides the keyboard and consumes
                            // the key. On any other row it returns false, leaving the key to
                            // default handling.
                            if (getAdapterPosition() == getItemCount()-1) {
                                view.clearFocus();
                                KeyboardUtils.hideKeyboard((Activity)itemView.getContext());
                                return true;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        };
        private QuantitySelector.OnValueChangeListener costChangeListener = new QuantitySelector.OnValueChangeListener() {
            @Override
            public void onValueChanged(double value) {

                if ((item.getDepth() > 0 && value < 0) || (item.getDepth() < 0 && value > 0)) {
                    value *= -1;
                }
                item.setSurcharge(value);
                //new length from surcharge
                double length = BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(100).subtract(BigDecimal.valueOf(item.getTax())), (int) quantityDecimals, RoundingMode.HALF_UP).doubleValue();
                item.setLength(length);
                quantitySelector.setValue(Math.abs(length),false);
                //new total weight
                double total = BigDecimal.valueOf(length).subtract(BigDecimal.valueOf(value)).doubleValue();
                item.setWeight(total);
                totalView.setText(NumberFormatter.format(total, (int) quantityDecimals));
                listener.onItemChanged(item);
            }
        };
        private OnKeyListener costKeyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            // Same last-row Enter handling as the quantity field.
                            if (getAdapterPosition() == getItemCount()-1) {
                                view.clearFocus();
                                KeyboardUtils.hideKeyboard((Activity)itemView.getContext());
                                return true;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        };

        public QuantityItemHolder(View view) {
            super(view);

            positionView = (TextView) view.findViewById(IdRes.itemPosition);
            itemDetailsView = (ItemDetailsView) view.findViewById(IdRes.itemDetails);
            costView = (TextView) view.findViewById(IdRes.itemCost);
            totalView = (TextView) view.findViewById(IdRes.itemTotal);
            quantitySelector = (QuantitySelector) view.findViewById(IdRes.quantitySelector);
            // Both selectors accept fractions, and the cost selector also uses quantityDecimals,
            // not amountDecimals, as its limit.
            quantitySelector.setFloatEnabled(true);
            quantitySelector.setMaximumFractionDigits((int)quantityDecimals);
            costSelector = (QuantitySelector) view.findViewById(IdRes.costSelector);
            costSelector.setFloatEnabled(true);
            costSelector.setMaximumFractionDigits((int)quantityDecimals);
        }

        public void bind(int position, NormalItem item)
        {
            this.item = item;

            // Holders are recycled, and a non-editable bind clears these listeners. So each bind
            // reattaches them and re-enables editing first, then strips them again when the
            // adapter is not editable.
            quantitySelector.setOnValueChangeListener(quantityChangeListener);
            quantitySelector.setOnKeyListener(quantityKeyListener);
            costSelector.setOnValueChangeListener(costChangeListener);
            costSelector.setOnKeyListener(costKeyListener);
            quantitySelector.setEditable(true);
            costSelector.setEditable(true);

            if (!editable) {
                quantitySelector.setEditable(false);
                quantitySelector.setOnValueChangeListener(null);
                quantitySelector.setOnKeyListener(null);
                costSelector.setEditable(false);
                costSelector.setOnValueChangeListener(null);
                costSelector.setOnKeyListener(null);
            }

            // Without the AllowCostView access the cost text is hidden. Nothing in bind makes it
            // visible again.
            if (!settings.hasAccess("AllowCostView"))
                costView.setVisibility(View.GONE);

            // Shows the position 1-based with a trailing dot, so position 0 shows as "1.".
            positionView.setText(String.format("%s.", (position+1)));
            itemDetailsView.bind(item);
            // Cost text shows the item's margin using amountDecimals, while the total uses
            // quantityDecimals.
            costView.setText(NumberFormatter.format(item.getMargin(), (int) amountDecimals));
            totalView.setText(NumberFormatter.format(item.getWeight(), (int) quantityDecimals));
            quantitySelector.setValue(Math.abs(item.getLength()),false);
            costSelector.setValue(Math.abs(item.getSurcharge()),false);
        }

    }
}
