/*
 * Declares short-letter accessors for a branch customer record with String, Date, long, int,
 * double and boolean fields.
 */
package io.realm;

import app.model5.AddressInfo;

import java.util.Date;

/**
 * Accessors of the Realm model app.model5.BranchCustomer, whose eleven fields match these pairs by
 * type. Holds two AddressInfo references, read through i and j and written through l and m.
 */
public interface app_model5_BranchCustomerRealmProxyInterface {
    void B0(double value);

    String G0();

    String H0();

    void K0(String value);

    /**
     * a and k are the only long members, and as a primitive a cannot return null.
     */
    long a();

    void c(String value);

    String d();

    void e(Date value);

    Date f();

    /**
     * An int counter field, set through h.
     */
    int g();

    void h(int value);

    AddressInfo i();

    AddressInfo j();

    void k(long value);

    void l(AddressInfo value);

    void m(AddressInfo value);

    void o(double value);

    boolean p();

    void q(boolean value);

    double r();

    double w0();

    void z0(String value);
}
