package ui.clients;

import helper.AppInitializer;

import http.ApiCall;
import http.ApiError;

class SearchErrorCallback implements ApiCall.ErrorCallback {

    /**
     * Fields are read by RetryClickListener to repeat the same search.
     */
    final ClientListFragment fragment;
    final String name;
    final String code;

    SearchErrorCallback(ClientListFragment fragment, String name, String code) {
        this.fragment = fragment;
        this.name = name;
        this.code = code;
    }

    @Override
    public void onError(ApiError e) {
        // The message is built from the fragment's context at error time.
        String message = AppInitializer.getErrorMessage(fragment.Y0(), e);
        fragment.showError(message, new RetryClickListener(this));
    }
}
