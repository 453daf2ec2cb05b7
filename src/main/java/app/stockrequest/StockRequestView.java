/*
 * Activity extending BaseStockRequestActivity that also serves as a FragmentRegistrar, receiving
 * fragments registered under a class-name string.
 */
package app.stockrequest;

import androidx.fragment.app.Fragment;

import com.obtevia.xilnex.module.stockrequest.presentation.view.activity.BaseStockRequestActivity;

import stockrequest.ui.FragmentRegistrar;

public class StockRequestView extends BaseStockRequestActivity implements FragmentRegistrar {
    @Override
    public void registerFragment(String aClass, Fragment fragment) {

    }
}
