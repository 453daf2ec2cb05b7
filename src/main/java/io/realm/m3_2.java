package io.realm;

/** Accessors of the Realm model app.data.UniqueItem: one getter or setter a stored field. */
public interface m3_2 {
    void C(double price);
    double D();
    void U(String sku);
    long a();
    void b(long id);
    long e();
    void f(long itemId);
    void g(boolean deleted);
    boolean h();
    Long i();
    void j(Long sortOrder);
    String j0();
    String k();
    void k0(String note);
    void l(String uniqueId);
    void m(String description);
    String n();
    String o();
    void p(String barcode);
    Long q();
    void r(String code);
    void s(Long parentId);
    void t(Long rank);
    Long t0();
    String u();
    String v();
}
