/*
 * Declares the field accessors of one model type: no-argument methods that return a string, date,
 * number, boolean or list, and one-argument void methods that store such a value. Two of the
 * stored values are lists of linked StockAdjustmentItem and StockAdjustmentRecordItem objects.
 * Names carry no meaning, so callers must go by the return and parameter types.
 */
package io.realm;

import java.util.Date;

import stockadjustment.StockAdjustmentItem;
import stockadjustment.StockAdjustmentRecordItem;

public interface a6_2 {
    String A();

    double A0();

    String B();

    void B0(boolean value);

    void C(String value);

    void C0(String value);

    Date D();

    boolean D0();

    void E(Date value);

    String E0();

    Date F();

    void F0(String value);

    /**
     * Returns a live RealmList of linked StockAdjustmentItem objects; P replaces it with a whole
     * list.
     */
    RealmList<StockAdjustmentItem> G();

    void G0(String value);

    String H();

    Date I();

    String I0();

    void J(Date value);

    void J0(String value);

    void K(Date value);

    int L();

    void M(String value);

    long M0();

    String N();

    void O(String value);

    void P(RealmList<StockAdjustmentItem> value);

    void P0(long value);

    void Q(Date value);

    void R(String value);

    String T();

    void U(Date value);

    void V(String value);

    Date W();

    void X(String value);

    Date Y();

    String Z();

    /**
     * Primitive long, so this key can never read as null; the a() of
     * bulktransfer_BulkTransferSessionRealmProxyInterface returns a boxed Long that can.
     */
    long a();

    /**
     * Same pattern for StockAdjustmentRecordItem; t takes the replacement list.
     */
    RealmList<StockAdjustmentRecordItem> a0();

    void b(long value);

    Date b0();

    void c(String value);

    String c0();

    String d();

    void d0(String value);

    void e(String value);

    String e0();

    void f0(int value);

    void g0(String value);

    void h(Date value);

    String h0();

    void i(String value);

    String i0();

    String j();

    void j0(String value);

    String k();

    void k0(String value);

    void l(String value);

    void l0(String value);

    String m();

    String m0();

    void n(String value);

    void n0(boolean value);

    void o(int value);

    void o0(String value);

    String p();

    String p0();

    void q(String value);

    String q0();

    void r0(String value);

    String s0();

    void t(RealmList<StockAdjustmentRecordItem> value);

    void t0(String value);

    int u();

    void u0(String value);

    String v0();

    void w0(double value);

    boolean x0();

    String y0();

    String z();

    String z0();
}
