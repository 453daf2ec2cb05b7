// API server stand-in (see ApiServer): stock and wastage adjustments (also the adjustment that a
// stock take's completion creates), their progress names, and the approval checks that
// adjustments and stock requests ask for, answered from the seed and what the app sent.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import apiserver.ApiServer.Reply;

final class AdjustmentRoutes {

    private static final String BASE = "/logic/v2/stocks/stockadjustment";

    private AdjustmentRoutes() {
    }

    static void register(ApiServer s) {
        today(s.list("stockAdjustments"), "issueDateTime", "dateTime");
        s.route("GET", BASE + "/query", call -> {
            List<String> types = call.query("stocktaketype") == null ? null
                    : Arrays.asList(call.query("stocktaketype").toLowerCase().split(","));
            boolean everyOutlet = "true".equalsIgnoreCase(call.query("showAll"));
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("stockAdjustments")) {
                JsonObject doc = e.getAsJsonObject();
                String type = ApiServer.str(doc, "stockTakeType");
                if (types != null && (type == null || !types.contains(type.toLowerCase()))) continue;
                if (!everyOutlet && !same(call.query("outletId"), ApiServer.str(doc, "outletId"))) continue;
                if (!within(ApiServer.str(doc, "issueDateTime"), call.query("issueDateFrom"), call.query("issueDateTo"))) continue;
                found.add(doc);
            }
            return SharedRoutes.wrap("stockTakeTitles", found);
        });
        s.route("GET", BASE + "/progress", call -> SharedRoutes.wrap("adjustmentProgresses", s.list("adjustmentProgresses")));
        s.route("GET", BASE + "/{id}", call -> {
            JsonObject doc = s.find("stockAdjustments", "id", call.var("id"));
            return doc == null ? Reply.error(404, "Stock adjustment " + call.var("id") + " not found") : title(doc);
        });
        // A create keeps a new document. A stock take's completion sends the stock take under its
        // own id (the app keeps the reply as its stock take), so that document keeps the id; stock
        // takes and adjustments are numbered as one, so it is no other adjustment's id.
        s.route("POST", BASE, call -> {
            JsonObject doc = call.json().getAsJsonObject("stocksTakeTitle");
            if ("StockTake".equals(ApiServer.str(doc, "stockTakeType"))) doc.add("stockTakeId", doc.get("id"));
            else doc.addProperty("id", nextId(s));
            stockTakeDone(s, doc, call.user);
            if (ApiServer.str(doc, "issueDateTime") == null) doc.addProperty("issueDateTime", now());
            if (ApiServer.str(doc, "issueBy") == null) doc.addProperty("issueBy", ApiServer.str(call.user, "username"));
            if (!doc.has("isWastage")) doc.addProperty("isWastage", false);
            return title(moved(s, s.keep("stockAdjustments", "id", doc)));
        });
        s.route("PUT", BASE + "/{id}", call -> {
            JsonObject kept = s.find("stockAdjustments", "id", call.var("id"));
            if (kept == null) return Reply.error(404, "Stock adjustment " + call.var("id") + " not found");
            Reply closed = closed(kept);
            if (closed != null) return closed;
            JsonObject doc = call.json().getAsJsonObject("stocksTakeTitle");
            for (String key : kept.keySet()) {
                if (!doc.has(key)) doc.add(key, kept.get(key));
            }
            doc.add("id", kept.get("id"));
            stockTakeDone(s, doc, call.user);
            return title(moved(s, s.keep("stockAdjustments", "id", doc)));
        });
        s.route("PUT", BASE + "/{id}/cancel", call -> {
            JsonObject doc = s.find("stockAdjustments", "id", call.var("id"));
            if (doc == null) return Reply.error(404, "Stock adjustment " + call.var("id") + " not found");
            if ("CANCELLED".equals(ApiServer.str(doc, "status"))) return closed(doc);
            JsonObject info = call.json();
            doc.addProperty("status", "CANCELLED");
            doc.add("cancelRemark", info.get("cancelRemark"));
            doc.add("cancelOutletId", info.get("cancelOutletId"));
            doc.addProperty("cancelledBy", ApiServer.str(call.user, "username"));
            doc.addProperty("cancelledDateTime", now());
            return title(doc);
        });
        s.route("POST", "/logic/v2/approval/checking/stockadjust", call -> check(s, call, "StockAdjustment",
                call.json().getAsJsonObject("stocksTakeTitle"), "adjustItems", "adjustQuantity"));
        s.route("POST", "/logic/v2/approval/checking/stockrequest", call -> check(s, call, "StockRequest",
                call.json().getAsJsonObject("stockRequest"), "requestItems", "requestQuantity"));
    }

    /** The next id of stock takes and adjustments, which share one numbering. */
    static long nextId(ApiServer s) {
        long next = 1;
        for (String kind : new String[] {"stockTakes", "stockAdjustments"}) {
            for (JsonElement e : s.list(kind)) next = Math.max(next, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        return next;
    }

    /** A completed adjustment completes the saved stock take it was made from. */
    private static void stockTakeDone(ApiServer s, JsonObject doc, JsonObject user) {
        JsonObject take = s.find("stockTakes", "id", ApiServer.str(doc, "stockTakeId"));
        if ("COMPLETED".equals(ApiServer.str(doc, "status")) && take != null && "SAVED".equals(ApiServer.str(take, "status"))) {
            StockTakeRoutes.complete(take, user);
        }
    }

    private static JsonObject title(JsonObject doc) {
        return SharedRoutes.wrap("stocksTakeTitle", doc);
    }

    /**
     * A completed document moves its lines' stock at its outlet: up for AdjustUp and
     * WastageReversal, down for the others. The app sends a line's quantity unsigned (a stock
     * take's differences signed, with AdjustDown for a loss), so the type gives the sign.
     */
    private static JsonObject moved(ApiServer s, JsonObject doc) {
        if (!"COMPLETED".equals(ApiServer.str(doc, "status"))) return doc;
        for (JsonElement e : doc.has("adjustItems") ? doc.getAsJsonArray("adjustItems") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            double quantity = Math.abs(line.get("adjustQuantity").getAsDouble());
            boolean up = Arrays.asList("AdjustUp", "WastageReversal").contains(ApiServer.str(line, "adjustType"));
            s.moveStock(ApiServer.str(doc, "outletId"), ApiServer.str(line, "itemId"), up ? quantity : -quantity);
        }
        return doc;
    }

    /** The refusal for a document that can't change any more, or null. */
    private static Reply closed(JsonObject doc) {
        String status = ApiServer.str(doc, "status");
        if ("COMPLETED".equals(status) || "CANCELLED".equals(status)) {
            return Reply.error(400, "Stock adjustment " + ApiServer.str(doc, "id") + " is " + status);
        }
        return null;
    }

    /**
     * The approval a document needs: the one kept for it already, else Approved when its lines'
     * quantities (taken as they are, up or down) stay within the seed's limit for its type, else a
     * new Pending approval that is kept.
     */
    static Object check(ApiServer s, ApiServer.Call call, String type, JsonObject doc, String lines, String quantity) {
        String documentId = ApiServer.str(doc, "id");
        // The kept document carries the status and id of its approval.
        JsonObject kept = s.find("StockRequest".equals(type) ? "stockRequests" : "stockAdjustments", "id", documentId);
        for (JsonElement e : s.list("approvals")) {
            JsonObject approval = e.getAsJsonObject();
            if (type.equals(ApiServer.str(approval, "type")) && documentId != null && !"0".equals(documentId)
                    && documentId.equals(ApiServer.str(approval, "documentId"))) {
                if (kept != null) kept.add("approvalStatus", approval.get("status"));
                return SharedRoutes.wrap("approval", approval);
            }
        }
        double total = 0;
        for (JsonElement line : doc.has(lines) ? doc.getAsJsonArray(lines) : new JsonArray()) {
            String q = ApiServer.str(line.getAsJsonObject(), quantity);
            total += q == null ? 0 : Math.abs(Double.parseDouble(q));
        }
        JsonObject approval = new JsonObject();
        approval.addProperty("type", type);
        approval.addProperty("documentId", documentId == null ? 0 : Long.parseLong(documentId));
        approval.addProperty("requestBy", ApiServer.str(call.user, "username"));
        approval.addProperty("issueDateTime", now());
        JsonObject limits = s.object("approvalLimits");
        if (limits == null || !limits.has(type) || total <= limits.get(type).getAsDouble()) {
            approval.addProperty("status", "Approved");
            return SharedRoutes.wrap("approval", approval);
        }
        approval.addProperty("status", "Pending");
        String outlet = ApiServer.str(doc, "outletId");
        approval.addProperty("outletId", outlet != null ? outlet : call.user.getAsJsonArray("outlets").get(0).getAsString());
        // One level for the user's first group, as the seeded approvals carry their levels.
        JsonObject level = new JsonObject();
        level.addProperty("id", 1);
        level.addProperty("approvalType", "Compulsory");
        level.addProperty("level", 1);
        level.add("userGroup", call.user.getAsJsonArray("groups").get(0));
        level.addProperty("value", total);
        level.addProperty("status", "Pending");
        JsonArray levels = new JsonArray();
        levels.add(level);
        approval.add("approvalDetails", levels);
        s.keep("approvals", "id", approval);
        if (kept != null) {
            kept.addProperty("approvalStatus", "Pending");
            kept.add("approveDocumentId", approval.get("id"));
        }
        return SharedRoutes.wrap("approval", approval);
    }

    /** Seeded dates written "today" become today (at 09:00) in the app's date format. */
    static void today(JsonArray docs, String... fields) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        String today = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(c.getTime());
        for (JsonElement e : docs) {
            for (String field : fields) {
                if ("today".equals(ApiServer.str(e.getAsJsonObject(), field))) e.getAsJsonObject().addProperty(field, today);
            }
        }
    }

    /** Now in the app's date format (device-local time with a literal Z). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(new Date());
    }

    /** Whether a date in the app's format lies within the bounds (either may be absent). */
    static boolean within(String date, String from, String to) {
        if (from == null && to == null) return true;
        if (date == null) return false;
        return (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0);
    }

    private static boolean same(String wanted, String have) {
        return wanted == null || wanted.equalsIgnoreCase(have);
    }
}
