/*
 * Declares the getters and setters of a segment record with one long pair and several String
 * fields, each accessed separately.
 */
package io.realm;

/**
 * a and b are the only numeric accessors; all the others use String.
 */
public interface app_data_ItemSegmentRealmProxyInterface {
    long    a();
    void    b(long value);
    void    c(String value);
    String  d();
    void    e(String value);
    String  f();
    void    g(String value);
    void     h(String value);
    void    i(String value);
    String  j();
    void    k(String value);
    String  l();
    String  m();
    String  n();

}
