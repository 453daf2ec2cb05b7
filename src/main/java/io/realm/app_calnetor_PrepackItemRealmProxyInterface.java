/*
 * Declares the read and write accessors through which a Realm model object's stored fields are
 * reached, named by short letters, with getters taking no argument and setters one value. Values
 * are primitive long, double and boolean, or String, Date and a RealmList of NormalItem. Each call
 * touches one field, so no pair depends on another and no call order is needed.
 */
package io.realm;

import java.util.Date;
import app.calnetor.NormalItem;

/**
 * Getters take no arguments and setters one value. Only the String, Date and RealmList members can hold
 * null by type.
 */
public interface app_calnetor_PrepackItemRealmProxyInterface {
    long a();

    long e();

    void b(long value);

    void f(long value);

    void m(long value);

    void l(String value);

    void i(String value);

    void A(String value);

    void c(String value);

    void V(String value);

    void m0(String value);

    void N(String value);

    double y();

    void W(double value);

    void x0(double value);

    double F();

    void r0(Date date);

    Date s0();

    /**
     * g and h are the only members typed boolean.
     */
    void g(boolean value);

    boolean h();

    String O();

    double U();

    double f0();

    String u();

    String j();

    String d();

    String R();

    double R0();

    double w();

    double b0();

    void B(double value);

    void E(double value);

    void g0(double value);

    double z();

    void e0(double value);

    void v(double value);

    void x(double value);

    double S();

    double I();

    void J(double value);

    void P(double value);

    String k();

    /**
     * o0 takes the same RealmList<NormalItem> type that n0 returns.
     */
    void o0(RealmList<NormalItem> list);

    long n();

    RealmList<NormalItem> n0();

    String Y();
}
