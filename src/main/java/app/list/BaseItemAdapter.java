/*
 * Lets RecyclerView adapters report row taps and long presses to one optional listener. A subclass
 * calls notifyItemClicked or notifyItemLongClicked with a position. Only the listener set last
 * receives them.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that reports taps and long presses on its rows to an {@link ItemActionListener}.
 */
public abstract class BaseItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Receives the position of the tapped or long-pressed row, as the subclass defines it.
     */
    public interface ItemActionListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    private ItemActionListener itemListener;

    public void setItemListener(ItemActionListener listener) {
        this.itemListener = listener;
    }

    public ItemActionListener getItemListener() {
        return itemListener;
    }

    /**
     * Does nothing while no listener is set. Taps before setItemListener, or after it is set to
     * null, are dropped without error.
     */
    protected void notifyItemClicked(int position) {
        if (itemListener != null) {
            itemListener.onItemClick(position);
        }
    }

    protected void notifyItemLongClicked(int position) {
        if (itemListener != null) {
            itemListener.onItemLongClick(position);
        }
    }
}
