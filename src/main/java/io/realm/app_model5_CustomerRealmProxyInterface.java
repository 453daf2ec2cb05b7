/*
 * Declares the accessors of a customer model: many String, Date, double, int and boolean fields
 * and single links to AddressInfo, BranchCustomer, CurrencyInfo and LocalRecord objects. Getters
 * take no arguments and setters one value of the same type, so any field can be read or written
 * independently, with no call order required.
 */
package io.realm;

/**
 * Accessor contract for a model that links to AddressInfo, BranchCustomer, CurrencyInfo and
 * LocalRecord objects, as well as holding plain fields.
 */
public interface app_model5_CustomerRealmProxyInterface {
    public java.lang.String A();
    public void A1(java.lang.String value);
    /**
     * The double members are E0, p1, r and w0 as getters and B0, D1, R0 and o as setters.
     */
    public void B0(double value);
    public boolean B1();
    public void C(java.lang.String value);
    public java.lang.String C1();
    public void D1(double value);
    public double E0();
    /**
     * The Date members are F0 and f as getters and G0 and e as setters.
     */
    public java.util.Date F0();
    public void G0(java.util.Date value);
    public void I0(java.lang.String value);
    public java.lang.String J0();
    /**
     * There are two separate AddressInfo links. M0 is read alongside b1 and r1 as setters, and Q0
     * is the other getter. Keep each link paired with its own setter.
     */
    public app.model5.AddressInfo M0();
    public java.lang.String P0();
    public app.model5.AddressInfo Q0();
    public void R0(double value);
    public void V0(java.lang.String value);
    public java.lang.String a1();
    public void b(java.lang.String value);
    public void b1(app.model5.AddressInfo value);
    public void c(java.lang.String value);
    /**
     * c1 takes and m1 returns LocalRecord, the only members of that type.
     */
    public void c1(app.model5.LocalRecord value);
    public java.lang.String d();
    public void d1(java.lang.String value);
    public void e(java.util.Date value);
    public void e1(java.lang.String value);
    public java.util.Date f();
    public void f1(int value);
    public void g1(java.lang.String value);
    public java.lang.String h0();
    public java.lang.String h1();
    public java.lang.String i1();
    /**
     * j1 returns and s1 takes BranchCustomer, the only members of that type.
     */
    public app.model5.BranchCustomer j1();
    public boolean k1();
    public int l1();
    public void m0(java.lang.String value);
    public app.model5.LocalRecord m1();
    public java.lang.String n1();
    public void o(double value);
    public void o1(java.lang.String value);
    /**
     * Booleans are read through B1, k1 and p and written through q, t1 and v1.
     */
    public boolean p();
    public double p1();
    public void q(boolean value);
    /**
     * Link getters return object references, so they can be null when no related object is set.
     */
    public app.model5.CurrencyInfo q1();
    public double r();
    public void r1(app.model5.AddressInfo value);
    public void s(java.lang.String value);
    public void s1(app.model5.BranchCustomer value);
    public java.lang.String t();
    /**
     * The long field pairs with x0. The int fields l1 and y1 pair with f1 and w1.
     */
    public long t0();
    public void t1(boolean value);
    public void u(java.lang.String value);
    /**
     * u1 is the only setter typed CurrencyInfo, matching the getter q1.
     */
    public void u1(app.model5.CurrencyInfo value);
    public void v(java.lang.String value);
    public void v1(boolean value);
    public java.lang.String w();
    public double w0();
    public void w1(int value);
    public java.lang.String x();
    public void x0(long value);
    public java.lang.String x1();
    public java.lang.String y();
    public int y1();
    public void z1(java.lang.String value);
}
