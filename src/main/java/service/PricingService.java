package service;

/**
 * Source of item prices for the transfer item check cart (app.cart2.CartController keeps one).
 */
public interface PricingService {
}
