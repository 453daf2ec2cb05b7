// API server stand-in (see ApiServer): purchase orders, approvals and material processes (calnetor),
// answered from the seed's purchaseOrders, approvals and prepackings and what the app sends. The
// purchase returns are goods receive notes of the return types (seeded under goodsReceives).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import apiserver.ApiServer.Reply;

final class PurchaseRoutes {

    /** The app's date form: device-local time with a literal Z (g9.DateUtils.formatIsoDate). */
    private static final String DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private PurchaseRoutes() {
    }

    static void register(ApiServer s) {
        seedDates(s.list("purchaseOrders"), "issueDate", "expectedDateOfArrival", "poCurrentDateTime", "poExpiryDate");
        seedDates(s.list("approvals"), "issueDateTime");
        seedDates(s.list("prepackings"), "calnetorDateTime");
        // The purchase returns seeded among the goods receive notes (ReceivingRoutes answers them).
        seedDates(s.list("goodsReceives"), "receiveDate", "postingDate", "invoiceDate");

        // ---- purchase orders ----
        s.route("GET", "/logic/v2/PurchaseOrder", call -> {
            String outlet = call.query("outletid");
            boolean anyDate = "true".equalsIgnoreCase(call.query("disableDateFilter"));
            JsonArray orders = new JsonArray();
            for (JsonElement e : s.list("purchaseOrders")) {
                JsonObject po = e.getAsJsonObject();
                // The order's outlet is its producer outlet, kept by id (an outlet's code) or by name.
                if (!same(outlet, ApiServer.str(po, "producerOutlet")) && !same(outletName(s, outlet), ApiServer.str(po, "producerOutlet"))
                        || call.query("id") != null && !call.query("id").equals(ApiServer.str(po, "id"))
                        || !anyDate && !inRange(call, ApiServer.str(po, "issueDate"))
                        || !oneOf(call.query("vendorId"), ApiServer.str(po, "vendorId"))
                        || !oneOf(call.query("vendorName"), ApiServer.str(po, "vendorName"))
                        || !oneOf(call.query("referencePoNo"), ApiServer.str(po, "referencePONo"))) {
                    continue;
                }
                JsonObject shown = po.deepCopy();
                if ("true".equalsIgnoreCase(call.query("simplified"))) shown.remove("poItems");
                orders.add(shown);
            }
            return wrap("purchaseOrders", orders);
        });
        s.route("GET", "/logic/v2/PurchaseOrder/query", call -> {
            JsonArray orders = new JsonArray();
            for (String id : call.query("purchaseOrderId").split(",")) {
                JsonObject po = s.find("purchaseOrders", "id", id.trim());
                if (po != null) orders.add(po);
            }
            return wrap("purchaseOrders", orders);
        });
        s.route("GET", "/logic/v2/PurchaseOrder/{id}", call -> {
            JsonObject po = s.find("purchaseOrders", "id", call.var("id"));
            return po == null ? Reply.error(404, "Purchase order not found") : wrap("purchaseOrder", po);
        });
        s.route("POST", "/logic/v2/PurchaseOrder", call -> {
            JsonObject po = call.json().getAsJsonObject("purchaseOrder");
            po.addProperty("id", 0);
            if (ApiServer.str(po, "status") == null) po.addProperty("status", "Saved");
            if (ApiServer.str(po, "issueBy") == null) po.addProperty("issueBy", ApiServer.str(call.user, "username"));
            return wrap("purchaseOrder", s.keep("purchaseOrders", "id", po));
        });
        s.route("PUT", "/logic/v2/PurchaseOrder/{id}", call -> {
            JsonObject old = s.find("purchaseOrders", "id", call.var("id"));
            if (old == null) return Reply.error(404, "Purchase order not found");
            return wrap("purchaseOrder", s.keep("purchaseOrders", "id", merged(old, call.json().getAsJsonObject("purchaseOrder"))));
        });
        s.route("PUT", "/logic/v2/PurchaseOrder/{id}/Cancel", call -> {
            JsonObject po = s.find("purchaseOrders", "id", call.var("id"));
            if (po == null) return Reply.error(404, "Purchase order not found");
            JsonObject sent = call.json().getAsJsonObject("purchaseOrder");
            po.addProperty("status", "Cancelled");
            po.addProperty("cancelDate", new SimpleDateFormat(DATE, Locale.ENGLISH).format(new Date()));
            for (String key : Arrays.asList("cancelRemark", "cancelOutlet")) {
                if (sent != null && sent.has(key)) po.add(key, sent.get(key));
            }
            return wrap("purchaseOrder", po);
        });

        // ---- approvals ----
        s.route("GET", "/logic/v2/approval/query", call -> {
            JsonArray approvals = new JsonArray();
            for (JsonElement e : s.list("approvals")) {
                JsonObject a = e.getAsJsonObject();
                if ((call.query("outlet") == null || call.query("outlet").equals(ApiServer.str(a, "outletId")))
                        && inRange(call, ApiServer.str(a, "issueDateTime"))) {
                    approvals.add(a);
                }
            }
            return wrap("approvals", approvals);
        });
        s.route("GET", "/logic/v2/approval/{id}", call -> {
            JsonObject a = s.find("approvals", "id", call.var("id"));
            return a == null ? Reply.error(404, "Approval not found") : wrap("approval", a);
        });
        s.route("PUT", "/logic/v2/approval/{id}/approve", call -> perform(s, call, "Approved"));
        s.route("PUT", "/logic/v2/approval/{id}/reject", call -> perform(s, call, "Rejected"));

        // ---- material process (calnetor) ----
        s.route("GET", "/logic/v2/calnetor/query", call -> {
            String outlet = call.query("outletid");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("prepackings")) {
                JsonObject p = e.getAsJsonObject();
                // The app sends the outlet's name under outletid; an id is taken too.
                if ((outlet == null || same(outlet, ApiServer.str(p, "outletId")) || same(outlet, ApiServer.str(p, "outlet")))
                        && inRange(call, ApiServer.str(p, "calnetorDateTime"))) {
                    found.add(p);
                }
            }
            return wrap("prepackings", found);
        });
        s.route("GET", "/logic/v2/calnetor/{id}", call -> {
            JsonObject p = s.find("prepackings", "id", call.var("id"));
            return p == null ? Reply.error(404, "Material process not found") : wrap("calnetor", p);
        });
        s.route("POST", "/logic/v2/calnetor", call -> {
            JsonObject p = call.json().getAsJsonObject("calnetor");
            p.addProperty("id", 0);
            if (ApiServer.str(p, "createBy") == null) p.addProperty("createBy", ApiServer.str(call.user, "username"));
            return wrap("calnetor", s.keep("prepackings", "id", named(s, p)));
        });
        s.route("PUT", "/logic/v2/calnetor/{id}", call -> {
            JsonObject old = s.find("prepackings", "id", call.var("id"));
            if (old == null) return Reply.error(404, "Material process not found");
            return wrap("calnetor", s.keep("prepackings", "id", named(s, merged(old, call.json().getAsJsonObject("calnetor")))));
        });
        s.route("PUT", "/logic/v2/calnetor/{id}/cancel", call -> {
            JsonObject p = s.find("prepackings", "id", call.var("id"));
            if (p == null) return Reply.error(404, "Material process not found");
            p.addProperty("packingStatus", "Cancelled");
            return wrap("calnetor", p);
        });
    }

    /**
     * Approves or rejects the approval's lines that the body names, as the calling user: each line
     * must be pending and of one of the user's groups. The approval takes the outcome once a line is
     * rejected, or once every compulsory line is approved.
     */
    private static Object perform(ApiServer s, ApiServer.Call call, String outcome) {
        JsonObject approval = s.find("approvals", "id", call.var("id"));
        if (approval == null) return Reply.error(404, "Approval not found");
        JsonArray sent = call.json().getAsJsonArray("approvalDetails");
        if (sent == null || sent.size() == 0) return Reply.error(400, "No approval line given");
        for (JsonElement e : sent) {
            JsonObject line = find(approval.getAsJsonArray("approvalDetails"), ApiServer.str(e.getAsJsonObject(), "id"));
            if (line == null) return Reply.error(404, "Approval line not found");
            if (!"Pending".equalsIgnoreCase(ApiServer.str(line, "status"))) return Reply.error(400, "The line is not pending");
            boolean inGroup = false;
            for (JsonElement g : call.user.getAsJsonArray("groups")) {
                inGroup |= g.getAsString().equalsIgnoreCase(ApiServer.str(line, "userGroup"));
            }
            if (!inGroup) return Reply.error(403, "You are not in the group " + ApiServer.str(line, "userGroup"));
        }
        for (JsonElement e : sent) {
            JsonObject line = find(approval.getAsJsonArray("approvalDetails"), ApiServer.str(e.getAsJsonObject(), "id"));
            line.addProperty("status", outcome);
            line.addProperty("performBy", ApiServer.str(call.user, "username"));
            line.addProperty("performedDateTime", new SimpleDateFormat(DATE, Locale.ENGLISH).format(new Date()));
        }
        boolean allApproved = true;
        for (JsonElement e : approval.getAsJsonArray("approvalDetails")) {
            JsonObject line = e.getAsJsonObject();
            allApproved &= !"Compulsory".equalsIgnoreCase(ApiServer.str(line, "approvalType"))
                    || "Approved".equalsIgnoreCase(ApiServer.str(line, "status"));
        }
        if ("Rejected".equals(outcome) || allApproved) approval.addProperty("status", outcome);
        return wrap("approval", approval);
    }

    private static JsonObject find(JsonArray docs, String id) {
        for (JsonElement e : docs) {
            if (id != null && id.equals(ApiServer.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The kept document with the update's fields over it (what the update leaves out stays), under its own id. */
    private static JsonObject merged(JsonObject old, JsonObject sent) {
        JsonObject doc = old.deepCopy();
        for (String key : sent.keySet()) doc.add(key, sent.get(key));
        doc.add("id", old.get("id"));
        return doc;
    }

    /** The material process with its lines' item names filled in from the items (the app sends none). */
    private static JsonObject named(ApiServer s, JsonObject p) {
        for (JsonElement parent : p.has("parentItems") ? p.getAsJsonArray("parentItems") : new JsonArray()) {
            JsonObject line = parent.getAsJsonObject();
            line.addProperty("parentItemName", ApiServer.str(s.find("items", "id", ApiServer.str(line, "parentItemId")), "itemName"));
            for (JsonElement child : line.has("childItems") ? line.getAsJsonArray("childItems") : new JsonArray()) {
                JsonObject c = child.getAsJsonObject();
                c.addProperty("itemName", ApiServer.str(s.find("items", "id", ApiServer.str(c, "itemId")), "itemName"));
            }
        }
        return p;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    /** The name of the outlet with this id (the order sheet's outlet picker keeps the name); null for none. */
    private static String outletName(ApiServer s, String id) {
        JsonObject outlet = id == null ? null : s.find("outlets", "id", id);
        return outlet == null ? id : ApiServer.str(outlet, "name");
    }

    private static boolean same(String wanted, String value) {
        return wanted == null || wanted.equalsIgnoreCase(value);
    }

    /** Whether value is one of the comma-separated wanted values (any value when none is wanted). */
    private static boolean oneOf(String wanted, String value) {
        if (wanted == null) return true;
        for (String w : wanted.split(",")) {
            if (w.trim().equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    /** Whether the date lies within the call's datefrom and dateto (either may be absent). */
    private static boolean inRange(ApiServer.Call call, String date) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat(DATE, Locale.ENGLISH);
        if (call.query("datefrom") == null && call.query("dateto") == null) return true;
        if (date == null) return false;
        Date d = f.parse(date);
        return (call.query("datefrom") == null || !d.before(f.parse(call.query("datefrom"))))
                && (call.query("dateto") == null || !d.after(f.parse(call.query("dateto"))));
    }

    /**
     * Seeded dates may be written "today", "today-N" or "today+N" (days from now at 10:00), so a
     * listing of today or of this month finds them whenever the seed is read.
     */
    static void seedDates(JsonArray docs, String... fields) {
        for (JsonElement e : docs) {
            for (String field : fields) {
                String v = ApiServer.str(e.getAsJsonObject(), field);
                if (v == null || !v.startsWith("today")) continue;
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, 10);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                c.add(Calendar.DATE, v.length() > 5 ? Integer.parseInt(v.substring(5).replace("+", "")) : 0);
                e.getAsJsonObject().addProperty(field, new SimpleDateFormat(DATE, Locale.ENGLISH).format(c.getTime()));
            }
        }
    }
}
