package io.realm;

/** Accessors of the Realm model app.data.Outlet: one getter or setter a stored field. */
public interface k2_2 {
    void Z(String description);
    long a();
    void b(long id);
    String c0();
    long e();
    void f(long sequence);
    void g(boolean active);
    boolean h();
    String i0();
    void l0(String name);
    String r();
    void s(String code);
    Long w0();
    void x0(Long parentId);
}
