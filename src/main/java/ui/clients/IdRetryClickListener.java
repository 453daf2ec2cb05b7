/*
 * When tapped, calls loadById again on the fragment and id held by its IdErrorCallback.
 */
package ui.clients;

import android.view.View;

class IdRetryClickListener implements View.OnClickListener {

    final IdErrorCallback callback;

    IdRetryClickListener(IdErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.loadById(callback.id);
    }
}
