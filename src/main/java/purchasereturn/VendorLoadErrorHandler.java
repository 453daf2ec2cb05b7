/*
 * Turns a failed vendor lookup into an error in the presenter's view. It attaches a RetryHandler
 * so that a retry calls loadVendorInfo again with the same return. Both fields are read by that
 * handler.
 */
package purchasereturn;

import app.net.ErrorMessages;

import app.data.item.PurchaseReturn;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VendorLoadErrorHandler implements Response.ErrorListener {
    final PurchaseReturnPresenter presenter;
    final PurchaseReturn purchaseReturn;

    VendorLoadErrorHandler(PurchaseReturnPresenter presenter, PurchaseReturn purchaseReturn) {
        this.presenter = presenter;
        this.purchaseReturn = purchaseReturn;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The null id and true flag match how the presenter reports other load failures.
        presenter.view.startSync(null, ErrorMessages.messageFor(error), new RetryHandler(this), true);
    }
}
