/*
 * Declares the Realm library module that limits a Realm file's schema to the fifteen listed model
 * classes, and RealmProvider passes an instance of it when building the item realm's
 * configuration. Because library is true, a configuration that needs these classes has to name
 * this module explicitly. The class is package-private, so only code in this package can create
 * it.
 */
package com.obtevia.xilnex.module.item.internal;

import io.realm.annotations.RealmModule;

import app.data.Item;
import app.data.ItemLocationPrice;
import app.data.ItemRecord;
import app.data.ItemSalesRecord;
import app.data.ItemStockRecord;
import app.data.ItemVendor;
import app.data.Outlet;
import app.data.PackageContent;
import app.data.Payment;
import app.data.ProductPricing;
import app.data.Stock;
import app.data.StockItem;
import app.data.StockItem2;
import app.data.UniqueItem;
import app.data.BatchStock;

@RealmModule(classes =
        {ProductPricing.class,
                Item.class,
                Outlet.class,
                PackageContent.class,
                StockItem.class,
                UniqueItem.class,
                BatchStock.class,
                StockItem2.class,
                Stock.class,
                Payment.class,
                ItemSalesRecord.class,
                ItemStockRecord.class,
                ItemLocationPrice.class,
                ItemVendor.class,
                ItemRecord.class
        }, library = true)
class RealmItemModule {

}
