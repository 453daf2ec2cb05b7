/*
 * Declares twelve short-letter accessors of a currency record that hold only String and double
 * values, getters taking no argument and setters one.
 */
package io.realm;

/**
 * Accessors of the Realm model app.model5.CurrencyInfo: the twelve that CurrencyInfoRealmProxy
 * overrides, with the same names and types.
 */
public interface app_model5_CurrencyInfoRealmProxyInterface {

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
