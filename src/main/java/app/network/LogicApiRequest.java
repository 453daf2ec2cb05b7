/*
 * Extends the inherited base URL with logic and v1 path segments for every subclass request.
 */
package app.network;

import android.net.Uri;

import api.base.ApiBase;

abstract class LogicApiRequest extends ApiBase {

    @Override
    protected Uri.Builder baseUriBuilder(){
        return  super.baseUriBuilder().appendPath("logic").appendPath("v1");
    }
}
