package io.realm;

import app.model5.Customer;
import app.model5.Payment;
import app.model5.SalesItem;
import app.model5.Shipment;

import java.util.Date;

/**
 * Field accessors of a managed record object.
 */
public interface k5_2 {

    void A0(String value);

    double A1();

    long B0();

    String B1();

    double C();

    void C0(Date value);

    void C1(String value);

    void D(double value);

    void D0(long value);

    double D1();

    int E0();

    double E1();

    int F0();

    void F1(double value);

    long G0();

    String G1();

    void H0(Date value);

    double H1();

    double I();

    String I0();

    void I1(Date value);

    void J(double value);

    void J0(long value);

    /**
     * Customer is an object type, so this may return null; T1 takes the same type.
     */
    Customer J1();

    String K0();

    void K1(Date value);

    void L0(String value);

    void L1(double value);

    void M0(int value);

    void M1(double value);

    double N0();

    void N1(double value);

    void O0(double value);

    void O1(double value);

    String P0();

    void P1(double value);

    void Q0(String value);

    void Q1(String value);

    String R0();

    double R1();

    String S();

    void S0(String value);

    void S1(String value);

    void T(String value);

    void T1(Customer value);

    void U(String value);

    String U0();

    Date U1();

    void V0(String value);

    void V1(String value);

    void W0(String value);

    /**
     * Payment, SalesItem and Shipment each appear in one member that takes an RealmList and one that
     * returns it: W1 and j1, Y and Z, w1 and b1.
     */
    void W1(RealmList<Payment> value);

    /**
     * X0 and c2 are the only boxed numeric members here, so only they can carry null; every other
     * number is primitive.
     */
    Long X0();

    boolean X1();

    void Y(RealmList<SalesItem> value);

    void Y0(String value);

    void Y1(double value);

    RealmList<SalesItem> Z();

    String Z0();

    void Z1(int value);

    void a1(double value);

    double a2();

    double b();

    RealmList<Shipment> b1();

    String b2();

    void c(String value);

    boolean c1();

    void c2(Long value);

    String d();

    int d1();

    void d2(double value);

    void e(double value);

    double e1();

    double f();

    void f1(double value);

    int g();

    void g1(double value);

    void h(int value);

    void h1(double value);

    void i(String value);

    double i0();

    void i1(double value);

    String j();

    RealmList<Payment> j1();

    double k1();

    void l0(double value);

    void l1(String value);

    String m();

    double m1();

    void n(String value);

    double n1();

    Date o1();

    String p();

    void p1(double value);

    void q(String value);

    String q1();

    String r1();

    void s1(boolean value);

    void t1(boolean value);

    String u();

    double u1();

    Date v1();

    double w0();

    void w1(RealmList<Shipment> value);

    Date x0();

    String x1();

    Date y0();

    void y1(Date value);

    void z0(int value);

    double z1();
}
