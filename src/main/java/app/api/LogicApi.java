/*
 * Puts "logic" then "v2" after ApiBase's base URI, the shared root that each endpoint class
 * extends with its own segment.
 */
package app.api;

import android.net.Uri;

import api.base.ApiBase;

public abstract class LogicApi extends ApiBase {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("logic")
                .appendPath("v2");
    }
}
