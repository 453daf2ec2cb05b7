package io.realm;

/** Accessors of the Realm model model.LayoutConfig: one getter or setter a stored field. */
public interface g2_2 {
    void A0(String s);
    void B0(double v);
    int E0();
    String I0();
    void J0(String s);
    void K0(int i);
    void L0(double v);
    String M0();
    String N();
    double N0();
    void O0(boolean b);
    boolean P0();
    int Q0();
    void R(String s);
    long a();
    void b(long l);
    void g(boolean b);
    boolean h();
    double i0();
    void l0(double v);
    double w0();
    void z0(int i);
}
