/*
 * Declares unimplemented accessor methods with one-letter names over long, String, boolean, int
 * and Date values and a RealmList of PrepackItem; an implementing class provides the storage and
 * any behaviour behind them.
 */
package io.realm;

import app.calnetor.PrepackItem;

import java.util.Date;

public interface DateRealmModel {
    long a();

    void b(long value);

    void c(String value);

    String d();

    void e(String value);

    String f();

    void g(boolean value);

    boolean h();

    void i(String value);

    String j();

    String k();

    void l(String value);

    void m(String value);

    String n();

    Date o();

    Date p();

    String q();

    void r(Date value);

    void s(RealmList<PrepackItem> value);

    void t(String value);

    String u();

    void v(Date value);

    void w(int value);

    int x();

    RealmList<PrepackItem> y();

    void z(String value);

    Date A();

    void B(Date value);
}
