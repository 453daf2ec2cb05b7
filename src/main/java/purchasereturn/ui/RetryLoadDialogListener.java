/*
 * Click handler that reloads required fields through the callback's fragment.
 */
package purchasereturn.ui;

import android.content.DialogInterface;

class RetryLoadDialogListener implements DialogInterface.OnClickListener {
  final ErrorDialogCallback _this;

  RetryLoadDialogListener(ErrorDialogCallback _this) {
    this._this = _this;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // Both dialog and which are ignored, so every button retries.
    _this.fragment.loadRequiredFields(_this.retry);
  }
}
