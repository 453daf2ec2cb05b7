// API server stand-in (see ApiServer): transfer notes (requests are notes of type Request) and their
// shipments, answered from the seed's "transferNotes" and what the app sends.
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
                // Dates come as the app writes them (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'), so text order is time order.
                String date = ApiServer.str(note, "transferDate");
                String from = call.query("dateFrom");
                String to = call.query("dateTo");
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
