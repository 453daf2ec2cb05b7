/*
 * Declares short-letter accessors for a record that owns a RealmList of ItemRecord objects,
 * together with String, Date, int, boolean and both primitive and boxed numeric fields. Each field
 * is read and written through its own members, with no order between calls.
 */
package io.realm;

import app.data.item.ItemRecord;

import java.util.Date;

/**
 * Field accessors of a managed {@link ItemRecord} owner object.
 */
public interface app_data_item_PurchaseReturnRealmProxyInterface {

    String A();

    void B0(String value);

    void C(String value);

    void C0(Date value);

    String D0();

    /**
     * Double and Long members are boxed, so they may take or return null; the double, int and
     * boolean members never carry null.
     */
    void E(Double value);

    /**
     * The int members are E0, f0, g and i0 as getters, and h, h0, o0 and v as setters.
     */
    int E0();

    void F(Double value);

    Double G();

    String G0();

    String I();

    void J(Double value);

    Date K();

    void L(Double value);

    double L0();

    Date M();

    double N();

    void N0(boolean value);

    String O();

    /**
     * O0 and N0 are the only members typed boolean.
     */
    boolean O0();

    Double P();

    String Q();

    void Q0(double value);

    void R(Double value);

    String S();

    void T(String value);

    Double U();

    void V(double value);

    void W(String value);

    Double X();

    void Y(Double value);

    void Z(Double value);

    /**
     * a is the only Long getter and c0 the only Long setter.
     */
    Long a();

    Double b();

    Double b0();

    void c(String value);

    void c0(Long value);

    String d();

    void d0(Double value);

    void e(double value);

    void e0(Double value);

    double f();

    int f0();

    int g();

    void g0(String value);

    void h(int value);

    void h0(int value);

    Double i();

    int i0();

    void j(String value);

    String j0();

    String k();

    /**
     * k0 returns and l0 takes the same ItemRecord-typed container.
     */
    RealmList<ItemRecord> k0();

    void l(String value);

    void l0(RealmList<ItemRecord> value);

    void m(String value);

    void m0(String value);

    String n();

    Date n0();

    void o0(int value);

    double p();

    void p0(Date value);

    void q(Double value);

    Double t();

    void v(int value);

    void w(double value);

    Double w0();

    void x(Date value);

    Date x0();

    Double y();

    void z(Date value);

    void z0(String value);
}
