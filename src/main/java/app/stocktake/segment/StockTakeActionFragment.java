/*
 * Shows the current stock take's status with submit and cancel buttons. It guards both actions
 * with access rights, a quantity limit and a backdate check before asking for confirmation. The
 * stock take comes from the presenter of the host StockTakeActivity, which also shows loading,
 * errors and attachments for this view. onResume and onStockTakeChanged both refresh through
 * showContent, which sets the buttons from the stock take's version. On attach the fragment
 * registers itself with the host under TAG.
 */
package app.stocktake.segment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import java.util.Date;
import java.util.UUID;

import app.resources.R;
import app.stocktake.control.ResultCallback;
import app.stock.take.StockTakePresenter;
import app.stocktake.data.Recipe;
import app.stocktake.data.SalesOrder;
import app.stocktake.view.ListView;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;

public class StockTakeActionFragment extends BaseSessionFragment implements
	View.OnClickListener, ListView
{

	public final static String TAG = LogTags.makeTag("StockTakeActionFragment");
	private LinearLayout buttonRow;
	private View cancelLayout;
	private MaterialButton cancelButton;
	private MaterialButton submitButton;
	private TextView statusText;
	private View progressView;
	private MaterialButton finalizeButton;

	/**
	 * Hides the button row and disables finalize, then shows submit and cancel according to the
	 * account flags. It enables them by version: 0 allows submit only, 1 allows cancel only, and
	 * any other version allows neither. With a null stock take the enabled states are left
	 * untouched and the status text is cleared.
	 */
	private void updateButtons(SalesOrder count)
	{


		buttonRow.setVisibility(View.GONE);
		finalizeButton.setEnabled(false);

		submitButton.setVisibility(getSettings().getFlag(
			"Mobility_Show_StockTake_Submit", true) ? View.VISIBLE
			: View.GONE);
		cancelLayout.setVisibility(getSettings().getFlag(
			"Mobility_Show_StockTake_Cancel", true) ? View.VISIBLE
			: View.GONE);

		if (count != null) {

			if (count.getVersion() == 0) {
				submitButton.setEnabled(true);
				cancelButton.setEnabled(false);
			}
			else {
				if (1 == count.getVersion()) {
					submitButton.setEnabled(false);
					cancelButton.setEnabled(true);
				}
				else {
					submitButton.setEnabled(false);
					cancelButton.setEnabled(false);
				}

			}

		}

		statusText.setText(count == null ? null : SalesOrder.statusName(count.getVersion()));
	}

	@Override
	public void onAttach(@NonNull Context context)
	{
		super.onAttach(context);
		// Registration is tried only for StockTakeActivity hosts. If the host does not implement
		// FragmentRegistrar, the cast failure is printed and the fragment still attaches.
		if (context instanceof StockTakeActivity) {
			try {
				((FragmentRegistrar) context).registerFragment(TAG, this);
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
			return;
		}
		throw new IllegalStateException("base activity is not StockTakeActivity");
	}

	/**
	 * Submit and cancel each check their access right and then further rules. Each ends in a
	 * confirmation dialog whose positive action starts the request with a fresh random id.
	 */
	@Override
	public void onClick(View v)
	{
		if (R.id.submitButton == v.getId()) {
			if (!getSettings().hasAccess("AllowDailyCount")) {
				DialogBuilder.createAlertDialog(requireContext(),
					null, getString(R.string.stockTakeDisabledMessage), true,
					getString(R.string.closeLabel), null).show();
			}
			else {


				// A stock-take-specific limit above zero replaces the general inventory limit.
				// Example: a general limit of 100 and a stock take limit of 50 give 50; a stock
				// take limit of 0 keeps 100.
				double max = getSettings().getSetting("inventoryRestrictedValue", 0D);

				double sMax = getSettings().getSetting("inventoryRestrictedValue_StockTake", 0D);
				if (sMax > 0) {
					max = sMax;
				}

				// Any line whose total or estimate exceeds the limit blocks submission; null
				// values are skipped.
				if (!getSettings().getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && max > 0) {
					for (Recipe count : getPresenter().getStockTake().getItems()) {
						if ((count.getTotal() != null && count.getTotal() > max) ||
							(count.getEstimate() != null && count.getEstimate() > max)) {
							DialogBuilder.createAlertDialog(requireContext(), null,
								getString(R.string.quantityErrorMessage), true, getString(R.string.okLabel),
								null).show();

							return;
						}
					}
				}


				// Both dates are cut to the day, so a stock take closed earlier today still passes
				// and only earlier days are blocked.
				if (!getSettings().getAccessFlag("AllowToConfirmBackdateStockTake", false)) {
					Date dateNow = DateUtils.truncateToDay(new Date());
					Date stockDate = DateUtils.truncateToDay(getPresenter().getStockTake().getClosedDate());
					if (stockDate.before(dateNow)) {
						DialogBuilder.createAlertDialog(requireContext(), null,
							getString(R.string.backdateMessage), false,
							getString(R.string.okLabel),
							null).show();
						return;
					}
				}

				DialogBuilder.createAlertDialogWithNegative(requireContext(), null,
					getString(R.string.submitConfirmMessage), false,
					getString(R.string.submitLabel),
					new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							submitStockTake(UUID.randomUUID().toString());
						}
					}, getString(R.string.closeLabel), null).show();
			}
		}
		else {
			if (R.id.cancelButton == v.getId()) {
				if (!getSettings().hasAccess("AllowToCancelStockTake")) {
					DialogBuilder.createAlertDialog(requireContext(),
						null, getString(R.string.stockTakeDisabledMessage), true,
						getString(R.string.closeLabel), null).show();
				}
				else {

					// Applies the same day-level backdate check as submit, under its own access
					// flag.
					if (!getSettings().getAccessFlag("AllowToCancelStockTakeAllowToCancelBackdateStockTake", false)) {
						Date dateNow = DateUtils.truncateToDay(new Date());
						Date stockDate = DateUtils.truncateToDay(getPresenter().getStockTake().getClosedDate());
						if (stockDate.before(dateNow)) {
							DialogBuilder.createAlertDialog(requireContext(), null,
								getString(R.string.cancelBackdateMessage), false,
								getString(R.string.okLabel),
								null).show();
							return;
						}
					}

					DialogBuilder.createAlertDialogWithNegative(requireContext(), null,
						getString(R.string.cancelConfirmMessage), false,
						getString(R.string.cancelLabel),
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								cancelStockTake(UUID.randomUUID().toString());
							}
						}, getString(R.string.closeLabel), null).show();
				}
			}
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		showContent();

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		statusText = view.findViewById(R.id.statusText);
		progressView = view.findViewById(R.id.progressView);
		submitButton = view.findViewById(R.id.submitButton);
		cancelLayout = view.findViewById(R.id.cancelLayout);
		cancelButton = view.findViewById(R.id.cancelButton);
		buttonRow = view.findViewById(R.id.buttonRow);
		finalizeButton = view.findViewById(R.id.finalizeButton);

		// All three buttons share onClick, which reacts only to the submit and cancel ids.
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		finalizeButton.setOnClickListener(this);

	}

	private void cancelStockTake(String uid)
	{
		getPresenter().cancelStockTake(uid,
			new ResultCallback()
			{
				@Override
				public void onResult(String l)
				{
					String e = l;
					if (e == null) {
						e = UUID.randomUUID().toString();
					}
					cancelStockTake(e);
				}
			});
	}

	private void submitStockTake(String uid)
	{
		getPresenter().saveStockTake(uid,
			new ResultCallback()
			{
				@Override
				public void onResult(String l)
				{
					String e = l;
					if (e == null) {
						e = UUID.randomUUID().toString();
					}
					submitStockTake(e);
				}
			});

	}

	/**
	 * The host must be StockTakeActivity, which onAttach enforces; requireActivity fails while the
	 * fragment is detached.
	 */
	private StockTakePresenter getPresenter()
	{
		return ((StockTakeActivity) requireActivity()).getPresenter();
	}

	public static StockTakeActionFragment newInstance()
	{

		return new StockTakeActionFragment();
	}


	@Override
	public void onStockTakeChanged(SalesOrder count)
	{
		showContent();
	}

	/**
	 * These view callbacks forward to the host activity; showError shows the message through the
	 * host's progress dialog.
	 */
	@Override
	public void showAttachment(String type, String path,
	                           ResultCallback completedCallback,
	                           boolean readonly)
	{
		((StockTakeActivity) requireActivity()).showAttachment(type, path,
			completedCallback, readonly);
	}

	@Override
	public void showLoading()
	{
		((StockTakeActivity) requireActivity()).showLoading();
	}

	@Override
	public void hideLoading()
	{
		((StockTakeActivity) requireActivity()).hideProgressDialog();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	               @Nullable ViewGroup container,
	               @Nullable Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_stocktake_action_layout, container, false);
	}

	@Override
	public void showError(String error)
	{
		((StockTakeActivity) requireActivity())
			.showProgressDialog(error);
	}

	@Override
	public void showTitle(String name)
	{
		Toast.makeText(requireContext(), name, Toast.LENGTH_SHORT).show();
	}


	@Override
	public void showList(SalesOrder list)
	{

	}

	@Override
	public void showEmpty()
	{

	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

	@Override
	public void showContent()
	{
		// Reads the stock take from the presenter on every call, so the buttons follow its current
		// version.
		final SalesOrder count = getPresenter().getStockTake();
		updateButtons(count);
	}

}
