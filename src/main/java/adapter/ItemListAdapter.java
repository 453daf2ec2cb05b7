/*
 * Displays TimedNote entries as RecyclerView rows. getItemViewType returns one layout id for every
 * position, and onCreateViewHolder inflates that id as the row, so all rows share one layout.
 * onBindViewHolder then passes the note at each position to ItemViewHolder.bind. bind writes the
 * note's formatted date, text and colour into three views that each holder looks up once.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.parcel.TimedNote;

import java.util.ArrayList;
import java.util.List;

import ui.eventdialog.EventDialogIds;
import ui.eventdialog.LayoutIds;
import eventdialog.ViewIds;

import g9.DateUtils;

public class ItemListAdapter extends RecyclerView.Adapter {

    private List<TimedNote> items;

    public ItemListAdapter(List<TimedNote> items) {
        setItems(items);
    }

    private void setItems(List<TimedNote> items) {
        // A null list becomes an empty one, so getItemCount never throws. A non-null list is kept
        // by reference and is not copied.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return LayoutIds.eventNoteItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(this.items.get(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        View colorView;
        TextView nameView;
        TextView detailView;

        private ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ViewIds.noteDate);
            detailView = itemView.findViewById(ViewIds.noteText);
            colorView = itemView.findViewById(ViewIds.noteColor);
        }

        public void bind(TimedNote data) {
            nameView.setText(DateUtils.DateFormatter.formatDateTime24h(data.getDate()));
            detailView.setText(data.getNote());
            // A non-zero count is used as the colour int itself; for example, 0xFFFF0000 paints
            // opaque red. Zero falls back to the colour resource EventDialogIds.idValue.
            if (data.getCount() != 0) {
                colorView.setBackgroundColor(data.getCount());
            } else {
                colorView.setBackgroundColor(itemView.getResources().getColor(EventDialogIds.idValue));
            }
        }
    }
}
