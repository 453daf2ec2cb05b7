/*
 * Callback the swipe helper invokes once per completed swipe, always with a real adapter position.
 */
package swipe;

/**
 * Told which adapter position a row was swiped away from (SwipeToDeleteHelper).
 */
public interface SwipeListener {
    void onSwiped(int adapterPosition);
}
