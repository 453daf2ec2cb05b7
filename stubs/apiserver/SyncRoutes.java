// API server stand-in (see ApiServer): the data sync's pages (apps/v2/sync/<resource>), answered
// from the seed's rows by their "timestamp", deleted rows included; the item look-up's stock per
// outlet and storage cells, and the client look-up, from the seed's items, cells and clients.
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
            {"uniqueItems", "uniqueItems", "uniqueItems"},
            {"alternateUniqueItems", "alternateUniqueItems", "alternateUniqueItems"},
            {"productMatrix", "productMatrices", "productMatrices"},
            {"packages", "packageItems", "packageItems"},
            {"batches", "batches", "batches"},
            {"itemvendors", "itemVendors", "itemVendors"},
            {"vendorpricechanges", "vendorPriceSchedules", "vendorPriceSchedules"},
            {"cells", "cells", "cells"},
            {"taxcodes", "taxCodes", "taxCodes"},
            {"locationprices", "locationPrices", "locationPrices"},
            {"datafilteringprofiles", "profiles", "profiles"},
            {"datafilteringprofileitems", "profileItems", "profileItems"},
            {"datafilteringprofilelocations", "profileLocations", "profileLocations"},
            {"reorderpoints", "reorderPoints", "reorderPoints"},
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
        // An item's barcode is its barcode look-up row.
        s.route("GET", "/apps/v2/sync/barcodeLookups", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("items")) {
                JsonObject item = e.getAsJsonObject();
                if (ApiServer.str(item, "barcode") == null) continue;
                JsonObject row = new JsonObject();
                row.add("id", item.get("id"));
                row.add("itemId", item.get("id"));
                for (String key : new String[] {"barcode", "deleted", "timestamp"}) row.add(key, item.get(key));
                rows.add(row);
            }
            return page(rows, call, "barcodeLookups");
        });
        // Stock rows from the items' stockByOutlet: one an outlet (outletId), or each item's master
        // row (empty outlet, the outlets' total) for "GLOBAL"; id = item id * 1000 + outlet id.
        s.route("GET", "/apps/v2/sync/stocks", call -> {
            String outletId = call.query("outletId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject byOutlet = item.getAsJsonObject("stockByOutlet");
                double total = 0;
                for (String outlet : byOutlet.keySet()) {
                    total += byOutlet.get(outlet).getAsDouble();
                    if (outletId == null || outlet.equals(outletId)) rows.add(stock(s, item, outlet, byOutlet.get(outlet).getAsDouble()));
                }
                if ("GLOBAL".equals(outletId)) rows.add(stock(s, item, "", total));
            }
            return page(rows, call, "stocks");
        });
        // The item's stock in each outlet, asked for from the signed-in outlet (by name or id).
        s.route("GET", "/logic/v1/stock/{itemId}/EntityStocks/{outlet}", call -> {
            JsonObject item = s.find("items", "id", call.var("itemId"));
            if (item == null) return Reply.error(404, "Item not found: " + call.var("itemId"));
            if (s.find("outlets", "id", call.var("outlet")) == null && s.find("outlets", "name", call.var("outlet")) == null) {
                return Reply.error(404, "Outlet not found: " + call.var("outlet"));
            }
            JsonArray stockInfo = new JsonArray();
            JsonObject byOutlet = item.getAsJsonObject("stockByOutlet");
            for (String outletId : byOutlet.keySet()) {
                JsonObject info = new JsonObject();
                info.addProperty("locationId", outletId);
                info.addProperty("locationName", ApiServer.str(s.find("outlets", "id", outletId), "name"));
                info.add("availableQty", byOutlet.get(outletId));
                info.add("onHandQty", byOutlet.get(outletId));
                info.addProperty("salesOrderQty", 0);
                info.add("netQty", byOutlet.get(outletId));
                stockInfo.add(info);
            }
            JsonObject data = new JsonObject();
            data.add("stockInfo", stockInfo);
            return data;
        });
        // Storage cells, by outlet (id or name), unit and held item; without showAll only the
        // cells that hold something. Asked for an item, each cell that holds it comes with that
        // item's content only.
        s.route("GET", "/logic/v2/cells", call -> {
            JsonArray cells = new JsonArray();
            for (JsonElement e : s.list("cells")) {
                JsonObject cell = e.getAsJsonObject();
                JsonObject outlet = cell.getAsJsonObject("outlet");
                String wanted = call.query("outlet");
                if (wanted != null && !wanted.equals(ApiServer.str(outlet, "id")) && !wanted.equalsIgnoreCase(ApiServer.str(outlet, "name"))) continue;
                if (call.query("unit") != null && !call.query("unit").equalsIgnoreCase(ApiServer.str(cell, "unit"))) continue;
                if (Boolean.parseBoolean(ApiServer.str(cell, "deleted"))) continue;
                JsonArray contents = cell.getAsJsonArray("contents");
                if (!"true".equals(call.query("showAll")) && contents.size() == 0) continue;
                String itemId = call.query("itemId");
                if (itemId == null) {
                    cells.add(cell);
                    continue;
                }
                JsonArray held = new JsonArray();
                for (JsonElement c : contents) {
                    if (itemId.equals(ApiServer.str(c.getAsJsonObject(), "itemId"))) held.add(c);
                }
                if (held.size() == 0) continue;
                JsonObject only = cell.deepCopy();
                only.add("contents", held);
                cells.add(only);
            }
            JsonObject data = new JsonObject();
            data.add("cells", cells);
            return data;
        });
        s.route("GET", "/logic/v2/clients/{id}", call -> {
            JsonObject client = s.find("clients", "id", call.var("id"));
            if (client == null) return Reply.error(404, "Client not found: " + call.var("id"));
            JsonObject data = new JsonObject();
            data.add("client", client);
            return data;
        });
        // Clients whose code or name holds the text (any case), of all outlets or the one asked for.
        s.route("GET", "/logic/v2/clients/search", call -> {
            String text = String.valueOf(call.query("code")).toLowerCase();
            String outlet = call.query("outlet");
            JsonArray clients = new JsonArray();
            for (JsonElement e : s.list("clients")) {
                JsonObject client = e.getAsJsonObject();
                boolean named = String.valueOf(ApiServer.str(client, "code")).toLowerCase().contains(text)
                        || String.valueOf(ApiServer.str(client, "name")).toLowerCase().contains(text);
                boolean atOutlet = outlet == null || Boolean.parseBoolean(ApiServer.str(client, "allowAllOutlets"))
                        || outlet.equalsIgnoreCase(ApiServer.str(client, "createdOutlet"));
                if (named && atOutlet) clients.add(client);
            }
            JsonObject data = new JsonObject();
            data.add("clients", clients);
            return data;
        });
    }

    private static JsonObject stock(ApiServer s, JsonObject item, String outletId, double quantity) {
        JsonObject row = new JsonObject();
        row.addProperty("id", item.get("id").getAsLong() * 1000 + (outletId.isEmpty() ? 0 : Long.parseLong(outletId)));
        row.add("itemId", item.get("id"));
        row.addProperty("outletId", outletId);
        JsonObject outlet = s.find("outlets", "id", outletId);
        row.addProperty("outlet", outlet == null ? "" : ApiServer.str(outlet, "name"));
        row.addProperty("availableQuantity", quantity);
        row.addProperty("onhandQuantity", quantity);
        for (String flag : new String[] {"isActive", "allowToSell", "allowToPurchase", "allowToTransfer", "allowToIssue",
                "allowToReceive", "allowToRequest", "allowToAdjustment", "allowToWastage", "allowSalesReturn", "isReturnable"}) {
            row.addProperty(flag, true);
        }
        row.add("deleted", item.get("deleted"));
        row.add("timestamp", item.get("timestamp"));
        return row;
    }

    /**
     * The rows whose timestamp is after startTimeStamp (all rows without it), oldest first, at most
     * limit and then the rest of the rows that share the last one's timestamp (the app asks for the
     * next page after that timestamp); lastTimestamp is the last row's, or the start's on an empty page.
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
        for (JsonObject row : rows) {
            if (page.size() >= limit && stamp(row) > last) break;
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
