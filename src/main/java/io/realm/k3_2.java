package io.realm;

import java.util.Date;

/** Accessors of the Realm model app.data.Payment: one getter or setter a stored field. */
public interface k3_2 {
    double C();
    void D(double pcnt);
    Date E();
    void F(double amntDue);
    void G(Date paymentDate);
    void H(String currCode);
    double I();
    String J();
    long a();
    void b(long id);
    void g(boolean isDeleted);
    boolean h();
    String n0();
    void r0(String transactionRef);
    String s0();
    void u0(String description);
}
