/*
 * Hosts an editing session for one receiving document, shown as tabs of fragments. onCreate
 * chooses the store (a cache realm when an "on_rid" id above 0 is given, otherwise the user's own
 * store), builds the presenter from four API clients and a transfer facade, then loads the
 * document by uid ("rid") or through the presenter by id. For remote receiving it also creates,
 * saves and re-reads a new document. Fragments that implement ItemSelectionHandler register
 * through onFragmentAttached, and refresh and notifySessionUpdated fan events out to that list.
 * Scanner results arrive in onActivityResult and are re-sent as a local broadcast. onDestroy
 * closes the presenter.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;
import com.obtevia.xilnex.module.transferitemcheck.widget.NonSwipeableNonPageTransformViewPager;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.api.GoodsReceiveApi;
import app.api.PurchaseOrderApi;
import app.api.TransferNoteApi;
import app.api.VendorApi;
import app.base.BaseReceivingFragment;
import app.navigation.TabRegistry;
import app.receiving.ReceivingPresenter;
import app.receiving.contract.ItemSelectionHandler;
import app.receiving.contract.StockTakeListView;
import app.receiving.ui.ReceivingPagerAdapter;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import res.ColorRes;
import app.res.DrawableRes;
import app.res.ExtraResourceIds;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.transfer.StringCallback;
import app.transfer.TransferFacade;
import app.receiving.check.ParallaxPageTransformer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import g9.DialogBuilder;

import app.base2.BaseActivity;

public class ReceivedNoteSessionActivity extends activity.HostActivity implements StockTakeListView, app.transfercheck.ui.FragmentHost {

	/**
	 * Set once in onCreate, before the presenter, which receives the same instance.
	 */
	private ReceivingDao repository;
	private String scannedBarcode;
	/**
	 * Filled by onFragmentAttached in attach order, and never cleared in this class.
	 */
	private List<ItemSelectionHandler> listeners = new ArrayList<>();

	private boolean remoteReceiving = false;

	private String sessionToken = null;

	private ReceivingPresenter presenter;

	private View rootView;
	private ProgressDialog progressDialog;

	/**
	 * Looks the document up by uid in the chosen store; if it is missing, the user sees a toast
	 * and the activity finishes, so callers must check the presenter's document before using it.
	 */
	private void loadSessionByToken(String sessionId) {

		ReceivingDocument receiving = this.repository.findByUid(sessionId);
		if (receiving == null) {
			Toast.makeText(this, "Unable to retrieve local receiving session", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		// initiate state
		this.presenter.setReceiving(receiving);
	}

	@Override
	public void showProgress() {

	}

	@Override
	public void hideProgress() {
		dismissProgressDialog();
	}

	/**
	 * Show progress indeterminate
	 */
	public void showProgressDialog(String message) {

		// resolve message
		String content = getString(StringResourceIds.defaultProgressMessage);
		// A null, empty or whitespace-only message falls back to the default progress string.
		if (message != null && !TextUtils.isEmpty(message.trim())) content = message;

		// display default progress message
		if (this.progressDialog != null) this.progressDialog.dismiss();
		this.progressDialog = DialogBuilder.createProgressDialog(this, content, false, false);
		// The dialog is not shown while the activity is finishing.
		if (!this.isFinishing() && progressDialog != null) this.progressDialog.show();
	}

	/**
	 * Display dialog box
	 */
	@Override
	public void showConfirmDialog(final String value, String message, final StringCallback callback, boolean dual) {
		// Three layouts: with no callback, a single Close button with no action; with a callback
		// and dual false, a single Yes button that passes value to the callback; with dual true,
		// Yes plus a Close button that does nothing.
		if (callback == null) {
			// display single button
			DialogBuilder.createAlertDialog(this, null, message, false, getString(StringResourceIds.closeLabel), null).show();
		} else {
			String yesString = getString(StringResourceIds.yesLabel);
			// display single button
			if (!dual) {
				DialogBuilder.createAlertDialog(this, null, message, false, yesString, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						callback.handle(value);
					}
				}).show();
				return;
			}
			// display dual button
			DialogBuilder.createAlertDialogWithNegative(this, null, message, false, yesString, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					callback.handle(value);
				}
			}, getString(StringResourceIds.closeLabel), null).show();
			return;
		}
	}

	/** The session's fragments report themselves here when they attach. */
	@Override
	public void onResult(String resultId, Fragment resultObject) {
		onFragmentAttached(resultId, resultObject);
	}

	@Override
	public void onFragmentAttached(String fragmentId, Fragment nextFragment) {
		// Fragments that are not ItemSelectionHandlers are ignored. The list has no duplicate
		// check, so a fragment reported twice is notified twice.
		if (nextFragment instanceof ItemSelectionHandler) {
			ItemSelectionHandler listener = (ItemSelectionHandler) nextFragment;
			this.listeners.add(listener);
		}
	}

	@Override
	public void refresh() {
		// Every handler gets onDismiss. Only those that also implement ReceivedNoteEvents and
		// currently have a view get the presenter's current document.
		for (ItemSelectionHandler listener : this.listeners) {
			listener.onDismiss();
			// The tabs with a view (the vendor tab) redraw themselves from the (re)loaded note.
			if (listener instanceof app.receiving.contract.ReceivedNoteEvents && ((Fragment) listener).getView() != null) {
				((app.receiving.contract.ReceivedNoteEvents) listener).onNoteChanged(presenter.getReceiving());
			}
		}
	}

	@Override
	public void onItemClicked(ReceivingDocument item) {
		notifySessionUpdated(item);
	}

	@Override
	public void showMessage(String message) {
		// Presenter messages are shown through the progress dialog, not as a toast.
		showProgressDialog(message);
	}

	/**
	 * Show message to user
	 */
	@Override
	public void showErrorDialog(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showEmptyState() {

	}

	@Override
	public void close() {
		invalidateOptionsMenu();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent dataSource) {
		super.onActivityResult(requestCode, resultCode, dataSource);

		// resolve code
		if (RESULT_OK == resultCode) {
			IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, dataSource);
			if (result != null) {
				this.scannedBarcode = result.getContents();

				// found barcode?
				if (!TextUtils.isEmpty(this.scannedBarcode)) {
					// Fragments listening for this action read the barcode from this extra key, so
					// both strings must match on the receiving side.
					Intent intent = new Intent("action.receive.result.scan.barcode");
					intent.putExtra("action.receive.result.scan.barcode.result", scannedBarcode);
					LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
				} else {
					// An empty scan result is reported on rootView, which is set in onCreate after
					// setContentView.
					Snackbar.make(rootView, "Failed to retrieve content from scanner.\n(Maybe format not supported)", Snackbar.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		String sessionId = getIntent().getStringExtra("rid");
		// A missing or zero "on_rid" means a local session; any positive id switches to remote
		// receiving and the cache realm.
		long receivingId = getIntent().getLongExtra("on_rid", 0);
		if (receivingId > 0) setRemoteReceiving(true);
		else setRemoteReceiving(false);

		if (this.isRemoteReceiving()) {

			// connect to repository
			Realm cache = ReceivingRealms.openCacheRealm(this.getSession());
			this.repository = new ReceivingDao(cache);
		} else {
			this.repository = new ReceivingDao(this.getSession());
		}

		// init presenter
		GoodsReceiveApi receivedNoteApi = new GoodsReceiveApi();
		PurchaseOrderApi referencedOrderApi = new PurchaseOrderApi();
		TransferNoteApi checkoutNoteApi = new TransferNoteApi();
		VendorApi supplierApi = new VendorApi();
		TransferFacade transferFacade = new TransferFacade(this);
		// The presenter must exist before the load calls below, since both paths store the
		// document through it.
		this.presenter = new ReceivingPresenter(receivedNoteApi, repository, referencedOrderApi, checkoutNoteApi, supplierApi, transferFacade);

		// generate session token
		this.generateSessionToken();

		// by item id
		if (sessionId != null) this.loadSessionByToken(sessionId);
		else this.loadSessionById(receivingId);

		// remote?
		if (this.isRemoteReceiving()) {

			// init session
			ReceivingDocument receiving = new ReceivingDocument(UUID.randomUUID().toString());
			// The new remote document starts as type 1 with status 2, empty item and label lists,
			// and the current user's name and copy-detail id.
			receiving.setType(1);
			receiving.setCreatedDate(new Date());
			receiving.setExperienceId(this.getSession().getUsername());
			receiving.setCopyDetailId(this.getSession().getCopyDetail().getId());
			receiving.setStatus(2);
			receiving.setItems(new RealmList<>());
			receiving.setLabels(new RealmList<>());

			// save change
			this.repository.save(receiving);
			// The document is read back by uid after saving, so the presenter holds the copy from
			// the store, not the unsaved object.
			String designatedId = receiving.getUid();
			receiving = this.repository.findByUid(designatedId);
			this.presenter.setReceiving(receiving);
		}

		// If no document was produced, the activity closes before any layout is inflated.
		// Otherwise over-receiving is allowed when the status is 2 or the user has the
		// AllowToOverReceive access.
		if (this.presenter.getReceiving() == null) {
			Toast.makeText(this, "Unable to retrieve local receiving session", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		// mark allow to over-receive (item quantity)
		this.presenter.getReceiving().setAllowOverReceive(2 == this.presenter.getReceiving().getStatus() || this.getSession().hasAccess("AllowToOverReceive"));

		// pan the window when the soft keyboard shows up
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// init layout
		setContentView(LayoutRes.receivedNoteSession);

		// find view
		this.rootView = findViewById(ResourceIds.rootView);
		NonSwipeableNonPageTransformViewPager receiveViewPager = (NonSwipeableNonPageTransformViewPager) findViewById(ResourceIds.receivingViewPager);
		TabLayout tabLayout = (TabLayout) findViewById(ResourceIds.tabLayout);

		this.invalidateOptionsMenu();
		// Tabs come from the registry, and each page gets the loaded document.
		ReceivingPagerAdapter pagerAdapter = new ReceivingPagerAdapter(this, getSupportFragmentManager(), presenter.getReceiving(), TabRegistry.getInstance().getItems());
		receiveViewPager.setPageTransformer(false, new ParallaxPageTransformer());
		receiveViewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(receiveViewPager);
		tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, ColorRes.colorSelected));
		tabLayout.setTabTextColors(ContextCompat.getColor(this, ColorRes.colorUnselected), ContextCompat.getColor(this, ColorRes.colorSelected));
		// set icon tint
		if (tabLayout.getTabAt(0) != null) {
			// The first three tabs, when present, get fixed icons tinted as unselected. The
			// listener below switches the tint on selection, and the first tab is then selected
			// and tinted explicitly.
			tabLayout.getTabAt(0).setIcon(DrawableRes.tabIconItems);
			DrawableCompat.setTint(tabLayout.getTabAt(0).getIcon(), ContextCompat.getColor(this, ColorRes.colorUnselected));
		}
		if (tabLayout.getTabAt(1) != null) {
			tabLayout.getTabAt(1).setIcon(DrawableRes.tabIconSummary);
			DrawableCompat.setTint(tabLayout.getTabAt(1).getIcon(), ContextCompat.getColor(this, ColorRes.colorUnselected));
		}
		if (tabLayout.getTabAt(2) != null) {
			tabLayout.getTabAt(2).setIcon(DrawableRes.tabIconDetails);
			DrawableCompat.setTint(tabLayout.getTabAt(2).getIcon(), ContextCompat.getColor(this, ColorRes.colorUnselected));
		}

		// add listener
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (tab.getIcon() != null)
					DrawableCompat.setTint(tab.getIcon(), ContextCompat.getColor(ReceivedNoteSessionActivity.this, ColorRes.colorSelected));
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				if (tab.getIcon() != null)
					DrawableCompat.setTint(tab.getIcon(), ContextCompat.getColor(ReceivedNoteSessionActivity.this, ColorRes.colorUnselected));
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// set cursor to first tab
		receiveViewPager.setCurrentItem(0, false);
		if (tabLayout.getTabAt(0) != null) {
			tabLayout.getTabAt(0).select();
			// Setting the current item and selecting tab 0 does not fire onTabSelected when the
			// tab is already selected, so the selected tint is applied directly.
			DrawableCompat.setTint(tabLayout.getTabAt(0).getIcon(), ContextCompat.getColor(this, ColorRes.colorSelected));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(ExtraResourceIds.receivedNoteSessionMenu, menu);
		// The action item in this menu is always hidden.
		menu.findItem(ResourceIds.actionMenuItem).setVisible(false);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter is released only if onCreate got far enough to build it.
		if (this.presenter != null) {
			this.presenter.close();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (android.R.id.home == item.getItemId()) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Remove session from repository and close
	 */
	public void discardSession() {
		// Deletes the current document from the store chosen in onCreate, then closes the screen;
		// this assumes a document is loaded.
		this.repository.deleteByUid(getPresenter().getReceiving().getUid());
		finish();
	}

	/**
	 * Dismiss the progress dialog if shown
	 */
	public void dismissProgressDialog() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
	}

	/**
	 * Notify all fragment session has been changed
	 */
	public void notifySessionUpdated(ReceivingDocument receiving) {
		for (ItemSelectionHandler listener : this.listeners) {
			listener.onItemSelected(receiving);
		}
	}

	/**
	 * Load session by received note id, retrying through the callback
	 *
	 * @param receivedNoteId received note id
	 */
	private void loadSessionById(final long receivedNoteId) {

		// The callback calls this method again with the same id, so each failure reported through
		// it triggers another load, with no limit in this class.
		presenter.loadReceiving(receivedNoteId, new StringCallback() {
			@Override
			public void handle(String message) {
				ReceivedNoteSessionActivity.this.loadSessionById(receivedNoteId);
			}
		});

	}

	/**
	 * Set flag for remote receiving task
	 *
	 * @param state state
	 */
	public void setRemoteReceiving(boolean state) {
		this.remoteReceiving = state;
	}

	public String getSessionToken() {
		return this.sessionToken;
	}

	public ReceivingPresenter getPresenter() {
		return this.presenter;
	}

	public boolean isRemoteReceiving() {
		return this.remoteReceiving;
	}

	/**
	 * Generate random session ID
	 */
	public void generateSessionToken() {
		// A new random UUID on each onCreate, so a recreated activity gets a different token.
		this.sessionToken = UUID.randomUUID().toString();
	}

	/** The signed-in account, taken when the screen was created. */
	public app.settings.UserProfile getSession() {
		return getUserProfile();
	}

	// Host calls used by the session fragments.

	public ReceivingPresenter getReceivingPresenter() {
		return getPresenter();
	}

	/** A child fragment changed the session: every attached fragment is refreshed. */
	public void onChildFragmentNotified() {
		refresh();
	}

	/** A message from a child fragment is shown to the user. */
	public void handleMessage(String message) {
		showErrorDialog(message);
	}

	/** This host edits a session; the info screen overrides this. */
	public boolean isInfoMode() {
		return false;
	}

	/** A session loaded from the server lives in the cache realm, not the user's local store. */
	public boolean useCacheRealm() {
		return isRemoteReceiving();
	}

	/** Completed (3) and cancelled (4) sessions are read-only. */
	public boolean isEditable() {
		// False when there is no presenter or no document yet.
		ReceivingDocument receiving = getPresenter() == null ? null : getPresenter().getReceiving();
		return receiving != null && 3 != receiving.getStatus() && 4 != receiving.getStatus();
	}

	public void showProgress(String message) {
		showProgressDialog(message);
	}

	public void dismissProgress() {
		dismissProgressDialog();
	}

	public void showLoadingDialog(String message) {
		showProgressDialog(message);
	}

	public void dismissLoadingDialog() {
		dismissProgressDialog();
	}
}
