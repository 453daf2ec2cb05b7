// API server stand-in (see ApiServer): the data sync's pages (apps/v2/sync/<resource>), answered
// from the seed's rows by their "timestamp", deleted rows included.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import apiserver.ApiServer.Reply;

final class SyncRoutes {

    /** Each sync resource as the client's path names it (any case): the seed's kind and the reply's list key. */
    private static final String[][] RESOURCES = {
            {"items", "items", "items"},
    };

    private SyncRoutes() {
    }

    static void register(ApiServer s) {
        s.route("GET", "/apps/v2/sync/{resource}", call -> {
            for (String[] r : RESOURCES) {
                if (r[0].equalsIgnoreCase(call.var("resource"))) return page(s.list(r[1]), call, r[2]);
            }
            return Reply.error(404, "Unknown sync resource: " + call.var("resource"));
        });
    }

    /**
     * The rows whose timestamp is after startTimeStamp (all rows without it), oldest first, at most
     * limit; lastTimestamp is the last row's, or the start's on an empty page.
     */
    static JsonObject page(JsonArray from, ApiServer.Call call, String key) {
        String since = call.query("startTimeStamp");
        long start = since == null ? -1 : Long.parseLong(since);
        int limit = Integer.parseInt(call.query("limit"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : from) {
            if (stamp(e.getAsJsonObject()) > start) rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparingLong(SyncRoutes::stamp));
        JsonArray page = new JsonArray();
        long last = Math.max(start, 0);
        for (JsonObject row : rows.subList(0, Math.min(limit, rows.size()))) {
            page.add(row);
            last = stamp(row);
        }
        JsonObject data = new JsonObject();
        data.add(key, page);
        data.addProperty("lastTimestamp", String.valueOf(last));
        return data;
    }

    private static long stamp(JsonObject row) {
        String t = ApiServer.str(row, "timestamp");
        return t == null ? 0 : Long.parseLong(t);
    }
}
