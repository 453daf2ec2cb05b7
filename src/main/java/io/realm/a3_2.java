package io.realm;

/**
 * Mostly doubles; the primitive types mean these fields can never hold null, unlike boxed ones.
 */
public interface a3_2 {
    void A(String value);

    void B(double value);

    void C(double value);

    double D();

    void E(double value);

    double F();

    double I();

    void J(double value);

    double V0();

    /**
     * Read as long with setter b, the identifier convention shared by a4_2, a5_2 and a6_2.
     */
    long a();

    void b(long value);

    double d1();

    long e();

    void f(long value);

    void g(boolean value);

    boolean h();

    double h1();

    String i0();

    void i1(double value);

    String k();

    void l(String value);

    void l0(String value);

    String o();

    void r(String value);

    String s();

    void t(String value);

    String u();

    void v(double value);

    double w();

    void x(double value);

    double y();

    void y1(double value);

    double z();

    void z1(double value);
}
