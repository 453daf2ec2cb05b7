/*
 * Declares short-named accessors over long, Long, Date and String values that a Realm model and
 * its proxy both implement; reads take no argument and writes take one.
 */
package io.realm;

import java.util.Date;

/**
 * a and c0 use boxed Long, so that value may be null, unlike D and o0.
 */
public interface bulktransfer_BulkTransferDocumentRealmProxyInterface {
    long D();

    void G(long value);

    Date I();

    void J(Date value);

    Long a();

    Date b0();

    void c(String value);

    void c0(Long value);

    String d();

    void h(Date value);

    void i0(String value);

    String l0();

    long o0();

    void p0(long value);
}
