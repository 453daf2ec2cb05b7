/*
 * Maps item actions onto ItemController callbacks and keeps no state beyond the controller. submit
 * and openItem call showProgress first. finish calls hideProgress, then onRetry, then onRefresh,
 * in that order.
 */
package app.itemactions;

import callbacks.ItemController;

import bulktransfer.BulkTransferSession;

public class ItemActions
{
    private final ItemController target;

    public ItemActions(ItemController target)
    {
        this.target = target;
    }

    private void setItemState(String id, boolean show)
    {
        target.onDialogToggled(id, show);
    }

    private void close()
    {
        target.onRefresh();
    }

    private void reset()
    {
        target.onRetry();
    }

    private void begin()
    {
        target.showProgress();
    }

    private void removeItem(String id)
    {
        target.onErrorShown(id);
    }

    private void showTransfer(BulkTransferSession session)
    {
        target.onItemDetailLoaded(session);
    }

    private void search(String query, String optional, ItemCallback listener)
    {
        target.showResults(query, optional, listener);
    }

    private void open(String id)
    {
        target.onDialogToggled(id, true);
    }

    private void commit()
    {
        target.hideProgress();
    }

    public void updateState(String id, boolean show)
    {
        setItemState(id, show);
    }

    public void finish(BulkTransferSession session)
    {
        commit();
        reset();
        close();
    }

    /**
     * Passes the id on to the controller's onErrorShown callback.
     */
    public void deleteItem(String id)
    {
        removeItem(id);
    }

    public void showItem(BulkTransferSession session)
    {
        showTransfer(session);
    }

    /**
     * Begins before the search; the result dialog offers the listener a retry.
     */
    public void submit(String query, String optional, ItemCallback listener)
    {
        begin();
        search(query, optional, listener);
    }

    /**
     * Shows progress, opens the dialog for the id through onDialogToggled(id, true), then
     * refreshes. Unlike finish, it does not hide progress.
     */
    public void openItem(String id)
    {
        begin();
        open(id);
        close();
    }
}
