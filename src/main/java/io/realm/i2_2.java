package io.realm;

/** Accessors of the Realm model app.data.Item: one getter or setter a stored field. */
public interface i2_2 {
    long a();
    void b(long id);
    void g(boolean isDeleted);
    boolean h();
    String j0();
    void k0(String uniqueId);
    void l0(String alternateUniqueId);
    String m0();
}
