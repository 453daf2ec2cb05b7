/*
 * Shows a fixed list of NormalItem lines, each with its 1-based position, name, code, price and
 * total, and offers no editing.
 */
package ui.itemadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;
import app.calnetor.NormalItem;
import app.settings.SessionManager;
import g9.NumberFormatter;

import java.util.List;

public class ReadOnlyLineAdapter extends RecyclerView.Adapter<ReadOnlyLineAdapter.ReadOnlyLineHolder> {

    /**
     * Held as given and never replaced; it must be non-null because getItemCount reads its size.
     */
    private List<NormalItem> lines;

    public ReadOnlyLineAdapter(List<NormalItem> lines) {
        // The list is not copied, so changes the caller makes to it appear on the next redraw.
        this.lines = lines;
    }

    @Override
    public ReadOnlyLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ItemLayoutIds.READ_ONLY_LINE, parent, false);
        return new ReadOnlyLineHolder(view);
    }

    @Override
    public void onBindViewHolder(ReadOnlyLineHolder holder, int position) {
        holder.bind(position, lines.get(position));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    class ReadOnlyLineHolder extends RecyclerView.ViewHolder {

        private final TextView positionText;
        private final TextView nameText;
        private final TextView codeText;
        private final TextView priceText;
        private final TextView totalText;

        public ReadOnlyLineHolder(View view) {
            super(view);
            positionText = view.findViewById(IdRes.POSITION_TEXT);
            nameText = view.findViewById(IdRes.NAME_TEXT);
            codeText = view.findViewById(IdRes.CODE_TEXT);
            priceText = view.findViewById(IdRes.READ_ONLY_PRICE_TEXT);
            totalText = view.findViewById(IdRes.TOTAL_TEXT);
        }

        private void bind(int position, NormalItem line) {
            // The decimal count comes from the current account's setting on each bind, defaulting
            // to 0, and is used for both price and total.
            final int pricePoint = SessionManager.getInstance().getCurrentAccount().getSetting("globalQuantityDecimalPoint", 0).intValue();
            // Shown 1-based, so position 0 reads as 1.
            positionText.setText(String.valueOf(position + 1));
            nameText.setText(line.getItemName());
            codeText.setText(line.getItemCode());
            priceText.setText(NumberFormatter.format(line.getPrice(), pricePoint));
            totalText.setText(NumberFormatter.format(line.getTotal(), pricePoint));
        }

    }

}
