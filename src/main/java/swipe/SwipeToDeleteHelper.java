/*
 * Tracks the row being swiped so the area behind it can be painted outside the row's own drawing.
 * onChildDraw records the row's view and horizontal offset, drawBackground reads them, and
 * onSwiped and clearView reset them. The class never calls drawBackground itself, so the list's
 * drawing pass must.
 */
package swipe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-remove for a RecyclerView: a row swiped left or right is reported to the listener by
 * its adapter position. While a row is being swiped, drawBackground (called from an item
 * decoration's onDraw) paints the uncovered area behind it.
 */
public class SwipeToDeleteHelper extends ItemTouchHelper.SimpleCallback {

    private final SwipeListener listener;
    private final Paint backgroundPaint = new Paint();
    private View swipedView;
    private float swipeDx;

    public SwipeToDeleteHelper(SwipeListener listener) {
        // No drag directions and both swipe directions, so rows cannot be reordered and a swipe
        // either way removes.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
        backgroundPaint.setColor(Color.parseColor("#E53935"));
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses any move; with no drag directions a drag never starts anyway.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // State is cleared before the listener runs, so a redraw caused by the removal paints no
        // leftover background.
        swipedView = null;
        swipeDx = 0;
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to an adapter position, for example
        // while a data change is pending. The swipe is then dropped without a callback.
        if (position != RecyclerView.NO_POSITION && listener != null) {
            listener.onSwiped(position);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Only swipe frames are recorded. A zero offset, such as when the row settles back,
            // clears the view so nothing is painted.
            swipedView = dX != 0 ? viewHolder.itemView : null;
            swipeDx = dX;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        swipedView = null;
        swipeDx = 0;
    }

    /**
     * Paints the area the swiped row has uncovered; nothing when no row is being swiped.
     */
    public void drawBackground(Canvas c) {
        View view = swipedView;
        if (view == null || swipeDx == 0) {
            return;
        }
        // Example: on a row spanning 0 to 1080, dX 120 paints 0 to 120 on the left, and dX -80
        // paints 1000 to 1080 on the right.
        if (swipeDx > 0) {
            c.drawRect(view.getLeft(), view.getTop(), view.getLeft() + swipeDx, view.getBottom(), backgroundPaint);
        } else {
            c.drawRect(view.getRight() + swipeDx, view.getTop(), view.getRight(), view.getBottom(), backgroundPaint);
        }
    }
}
