// API server stand-in (see ApiServer): transfer notes (requests are notes of type Request), their
// shipments, transfer item checks and bulk transfer receive sessions, answered from the seed's
// "transferNotes" and what the app sends.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import apiserver.ApiServer.Reply;

final class TransferRoutes {

    private TransferRoutes() {
    }

    static void register(ApiServer s) {
        s.route("GET", "/logic/v2/transfernote/search", call -> {
            JsonArray notes = new JsonArray();
            for (JsonElement e : s.list("transferNotes")) {
                JsonObject note = e.getAsJsonObject();
                if (!outlet(s, call.query("outletFrom"), ApiServer.str(note, "transferFrom"))
                        || !outlet(s, call.query("outletTo"), ApiServer.str(note, "transferTo"))) continue;
                // The range is of whole days, both ends included (the note history sends both ends
                // at midnight); dates come as the app writes them (yyyy-MM-dd'T'...).
                String date = day(ApiServer.str(note, "transferDate"));
                String from = day(call.query("dateFrom"));
                String to = day(call.query("dateTo"));
                if ((from != null || to != null) && date == null) continue;
                if (from != null && date.compareTo(from) < 0 || to != null && date.compareTo(to) > 0) continue;
                notes.add(note);
            }
            JsonObject data = new JsonObject();
            data.add("transferNotes", notes);
            return data;
        });
        s.route("GET", "/logic/v2/transfernote/{id}/shipments", call -> {
            JsonObject note = s.find("transferNotes", "id", call.var("id"));
            return note == null ? Reply.error(404, "Transfer note not found") : wrap(note);
        });
        s.route("POST", "/logic/v2/transfernote", call -> {
            JsonObject note = call.json().getAsJsonObject("transferNote");
            note.addProperty("id", 0);
            s.keep("transferNotes", "id", note);
            if (ApiServer.str(note, "senderTransferId") == null) {
                note.addProperty("senderTransferId", String.format("TN-%04d", note.get("id").getAsLong()));
            }
            return wrap(settle(note));
        });
        s.route("PUT", "/logic/v2/transfernote/{id}", call -> {
            JsonObject kept = s.find("transferNotes", "id", call.var("id"));
            if (kept == null) return Reply.error(404, "Transfer note not found");
            JsonObject note = call.json().getAsJsonObject("transferNote");
            note.add("id", kept.get("id"));
            note.add("senderTransferId", kept.get("senderTransferId"));
            note.add("shipments", kept.get("shipments"));
            return wrap(settle(s.keep("transferNotes", "id", note)));
        });
        // A shipment takes each line's shippingQuantity out of the source outlet's stock; the note is
        // Shipped once nothing is left to ship.
        s.route("POST", "/logic/v2/transfernote/{id}/shipments", call -> {
            JsonObject note = s.find("transferNotes", "id", call.var("id"));
            if (note == null) return Reply.error(404, "Transfer note not found");
            String status = ApiServer.str(note, "status");
            if (!"Confirmed".equals(status) && !"Partially_Shipped".equals(status)) {
                return Reply.error(400, "Only a confirmed transfer note can be shipped");
            }
            JsonArray sent = call.json().getAsJsonObject("transferNote").getAsJsonArray("transferItems");
            JsonArray shipments = note.has("shipments") && note.get("shipments").isJsonArray()
                    ? note.getAsJsonArray("shipments") : new JsonArray();
            JsonObject shipment = new JsonObject();
            shipment.addProperty("id", shipments.size() + 1);
            shipment.add("documentId", note.get("senderTransferId"));
            shipment.addProperty("documentType", "Transfer");
            JsonArray lines = new JsonArray();
            for (JsonElement e : sent) {
                JsonObject item = e.getAsJsonObject();
                double quantity = number(item, "shippingQuantity");
                if (quantity <= 0) continue;
                JsonObject line = new JsonObject();
                line.addProperty("id", lines.size() + 1);
                line.add("shipmentId", shipment.get("id"));
                for (String key : new String[] {"itemId", "itemCode", "itemName", "itemType", "stockType", "uom"}) {
                    line.add(key, item.get(key));
                }
                line.add("alternateLookUp", item.get("altLookup"));
                line.add("documentItemId", item.get("id"));
                line.addProperty("uomQuantity", quantity);
                line.addProperty("uomFactor", 1);
                line.addProperty("expectedQuantity", quantity);
                lines.add(line);
                s.moveStock(ApiServer.str(note, "transferFrom"), ApiServer.str(item, "itemId"), -quantity);
            }
            if (lines.size() == 0) return Reply.error(400, "Nothing to ship");
            shipment.add("shipmentItems", lines);
            shipments.add(shipment);
            note.add("shipments", shipments);
            settle(note);
            boolean left = false;
            for (JsonElement e : note.getAsJsonArray("transferItems")) {
                left |= number(e.getAsJsonObject(), "unTransferredQty") > 0;
            }
            note.addProperty("status", left ? "Partially_Shipped" : "Shipped");
            return wrap(note);
        });
        // A check becomes a transfer note from the checked outlet (sent by id) to the chosen one,
        // dated the check's date or today.
        s.route("POST", "/logic/v2/transferitemChecking", call -> {
            JsonObject check = call.json().getAsJsonObject("transferItemChecking");
            check.addProperty("id", 0);
            s.keep("transferItemCheckings", "id", check);
            JsonObject note = new JsonObject();
            note.addProperty("id", 0);
            note.addProperty("status", "Confirmed");
            note.addProperty("type", "Transfer");
            note.add("transferFrom", s.find("outlets", "id", ApiServer.str(check, "outletId")).get("name"));
            note.add("transferTo", check.get("transferTo"));
            note.add("transferType", check.get("transfertype"));
            note.add("transferBy", check.get("transferBy"));
            note.addProperty("transferDate", check.has("dateTime") ? ApiServer.str(check, "dateTime") : AdjustmentRoutes.now());
            JsonArray items = new JsonArray();
            for (JsonElement e : check.getAsJsonArray("checkingItems")) {
                JsonObject checked = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", items.size() + 1);
                item.add("itemId", checked.get("itemId"));
                item.add("itemCode", checked.get("itemCode"));
                item.add("enterQuantity", checked.get("quantity"));
                item.add("transferQty", checked.get("quantity"));
                item.add("unitPrice", checked.get("unitCost"));
                items.add(item);
            }
            note.add("transferItems", items);
            s.keep("transferNotes", "id", note);
            note.addProperty("senderTransferId", String.format("TN-%04d", note.get("id").getAsLong()));
            settle(note);
            JsonObject reference = new JsonObject();
            reference.add("transferNoteId", note.get("id"));
            reference.add("stockAdjustmentId", null);
            return reference;
        });
        // A confirmed bulk receive puts each received line into the session's outlet, and the notes
        // shipped there that hold a received item are received by the user.
        s.route("POST", "/logic/v2/sessionX", call -> {
            JsonObject session = call.json().getAsJsonObject("sessionX");
            session.addProperty("id", 0);
            session.addProperty("createdBy", ApiServer.str(call.user, "username"));
            String at = ApiServer.str(session, ApiServer.str(session, "outlet") != null ? "outlet" : "outletId");
            if ("Confirm".equals(ApiServer.str(session, "status"))) {
                java.util.Set<String> received = new java.util.HashSet<>();
                for (JsonElement e : session.getAsJsonArray("sessionDetails")) {
                    JsonObject line = e.getAsJsonObject();
                    received.add(ApiServer.str(line, "itemId"));
                    s.moveStock(at, ApiServer.str(line, "itemId"), number(line, "quantity"));
                }
                for (JsonElement e : s.list("transferNotes")) {
                    JsonObject note = e.getAsJsonObject();
                    if (!"Shipped".equals(ApiServer.str(note, "status")) || !outlet(s, at, ApiServer.str(note, "transferTo"))) continue;
                    for (JsonElement item : note.getAsJsonArray("transferItems")) {
                        if (!received.contains(ApiServer.str(item.getAsJsonObject(), "itemId"))) continue;
                        note.addProperty("status", "Received");
                        note.add("receiveBy", call.user.get("username"));
                        note.addProperty("receiveDate", AdjustmentRoutes.now());
                        break;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("sessionX", s.keep("sessions", "id", session));
            return data;
        });
    }

    /**
     * Numbers the note's new lines and sets each line's quantity not yet shipped and its subtotal
     * (quantity by unit price), and the note's total quantity and price over the lines not deleted.
     */
    private static JsonObject settle(JsonObject note) {
        JsonArray items = note.has("transferItems") ? note.getAsJsonArray("transferItems") : new JsonArray();
        double totalQuantity = 0;
        double totalPrice = 0;
        long next = 1;
        for (JsonElement e : items) next = Math.max(next, (long) number(e.getAsJsonObject(), "id") + 1);
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (number(item, "id") <= 0) item.addProperty("id", next++);
            double shipped = 0;
            if (note.has("shipments") && note.get("shipments").isJsonArray()) {
                for (JsonElement shipment : note.getAsJsonArray("shipments")) {
                    for (JsonElement line : shipment.getAsJsonObject().getAsJsonArray("shipmentItems")) {
                        if (ApiServer.str(item, "id").equals(ApiServer.str(line.getAsJsonObject(), "documentItemId"))) {
                            shipped += number(line.getAsJsonObject(), "expectedQuantity");
                        }
                    }
                }
            }
            item.addProperty("unTransferredQty", Math.max(0, number(item, "enterQuantity") - shipped));
            item.addProperty("shippingQuantity", 0);
            item.addProperty("subtotal", number(item, "enterQuantity") * number(item, "unitPrice"));
            if ("true".equals(ApiServer.str(item, "deleted"))) continue;
            totalQuantity += number(item, "enterQuantity");
            totalPrice += number(item, "subtotal");
        }
        note.addProperty("totalQuantity", totalQuantity);
        note.addProperty("totalPrice", totalPrice);
        return note;
    }

    private static String day(String date) {
        return date == null || date.length() < 10 ? date : date.substring(0, 10);
    }

    private static double number(JsonObject o, String key) {
        String text = ApiServer.str(o, key);
        return text == null ? 0 : Double.parseDouble(text);
    }

    /** Whether the wanted outlet (a name or an id; null: any) is the note's outlet (kept by name). */
    private static boolean outlet(ApiServer s, String wanted, String noteOutlet) {
        if (wanted == null) return true;
        if (wanted.equalsIgnoreCase(noteOutlet)) return true;
        JsonObject byId = s.find("outlets", "id", wanted);
        return byId != null && ApiServer.str(byId, "name").equalsIgnoreCase(noteOutlet);
    }

    private static JsonObject wrap(JsonObject note) {
        JsonObject data = new JsonObject();
        data.add("transferNote", note);
        return data;
    }
}
