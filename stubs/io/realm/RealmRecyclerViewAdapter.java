// Stand-in for Realm's android-adapters RealmRecyclerViewAdapter (not served): a RecyclerView
// adapter over an ordered Realm collection, written from this project's callers; called members only.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listens from construction and redraws the whole list on every change, where Realm's adapter
 * listens only while attached to a RecyclerView and notifies item ranges. Unmanaged data is also
 * accepted, not rejected.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final boolean autoUpdate;
    private OrderedRealmCollection<T> data;
    private final RealmChangeListener<Object> listener = changed -> notifyDataSetChanged();

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        this.data = data;
        listen(data, true);
    }

    @Override
    public int getItemCount() {
        return isValid() ? data.size() : 0;
    }

    public T getItem(int index) {
        return isValid() && index >= 0 && index < data.size() ? data.get(index) : null;
    }

    public OrderedRealmCollection<T> getData() {
        return data;
    }

    /** Swaps the shown collection (null shows nothing) and redraws the list. */
    public void updateData(OrderedRealmCollection<T> data) {
        listen(this.data, false);
        this.data = data;
        listen(data, true);
        notifyDataSetChanged();
    }

    private boolean isValid() {
        return data != null && data.isValid();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void listen(OrderedRealmCollection<T> collection, boolean add) {
        if (!autoUpdate || collection == null || !collection.isManaged()) {
            return;
        }
        RealmChangeListener l = listener;
        if (collection instanceof RealmResults) {
            if (add) ((RealmResults) collection).addChangeListener(l);
            else ((RealmResults) collection).removeChangeListener(l);
        } else if (collection instanceof RealmList) {
            if (add) ((RealmList) collection).addChangeListener(l);
            else ((RealmList) collection).removeChangeListener(l);
        }
    }
}
