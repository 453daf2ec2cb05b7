// API server stand-in (see ApiServer): the look-ups that several jobs share: maintenance settings,
// compulsory fields, outlets and vendors, answered from the seed.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SharedRoutes {

    private SharedRoutes() {
    }

    static void register(ApiServer s) {
        s.route("GET", "/logic/v2/generalsetting/maintenancesetting", call -> wrap("maintenanceSettings",
                where(s.list("maintenanceSettings"), "category", call.query("category"), "type", call.query("type"))));
        s.route("GET", "/logic/v2/compulsoryField/query", call -> wrap("compulsoryFields",
                where(s.list("compulsoryFields"), "module", call.query("module"), "deleted", "false")));
        s.route("GET", "/logic/v2/outlets", call -> wrap("outlets", s.list("outlets")));
        s.route("GET", "/logic/v2/outlets/eligibleoutlets", call -> {
            JsonArray eligible = new JsonArray();
            for (JsonElement e : s.list("outlets")) {
                if ("true".equalsIgnoreCase(setting(s, e.getAsJsonObject(), call.query("settingname")))) eligible.add(e);
            }
            return wrap("outlets", eligible);
        });
        s.route("GET", "/logic/v2/vendors/query", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("vendors")) {
                if (contains(e.getAsJsonObject(), "code", call.query("code"))
                        && contains(e.getAsJsonObject(), "name", call.query("name"))) found.add(e);
            }
            return wrap("vendors", found);
        });
        s.route("GET", "/logic/v2/vendors/branchvendors/query", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("vendors")) {
                JsonObject vendor = e.getAsJsonObject();
                boolean serves = vendor.has("allowAllOutlets") && vendor.get("allowAllOutlets").getAsBoolean();
                for (JsonElement branch : vendor.has("listBranchVendors") ? vendor.getAsJsonArray("listBranchVendors") : new JsonArray()) {
                    serves |= String.valueOf(call.query("outletid")).equals(ApiServer.str(branch.getAsJsonObject(), "outletId"));
                }
                if (serves) found.add(vendor);
            }
            return wrap("vendors", found);
        });
    }

    /** The data object {key: value} that the clients' wrappers read. */
    static JsonObject wrap(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    /** The documents whose fields equal the given values (compared without case); a null value matches all. */
    static JsonArray where(JsonArray docs, String... fieldsAndValues) {
        JsonArray found = new JsonArray();
        for (JsonElement e : docs) {
            boolean match = true;
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                String want = fieldsAndValues[i + 1];
                String have = ApiServer.str(e.getAsJsonObject(), fieldsAndValues[i]);
                if (want != null && !want.equalsIgnoreCase(have == null && want.equals("false") ? "false" : have)) match = false;
            }
            if (match) found.add(e);
        }
        return found;
    }

    /** Whether the field holds the text, without case; a null text matches all. */
    static boolean contains(JsonObject doc, String field, String text) {
        String have = ApiServer.str(doc, field);
        return text == null || have != null && have.toLowerCase().contains(text.toLowerCase());
    }

    /** The outlet's value of a setting, else the company's, else null. */
    static String setting(ApiServer s, JsonObject outlet, String name) {
        for (JsonElement e : outlet.getAsJsonArray("settings")) {
            if (ApiServer.str(e.getAsJsonObject(), "settingName").equalsIgnoreCase(name)) return ApiServer.str(e.getAsJsonObject(), "settingValue");
        }
        for (JsonElement e : s.object("company").getAsJsonArray("settings")) {
            if (ApiServer.str(e.getAsJsonObject(), "settingName").equalsIgnoreCase(name)) return ApiServer.str(e.getAsJsonObject(), "settingValue");
        }
        return null;
    }
}
