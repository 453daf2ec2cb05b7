/*
 * Re-runs the vendor lookup for the same presenter and return when the view reports progress on a
 * retry.
 */
package purchasereturn;

import app.sync.control.SyncListener;

class RetryHandler implements SyncListener {
    final VendorLoadErrorHandler owner;

    RetryHandler(VendorLoadErrorHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(String message) {
        owner.presenter.loadVendorInfo(owner.purchaseReturn);
    }
}
