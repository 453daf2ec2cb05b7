package io.realm;

import java.util.Date;

/** Accessors of the Realm model app.data.BatchStock: one getter or setter a stored field. */
public interface m2_2 {
    void C(double quantity);
    double D();
    Date F0();
    void G0(Date expiryDate);
    void Z(String uniqueId);
    long a();
    void b(long id);
    String c0();
    long e();
    void f(long itemId);
    void g(boolean deleted);
    boolean h();
    void i(String batchNo);
    String j();
    String o();
    String p();
    void q(String matrixBarcode);
    String r();
    void s(String outletId);
    void t(String matrixCode);
}
