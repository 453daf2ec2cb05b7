package io.realm;

import app.receiving2.FeedItem;

import java.util.Date;

// Field accessors shared by a Realm model class and its generated proxy.
public interface o4_2 {
    void A(String value);

    void A0(double value);

    double C0();

    /**
     * Boxed return type, so the value can be null. Check for null before unboxing.
     */
    Double F0();

    int G();

    void H(String value);

    /**
     * Takes a boxed Long, so null is a valid argument, unlike the primitive long setters b and f.
     */
    void I(Long value);

    Long J();

    String K();

    void L(String value);

    String M();

    void N(String value);

    Long O();

    boolean P();

    void Q(int value);

    String R();

    Long S();

    void T(String value);

    double U();

    void V(String value);

    void W(double value);

    String X();

    String Y();

    void Z(Long value);

    long a();

    void a0(boolean value);

    void b(long value);

    void b0(Double value);

    void c(String value);

    void c0(RealmList<FeedItem> value);

    String d();

    boolean d0();

    long e();

    void e0(String value);

    void f(long value);

    String f0();

    String g0();

    Date h0();

    void i(Long value);

    double i0();

    void j(boolean value);

    String j0();

    String k();

    void k0(Date value);

    void l(String value);

    void l0(double value);

    void m(String value);

    void m0(String value);

    String n();

    void n0(String value);

    String o();

    double o0();

    String p();

    RealmList<FeedItem> p0();

    void q(String value);

    void q0(double value);

    String r();

    void r0(double value);

    void s(String value);

    void t(String value);

    String u();

    double v0();
}
