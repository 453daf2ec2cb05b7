package io.realm;

/**
 * Same twelve names and types as the accessors CurrencyInfoRealmProxy overrides for CurrencyInfo.
 */
public interface c5_2 {

    String S();

    void T(String value);

    String a();

    void b(double value);

    void c(String value);

    String d();

    void e(double value);

    double f();

    void g(double value);

    void h(String value);

    double i();

    double j();
}
