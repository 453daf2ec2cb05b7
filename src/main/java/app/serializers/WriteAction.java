/*
 * Names the two kinds of write, insert or update; no data is attached.
 */
package app.serializers;

public enum WriteAction {
    Insert,
    Update
}
