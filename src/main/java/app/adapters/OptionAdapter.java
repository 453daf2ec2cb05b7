/*
 * Displays a list of menu-style options, each with an optional icon, a title, a subtitle, an
 * enabled flag and its own click handler. onBindViewHolder hands each OptionItem to a holder, and
 * the holder forwards a tap to that item's handler only when the item is enabled.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    /**
     * Plain value holder. The enabled flag has no getter and is read directly by the holder.
     */
    public static class OptionItem {
        private String title;
        private String subtitle;
        private int iconRes;
        private boolean enabled;
        private View.OnClickListener clickListener;

        public OptionItem(String title, String subtitle, int iconRes, boolean enabled, View.OnClickListener clickListener) {
            this.title = title;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
            this.enabled = enabled;
            this.clickListener = clickListener;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getTitle() {
            return title;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }
    }

    /**
     * The list is kept as passed. Null is allowed and makes the adapter report zero rows.
     */
    private List<OptionItem> options;

    public OptionAdapter(List<OptionItem> options) {
        this.options = options;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.optionRow, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.bind(options.get(position));
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView titleText;
        private TextView subtitleText;
        private OptionItem item;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ResourceIds.optionIcon);
            titleText = itemView.findViewById(ResourceIds.optionTitle);
            subtitleText = itemView.findViewById(ResourceIds.optionSubtitle);
            itemView.setOnClickListener(this);
        }

        public void bind(OptionItem item) {
            this.item = item;
            this.icon.setImageResource(item.getIconRes());
            // An icon resource of 0 hides the icon with GONE, so it takes no space; any other
            // value shows it.
            this.icon.setVisibility(item.getIconRes() == 0 ? View.GONE : View.VISIBLE);
            this.titleText.setText(item.getTitle());
            this.subtitleText.setText(item.getSubtitle());
            // Disabling the row view mirrors the item's flag, and onClick checks the same flag
            // again before calling the handler.
            this.itemView.setEnabled(item.enabled);
        }

        @Override
        public void onClick(View view) {
            // Disabled options and options with no handler ignore taps.
            if(item.enabled && item.getClickListener() != null) {
                // The handler receives the tapped row view, not the OptionItem.
                item.getClickListener().onClick(view);
            }
        }
    }
}
