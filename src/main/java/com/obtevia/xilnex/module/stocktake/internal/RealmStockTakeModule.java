/*
 * Declares a Realm module that names the seven stock-take model classes a Realm configured with it
 * will hold. library = true marks it as a library module rather than the app's default module.
 */
package com.obtevia.xilnex.module.stocktake.internal;

import io.realm.annotations.RealmModule;

import app.stocktake.data.Ingredient;
import app.stocktake.data.Recipe;
import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.SalesOrder;
import app.stocktake.data.PriceItem;
import app.stocktake.data.StockTakeItem;

@RealmModule(
    classes = {
        ReceivingSession.class, ReceivingItem.class, SalesOrder.class, StockTakeItem.class,
        Recipe.class, PriceItem.class, Ingredient.class,
    }
    , library = true
)
class RealmStockTakeModule {


}
