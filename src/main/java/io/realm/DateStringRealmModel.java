/*
 * Declares unimplemented accessor methods with short names over long, String and Date values and a
 * RealmList of TransferItemCheckItem; an implementing class provides the storage and any behaviour
 * behind them.
 */
package io.realm;

import app.transfer3.TransferItemCheckItem;

import java.util.Date;

public interface DateStringRealmModel {
    long a();

    void b(long value);

    void c(String value);

    String d();

    void e(String value);

    void f(String value);

    String g();

    void h(Date value);

    void i(String value);

    String j();

    String k();

    void l(String value);

    String m();

    void n(String value);

    String o();

    String u();

    String K0();

    void H0(String value);

    Date b0();

    Date D();

    Date I();

    void J(Date value);

    void K(Date value);

    void Y(RealmList<TransferItemCheckItem> value);

    RealmList<TransferItemCheckItem> Z();

    void U(String value);
}
