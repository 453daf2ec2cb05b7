// API server stand-in (see ApiServer): the business session of a site's outlet — declaration
// sessions and declarations, end-of-day logs — answered from the seed's declarations and eodLogs
// and what the app sends.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import apiserver.ApiServer.Reply;

final class SaleRoutes {

    private static final String BASE = "/logic/v2/businesssession";

    private SaleRoutes() {
    }

    static void register(ApiServer s) {
        PurchaseRoutes.seedDates(s.list("declarations"), "businessDate", "dateTime");
        PurchaseRoutes.seedDates(s.list("eodLogs"), "businessDate", "openingDate", "closingDate");

        // ---- declarations ----
        s.route("GET", BASE + "/declaration/query", call -> SharedRoutes.wrap("declarations", query(s, call, "declarations")));
        s.route("GET", BASE + "/declaration/{id}", call -> {
            JsonObject doc = s.find("declarations", "id", call.var("id"));
            return doc == null ? Reply.error(404, "Declaration " + call.var("id") + " not found")
                    : SharedRoutes.wrap("declaration", doc);
        });
        s.route("POST", BASE + "/declaration", call -> {
            JsonObject doc = call.json().getAsJsonObject("declaration");
            doc.remove("id");
            double total = 0;
            for (String kind : new String[]{"cash", "card", "others"}) {
                if (doc.has(kind + "Declaration")) total += doc.get(kind + "Declaration").getAsDouble();
            }
            doc.addProperty("totalDeclaration", total);
            // The declaration falls on its session's business date.
            JsonObject session = s.find("declarationSessions", "declarationSessionId", ApiServer.str(doc, "declarationSessionId"));
            if (ApiServer.str(doc, "businessDate") == null && session != null) doc.add("businessDate", session.get("businessDate"));
            if (ApiServer.str(doc, "status") == null) doc.addProperty("status", "Declared");
            doc.addProperty("issueBy", ApiServer.str(call.user, "username"));
            doc.addProperty("dateTime", AdjustmentRoutes.now());
            return SharedRoutes.wrap("declaration", s.keep("declarations", "id", doc));
        });
        // The site's outlet's open declaration session (one without a declaration yet), made when asked.
        s.route("GET", BASE + "/declarationsession/id", call -> {
            JsonObject open = null;
            for (JsonElement e : s.list("declarationSessions")) {
                JsonObject session = e.getAsJsonObject();
                if (at(s, call, session) && s.find("declarations", "declarationSessionId", ApiServer.str(session, "declarationSessionId")) == null) {
                    open = session;
                }
            }
            if (open == null && "true".equalsIgnoreCase(call.query("createIfNotExist"))) {
                open = new JsonObject();
                open.addProperty("siteId", Integer.parseInt(call.query("siteid")));
                open.addProperty("outlet", call.query("outlet"));
                open.addProperty("businessDate", today());
                long next = 1;
                for (String kind : new String[]{"declarations", "declarationSessions"}) {
                    for (JsonElement e : s.list(kind)) next = Math.max(next, number(e.getAsJsonObject(), "declarationSessionId") + 1);
                }
                open.addProperty("declarationSessionId", next);
                s.keep("declarationSessions", "declarationSessionId", open);
            }
            return SharedRoutes.wrap("businessSession", open == null ? new JsonObject() : open);
        });

        // ---- end of day ----
        s.route("GET", BASE + "/eod/query", call -> SharedRoutes.wrap("eodLogs", query(s, call, "eodLogs")));
        // The site's outlet's open end-of-day log (one not closed yet), opened when asked.
        s.route("GET", BASE + "/eod/id", call -> {
            JsonObject open = null;
            for (JsonElement e : s.list("eodLogs")) {
                if (at(s, call, e.getAsJsonObject()) && ApiServer.str(e.getAsJsonObject(), "closingDate") == null) open = e.getAsJsonObject();
            }
            if (open == null && "true".equalsIgnoreCase(call.query("createIfNotExist"))) {
                open = new JsonObject();
                open.addProperty("siteId", Integer.parseInt(call.query("siteid")));
                open.addProperty("outlet", call.query("outlet"));
                open.addProperty("businessDate", today());
                open.addProperty("openingDate", AdjustmentRoutes.now());
                open.addProperty("openedBy", ApiServer.str(call.user, "username"));
                s.keep("eodLogs", "id", open);
            }
            JsonObject session = new JsonObject();
            if (open != null) {
                session.add("eodId", open.get("id"));
                session.add("businessDate", open.get("businessDate"));
            }
            return SharedRoutes.wrap("businessSession", session);
        });
        s.route("GET", BASE + "/eod/{id}", call -> {
            JsonObject doc = s.find("eodLogs", "id", call.var("id"));
            return doc == null ? missingEod(call) : SharedRoutes.wrap("eodLog", doc);
        });
        // Closes the log: the sender closes it, now.
        s.route("POST", BASE + "/eod/{id}", call -> {
            JsonObject kept = s.find("eodLogs", "id", call.var("id"));
            if (kept == null) return missingEod(call);
            if (ApiServer.str(kept, "closingDate") != null) return Reply.error(400, "End of day " + call.var("id") + " is closed");
            JsonObject sent = call.json().getAsJsonObject("eodLog");
            for (String key : sent.keySet()) {
                if (!key.equals("id")) kept.add(key, sent.get(key));
            }
            kept.addProperty("closedBy", ApiServer.str(call.user, "username"));
            kept.addProperty("closingDate", AdjustmentRoutes.now());
            return SharedRoutes.wrap("eodLog", kept);
        });
    }

    /** The documents of the call's site and outlet whose business date lies within datefrom and dateto (whole days). */
    private static JsonArray query(ApiServer s, ApiServer.Call call, String kind) {
        JsonArray found = new JsonArray();
        for (JsonElement e : s.list(kind)) {
            JsonObject doc = e.getAsJsonObject();
            String day = day(ApiServer.str(doc, "businessDate"));
            if (!at(s, call, doc) || !AdjustmentRoutes.within(day, day(call.query("datefrom")), day(call.query("dateto")))) continue;
            found.add(doc);
        }
        return found;
    }

    /** Whether the document is of the call's site and outlet (the outlet by id or name), when the call names them. */
    private static boolean at(ApiServer s, ApiServer.Call call, JsonObject doc) {
        String site = call.query("siteid");
        String outlet = call.query("outlet");
        return (site == null || site.equals(ApiServer.str(doc, "siteId")))
                && (outlet == null || outletId(s, outlet).equals(outletId(s, ApiServer.str(doc, "outlet"))));
    }

    private static String outletId(ApiServer s, String outlet) {
        JsonObject at = s.find("outlets", "id", outlet);
        if (at == null) at = s.find("outlets", "name", outlet);
        return at == null ? String.valueOf(outlet) : ApiServer.str(at, "id");
    }

    private static String day(String date) {
        return date == null ? null : date.substring(0, 10);
    }

    private static String today() {
        return day(AdjustmentRoutes.now()) + "T00:00:00.000Z";
    }

    private static long number(JsonObject doc, String key) {
        String v = ApiServer.str(doc, key);
        return v == null ? 0 : Long.parseLong(v);
    }

    private static Reply missingEod(ApiServer.Call call) {
        return Reply.error(404, "End of day " + call.var("id") + " not found");
    }
}
