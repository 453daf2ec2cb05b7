/*
 * Map-backed PricingService that holds the last price put for each item id.
 */
package cache;

import java.util.HashMap;
import java.util.Map;

import service.PricingService;

/**
 * In-memory price cache of one transfer item check screen, keyed by item id; it lives as long as
 * the screen and is handed to the cart controller as its pricing source.
 */
public class ItemCache implements PricingService {
    private final Map<Long, Double> prices = new HashMap<>();

    /**
     * Returns null both for an unknown id and for one stored with a null price.
     */
    public Double getPrice(long itemId) {
        return prices.get(itemId);
    }

    public void putPrice(long itemId, Double price) {
        prices.put(itemId, price);
    }

    public void clear() {
        prices.clear();
    }
}
