package io.realm;

import java.util.Date;
import app.model5.AddressInfo;
import app.model5.ShipmentItem;

/**
 * String, Date, AddressInfo and RealmList members can carry null by type; int and long ones cannot.
 */
public interface q5 {
    long a();

    void b(long value);

    long i();

    void x(long value);

    long E();

    void J(long value);

    /**
     * G returns long but F takes int, so a value beyond the int range cannot be written back
     * unchanged.
     */
    long G();

    void F(int value);

    Date L();

    void o(Date date);

    void m(int value);

    void h(AddressInfo addressInfo);

    int n();

    String z();

    void q(String value);

    void w(long value);

    int u();

    String d();

    void t(String value);

    AddressInfo v();

    void C(String value);

    String Z0();

    void U0(String value);

    String H();

    void f(String value);

    void y(String value);

    String r();

    void k(String value);

    String l();

    String g();

    RealmList<ShipmentItem> s();

    void e(RealmList<ShipmentItem> list);

    void A(String value);

    String j();

    void p(String value);

    void c(String value);

    String K();

    String I();

    void D(String value);

    String B();
}
