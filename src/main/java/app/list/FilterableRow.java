/*
 * Lets a list row rebuild what it shows when the search query changes.
 */
package app.list;

public interface FilterableRow {
    void onQueryChanged(String query);
}
