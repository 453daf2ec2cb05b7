// API server stand-in (see ApiServer): stock takes (list, by id, create, update, completion) and
// stock takes by segment (list, by id, create, update, cancellation), answered from the seed and
// what the app sent.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import apiserver.ApiServer.Reply;

final class StockTakeRoutes {

    private static final String BASE = "/logic/v2/stockTake";
    private static final String SEGMENT = BASE + "/segment";

    private StockTakeRoutes() {
    }

    static void register(ApiServer s) {
        // The outlet filter is the outlet's name or id; showAll=true lists every outlet's.
        s.route("GET", BASE, call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("stockTakes")) {
                JsonObject doc = e.getAsJsonObject();
                if (!same(call.query("stockTakeType"), ApiServer.str(doc, "stockTakeType"))) continue;
                if (!"true".equalsIgnoreCase(call.query("showAll")) && !ofOutlet(s, doc, call.query("outlet"))) continue;
                if (!within(ApiServer.str(doc, "issueDateTime"), call.query("issuedateFrom"), call.query("issuedateTo"))) continue;
                found.add(doc);
            }
            return SharedRoutes.wrap("stockTakeTitles", found);
        });
        s.route("GET", BASE + "/{id}", call -> {
            JsonObject doc = s.find("stockTakes", "id", call.var("id"));
            return doc == null ? Reply.error(404, "Stock take " + call.var("id") + " not found") : title(doc);
        });
        // A create keeps a new saved stock take (of type StockTake unless the app says otherwise) with
        // numbered lines and the segments it took in; its id is numbered with the adjustments'.
        s.route("POST", BASE, call -> {
            JsonObject body = call.json();
            JsonObject doc = body.getAsJsonObject("stocksTakeTitle");
            doc.addProperty("id", AdjustmentRoutes.nextId(s));
            doc.addProperty("status", "SAVED");
            if (ApiServer.str(doc, "stockTakeType") == null) doc.addProperty("stockTakeType", "StockTake");
            if (ApiServer.str(doc, "issueDateTime") == null) doc.addProperty("issueDateTime", now());
            if (ApiServer.str(doc, "issueBy") == null) doc.addProperty("issueBy", ApiServer.str(call.user, "username"));
            doc.add("segmentHeaderIds", body.has("segmentHeaderIds") ? body.get("segmentHeaderIds") : new JsonArray());
            s.keep("stockTakes", "id", doc);
            numberLines(doc, "recordItems");
            return title(doc);
        });
        s.route("PUT", BASE + "/update/{id}", call -> {
            JsonObject kept = s.find("stockTakes", "id", call.var("id"));
            if (kept == null) return Reply.error(404, "Stock take " + call.var("id") + " not found");
            if (!"SAVED".equals(ApiServer.str(kept, "status"))) return closed(kept);
            JsonObject doc = call.json().getAsJsonObject("stocksTakeTitle");
            for (String key : kept.keySet()) {
                if (!doc.has(key) || doc.get(key).isJsonNull()) doc.add(key, kept.get(key));
            }
            doc.add("id", kept.get("id"));
            doc.add("status", kept.get("status"));
            numberLines(doc, "recordItems");
            return title(s.keep("stockTakes", "id", doc));
        });
        s.route("PUT", BASE + "/{id}/Complete", call -> {
            JsonObject doc = s.find("stockTakes", "id", call.var("id"));
            if (doc == null) return Reply.error(404, "Stock take " + call.var("id") + " not found");
            if (!"SAVED".equals(ApiServer.str(doc, "status"))) return closed(doc);
            complete(doc, call.user);
            return title(doc);
        });

        s.route("GET", SEGMENT, call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("stockTakeSegments")) {
                JsonObject doc = e.getAsJsonObject();
                if (!"true".equalsIgnoreCase(call.query("showAll")) && !ofOutlet(s, doc, call.query("outlet"))) continue;
                if (!within(ApiServer.str(doc, "issueDate"), call.query("datefrom"), call.query("dateto"))) continue;
                found.add(doc);
            }
            return SharedRoutes.wrap("segments", found);
        });
        s.route("GET", SEGMENT + "/{id}", call -> {
            JsonObject doc = s.find("stockTakeSegments", "id", call.var("id"));
            return doc == null ? Reply.error(404, "Segment " + call.var("id") + " not found") : segment(doc);
        });
        s.route("POST", SEGMENT, call -> {
            JsonObject doc = call.json().getAsJsonObject("segment");
            doc.remove("id");
            if (ApiServer.str(doc, "status") == null) doc.addProperty("status", "Saved");
            if (ApiServer.str(doc, "issueDate") == null) doc.addProperty("issueDate", now());
            s.keep("stockTakeSegments", "id", doc);
            numberLines(doc, "segmentItems");
            return segment(doc);
        });
        // An update saves or confirms a saved segment; a confirmed or cancelled one stays as it is.
        s.route("PUT", SEGMENT + "/{id}", call -> {
            JsonObject kept = s.find("stockTakeSegments", "id", call.var("id"));
            if (kept == null) return Reply.error(404, "Segment " + call.var("id") + " not found");
            if (!"Saved".equals(ApiServer.str(kept, "status"))) return closed(kept);
            JsonObject doc = call.json().getAsJsonObject("segment");
            for (String key : kept.keySet()) {
                if (!doc.has(key) || doc.get(key).isJsonNull()) doc.add(key, kept.get(key));
            }
            doc.add("id", kept.get("id"));
            numberLines(doc, "segmentItems");
            return segment(s.keep("stockTakeSegments", "id", doc));
        });
        // The body is the segment with its cancel reason as the remark.
        s.route("PUT", SEGMENT + "/{id}/cancel", call -> {
            JsonObject doc = s.find("stockTakeSegments", "id", call.var("id"));
            if (doc == null) return Reply.error(404, "Segment " + call.var("id") + " not found");
            if ("Cancelled".equals(ApiServer.str(doc, "status"))) return closed(doc);
            JsonObject sent = call.json().getAsJsonObject("segment");
            if (sent != null && sent.has("remark")) doc.add("remark", sent.get("remark"));
            doc.addProperty("status", "Cancelled");
            return segment(doc);
        });
    }

    /** Marks a saved stock take completed by the user (also when the adjustment it made is completed). */
    static void complete(JsonObject doc, JsonObject user) {
        doc.addProperty("status", "COMPLETED");
        doc.addProperty("confirmedBy", ApiServer.str(user, "username"));
        doc.addProperty("confirmedDateTime", now());
    }

    private static JsonObject title(JsonObject doc) {
        return SharedRoutes.wrap("stocksTakeTitle", doc);
    }

    private static JsonObject segment(JsonObject doc) {
        return SharedRoutes.wrap("segment", doc);
    }

    private static Reply closed(JsonObject doc) {
        return Reply.error(400, "Document " + ApiServer.str(doc, "id") + " is " + ApiServer.str(doc, "status"));
    }

    /** Gives the document's new lines (those without an id) ids of their own, after the highest kept. */
    private static void numberLines(JsonObject doc, String key) {
        JsonArray lines = doc.has(key) && doc.get(key).isJsonArray() ? doc.getAsJsonArray(key) : new JsonArray();
        long next = 1;
        for (JsonElement e : lines) {
            String id = ApiServer.str(e.getAsJsonObject(), "id");
            if (id != null) next = Math.max(next, Long.parseLong(id) + 1);
        }
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (ApiServer.str(line, "id") == null || "0".equals(ApiServer.str(line, "id"))) line.addProperty("id", next++);
        }
    }

    /**
     * Whether the document belongs to the outlet that the filter names by id or by name (a null
     * filter matches all); documents keep the outlet's name, and stock takes its id too.
     */
    private static boolean ofOutlet(ApiServer s, JsonObject doc, String outlet) {
        if (outlet == null) return true;
        JsonObject seeded = s.find("outlets", "id", outlet);
        for (String have : new String[] {ApiServer.str(doc, "outlet"), ApiServer.str(doc, "outletId")}) {
            if (outlet.equalsIgnoreCase(have) || seeded != null && ApiServer.str(seeded, "name").equalsIgnoreCase(have)) return true;
        }
        return false;
    }

    private static boolean same(String wanted, String have) {
        return wanted == null || wanted.equalsIgnoreCase(have);
    }

    /** Now in the app's date format (device-local time with a literal Z). */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(new Date());
    }

    /** Whether a date in the app's format lies within the bounds (either may be absent). */
    private static boolean within(String date, String from, String to) {
        if (from == null && to == null) return true;
        if (date == null) return false;
        return (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0);
    }
}
