/*
 * Declares short-named accessors for a Realm model and its proxy over String, double, long, boxed
 * Long, int, boolean and Date values. No-argument methods read one stored value and one-argument
 * methods write one.
 */
package io.realm;

import java.util.Date;

/**
 * String and Date members can hold null by type; the double, long, int and boolean ones cannot.
 */
public interface model_ReceivingReceivedItemRealmProxyInterface {
    long a();

    void b(long value);

    long e();

    void q(String value);

    void s(String value);

    void l(String value);

    /**
     * k0 is the only Date setter and h0 the only Date getter, so together they form the Date pair.
     */
    void k0(Date date);

    void h(String value);

    void V(String value);

    String w();

    void A(String value);

    double U();

    double F0();

    String k();

    String b0();

    String d();

    void H0(double value);

    void T(String value);

    double i0();

    void l0(double value);

    void e0(String value);

    String p();

    void p0(String value);

    void W(double value);

    String K();

    /**
     * G is the only int getter and Q the only int setter, so values must fit in 32 bits.
     */
    int G();

    Date h0();

    String r();

    void L(String value);

    void j(String value);

    String n();

    String M();

    void P(String value);

    void C(double value);

    String u();

    void v(String value);

    /**
     * i takes a boxed Long, so null can be passed, unlike the primitive long setters.
     */
    void i(Long value);

    void N(String value);

    double F();

    void E(double value);

    String y();

    void g(long value);

    void f(long value);

    String f0();

    void t(String value);

    /**
     * a0 is the only boolean setter and d0 the only boolean getter.
     */
    void a0(boolean value);

    boolean d0();

    String o();

    void B(double value);

    double D();

    String R();

    void Q(int value);

    String Z();

    /**
     * J returns a boxed Long that can be null; unboxing it into a long then throws
     * NullPointerException.
     */
    Long J();

    String X();

    double v0();

    void n0(String value);

    double z();

    void m0(String value);

    Long O();

    String g0();

    long x();

    String j0();

    void q0(double value);

    String Y();

    void H(String value);

    void c(String value);

    void I(Long value);
}
