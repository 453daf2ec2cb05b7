package com.obtevia.xilnex.module.item.presentation.activity;

import app.data.StockItem2;

/**
 * Prints the balance report once the queried results have finished loading, reading the checkbox
 * states at that moment.
 */
class BalanceResultCallback implements io.realm.RealmChangeListener<io.realm.RealmResults<StockItem2>> {
    final ConfirmBalanceListener listener;

    @Override
    public void onChange(io.realm.RealmResults<StockItem2> stocks) {
        // Change events that arrive before loading completes are ignored; the listener is
        // removed once the report prints, so later changes do not print again.
        if (stocks.isLoaded()) {
            stocks.removeChangeListener(this);
            final ConfirmBalanceListener holder = listener;
            holder.activity.showBalanceReport(stocks, holder.includeValuesBox.isChecked(), listener.includeZeroBox.isChecked());
        }
    }

    BalanceResultCallback(ConfirmBalanceListener listener) {
        this.listener = listener;
    }
}
