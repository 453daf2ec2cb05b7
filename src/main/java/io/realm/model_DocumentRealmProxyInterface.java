/*
 * Declares accessors that a Realm model and its proxy both implement; each no-argument method
 * reads one stored value and each one-argument method writes one.
 */
package io.realm;

/**
 * Accessors of the Realm model model.Document, which ProfileRealmProxy overrides for the "Profile"
 * schema: one long key, two booleans and five strings, each with its setter.
 */
public interface model_DocumentRealmProxyInterface {
    long a();

    String a0();

    void b(long value);

    void c(String value);

    /**
     * d and g are the two boolean setters and h and l the two boolean getters; the names do not
     * show which pairs with which.
     */
    void d(boolean value);

    void e(String value);

    String f();

    void g(boolean value);

    boolean h();

    void i(String value);

    void i0(String value);

    String j();

    String k();

    boolean l();

    String m();

    void n(String value);
}
