package ui.clients;

import helper.AppInitializer;

import http.ApiCall;
import http.ApiError;

/**
 * Holds the ID so a retry repeats the same lookup.
 */
class IdErrorCallback implements ApiCall.ErrorCallback {

    final ClientListFragment fragment;
    final long id;

    IdErrorCallback(ClientListFragment fragment, long id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onError(ApiError e) {
        String message = AppInitializer.getErrorMessage(fragment.Y0(), e);
        // A tap on the error view repeats the lookup with this ID.
        fragment.showError(message, new IdRetryClickListener(this));
    }
}
