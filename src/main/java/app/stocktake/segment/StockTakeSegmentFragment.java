/*
 * Runs the counting screen of a stock-take segment. Barcodes from the camera view and items picked
 * in the search view both reach the visitor in resultCallback, which checks stock availability,
 * the shelf rule and the storage choice. It then either adds a line through the host activity's
 * presenter or opens a resolver, matrix or quantity dialog whose callbacks, wired in
 * onAttachFragment, end in addItem. Every change to the stock take runs inside a begin/commit or
 * begin/cancel transaction on the fragment's Realm, and refreshSummary then redraws the total and
 * the line list. The flags newStorageConfirmed, askForStorage and shelfNoRequired are shared by
 * the visitor, the storage validator and the new-storage dialog. The camera is paused while a
 * dialog or the expanded bottom sheet covers it, and is resumed only in scanner mode with the
 * sheet collapsed.
 */
package app.stocktake.segment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.zxing.ResultPoint;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.design.widget.eventlog.EventLogView;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.module.item.widget.StockRestrictView;
import com.obtevia.xilnex.module.item.widget.StorageSelectorView;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentActivity;

import io.realm.Realm;
import io.realm.RealmObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.inventory.ui.ItemListAdapter2;
import app.base2.BaseActivity;
import app.dialog2.MatrixFilterDialog;
import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.Item;
import app.feed.api.SimpleStock;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import app.model3.RecordInfo;
import app.stocktake.view.DetailView;
import app.stocktake.view.FragmentHost;
import app.data.BatchStockStore;
import app.data.ItemRepository;
import app.data.ItemDao;
import app.data.ItemRepository;
import app.data.ItemStore;
import app.data.StockRepository;
import app.data.UniqueItem;
import app.data.UniqueItemStore;
import beep.LoadingIndicator;
import app.inventory.data.BundleItem;
import app.inventory.data.ItemFactory;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.RecipeItem;
import app.inventory.data.SerialItem;
import app.inventory.data.ServiceItem;
import app.inventory.data.StockItem;
import app.inventory.data.VariantItem;
import app.inventory.data.WeightedItem;
import app.stocktake.data.Ingredient;
import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;
import app.stocktake.control.ResultCallback;
import app.stock.take.StockTakeSegmentPresenter;
import app.itemquantity.ExplicitItemResolverDialog;
import app.itemquantity.ScreenFactory;
import app.result.Result;
import stocktake.R;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;
import app.stock.check.ItemStockValidator;

/**
 * The host activity is cast to StockTakeSegmentActivity for the presenter and repositories, so the
 * fragment works only inside that activity. The interfaces serve the presenter (DetailView), the
 * sort button (click listener), the list filter (query listener) and line editing (adapter
 * selection listener).
 */
public class StockTakeSegmentFragment extends BasePurchaseOrderFragment implements DetailView, View.OnClickListener,
                                                                                  SearchView.OnQueryTextListener,
                                                                                  ItemListAdapter2.OnItemSelectedListener {

	/**
	 * The mode is not stored anywhere; currentInputMode derives it from view visibility. UNDEFINED
	 * covers any visibility pair other than the two that setInputMode produces.
	 */
	protected enum InputMode {
		SCANNER,
		TEXT_INPUT,
		UNDEFINED
	}

	/**
	 * Assigned in onViewCreated from getSettings(); it picks the storage selector and the default
	 * storage.
	 */
	private SharedPreferences              preferences;
	/**
	 * Primary text colour from the theme, put back on the storage and restrict views when leaving
	 * scanner mode.
	 */
	private int                            defaultTextColor;
	/**
	 * Tint list built from defaultTextColor in onViewCreated, paired with defaultTextColor for
	 * text mode.
	 */
	private ColorStateList                 textTintList;
	private LinearLayout                   scannerContainer;
	private DecoratedBarcodeView           barcodeView;
	private LinearLayout                   textInputContainer;
	private ItemSearchView                 itemSearchView;
	/**
	 * One of three storage selectors in the layout, chosen in onViewCreated from preferences. Its
	 * current storage is stamped on every new line, and onStop saves it on the stock take.
	 */
	private StorageSelectorView            storageView;
	private StockRestrictView              stockRestrictView;
	private LinearLayout                   bottomSheetView;
	/**
	 * Sheet that holds the line list. Its state gates the camera through bottomSheetCallback.
	 */
	private BottomSheetBehavior<LinearLayout> bottomSheet;
	private EventLogView                   eventLogView;
	private SearchView                     searchView;
	private RecyclerView                   recyclerView;
	/**
	 * Shows copies of the stock take's lines, sorts and filters them, and reports taps back to
	 * onItemSelected.
	 */
	private ItemListAdapter2                itemAdapter;
	private TextView                       totalView;
	private LinearLayout                   footerContainer;
	private MaterialButton                 filterButton;
	/**
	 * Set only when the host is a FragmentHost; otherwise it stays null.
	 */
	private FragmentHost activityListener;
	private app.beep.BeepManager                  soundFeedback;
	private Realm                          realm;
	/**
	 * Resolves a scanned barcode into an item and delivers it to resultCallback. Created in
	 * onViewCreated and disposed in onDestroy.
	 */
	private RealmItemSearcher                   barcodeScanner;
	/**
	 * Highest counted quantity allowed per line; 0 or less disables every limit check. The setting
	 * AllowToExceedQuantityLimitForInventory turns the checks off entirely.
	 */
	private double                         quantityLimit;
	/**
	 * Number of fraction digits for quantities in the editors and the total, from
	 * globalQuantityDecimalPoint.
	 */
	private int                            decimalPlaces;
	/**
	 * When true, a scanned item opens QuantityEditDialog instead of being added with quantity 1.
	 * Set from the menu and its saved preference.
	 */
	private boolean                        enableQtyEditor;
	/**
	 * Starts true. The newInstance argument can set it false, and refreshSummary sets it false for
	 * a locked stock take. onStart applies the default storage only while it is true.
	 */
	private boolean                        isEditable = true;

	/**
	 * Refreshed in onResume from the segment titled Shelf_No. While true, each path that checks it
	 * refuses to add an item without a storage.
	 */
	private boolean shelfNoRequired = false;

	public static final String LOG_TAG = LogTags.tag("StockTakeSegmentItemListFragment");

	/**
	 * Checks the item's availability against the current outlet before any visitor method adds it.
	 */
	private final ItemStockValidator itemLookup = new ItemStockValidator();

	/**
	 * Set when the user agrees to register an item without storage, so the replayed item passes
	 * the storage question. addItem and the matrix callback clear it, so the next item without
	 * storage asks again.
	 */
	private boolean newStorageConfirmed = false;
	/**
	 * Cleared by the third button of the new-storage dialog. After that, items without storage are
	 * never asked about again while this fragment instance lives.
	 */
	private boolean askForStorage = true;

	/**
	 * Builds the resolver dialog for serial items and for normal items that need a batch.
	 */
	private final ScreenFactory transactionHelper = new ScreenFactory();
	/**
	 * Resolver configuration. onViewCreated sets its maximum to quantityLimit when limits are
	 * enforced, and each build() call applies it to a new dialog.
	 */
	private ExplicitItemResolverDialog.ResolverConfig.Builder selectionOptions     = new ExplicitItemResolverDialog.ResolverConfig.Builder();
	/**
	 * Storage check used by the resolver's storage step and by its full validation. A false result
	 * either demands a shelf or asks about registering without storage; in the second case the Yes
	 * button calls clickPositive on the resolver, so validation runs again with
	 * newStorageConfirmed set.
	 */
	private ExplicitItemResolverDialog.StorageValidator       storageSelectCallback = new ExplicitItemResolverDialog.StorageValidator() {
		@Override
		public boolean validateStorage(ExplicitItemResolverDialog exact, Item item, Stock stock) {
			// The shelf rule is checked before the registration prompt, so a missing storage never
			// reaches the Yes path when shelves are mandatory.
			if (shelfNoRequired && stock == null) {
				showStorageRequiredDialog();
				return false;
			}

			if (!newStorageConfirmed && stock == null && askForStorage) {
				showNewStorageDialog(null, exact);
				return false;
			}

			// A storage picked in the resolver also becomes the fragment's current storage, so
			// later scans default to it.
			if (stock != null) {
				storageView.setStorage(stock);
			}

			return true;
		}
	};

	/**
	 * Accepts only two shapes of input and otherwise writes an error into the dialog header. The
	 * first is a title alone that the serial repository knows as a unique id for this item. The
	 * second is a subtitle and title pair that leads to a stored item whose serial record for this
	 * item carries a note equal to the title.
	 */
	private ExplicitItemResolverDialog.LotValidator serialSelectCallback = new ExplicitItemResolverDialog.LotValidator() {

		/**
		 * Accepts a serial number that is known for the item, either on its own or together with the
		 * stored item it belongs to.
		 */
		@Override
		public boolean validateLot(ExplicitItemResolverDialog exact, Item stockItems, TitledItem titledItem) {
			// A null titled item goes straight to the invalid-serial-number header at the end.
			if (titledItem != null) {
				// Title-only case: the subtitle is null or empty, and the title must already be
				// recorded as a unique id for this item id.
				if (titledItem.getTitle() != null && TextUtils.isEmpty(titledItem.getSubtitle())
						&& getSerialRepository().findByUniqueIdAndItemId(titledItem.getTitle(), stockItems.getItemId()) != null) {
					return true;
				}

				// Pair case: the stored item is found by both values, then its own unique id must
				// map to a serial record for this item. That record's note must equal the title
				// once both are trimmed. Any failure here shows the invalid-serial message, not
				// the invalid-serial-number one.
				if (titledItem.getSubtitle() != null && titledItem.getTitle() != null) {
					app.data.Item storedItem = getStorageRepository().findItemByUniqueIds(titledItem.getSubtitle(), titledItem.getTitle());
					if (storedItem != null) {
						UniqueItem item = getSerialRepository().findByUniqueIdAndItemId(storedItem.getUniqueId(), stockItems.getItemId());
						if (item != null && item.fetchNote().trim().equals(titledItem.getTitle().trim())) {
							return true;
						}
					}

					exact.setHeaderText(getString(R.string.sowy_invalid_serial_msg));
					return false;
				}
			}

			// Reached when the titled item or its title is null, or when a title with a null
			// subtitle is not a known unique id.
			exact.setHeaderText(getString(R.string.sowy_invalid_serial_number));
			return false;
		}
	};

	/**
	 * Accepts a batch only when CouponChecks passes it and the batch store holds a record for this
	 * item, the batch code, its expiry and the current outlet id.
	 */
	private ExplicitItemResolverDialog.BatchValidator itemSelectCallback = new ExplicitItemResolverDialog.BatchValidator() {
		@Override
		public boolean validateBatch(ExplicitItemResolverDialog exact, Item item, Coupon batch) {
			if (!CouponChecks.isValid(batch)) {

				exact.setHeaderText(getString(R.string.pos_invalid_batch_msg));
				return false;
			}

			BatchStockStore recordRepository = getStockRepository();

			// requireNonNull makes a missing code or expiry throw a NullPointerException here
			// rather than search with null keys.
			Object stockInItem = recordRepository.findFirstBatch(item.getItemId(), Objects.requireNonNull(batch.getCode()), Objects.requireNonNull(batch.getExpiration()),
																getSettings().getOutlet().getId());

			if (stockInItem == null) {
				exact.setHeaderText(getString(R.string.sowy_invalid_serial_msg));
				return false;
			}

			return true;
		}
	};


	/**
	 * Asks whether an item without storage may be registered at the current outlet.
	 *
	 * @param item  the scanned item, or null when called from the resolver dialog
	 * @param exact the resolver dialog, or null when called for a scanned item
	 */
	private void showNewStorageDialog(StockItem item, ExplicitItemResolverDialog exact) {
		// The camera stays paused while the question is open; each of the three buttons resumes
		// it.
		disableScanner();

		DialogBuilder.createAlertDialogWithNeutral(requireContext(), getString(R.string.message_register_item), getString(R.string.msg_register_item_at_current_outlet), false,
											  getString(R.string.button_yes), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					resumeScanning();

					// Yes marks the question answered, then replays the item. A scanned item goes
					// back through the visitor and now passes the storage check. A resolver dialog
					// is confirmed again, so its validators run once more.
					newStorageConfirmed = true;

					if (item != null) {
						ItemFactory.deliverResult(item, resultCallback);
					}

					if (exact != null) {
						exact.clickPositive();
					}
				}
			}, getString(R.string.button_no), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// No drops the item; the next item without storage asks again.
					newStorageConfirmed = false;
					resumeScanning();
				}
			}, getString(R.string.button_remove_all), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					resumeScanning();
					// The third button stops the question for this fragment's lifetime and replays
					// the item through the visitor. There the storage check is skipped because
					// askForStorage is false.
					askForStorage = false;
					newStorageConfirmed = false;
					ItemFactory.deliverResult(item, resultCallback);
				}
			}).show();
	}


	/**
	 * Cancelable alert with only an OK button; it does not touch the camera.
	 */
	private void showErrorDialog(String message) {
		DialogBuilder.createAlertDialog(requireContext(), null, message, true, getString(R.string.alert_ok), null).show();
	}

	/**
	 * Not cancelable, so the button is the only way out, and that button resumes the camera.
	 */
	private void showStorageRequiredDialog() {
		disableScanner();

		DialogBuilder.createAlertDialog(requireContext(), getString(R.string.message_register_item), getString(R.string.sowy_required_field_please_select_shelf_no),
								   false, getString(R.string.button_dismiss), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					resumeScanning();
				}
			}).show();
	}

	/**
	 * Sets the bottom sheet peek height to the space left below the active input view.
	 */
	private void updateBottomSheetPeek() {
		// In UNDEFINED mode no case matches and the peek stays 0.
		int visibleHeight = 0;
		// The peek is the container height minus the active input view. For example, a 900 px
		// scanner container with a 600 px camera view peeks the sheet at 300 px.
		switch (currentInputMode()) {
			case TEXT_INPUT:
				visibleHeight = scannerContainer.getHeight() - textInputContainer.getHeight();
				break;
			case SCANNER:
				visibleHeight = scannerContainer.getHeight() - barcodeView.getHeight();
				break;
		}

		bottomSheet.setPeekHeight(visibleHeight);
	}

	/**
	 * Resumes the camera only in scanner mode while the bottom sheet is collapsed.
	 */
	private void resumeScanning() {
		// Many dialog-dismiss paths call this. The check keeps the camera off in text mode or
		// while the sheet is dragged or expanded. The keep-screen-on flag is held only while the
		// camera runs; disableScanner clears it.
		if (currentInputMode() == InputMode.SCANNER && bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
			requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			barcodeView.resume();
		}
	}

	/**
	 * @param message    the message
	 * @param isPositive whether the message reports a success
	 */
	private void showStatusMessage(String message, boolean isPositive) {
		// A null or blank message resets the log to the scanner instruction text, with no sound.
		if (message == null || TextUtils.isEmpty(message.trim())) {
			eventLogView.setText(getString(R.string.instruction_scanner));
			return;
		}

		// Success and failure differ both in the beep pattern and in the entry type in the log.
		if (isPositive) {
			soundFeedback.playAltBeepAndVibrate();
			eventLogView.addEntry(EventLogView.ButtonType.POSITIVE, LOG_TAG, message, null, null);
		}
		else {
			soundFeedback.playBeepAndVibrate();
			eventLogView.addEntry(EventLogView.ButtonType.NEGATIVE, LOG_TAG, message, null, null);
		}
	}

	private void setInputMode(InputMode inputMode) {
		// Asking for the current mode does nothing. onPrepareOptionsMenu calls this on every menu
		// preparation, so the camera is not restarted each time.
		if (currentInputMode() == inputMode) {
			return;
		}

		// Scanner mode tints the storage and restrict views with the scanner colour. The search
		// view becomes INVISIBLE, not GONE, because currentInputMode recognises scanner mode by
		// exactly that visibility pair.
		if (inputMode == InputMode.SCANNER) {
			ColorStateList colorFilter = ContextCompat.getColorStateList(requireContext(), R.color.scanner_tint);
			int primaryColor = ContextCompat.getColor(requireContext(), R.color.scanner_tint);

			storageView.setTextColor(primaryColor);
			storageView.setIconTint(colorFilter);
			storageView.setStrokeColor(colorFilter);
			stockRestrictView.setIconTint(colorFilter);
			stockRestrictView.setStrokeColor(colorFilter);
			barcodeView.setVisibility(View.VISIBLE);
			itemSearchView.setVisibility(View.INVISIBLE);
			resumeScanning();
		}
		else {
			storageView.setTextColor(defaultTextColor);
			storageView.setIconTint(textTintList);
			storageView.setStrokeColor(textTintList);
			stockRestrictView.setIconTint(textTintList);
			stockRestrictView.setStrokeColor(textTintList);

			// Text mode hides the camera with GONE and pauses it; this GONE/VISIBLE pair is what
			// currentInputMode reads as TEXT_INPUT.
			barcodeView.setVisibility(View.GONE);
			itemSearchView.setVisibility(View.VISIBLE);
			disableScanner();
		}

		// The visible input view changed height, so the sheet's peek must be recomputed.
		updateBottomSheetPeek();
	}

	private InputMode currentInputMode() {
		// Mode is read back from the two views' visibility alone.
		if (barcodeView.getVisibility() == View.GONE && itemSearchView.getVisibility() == View.VISIBLE) {
			return InputMode.TEXT_INPUT;
		}

		if (barcodeView.getVisibility() == View.VISIBLE && itemSearchView.getVisibility() == View.INVISIBLE) {
			return InputMode.SCANNER;
		}

		return InputMode.UNDEFINED;
	}

	private void addNote(String notes) {
		// Appends an attachment with quantity 1.0 to the stock take, tagged with the current
		// storage label when one is set. It opens its own transaction, so callers must not already
		// be inside one.
		realm.beginTransaction();
		getStockTakeSession().getStockTake().getAttachmentsList().add(new Ingredient(notes, 1.0, storageView.getStorage() != null ? storageView.getStorage().getLabel() : null));
		realm.commitTransaction();
	}

	private void requestCameraPermission() {
		// Asks only when the permission is missing. The answer arrives in
		// onRequestPermissionsResult, which matches the same request code.
		if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(requireActivity(), new String[] { "android.permission.CAMERA" }, 65484);
		}
	}

	/**
	 * The flag is stored under the argument key that onViewCreated reads back; a missing key there
	 * means editable.
	 */
	public static StockTakeSegmentFragment newInstance(boolean is) {
		StockTakeSegmentFragment fragment = new StockTakeSegmentFragment();

		Bundle bundle = new Bundle();
		bundle.putBoolean("tg.is.ee", is);

		fragment.setArguments(bundle);

		return fragment;
	}

	private void disableScanner() {
		// Counterpart of resumeScanning: it clears the keep-screen-on flag and pauses decoding.
		requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		barcodeView.pause();
	}


	/**
	 * Shows the dialog to change the quantity or storage of a line, or to remove it.
	 *
	 * @param item the selected line
	 */
	@Override
	public void onItemSelected(ReceivingItem item) {
		final View view = getLayoutInflater().inflate(R.layout.dialog_item_quantity, null);
		final QuantitySelectorView qtyView = view.findViewById(R.id.item_quantity);
		// The counted quantity is read through getTotalPrice and written back through updatePrice,
		// so those accessors carry the quantity on this screen.
		qtyView.setMaximumFractionDigits(decimalPlaces);
		qtyView.setCurrentValue(item.getTotalPrice());

		final StorageSelectorView storageSelector;
		// A stock take with status 0 uses the dynamic or plain selector, depending on the
		// preference. Any other status uses the spn_select_json_storage selector. The two unused
		// selectors are hidden in every case.
		if (getStockTakeSession().getStockTake().getSafeStatus() == 0) {
			if (preferences.getBoolean(getString(R.string.key_use_dynamic_storage_1), false)) {
				storageSelector = view.findViewById(R.id.spn_select_dynamic_storage);
				view.findViewById(R.id.spn_select_storage).setVisibility(View.GONE);
				view.findViewById(R.id.spn_select_json_storage).setVisibility(View.GONE);
			}
			else {
				storageSelector = view.findViewById(R.id.spn_select_storage);
				view.findViewById(R.id.spn_select_json_storage).setVisibility(View.GONE);
				view.findViewById(R.id.spn_select_dynamic_storage).setVisibility(View.GONE);
			}
		}
		else {
			storageSelector = view.findViewById(R.id.spn_select_json_storage);
			view.findViewById(R.id.spn_select_storage).setVisibility(View.GONE);
			view.findViewById(R.id.spn_select_dynamic_storage).setVisibility(View.GONE);
		}

		// A line quantity of 0 means the line has no storage. Otherwise the line's quantity, label
		// and sku rebuild the storage it was counted at, and that storage is the baseline for the
		// change check on OK.
		Stock defaultStorage = item.getQuantity() == 0 ? null : new SimpleStock(item.getQuantity(), item.getLabel(),
																				item.getSku());
		storageSelector.setStorage(defaultStorage);

		final Stock itemStorage = defaultStorage;
		// The positive button gets a null listener here. It is replaced after show(), so a failed
		// check can return without the dialog closing.
		final AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(getString(R.string.message_edit_item_quantity))
																			.setView(view)
																			.setPositiveButton(getString(R.string.button_ok),
																							   null)
																			.setNegativeButton(getString(R.string.button_no),
																							   new DialogInterface.OnClickListener() {
																								   @Override
																								   public void onClick(DialogInterface dialog,
																													   int which) {
																									   resumeScanning();
																								   }
																							   })
																			.setNeutralButton(getString(R.string.button_remove),
																							  new DialogInterface.OnClickListener() {
																								  @Override
																								  public void onClick(DialogInterface dialog,
																													  int which) {
																									  // Remove finds the line by its record uid, deletes
																									  // it in one transaction, then redraws the total and
																									  // list.
																									  realm.beginTransaction();

																									  ReceivingItem item2 = getStockTakeSession()
																											  .getStockTake()
																											  .getItemList()
																											  .where()
																											  .equalTo("uid",
																													   item.getRecordUuid())
																											  .findFirst();

																									  item2.removeFromRealm();

																									  realm.commitTransaction();

																									  resumeScanning();
																									  refreshSummary(getStockTakeSession()
																															 .getStockTake());
																								  }
																							  })
																			.setCancelable(true)
																			.setCancelable(true)
																			.setOnCancelListener(new DialogInterface.OnCancelListener() {
																				@Override
																				public void onCancel(DialogInterface dialog) {
																					resumeScanning();
																				}
																			})
																			.show();

		// Replaces the default positive handler. Only the successful paths call dismiss(), so a
		// failed check leaves the dialog open.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A required shelf blocks saving; the alert appears over the still-open edit
				// dialog.
				if (shelfNoRequired && storageSelector.getStorage() == null) {
					showStorageRequiredDialog();
					return;
				}

				// When the storage changed, merge the quantity into an existing line at the new storage
				if (itemStorage != null && storageSelector.getStorage() != null) {
					// The storage counts as changed when both quantities are -1 or when the
					// quantities differ. For example, -1 and -1 proceed, 3 and 5 proceed, and 3
					// and 3 skip the merge.
					boolean proceed = false;
					if (itemStorage.getQuantity() == -1 && storageSelector.getStorage().getQuantity() == -1) {
						proceed = true;
					}
					else if (itemStorage.getQuantity() != storageSelector.getStorage().getQuantity()) {
						proceed = true;
					}

					// A merge is considered only when both labels are present.
					if (proceed && itemStorage.getLabel() != null
							&& storageSelector.getStorage().getLabel() != null) {
						// The labels must differ, ignoring case; otherwise the plain update below
						// runs.
						if (!itemStorage.getLabel().equalsIgnoreCase(storageSelector.getStorage().getLabel())) {
							CostedItem _item = new CostedItem(item, storageSelector.getStorage(),
															  item.getTotalPrice());
							// Looks for another line of the same item at the new storage, using
							// the edited line's status 1 as the restrict flag.
							ReceivingItem line = getStockTakeSession().findExistingLine(_item,
																						item.getItemStatusValue() == 1);
							// Merging adds the entered quantity to the target line and deletes the
							// edited line, so the edited line's old count is not carried over. For
							// example, target 4 plus entered 3 gives 7.
							if (line != null) {
								// BigDecimal.valueOf adds the decimal forms of the doubles, so 0.1
								// plus 0.2 gives 0.3 rather than 0.30000000000000004.
								BigDecimal newPrice = BigDecimal.valueOf(line.getTotalPrice())
																.add(BigDecimal.valueOf(qtyView.getCurrentValue()));

								// Allow to override Quantity Restrict Numbers
								if (!getSettings().getBoolean("AllowToExceedQuantityLimitForInventory", false)) {
									// The limit applies to the merged total. With limit 10, target
									// 8 and entered 3, the sum of 11 is refused and the dialog
									// stays open.
									if (quantityLimit > 0 && newPrice.doubleValue() > quantityLimit) {
										showErrorDialog(getString(R.string.message_cannot_add_more_than,
																  NumberFormatter.format(quantityLimit,
																						 decimalPlaces)));
										return;
									}
								}

								realm.beginTransaction();

								line.updatePrice(newPrice.doubleValue());
								line.updateReceivedAt(new Date());

								ReceivingItem row = getStockTakeSession().getStockTake()
																		 .getItemList()
																		 .where()
																		 .equalTo("uid", item.getRecordUuid())
																		 .findFirst();

								// The edited line is deleted in the same transaction as the target
								// update, so both changes commit together.
								RealmObject.deleteFromRealm(row);

								realm.commitTransaction();

								resumeScanning();
								refreshSummary(getStockTakeSession().getStockTake());
								dialog.dismiss();

								// Returning here skips the plain update below.
								return;
							}
						}
					}
				}

				// Allow to override Quantity Restrict Numbers
				if (!getSettings().getBoolean("AllowToExceedQuantityLimitForInventory", false)) {
					// Without a merge, only the entered value is checked; for example, limit 10
					// refuses 12.
					if (quantityLimit > 0 && qtyView.getCurrentValue() > quantityLimit) {
						showErrorDialog(getString(R.string.message_cannot_add_more_than,
												  NumberFormatter.format(quantityLimit, decimalPlaces)));
						return;
					}
				}

				// Plain update: quantity, storage and receive time change in one transaction on
				// the line found by uid.
				realm.beginTransaction();

				ReceivingItem row = getStockTakeSession().getStockTake()
														 .getItemList()
														 .where()
														 .equalTo("uid", item.getRecordUuid())
														 .findFirst();

				row.updatePrice(qtyView.getCurrentValue());
				row.applyQuantity(storageSelector.getStorage());
				row.updateReceivedAt(new Date());

				realm.commitTransaction();

				resumeScanning();
				refreshSummary(getStockTakeSession().getStockTake());
				dialog.dismiss();
			}
		});

		// The camera pauses once the dialog is up. No, Remove, cancelling and a successful OK
		// resume it.
		disableScanner();
	}

	/**
	 * Sets the quantity of every line with status 0 back to zero.
	 */
	private void resetZeroQuantities() {
		// All lines are changed in one transaction; lines with any other status keep their
		// quantity.
		realm.beginTransaction();

		for (ReceivingItem i : getStockTakeSession().getStockTake().getItemList()) {
			if (i.getItemStatusValue() == 0) {
				i.updatePrice(0);
			}
		}

		realm.commitTransaction();

		showContent();
	}

	/**
	 * Adds the item to the stock take and reports the outcome.
	 *
	 * @param item the item
	 */
	private void addItem(CostedItem item) {
		// Cleared first, so the next item without storage triggers the registration question
		// again.
		newStorageConfirmed = false;

		// The presenter's addItem runs inside the open transaction. Success commits it and failure
		// cancels it, so a refused item leaves no partial change.
		realm.beginTransaction();

		final Result result = getStockTakeSession().addItem(item, stockRestrictView.isRestrictStock());

		if (result.isSuccess()) {
			realm.commitTransaction();

			// The bracketed detail depends on the type: vendor name for matrix items, title for
			// serial items, barcode for the rest.
			if (item.getPriceType() == StockType.MATRIX) {
				showMessage("Item '" + item.getName() + " (" + item.getVendorName() + ")' added", true);
			}
			else if (item.getPriceType() == StockType.SERIAL) {
				showMessage("Item '" + item.getName() + " (" + item.getTitle() + ")' added", true);
			}
			else {
				showMessage("Item '" + item.getName() + " (" + item.getBarcode() + ")' added", true);
			}

			soundFeedback.playAltBeepAndVibrate();
		}
		else {
			realm.cancelTransaction();

			showMessage(result.getMessage(), false);
			soundFeedback.playBeepAndVibrate();
		}

		// Redraws, resumes the camera and hides the keyboard whatever the result.
		showContent();
		resumeScanning();

		KeyboardUtils.hideKeyboard(requireActivity());
	}

	/**
	 * Adds the item directly, or lets the user edit the quantity first when the editor is enabled.
	 *
	 * @param item the item
	 */
	private void submitItem(CostedItem item) {
		disableScanner();

		// With the editor on, QuantityEditDialog confirms through the listener set in
		// onAttachFragment, which calls addItem; cancelling resumes scanning.
		if (enableQtyEditor) {
			QuantityEditDialog
					.newInstance(item, stockRestrictView.isRestrictStock(), quantityLimit)
					.show(getChildFragmentManager(), null);
		}
		else {
			addItem(item);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Any other host type throws at attach time. A BaseActivity that is not a FragmentHost
		// only prints the cast failure and leaves activityListener null.
		if (context instanceof BaseActivity) {
			try {
				activityListener = (FragmentHost) context;
				// Registers this fragment with the host under LOG_TAG.
				activityListener.addFragment(LOG_TAG, this);
			}
			catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		else {
			throw new IllegalStateException("base activity is not StockTakeSegmentActivity");
		}
	}

	@Override
	public void onAttachFragment(Fragment childFragment) {
		super.onAttachFragment(childFragment);

		// Child dialogs are wired when they attach, so each one the child fragment manager
		// attaches, including one it restores, gets these callbacks.
		if (childFragment instanceof ExplicitItemResolverDialog) {
			ExplicitItemResolverDialog dialog = (ExplicitItemResolverDialog) childFragment;
			dialog.setStorageValidator(storageSelectCallback);
			dialog.setLotValidator(serialSelectCallback);
			dialog.setBatchValidator(itemSelectCallback);
			dialog.setDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					resumeScanning();
				}
			});
			// Full validation on confirm stops at the first failure. It runs the serial check
			// (serial items only), then the storage check, then the batch check (taxable items
			// only), then the quantity limit.
			dialog.setFullValidator(new ExplicitItemResolverDialog.FullValidator() {
				@Override
				public boolean validate(ExplicitItemResolverDialog exact, Item item, Vendor color, TitledItem number,
										Coupon batch, Stock stock, double quantity) {
					if (item.getPriceType() == StockType.SERIAL && !serialSelectCallback.validateLot(exact, item, number)) {
						return false;
					}

					if (!storageSelectCallback.validateStorage(exact, item, stock)) {
						return false;
					}

					if (item.isTaxable() && !itemSelectCallback.validateBatch(exact, item, batch)) {
						return false;
					}

					// Allow to override Quantity Restrict Numbers
					if (!getSettings().getBoolean("AllowToExceedQuantityLimitForInventory", false)) {
						// The limit applies to the sum with an existing matching line. With limit
						// 10, an existing 8 and an entered 3, the total of 11 is refused with an
						// alert. With no matching line, nothing is checked here.
						if (quantityLimit > 0) {
							CostedItem costedItem = new CostedItem(item, number, color, batch, stock, quantity);

							ReceivingItem line = getStockTakeSession().findExistingLine(costedItem, stockRestrictView.isRestrictStock());
							if (line != null && quantity + line.getTotalPrice() > quantityLimit) {
								DialogBuilder.createAlertDialog(requireContext(), null,
														   getString(R.string.message_cannot_add_more_than,
																	 NumberFormatter.format(quantityLimit,
																							decimalPlaces)),
														   true,
														   getString(R.string.alert_ok), null).show();

								return false;
							}
						}
					}

					return true;
				}
			});
			// A resolved item takes the same path as a scanned one through addItem.
			dialog.setResolveListener(new ExplicitItemResolverDialog.ResolveListener() {
				@Override
				public void onResolved(CostedItem item, Bundle params) {
					addItem(item);
				}
			});
		}

		if (childFragment instanceof QuantityEditDialog) {
			((QuantityEditDialog) childFragment).setListener(new QuantityEditDialog.QuantityEditListener() {
				// The allowNegative and limit values are not used; the confirmed item is added as
				// built.
				@Override
				public void onConfirm(CostedItem item, boolean allowNegative, Double limit) {
					addItem(item);
				}

				@Override
				public void onCancel() {
					resumeScanning();
				}
			});
		}

		if (childFragment instanceof MatrixFilterDialog) {
			((MatrixFilterDialog) childFragment).setCallback(new MatrixFilterDialog.FilterListener() {
				@Override
				public void onItemsSelected(List<CostedItem> items, String purchaseId) {
					List<String> messages = new ArrayList<>();

					// All selected items go into one transaction. The first failure cancels it and
					// clears the collected success messages, so either every item is added or none
					// is.
					realm.beginTransaction();

					for (CostedItem item : items) {
						Result result = getStockTakeSession().addItem(item, stockRestrictView.isRestrictStock());
						if (!result.isSuccess()) {
							realm.cancelTransaction();

							showMessage(result.getMessage(), false);
							soundFeedback.playBeepAndVibrate();
							messages.clear();
							break;
						}

						messages.add("Item '" + item.getName() + " (" + item.getVendorName() + ")' added");
					}

					// The transaction is no longer open when a failed item cancelled it
					boolean committed = realm.isInTransaction();
					// isInTransaction is false only after a cancel above, which makes it the
					// success flag for the whole batch.
					if (committed) {
						realm.commitTransaction();
					}

					// Success messages are shown only when the items were committed.
					for (String msg : messages) {
						showMessage(msg, true);
					}

					if (committed) {
						soundFeedback.playAltBeepAndVibrate();
					}

					showContent();

					KeyboardUtils.hideKeyboard(requireActivity());
					resumeScanning();

					// Cleared as in addItem, after both outcomes.
					newStorageConfirmed = false;
				}

				@Override
				public void onCancelled() {
					resumeScanning();
				}
			});
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Closes the Realm opened in onViewCreated and releases the barcode searcher. Nothing may
		// use realm after this.
		realm.close();
		barcodeScanner.dispose();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (R.id.toggle_text_input == item.getItemId()) {
			// The check state is flipped first, then saved. onPrepareOptionsMenu reads the same
			// key, defaulting to text input.
			item.setChecked(!item.isChecked());

			getSettings().getPreferences()
						 .edit()
						 .putBoolean("stockTakeSegment.useTextInput", item.isChecked())
						 .apply();

			setInputMode(item.isChecked() ? InputMode.TEXT_INPUT : InputMode.SCANNER);

			if (item.isChecked()) {
				itemSearchView.requestFocus();
			}
			else {
				// Leaving text mode asks for the camera; a refusal switches back to text input in
				// onRequestPermissionsResult.
				requestCameraPermission();
			}

			return true;
		}

		// The editor flag is saved and applied at once, so the next scan already uses it.
		if (R.id.qty_editor == item.getItemId()) {
			item.setChecked(!item.isChecked());

			getSettings().getPreferences().edit().putBoolean("stockTakeSegment.enableQtyEditor",
															 item.isChecked()).apply();
			enableQtyEditor = item.isChecked();

			return true;
		}

		// Sets the quantity of status-0 lines to 0 and redraws the list.
		if (R.id.reset_zero_qty == item.getItemId()) {
			resetZeroQuantities();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();

		// The sheet callback is detached here and attached again in onResume, so pause and resume
		// cycles do not stack it.
		disableScanner();
		bottomSheet.removeBottomSheetCallback(bottomSheetCallback);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.filter_button) {
			// Sort codes passed to the adapter: 1 sorts A to Z, 2 Z to A, 3 most counted, 4 least
			// counted, and 5 and 6 serve the two price items. Any other choice restores order 0
			// and the default label.
			final PopupMenu popupMenu = new PopupMenu(requireContext(), filterButton);
			popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					if (R.id.i_sort_alphabetically_za == item.getItemId()) {
						filterButton.setText(R.string.filter_by_alphabet_za);
						itemAdapter.sortItems(2);
					}
					else if (R.id.i_sort_alphabetically_az == item.getItemId()) {
						filterButton.setText(R.string.filter_by_alphabet_az);
						itemAdapter.sortItems(1);
					}
					else if (R.id.i_sort_counted_quantity_most == item.getItemId()) {
						filterButton.setText(R.string.filter_by_quantity_most);
						itemAdapter.sortItems(3);
					}
					else if (R.id.i_sort_counted_quantity_least == item.getItemId()) {
						filterButton.setText(R.string.filter_by_quantity_least);
						itemAdapter.sortItems(4);
					}
					else if (R.id.i_sort_by_price == item.getItemId()) {
						filterButton.setText(R.string.filter_by_price_low_to_high);
						itemAdapter.sortItems(5);
					}
					else if (R.id.i_sort_by_price_low_high == item.getItemId()) {
						filterButton.setText(R.string.filter_by_price_high_to_low);
						itemAdapter.sortItems(6);
					}
					else {
						filterButton.setText(R.string.filter_default);
						itemAdapter.sortItems(0);
					}

					return false;
				}
			});
			popupMenu.inflate(R.menu.menu_sort_items);
			popupMenu.setGravity(Gravity.END);
			popupMenu.show();
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The input and editor toggles show only while the stock take's location name is null or
		// New. In that case the saved preferences, both defaulting to true, also reset the input
		// mode and editor flag on every menu preparation.
		if (getStockTakeSession().getStockTake().getLocationName() == null || "New".equalsIgnoreCase(getStockTakeSession().getStockTake().getLocationName())) {
			menu.findItem(R.id.toggle_text_input).setVisible(true);
			menu.findItem(R.id.qty_editor).setVisible(true);

			boolean useTextInput = getSettings().getPreferences()
												.getBoolean("stockTakeSegment.useTextInput", true);

			menu.findItem(R.id.toggle_text_input).setChecked(useTextInput);

			setInputMode(useTextInput ? InputMode.TEXT_INPUT : InputMode.SCANNER);

			enableQtyEditor = getSettings().getPreferences().getBoolean("stockTakeSegment.enableQtyEditor", true);
			menu.findItem(R.id.qty_editor).setChecked(enableQtyEditor);
		}

		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Only a grant for this fragment's request code resumes the camera. Every other result,
		// including other request codes, shows the camera message and falls back to text input.
		if (requestCode == 65484 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			resumeScanning();
		}
		else {
			Toast.makeText(requireContext(), getString(R.string.msg_sowy_camera_not_accessible), Toast.LENGTH_LONG).show();
			setInputMode(InputMode.TEXT_INPUT);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Redraws before resumeScanning. For a locked stock take the camera view is then already
		// gone and the sheet expanded, so the camera stays off.
		showContent();

		bottomSheet.addBottomSheetCallback(bottomSheetCallback);
		updateBottomSheetPeek();

		resumeScanning();

		// Refreshed on each resume; if no segment is titled Shelf_No, the previous value stays.
		for (RecordInfo record : getStockTakeSession().getSegments()) {
			if (record.getTitle().equalsIgnoreCase("Shelf_No")) {
				shelfNoRequired = record.isEnabled();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// For an editable stock take with the default-storage preference on, the selector starts
		// at the storage kept on the stock take when its notes text and code value are both set,
		// otherwise at none.
		if (isEditable) {
			if (preferences.getBoolean(getString(R.string.key_set_default_storage), false)) {            // default Storage
				storageView.setStorage(getStockTakeSession().getStockTake().getNotesText() != null && getStockTakeSession().getStockTake().getCodeValue() != null
											   ? new SimpleStock(getStockTakeSession().getStockTake().getReceivedCountValue(),
																 getStockTakeSession().getStockTake().getNotesText(),
																 getStockTakeSession().getStockTake().getContactText())
											   : null);
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		// Saves the current storage on the stock take for onStart to restore. Skipped when the
		// stock take object is no longer valid or no storage is chosen.
		if (RealmObject.isValid(getStockTakeSession().getStockTake()) && storageView.getStorage() != null) {
			realm.beginTransaction();
			getStockTakeSession().getStockTake().applyStorageType(storageView.getStorage());
			realm.commitTransaction();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setHasOptionsMenu(true);

		// Without arguments, isEditable keeps its initial true.
		if (getArguments() != null) {
			isEditable = getArguments().getBoolean("tg.is.ee", true);
		}

		TypedValue value = new TypedValue();
		// Resolves the theme's primary text colour, falling back to the default text colour
		// resource; the array is recycled right after.
		TypedArray array = requireActivity().obtainStyledAttributes(value.data, new int[] { R.attr.textPrimaryColor });

		defaultTextColor = array.getColor(0, ContextCompat.getColor(requireContext(), R.color.default_text_color));
		array.recycle();

		// A single empty state set makes the list apply defaultTextColor in every view state.
		textTintList = new ColorStateList(new int[][] { new int[0] }, new int[] { defaultTextColor });

		scannerContainer = view.findViewById(R.id.scanner_container);
		barcodeView = view.findViewById(R.id.scanner_view);
		textInputContainer = view.findViewById(R.id.text_input_container);
		itemSearchView = view.findViewById(R.id.item_search);
		stockRestrictView = view.findViewById(R.id.stock_restrict_view);
		bottomSheetView = view.findViewById(R.id.scrollable_layout);
		eventLogView = view.findViewById(R.id.event_log_view);
		searchView = view.findViewById(R.id.item_filter);
		recyclerView = view.findViewById(R.id.item_list_recycler_view);
		totalView = view.findViewById(R.id.order_total);
		footerContainer = view.findViewById(R.id.order_summary_container);
		filterButton = view.findViewById(R.id.filter_button);

		preferences = getSettings().getPreferences();

		// Storage selection off uses the spn_select_json_storage view. When on, the
		// dynamic-storage preference picks the dynamic or plain selector. The other two are hidden
		// each time.
		if (!preferences.getBoolean(getString(R.string.key_select_storage), false)) { // storage
			storageView = view.findViewById(R.id.spn_select_json_storage);
			view.findViewById(R.id.spn_select_dynamic_storage).setVisibility(View.GONE);
			view.findViewById(R.id.spn_select_storage).setVisibility(View.GONE);
		}
		else {
			if (preferences.getBoolean(getString(R.string.key_use_dynamic_storage_1), false)) {        // dynamic storage
				storageView = view.findViewById(R.id.spn_select_dynamic_storage);
				view.findViewById(R.id.spn_select_json_storage).setVisibility(View.GONE);
				view.findViewById(R.id.spn_select_storage).setVisibility(View.GONE);
			}
			else {
				storageView = view.findViewById(R.id.spn_select_storage);
				view.findViewById(R.id.spn_select_json_storage).setVisibility(View.GONE);
				view.findViewById(R.id.spn_select_dynamic_storage).setVisibility(View.GONE);
			}
		}

		// Read once here; later changes to the setting apply only to a new view.
		decimalPlaces = getSettings().getValue("globalQuantityDecimalPoint", 0);

		// A positive segment limit overrides the general one. For example, general 50 and segment
		// 20 give 20, while segment 0 keeps 50.
		quantityLimit = getSettings().getValue("inventoryRestrictedValue", 0.0);
		double safeQuantityLimit = getSettings().getValue("inventoryRestrictedValue_StockTakeSegment", 0.0);

		if (safeQuantityLimit > 0) {
			quantityLimit = safeQuantityLimit;
		}

		// Allow to override Quantity Restrict Numbers
		if (!getSettings().getBoolean("AllowToExceedQuantityLimitForInventory", false)) {
			// Hands the limit to the resolver configuration too, so new resolver dialogs are built
			// with it.
			if (quantityLimit > 0) {
				selectionOptions.maxValue(quantityLimit);
			}
		}

		// This Realm handles every transaction in the fragment and is closed in onDestroy.
		realm = StockTakeRealmProvider.getRealm(getSettings());

		barcodeScanner = new RealmItemSearcher(getSettings());
		barcodeScanner.setOutlet(getSettings().getOutlet());
		barcodeScanner.setBusy(true);

		soundFeedback = new app.beep.BeepManager(requireActivity());

		bottomSheet = BottomSheetBehavior.from(bottomSheetView);
		// Starts collapsed so that scanner mode can run the camera.
		bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

		// The peek needs measured heights, so it is computed once after the first layout, and the
		// listener then removes itself.
		bottomSheetView.getViewTreeObserver()
					   .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						   @Override
						   public void onGlobalLayout() {
							   bottomSheetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							   updateBottomSheetPeek();
						   }
					   });

		itemAdapter = new ItemListAdapter2(getItemRepository());
		recyclerView.setAdapter(itemAdapter);

		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(),
																 DividerItemDecoration.VERTICAL));

        itemSearchView.setOutletFilter(getSettings().getOutlet());
        itemSearchView.setFilterIsActiveItem(true);
		// Items picked in the search view enter the same visitor as scanned barcodes.
		itemSearchView.setResultCallback(resultCallback);
		searchView.setOnQueryTextListener(this);

		boolean enable = getSettings().getValue("enablePostpackInLokup", true);
		itemSearchView.setEnablePostpackItem(enable);

        // The camera view takes its settings from the ZXing integrator's default scan intent;
        // continuous decoding feeds barcodeCallback.
        Intent intent = new IntentIntegrator(requireActivity()).createScanIntent();
		barcodeView.initializeFromIntent(intent);
		barcodeView.decodeContinuous(barcodeCallback);

		filterButton.setOnClickListener(this);
		// Opening the event log pauses the camera and dismissing it resumes it.
		eventLogView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				disableScanner();
			}
		});
		eventLogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				resumeScanning();
			}
		});

		// A null message shows the scanner instruction text in the log.
		showStatusMessage(null, false);
	}

	/**
	 * The presenter holding the stock take belongs to the host activity; requireActivity throws
	 * when the fragment is detached.
	 */
	private StockTakeSegmentPresenter getStockTakeSession() {
		return ((StockTakeSegmentActivity) requireActivity()).getPresenter();
	}

	/**
	 * Each accessor returns a repository owned by the host, under a different getter name. Storage
	 * comes from getCountRepository, item store from getCountDetailRepository, batch store from
	 * getCountSummaryRepository, lookup from getItemRepository, outlet from getSessionRepository
	 * and serial from getSyncRepository.
	 */
	private ItemRepository getStorageRepository() {
		return ((StockTakeSegmentActivity) getActivity()).getCountRepository();
	}

	private ItemStore getItemRepository() {
		return ((StockTakeSegmentActivity) getActivity()).getCountDetailRepository();
	}

	private BatchStockStore getStockRepository() {
		return ((StockTakeSegmentActivity) getActivity()).getCountSummaryRepository();
	}
	private ItemDao getLookupRepository() {
		return ((StockTakeSegmentActivity) getActivity()).getItemRepository();
	}
	private StockRepository getOutletRepository() {
		return ((StockTakeSegmentActivity) getActivity()).getSessionRepository();
	}

	private UniqueItemStore getSerialRepository() {
		return ((StockTakeSegmentActivity) getActivity()).getSyncRepository();
	}

	/**
	 * The argument is not used; the summary is redrawn from the presenter's stock take.
	 */
	@Override
	public void showItem(ReceivingSession stocktake) {
		showContent();
	}

	@Override
	public void showAttachment(String stocktakeId, String note, ResultCallback attachments,
							   boolean isLocal) {

	}

	/**
	 * Filters the list and returns false, so SearchView still performs its default submit
	 * handling.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		itemAdapter.filterItems(query);
		return false;
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void hideLoading() {
		((StockTakeSegmentActivity) requireActivity()).hideLoading();
	}

	/**
	 * Filters as the user types; returning true marks the change as handled.
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
		itemAdapter.filterItems(newText);
		return true;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// The inflated layout must hold every view id that onViewCreated looks up.
		return inflater.inflate(R.layout.fragment_material_2, container, false);
	}

	@Override
	public void showError(String errorMessage) {
		((StockTakeSegmentActivity) requireActivity()).showError(errorMessage);
	}

	@Override
	public void showMessage(String message) {
	}

	@Override
	public void showEmpty() {
	}

	@Override
	public void showDetails(ReceivingSession stocktake) {
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void showContent() {
		// Always redraws from the presenter's current stock take, not from any passed value.
		refreshSummary(getStockTakeSession().getStockTake());
	}

	/**
	 * Shows the total and the lines; a saved, confirmed or cancelled stock take becomes read-only.
	 *
	 * @param stockTake the stock take
	 */
	private void refreshSummary(ReceivingSession stockTake) {
		// The total shown is the stock take's sumAllPrice, formatted with decimalPlaces fraction
		// digits.
		totalView.setText(NumberFormatter.format(stockTake.sumAllPrice(), decimalPlaces));

		itemAdapter.setOnItemSelectedListener(this);
		// Lines of a managed stock take are copied out of Realm, so the adapter holds detached
		// objects that stay readable outside transactions and after a line is deleted.
		itemAdapter.updateItems(RealmObject.isManaged(stockTake) ? realm.copyFromRealm(stockTake.getItemList()) : stockTake.getItemList());

		// Saved, Confirmed or Cancelled, in any letter case, lock the screen. The inputs and log
		// are hidden, the list is expanded, and taps on lines no longer open the edit dialog.
		if (stockTake.getLocationName() != null && ("Saved".equalsIgnoreCase(stockTake.getLocationName()) || "Confirmed".equalsIgnoreCase(stockTake.getLocationName()) || "Cancelled".equalsIgnoreCase(stockTake.getLocationName()))) {
			isEditable = false;

			barcodeView.setVisibility(View.GONE);
			textInputContainer.setVisibility(View.GONE);
			eventLogView.setVisibility(View.GONE);

			bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
			// The scanner callback is swapped for one that snaps any drag or collapse back to
			// expanded, so the sheet stays open and bottomSheetCallback never restarts the camera.
			bottomSheet.removeBottomSheetCallback(bottomSheetCallback);
			itemAdapter.setOnItemSelectedListener(null);
			bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
				@Override
				public void onStateChanged(@NonNull View bottomSheet, int newState) {
					if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_COLLAPSED) {
						StockTakeSegmentFragment.this.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
					}
				}

				@Override
				public void onSlide(@NonNull View bottomSheet, float slideOffset) {

				}
			});
		}
	}

	public void showMessage(String message, boolean isAdded) {
		showStatusMessage(message, isAdded);
	}

	/**
	 * Dragging or expanding the sheet stops the camera. Collapsing resumes it, still subject to
	 * the mode check in resumeScanning.
	 */
	private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
		@Override
		public void onSlide(@NonNull View bottomSheet, float slideOffset) {

		}

		@Override
		public void onStateChanged(@NonNull View bottomSheet, int newState) {
			if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_EXPANDED) {
				disableScanner();
			}
			else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
				resumeScanning();
			}
		}
	};

	/**
	 * Time of the last accepted read, used to drop repeated reads of the same code.
	 */
	private long lastScanTime = 0;
	private BarcodeCallback barcodeCallback = new BarcodeCallback() {
		@Override
		public void barcodeResult(BarcodeResult result) {
			// Ignore scans that follow the previous one too closely
			if ((System.currentTimeMillis() - lastScanTime) < 1300) {
				return;
			}

			// Only accepted reads move the reference time. After a read at 9 000 ms, a read at 10
			// 000 ms is dropped and one at 10 300 ms is accepted.
			lastScanTime = System.currentTimeMillis();

			final String barcode = result.getText();
			if (barcode == null) {
				return;
			}

			// The searcher resolves the text and calls back into resultCallback with the method
			// that matches the item kind.
			barcodeScanner.load(requireContext(), barcode, resultCallback);
		}

		@Override
		public void possibleResultPoints(List<ResultPoint> resultPoints) {

		}
	};
	/**
	 * Every kind first passes the availability check for the current outlet. Most kinds then apply
	 * the shelf rule and the new-storage question and submit one unit at the current storage.
	 * Serial items, normal items that need a batch, and matrix items open a dialog instead.
	 * Service items only log and store a note, and the default kind is added directly.
	 */
	private ItemView.Visitor resultCallback = new ItemView.Visitor() {
		@Override
		public void visitBundle(BundleItem resource) {
			// Bundles skip the new-storage question and go straight to submitItem with quantity 1.
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}


			if (shelfNoRequired && (storageView.getStorage() == null)) {
				showStorageRequiredDialog();
				return;
			}

			submitItem(new CostedItem(resource, null, null, null, storageView.getStorage(), 1.0));
		}


		@Override
		public void onMessage(String message) {
			// The message is always logged as a failure; a non-empty one is also stored as a note
			// on the stock take.
			showStatusMessage(String.format(getString(R.string.text_submit_ingredient), message), false);

			if (!TextUtils.isEmpty(message)) {
				addNote(message);
			}
		}

		@Override
		public void visitMatrix(MatrixItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}

			if (shelfNoRequired && (storageView.getStorage() == null)) {
				showStorageRequiredDialog();
				return;
			}

			// Matrix items pass the storage question before any dialog opens. The dialog then adds
			// the chosen items through the listener set in onAttachFragment.
			if (!newStorageConfirmed && (storageView.getStorage() == null && askForStorage)) {
				showNewStorageDialog(resource, null);
				return;
			}

			disableScanner();

			// The dialog receives the same quantity limit that the other add paths enforce.
			final MatrixFilterDialog fragment = MatrixFilterDialog.newInstance(resource.getLabel(),
																   resource.getItemId());
			fragment.setQuantityLimit(quantityLimit);
			fragment.show(getChildFragmentManager(), null);
		}

		@Override
		public void visitVariant(VariantItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}


			if (shelfNoRequired && (storageView.getStorage() == null)) {
				showStorageRequiredDialog();
				return;
			}

			if (!newStorageConfirmed && (storageView.getStorage() == null && askForStorage)) {
				showNewStorageDialog(resource, null);
				return;
			}

			// The variant fills the vendor slot of the line with itself.
			submitItem(new CostedItem(resource, null, resource, null, storageView.getStorage(), 1.0));
		}

		@Override
		public void visitNormal(NormalItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}


			if (shelfNoRequired && (storageView.getStorage() == null)) {
				showStorageRequiredDialog();
				return;
			}

			// Items that need a batch go through the resolver dialog
			if (resource.isTaxable()) {
				disableScanner();

                // The batch slot is filled only when the item itself is a Coupon. The resolver's
                // full validation then checks the batch and the storage.
                CostedItem costedItem = new CostedItem(resource, null, null,
                                                       resource instanceof Coupon ? (Coupon) resource : null, storageView.getStorage(), 1.0);
				transactionHelper.create(selectionOptions.build(),
										 costedItem)
								 .show(getChildFragmentManager(), null);
				return;
			}

			// Items without a batch reach the storage question here, after the resolver branch.
			if (!newStorageConfirmed && (storageView.getStorage() == null && askForStorage)) {
				showNewStorageDialog(resource, null);
				return;
			}

			submitItem(new CostedItem(resource, null, null, null, storageView.getStorage(), 1.0));
		}

		@Override
		public void visitPostpack(PostpackItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}


			if (shelfNoRequired && (storageView.getStorage() == null)) {
				showStorageRequiredDialog();
				return;
			}

			if (!newStorageConfirmed && (storageView.getStorage() == null && askForStorage)) {
				showNewStorageDialog(resource, null);
				return;
			}

			submitItem(new CostedItem(resource, null, null, null, storageView.getStorage(), 1.0));
		}

		@Override
		public void visitPrepack(PrepackItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}


			if (shelfNoRequired && (storageView.getStorage() == null)) {
				showStorageRequiredDialog();
				return;
			}

			if (!newStorageConfirmed && (storageView.getStorage() == null && askForStorage)) {
				showNewStorageDialog(resource, null);
				return;
			}

			submitItem(new CostedItem(resource, null, null, null, storageView.getStorage(), 1.0));
		}

		@Override
		public void visitRecipe(RecipeItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}


			if (shelfNoRequired && (storageView.getStorage() == null)) {
				showStorageRequiredDialog();
				return;
			}

			if (!newStorageConfirmed && (storageView.getStorage() == null && askForStorage)) {
				showNewStorageDialog(resource, null);
				return;
			}

			submitItem(new CostedItem(resource, null, null, null, storageView.getStorage(), 1.0));
		}

		@Override
		public void visitSerial(SerialItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}


			if (shelfNoRequired && (storageView.getStorage() == null)) {
				showStorageRequiredDialog();
				return;
			}

			// Serial items always go through the resolver with the item in the titled slot. The
			// resolver's validators then handle the serial, storage and limit checks.
			disableScanner();
			transactionHelper.create(selectionOptions.build(), new CostedItem(resource, resource, null, null, storageView.getStorage(), 1.0))
							 .show(getChildFragmentManager(), null);
		}

		@Override
		public void visitService(ServiceItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}


			// Service items are never added as lines. The barcode message is logged, and a
			// non-blank label becomes a note.
			showStatusMessage(getString(R.string.msg_label_barcode, resource.getName(), resource.getBarcode()),
							  false);
			if (resource.getLabel() == null || TextUtils.isEmpty(resource.getLabel().trim())) {
				return;
			}
			addNote(resource.getLabel());
		}

		@Override
		public void visitDefault(StockItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}

			// The default kind is added directly, skipping the shelf rule, the storage question
			// and the quantity editor, inside its own transaction.
			realm.beginTransaction();

			final Result result = getStockTakeSession().addItem(new CostedItem(resource, null, null, null, storageView.getStorage(), 1.0), stockRestrictView.isRestrictStock());

			if (result.isSuccess()) {
				realm.commitTransaction();

				showStatusMessage(String.format(getString(R.string.text_item_added),
												resource.getName()), true);
			}
			else {
				realm.cancelTransaction();

				showStatusMessage(result.getMessage(), false);

				if (resource.getLabel() == null || TextUtils.isEmpty(resource.getLabel().trim())) {
					return;
				}

				// Runs after cancelTransaction, so the note's own transaction can open.
				addNote(resource.getLabel());
			}
		}

		@Override
		public void visitWeighted(WeightedItem resource) {
			final Result status = itemLookup.checkAvailability(getLookupRepository(),
																	   getOutletRepository(),
																	   resource.getItemId(),
																	   getSettings().getOutlet().getId(),
																	   getSettings().getOutlet().getCode(),
																	   false, true);

			if (!status.isSuccess()) {
				final String message = status.getMessage();
				showStatusMessage(message, false);
				return;
			}


			if (shelfNoRequired && (storageView.getStorage() == null)) {
				showStorageRequiredDialog();
				return;
			}

			if (!newStorageConfirmed && (storageView.getStorage() == null && askForStorage)) {
				showNewStorageDialog(resource, null);
				return;
			}

			// Weighted items are submitted with quantity 1, like the other simple kinds.
			submitItem(new CostedItem(resource, null, null, null, storageView.getStorage(), 1.0));
		}

	};
}
