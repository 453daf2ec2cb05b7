/*
 * Adds the apps and v2 path segments after whatever base URI ApiBase builds.
 */
package sync.api;

import android.net.Uri;

import api.base.ApiBase;

abstract class AppsApiBase extends ApiBase {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("apps")
                .appendPath("v2");
    }

}
