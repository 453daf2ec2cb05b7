/*
 * Shows a read-only preview of a goods-received note and prints it on request. The static start
 * method serializes the outlet, note and payment objects as JSON into a private SharedPreferences
 * file, and puts only the show-adjustment flag in the intent. onCreate reads the three objects
 * back, fills the header fields and the line-item list in bindNote, and initializes the print
 * module. A tap on print sends one print job repeated as many times as the copy setting asks.
 * onDestroy removes the stored JSON, but only when the activity is really finishing.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.RegistryPrintJob;

import g9.DateUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.model7.CustomerOrderInfo;
import app.model7.LineItem;
import app.model7.PaymentInfo;
import app.model7.ReferencedReceipt;
import app.printing.PrintModule;
import app.receiving.ui.LineItemAdapter2;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.settings.UserProfile;

public class ReceivedNotePrintPreviewActivity extends ReceivedNoteBaseActivity implements View.OnClickListener {
	/**
	 * Outlet, note and payment data restored from the shared store in onCreate; they are null if
	 * the store had no entry, and all three are passed unchanged to the print job.
	 */
	private CustomerOrderInfo outletInfo;
	private ReferencedReceipt mainInfo;
	private PaymentInfo metaInfo;

	private View headerView;
	private TextView noteNumberText;
	private View dateContainer;
	private TextView dateText;
	private View countContainer;
	private TextView countText;
	private View referenceContainer;
	private TextView referenceText;
	private View supplierContainer;
	private TextView supplierText;
	private RecyclerView itemsRecyclerView;
	private LineItemAdapter2 itemsAdapter;
	private TextView quantityText;
	private TextView discountText;
	private TextView taxText;
	private View invoiceDateContainer;
	private TextView invoiceDateText;
	private View invoiceNumberContainer;
	private TextView invoiceNumberText;
	private View totalContainer;
	private TextView totalText;
	private View remarksContainer;
	private TextView remarksText;
	private View createdByContainer;
	private TextView createdByText;
	private View outletContainer;
	private TextView outletText;
	private View completedDateContainer;
	private TextView completedDateText;
	private View quantityContainer;
	private View discountContainer;
	private View taxContainer;
	private MaterialButton printButton;

	/**
	 * "0.00" always shows two decimals with no grouping, e.g. 1234.5 becomes "1234.50".
	 */
	private final DecimalFormat amountFormat = new DecimalFormat("0.00");
	/**
	 * "0.##" drops trailing zeros, e.g. 3.0 becomes "3", 2.5 stays "2.5" and 1.256 becomes "1.26".
	 */
	private final DecimalFormat quantityFormat = new DecimalFormat("0.##");

	@Override
	public void onClick(View selectedView) {

		// print button click
		if (ResourceIds.printButton == selectedView.getId()) {

			// print receiving
			UserProfile userProfile = this.createComponent();
			// The copy count comes from the user's settings and defaults to 1; a stored 0 or
			// negative value is raised to 1, so at least one copy always prints.
			int numOfCopies = userProfile.getSetting("mobilityGoodsReceiveNotesPrintCopyNumber", 1);
			if (numOfCopies < 1) numOfCopies = 1;

			// Builds a job list holding the same RegistryPrintJob instance numOfCopies times, e.g.
			// a setting of 3 gives three entries, and hands it to the default print handler in one
			// call.
			JobListPrintJob listPrintJob = new JobListPrintJob(new ArrayList<>());
			RegistryPrintJob jobDto = new RegistryPrintJob(outletInfo, mainInfo, null, metaInfo);
			for (int i = 0; i < numOfCopies; i++) listPrintJob.getJobs().add(jobDto);

			// PrintModule.init runs at the end of onCreate, before the button can be tapped, so
			// getInstance here sees an initialized module.
			PrintModule.getInstance().getDefaultHandler().print(this, listPrintJob);
		}
	}

	/**
	 * Start receive note print preview activity
	 *
	 * @param context            current execution context
	 * @param showAdjustmentInfo show discount/tax info
	 */
	public static void start(Context context, CustomerOrderInfo outletInfo, ReferencedReceipt mainInfo, PaymentInfo metaInfo, boolean showAdjustmentInfo) {
		// The three objects travel as JSON strings in this private preferences file under fixed
		// keys, while the intent carries only the flag. onCreate reads the same keys, and
		// onDestroy removes them when the preview finishes.
		SharedPreferences inMemoryStore = context.getSharedPreferences("module.receiving.print.preview", Context.MODE_PRIVATE);
		inMemoryStore.edit().putString("module.receiving.print.preview.outlet.info", new Gson().toJson(outletInfo)).apply();
		inMemoryStore.edit().putString("module.receiving.print.preview.main.info", new Gson().toJson(mainInfo)).apply();
		inMemoryStore.edit().putString("module.receiving.print.preview.meta.info", new Gson().toJson(metaInfo)).apply();

		// request
		Intent launch = new Intent(context, ReceivedNotePrintPreviewActivity.class);
		// This extra key must match the one read in onCreate. Because start always adds it, the
		// intent extras are non-null when the activity is launched through start.
		launch.putExtra("ea.pt.ct", showAdjustmentInfo);
		context.startActivity(launch);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the activity is launched without any extras, the stored JSON is not read, all three
		// objects stay null, and bindNote leaves every field empty.
		Bundle arguments = getIntent().getExtras();
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// init layout
		setContentView(LayoutRes.receivedNotePrintPreview);

		// components
		headerView = findViewById(ResourceIds.headerView);
		// Every view lookup casts to the type the layout must provide; a mismatch fails here with
		// a ClassCastException.
		noteNumberText = (TextView) findViewById(ResourceIds.noteNumberText);
		dateContainer = findViewById(ResourceIds.dateContainer);
		dateText = (TextView) findViewById(ResourceIds.dateText);
		countContainer = findViewById(ResourceIds.countContainer);
		countText = (TextView) findViewById(ResourceIds.countText);
		referenceContainer = findViewById(ResourceIds.referenceContainer);
		referenceText = (TextView) findViewById(ResourceIds.referenceText);
		supplierContainer = findViewById(ResourceIds.supplierContainer);
		supplierText = (TextView) findViewById(ResourceIds.supplierText);
		invoiceDateContainer = findViewById(ResourceIds.invoiceDateContainer);
		invoiceDateText = (TextView) findViewById(ResourceIds.invoiceDateText);
		invoiceNumberContainer = findViewById(ResourceIds.invoiceNumberContainer);
		invoiceNumberText = (TextView) findViewById(ResourceIds.invoiceNumberText);
		totalContainer = findViewById(ResourceIds.totalContainer);
		totalText = (TextView) findViewById(ResourceIds.totalText);
		remarksContainer = findViewById(ResourceIds.remarksContainer);
		remarksText = (TextView) findViewById(ResourceIds.remarksText);
		createdByContainer = findViewById(ResourceIds.createdByContainer);
		createdByText = (TextView) findViewById(ResourceIds.createdByText);
		outletContainer = findViewById(ResourceIds.outletContainer);
		outletText = (TextView) findViewById(ResourceIds.outletText);
		completedDateContainer = findViewById(ResourceIds.completedDateContainer);
		completedDateText = (TextView) findViewById(ResourceIds.completedDateText);
		itemsRecyclerView = (RecyclerView) findViewById(ResourceIds.itemsRecyclerView);
		quantityContainer = findViewById(ResourceIds.quantityContainer);
		quantityText = (TextView) findViewById(ResourceIds.quantityText);
		discountContainer = findViewById(ResourceIds.discountContainer);
		discountText = (TextView) findViewById(ResourceIds.discountText);
		taxContainer = findViewById(ResourceIds.taxContainer);
		taxText = (TextView) findViewById(ResourceIds.taxText);
		printButton = (MaterialButton) findViewById(ResourceIds.printButton);
		// The activity itself handles the click, and onClick checks the view id.
		printButton.setOnClickListener(this);

		// get out of memory store
		boolean showAdjustmentInfo = false;
		if (arguments != null) {
			// Each key is read and parsed only if present, so a missing entry leaves the matching
			// field null instead of failing.
			SharedPreferences inMemoryStore = getSharedPreferences("module.receiving.print.preview", Context.MODE_PRIVATE);
			String outletItemStr = inMemoryStore.getString("module.receiving.print.preview.outlet.info", null);
			if (outletItemStr != null) {
				outletInfo = new Gson().fromJson(outletItemStr, CustomerOrderInfo.class);
			}
			String noteStr = inMemoryStore.getString("module.receiving.print.preview.main.info", null);
			if (noteStr != null) {
				mainInfo = new Gson().fromJson(noteStr, ReferencedReceipt.class);
			}
			String metaItemStr = inMemoryStore.getString("module.receiving.print.preview.meta.info", null);
			if (metaItemStr != null) {
				metaInfo = new Gson().fromJson(metaItemStr, PaymentInfo.class);
			}
			// Defaults to false when the key is absent.
			showAdjustmentInfo = arguments.getBoolean("ea.pt.ct");
		}

		// recycler view
		itemsAdapter = new LineItemAdapter2(showAdjustmentInfo);
		// Tapping a line item does nothing in this preview.
		itemsAdapter.setOnItemClickListener(new LineItemAdapter2.OnItemClickListener() {
			@Override
			public void onItemClick(LineItem item) {}
		});

		itemsRecyclerView.setAdapter(itemsAdapter);
		itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		itemsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

		// Binding happens after the adapter is attached, so setItems inside bindNote updates the
		// adapter the list already shows.
		bindNote(outletInfo, mainInfo, metaInfo, showAdjustmentInfo);
		PrintModule.init(getApplicationContext());
	}

	/**
	 * Fill view with data
	 *
	 * @param noteInfo           note information
	 * @param showAdjustmentInfo show discount/tax
	 */
	private void bindNote(CustomerOrderInfo outlet, ReferencedReceipt noteInfo, PaymentInfo metaInfo, boolean showAdjustmentInfo) {

		// disable print button
		UserProfile userProfile = createComponent();
		// With this setting on, a note whose status is not "COMPLETED" (case-insensitive) disables
		// the print button. Putting the literal first means a null status also counts as not
		// completed.
		boolean isOnlyAllowPrintCompletedReceivingEnabled = userProfile.getSetting("onlyAllowPrintCompletedReceiving", false);
		// A null note leaves every view as laid out and the print button enabled.
		if (noteInfo != null) {

			if (isOnlyAllowPrintCompletedReceivingEnabled) {
				if (!"COMPLETED".equalsIgnoreCase(noteInfo.getSettlementStatus())) {
					printButton.setEnabled(false);
				}
			}
			// Optional text fields fall back to a single space " " when empty or null, except the
			// note number, which falls back to "".
			noteNumberText.setText(!TextUtils.isEmpty(noteInfo.getOrderTime()) ? noteInfo.getOrderTime() : "");
			// Timestamps are nullable, and a value is only formatted when present; otherwise the
			// field shows " ".
			Date receivedDate = noteInfo.getReceivedEndTimestamp() != null ? new Date(noteInfo.getReceivedEndTimestamp()) : null;
			String receivedDateText = " ";
			if (receivedDate != null) receivedDateText = DateUtils.formatSimpleDate(receivedDate);
			dateText.setText(receivedDateText);
			countText.setText(noteInfo.getRecordId() != null ? String.valueOf(noteInfo.getRecordId()) : " ");
			// Reference and supplier rows are hidden entirely when their value is empty, not only
			// blanked.
			referenceContainer.setVisibility(!TextUtils.isEmpty(noteInfo.getReferenceId()) ? View.VISIBLE : View.GONE);
			referenceText.setText(!TextUtils.isEmpty(noteInfo.getReferenceId()) ? noteInfo.getReferenceId() : " ");
			supplierContainer.setVisibility(!TextUtils.isEmpty(noteInfo.getReferenceOrderNumber()) ? View.VISIBLE : View.GONE);
			supplierText.setText(!TextUtils.isEmpty(noteInfo.getReferenceOrderNumber()) ? noteInfo.getReferenceOrderNumber() : " ");
			Date invoiceDate = noteInfo.getIssueEndTimestamp() != null ? new Date(noteInfo.getIssueEndTimestamp()) : null;
			String invoiceDateText = " ";
			if (invoiceDate != null) invoiceDateText = DateUtils.formatSimpleDate(invoiceDate);
			this.invoiceDateText.setText(invoiceDateText);
			this.invoiceNumberText.setText(!TextUtils.isEmpty(noteInfo.getIssueNumber()) ? noteInfo.getIssueNumber() : " ");
			// A missing amount shows " "; otherwise it uses the two-decimal format, e.g. 50
			// becomes "50.00".
			String totalNoteText = noteInfo.getIssueAmount() == null ? " " : amountFormat.format(noteInfo.getIssueAmount());
			this.totalText.setText(totalNoteText);
			this.remarksText.setText(!TextUtils.isEmpty(noteInfo.getVerificationNote()) ? noteInfo.getVerificationNote() : " ");
			this.createdByText.setText(!TextUtils.isEmpty(noteInfo.getVerificationCode()) ? noteInfo.getVerificationCode() : " ");
			this.outletText.setText(!TextUtils.isEmpty(noteInfo.getSettlementStatus()) ? noteInfo.getSettlementStatus() : " ");
			this.itemsAdapter.setItems(noteInfo.getItems());
			Date completedDate = noteInfo.getPaymentDeadlineTimestamp() != null ? new Date(noteInfo.getPaymentDeadlineTimestamp()) : null;
			String completedDateText = " ";
			// This date uses the local yyyy-MM-dd HH:mm:ss format below, while the other dates go
			// through DateUtils.formatSimpleDate.
			if (completedDate != null) completedDateText = this.formatDateTime(completedDate);
			this.completedDateText.setText(completedDateText);
			this.quantityText.setText(quantityFormat.format(noteInfo.sumQuantity()));

			// whether we should show discount/tax
			discountContainer.setVisibility(View.GONE);
			taxContainer.setVisibility(View.GONE);
			if (showAdjustmentInfo) {
				discountContainer.setVisibility(View.VISIBLE);
				taxContainer.setVisibility(View.VISIBLE);
				// Math.abs shows the sum without its sign, e.g. -15.2 is displayed as "15.20".
				discountText.setText(amountFormat.format(Math.abs(noteInfo.sumTotalCost())));
				taxText.setText(amountFormat.format(Math.abs(noteInfo.sumTotalCost())));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// delete in-memory items once the preview closes; a preview recreated after a
		// configuration change reads them again
		if (!isFinishing()) return;
		// Each key is removed with its own apply call; the clearing is asynchronous, like the
		// writes in start.
		SharedPreferences inMemoryStore = getSharedPreferences("module.receiving.print.preview", Context.MODE_PRIVATE);
		inMemoryStore.edit().remove("module.receiving.print.preview.outlet.info").apply();
		inMemoryStore.edit().remove("module.receiving.print.preview.main.info").apply();
		inMemoryStore.edit().remove("module.receiving.print.preview.meta.info").apply();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action-bar up arrow acts like the back button.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public String formatDateTime(Date date) {
		// Uses a new formatter on each call with an English locale and a 24-hour clock, e.g. a
		// quarter past two in the afternoon shows as 14:15:00.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
	}
}
