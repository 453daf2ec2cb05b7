/*
 * Joins the Item and TitledItem interfaces into one type.
 */
package app.feed.api;

public interface TitledEntry extends Item, TitledItem {
}
