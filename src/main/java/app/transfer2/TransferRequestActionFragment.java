/*
 * Drives the action buttons of a transfer request screen: save, confirm, ship and print. Profile
 * settings decide which button rows are visible. The current order's status and the user's access
 * rights decide which buttons are clickable. Every action reads the transfer held by the host
 * TransferRequestActivity's presenter, checks it, asks for confirmation in a dialog, and then
 * either hands save or confirm to the presenter or builds a print job. The presenter reports back
 * through the TransferListener callbacks: refreshUi and onTransferNoteChanged recompute the
 * buttons, and onSubmitError offers a retry. The fragment must be attached to a
 * TransferRequestActivity, and onAttach throws otherwise.
 */
package app.transfer2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteShipmentNewActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferRequestActivity;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.TransferPrintJob;

import java.util.ArrayList;
import java.util.UUID;

import app.feed.api.StockType;
import app.model.Reference;
import app.model7.CustomerOrderInfo;
import app.model7.LineItem;
import app.model7.TransactionRecord;
import app.delivery.Delivery;
import app.delivery.Order;
import app.delivery.Order.OrderStatus;
import app.printing.PrintModule;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.transfer4.TransferPresenter;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;
import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;
import errors.TransferNoteException;
import views.ErrorDetail;
import listener.TransferListener;

public class TransferRequestActionFragment extends BaseFragment implements View.OnClickListener, TransferListener {
	public static final String TAG = LogTags.makeTag("TransferRequestActionFragment");

	/**
	 * Opacities used to show whether a button is clickable. Each setClickable(false) below is
	 * paired with disabledAlpha, and each setClickable(true) with enabledAlpha.
	 */
	private float enabledAlpha = 1.0f;
	private float disabledAlpha = 0.3f;


	private View saveContainer;
	private TextView statusLabel;
	private Button saveButton;
	private View hiddenRow;
	private TextView hiddenText;
	private Button extraButton;
	private View statusRow;
	private TextView statusText;
	private Button confirmButton;
	private View shipmentContainer;
	private TextView subStatusText;
	private Button shipButton;
	private View printContainer;
	private Button printButton;
	/**
	 * Elapsed-realtime milliseconds of the last accepted click. All five buttons share it, so a
	 * tap on any button blocks taps on every button for one second. Example: a click at 5000 ms is
	 * accepted, one at 5600 ms is ignored and does not move the timer, and one at 6000 ms is
	 * accepted.
	 */
	private long lastClickTime = 0;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The print module is initialised before any view exists, so printRequest can later call
		// PrintModule.getInstance(). It is given the application context rather than the activity.
		PrintModule.init(requireContext().getApplicationContext());
		return inflater.inflate(LayoutIds.fragmentTransferRequestAction, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		saveContainer = view.findViewById(ViewIds.saveContainer);
		statusLabel = view.findViewById(ViewIds.statusLabel);

		saveButton = view.findViewById(ViewIds.saveButton);

		hiddenRow = view.findViewById(ViewIds.hiddenRow);
		hiddenText = view.findViewById(ViewIds.hiddenText);
		extraButton = view.findViewById(ViewIds.extraButton);

		statusRow = view.findViewById(ViewIds.statusRow);
		statusText = view.findViewById(ViewIds.statusText);
		confirmButton = view.findViewById(ViewIds.confirmButton);

		shipmentContainer = view.findViewById(ViewIds.shipmentContainer);
		subStatusText = view.findViewById(ViewIds.subStatusText);
		shipButton = view.findViewById(ViewIds.shipButton);

		printContainer = view.findViewById(ViewIds.printContainer);
		printButton = view.findViewById(ViewIds.printButton);

		// extraButton is registered like the others, but onClick has no branch for its id, so a
		// tap on it does nothing except start the one-second lockout.
		saveButton.setOnClickListener(this);
		extraButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		shipButton.setOnClickListener(this);
		printButton.setOnClickListener(this);

		hiddenRow.setVisibility(View.GONE);
		// Must come after every view above is bound, because updateButtons writes to all of them.
		refreshUi();
	}

	/**
	 * The arguments bundle stays empty; the fragment reads all of its state from the host
	 * activity's presenter.
	 */
	public static TransferRequestActionFragment newInstance() {
		TransferRequestActionFragment fragment = new TransferRequestActionFragment();
		Bundle args = new Bundle();


		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Printing is offered only for a transfer with a positive order id. The print callback reads
	 * the presenter's transfer again when the user confirms, so it prints whatever transfer is
	 * current at that moment.
	 */
	private void confirmPrint() {
		if (getController().getTransfer() != null && getController().getTransfer().getOrderId() > 0) {
			DialogBuilder.createAlertDialogWithNegative(getContext(), null, getString(StringIds.printMessage), true,
							getString(StringIds.print), new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											printRequest(getController().getTransfer());
										}
									}, getString(StringIds.cancel), null)
						 .show();
		}
	}

	@SuppressLint("SetTextI18n")
	private void updateStatusText(Order currentNote) {
		statusText.setText(getString(StringIds.statusDefault));
		subStatusText.setText(" ");
		if (currentNote != null) {
			if (OrderStatus.OPEN == currentNote.getOrderStatus()) {
				statusText.setText(getString(StringIds.statusOpen));
			} else if (OrderStatus.SAVED == currentNote.getOrderStatus()) {
				statusText.setText(getString(StringIds.statusSaved));
			} else if (OrderStatus.CONFIRMED == currentNote.getOrderStatus()) {
				statusText.setText(getString(StringIds.statusConfirmed));
			} else if (OrderStatus.COMPLETED == currentNote.getOrderStatus()) {
				statusText.setText(getString(StringIds.statusCompleted));
			} else if (OrderStatus.CANCELLED == currentNote.getOrderStatus()) {
				statusText.setText(getString(StringIds.statusCancelled));
			} else if (OrderStatus.SHIPPED == currentNote.getOrderStatus()) {
				statusText.setText(getString(StringIds.statusShipped));
			} else if (OrderStatus.RECEIVED == currentNote.getOrderStatus()) {
				statusText.setText(getString(StringIds.statusReceived));
			} else if (OrderStatus.PARTIALLY_SHIPPED == currentNote.getOrderStatus()) {
				statusText.setText(getString(StringIds.statusPartiallyShipped));
			}
		}

	}

	/**
	 * Validation messages go to the activity's onMessage. They are dropped while the fragment is
	 * detached.
	 */
	private void showMessage(String message) {
		if (getActivity() != null) {
			((TransferRequestActivity) getActivity()).onMessage(message);
		}
	}

	@Override
	public void onClick(View view) {
		// Ignore clicks that follow the previous one within a second
		if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		// The checks run in order, and the first failure shows its message and stops. The shipping
		// note is treated as the source outlet and the void reason as the destination outlet,
		// matching how printRequest prints them.
		if (ViewIds.saveButton == view.getId()) {

			if (getController().getTransfer() == null) {
				showMessage(getString(StringIds.errorTransferMissing));
				return;
			}
			if (TextUtils.isEmpty(getController().getTransfer().getShippingNote())) {
				showMessage(getString(StringIds.errorFromOutletMissing));
				return;
			}
			if (TextUtils.isEmpty(getController().getTransfer().getVoidReason())) {
				showMessage(getString(StringIds.errorToOutletMissing));
				return;
			}
			// Outlets are compared ignoring case, so "OUT1" and "out1" count as the same outlet
			// and are rejected.
			if (getController().getTransfer().getShippingNote().equalsIgnoreCase(getController().getTransfer().getVoidReason())) {
				showMessage(getString(StringIds.errorSameOutlet));
				return;
			}
			if (getController().getTransfer().getItems().size() < 1) {
				showMessage(getString(StringIds.errorNoItems));
				return;
			}
			DialogBuilder.createAlertDialogWithNegative(getContext(), null, getString(StringIds.saveMessage), true,
							getString(StringIds.save), new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// A fresh UUID is created each time the user confirms
											// the dialog. A retry reuses the id reported back to
											// it; see saveRequest.
											saveRequest(UUID.randomUUID().toString(), getSettings().getReference());
										}
									}, getString(StringIds.cancel), null)
						 .show();

		} else if (ViewIds.confirmButton == view.getId()) {

			if (getController().getTransfer() == null) {
				showMessage(getString(StringIds.errorNoItems));
				return;
			}
			if (TextUtils.isEmpty(getController().getTransfer().getShippingNote())) {
				showMessage(getString(StringIds.errorFromOutletMissing));
				return;
			}
			if (TextUtils.isEmpty(getController().getTransfer().getVoidReason())) {
				showMessage(getString(StringIds.errorToOutletMissing));
				return;
			}
			if (getController().getTransfer().getShippingNote().equalsIgnoreCase(getController().getTransfer().getVoidReason())) {
				showMessage(getString(StringIds.errorSameOutlet));
				return;
			}

			// Unlike save, confirm also requires a completed date, which the back-date check below
			// needs.
			if (getController().getTransfer().getCompletedDate() == null) {
				showMessage(getString(StringIds.errorDateMissing));
				return;
			}

			if(getController().getTransfer().getItems().size()<1){
				showMessage(getString(StringIds.errorNoItems));
				return;
			}
			// The back-date check runs only when the profile disallows back-dated confirmation.
			// The setting defaults to allowed.
			if (!getSettings().isAllowed("AllowToConfirmBackDateTransferNote", true)) {
				// Both dates are truncated to the day, so an earlier time today still passes. A
				// completed date of yesterday 23:00 checked against today 09:00 is before today
				// and is rejected; today 00:30 passes.
				java.util.Date currentDate = DateUtils.truncateToDay(new java.util.Date());
				java.util.Date knockoffDate = DateUtils.truncateToDay(getController().getTransfer().getCompletedDate());
				if (knockoffDate.before(currentDate)) {
					showMessage(getString(StringIds.errorBackDate));
					return;
				}

			}
			DialogBuilder.createAlertDialogWithNegative(getContext(), null, getString(StringIds.confirmMessage), true,
							getString(StringIds.confirm), new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											confirmRequest(UUID.randomUUID().toString(), getSettings().getReference());
										}
									}, getString(StringIds.cancel), null)
						 .show();


		} else if (ViewIds.shipButton == view.getId()) {
			// Whether this branch can run at all depends on updateButtons: the ship button is
			// clickable only for CONFIRMED or PARTIALLY_SHIPPED orders sent from the profile's
			// outlet.
			if (getController().getTransfer() != null && getController().getTransfer().getOrderId() > 0) {
				long orderId = getController().getTransfer().getOrderId();
				TransferNoteShipmentNewActivity.launch(getActivity(), orderId, 31007);

			}
		} else if (ViewIds.printButton == view.getId()) {
			if (getController().getTransfer() != null && getController().getTransfer().getOrderId() > 0) {
				confirmPrint();
			}
		}

	}


	/**
	 * Copies the order into the print models. The source outlet is the shipping note plus the
	 * pickup note, the destination outlet is the void reason plus the cancel reason, and the line
	 * items are converted one by one. One job is queued per copy.
	 */
	private void printRequest(Order note) {
		UserProfile userProfile = getSettings();
		// The copy count defaults to 1 when unset. It is clamped to at least 1 further down, so a
		// stored 0 or a negative value still prints once.
		int printCopies = userProfile.getInt("mobilityTransferRequestPrintCopyNumber", 1);

		CustomerOrderInfo fromOutlet = new CustomerOrderInfo();
		fromOutlet.setOrderName(note.getShippingNote());
		fromOutlet.setOrderAddress1(note.getPickupNote());


		CustomerOrderInfo toOutlet = new CustomerOrderInfo();
		toOutlet.setOrderName(note.getVoidReason());
		toOutlet.setOrderAddress1(note.getCancelReason());
		TransactionRecord transactionRecord = new TransactionRecord();
		transactionRecord.setTransactionId(note.getOrderId());
		// The record is named with the same status strings that updateStatusText shows. A status
		// with no branch leaves the name unset.
		if (OrderStatus.OPEN == note.getOrderStatus()) {
			transactionRecord.setTransactionName(getString(StringIds.statusOpen));
		} else if (OrderStatus.SAVED == note.getOrderStatus()) {
			transactionRecord.setTransactionName(getString(StringIds.statusSaved));
		} else if (OrderStatus.CONFIRMED == note.getOrderStatus()) {
			transactionRecord.setTransactionName(getString(StringIds.statusConfirmed));
		} else if (OrderStatus.COMPLETED == note.getOrderStatus()) {
			transactionRecord.setTransactionName(getString(StringIds.statusCompleted));
		} else if (OrderStatus.CANCELLED == note.getOrderStatus()) {
			transactionRecord.setTransactionName(getString(StringIds.statusCancelled));
		} else if (OrderStatus.SHIPPED == note.getOrderStatus()) {
			transactionRecord.setTransactionName(getString(StringIds.statusShipped));
		} else if (OrderStatus.RECEIVED == note.getOrderStatus()) {
			transactionRecord.setTransactionName(getString(StringIds.statusReceived));
		} else if (OrderStatus.PARTIALLY_SHIPPED == note.getOrderStatus()) {
			transactionRecord.setTransactionName(getString(StringIds.statusPartiallyShipped));
		}
		if (note.getCompletedDate() != null) {
			transactionRecord.setBillingDetail(DateUtils.DateFormatter.formatDateTime12h(note.getCompletedDate()));
		}


		// A missing tracking number, or one equal to "NA" in any case, is stored as a null
		// reference key.
		transactionRecord.setReferenceKey(
				note.getTrackingNumber() != null && !note.getTrackingNumber().equalsIgnoreCase("NA") ? note.getTrackingNumber()
						: null);

		transactionRecord.setCreatedBy(note.getInternalNote());
		transactionRecord.setApprovedBy(note.getApprovedBy());
		ArrayList<LineItem> itemList = new ArrayList<LineItem>();
		for (Delivery lineItem : note.getItems()) {
			LineItem deliveryLineItem = new LineItem();
			deliveryLineItem.setItemId(
					lineItem.getItemId());
			deliveryLineItem.setItemCode(
					lineItem.getBarcode());
			deliveryLineItem.setItemName(
					lineItem.getName());
			deliveryLineItem.setQuantity(
					lineItem.getDepth());
			// Each stock type maps to a numeric status: NORMAL 1, MATRIX 2, SERIAL 3, BUNDLE 4,
			// POSTPACK 5, PREPACK 6, SERVICE 7, WEIGHTED 8, VOUCHER 9. Any other value, including
			// null, maps to 0.
			if(StockType.NORMAL==lineItem.getPriceType()){
				deliveryLineItem.setStatus(1);

			}else if(StockType.MATRIX==lineItem.getPriceType()){
				deliveryLineItem.setStatus(2);

			}else if(StockType.SERIAL==lineItem.getPriceType()){
				deliveryLineItem.setStatus(3);

			}else if(StockType.BUNDLE==lineItem.getPriceType()){
				deliveryLineItem.setStatus(4);

			}else if(StockType.POSTPACK==lineItem.getPriceType()){
				deliveryLineItem.setStatus(5);

			}else if(StockType.PREPACK==lineItem.getPriceType()){
				deliveryLineItem.setStatus(6);

			}else if(StockType.SERVICE==lineItem.getPriceType()){
				deliveryLineItem.setStatus(7);

			}else if(StockType.WEIGHTED==lineItem.getPriceType()){
				deliveryLineItem.setStatus(8);

			}else if(StockType.VOUCHER==lineItem.getPriceType()){
				deliveryLineItem.setStatus(9);

			}else{
				deliveryLineItem.setStatus(0);
			}
			deliveryLineItem.setShippedQuantity(
					lineItem.getDeclaredValue());
			deliveryLineItem.setReceivedQuantity(
					lineItem.getReceivedQuantity());
			itemList.add(deliveryLineItem);
		}
		transactionRecord.setTransactionItems(itemList);

		if (printCopies < 1) {
			printCopies = 1;
		}
		// A single TransferPrintJob instance is added once per copy. For example, 3 copies give a
		// list holding the same job three times.
		JobListPrintJob jobList = new JobListPrintJob(new ArrayList<>());


		TransferPrintJob printJob = new TransferPrintJob(
				fromOutlet,
				toOutlet,
				transactionRecord,
				null);
		for (int i = 0; i < printCopies; ++i) {
			jobList.getJobs()
				   .add(printJob);
		}


		// Sends the whole job list in one call to the module's default handler.
		PrintModule.getInstance()
				   .getDefaultHandler()
				   .print(getActivity(), jobList);


	}

	/**
	 * Row visibility comes from profile settings that default to shown. A baseline is then applied
	 * first: save enabled, confirm enabled only with the AllowTransferRequest right, ship and
	 * print disabled. The status branches override that baseline. A null order, an OPEN order, or
	 * any status without a branch keeps it. The access right is read from the session's profile,
	 * while the other settings come from getSettings.
	 */
	private void updateButtons(Order note) {
		UserProfile userProfile = SessionManager.getInstance()
												 .getUserProfile();

		saveContainer.setVisibility(
				getSettings().getBooleanSetting("Mobility_Show_TransferRequest_Save", true) ? View.VISIBLE
						: View.GONE);
		confirmButton.setVisibility(
				getSettings().getBooleanSetting("Mobility_Show_TransferRequest_Confirm", true)
						? View.VISIBLE : View.GONE);
		shipmentContainer.setVisibility(
				getSettings().getBooleanSetting("Mobility_Show_TransferRequest_Shipment", true) ? View.VISIBLE
						: View.GONE);
		printContainer.setVisibility(
				getSettings().getBooleanSetting("Mobility_Show_TransferRequest_Print", true) ? View.VISIBLE
						: View.GONE);


		saveButton.setAlpha(enabledAlpha);
		saveButton.setClickable(true);
		if(userProfile.hasAccessRight("AllowTransferRequest")){
			confirmButton.setAlpha(enabledAlpha);
			confirmButton.setClickable(true);
		}else{
			confirmButton.setAlpha(disabledAlpha);
			confirmButton.setClickable(false);
		}


		shipButton.setAlpha(disabledAlpha);
		shipButton.setClickable(false);

		printButton.setAlpha(disabledAlpha);
		printButton.setClickable(false);

		if (note != null) {
			// For SAVED with the access right, save and confirm are both enabled. Without the
			// right, save is turned off and confirm keeps the disabled state set by the baseline.
			if (OrderStatus.SAVED == note.getOrderStatus()) {
				saveButton.setAlpha(enabledAlpha);
				saveButton.setClickable(true);
				if(userProfile.hasAccessRight("AllowTransferRequest")){
					confirmButton.setAlpha(enabledAlpha);
					confirmButton.setClickable(true);
				}else{
					saveButton.setAlpha(disabledAlpha);
					saveButton.setClickable(false);
				}

				shipButton.setAlpha(disabledAlpha);
				shipButton.setClickable(false);

				printButton.setAlpha(disabledAlpha);
				printButton.setClickable(false);


			} else if (OrderStatus.CANCELLED == note.getOrderStatus()) {
				saveButton.setAlpha(disabledAlpha);
				saveButton.setClickable(false);
				confirmButton.setAlpha(disabledAlpha);
				confirmButton.setClickable(false);

				shipButton.setAlpha(disabledAlpha);
				shipButton.setClickable(false);
				printButton.setAlpha(disabledAlpha);
				printButton.setClickable(false);


			} else if (OrderStatus.CONFIRMED == note.getOrderStatus()) {
				// A confirmed order can be shipped only when its shipping note (the source outlet)
				// matches the profile reference's code, ignoring case. Printing is enabled
				// regardless of that match.
				saveButton.setAlpha(disabledAlpha);
				saveButton.setClickable(false);
				confirmButton.setAlpha(disabledAlpha);
				confirmButton.setClickable(false);

				shipButton.setAlpha(disabledAlpha);
				shipButton.setClickable(false);

				if (!TextUtils.isEmpty(note.getShippingNote()) && note.getShippingNote()
														.equalsIgnoreCase(
																getSettings().getReference()
																			 .getCode())) {
					shipButton.setAlpha(enabledAlpha);
					shipButton.setClickable(true);
				}

				printButton.setAlpha(enabledAlpha);
				printButton.setClickable(true);


			} else if (OrderStatus.PARTIALLY_SHIPPED == note.getOrderStatus() ||
					OrderStatus.SHIPPED == note.getOrderStatus()) {

				saveButton.setAlpha(disabledAlpha);
				saveButton.setClickable(false);

				confirmButton.setAlpha(disabledAlpha);
				confirmButton.setClickable(false);

				shipButton.setAlpha(disabledAlpha);
				shipButton.setClickable(false);

				// A partially shipped order from this outlet can be shipped again; a fully SHIPPED
				// order cannot. Both can be printed.
				if (OrderStatus.PARTIALLY_SHIPPED == note.getOrderStatus() &&
						!TextUtils.isEmpty(note.getShippingNote()) && note.getShippingNote()
															.equalsIgnoreCase(
																	getSettings().getReference()
																				 .getCode())) {
					shipButton.setAlpha(enabledAlpha);
					shipButton.setClickable(true);
				}

				printButton.setAlpha(enabledAlpha);
				printButton.setClickable(true);


			} else if (OrderStatus.RECEIVED == note.getOrderStatus() || OrderStatus.COMPLETED == note.getOrderStatus()) {
				saveButton.setAlpha(disabledAlpha);
				saveButton.setClickable(false);

				confirmButton.setAlpha(disabledAlpha);
				confirmButton.setClickable(false);

				shipButton.setAlpha(disabledAlpha);
				shipButton.setClickable(false);
				printButton.setAlpha(enabledAlpha);
				printButton.setClickable(true);

			}
		}

		// The status label is refreshed on every call, so the label and the buttons always
		// describe the same order.
		updateStatusText(note);

	}



	/**
	 * The presenter receives a retry callback. That callback calls this method again with the id
	 * reported by the failure, or with a new UUID if the id is null, and with the same sales
	 * associate reference.
	 */
	private void confirmRequest(String requestId, Reference asSalesAssociate) {
		this.getController()
			.confirmTransfer(requestId, asSalesAssociate, true, new ErrorDetail() {
				@Override
				public void retry(String requestId) {
					if (requestId == null) {
						requestId = UUID.randomUUID()
										.toString();
					}
					confirmRequest(requestId, asSalesAssociate);
				}
			});
	}

	/**
	 * Works the same way as confirmRequest, but goes through saveTransfer.
	 */
	private void saveRequest(String requestId, Reference asSalesAssociate) {
		this.getController()
			.saveTransfer(requestId, asSalesAssociate, true, new ErrorDetail() {
				@Override
				public void retry(String requestId) {
					if (requestId == null) {
						requestId = UUID.randomUUID()
										.toString();
					}
					saveRequest(requestId, asSalesAssociate);
				}
			});
	}

	@Override
	public void onFragmentMessage(String error) {

	}

	@Override
	public void showError(String message) {
		// The snackbar is anchored on saveContainer, so this works only after onViewCreated has
		// bound it.
		Snackbar.make(saveContainer, message, Snackbar.LENGTH_LONG)
				.show();
	}

	@Override
	public void onInfo(String message) {

	}

	@Override
	public void onTransferNoteChanged(Order note) {
		refreshUi();
	}

	/**
	 * Every action goes through this cast of the host activity. It therefore needs the fragment to
	 * be attached, which onAttach ensures is to a TransferRequestActivity.
	 */
	private TransferPresenter getController() {
		return ((TransferRequestActivity) getActivity()).getPresenter();
	}

	@Override
	public void onNoteLoaded(Order note) {

	}

	@Override
	public void refreshUi() {
		// Buttons and status are always derived from the presenter's current transfer, not from an
		// order passed in by the caller.
		updateButtons(getController().getTransfer());
	}

	@Override
	public void onSubmitError(String reference, Exception exception, ErrorDetail errorDetail, boolean shouldRetry) {
		// Only TransferNoteException failures produce an alert; any other exception is ignored
		// here.
		if (exception instanceof TransferNoteException) {
			String message = exception.getMessage();
			// With a retry callback, the alert offers Retry. When shouldRetry is true it adds
			// Cancel; otherwise Retry is the only button. Retry sends the failed reference back,
			// so the request keeps its id. Without a callback, the alert has only OK.
			if (errorDetail != null) {
				if (shouldRetry) {
					(((TransferRequestActivity)getActivity())).showAlert(false, null,
									message, getString(StringIds.retry),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialogInterface,
												int i) {
											errorDetail.retry(reference);
										}
									}, getString(StringIds.cancel),
									null, null, null);

				} else {
					(((TransferRequestActivity)getActivity())).showAlert(false, null,
									message, getString(StringIds.retry),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialogInterface,
												int i) {
											errorDetail.retry(reference);
										}
									}, null,
									null, null, null);
				}
			} else {
				(((TransferRequestActivity)getActivity())).showAlert(false, null,
								message, getString(StringIds.ok),
								null, null,
								null, null, null);
			}
		}
	}

	@Override
	public void onProgressStarted(String title) {
		(((TransferRequestActivity)getActivity())).showProgress(title);
	}

	@Override
	public void onDialogDismissed() {
		(((TransferRequestActivity)getActivity())).hideProgress();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

	@Override
	public void onDataChanged() {

	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Registration uses a FragmentRegistrar cast. If that cast fails, the error is printed and
		// the fragment stays unregistered, but attachment continues.
		if (context instanceof TransferRequestActivity) {
			try {
				((FragmentRegistrar) context).registerFragment(TAG, this);
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		} else {
			throw new IllegalStateException("base activity is not TransferRequestActivity");
		}
	}

	@Override
	public void onLoadFinished() {

	}
}
