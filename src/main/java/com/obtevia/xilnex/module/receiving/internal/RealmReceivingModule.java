package com.obtevia.xilnex.module.receiving.internal;

import io.realm.annotations.RealmModule;

import app.receiving2.FeedEntry;
import app.receiving2.FeedGroup;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;

/** Library module that limits the receiving Realm files to the receiving models. */
@RealmModule(
    classes = {
        ReceivingDocument.class, ReceivingItem.class, ReceivingSummary.class, FeedItem.class,
        FeedEntry.class, FeedGroup.class, receiving.SourceDocument.class,
    }
    , library = true
)
class RealmReceivingModule {
}
