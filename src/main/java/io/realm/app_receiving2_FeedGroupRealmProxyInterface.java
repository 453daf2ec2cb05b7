/*
 * Declares accessors for a record with two String values and a RealmList of FeedEntry, each with
 * its own getter and setter.
 */
package io.realm;

import app.receiving2.FeedEntry;

/**
 * On a managed ReceivingStashRealmProxy, c throws; only object creation may set uid.
 */
public interface app_receiving2_FeedGroupRealmProxyInterface {
    // uid, sessionUid
    String d();
    String R();

    // uid, sessionUid
    void c(String newValue);
    void N(java.lang.String value);

    // items
    RealmList<FeedEntry> Z();

    void Y(RealmList<FeedEntry> value);
}
