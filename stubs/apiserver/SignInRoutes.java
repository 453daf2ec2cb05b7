// API server stand-in (see ApiServer): the launcher's version check and the calls of sign-in's
// session set-up, answered from the seed's version, company, outlets and users.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer.Reply;

final class SignInRoutes {

    private SignInRoutes() {
    }

    static void register(ApiServer s) {
        s.open("GET", "/version", call -> s.object("version"));
        // The device clock is checked against this bare number of seconds.
        s.route("GET", "/logic/v1/publish/time", call -> Reply.raw(200, String.valueOf(System.currentTimeMillis() / 1000)));
        s.route("POST", "/logic/v2/clientSite", call -> {
            JsonObject site = call.json();
            site.addProperty("username", ApiServer.str(call.user, "username"));
            return s.keep("clientSites", "siteId", site);
        });
        s.route("GET", "/logic/v2/outlets/permittedOutlets", call -> {
            JsonArray outlets = new JsonArray();
            for (JsonElement id : call.user.getAsJsonArray("outlets")) {
                JsonObject outlet = s.find("outlets", "id", id.getAsString());
                JsonObject shown = new JsonObject();
                shown.add("id", outlet.get("id"));
                shown.add("name", outlet.get("name"));
                outlets.add(shown);
            }
            JsonObject data = new JsonObject();
            data.add("outlets", outlets);
            return data;
        });
        s.route("GET", "/logic/v2/companyInfo", call -> {
            JsonObject outlet = permitted(s, call);
            if (outlet == null) return Reply.error(404, "Outlet not found");
            JsonObject info = s.object("company").getAsJsonObject("info").deepCopy();
            for (String key : Arrays.asList("branchCode", "branchGroup", "outletType", "outletOwnership", "printedAddress")) {
                if (outlet.has(key)) info.add(key, outlet.get(key));
            }
            JsonObject data = new JsonObject();
            data.add("companyInfo", info);
            return data;
        });
        s.route("GET", "/logic/v2/userAccess", call -> {
            JsonArray accesses = new JsonArray();
            for (String name : call.user.getAsJsonObject("accesses").keySet()) {
                JsonObject access = new JsonObject();
                access.addProperty("accessName", name);
                access.add("permission", call.user.getAsJsonObject("accesses").get(name));
                accesses.add(access);
            }
            JsonObject data = new JsonObject();
            data.add("accesses", accesses);
            return data;
        });
        s.route("GET", "/logic/v2/settings/location", call -> {
            JsonObject outlet = permitted(s, call);
            if (outlet == null) return Reply.error(404, "Outlet not found");
            String names = call.query("settingName");
            List<String> wanted = names == null ? null : Arrays.asList(names.toLowerCase().split(","));
            JsonArray settings = new JsonArray();
            // The outlet's own value wins over the company's.
            for (JsonArray from : Arrays.asList(outlet.getAsJsonArray("settings"), s.object("company").getAsJsonArray("settings"))) {
                for (JsonElement e : from) {
                    String name = ApiServer.str(e.getAsJsonObject(), "settingName").toLowerCase();
                    if (wanted != null && !wanted.contains(name)) continue;
                    boolean shown = false;
                    for (JsonElement done : settings) {
                        shown |= ApiServer.str(done.getAsJsonObject(), "settingName").equalsIgnoreCase(name);
                    }
                    if (!shown) settings.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.add("companyLocationSettings", settings);
            return data;
        });
        s.route("GET", "/logic/v2/generalsetting/mobileconfiguration", call -> {
            JsonObject data = new JsonObject();
            data.add("fieldSettings", s.object("company").get("mobileConfiguration"));
            return data;
        });
        s.route("GET", "/logic/v2/itemSegmentChecking", call -> {
            JsonObject data = new JsonObject();
            data.add("itemSegmentCheckings", s.list("itemSegmentCheckings"));
            return data;
        });
        s.route("GET", "/logic/v2/usergroup/groups", call -> {
            JsonObject user = s.find("users", "username", call.query("username"));
            if (user == null) return Reply.error(404, "User not found");
            JsonObject data = new JsonObject();
            data.add("username", user.get("username"));
            data.add("groups", user.get("groups"));
            return data;
        });
    }

    /** The outlet that the call's outletId names, when the caller may use it; else null. */
    static JsonObject permitted(ApiServer s, ApiServer.Call call) {
        String id = call.query("outletId");
        for (JsonElement allowed : call.user.getAsJsonArray("outlets")) {
            if (allowed.getAsString().equals(id)) return s.find("outlets", "id", id);
        }
        return null;
    }
}
