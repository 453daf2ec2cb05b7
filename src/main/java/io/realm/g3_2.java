package io.realm;

import java.util.Date;

/** Accessors of the Realm model app.data.Stock: one getter or setter a stored field. */
public interface g3_2 {
    double L();
    long a();
    void a0(double quantity);
    void b(long id);
    void e0(double quantity);
    double f0();
    void g(boolean isDeleted);
    boolean h();
    double r0();
    void s0(double quantity);
    void t0(Date date);
    void u0(long lastModified);
    long v0();
    Date w0();
}
