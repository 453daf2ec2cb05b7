/*
 * Error callback for loadByCode that keeps the fragment, name and code. It shows the message that
 * AppInitializer derives from the Volley error and attaches a retry listener that runs the same
 * search again.
 */
package ui.clients;

import app.net.AppInitializer;

import app.net.ApiCall;
import com.android.volley.VolleyError;

class SearchErrorCallback implements ApiCall.ErrorCallback {

    final ClientListFragment fragment;
    final String name;
    final String code;

    SearchErrorCallback(ClientListFragment fragment, String name, String code) {
        this.fragment = fragment;
        this.name = name;
        this.code = code;
    }

    @Override
    public void onError(VolleyError e) {
        String message = AppInitializer.getErrorMessage(fragment.getContext(), e);
        fragment.showError(message, new RetryClickListener(this));
    }
}
