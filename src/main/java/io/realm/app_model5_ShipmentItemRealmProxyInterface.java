/*
 * Declares the accessors that a Realm model and its proxy both implement, one stored value per
 * method. No-argument methods read a value and one-argument methods write one, over String, long,
 * double, boolean, int, Date and PriceInfo types.
 */
package io.realm;

import app.model5.PriceInfo;

import java.util.Date;

// Field accessors shared by a Realm model class and its generated proxy.
public interface app_model5_ShipmentItemRealmProxyInterface {
    void A(String value);

    /**
     * B and x are the only PriceInfo members. PriceInfo is a reference type, so its value may be
     * null, unlike the long, double and boolean values.
     */
    void B(PriceInfo value);

    void C(String value);

    long D();

    void D0(double value);

    long E();

    double E0();

    void F(long value);

    void G(String value);

    void G0(String value);

    void H(String value);

    long I();

    String J();

    String K();

    void L(String value);

    double M();

    String M0();

    void N(long value);

    String O();

    String P();

    long Q();

    void R(long value);

    boolean R0();

    double S();

    double U();

    void V(String value);

    void W(double value);

    String Y();

    long a();

    void b(long value);

    void c(String value);

    String d();

    long e();

    void e0(String value);

    void f(long value);

    String f0();

    /**
     * Date is a reference type, so null can be passed here. The long and double setters cannot
     * receive null.
     */
    void g(Date value);

    void h(boolean value);

    Date h0();

    void i(String value);

    String j();

    String k();

    void l(String value);

    /**
     * m and n are the only int members, so this value must fit in 32 bits, unlike the long
     * members.
     */
    void m(int value);

    void m0(String value);

    int n();

    String o();

    String p();

    void q(String value);

    String r();

    void s(String value);

    void t(String value);

    String u();

    void v(double value);

    String w();

    PriceInfo x();

    void y(double value);

    void z(long value);
}
