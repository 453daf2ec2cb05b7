// API server stand-in (see ApiServer): stock requests between outlets (search, by id, create,
// update, confirm, cancel), answered from the seed and what the app sent.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import apiserver.ApiServer.Reply;

final class StockRequestRoutes {

    private static final String BASE = "/logic/v2/stockrequest";

    private StockRequestRoutes() {
    }

    static void register(ApiServer s) {
        AdjustmentRoutes.today(s.list("stockRequests"), "issueDate", "ETADate");
        s.route("GET", BASE + "/query", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("stockRequests")) {
                JsonObject doc = e.getAsJsonObject();
                if (call.query("outletFrom") != null && !call.query("outletFrom").equalsIgnoreCase(ApiServer.str(doc, "fromLocation"))) continue;
                if (call.query("outletTo") != null && !call.query("outletTo").equalsIgnoreCase(ApiServer.str(doc, "toLocation"))) continue;
                if (!AdjustmentRoutes.within(ApiServer.str(doc, "issueDate"), call.query("dateFrom"), call.query("dateTo"))) continue;
                found.add(doc);
            }
            return SharedRoutes.wrap("stockRequests", found);
        });
        s.route("GET", BASE + "/{id}", call -> {
            JsonObject doc = s.find("stockRequests", "id", call.var("id"));
            return doc == null ? missing(call) : request(doc);
        });
        s.route("POST", BASE, call -> {
            JsonObject doc = call.json().getAsJsonObject("stockRequest");
            doc.remove("id");
            if (ApiServer.str(doc, "issueDate") == null) doc.addProperty("issueDate", AdjustmentRoutes.now());
            if (ApiServer.str(doc, "status") == null) doc.addProperty("status", "Saved");
            return request(s.keep("stockRequests", "id", doc));
        });
        s.route("PUT", BASE + "/{id}", call -> change(s, call, null));
        s.route("PUT", BASE + "/{id}/confirm", call -> change(s, call, "Confirmed"));
        s.route("PUT", BASE + "/{id}/cancelled", call -> change(s, call, "Cancelled"));
    }

    /** Keeps the sent request over the kept one, with the new status (null: as sent). */
    private static Object change(ApiServer s, ApiServer.Call call, String status) {
        JsonObject kept = s.find("stockRequests", "id", call.var("id"));
        if (kept == null) return missing(call);
        String was = ApiServer.str(kept, "status");
        if ("Cancelled".equals(was) || "Confirmed".equals(was) && !"Cancelled".equals(status)) {
            return Reply.error(400, "Stock request " + call.var("id") + " is " + was);
        }
        JsonObject doc = call.json().getAsJsonObject("stockRequest");
        for (String key : kept.keySet()) {
            if (!doc.has(key)) doc.add(key, kept.get(key));
        }
        doc.add("id", kept.get("id"));
        if (status != null) doc.addProperty("status", status);
        if ("Cancelled".equals(status)) {
            doc.addProperty("cancelledBy", ApiServer.str(call.user, "username"));
            doc.addProperty("cancelledDate", AdjustmentRoutes.now());
        }
        return request(s.keep("stockRequests", "id", doc));
    }

    private static JsonObject request(JsonObject doc) {
        return SharedRoutes.wrap("stockRequest", doc);
    }

    private static Reply missing(ApiServer.Call call) {
        return Reply.error(404, "Stock request " + call.var("id") + " not found");
    }
}
