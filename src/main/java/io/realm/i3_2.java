package io.realm;

import io.realm.RealmList;

/** Accessors of the Realm model app.data.StockItem2: one getter or setter a stored field. */
public interface i3_2 {
    boolean A();
    void B(RealmList children);
    void C(boolean locked);
    void D(boolean printable);
    void E(boolean favourite);
    RealmList F();
    void G(boolean discounted);
    boolean H();
    boolean I();
    boolean J();
    boolean K();
    double L();
    boolean M();
    boolean N();
    String O();
    void P(boolean active);
    long a();
    void a0(double availableQty);
    void b(long localId);
    long e();
    void e0(double salePrice);
    void f(long productId);
    double f0();
    void g(boolean taxable);
    boolean h();
    void i(String sku);
    String j();
    String k();
    void l(String barcode);
    boolean m();
    void m0(String category);
    void n(boolean dirty);
    double n0();
    String o();
    boolean p();
    void q(boolean archived);
    void r(String name);
    double r0();
    void s(boolean synced);
    void s0(double costPrice);
    void t(boolean serialized);
    void t0(double restrictedQty);
    boolean u();
    void v(boolean deleted);
    void w(boolean hidden);
    boolean x();
    boolean y();
    void z(boolean tracked);
}
