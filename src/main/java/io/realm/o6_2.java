package io.realm;

// Field accessors shared by a Realm model class and its generated proxy.
public interface o6_2 {
    /**
     * Parameters are primitives or String; only the String ones can carry null.
     */
    void C(double value);

    double D();

    void a(boolean value);

    boolean b();

    void c(String value);

    String d();

    void g(long value);

    void h(String value);

    void v(String value);

    String w();

    long x();

    String y();
}
