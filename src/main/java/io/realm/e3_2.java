package io.realm;

/**
 * Accessor contract for a small model of long, double, Date, String and boolean fields. Each
 * getter has a matching setter of the same type.
 */
public interface e3_2 {
    public void U(double value);
    public double V();
    public void W(java.util.Date value);
    public java.util.Date X();
    public java.util.Date Y();
    public void Z(java.util.Date value);
    public long a();
    public void b(long value);
    /**
     * Three separate long fields are accessed through a/b, e/f and r/s. Keep the pairs matched
     * when editing.
     */
    public long e();
    public void f(long value);
    public void g(boolean value);
    public boolean h();
    public void i(java.lang.String value);
    public java.lang.String j();
    public void m(java.lang.String value);
    public java.lang.String n();
    public boolean p();
    public void q(boolean value);
    public long r();
    public void s(long value);
}
