/*
 * Declares a Realm library module whose schema holds only the Stock class.
 */
package com.obtevia.xilnex.module.item.internal;

import io.realm.annotations.RealmModule;

import app.data.Stock;

@RealmModule(classes = Stock.class, library = true)
public class RealmStockCheckModule {
    }
