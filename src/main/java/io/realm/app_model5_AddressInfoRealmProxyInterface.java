/*
 * Declares the read and write methods of a model made only of String fields: seven getters and
 * seven setters of one argument each.
 */
package io.realm;

/**
 * Accessor contract of one model type; every member takes or returns a String, with no state of
 * its own.
 */
public interface app_model5_AddressInfoRealmProxyInterface {
    public String a();
    public String b();
    public void c(String x);
    public String d();
    public String e();
    public void f(String x);
    public void g(String x);
    public String h();
    public void i(String x);
    public void j(String x);
    public void k(String x);
    public String l();
    public void m(String x);
    public String n();
}
