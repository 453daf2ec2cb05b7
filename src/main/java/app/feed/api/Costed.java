/*
 * One-method view that lets callers read a cost without knowing the concrete type.
 */
package app.feed.api;

/** Something that carries a cost (a price or amount entered for it). */
public interface Costed {
    double getCost();
}
