/*
 * Declares unimplemented accessor methods with short names over String, int, long, double, boxed
 * Long and Double, Date and boolean values, plus RealmLists of ReceivingItem and ReceivingSummary
 * and a FeedGroup reference; an implementing class provides all storage. Boxed and primitive
 * numeric forms sit side by side, so some values can be null and others cannot.
 */
package io.realm;

import app.receiving2.FeedGroup;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;

import java.util.Date;

public interface MixedRealmModel {
    /**
     * Boxed Long return: an implementation may hand back null, and unboxing that into a long
     * throws NullPointerException.
     */
    Long a();

    void c(String value);

    Double b();

    String d();

    void e(double value);

    double f();

    int g();

    void h(int value);

    Double i();

    void j(String value);

    String k();

    void l(String value);

    void m(String value);

    String n();

    void o(int value);

    double p();

    /**
     * Takes a boxed Double, so null is a valid argument here, unlike the primitive double
     * parameters of other setters.
     */
    void q(Double value);

    long r();

    void s(long value);

    Double t();

    int u();

    void v(int value);

    void w(double value);

    void x(Date value);

    void y0(Long value);

    void i0(RealmList<ReceivingItem> receivingItems);

    String S();

    Date K0();

    RealmList<ReceivingItem> r0();

    Double G();

    FeedGroup f0();

    void d0(Double value);

    double N();

    void Q0(double value);

    String Q();

    Date M();

    void A0(Date value);

    String D0();

    Double y();

    void J0(double value);

    RealmList<ReceivingSummary> j0();

    int E0();

    void F0(FeedGroup value);

    String S0();

    double I0();

    void N0(boolean value);

    void T(String value);

    void W(String value);

    double L0();

    String B();

    void q0(String value);

    Double w0();

    double v0();

    void g0(RealmList<ReceivingSummary> value);

    void n0(Date value);

    boolean O0();

    int a0();

    void B0(String value);

    void R(Double value);

    Double X();

    void Z(Double value);

    void z(Date value);

    String A();

    String l0();

    Date k0();

    Date t0();

    Double b0();

    void T0(Date value);

    void Y(Double value);

    String G0();

    void J(Double value);

    void H0(String value);

    Double U();

    void C(String value);

    Date h0();

    void H(String value);

    Date K();

    void P0(String value);

    void L(Double value);

    String M0();

    void p0(Date value);

    void z0(String value);

    void V(double value);

    Date x0();

    void c0(Long value);

    void E(Double value);

    String I();

    void F(Double value);

    void o0(boolean value);

    void C0(Date value);

    Long D();

    String O();

    Double P();

    void R0(double value);

    void e0(Double value);

    void m0(String value);

    void s0(int value);

    boolean u0();
}
