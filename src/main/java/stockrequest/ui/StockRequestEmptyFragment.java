/*
 * Base fragment that gives do-nothing implementations of every StockRequestActionListener
 * callback, so subclasses override only the ones they need. Its lifecycle overrides only call
 * super.
 */
package stockrequest.ui;

import android.content.Context;

import declaration.Declaration;

public class StockRequestEmptyFragment extends StockRequestBaseFragment
        implements StockRequestActionListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStockRequestChanged(Declaration declaration) {

    }

    @Override
    public void onRequestIdSet(String id, boolean isNew) {

    }
}
