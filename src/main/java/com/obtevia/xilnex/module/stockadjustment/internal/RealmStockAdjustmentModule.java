package com.obtevia.xilnex.module.stockadjustment.internal;

import io.realm.annotations.RealmModule;

import stockadjustment.StockAdjustmentItem;
import stockadjustment.StockAdjustmentRecordItem;
import stockadjustment.StockAdjustmentSession;

/**
 * Library module limiting the stock adjustment realm to its own model classes: the locally kept
 * adjustment sessions and their lines.
 */
@RealmModule(classes =
        {StockAdjustmentSession.class,
                StockAdjustmentItem.class,
                StockAdjustmentRecordItem.class
        }, library = true)
public class RealmStockAdjustmentModule {

}
