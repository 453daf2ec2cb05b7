package io.realm;

/**
 * Three boolean pairs and one long key; the string accessors outnumber their setters by name.
 */
public interface a4_2 {
    long a();

    String a0();

    void b(long value);

    void c(String value);

    void d(boolean value);

    void e(String value);

    String f();

    void g(boolean value);

    boolean h();

    void i(String value);

    void i0(String value);

    String j();

    String k();

    boolean l();

    String m();

    void n(String value);
}
