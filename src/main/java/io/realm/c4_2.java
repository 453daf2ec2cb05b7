/*
 * Declares an abstract contract with no behavior of its own. Each member either takes one value
 * and returns nothing, or takes nothing and returns a double, String, int, long, boolean or Date.
 * No name appears twice, so no method here is overloaded, and each one is declared separately with
 * its own type. Getting the types right is up to the implementer: a value returned by one member
 * does not share a name with any member that accepts a value. The only import, java.util.Date, is
 * used by the members whose parameter or return type is Date.
 */
package io.realm;

import java.util.Date;

/**
 * Some names carry different types than in the other interfaces. S() returns double here but
 * String in app_model5_CurrencyInfoRealmProxyInterface. Because of the S() conflict, c4_2 and
 * that interface cannot share an implementer.
 */
public interface c4_2 {

    void A(String value);

    void A0(double value);

    void A1(String value);

    void B(double value);

    double B1();

    double C();

    double C0();

    double C1();

    void D(double value);

    void D0(double value);

    String D1();

    void E(double value);

    double E0();

    void E1(String value);

    double F();

    double F0();

    void F1(int value);

    int G();

    void G0(String value);

    void G1(double value);

    void H(String value);

    void H0(double value);

    double I();

    void J(double value);

    String K();

    void L(String value);

    void L0(double value);

    String M();

    String M0();

    void N(String value);

    double N0();

    String O();

    double O0();

    void P(double value);

    void Q(int value);

    double Q0();

    String R();

    double S();

    void S0(double value);

    void T(String value);

    String T0();

    void U(double value);

    void U0(double value);

    double V();

    void V0(int value);

    String X();

    void Y0(String value);

    void Z(String value);

    int Z0();

    long a();

    void a0(boolean value);

    void a1(double value);

    void b(long value);

    double b0();

    void b1(double value);

    void c(String value);

    String c0();

    String c1();

    String d();

    boolean d0();

    void d1(double value);

    long e();

    void e0(double value);

    void e1(String value);

    void f(long value);

    double f0();

    String f1();

    void g(Date value);

    void g0(double value);

    String g1();

    Date h0();

    double h1();

    double i0();

    void j1(double value);

    String k();

    boolean k1();

    void l(String value);

    void l0(double value);

    void l1(String value);

    void m(String value);

    void m0(String value);

    String n();

    String n0();

    String o();

    double o1();

    String p();

    int p1();

    void q(String value);

    void q0(double value);

    String r();

    void r0(Date value);

    void r1(int value);

    void s(String value);

    Date s0();

    double s1();

    void t(String value);

    double t1();

    String u();

    void u0(String value);

    void u1(double value);

    void v(double value);

    double v0();

    double w();

    double w0();

    int w1();

    void x(double value);

    void x1(boolean value);

    double y();

    double z();

    void z1(double value);
}
