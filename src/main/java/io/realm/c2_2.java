package io.realm;

import java.util.Date;

/**
 * Accessors over String, Date, boolean, long and double values. Here D() returns String while
 * c3_2's D() returns double, and r() returns double while c4_2's r() returns String. No class can
 * therefore implement c2_2 together with either of those interfaces.
 */
public interface c2_2 {

    String A();

    Date A0();

    void B(String value);

    void B0(String value);

    void C(String value);

    String C0();

    String D();

    boolean D0();

    String E();

    void F(String value);

    String G();

    String H();

    void I(String value);

    String J();

    void M(String value);

    void O(boolean value);

    void O0(String value);

    String P();

    void Q(Date value);

    String R0();

    void S0(boolean value);

    String T0();

    String U();

    void U0(String value);

    String V();

    String V0();

    void W(String value);

    String W0();

    void X(String value);

    void X0(String value);

    void Y(String value);

    boolean Y0();

    String Z();

    long a();

    void a0(String value);

    void a1(String value);

    void b(long value);

    String b0();

    String b1();

    void c0(String value);

    void c1(String value);

    String d1();

    String f0();

    void g(boolean value);

    void g0(String value);

    String g1();

    boolean h();

    String h0();

    void h1(String value);

    void i(String value);

    String i0();

    String i1();

    String j();

    void j0(String value);

    void j1(String value);

    String k0();

    void k1(String value);

    void l0(String value);

    String l1();

    String m();

    String m0();

    String m1();

    void n(String value);

    void n1(long value);

    void o(double value);

    String o0();

    long o1();

    void p0(String value);

    void p1(String value);

    String q1();

    double r();

    void r0(String value);

    void s(String value);

    void s0(String value);

    String t();

    void t0(String value);

    void u(String value);

    void v(String value);

    String w();

    String x();

    void x0(String value);

    void y(String value);

    String y0();

    void z(String value);
}
