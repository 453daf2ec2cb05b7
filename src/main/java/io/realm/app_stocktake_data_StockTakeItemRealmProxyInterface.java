/*
 * Declares the accessors that a Realm model and its generated proxy both implement, under
 * single-letter and letter-digit names, over String, double, long, int, boolean and Date values. A
 * class implementing it must supply every method, and each call reads or writes exactly one value.
 */
package io.realm;

import java.util.Date;

/**
 * Each no-argument method returns one stored value and each one-argument method stores one; the
 * names do not show which getter and setter belong together.
 */
public interface app_stocktake_data_StockTakeItemRealmProxyInterface {
    String A();
    double A0();
    double A1();
    /**
     * Most setters here take a primitive double, which cannot be null. Double holds binary
     * fractions, so a decimal amount such as 0.1 is not stored exactly.
     */
    void B(double value);
    String B0();
    void C(String value);
    /**
     * C1 and T0 are the only boolean setters, and K1 and S0 the only boolean getters.
     */
    void C1(boolean value);
    /**
     * Date values cross this interface as java.util.Date objects, so a caller can change a
     * returned instance after reading it.
     */
    Date D();
    void E(double value);
    double F();
    void F0(String value);
    void F1(double value);
    /**
     * This is the only int-valued read; the three long reads are a, e and y0.
     */
    int G();
    String G0();
    void H(String value);
    String H0();
    String H1();
    double I();
    void I0(String value);
    double I1();
    void J(double value);
    /**
     * The long and int setters take primitives, so they can never receive null, unlike the String
     * and Date setters.
     */
    void J0(long value);
    void J1(double value);
    /**
     * K and g are the two Date setters, matching the two Date getters D and h0, though the names
     * do not show which goes with which.
     */
    void K(Date value);
    double K0();
    boolean K1();
    double L();
    void L0(double value);
    double L1();
    String M();
    String M1();
    String N();
    double N0();
    String O();
    void P(double value);
    /**
     * Q is the only int setter and G the only int getter, so they form the int pair; values must
     * fit in 32 bits.
     */
    void Q(int value);
    void R(String value);
    void R0(double value);
    double S();
    boolean S0();
    String T();
    void T0(boolean value);
    double U();
    void U0(String value);
    void V(String value);
    double V0();
    void W(double value);
    void W0(String value);
    void X(String value);
    double X0();
    String Y();
    String Y0();
    void Z(String value);
    void Z0(double value);
    long a();
    void a0(double value);
    String a1();
    /**
     * b, f and J0 are the long setters, matching the long getters a, e and y0, in an order the
     * names do not reveal.
     */
    void b(long value);
    double b0();
    void b1(double value);
    void c(String value);
    String c0();
    void c1(double value);
    String d();
    String d0();
    void d1(double value);
    long e();
    void e0(double value);
    void e1(String value);
    void f(long value);
    double f0();
    void f1(String value);
    void g(Date value);
    void g0(double value);
    double g1();
    Date h0();
    String h1();
    void i(String value);
    String i0();
    void i1(String value);
    String j();
    String j0();
    String j1();
    String k();
    void k0(String value);
    void k1(String value);
    void l(String value);
    void l0(String value);
    void l1(String value);
    void m(String value);
    void m0(String value);
    String n();
    double n0();
    String o();
    String o0();
    String p();
    void p0(String value);
    void q(String value);
    void q0(String value);
    double q1();
    String r();
    double r0();
    void s(String value);
    void s0(double value);
    String s1();
    void t(String value);
    void t0(double value);
    void t1(String value);
    String u0();
    void u1(double value);
    void v(double value);
    String v0();
    void v1(double value);
    double w();
    void w0(double value);
    void x(double value);
    void x0(String value);
    double y();
    long y0();
    double y1();
    double z();
    void z0(String value);
}
