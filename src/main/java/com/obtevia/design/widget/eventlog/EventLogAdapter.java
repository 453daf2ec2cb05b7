/*
 * Feeds a list of event log entries to a RecyclerView, one row per entry with a date, a message
 * and a colored bar. Every row is inflated from one layout whose resource id also serves as the
 * view type. Each holder reads its palette from the theme once when created and then picks colors
 * by entry type in bind.
 */
package com.obtevia.design.widget.eventlog;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.resourceIds.LayoutIds;
import app.resourceIds.Styleable;
import app.resourceIds.ViewId;
import g9.DateUtils;

public class EventLogAdapter extends RecyclerView.Adapter<EventLogAdapter.EventLogViewHolder> {
    /**
     * Kept by reference, not copied, so changes the caller makes to the list reach the adapter.
     */
    private List<EventLogEntry> items;

    public EventLogAdapter(List<EventLogEntry> items) {
        setItems(items);
    }

    private void setItems(final List<EventLogEntry> items) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (null == items) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public EventLogViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // viewType is the layout resource id from getItemViewType, so it is inflated directly.
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new EventLogViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Every position reports the same layout id, which onCreateViewHolder then inflates.
        return LayoutIds.eventLogItem;
    }

    @Override
    public void onBindViewHolder(@NonNull final EventLogAdapter.EventLogViewHolder holder, final int position) {
        holder.bind(this.items.get(position));
    }

    class EventLogViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateView;
        private final TextView messageView;
        private final View colorBar;
        int positiveColor;
        int positiveBackground;
        int negativeColor;
        int negativeBackground;
        int neutralColor;
        int neutralBackground;

        /**
         * Formats the entry's date and sets its message. Date, message and bar are colored with
         * the theme color for POSITIVE, NEGATIVE or NEUTRAL; any other type uses the entry's own
         * backgroundColor for all three.
         */
        public void bind(EventLogEntry entry) {
            this.dateView.setText(DateUtils.DateFormatter.format(entry.getDate()));
            this.messageView.setText(entry.getMessage());

            switch (entry.getType()) {
                case POSITIVE:
                    this.dateView.setTextColor(this.positiveColor);
                    this.messageView.setTextColor(this.positiveColor);
                    colorBar.setBackgroundColor(this.positiveColor);
                    break;
                case NEGATIVE:
                    this.dateView.setTextColor(this.negativeColor);
                    this.messageView.setTextColor(this.negativeColor);
                    colorBar.setBackgroundColor(this.negativeColor);
                    break;
                case NEUTRAL:
                    this.dateView.setTextColor(this.neutralColor);
                    this.messageView.setTextColor(this.neutralColor);
                    colorBar.setBackgroundColor(this.neutralColor);
                    break;
                default:
                    this.dateView.setTextColor(entry.getBackgroundColor());
                    this.messageView.setTextColor(entry.getBackgroundColor());
                    colorBar.setBackgroundColor(entry.getBackgroundColor());
                    break;
            }
        }

        private EventLogViewHolder(View itemView) {
            super(itemView);
            this.dateView = (TextView) itemView.findViewById(ViewId.dateView);
            this.messageView = (TextView) itemView.findViewById(ViewId.messageView);
            this.colorBar = itemView.findViewById(ViewId.colorBar);

            // Resolves the eventLogView attributes from the theme alone, with no AttributeSet or
            // default style, and stores them as raw ints; attributes the theme does not set read
            // as 0.
            final TypedArray array = itemView.getContext().getTheme().obtainStyledAttributes(null, Styleable.eventLogView, 0, 0);
            this.positiveColor = array.getInt(Styleable.positiveBackground, 0);
            this.positiveBackground = array.getInt(Styleable.positiveText, 0);
            this.negativeColor = array.getInt(Styleable.negativeBackground, 0);
            this.negativeBackground = array.getInt(Styleable.negativeText, 0);
            this.neutralColor = array.getInt(Styleable.neutralBackground, 0);
            this.neutralBackground = array.getInt(Styleable.neutralText, 0);
        }
    }
}
