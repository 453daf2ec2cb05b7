// API server stand-in (see ApiServer): the licence server's two calls. It refuses always: no key,
// setting or date makes it accept.
package apiserver;

import com.google.gson.JsonObject;

import apiserver.ApiServer.Reply;

final class LicenseRoutes {

    private LicenseRoutes() {
    }

    static void register(ApiServer s) {
        s.open("POST", "/license/activate", call -> {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("errorCode", "NOT_ACTIVATED");
            refusal.addProperty("errorMessage", "This device can't be activated.");
            return Reply.raw(403, refusal);
        });
        s.open("POST", "/license/checkLicense", call -> {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("status", "NOT_ACTIVATED");
            refusal.addProperty("errorMessage", "This device has no licence.");
            return Reply.raw(200, refusal);
        });
    }
}
