/*
 * Shows one row per lot with an integer quantity field and records what the user types into a map
 * keyed by lot barcode. The caller passes that map in and reads it back through getQuantities.
 * Values above the limit set by setMaxQuantity show an error and pull focus back to the field,
 * unless the current account's profile allows exceeding it. A text watcher and a focus listener
 * are added when a row is attached to the window, and the watcher is removed on detach.
 * focusedPosition lets a row that was focused take focus back when it is attached again after
 * scrolling or a data change.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.settings.SessionManager;
import app.settings.UserProfile;

import core.LayoutIds;
import app.feed.api.ResourceIds;

import app.dialog2.MatrixFilterDialog;

public class LimitedQuantityAdapter extends RecyclerView.Adapter<LimitedQuantityAdapter.LotViewHolder>
{
    private List<MatrixFilterDialog.MatrixModuleItem> lots;
    /**
     * Barcode to quantity; the same map object the caller supplied, edited in place and replaced
     * only by updateLots.
     */
    private HashMap<String, Double> quantities;
    private InputMethodManager inputMethod;
    /**
     * Adapter position of the last focused field, or -1 when none; attachWatcher uses it to
     * restore focus and detachWatcher to hide the keyboard.
     */
    private int focusedPosition = -1;
    /**
     * Upper bound for entered quantities; the default 0, or any value not above 0, turns the limit
     * check off.
     */
    private double maxQuantity;

    public LimitedQuantityAdapter(Context context, HashMap<String, Double> quantities, List<MatrixFilterDialog.MatrixModuleItem> lots)
    {
        inputMethod = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.lots = lots == null ? new ArrayList<>() : lots;
        this.quantities = quantities;
    }

    @Override
    public LotViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.lotQuantityRow, parent, false);
        return new LotViewHolder(view);
    }

    /**
     * Adds the watcher here and removes it in onViewDetachedFromWindow. Keeping the two paired stops a reused holder from
     * stacking watchers on one field.
     */
    @Override
    public void onViewAttachedToWindow(LotViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);
        holder.attachWatcher();
    }

    @Override
    public void onViewDetachedFromWindow(LotViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);
        holder.detachWatcher();
    }

    public void updateLots(HashMap<String, Double> quantities, List<MatrixFilterDialog.MatrixModuleItem> lots)
    {
        // Replaces both the rows and the map, so entries typed before the call stay in the old map
        // unless the caller passes it back in.
        this.lots = lots == null ? new ArrayList<>() : lots;
        this.quantities = quantities;
        notifyDataSetChanged();
    }

    public HashMap<String, Double> getQuantities()
    {
        // Returns the live map, not a copy, so later edits keep showing up in it.
        return quantities;
    }

    @Override
    public void onBindViewHolder(LotViewHolder holder, int position)
    {
        holder.bind(position, lots.get(position));
    }

    public void setMaxQuantity(double maxQuantity)
    {
        this.maxQuantity = maxQuantity;
    }

    @Override
    public int getItemCount()
    {
        return lots == null ? 0 : lots.size();
    }

    /**
     * Turns any text that is not a whole number, such as "2.5", "" or "abc", into 0, which the
     * watcher treats as no quantity.
     */
    private static int parseOrZero(String text)
    {
        try
        {
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    class LotViewHolder extends RecyclerView.ViewHolder
    {
        private final View rowView;
        private final TextView nameView;
        private final TextView detailView;
        private final TextInputEditText quantityInput;
        private final TextInputLayout quantityLayout;
        private final TextView codeView;
        private MatrixFilterDialog.MatrixModuleItem lot;
        private View.OnFocusChangeListener limitListener;
        private final UserProfile profile;
        private final TextWatcher watcher = new TextWatcher()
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
                // Empty, non-integer and zero or negative entries all clear the lot's entry:
                // typing "0" or "1.5" removes the barcode from the map.
                if (editable == null || TextUtils.isEmpty(editable.toString()) || parseOrZero(editable.toString()) <= 0 || codeView.getText() == null)
                {
                    if (quantities.get(lot.getBarcode()) != null) quantities.remove(lot.getBarcode());
                }
                else
                {
                    Double temp = null;
                    try
                    {
                        // Text that reaches here already parsed as a positive integer in the guard
                        // above, so temp gets a value; it is stored as a double to fit the map.
                        temp = (double) Integer.parseInt(editable.toString());
                    }
                    catch (NumberFormatException e)
                    {

                    }

                    // With maxQuantity 10, typing "12" shows "Max value allowed : 10" yet still
                    // records 12.0; the error is only shown, not enforced.
                    if (!profile.getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && temp != null && maxQuantity > 0 && temp > maxQuantity)
                        quantityLayout.setError("Max value allowed : " + (int) maxQuantity);
                    else quantityLayout.setError(null);

                    // Keyed by the barcode shown in codeView, which bind sets from the same lot,
                    // so this key matches the one removed above.
                    quantities.put(codeView.getText().toString(), temp);
                }
            }
        };

        private void attachWatcher()
        {
            quantityInput.addTextChangedListener(watcher);
            // Keep the focus on the field while its value is above the allowed maximum
            quantityInput.setOnFocusChangeListener(limitListener = new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    // Records the row position on gaining focus, the same job done by the wrapper
                    // that bind installs.
                    if (hasFocus) focusedPosition = getAdapterPosition();
                    if (quantityInput.getText() == null || TextUtils.isEmpty(quantityInput.getText().toString())) return;
                    int q = 0;
                    try
                    {
                        q = Integer.parseInt(quantityInput.getText().toString());
                    }
                    catch (NumberFormatException e)
                    {

                    }

                    // When focus changes while the field holds a value over the limit, focus is
                    // requested back; posting defers the request until the current focus change
                    // has finished.
                    if (!profile.getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && q > 0 && maxQuantity > 0 && q > maxQuantity)
                        itemView.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                quantityInput.requestFocus();
                            }
                        });
                }
            });

            // A row reattached at the position that last had focus takes focus back with the
            // cursor after its text, so scrolling a focused row out and back keeps editing there.
            if (focusedPosition == getAdapterPosition()){
                quantityInput.requestFocus();
                quantityInput.setSelection(quantityInput.getText().length());
            }
        }

        private void detachWatcher()
        {
            quantityInput.removeTextChangedListener(watcher);
            // Clearing focus before the holder is reused stops a recycled row from carrying focus
            // over to another lot.
            quantityInput.clearFocus();
            if (focusedPosition == getAdapterPosition()){
                // The keyboard is hidden only when the detached row was the one being edited.
                inputMethod.hideSoftInputFromWindow(quantityInput.getWindowToken(), 0);
            }
        }

        LotViewHolder(View view)
        {
            super(view);
            rowView = view.findViewById(ResourceIds.optionalRow);
            nameView = view.findViewById(ResourceIds.title);
            detailView = view.findViewById(ResourceIds.subtitle);
            quantityLayout = view.findViewById(ResourceIds.lotQuantityLayout);
            quantityInput = view.findViewById(ResourceIds.lotQuantity);
            codeView = view.findViewById(ResourceIds.lotBarcode);
            // Read once per holder, so the account in the session when the holder was created
            // decides the limit exemption for this row.
            this.profile = SessionManager.getInstance().getCurrentAccount();
        }

        public void bind(int position, MatrixFilterDialog.MatrixModuleItem lot)
        {
            this.lot = lot;
            nameView.setText(lot.getX());
            detailView.setText(lot.getY());
            codeView.setText(lot.getBarcode());
            // The optional row is always hidden in this list.
            rowView.setVisibility(View.GONE);

            int q = 0;
            // Shows the stored quantity truncated to an int, or "0" when the lot has no barcode or
            // no positive entry.
            if (!TextUtils.isEmpty(lot.getBarcode()) && quantities.get(lot.getBarcode()) != null && quantities.get(lot.getBarcode()) > 0)
                q = (int)(double) quantities.get(lot.getBarcode());
            quantityInput.setText(String.valueOf(q));
            // Replaces any focus listener set earlier on the field; it records the bound position
            // and forwards to limitListener, so the limit check runs whichever of the two
            // listeners was set last.
            quantityInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    if (hasFocus) focusedPosition = position;
                    if (limitListener != null) limitListener.onFocusChange(v, hasFocus);
                }
            });
        }
    }
}
