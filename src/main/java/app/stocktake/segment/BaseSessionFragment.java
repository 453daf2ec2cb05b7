/*
 * Base for fragments hosted by a BaseSessionActivity. Attaching fails for any other host, and
 * settings are read from that activity. The stock take callbacks do nothing by default, so
 * subclasses override only the ones they need.
 */
package app.stocktake.segment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.result.ResultException;
import app.settings.UserProfile;
import app.stocktake.activity.BaseSessionActivity;
import app.stocktake.data.SalesOrder;

public class BaseSessionFragment extends Fragment implements StockTakeActionListener
{


	@Override
	public void onAttach(@NonNull Context context)
	{
		super.onAttach(context);
		if (context instanceof BaseSessionActivity) {
			return;
		}
		throw new ResultException(new IllegalStateException("Can only be use " +
			"with 'BaseSessionActivity'"));
	}

	protected UserProfile getSettings()
	{
		// There is no context before attach, so the call fails with a message that points at
		// onAttach.
		if (getContext() == null) {
			throw new ResultException(new IllegalStateException("This method " +
				"cannot be called before #onAttach(context) method"));
		}
		if (!(getContext() instanceof BaseSessionActivity)) {
			throw new IllegalStateException();
		}
		return ((BaseSessionActivity) getActivity()).getSettings();
	}

	@Override
	public void onStockTakeChanged(SalesOrder count)
	{

	}

	@Override
	public void onActionConfirmed(String action, boolean submitted)
	{

	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}
}
