/*
 * Declares unimplemented accessor methods with short names over long, int, double, String and Date
 * values, String being the most common type; an implementing class provides the storage and any
 * behaviour behind them.
 */
package io.realm;

import java.util.Date;

public interface StringDateRealmModel {
    long a();

    void b(long value);

    void c(String value);

    String d();

    void N(String value);

    String R();

    void U(String value);

    String K0();

    String L0();

    void M0(String value);

    void y0(String value);

    String u();

    void F0(String value);

    Date J0();

    void r0(Date value);

    int x0();

    void G0(int value);

    String u0();

    void C0(Date value);

    long A0();

    void B0(String value);

    String H0();

    void D0(String value);

    String w0();

    void z0(String value);

    Date s0();

    double t0();

    void I0(double value);

    String v0();

    void E0(long value);
}
