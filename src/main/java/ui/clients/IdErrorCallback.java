/*
 * Turns a failed id lookup into an error on the list fragment, with a retry listener that calls
 * loadById again for the same id.
 */
package ui.clients;

import app.net.AppInitializer;

import app.net.ApiCall;
import com.android.volley.VolleyError;

class IdErrorCallback implements ApiCall.ErrorCallback {

    final ClientListFragment fragment;
    final long id;

    IdErrorCallback(ClientListFragment fragment, long id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onError(VolleyError e) {
        String message = AppInitializer.getErrorMessage(fragment.getContext(), e);
        fragment.showError(message, new IdRetryClickListener(this));
    }
}
