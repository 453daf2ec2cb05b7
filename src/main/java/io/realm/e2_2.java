package io.realm;

/**
 * Field accessor contract for a persisted model. Each getter pairs with a setter of the same value
 * type, and the one- or two-letter names are the only link between the two.
 */
public interface e2_2 {
    public java.lang.String A();
    public java.util.Date A0();
    public java.lang.String A1();
    public void B(java.lang.String value);
    public void B0(java.lang.String value);
    public boolean B1();
    public void C(java.lang.String value);
    public java.lang.String C0();
    public java.lang.String C1();
    public java.lang.String D();
    public boolean D0();
    public void D1(boolean value);
    public java.lang.String E();
    public int E0();
    /**
     * Replaces the whole related list of model.UserProfile entries. It pairs with f2(), which
     * returns the same RealmList list type.
     */
    public void E1(io.realm.RealmList<model.UserProfile> value);
    public void F(java.lang.String value);
    public java.util.Date F0();
    /**
     * The long pairs with Q1. The int E0 pairs with z0, and Y1 pairs with t1. Keep these widths
     * when renaming, because an int and a long slot cannot be swapped.
     */
    public long F1();
    public java.lang.String G();
    public void G0(java.util.Date value);
    public java.lang.String G1();
    public java.lang.String H();
    public java.lang.String H0();
    public double H1();
    public void I(java.lang.String value);
    public void I0(java.lang.String value);
    public void I1(boolean value);
    public java.lang.String J();
    public java.lang.String J0();
    public void J1(double value);
    public java.lang.String K();
    public void K0(java.lang.String value);
    public java.lang.String K1();
    public void L(java.lang.String value);
    public void L0(double value);
    public java.lang.String L1();
    public void M(java.lang.String value);
    public java.lang.String M0();
    public java.lang.String M1();
    public java.lang.String N();
    public double N0();
    public void N1(java.lang.String value);
    public void O(boolean value);
    public void O0(java.lang.String value);
    public java.lang.String O1();
    public java.lang.String P();
    public java.lang.String P0();
    public void P1(java.lang.String value);
    public void Q(java.util.Date value);
    public java.lang.String Q0();
    public void Q1(long value);
    public void R(java.lang.String value);
    public java.lang.String R0();
    public void R1(java.lang.String value);
    public java.lang.String S();
    public void S0(boolean value);
    /**
     * This setter takes a boxed Double, so null is accepted, and w0() can return null. Every other
     * double accessor here is primitive and cannot hold null.
     */
    public void S1(java.lang.Double value);
    public void T(java.lang.String value);
    public java.lang.String T0();
    public java.lang.String T1();
    public java.lang.String U();
    public void U0(java.lang.String value);
    public void U1(java.lang.String value);
    public java.lang.String V();
    public java.lang.String V0();
    public void V1(java.lang.String value);
    public void W(java.lang.String value);
    public java.lang.String W0();
    public void W1(java.lang.String value);
    public void X(java.lang.String value);
    public void X0(java.lang.String value);
    public void X1(java.lang.String value);
    public void Y(java.lang.String value);
    public boolean Y0();
    public int Y1();
    public java.lang.String Z();
    public java.lang.String Z0();
    public java.lang.String Z1();
    /**
     * The a() and b(long) pair appears in every interface of this kind, so it is the common long
     * field across these models.
     */
    public long a();
    public void a0(java.lang.String value);
    public void a1(java.lang.String value);
    public java.lang.String a2();
    public void b(long value);
    public java.lang.String b0();
    public java.lang.String b1();
    public double b2();
    public void c0(java.lang.String value);
    public void c1(java.lang.String value);
    public void c2(java.lang.String value);
    public void d0(java.lang.String value);
    public java.lang.String d1();
    public void d2(boolean value);
    /**
     * Date values are object references, so their getters can return null, unlike the primitive
     * number and boolean getters.
     */
    public java.util.Date e0();
    public void e1(java.lang.String value);
    public java.lang.String e2();
    public java.lang.String f0();
    public void f1(java.util.Date value);
    public io.realm.RealmList<model.UserProfile> f2();
    public void g(boolean value);
    public void g0(java.lang.String value);
    public java.lang.String g1();
    public java.lang.String g2();
    public boolean h();
    public java.lang.String h0();
    public void h1(java.lang.String value);
    public double h2();
    public java.lang.String i0();
    public java.lang.String i1();
    public void i2(java.lang.String value);
    public void j0(java.lang.String value);
    public void j1(double value);
    public java.lang.String j2();
    public java.lang.String k0();
    public double k1();
    public void l0(java.lang.String value);
    public java.lang.String l1();
    public java.lang.String m();
    public java.lang.String m0();
    public void m1(double value);
    public void n(java.lang.String value);
    public java.lang.String n0();
    public java.lang.String n1();
    public void o(double value);
    public java.lang.String o0();
    public void o1(java.lang.String value);
    public void p0(java.lang.String value);
    public void p1(java.lang.String value);
    public void q0(java.lang.String value);
    public void q1(java.lang.String value);
    public double r();
    public void r0(java.lang.String value);
    public boolean r1();
    public void s(java.lang.String value);
    public void s0(java.lang.String value);
    public void s1(java.lang.String value);
    public java.lang.String t();
    public void t0(java.lang.String value);
    public void t1(int value);
    public void u(java.lang.String value);
    public void u0(java.lang.String value);
    public void u1(java.lang.String value);
    public void v(java.lang.String value);
    public java.lang.String v0();
    public void v1(double value);
    public java.lang.String w();
    public java.lang.Double w0();
    public boolean w1();
    public java.lang.String x();
    public void x0(java.lang.String value);
    public void x1(java.lang.String value);
    public void y(java.lang.String value);
    public java.lang.String y0();
    public void y1(java.lang.String value);
    public void z(java.lang.String value);
    public void z0(int value);
    public void z1(java.lang.String value);
}
