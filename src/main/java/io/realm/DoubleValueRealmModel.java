/*
 * Declares unimplemented accessor methods with short names over long, int, double, boolean and
 * String values, most of them doubles; an implementing class provides the storage behind them.
 */
package io.realm;

public interface DoubleValueRealmModel {
    long a();

    void b(long value);

    void c(int value);

    void d(double value);

    long e();

    void f(long value);

    void g(boolean value);

    boolean h();

    void i(String value);

    String j();

    int k();

    double l();

    double w();

    double y();

    double z();

    double F();

    double I();

    double S();

    double b0();

    double f0();

    void v(double value);

    void x(double value);

    void B(double value);

    void E(double value);

    void J(double value);

    void P(double value);

    void e0(double value);

    void g0(double value);
}
