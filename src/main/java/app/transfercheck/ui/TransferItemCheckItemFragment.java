/*
 * Adds items to a stock transfer check and shows the checked lines with a running total, inside a
 * TransferItemCheckActivity host. Items come from the search view, the item picker or a barcode
 * scan broadcast, and all of them reach the lookupCallback visitor. The visitor rejects the item
 * when the cart is missing or locked and validates it for the current outlet. A valid item then
 * goes through addLookedUpItem: serial items open a resolver dialog, and the quantity dialog,
 * bundle expansion or a direct addLineItem handle the rest. Each add is reported in the event log
 * with a beep, and refresh redraws panel visibility, the adapter and the total from the cart. The
 * sort order lives in preferences and is pushed to the adapter through applySort.
 */
package app.transfercheck.ui;

import app.data.ItemDao;
import app.data.ItemRepository;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.StockRepository;
import app.data.UniqueItem;
import app.data.UniqueItemStore;
import app.cart2.CartController;
import app.dialog2.MatrixFilterDialog;
import app.feed.api.Coupon;
import app.feed.api.CostedItem;
import app.feed.api.Item;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import app.inventory.data.BundleItem;
import app.inventory.data.ItemBase;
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
import app.itemquantity.ExplicitItemResolverDialog;
import app.itemquantity.ScreenFactory;
import app.itemselect.ItemPickerFragment;
import app.result.Result;
import app.stock.check.ItemStockValidator;
import app.transfer3.TransferItemCheckSession;
import transfer.ui.ItemSearchAdapter;
import callbacks.TransferCallbacks;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import ui.ErrorType;
import beep.LoadingIndicator;
import res.Id;
import res.Layout;
import res.Strings;
import res.Theme;
import com.google.zxing.integration.android.IntentIntegrator;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtevia.design.widget.eventlog.EventLogView;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity.TransferItemCheckActivity;
import com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity.TransferItemCheckBarcodeScannerActivity;
import com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity.TransferItemCheckItemEditActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The callback interface methods near the end of the class either forward to showLog, call
 * refresh, delegate progress to the host, or do nothing.
 */
public class TransferItemCheckItemFragment extends BaseDialogFragment implements
    View.OnClickListener, AdapterView.OnItemClickListener, TransferCallbacks, TransferCheckCallback {

  /**
   * Used as the tag on every event log entry and handed to the host in onAttach.
   */
  public static final String LOG_TAG = LogTags.makeTag(
      "TransferItemCheckItemListFragment");

  /**
   * Created in onAttach and used here only for sound and vibration: beepAndVibrate after a
   * successful add, secondBeepAndVibrate after any refusal or failure.
   */
  private LoadingIndicator progressDialog;
  /**
   * Loaded from preferences (default true) in onPrepareOptionsMenu and changed by the menu toggle.
   * When true, non-serial items go to ItemQuantityDialog instead of being added at once. It stays
   * false until the menu is first prepared.
   */
  private boolean qtyCheckEnabled;

  /**
   * Both are shown on each refreshView and hidden again while the cart status is locked.
   */
  private View controlsPanel, totalsPanel;

  private ItemSearchAdapter itemAdapter;
  private EventLogView eventLog;
  private TextView summaryLabel, totalText;

  /**
   * Read once in onViewCreated from transferNoteQuantityDecimalPoint (default 0). It formats the
   * total and is passed to the item picker.
   */
  private int decimalPlaces;

  /**
   * onItemClick maps its displayed text back to a sort index, so its labels must match the ones
   * applySort writes.
   */
  private AutoCompleteTextView sortDropdown;

  private final ItemStockValidator itemValidator = new ItemStockValidator();
  /**
   * When non-blank, the sort order is stored and restored per list under "check.item.sort." plus
   * this key. Otherwise nothing per-list is saved.
   */
  private String listKey = null;
  /**
   * Holds the last value given to applySort. 0 to 5 select a label, and other values show the
   * label for 0.
   */
  private int sortOrder;

  // Explicit selection handling
  private final ScreenFactory serialEntryHandler = new ScreenFactory();
  /**
   * Built afresh for each serial item in addLookedUpItem, so every resolver dialog gets a new
   * config from the same builder.
   */
  private ExplicitItemResolverDialog.ResolverConfig.Builder serialEntryState
      = new ExplicitItemResolverDialog.ResolverConfig.Builder();
  /**
   * Accepts a serial entry in only two shapes: a title with an empty subtitle that is a known
   * unique id for this item, or a title and subtitle that find a line whose unique item's note
   * matches the title. A null title, or any other combination, sets the invalid_serial header and
   * returns false.
   */
  private final ExplicitItemResolverDialog.LotValidator selectionValidator =
      new ExplicitItemResolverDialog.LotValidator() {

        @Override
        public boolean validateLot(ExplicitItemResolverDialog dialog, Item item,
                                   TitledItem title) {
          // Accept the entry if it is known for this item, directly or through its unique id
          if (title != null) {
            // Title-only entry: for example, title "A1" with subtitle "" passes when
            // findByUniqueIdAndItemId("A1", itemId) returns a record.
            if (title.getTitle() != null && TextUtils.isEmpty(title.getSubtitle())
                && getSerialRepository().findByUniqueIdAndItemId(title.getTitle(),
                item.getItemId()) != null) {
              return true;
            } else if (title.getSubtitle() != null && title.getTitle() != null) {
              app.data.Item line = getLineRepository().findItemByUniqueIds(title.getSubtitle(),
                  title.getTitle());

              if (line != null) {
                UniqueItem serialItem = getSerialRepository()
                    .findByUniqueIdAndItemId(line.getUniqueId(),
                        item.getItemId());

                // Whitespace is trimmed on both sides, so a stored note " S1 " matches the title
                // "S1".
                if (serialItem != null && serialItem.fetchNote().trim().equals(title.getTitle().trim())) {
                    return true;
                }
              }
            }

            // The dialog shows the rejection itself, so callers only need the boolean.
            dialog.setHeaderText(getString(Strings.invalid_serial));
            return false;
          }

          dialog.setHeaderText(getString(Strings.invalid_serial));

          return false;
        }
      };

  /**
   * ItemSearchView and scanReceiver dispatch to this visitor by item type. Every visit method
   * hides the keyboard, stops when the cart is null, and refuses a CONFIRMED, COMPLETED or
   * CANCELLED cart (compared case-insensitively). It then validates the item with itemValidator
   * against the current outlet. On success, each type except matrix and default hands the item to
   * addLookedUpItem.
   */
  private ItemView.Visitor lookupCallback = new ItemView.Visitor() {

    @Override
    public void visitBundle(BundleItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      // Returning here matters because the status checks below would dereference the cart.
      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        // The validator's message is logged as is. showLog turns a null or blank message into
        // unknown_error.
        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          addLookedUpItem(item);
        }
      }
    }

    @Override
    public void onMessage(String message) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {
        showLog(getString(Strings.item_lookup_failed, message), false);
        progressDialog.secondBeepAndVibrate();
      }
    }

    @Override
    public void visitMatrix(MatrixItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {

          MatrixFilterDialog.newInstance(item.getLabel(),
              item.getItemId(), new MatrixFilterDialog.FilterListener() {

                @Override
                public void onItemsSelected(List<CostedItem> lines, String error) {
                  // Lines are added only when their price type is MATRIX and their vendor name is
                  // non-empty, and others are skipped without a message. An empty selection adds
                  // nothing and skips the refresh. A non-empty one refreshes once after the loop.
                  if (lines.size() > 0) {
                    for (CostedItem line : lines) {
                      if (StockType.MATRIX == line.getPriceType()
                          && !TextUtils.isEmpty(line.getVendorName())) {

                        Double price = line.getCost();
                        Result result = getTransfer()
                            .addItem(line, price, null, false);

                        // An error message takes priority over the error object. If the add fails
                        // with neither, no message is shown and no beep sounds.
                        String message = null;
                        if (result.isSuccess()) {
                          message = (StockType.MATRIX == line.getPriceType() ?
                              "Item '" + line.getName() + " (" + line.getVendorName() + ")' added"
                              : "Item '" + line.getName() + " ("
                                  + line.getBarcode() + ")' added");
                          progressDialog.beepAndVibrate();
                        } else if (result.getMessage() != null) {
                          message = result.getMessage();
                          progressDialog.secondBeepAndVibrate();
                        } else if (result.getError() != null) {
                          message = result.getError().toString();
                          progressDialog.secondBeepAndVibrate();
                        }

                        if (message != null)
                          showMessage(message, result.isSuccess());
                      }
                    }
                    refresh();
                  }
                }

                @Override
                public void onCancelled() {
                }
              }).show(getChildFragmentManager(), null);
        }
      }
    }

    @Override
    public void visitVariant(VariantItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          addLookedUpItem(item);
        }
      }
    }

    @Override
    public void visitNormal(NormalItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          addLookedUpItem(item);
        }
      }
    }

    @Override
    public void visitPostpack(PostpackItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          addLookedUpItem(item);
        }
      }
    }

    @Override
    public void visitPrepack(PrepackItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          addLookedUpItem(item);
        }
      }
    }

    @Override
    public void visitRecipe(RecipeItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          addLookedUpItem(item);
        }
      }

    }

    @Override
    public void visitSerial(SerialItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          addLookedUpItem(item);
        }
      }
    }

    @Override
    public void visitService(ServiceItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          addLookedUpItem(item);
        }
      }
    }

    @Override
    public void visitDefault(StockItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          String scanned = getString(Strings.item_type_not_supported,
              item.getName(), item.getBarcode());
          // The longer message includes the price type whenever its text is non-empty.
          if (!TextUtils.isEmpty(item.getPriceType().toString())) {
            scanned = getString(Strings.item_type_not_supported_with_type,
                item.getName(), item.getBarcode(), item.getPriceType().toString());
          }
          showLog(scanned, false);
          progressDialog.secondBeepAndVibrate();
        }
      }
    }

    @Override
    public void visitWeighted(WeightedItem item) {
      KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard

      if (getTransfer().getCart() == null) {
        showLog("An error occurred [TRANSFER_ITEM_CHECK_INFO_NOT_FOUND]", false);
        progressDialog.secondBeepAndVibrate();
        return;
      }

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        showLog(getString(Strings.transfer_locked, getTransfer().getCart().getStatus()), false);
        progressDialog.secondBeepAndVibrate();
      } else {

        Result result = itemValidator.validateTransfer(getProductRepository(), getPricingRepository(),
            item.getItemId(), getSessionContext().getOutlet().getId(),
            getSessionContext().getOutlet().getCode(), false, true);
        if (!result.isSuccess()) {
          String message = result.getMessage();
          showLog(message, false);
          progressDialog.secondBeepAndVibrate();
        } else {
          addLookedUpItem(item);
        }
      }
    }
  };

  /**
   * An empty arguments bundle is attached, so getArguments is non-null for this fragment.
   */
  public static TransferItemCheckItemFragment newInstance() {
    TransferItemCheckItemFragment fragment;
    fragment = new TransferItemCheckItemFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Every repository getter and the progress methods cast getActivity to this type, and this
    // check is what makes those casts hold.
    if (!(context instanceof TransferItemCheckActivity)) {
      throw new IllegalStateException("base activity is not TransferItemCheckActivity");
    }

    IntentFilter mIntentFilter = new IntentFilter(
        "action.receive.result.scan.barcode");

    // The receiver registered here is unregistered in onDetach. Keep the two calls paired so the
    // receiver is not registered twice or left behind.
    LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.scanReceiver, mIntentFilter);

    // progressDialog is assigned before the FragmentHost cast. If the host does not implement
    // FragmentHost, only the attach notice is lost.
    try {
      progressDialog = new LoadingIndicator(getActivity());
      ((FragmentHost) context).onFragmentAttached(LOG_TAG, this);
    } catch (ClassCastException e1) {
      e1.printStackTrace();
    }

  }

  /**
   * Starts the ZXing scan from the host activity with a custom capture activity and a locked
   * orientation. The scanner's own beep is off, and feedback comes from progressDialog instead.
   */
  protected final void launchBarcodeScanner() {
    IntentIntegrator scanner = new IntentIntegrator(getActivity());
    scanner.setCaptureActivity(
        TransferItemCheckBarcodeScannerActivity.class);
    scanner.setOrientationLocked(true);
    scanner.setBeepEnabled(false);
    scanner.initiateScan();
  }

  /**
   * Runs for each child as it attaches, so resolver dialogs restored by the fragment manager also
   * get their validators and listener, not only the ones created in addLookedUpItem.
   */
  @Override
  public void onAttachFragment(Fragment child) {
    super.onAttachFragment(child);

    if (child instanceof ExplicitItemResolverDialog) {

      ExplicitItemResolverDialog dialog = (ExplicitItemResolverDialog) child;

      dialog.setLotValidator(selectionValidator);

      ExplicitItemResolverDialog.FullValidator fullValidator = new ExplicitItemResolverDialog.FullValidator() {

        @Override
        public boolean validate(ExplicitItemResolverDialog dialog, Item
            item, Vendor vendor, TitledItem title, Coupon coupon, Stock stock, double qty) {

          // Only SERIAL items are checked again here. Vendor, coupon, stock and quantity are not
          // inspected, so every other item passes.
          if (item.getPriceType() == StockType.SERIAL) {
            if (!selectionValidator.validateLot(dialog, item, title)) {
              return false;
            }
          }

          return true;
        }
      };
      dialog.setFullValidator(fullValidator);

      ExplicitItemResolverDialog.ResolveListener listener = new ExplicitItemResolverDialog.ResolveListener() {

        @Override
        public void onResolved(CostedItem line, Bundle dialogOutput) {
          // A resolved line is added at its own cost with no previous price.
          addLineItem(line, line.getCost(), null);
        }
      };
      dialog.setResolveListener(listener);
    }
  }

  @Override
  public void onDetach() {
    // Unregistered before super.onDetach while the context is still available.
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.scanReceiver);
    super.onDetach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                 ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(Layout.fragment_item_list, container, false);
  }

  /**
   * Persists the toggle under transferItemCheck_enableQtyCheck and mirrors it into
   * qtyCheckEnabled. Every item, toggled or not, still goes to super.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == Id.enable_qty_check) {
      item.setChecked(!item.isChecked());
      getSessionContext().getPreferences().edit()
          .putBoolean("transferItemCheck_enableQtyCheck", item.isChecked()).apply();
      this.qtyCheckEnabled = item.isChecked();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onClick(View v) {

    // The scanner is refused for CANCELLED, CONFIRMED, COMPLETED or POSTED carts. A null cart
    // still opens it, and the visitor then reports the missing cart after the scan.
    if (Id.scan_button == v.getId()) {
      if (getTransfer().getCart() != null &&
          ("CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
              "CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
              "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) || "POSTED".equalsIgnoreCase(getTransfer().getCart().getStatus()))) {
        DialogBuilder.createAlertDialog(getActivity(), null,
            String.format(
                "Failed to open scanner. Transfer status is %s",
                getTransfer().getCart().getStatus()
            ), true, getString(Strings.dismiss), null).show();
        KeyboardUtils.hideKeyboard(getActivity()); // Close keyboard
      } else {
        launchBarcodeScanner();
      }

    } else if (Id.filter_button == v.getId()) {
      // Shown as a full dialog with the theme set before show. The sort key is set after show.
      ItemPickerFragment dialog = ItemPickerFragment
          .newInstance(false, true, false, false, decimalPlaces, 0.0, 9);
      dialog.setStyle(DialogFragment.STYLE_NORMAL, Theme.dialog);
      dialog.show(getChildFragmentManager(), null);

      dialog.setSortKey("tg.tr.im.ck.im.lt.st,at");
    }
  }

  /**
   * Compares the dropdown text, not the position, with each label ignoring case. Text that matches
   * none of the labels leaves the order unchanged.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    if (sortDropdown.getText().toString().equalsIgnoreCase("Item Name (Ascending)"))
      applySort(0);
    else if (sortDropdown.getText().toString().equalsIgnoreCase("Item Name (Descending)"))
      applySort(1);
    else if (sortDropdown.getText().toString().equalsIgnoreCase("Item Code (Ascending)"))
      applySort(2);
    else if (sortDropdown.getText().toString().equalsIgnoreCase("Item Code (Descending)"))
      applySort(3);
    else if (sortDropdown.getText().toString().equalsIgnoreCase("Newest to Oldest"))
      applySort(4);
    else if (sortDropdown.getText().toString().equalsIgnoreCase("Oldest to Newest"))
      applySort(5);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // Restore properties
    this.qtyCheckEnabled = getSessionContext()
        .getPreferences()
        .getBoolean("transferItemCheck_enableQtyCheck", true);
    menu.findItem(Id.enable_qty_check).setChecked(this.qtyCheckEnabled);
    menu.findItem(Id.enable_qty_check).setVisible(true);
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onResume() {
    super.onResume();
    // This applies the global "check.item.sort" preference on every resume, replacing the order onViewCreated
    // restored from the per-list key.
    setupSortOptions();


    refresh();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setHasOptionsMenu(true);

    controlsPanel = view.findViewById(Id.controls_panel);

    ItemSearchView searchButton = view.findViewById(Id.item_search_view);
    MaterialButton filterButton = view.findViewById(Id.filter_button);
    MaterialButton scanButton = view.findViewById(Id.scan_button);
    eventLog = view.findViewById(Id.event_log);
    SearchView lineFilter = view.findViewById(Id.line_filter);
    sortDropdown = view.findViewById(Id.sort_dropdown);
    summaryLabel = view.findViewById(Id.summary_label);
    RecyclerView recyclerView = view.findViewById(Id.item_list);
    totalsPanel = view.findViewById(Id.totals_panel);
    totalText = view.findViewById(Id.total_text);

    // Basic configuration
    decimalPlaces = getSessionContext()
        .getIntSetting("transferNoteQuantityDecimalPoint", 0);

    // Setup UI
    filterButton.setOnClickListener(this);
    scanButton.setOnClickListener(this);
    sortDropdown.setOnItemClickListener(this);
    searchButton.setOutletFilter(getSessionContext().getOutlet());
    searchButton.setFilterIsActiveItem(true);
    searchButton.setResultCallback(lookupCallback);

    // Placeholder shown in the log until the first real entry.
    eventLog.setPendingMessage(
        EventLogView.ButtonType.NEUTRAL, LOG_TAG, "Perform action to continue");
    eventLog.setShowDialogOnClick(true);

    // The adapter starts on the current cart, and updateTotals rebinds it on every refresh.
    // Tapping a row opens the edit activity with the cart's local id, its status and the row's
    // uid.
    itemAdapter = new ItemSearchAdapter(getTransfer().getCart(),
        new ItemSearchAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, ItemSearchAdapter.ItemRow item) {
            TransferItemCheckItemEditActivity
                .start(getActivity(),
                    getTransfer().getCart().getLocalId(), 31001,
                    getTransfer().getCart().getStatus(), item.getUid());
          }
        });
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(itemAdapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    // Filters the list on each keystroke. Submit returns false, so the SearchView's default
    // handling still runs.
    SearchView.OnQueryTextListener searchCallback = new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextChange(String filterStr) {
        itemAdapter.getFilter().filter(filterStr);
        return true;
      }

      @Override
      public boolean onQueryTextSubmit(String newText) {
        return false;
      }
    };
    lineFilter.setOnQueryTextListener(searchCallback);

    // Without a usable listKey, sortOrder keeps its current value, which is 0 for a new fragment.
    if (this.listKey != null && !TextUtils.isEmpty(this.listKey.trim())) {
      this.sortOrder = getSessionContext()
          .getPreferences()
          .getInt("check.item.sort." + this.listKey, 0);
    }
    applySort(sortOrder);

    refresh();
  }

  /**
   * Rebuilds the four-option adapter on each resume and then applies "check.item.sort" (default
   * 0). applySort saves under the per-list key, not this one.
   */
  private void setupSortOptions() {
    List<String> sortValues = new ArrayList<>();
    sortValues.add("Item Name (Ascending)");
    sortValues.add("Item Name (Descending)");
    sortValues.add("Item Code (Ascending)");
    sortValues.add("Item Code (Descending)");

    ArrayAdapter<String> sortAdapter;
    sortAdapter = new ArrayAdapter<>(requireContext(), Layout.sort_dropdown_item, sortValues);

    sortDropdown.setAdapter(sortAdapter);

    this.applySort(getSessionContext().getPreferences().getInt("check.item.sort", 0));
  }

  /**
   * Saves the order, sets the label without triggering filtering, and passes the order to the
   * adapter. itemAdapter must already exist, which is why onViewCreated creates it before calling this. Any
   * value outside 1–5 shows the 0 label, but the raw value is still saved and passed on.
   */
  private void applySort(int order) {
    this.sortOrder = order;

    if (this.listKey != null && !TextUtils.isEmpty(this.listKey.trim())) {
      getSessionContext().getPreferences().edit()
          .putInt("check.item.sort." + this.listKey, order).apply();
    }

    if (order == 1) {
      sortDropdown.setText("Item Name (Descending)", false);
    } else if (order == 2) {
      sortDropdown.setText("Item Code (Ascending)", false);
    } else if (order == 3) {
      sortDropdown.setText("Item Code (Descending)", false);
    } else if (order == 4) {
      sortDropdown.setText("Newest to Oldest", false);
    } else if (order == 5) {
      sortDropdown.setText("Oldest to Newest", false);
    } else {
      sortDropdown.setText("Item Name (Ascending)", false);
    }
    itemAdapter.setSortMode(order);
  }

  /**
   * Adds one line through the cart controller and reports the outcome. Both branches refresh, so
   * the list reflects whatever the controller did. On success the message names the vendor for
   * MATRIX, the title for SERIAL and the barcode otherwise, e.g. "Item 'Soap (8801234)' added".
   */
  private void addLineItem(CostedItem line, double price, Double oldPrice) {
    Result result
        = getTransfer().addItem(line, price, oldPrice, false);

    if (result.isSuccess()) {
      String message
          = (StockType.MATRIX == line.getPriceType() ?
          "Item '" + line.getName() + " ("
              + line.getVendorName()
              + ")' added"
          : StockType.SERIAL == line.getPriceType() ?
          "Item '" + line.getName() + " ("
              + line.getTitle()
              + ")' added"
          : "Item '" + line.getName() + " ("
              + line.getBarcode() + ")' added");

      showLog(message, true);
      refresh();
      progressDialog.beepAndVibrate();
    } else {
      // With no message and no error, showLog receives null and logs unknown_error.
      String message = null;
      if (result.getMessage() != null) {
        message = result.getMessage();
      } else if (result.getError() != null) {
        message = result.getError().toString();
      }
      showLog(message, false);
      progressDialog.secondBeepAndVibrate();
      refresh();
    }
  }

  /**
   * Wraps the item as a CostedItem of quantity 1.0, filling the title, vendor and coupon slots
   * only when the item implements them. SERIAL is tested first, so serial items reach the resolver
   * whether or not the quantity check is on. With the check on, bundles go to the quantity dialog
   * as well and are not expanded here.
   */
  private void addLookedUpItem(ItemBase item) {
    CostedItem line;
    line = new CostedItem(
        item,
        item instanceof TitledItem ? (TitledItem) item : null,
        item instanceof Vendor ? (Vendor) item : null,
        item instanceof Coupon ? (Coupon) item : null,
        null, 1.0);

    if (line.getPriceType() == StockType.SERIAL) {
      // The resolved line comes back through the ResolveListener set in onAttachFragment.
      serialEntryHandler.create(serialEntryState.build(), line).show(getChildFragmentManager(), null);
    } else {
      if (qtyCheckEnabled) {
        ItemQuantityDialog.newInstance(line).show(getChildFragmentManager(), null);
      } else {
        if (line.getPriceType() == StockType.BUNDLE) {
          addBundleItems(line);
        } else {
          addLineItem(line, line.getCost(), null);
        }
      }
    }
  }

  /**
   * Expands a bundle into its content items, each looked up for the current outlet and added as
   * its own line, with its own log entry and beep. A null or empty bundle only logs bundle_empty.
   */
  private void addBundleItems(CostedItem line) {
    List<PackageContent> bundleItems = getBundleRepository().findAllInPackage(line.getItemId());
    if (bundleItems == null || bundleItems.size() == 0) {
      showLog(getString(Strings.bundle_empty, line.getName()), false);
    } else {
      double price = line.getCost();

      RealmItemSearcher searcher = new RealmItemSearcher(getSessionContext());
      searcher.setOutlet(getSessionContext().getOutlet());
      searcher.setBusy(true);

      for (PackageContent bundleItem : bundleItems) {
        StockItem productData = searcher.findItem(bundleItem.getContentItemId());
        // BigDecimal keeps the product exact for the decimal values given. A bundle cost of 0.1
        // and a content quantity of 3 give 0.3 rather than 0.30000000000000004, and that value is
        // passed as both quantity and price.
        double qty = BigDecimal.valueOf(price).multiply(
            BigDecimal.valueOf(bundleItem.getQuantity())).doubleValue();

        CostedItem addItem = new CostedItem(
            productData,
            productData instanceof TitledItem ? (TitledItem) productData : null,
            productData instanceof Vendor ? (Vendor) productData : null,
            productData instanceof Coupon ? (Coupon) productData : null,
            null, qty);

        addLineItem(addItem, qty, null);
      }

      // Disposed once after all content items are added.
      searcher.dispose();
    }
  }

  /**
   * Panels start visible on each call. A CONFIRMED, COMPLETED, CANCELLED or POSTED cart then hides
   * the controls and log and adds a negative entry naming the status, so each refresh while locked
   * adds another entry.
   */
  private void refreshView(TransferItemCheckSession session) {
    summaryLabel.setVisibility(View.VISIBLE);
    totalsPanel.setVisibility(View.VISIBLE);

    controlsPanel.setVisibility(View.VISIBLE);
    eventLog.setVisibility(View.VISIBLE);

    if (getTransfer().getCart() != null && getTransfer().getCart().getStatus() != null) {

      if ("CONFIRMED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "COMPLETED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "CANCELLED".equalsIgnoreCase(getTransfer().getCart().getStatus()) ||
          "POSTED".equalsIgnoreCase(getTransfer().getCart().getStatus())) {
        controlsPanel.setVisibility(View.GONE);
        eventLog.setVisibility(View.GONE);

        eventLog.addEntry(EventLogView.ButtonType.NEGATIVE, LOG_TAG,
            String.format("Transfer is '%s'",
                getTransfer().getCart().getStatus()), null, null);
      }
    }

    updateTotals(session);
  }

  /**
   * Both branches rebind the adapter to the current cart. The total is 0 for a null or empty
   * session and getTotalScore otherwise, formatted to decimalPlaces.
   */
  private void updateTotals(TransferItemCheckSession session) {

    if (session == null || session.getOrCreateItems().size() < 1) {
      itemAdapter.setTransfer(getTransfer().getCart());

      totalText.setText(
          NumberFormatter.format(0.0, this.decimalPlaces)
      );
    } else {
      itemAdapter.setTransfer(getTransfer().getCart());

      totalText.setText(
          NumberFormatter.format(session.getTotalScore(), this.decimalPlaces)
      );
    }
  }

  /**
   * A null or blank message is logged as a negative unknown_error entry even when success is true.
   * For example, showLog("  ", true) yields a negative entry.
   */
  private void showLog(String logMessage, boolean success) {

    if (logMessage == null || TextUtils.isEmpty(logMessage.trim())) {
      eventLog.addEntry(EventLogView.ButtonType.NEGATIVE,
          LOG_TAG, getString(Strings.unknown_error), null, null);
    } else {
      if (success) {
        eventLog.addEntry(EventLogView.ButtonType.POSITIVE,
            LOG_TAG, logMessage, null, null);
      } else {
        eventLog.addEntry(EventLogView.ButtonType.NEGATIVE,
            LOG_TAG, logMessage, null, null);
      }
    }
  }

  /**
   * log, showWarning, showInfo, onError, onFinished, onSessionLoaded, onStatusUpdated and
   * onStarted are no-ops, so those notifications leave the screen unchanged.
   */
  @Override
  public void log(String logMessage) {

  }

  @Override
  public void showWarning(String message) {

  }

  @Override
  public void showInfo(String message) {

  }

  /**
   * Public alias of showLog, used by the matrix selection callback.
   */
  public void showMessage(String message, boolean success) {
    showLog(message, success);
  }

  @Override
  public void logMessage(String message, boolean success) {
    showLog(message, success);
  }

  /**
   * Both progress callbacks go through the host activity's own progress display, not
   * progressDialog.
   */
  @Override
  public void showProgress(String message) {
    ((TransferItemCheckActivity) this.getActivity()).showProgress(message);
  }

  @Override
  public void hideProgress() {
    ((TransferItemCheckActivity) this.getActivity()).dismissProgress();
  }

  @Override
  public void onError(String message, Exception exception, ErrorType severity,
                boolean unrecoverable) {

  }

  @Override
  public void onFinished() {

  }

  @Override
  public void onSessionLoaded(TransferItemCheckSession session) {

  }

  @Override
  public void onSessionChanged(TransferItemCheckSession session) {
    refresh();
  }

  @Override
  public void onItemUpdated(TransferItemCheckSession session) {
    refresh();
  }

  @Override
  public void onErrorShown(String message, boolean success) {
    showLog(message, success);
  }

  @Override
  public void onStatusUpdated(String status) {
  }

  @Override
  public void onStarted() {
  }

  /**
   * Each repository getter casts the host activity, which relies on the check made in onAttach.
   */
  private CartController getTransfer() {
    return ((TransferItemCheckActivity)
        this.getActivity()).getCheckManager();
  }

  /**
   * Supplies the host's session store as the ItemDao given to itemValidator.
   */
  private ItemDao getProductRepository() {
    return ((TransferItemCheckActivity)
        this.getActivity()).getSessionStore();
  }

  /**
   * Supplies the host's line store as the StockRepository given to itemValidator.
   */
  private StockRepository getPricingRepository() {
    return ((TransferItemCheckActivity)
        this.getActivity()).getLineStore();
  }

  /**
   * Supplies the host's item store, which addBundleItems reads for bundle contents.
   */
  private PackageContentStore getBundleRepository() {
    return ((TransferItemCheckActivity)
        this.getActivity()).getItemStore();
  }

  /**
   * Supplies the host's transfer store, which selectionValidator reads for unique items.
   */
  private UniqueItemStore getSerialRepository() {
    return ((TransferItemCheckActivity)
        this.getActivity()).getTransferStore();
  }

  /**
   * Supplies the host's check store, which selectionValidator reads for two-part serial entries.
   */
  private ItemRepository getLineRepository() {
    return ((TransferItemCheckActivity)
        this.getActivity()).getCheckStore();
  }

  @Override
  public void onPause() {
    super.onPause();

  }

  @Override
  public void refresh() {
    this.refreshView(getTransfer().getCart());
  }

  /**
   * Registered from onAttach to onDetach. Matches the action ignoring case and passes the scanned
   * value, possibly null, to RealmItemSearcher.load. The search result then reaches
   * lookupCallback, the same visitor used by typed searches.
   */
  private BroadcastReceiver scanReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null || intent.getAction() == null) // Guard
        return;

      if ("action.receive.result.scan.barcode".equalsIgnoreCase(intent.getAction())) {
        String uid = intent.getStringExtra("action.receive.result.scan.barcode.result");

        // Search
        new RealmItemSearcher(getSessionContext()).load(TransferItemCheckItemFragment.this.getContext(),
            uid, lookupCallback);
      }
    }
  };

}
