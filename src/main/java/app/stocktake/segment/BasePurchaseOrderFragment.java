/*
 * Base for fragments that only run inside a BasePurchaseOrderActivity. Attaching fails with any
 * other host, and item detail updates do nothing by default.
 */
package app.stocktake.segment;

import android.content.Context;

import androidx.annotation.NonNull;

import app.result.ResultException;
import app.stocktake.activity.BasePurchaseOrderActivity;
import app.stocktake.data.ReceivingSession;
import app.stocktake.view.ItemDetailView;

public class BasePurchaseOrderFragment extends BaseFragment implements ItemDetailView
{

	@Override
	public void onAttach(@NonNull Context context)
	{
		super.onAttach(context);
		// Any other host fails here, wrapped in ResultException.
		if (context instanceof BasePurchaseOrderActivity) {
			return;
		}
		throw new ResultException(new IllegalStateException("Can only be use " +
			"with 'BasePurchaseOrderActivity'"));
	}

	@Override
	public void showItem(ReceivingSession item)
	{

	}
}
