package io.realm;

/**
 * Accessor contract for a small model with a long key pair a/b, one double pair C/D, and several
 * String pairs.
 */
public interface e6_2 {
    public void C(double value);
    public double D();
    public long a();
    public java.lang.String a1();
    public void b(long value);
    public void c(java.lang.String value);
    public java.lang.String d();
    public void d1(java.lang.String value);
    public void e(java.lang.String value);
    public java.lang.String f();
    public void g(java.lang.String value);
    public java.lang.String h();
    public java.lang.String k();
    public void l(java.lang.String value);
    public void m(java.lang.String value);
    public java.lang.String n();
}
