/*
 * Declares a Realm library module whose schema holds only the ItemSegment class.
 */
package com.obtevia.xilnex.module.item.internal;

import io.realm.annotations.RealmModule;

import app.data.ItemSegment;

@RealmModule(classes = ItemSegment.class, library = true)
public class RealmItemSegmentCheckingModule {

    }
