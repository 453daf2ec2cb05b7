/*
 * Shows one row per matrix item with a decimal quantity field and records entries in a
 * caller-supplied map keyed by item barcode, read back through getQuantities. Like
 * LimitedQuantityAdapter, it adds the text watcher when a row is attached and removes it on
 * detach. It also tracks the focused position so a reattached row takes focus back, but applies no
 * upper limit.
 */
package app.adapters2;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.LayoutIds;
import app.feed.api.ResourceIds;

import app.dialog2.MatrixFilterDialog;

public class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.QuantityViewHolder>
{
    private List<MatrixFilterDialog.MatrixModuleItem> items;
    /**
     * Same object the caller passed; edited in place and replaced only by updateItems.
     */
    private HashMap<String, Double> quantities;
    private InputMethodManager inputMethod;
    /**
     * Adapter position last focused, or -1 when none.
     */
    private int focusedPosition = -1;

    public QuantityAdapter(Context context, HashMap<String, Double> quantities, List<MatrixFilterDialog.MatrixModuleItem> items)
    {
        inputMethod = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.items = items == null ? new ArrayList<>() : items;
        this.quantities = quantities;
    }

    @Override
    public QuantityViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.matrixQuantityRow, parent, false);
        return new QuantityViewHolder(view);
    }

    /**
     * Adds the watcher here and removes it in onViewDetachedFromWindow. Keeping the two paired stops a reused holder from
     * stacking watchers on one field.
     */
    @Override
    public void onViewAttachedToWindow(QuantityViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);
        holder.attachWatcher();
    }

    @Override
    public void onViewDetachedFromWindow(QuantityViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);
        holder.detachWatcher();
    }

    public void updateItems(HashMap<String, Double> quantities, List<MatrixFilterDialog.MatrixModuleItem> items)
    {
        this.items = items == null ? new ArrayList<>() : items;
        this.quantities = quantities;
        notifyDataSetChanged();
    }

    public HashMap<String, Double> getQuantities()
    {
        return quantities;
    }

    @Override
    public void onBindViewHolder(QuantityViewHolder holder, int position)
    {
        holder.bind(position, items.get(position));
    }

    @Override
    public int getItemCount()
    {
        // items is never null here because the constructor and updateItems swap a null list for an
        // empty one.
        return items.size();
    }

    class QuantityViewHolder extends RecyclerView.ViewHolder
    {
        private View rowView;
        private TextView nameView;
        private TextView detailView;
        private EditText quantityInput;
        private TextView unitView;
        private MatrixFilterDialog.MatrixModuleItem item;
        private TextWatcher watcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Empty text or a value of 0 or below removes the item's entry, so clearing the
                // field or typing "0" drops it from the map.
                if (editable == null || TextUtils.isEmpty(editable.toString()) || Double.parseDouble(editable.toString()) <= 0 || unitView.getText() == null)
                {
                    if (quantities.get(item.getBarcode()) != null) quantities.remove(item.getBarcode());
                }
                else
                {
                    // Decimals are kept: typing "2.5" stores 2.5 under the barcode shown in
                    // unitView, which bind sets from this item.
                    Double temp = Double.parseDouble(editable.toString());
                    quantities.put(unitView.getText().toString(), temp);
                }
            }
        };

        private void attachWatcher()
        {
            quantityInput.addTextChangedListener(watcher);
            // The row that last had focus takes it back when reattached, with the cursor after its
            // text.
            if (focusedPosition == getAdapterPosition()){
                quantityInput.requestFocus();
                quantityInput.setSelection(quantityInput.getText().length());
            }
        }

        private void detachWatcher()
        {
            quantityInput.removeTextChangedListener(watcher);
            // Clearing focus keeps a recycled holder from carrying focus over to another item.
            quantityInput.clearFocus();
            // Hides the keyboard only when the row leaving the window was the one being edited.
            if (focusedPosition == getAdapterPosition()){
                inputMethod.hideSoftInputFromWindow(quantityInput.getWindowToken(), 0);
            }
        }

        QuantityViewHolder(View view)
        {
            super(view);
            rowView = view.findViewById(ResourceIds.optionalRow);
            nameView = view.findViewById(ResourceIds.title);
            detailView = view.findViewById(ResourceIds.subtitle);
            quantityInput = view.findViewById(ResourceIds.lotQuantity);
            unitView = view.findViewById(ResourceIds.lotBarcode);
        }

        public void bind(int position, MatrixFilterDialog.MatrixModuleItem item)
        {
            this.item = item;
            nameView.setText(item.getX());
            detailView.setText(item.getY());
            unitView.setText(item.getBarcode());
            // The optional row is always hidden here.
            rowView.setVisibility(View.GONE);

            long q = 0;
            // Shows the stored value truncated to a whole number, so 2.5 displays as "2"; with no
            // positive entry or no barcode it shows "0".
            if (!TextUtils.isEmpty(item.getBarcode()) && quantities.get(item.getBarcode()) != null && quantities.get(item.getBarcode()) > 0)
                q = (long)(double) quantities.get(item.getBarcode());
            quantityInput.setText(String.valueOf(q));
            quantityInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    // Only records the position; unlike LimitedQuantityAdapter there is no limit
                    // listener to forward to.
                    if (hasFocus) focusedPosition = position;
                }
            });
            // Selecting all on focus lets a typed number replace the shown value instead of being
            // appended to it.
            quantityInput.setSelectAllOnFocus(true);
        }
    }
}
