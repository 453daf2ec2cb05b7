/*
 * Declares short-named accessors for a record that holds three RealmList values (of Long,
 * ReceivingItem and Ingredient) beside int, long, String and Date values. No-argument methods read
 * a value and one-argument methods write one.
 */
package io.realm;

import app.stocktake.data.Ingredient;
import app.stocktake.data.ReceivingItem;

import java.util.Date;

/**
 * Field accessors of a managed object holding ingredients and receiving items.
 */
public interface app_stocktake_data_ReceivingSessionRealmProxyInterface {

    void F0(String value);

    int I();

    /**
     * The type argument is boxed Long because Java generics cannot take primitive long; a() and
     * x() return primitive long.
     */
    RealmList<Long> J();

    void S(int value);

    /**
     * T returns and V takes the RealmList of ReceivingItem. f and r do the same for Ingredient,
     * and J and s for Long.
     */
    RealmList<ReceivingItem> T();

    /**
     * T0 and W0 are the only Date members; Date is a reference type, so null can pass here.
     */
    void T0(Date value);

    void U(String value);

    void V(RealmList<ReceivingItem> value);

    Date W0();

    long a();

    void b(long value);

    void c(String value);

    String d();

    RealmList<Ingredient> f();

    void f0(String value);

    void g(long value);

    void h(String value);

    String h0();

    void i(String value);

    String j();

    void m(String value);

    String n();

    void r(RealmList<Ingredient> value);

    void s(RealmList<Long> value);

    String u();

    void v(String value);

    String w();

    long x();

    String y();

    String y0();
}
