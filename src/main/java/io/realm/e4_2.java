package io.realm;

/**
 * Accessor contract for a model that holds a list of purchaseorder.ReorderItem. Each getter has a
 * matching setter of the same type.
 */
public interface e4_2 {
    public double A0();
    public void A1(double value);
    public void B0(java.lang.String value);
    public void B1(java.lang.String value);
    public void C0(java.util.Date value);
    public void C1(java.util.Date value);
    public java.lang.String D0();
    public void D1(java.util.Date value);
    public double E0();
    /**
     * Returns the live RealmList list of ReorderItem entries, and u1 replaces it as a whole. Both use
     * the same list type.
     */
    public io.realm.RealmList<purchaseorder.ReorderItem> E1();
    public void F0(java.lang.String value);
    public java.lang.String F1();
    public java.lang.String G0();
    public java.lang.String G1();
    public void H0(java.lang.String value);
    public java.util.Date H1();
    public java.lang.String I0();
    public void I1(java.lang.String value);
    public void J0(java.lang.String value);
    public java.lang.String K0();
    public double L0();
    public long M0();
    public void N0(boolean value);
    public java.lang.String O();
    public boolean O0();
    public void P0(long value);
    public void Q0(double value);
    public void R0(double value);
    public java.lang.String S();
    public void S0(java.lang.String value);
    public void T(java.lang.String value);
    public void T0(java.util.Date value);
    public java.lang.String U0();
    public void V0(java.lang.String value);
    public java.util.Date W0();
    public void X0(java.lang.String value);
    public java.lang.String Y0();
    public java.lang.String Z0();
    public long a();
    public void a1(java.lang.String value);
    public void b(long value);
    public java.util.Date b1();
    public void c(java.lang.String value);
    public void c1(double value);
    public java.lang.String d();
    public void d1(double value);
    public void e(double value);
    public double e1();
    public double f();
    public double f1();
    /**
     * The int fields are paired g/h and u/o. They are kept as int and not long, so values must fit
     * in 32 bits.
     */
    public int g();
    public void g1(java.lang.String value);
    public void h(int value);
    public void h1(boolean value);
    public void i1(double value);
    public void j1(java.lang.String value);
    public void k1(java.lang.String value);
    public java.lang.String l1();
    public java.lang.String m();
    public void m0(java.lang.String value);
    public void m1(java.util.Date value);
    public void n(java.lang.String value);
    public java.lang.String n1();
    public void o(int value);
    public java.lang.String o1();
    public void p1(java.util.Date value);
    public java.util.Date q1();
    public java.lang.String r();
    public double r1();
    public void s1(java.lang.String value);
    public java.util.Date t1();
    public int u();
    public void u1(io.realm.RealmList<purchaseorder.ReorderItem> value);
    public boolean v1();
    public void w0(double value);
    public void w1(java.lang.String value);
    public java.util.Date x0();
    public double x1();
    public java.lang.String y0();
    public java.lang.String y1();
    public void z0(java.lang.String value);
    public java.lang.String z1();
}
