package com.obtevia.xilnex.module.sale.internal;

import io.realm.annotations.RealmModule;

import app.model5.AddressInfo;
import app.model5.BranchCustomer;
import app.model5.CurrencyInfo;
import app.model5.Customer;
import app.model5.LocalRecord;
import app.model5.Payment;
import app.model5.PriceInfo;
import app.model5.Sale;
import app.model5.SalesItem;
import app.model5.Shipment;
import app.model5.ShipmentItem;

/**
 * Library module limiting the sale realm to the eleven sale model classes (LocalRecord holds a
 * customer's tax info).
 */
@RealmModule(classes = {
        AddressInfo.class,
        BranchCustomer.class,
        CurrencyInfo.class,
        Customer.class,
        LocalRecord.class,
        Payment.class,
        PriceInfo.class,
        Sale.class,
        SalesItem.class,
        Shipment.class,
        ShipmentItem.class
}, library = true)
public class RealmSaleModule {

}
