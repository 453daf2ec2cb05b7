/*
 * Click handler that restarts loading of the fragment's required fields.
 */
package purchasereturn.ui;

import android.content.DialogInterface;

class RetryLoadCancelListener implements DialogInterface.OnClickListener {
  final ErrorDialogCallback _this;

  RetryLoadCancelListener(ErrorDialogCallback _this) {
    this._this = _this;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // Any button triggers this; the callback's retry value passes through unchanged.
    _this.fragment.loadRequiredFields(_this.retry);
  }
}
