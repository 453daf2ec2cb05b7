/*
 * Stock-adjustment activity that extends the module's base activity and implements
 * StockAdjustmentHost, so it can be used wherever that host contract is expected.
 */
package app.stockadjustment.ui;

import androidx.fragment.app.Fragment;

import app.stockadjustment.StockAdjustmentHost;

import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentBaseActivity;

public class StockAdjustmentHostActivity extends StockAdjustmentBaseActivity implements StockAdjustmentHost {

    @Override
    public void showFragment(String tag, Fragment fragment) {
    }

}
