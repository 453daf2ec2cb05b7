/*
 * When tapped, calls loadByCode again with the fragment, name and code held by its
 * SearchErrorCallback.
 */
package ui.clients;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final SearchErrorCallback callback;

    RetryClickListener(SearchErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.loadByCode(callback.name, callback.code);
    }
}
