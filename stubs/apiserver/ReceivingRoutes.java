// API server stand-in (see ApiServer): goods receive notes of every receive type (purchase order,
// transfer and direct receives, and the purchase returns' types), kept under "goodsReceives"; a
// completed note moves stock and its purchase orders' received quantities, and marks its transfer
// notes received.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import apiserver.ApiServer.Reply;

final class ReceivingRoutes {

    private ReceivingRoutes() {
    }

    static void register(ApiServer s) {
        // The listing: receiveType is a comma list; datefrom/dateto bound the receive date (the
        // client's yyyy-MM-dd'T'HH:mm:ss.SSS'Z' text, which sorts as it reads); outlet is the
        // receiving outlet's id, which showAll=true lifts.
        s.route("GET", "/logic/v2/goodsReceive", call -> {
            String types = call.query("receiveType");
            List<String> wanted = types == null ? null : Arrays.asList(types.toLowerCase().split(","));
            String from = call.query("datefrom");
            String to = call.query("dateto");
            String outlet = "true".equalsIgnoreCase(call.query("showAll")) ? null : call.query("outlet");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("goodsReceives")) {
                JsonObject doc = e.getAsJsonObject();
                String type = ApiServer.str(doc, "receiveType");
                if (wanted != null && (type == null || !wanted.contains(type.toLowerCase()))) continue;
                String date = ApiServer.str(doc, "receiveDate");
                if (date == null) date = ApiServer.str(doc, "postingDate");
                if (from != null && date != null && date.compareTo(from) < 0) continue;
                if (to != null && date != null && date.compareTo(to) > 0) continue;
                if (outlet != null && !outlet.equals(ApiServer.str(doc, "outletId"))) continue;
                found.add(doc);
            }
            JsonObject data = new JsonObject();
            data.add("goodsReceiveds", found);
            return data;
        });
        s.route("GET", "/logic/v2/goodsReceive/{id}", call -> {
            JsonObject doc = s.find("goodsReceives", "id", call.var("id"));
            return doc == null ? Reply.error(404, "Goods receive not found") : wrap(doc);
        });
        s.route("POST", "/logic/v2/goodsReceive", call -> {
            JsonObject doc = call.json().getAsJsonObject("goodsReceive");
            doc.remove("id");
            complete(s, null, doc);
            return wrap(kept(s, call, doc));
        });
        s.route("PUT", "/logic/v2/goodsReceive/{id}", call -> {
            JsonObject old = s.find("goodsReceives", "id", call.var("id"));
            if (old == null) return Reply.error(404, "Goods receive not found");
            // What the update leaves out stays as kept.
            JsonObject doc = old.deepCopy();
            for (String key : call.json().getAsJsonObject("goodsReceive").keySet()) {
                doc.add(key, call.json().getAsJsonObject("goodsReceive").get(key));
            }
            doc.add("id", old.get("id"));
            complete(s, old, doc);
            return wrap(kept(s, call, doc));
        });
    }

    /** Keeps the note with its id, document number, posting date, receiver and its lines' item names filled in. */
    private static JsonObject kept(ApiServer s, ApiServer.Call call, JsonObject doc) {
        for (JsonElement e : doc.has("receivedItems") && doc.get("receivedItems").isJsonArray() ? doc.getAsJsonArray("receivedItems") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            line.addProperty("itemName", ApiServer.str(s.find("items", "id", ApiServer.str(line, "itemId")), "itemName"));
        }
        s.keep("goodsReceives", "id", doc);
        if (ApiServer.str(doc, "documentId") == null) doc.addProperty("documentId", ApiServer.str(doc, "id"));
        // Posted now, written as the client writes its dates.
        if (ApiServer.str(doc, "postingDate") == null) {
            doc.addProperty("postingDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(new Date()));
        }
        if (ApiServer.str(doc, "receivedBy") == null) doc.addProperty("receivedBy", ApiServer.str(call.user, "username"));
        // A note that names its outlet alone (a purchase return) is kept under that outlet's id.
        JsonObject outlet = s.find("outlets", "name", ApiServer.str(doc, "outlet"));
        if (ApiServer.str(doc, "outletId") == null && outlet != null) doc.add("outletId", outlet.get("id"));
        return doc;
    }

    private static final List<String> RETURNS = Arrays.asList(
            "ReturntoVendor", "InternalPurchaseReturn", "TransferPurchaseReturn", "ConsignmentReturn");

    /**
     * A note that becomes Completed moves on its sources, as the app reads them back: each line's
     * base quantity (entered quantity times its unit factor) goes into the receiving outlet's stock
     * (a purchase return takes it out) and into the received quantity of its purchase order's line
     * (by purchaseOrderItemId, else the order's first line of the item with some left), the order
     * becoming PartiallyReceived or, when all is received, Completed; a transfer note becomes Received.
     */
    private static void complete(ApiServer s, JsonObject old, JsonObject doc) {
        if (!"Completed".equals(ApiServer.str(doc, "receivedStatus"))
                || old != null && "Completed".equals(ApiServer.str(old, "receivedStatus"))) return;
        String type = ApiServer.str(doc, "receiveType");
        List<JsonObject> orders = new java.util.ArrayList<>();
        if (doc.has("refId") && doc.get("refId").isJsonArray()) {
            for (JsonElement ref : doc.getAsJsonArray("refId")) {
                if ("PurchaseOrder".equals(type)) {
                    JsonObject po = s.find("purchaseOrders", "id", ref.getAsString());
                    if (po != null) orders.add(po);
                } else if ("TransferReceive".equals(type)) {
                    JsonObject tn = s.find("transferNotes", "id", ref.getAsString());
                    if (tn != null) tn.addProperty("status", "Received");
                }
            }
        }
        String outlet = ApiServer.str(doc, "outletId") != null ? ApiServer.str(doc, "outletId") : ApiServer.str(doc, "outlet");
        if (!doc.has("receivedItems") || !doc.get("receivedItems").isJsonArray()) return;
        for (JsonElement e : doc.getAsJsonArray("receivedItems")) {
            JsonObject line = e.getAsJsonObject();
            double factor = number(line, "uomQuantity") > 0 ? number(line, "uomQuantity") : 1;
            double quantity = number(line, "enterQuantity") * factor;
            s.moveStock(outlet, ApiServer.str(line, "itemId"), RETURNS.contains(type) ? -Math.abs(quantity) : quantity);
            JsonObject poLine = orderLine(orders, line);
            if (poLine != null) poLine.addProperty("totalReceived", number(poLine, "totalReceived") + quantity);
        }
        for (JsonObject po : orders) {
            boolean all = true;
            for (JsonElement e : po.getAsJsonArray("poItems")) {
                all &= number(e.getAsJsonObject(), "totalReceived") >= number(e.getAsJsonObject(), "enterQuantity");
            }
            po.addProperty("status", all ? "Completed" : "PartiallyReceived");
        }
    }

    private static JsonObject orderLine(List<JsonObject> orders, JsonObject line) {
        String poLineId = ApiServer.str(line, "purchaseOrderItemId");
        JsonObject any = null;
        for (JsonObject po : orders) {
            for (JsonElement e : po.getAsJsonArray("poItems")) {
                JsonObject item = e.getAsJsonObject();
                if (poLineId != null) {
                    if (poLineId.equals(ApiServer.str(item, "id"))) return item;
                } else if (String.valueOf(ApiServer.str(line, "itemId")).equals(ApiServer.str(item, "itemId"))) {
                    if (number(item, "totalReceived") < number(item, "enterQuantity")) return item;
                    if (any == null) any = item;
                }
            }
        }
        return any;
    }

    private static double number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static JsonObject wrap(JsonObject doc) {
        JsonObject data = new JsonObject();
        data.add("goodsReceive", doc);
        return data;
    }
}
