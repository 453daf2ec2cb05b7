/*
 * A single-method callback that receives an item id; ItemActions.submit passes one to showResults.
 */
package app.itemactions;

public interface ItemCallback
{
    void accept(String id);
}
