/*
 * Declares short-letter accessors for a sales record's stored fields, mostly double, with long
 * pairs such as a and b. Every setter takes exactly one value of its field's type, and each field
 * is read and written on its own.
 */
package io.realm;

import java.util.Date;

/**
 * Getters take no arguments and setters one value. Only h returns boolean, and i0 and l0 return
 * Date.
 */
public interface app_data_ItemSalesRecordRealmProxyInterface {
    long a();

    void b(long value);

    double b0();

    long e();

    void e0(double value);

    void f(long value);

    double f0();

    void g(boolean value);

    double w();

    double y();

    double z();

    void B(double value);

    double F();

    double I();

    void J(double value);

    void P(double value);

    double S();

    void g0(double value);

    void v(double value);

    void x(double value);

    void E(double value);

    long t0();

    boolean h();

    void x0(long value);

    Date i0();

    void j0(Date date);

    Date l0();

    void k0(Date date);
}
