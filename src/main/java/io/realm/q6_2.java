/*
 * Declares a set of abstract accessor-style methods with no state or call order of its own. The
 * no-argument methods return long, int, boolean, double, Double, Date or String values. The
 * one-argument void methods accept values of those same kinds. All behavior comes from whatever
 * class implements it.
 */
package io.realm;

import java.util.Date;

/**
 * Interface methods are implicitly public and abstract, and none has a default body, so an
 * implementing class must define every one.
 */
public interface q6_2 {
    long a();

    void b(long value);

    long e();

    void f(long value);

    Date h0();

    void i(String value);

    /**
     * The boxed Double return type lets an implementation return null, unlike the primitive double
     * returned by D.
     */
    Double v();

    void Z(String value);

    void g(Date date);

    /**
     * Taking a boxed Double means the type system allows callers to pass null here.
     */
    void j(Double value);

    void t(String value);

    boolean m();

    void n(boolean value);

    String r();

    String w();

    void a1(String value);

    void Z0(String value);

    Date I();

    String M0();

    void l(String value);

    String Y0();

    String p();

    String p1();

    void Q(int value);

    String d();

    void x0(String value);

    String c0();

    String U0();

    void G0(String value);

    String M();

    void W0(String value);

    String l0();

    void c(String value);

    String f1();

    void r1(String value);

    String G1();

    String u0();

    void L(String value);

    void k1(String value);

    String k();

    String K();

    String C1();

    void x1(String value);

    double D();

    void C(double value);

    void T0(boolean value);

    boolean S0();

    void h(Date date);

    String b1();

    void u1(String value);

    String j1();

    void s1(String value);

    String t1();

    String A1();

    String l1();

    void I1(String value);

    void s(String value);

    void E1(String value);

    void H(String value);

    String F1();

    void X0(String value);

    void o1(String value);

    String o();

    String X();

    void c1(String value);

    String D1();

    void g1(String value);

    void A(String value);

    String w1();

    void B1(String value);

    String H1();

    void J(Date date);

    void i0(String value);

    void q(String value);

    String u();

    /**
     * A primitive int return means this method can never yield null.
     */
    int G();

    Date b0();

    void T(String value);
}
