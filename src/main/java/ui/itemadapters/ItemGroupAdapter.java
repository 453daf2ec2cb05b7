/*
 * Shows a list of PrepackItem groups, each row giving its 1-based position, name, code and tax
 * value, with the group's NormalItem lines in a nested read-only list. setGroups swaps in a new
 * list and redraws. Rows read from the shared groups field, and each bind hands that group's lines
 * to a fresh ReadOnlyLineAdapter.
 */
package ui.itemadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;
import app.calnetor.PrepackItem;
import app.settings.SessionManager;
import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class ItemGroupAdapter extends RecyclerView.Adapter<ItemGroupAdapter.ItemGroupHolder> {

    /**
     * Never null: a null passed in is replaced with an empty list, so getItemCount returns 0
     * rather than failing.
     */
    private List<PrepackItem> groups;

    public ItemGroupAdapter() {
        // Starts empty so the adapter can be attached to a list before any data arrives.
        replaceGroups(null);
    }

    private void replaceGroups(List<PrepackItem> items) {
        if (items == null) items = new ArrayList<>();
        // The caller's list is held, not copied, so changes the caller makes to it show up on the
        // next redraw.
        groups = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemGroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ItemLayoutIds.ITEM_GROUP, parent, false);
        return new ItemGroupHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemGroupHolder holder, int position) {
        holder.bind(position, groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public void setGroups(List<PrepackItem> items) {
        replaceGroups(items);
    }

    class ItemGroupHolder extends RecyclerView.ViewHolder {

        private TextView positionText;
        private TextView nameText;
        private TextView codeText;
        private TextView priceText;
        private RecyclerView subList;

        public ItemGroupHolder(View view) {
            super(view);
            positionText = view.findViewById(IdRes.POSITION_TEXT);
            nameText = view.findViewById(IdRes.NAME_TEXT);
            codeText = view.findViewById(IdRes.CODE_TEXT);
            priceText = view.findViewById(IdRes.GROUP_PRICE_TEXT);
            subList = view.findViewById(IdRes.LINES_LIST);
            // A group's lines stack vertically in that group's own nested list.
            subList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }

        private void bind(int position, PrepackItem item) {
            // The decimal count is read from the current account's setting on every bind,
            // defaulting to 0, so a changed setting shows on the next bind.
            final int pricePoint = SessionManager.getInstance().getCurrentAccount().getSetting("globalQuantityDecimalPoint", 0).intValue();
            positionText.setText(String.valueOf(position + 1));
            nameText.setText(item.getItemName());
            codeText.setText(item.getItemCode());
            priceText.setText(NumberFormatter.format(item.getTax(), pricePoint));
            // A new line adapter per bind keeps a recycled row from showing the previous group's
            // lines.
            ReadOnlyLineAdapter adapter = new ReadOnlyLineAdapter(item.getItems());
            subList.setAdapter(adapter);
        }
    }
}
