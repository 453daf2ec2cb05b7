/*
 * Flattens the groups, plus the entries of each expanded group, into one RecyclerView row
 * sequence. getItemCount sums the rows, and locate maps a flat position back to a group and child;
 * view type, binding and clicks all go through locate. Expansion state is a set of group indices
 * held here, so it follows position in the list rather than the group object. Every toggle calls
 * notifyDataSetChanged, which rebinds all rows.
 */
package expandable;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseItemAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Two-level list: each group is followed by its tracked entries while it is expanded. Tapping a
 * group toggles it; taps and long presses on a group are reported with the group's index.
 */
public abstract class ExpandableAdapter<GVH extends ExpandableViewHolder, CVH extends RecyclerView.ViewHolder>
        extends BaseItemAdapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    /**
     * The caller's list is held by reference; a null list becomes an empty one.
     */
    private final List<? extends ExpandableItem> groups;
    /**
     * Indices of expanded groups. Removing or reordering groups shifts which group each index
     * names.
     */
    private final Set<Integer> expandedGroups = new HashSet<>();

    public ExpandableAdapter(List<? extends ExpandableItem> groups) {
        this.groups = groups == null ? new ArrayList<ExpandableItem>() : groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup groupViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindGroupViewHolder(GVH groupViewHolder, int flatPosition, ExpandableItem group);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int flatPosition, Object child);

    public boolean isExpanded(int groupIndex) {
        return expandedGroups.contains(groupIndex);
    }

    /**
     * Opens or closes a group; a group without entries only reports the toggle.
     */
    public void toggleGroup(int groupIndex) {
        // remove returns false when the index was absent, so one call both closes an open group
        // and opens a closed one.
        if (!expandedGroups.remove(groupIndex)) {
            expandedGroups.add(groupIndex);
        }
        notifyDataSetChanged();
    }

    private static int childCount(ExpandableItem group) {
        List<?> entries = group.getTrackedEntries();
        // Null entries count as zero, so an expanded group without entries adds no rows.
        return entries == null ? 0 : entries.size();
    }

    /**
     * Returns {group index, child index}, with child index -1 for the group row itself.
     */
    private int[] locate(int flatPosition) {
        // Example: group A expanded with 2 entries, then group B. Flat 0 gives {0,-1}, flat 1
        // gives {0,0}, flat 2 gives {0,1}, and flat 3 gives B's row {1,-1}.
        int position = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (position == flatPosition) {
                return new int[]{g, -1};
            }
            position++;
            if (isExpanded(g)) {
                int children = childCount(groups.get(g));
                // Here flatPosition is at or past the first child, so flatPosition minus position
                // is the child index.
                if (flatPosition < position + children) {
                    return new int[]{g, flatPosition - position};
                }
                position += children;
            }
        }
        // Reached when the position is at or past the row count.
        throw new IndexOutOfBoundsException("No row at " + flatPosition);
    }

    @Override
    public int getItemCount() {
        // Walks every group on each call, as locate does, so the cost grows with the group count.
        int count = groups.size();
        for (int g = 0; g < groups.size(); g++) {
            if (isExpanded(g)) {
                count += childCount(groups.get(g));
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            final GVH holder = onCreateGroupViewHolder(parent);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, not captured at creation, because the holder is reused for
                    // other rows.
                    int flat = holder.getAdapterPosition();
                    // NO_POSITION means the row has no current adapter position, so the tap is
                    // ignored.
                    if (flat == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int group = locate(flat)[0];
                    toggleGroup(group);
                    // The group index does not change on toggle, so the same index reads back the
                    // new state for the holder.
                    holder.onExpansionToggled(isExpanded(group));
                    // Listeners get the group index, not the flat position.
                    notifyItemClicked(group);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int flat = holder.getAdapterPosition();
                    if (flat == RecyclerView.NO_POSITION) {
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                    notifyItemLongClicked(locate(flat)[0]);
                    return true;
                }
            });
            return holder;
        }
        // Child holders get no listeners here, so their taps are left to the subclass.
        return onCreateChildViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableItem group = groups.get(at[0]);
        if (at[1] < 0) {
            // The cast holds because getItemViewType gave TYPE_GROUP for this position, and
            // onCreateViewHolder built a GVH for that type.
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            // Runs after the subclass bind, so the holder applies the expansion state last.
            groupHolder.onExpanded(isExpanded(at[0]));
        } else {
            // The flat position is passed, not the child's index within its group.
            onBindChildViewHolder((CVH) holder, position, group.getTrackedEntries().get(at[1]));
        }
    }
}
