/*
 * Bottom sheet that implements the stock request callbacks, all as no-ops. onAttach throws a
 * ResultException wrapping an IllegalStateException when the host context is not a
 * StockRequestView. The failure happens during attachment, before any callback can be reached.
 */
package stockrequest.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.result.ResultException;
import app.stockrequest.StockRequestView;
import declaration.Declaration;

public class StockRequestBottomSheet extends BottomSheetDialogFragment implements
        StockRequestActionListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof StockRequestView)) {
            throw new ResultException(new IllegalStateException("Can only be use with 'BaseStockRequestActivity'"));
        }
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

    @Override
    public void showMessage(String message) {
    }
}
