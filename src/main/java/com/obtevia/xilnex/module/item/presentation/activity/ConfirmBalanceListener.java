/*
 * Handles the OK button of the balance options dialog: it queries the activity's outlet stock
 * again and attaches a BalanceResultCallback, which prints the report once the results load,
 * reading both checkboxes at that moment.
 */
package com.obtevia.xilnex.module.item.presentation.activity;

import android.widget.CheckBox;

class ConfirmBalanceListener implements android.content.DialogInterface.OnClickListener {
    final StockOutletBalanceActivity activity;
    final CheckBox includeValuesBox;
    final CheckBox includeZeroBox;

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        activity.stockLoader.queryStocks(activity.outlet.getId(), true, false, true, true, true).addChangeListener(new BalanceResultCallback(this));
    }

    ConfirmBalanceListener(StockOutletBalanceActivity activity, CheckBox includeValuesBox, CheckBox includeZeroBox) {
        this.activity = activity;
        this.includeValuesBox = includeValuesBox;
        this.includeZeroBox = includeZeroBox;
    }
}
