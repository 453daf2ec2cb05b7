/*
 * Base holder for a group row. Both hooks do nothing until a subclass overrides them. Every bind
 * calls onExpanded, so a recycled row shows its group's state even if it was never tapped.
 */
package expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a group row. The adapter calls onExpansionToggled when a tap opens or closes the
 * group, and onExpanded with the current state each time the row is bound.
 */
public class ExpandableViewHolder extends RecyclerView.ViewHolder {

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called after a tap changed the group's state; expanded is the new state.
     */
    public void onExpansionToggled(boolean expanded) {
    }

    /**
     * Called on bind with the group's current state.
     */
    public void onExpanded(boolean expanded) {
    }
}
