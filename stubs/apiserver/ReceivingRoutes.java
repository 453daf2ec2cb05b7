// API server stand-in (see ApiServer): goods receive notes of every receive type (purchase order,
// transfer and direct receives, and the purchase returns' types), kept under "goodsReceives".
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
            return wrap(kept(s, call, doc));
        });
    }

    /** Keeps the note with its id, document number, posting date and receiver filled in. */
    private static JsonObject kept(ApiServer s, ApiServer.Call call, JsonObject doc) {
        s.keep("goodsReceives", "id", doc);
        if (ApiServer.str(doc, "documentId") == null) doc.addProperty("documentId", ApiServer.str(doc, "id"));
        // Posted now, written as the client writes its dates.
        if (ApiServer.str(doc, "postingDate") == null) {
            doc.addProperty("postingDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(new Date()));
        }
        if (ApiServer.str(doc, "receivedBy") == null) doc.addProperty("receivedBy", ApiServer.str(call.user, "username"));
        return doc;
    }

    private static JsonObject wrap(JsonObject doc) {
        JsonObject data = new JsonObject();
        data.add("goodsReceive", doc);
        return data;
    }
}
