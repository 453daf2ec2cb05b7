package io.realm;

import java.util.Date;

/**
 * Field accessors for one model. The Double getters A1, I1, X0 and n0 and the Double setters N1,
 * O1, Q1 and S1 use the boxed type, so those fields may hold null. Every double, int, long and
 * boolean accessor is primitive and cannot hold null. The Date and String accessors take
 * references, so null can be passed there too.
 */
public interface w5_2 {
    String A();

    double A0();

    Double A1();

    int B0();

    void B1(int value);

    void C(String value);

    void C1(boolean value);

    Date D();

    void D1(double value);

    void E1(double value);

    void F0(String value);

    void F1(double value);

    int G();

    String G0();

    void G1(double value);

    void H(String value);

    String H0();

    int H1();

    Date I();

    void I0(String value);

    Double I1();

    void J(Date value);

    void J0(long value);

    void J1(double value);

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

    void N1(Double value);

    String O();

    void O1(Double value);

    void P1(int value);

    void Q(int value);

    void Q1(Double value);

    void R(String value);

    void R0(double value);

    void R1(int value);

    boolean S0();

    void S1(Double value);

    String T();

    void T0(boolean value);

    double U();

    void V(String value);

    double V0();

    void W(double value);

    double W0();

    void X(String value);

    Double X0();

    String Y();

    void Y0(double value);

    void Z(String value);

    double Z0();

    long a();

    void a0(double value);

    String a1();

    void b(long value);

    Date b0();

    void b1(double value);

    void c(String value);

    String c0();

    void c1(String value);

    String d();

    String d0();

    void d1(double value);

    long e();

    void e1(String value);

    void f(long value);

    void f1(double value);

    void g(Date value);

    double g1();

    void h(Date value);

    Date h0();

    String h1();

    void i(String value);

    String i0();

    double i1();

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

    double m1();

    String n();

    Double n0();

    double n1();

    String o();

    String o0();

    String o1();

    String p();

    void p0(String value);

    double p1();

    void q(String value);

    void q0(String value);

    double q1();

    String r();

    double r0();

    double r1();

    void s(String value);

    void s0(double value);

    int s1();

    void t(String value);

    void t1(String value);

    String u0();

    void u1(double value);

    String v0();

    void v1(double value);

    void w0(double value);

    double w1();

    void x0(String value);

    void x1(double value);

    long y0();

    double y1();

    void z0(String value);

    void z1(double value);
}
