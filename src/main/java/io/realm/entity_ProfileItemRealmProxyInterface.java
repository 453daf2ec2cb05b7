/*
 * Declares short-named accessors over long, String, boolean, int and double values, one getter or
 * setter per method, for a Realm model and its proxy.
 */
package io.realm;

/**
 * Uses primitive long, int, boolean and double, so those fields cannot hold null.
 */
public interface entity_ProfileItemRealmProxyInterface {
    long a();

    void b(long value);

    long c();

    String d();

    void e(long value);

    void f(String value);

    void g(boolean value);

    boolean h();

    void i(String value);

    /**
     * j and n are the only int members, so this pair is limited to 32-bit values.
     */
    void j(int value);

    void k(String value);

    String l();

    void m(String value);

    int n();

    String o();

    String t0();

    void C(double value);

    double D();

}
