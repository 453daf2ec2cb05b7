/*
 * Declares realmGet$ and realmSet$ methods, matched by the name after the $, that each read or
 * write one stored value: strings, doubles, ints, booleans and a long timestamp.
 */
package io.realm;

/** Accessors of the Realm model model.LayoutConfig: one getter or setter a stored field. */
public interface model_LayoutConfigRealmProxyInterface {
    void realmSet$hint(String s);
    void realmSet$margin(double v);
    int realmGet$level();
    String realmGet$hint();
    void realmSet$longName(String s);
    /**
     * order and level are int, so their values must fit in 32 bits, unlike the long timestamp.
     */
    void realmSet$order(int i);
    void realmSet$padding(double v);
    String realmGet$longName();
    String realmGet$shortName();
    double realmGet$padding();
    void realmSet$visible(boolean b);
    boolean realmGet$visible();
    int realmGet$order();
    void realmSet$shortName(String s);
    long realmGet$timestamp();
    void realmSet$timestamp(long l);
    void realmSet$selected(boolean b);
    boolean realmGet$selected();
    double realmGet$scale();
    void realmSet$scale(double v);
    double realmGet$margin();
    void realmSet$level(int i);
}
