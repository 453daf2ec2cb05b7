/*
 * Lists the three directions: Up, Down, or None.
 */
package app.enumclass;

public enum Direction {
    Up,
    Down,
    None;
}
