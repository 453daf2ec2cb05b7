/*
 * Shows the item list of one transfer request and lets the user add items to it by search, by the
 * scan button, or by a scan result broadcast. Every lookup result goes to one visitor. The visitor
 * checks that the transfer exists and is still editable, runs a stock validation, and then rejects
 * the item type, opens a picker or resolver dialog, or wraps the result as a costed item for
 * addItem. addItem opens the quantity editor, expands a recipe into its components, or adds the
 * item to the presenter held by the host TransferRequestActivity. After that, refresh redraws the
 * list from the presenter. Child dialogs receive their validators and callbacks in
 * onAttachFragment, and each outcome is reported through showMessage with a success or error beep.
 */
package app.transfer2;

import app.inventory.data.BundleItem;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.RecipeItem;
import app.inventory.data.SerialItem;
import app.inventory.data.ServiceItem;
import app.inventory.data.VariantItem;
import app.inventory.data.WeightedItem;
import app.inventory.data.ItemBase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.widget.EventLogView;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferBarcodeScannerActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteItemEditActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferRequestActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.R;
import app.feed.api.Item;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.data.BatchStockStore;
import app.data.ItemRepository;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ItemDao;
import app.adapters3.TransferItemAdapter;
import app.data.StockRepository;
import app.data.UniqueItem;
import app.data.UniqueItemStore;
import app.delivery.Delivery;
import app.delivery.Order;
import app.dialog.TransferNoteDialog;
import app.dialog2.MatrixFilterDialog;
import views.ErrorDetail;
import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.ItemDetails;
import app.feed.api.Stock;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import beep.LoadingIndicator;
import app.itemquantity.ExplicitItemResolverDialog;
import app.itemquantity.ScreenFactory;
import app.listener.TransferListener;
import app.parcel.TimedNote;
import app.result.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import app.stock.check.ItemStockValidator;
import app.transfer4.TransferPresenter;
import g9.KeyboardUtils;
import g9.LogTags;

/**
 * Must be attached to a TransferRequestActivity, because onAttach throws otherwise and every
 * service accessor below casts getActivity() to that type. TransferListener is how the presenter
 * side calls back into this list.
 */
public class TransferRequestItemListFragment extends BaseFragment implements View.OnClickListener, TransferListener {
  /**
   * Key under which onAttach registers this fragment with the host FragmentRegistrar.
   */
  public static final String TAG = LogTags.makeTag("TransferRequestItemListFragment");
  private ItemSearchView searchView;
  private TransferItemAdapter itemAdapter;
  private ImageView scanButton;
  private EventLogView eventLog;
  private View footerView;
  /**
   * The four event log colours are resolved from theme attributes in onViewCreated, falling back
   * to app colours. showMessage picks the success pair or the error pair per message.
   */
  private int errorBackgroundColor;
  private int successTextColor;
  /**
   * Created in onAttach. beepAndVibrate marks a success and secondBeepAndVibrate marks a rejection
   * or failure throughout this class.
   */
  private LoadingIndicator busyIndicator;
  private int errorTextColor;
  private int successBackgroundColor;
  private RecyclerView recyclerView;
  /**
   * Checks an item against the outlet and location repositories before any visitor branch is
   * allowed to add or prompt for it.
   */
  private ItemStockValidator stockChecker = new ItemStockValidator();
  /**
   * Builds the resolver dialog that asks for serial or batch details; it is shown through the
   * child fragment manager so onAttachFragment can attach the validators.
   */
  private final ScreenFactory itemAdder = new ScreenFactory();
  /**
   * When true, addItem routes every item through TransferNoteDialog first. It is read from
   * preferences in onPrepareOptionsMenu (default true) and flipped by the menu toggle.
   */
  private boolean qtyEditorEnabled;
  /**
   * Shared configuration for every resolver dialog opened here; the storage choice is turned off.
   */
  private final ExplicitItemResolverDialog.ResolverConfig itemAddOptions =
          new ExplicitItemResolverDialog.ResolverConfig.Builder()
          .showStorage(false).build();
  /**
   * Assigned in onAttach only if the context casts to FragmentRegistrar; otherwise it stays null.
   */
  private FragmentRegistrar host;
  private ErrorRetryView errorView;
  private View emptyView;
  /**
   * Receives the label of the search result just before a dialog opens or an item is added in the
   * normal, prepack, postpack, serial, recipe and service branches.
   */
  private String currentItemKey;
  /**
   * Created and bound to the current outlet in onViewCreated and released in onDestroy, so it only
   * exists while the view does.
   */
  private RealmItemSearcher itemLookup;

  /**
   * Single sink for search and scan results; each visit method handles one item kind. All methods
   * first hide the keyboard, then stop with an error beep if there is no transfer or its status is
   * confirmed, cancelled, completed, received, partially shipped or shipped. Only OPEN, SAVED and
   * any other status pass.
   */
  private ItemView.Visitor scanResultCallback = new ItemView.Visitor() {
    @Override
    public void visitBundle(BundleItem searchResult) {
      // The keyboard is hidden first so the result message and any dialog are not covered by the
      // soft keyboard left open by the search field.
      KeyboardUtils.hideKeyboard(getActivity());

      // The transfer comes from the presenter on each call rather than being cached, so a status
      // change made elsewhere is seen at the next scan.
      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        // Six statuses lock the transfer; the same set is checked in every visitor method, in
        // updateView and in onClick, so a new locked status must be added to all of them.
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          // Runs before the type-specific branch so that a stock problem is reported even for
          // types that are then rejected; the call passes the outlet id and code from settings
          // with the two flags false and true.
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          // On failure the validator's own message is shown and the method returns, so nothing is
          // added or prompted.
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          // Bundles pass every check and are still refused here; the message names the item and
          // its barcode.
          showMessage(getString(R.string.transfer_bundle_item_not_supported, searchResult.getName(), searchResult.getBarcode()), false);
          busyIndicator.secondBeepAndVibrate();
        }
      }
    }

    @Override
    public void onMessage(String message) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          // The search error text is inserted into the item_search_failed template.
          showMessage(getString(R.string.item_search_failed, message), false);
          busyIndicator.secondBeepAndVibrate();
        }
      }
    }

    @Override
    public void visitMatrix(MatrixItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          MatrixFilterDialog.newInstance(searchResult.getLabel(), searchResult.getItemId()).show(getChildFragmentManager(), null);
        }
      }
    }

    @Override
    public void visitVariant(VariantItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }
          // The vendor values are read once into locals, so the adapter returns the values the
          // result had when it was scanned.
          String vendorName = searchResult.getVendorName();
          String vendorCode = searchResult.getVendorCode();
          String vendorContact = searchResult.getVendorContact();
          // Adapter that exposes the search result as ItemDetails; most getters forward to the
          // result, and title and subtitle are always null.
          ItemDetails itemDetails = new ItemDetails() {
            @Override
            public java.lang.String getName() {
              return searchResult.getName();
            }

            @Override
            public java.lang.String getBarcode() {
              return searchResult.getBarcode();
            }

            @Override
            public java.lang.String getCategory() {
              return searchResult.getCategory();
            }

            @Override
            public long getItemId() {
              return searchResult.getItemId();
            }

            @Override
            public boolean isTaxable() {
              return searchResult.isTaxable();
            }

            @Override
            public StockType getPriceType() {
              return searchResult.getPriceType();
            }

            @Override
            public java.lang.String getSupplier() {
              return searchResult.getSupplier();
            }

            @Override
            public java.lang.String getVendorName() {
              return vendorName;
            }

            @Override
            public java.lang.String getVendorCode() {
              return vendorCode;
            }

            @Override
            public java.lang.String getVendorContact() {
              return vendorContact;
            }

            @Override
            public java.lang.String getTitle() {
              // A null subtitle matters later: addToTransfer uses the subtitle as the identifier
              // in the success message only when the price type is SERIAL.
              return null;
            }

            @Override
            public java.lang.String getSubtitle() {
              return null;
            }

            @Override
            public java.lang.String getCode() {
              // Stock info can be absent, so code, description and expiration fall back to null
              // instead of dereferencing it.
              if (searchResult.getStockInfo() == null) return null;
              return searchResult.getStockInfo().getCode();
            }

            @Override
            public java.lang.String getDescription() {
              if (searchResult.getStockInfo() == null) return null;
              return searchResult.getStockInfo().getDescription();
            }

            @Override
            public java.util.Date getExpiration() {
              if (searchResult.getStockInfo() == null) return null;
              return searchResult.getStockInfo().getExpiration();
            }
          };

          // Quantity 1 is passed to the three-argument constructor; addItem then decides whether
          // the quantity editor, recipe expansion or a direct add follows.
          CostedItem costedItem = new CostedItem(itemDetails, null, 1d);
          addItem(costedItem);
        }
      }
    }

    @Override
    public void visitNormal(NormalItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          currentItemKey = searchResult.getLabel();
          // The taxable flag selects the dialog path; the FullValidator wired in onAttachFragment
          // asks for a valid batch whenever isTaxable is true, so both places read the same flag.
          if (searchResult.isTaxable()) {
            // Six-argument form: the result is passed as the Coupon argument when it implements
            // Coupon, otherwise null, with quantity 1.
            CostedItem costedItem = new CostedItem(searchResult, null, null,
                (searchResult instanceof Coupon ? (Coupon) searchResult : null), null, 1d);
            itemAdder.create(itemAddOptions, costedItem).show(getChildFragmentManager(), null);
          } else {
            // Non-taxable items skip the resolver dialog, so no batch or serial is collected for
            // them.
            ItemDetails itemDetails = new ItemDetails() {
              @Override
              public java.lang.String getName() {
                return searchResult.getName();
              }

              @Override
              public java.lang.String getBarcode() {
                return searchResult.getBarcode();
              }

              @Override
              public java.lang.String getCategory() {
                return searchResult.getCategory();
              }

              @Override
              public java.lang.String getSupplier() {
                return searchResult.getSupplier();
              }

              // Vendor fields are null for this kind; with price type MATRIX the success message
              // would then show a null identifier.
              @Override
              public java.lang.String getVendorName() {
                return null;
              }

              @Override
              public java.lang.String getVendorCode() {
                return null;
              }

              @Override
              public java.lang.String getVendorContact() {
                return null;
              }

              @Override
              public long getItemId() {
                return searchResult.getItemId();
              }

              @Override
              public boolean isTaxable() {
                return searchResult.isTaxable();
              }
              @Override
              public StockType getPriceType() {
                return searchResult.getPriceType();
              }


              @Override
              public java.lang.String getTitle() {
                return null;
              }

              @Override
              public java.lang.String getSubtitle() {
                return null;
              }

              @Override
              public java.lang.String getCode() {
                if (searchResult.getStockInfo() == null) return null;
                return searchResult.getStockInfo().getCode();
              }

              @Override
              public java.lang.String getDescription() {
                if (searchResult.getStockInfo() == null) return null;
                return searchResult.getStockInfo().getDescription();
              }

              @Override
              public java.util.Date getExpiration() {
                if (searchResult.getStockInfo() == null) return null;
                return searchResult.getStockInfo().getExpiration();
              }
            };

            CostedItem costedItem = new CostedItem(itemDetails, null, 1d);
            addItem(costedItem);
          }
        }
      }
    }

    @Override
    public void visitPrepack(PrepackItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          currentItemKey = searchResult.getLabel();
          // Taxable prepacks need batch details, so they go through the resolver dialog and its
          // validators.
          if (searchResult.isTaxable()) {
            CostedItem costedItem = new CostedItem(searchResult, null, null,
                (searchResult instanceof Coupon ? (Coupon) searchResult : null), null, 1d);
            itemAdder.create(itemAddOptions, costedItem).show(getChildFragmentManager(), null);
          } else {
            // Adapter like the one in visitNormal, forwarding name, barcode, category, supplier,
            // id, tax flag, price type and stock info fields.
            ItemDetails itemDetails = new ItemDetails() {
              @Override
              public java.lang.String getName() {
                return searchResult.getName();
              }

              @Override
              public java.lang.String getBarcode() {
                return searchResult.getBarcode();
              }

              @Override
              public java.lang.String getCategory() {
                return searchResult.getCategory();
              }

              @Override
              public java.lang.String getSupplier() {
                return searchResult.getSupplier();
              }

              @Override
              public java.lang.String getVendorName() {
                return null;
              }

              @Override
              public java.lang.String getVendorCode() {
                return null;
              }

              @Override
              public java.lang.String getVendorContact() {
                return null;
              }

              @Override
              public long getItemId() {
                return searchResult.getItemId();
              }

              @Override
              public boolean isTaxable() {
                return searchResult.isTaxable();
              }

              @Override
              public StockType getPriceType() {
                return searchResult.getPriceType();
              }

              @Override
              public java.lang.String getTitle() {
                return null;
              }

              @Override
              public java.lang.String getSubtitle() {
                return null;
              }

              @Override
              public java.lang.String getCode() {
                if (searchResult.getStockInfo() == null) return null;
                return searchResult.getStockInfo().getCode();
              }

              @Override
              public java.lang.String getDescription() {
                if (searchResult.getStockInfo() == null) return null;
                return searchResult.getStockInfo().getDescription();
              }

              @Override
              public java.util.Date getExpiration() {
                if (searchResult.getStockInfo() == null) return null;
                return searchResult.getStockInfo().getExpiration();
              }
            };

            CostedItem costedItem = new CostedItem(itemDetails, null, 1d);
            addItem(costedItem);
          }
        }
      }
    }

    @Override
    public void visitPostpack(PostpackItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          currentItemKey = searchResult.getLabel();
          // The resolver dialog is only needed when batch details are required, which the
          // validator ties to isTaxable.
          if (searchResult.isTaxable()) {
            CostedItem costedItem = new CostedItem(searchResult, null, null,
                (searchResult instanceof Coupon ? (Coupon) searchResult : null), null, 1d);
            itemAdder.create(itemAddOptions, costedItem).show(getChildFragmentManager(), null);
          } else {
            // Adapter like the others; vendor, title and subtitle are null and stock info fields
            // are null-guarded.
            ItemDetails itemDetails = new ItemDetails() {
              @Override
              public java.lang.String getName() {
                return searchResult.getName();
              }

              @Override
              public java.lang.String getBarcode() {
                return searchResult.getBarcode();
              }

              @Override
              public java.lang.String getCategory() {
                return searchResult.getCategory();
              }

              @Override
              public java.lang.String getSupplier() {
                return searchResult.getSupplier();
              }

              @Override
              public java.lang.String getVendorName() {
                return null;
              }

              @Override
              public java.lang.String getVendorCode() {
                return null;
              }

              @Override
              public java.lang.String getVendorContact() {
                return null;
              }

              @Override
              public long getItemId() {
                return searchResult.getItemId();
              }

              @Override
              public boolean isTaxable() {
                return searchResult.isTaxable();
              }

              @Override
              public StockType getPriceType() {
                return searchResult.getPriceType();
              }

              @Override
              public java.lang.String getTitle() {
                return null;
              }

              @Override
              public java.lang.String getSubtitle() {
                return null;
              }

              @Override
              public java.lang.String getCode() {
                if (searchResult.getStockInfo() == null) return null;
                return searchResult.getStockInfo().getCode();
              }

              @Override
              public java.lang.String getDescription() {
                if (searchResult.getStockInfo() == null) return null;
                return searchResult.getStockInfo().getDescription();
              }

              @Override
              public java.util.Date getExpiration() {
                if (searchResult.getStockInfo() == null) return null;
                return searchResult.getStockInfo().getExpiration();
              }
            };

            CostedItem costedItem = new CostedItem(itemDetails, null, 1d);
            addItem(costedItem);
          }
        }
      }
    }

    @Override
    public void visitWeighted(WeightedItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          showMessage(getString(R.string.transfer_weighted_item_not_supported, searchResult.getName(), searchResult.getBarcode()), false);
          busyIndicator.secondBeepAndVibrate();
        }
      }
    }

    @Override
    public void visitSerial(SerialItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          currentItemKey = searchResult.getLabel();
          // Quantity 1. The resolved item comes back through the ResolveListener set in
          // onAttachFragment and is then added with a null quantity.
          itemAdder.create(itemAddOptions, new CostedItem(searchResult, searchResult, null, null, null, 1d))
              .show(getChildFragmentManager(), null);
        }
      }
    }

    @Override
    public void visitRecipe(RecipeItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          currentItemKey = searchResult.getLabel();
          // Adapter carrying the recipe's item id, which addRecipeComponents uses to look up the
          // package contents.
          ItemDetails itemDetails = new ItemDetails() {
            @Override
            public java.lang.String getName() {
              return searchResult.getName();
            }

            @Override
            public java.lang.String getBarcode() {
              return searchResult.getBarcode();
            }

            @Override
            public java.lang.String getCategory() {
              return searchResult.getCategory();
            }

            @Override
            public java.lang.String getSupplier() {
              return searchResult.getSupplier();
            }

            @Override
            public java.lang.String getVendorName() {
              return null;
            }

            @Override
            public java.lang.String getVendorCode() {
              return null;
            }

            @Override
            public java.lang.String getVendorContact() {
              return null;
            }

            @Override
            public long getItemId() {
              return searchResult.getItemId();
            }

            @Override
            public boolean isTaxable() {
              return searchResult.isTaxable();
            }

            @Override
            public StockType getPriceType() {
              return searchResult.getPriceType();
            }

            @Override
            public java.lang.String getTitle() {
              return null;
            }

            @Override
            public java.lang.String getSubtitle() {
              return null;
            }

            @Override
            public java.lang.String getCode() {
              if (searchResult.getStockInfo() == null) return null;
              return searchResult.getStockInfo().getCode();
            }

            @Override
            public java.lang.String getDescription() {
              if (searchResult.getStockInfo() == null) return null;
              return searchResult.getStockInfo().getDescription();
            }

            @Override
            public java.util.Date getExpiration() {
              if (searchResult.getStockInfo() == null) return null;
              return searchResult.getStockInfo().getExpiration();
            }
          };

          // addItem sees the RECIPE price type from the adapter and expands the recipe instead of
          // adding it as one line.
          CostedItem costedItem = new CostedItem(itemDetails, null, 1d);
          addItem(costedItem);
        }
      }
    }

    @Override
    public void visitDefault(app.inventory.data.StockItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          String defaultMessage = getString(R.string.transfer_item_not_supported,
              searchResult.getName(), searchResult.getBarcode());
          // If the price type has non-empty text, the message names that type; otherwise the
          // generic not-supported text with name and barcode is used.
          String message = !TextUtils.isEmpty(searchResult.getPriceType().toString())
              ? getString(R.string.transfer_item_type_not_supported, searchResult.getName(),
                  searchResult.getBarcode(), searchResult.getPriceType().toString())
              : defaultMessage;
          showMessage(message, false);
          busyIndicator.secondBeepAndVibrate();
        }
      }
    }

    @Override
    public void visitService(ServiceItem searchResult) {
      KeyboardUtils.hideKeyboard(getActivity());

      if(getTransferModel().getTransfer() == null) {
        showMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
        busyIndicator.secondBeepAndVibrate();
      } else {
        if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus() ||
            Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()) {
          showMessage(getString(R.string.transfer_status_not_editable,
              getTransferModel().getTransfer().getOrderStatus().toString()), false);
          busyIndicator.secondBeepAndVibrate();
        } else {
          Result isValid = stockChecker.validateTransfer(getOutletRepository(),
              getLocationRepository(), searchResult.getItemId(),
              getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
          if (!isValid.isSuccess()) {
            String message = isValid.getMessage();
            showMessage(message, false);
            busyIndicator.secondBeepAndVibrate();
            return;
          }

          currentItemKey = searchResult.getLabel();
          // Unlike the other adapters, code, description and expiration are fixed to null here
          // rather than read from stock info.
          ItemDetails itemDetails = new ItemDetails() {
            @Override
            public java.lang.String getTitle() {
              return null;
            }

            @Override
            public java.lang.String getName() {
              return searchResult.getName();
            }

            @Override
            public java.lang.String getBarcode() {
              return searchResult.getBarcode();
            }

            @Override
            public java.lang.String getCategory() {
              return searchResult.getCategory();
            }

            @Override
            public java.lang.String getVendorName() {
              return null;
            }

            @Override
            public long getItemId() {
              return searchResult.getItemId();
            }

            @Override
            public java.util.Date getExpiration() {
              return null;
            }

            @Override
            public java.lang.String getDescription() {
              return null;
            }

            @Override
            public boolean isTaxable() {
              return searchResult.isTaxable();
            }

            @Override
            public java.lang.String getVendorCode() {
              return null;
            }

            @Override
            public java.lang.String getVendorContact() {
              return null;
            }

            @Override
            public StockType getPriceType() {
              return searchResult.getPriceType();
            }

            @Override
            public java.lang.String getSupplier() {
              return searchResult.getSupplier();
            }

            @Override
            public java.lang.String getSubtitle() {
              return null;
            }

            @Override
            public java.lang.String getCode() {
              return null;
            }
          };

          // Goes through addItem like the other direct adds, so the quantity editor still applies
          // when it is on.
          CostedItem costedItem = new CostedItem(itemDetails, null, 1d);
          addItem(costedItem);
        }
      }
    }
  };

  /**
   * Accepts a serial in two ways. First: subtitle set, title empty, and the serial store has the
   * subtitle for this item id. Second: title and subtitle both set, the note service maps them to
   * a unique item, its stock row exists for this item id, and the trimmed serial number equals the
   * trimmed subtitle. A null serial or a null title or subtitle yields the serial-required header,
   * and a failed lookup yields stock-not-found.
   */
  private ExplicitItemResolverDialog.LotValidator serialValidator = new ExplicitItemResolverDialog.LotValidator() {
    @Override
    public boolean validateLot(ExplicitItemResolverDialog dialog, Item item, TitledItem serial) {
      if (serial != null) {
        // Example: title "" and subtitle "S1" with a stock row found passes here. With no row
        // found, the title is still non-null, so the second check runs with the empty title.
        if (serial.getSubtitle() != null && TextUtils.isEmpty(serial.getTitle())
            && getSerialStockStore().find(serial.getSubtitle(), item.getItemId()) != null) {
          return true;
        }
        // The note service is called with the subtitle first and the title second.
        if (serial.getTitle() != null && serial.getSubtitle() != null) {
          app.data.Item uniqueItem = ((TransferRequestActivity) getActivity()).getNoteService().findItemByUniqueIds(serial.getSubtitle(), serial.getTitle());
          if (uniqueItem != null) {
            UniqueItem serialStock = getSerialStockStore().find(uniqueItem.getUniqueId(), item.getItemId());
            // Comparing trimmed values means "S1 " and "S1" match; the comparison is
            // case-sensitive.
            if (serialStock != null && serialStock.getSerialNumber().trim().equals(serial.getSubtitle().trim())) {
              return true;
            }
          }
          // Reached whenever title and subtitle are both present but no matching stock was found,
          // so the user sees stock-not-found rather than serial-required.
          dialog.setHeaderText(getString(R.string.transfer_stock_not_found));
          return false;
        }
      }
      dialog.setHeaderText(getString(R.string.transfer_serial_required));
      return false;
    }
  };

  /**
   * Rejects a batch that CouponChecks considers invalid, then looks up batch stock by item id,
   * batch code, expiration and current outlet id, and rejects the batch when none is found. Each
   * rejection sets a header text on the dialog and returns false.
   */
  private ExplicitItemResolverDialog.BatchValidator batchValidator = new ExplicitItemResolverDialog.BatchValidator() {
    @Override
    public boolean validateBatch(ExplicitItemResolverDialog dialog, Item item, Coupon batch) {
      if (!CouponChecks.isValid(batch)) {
        dialog.setHeaderText(getString(R.string.transfer_batch_required));
        return false;
      }
      BatchStockStore batchStockStore = getBatchStockStore();
      long itemId = item.getItemId();
      String code = batch.getCode();
      // requireNonNull throws a NullPointerException when the code or expiration is null, instead
      // of returning false.
      Objects.requireNonNull(code);
      Date expiration = batch.getExpiration();
      Objects.requireNonNull(expiration);
      if (batchStockStore.find(itemId, code, expiration, getSettings().getOutlet().getId()) == null) {
        dialog.setHeaderText(getString(R.string.transfer_stock_not_found));
        return false;
      }
      return true;
    }
  };

  /**
   * Listens on the local broadcast registered in onAttach. Only intents whose action matches,
   * ignoring case, are handled, and the scanned text is searched with a fresh searcher whose
   * result goes to the same visitor as typed searches.
   */
  private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null && intent.getAction() != null
          && "action.receive.result.scan.barcode".equalsIgnoreCase(intent.getAction())) {
        String barcode = intent.getStringExtra("action.receive.result.scan.barcode.result");
        // A new searcher is built for each broadcast rather than reusing itemLookup, so this works
        // even before onViewCreated has created itemLookup.
        new RealmItemSearcher(getSettings()).load(getContext(), barcode, scanResultCallback);
      }
    }
  };

  /**
   * Adds one item to the presenter and reports the result. Both outcomes refresh the list; success
   * gives the normal beep and failure the second beep.
   */
  private void addToTransfer(CostedItem item, Double quantity) {
    Result result = getTransferModel().addItem(item, quantity);
    if (result.isSuccess()) {
      // Identifier in the success message: the vendor name for MATRIX, the subtitle for SERIAL,
      // otherwise the barcode. For example, a serial item with subtitle "S1" shows "S1" instead of
      // its barcode.
      String identifier = StockType.MATRIX == item.getPriceType() ? item.getVendorName()
          : StockType.SERIAL == item.getPriceType() ? item.getSubtitle() : item.getBarcode();
      showMessage(String.format(getString(R.string.transfer_item_added), item.getName(), identifier), true);
      refresh();
      busyIndicator.beepAndVibrate();
      return;
    }
    // Message fallback: the result message, else the error's toString, else null. showMessage
    // turns null into the unknown-error log entry.
    showMessage(result.getMessage() != null ? result.getMessage()
        : result.getError() != null ? result.getError().toString() : null, false);
    busyIndicator.secondBeepAndVibrate();
    refresh();
  }

  // Expands a recipe into its components, scaling each component quantity by the recipe quantity.
  private void addRecipeComponents(CostedItem recipe) {
    // Example: a content line with quantity 2.5 and a recipe whose getCost() returns 3 gives a
    // component quantity of 7.5, computed in BigDecimal and then converted back to double.
    List<CostedItem> components = new ArrayList<>();
    List<PackageContent> contents = getPackageContentStore().findAllByPackageId(recipe.getItemId());
    // A null or empty content list adds nothing and only logs the recipe-empty message, which goes
    // through showMessage with error colours.
    if (contents != null && contents.size() >= 1) {
      for (PackageContent content : contents) {
        // The component is looked up through itemLookup, so this needs onViewCreated to have run.
        app.inventory.data.StockItem component = itemLookup.findItem(content.getContentItemId());
        BigDecimal quantity = BigDecimal.valueOf(recipe.getCost()).multiply(BigDecimal.valueOf(content.getQuantity()));
        // Each optional facet is passed only when the component implements that interface, and the
        // recipe itself is passed as the fifth argument.
        CostedItem costedItem = new CostedItem(component,
            component instanceof TitledItem ? (TitledItem) component : null,
            component instanceof Vendor ? (Vendor) component : null,
            component instanceof Coupon ? (Coupon) component : null, recipe, quantity.doubleValue());
        components.add(costedItem);
      }
      addComponents(components);
      return;
    }
    addLogMessage(String.format(getString(R.string.transfer_recipe_empty), recipe.getName()), false);
  }

  /**
   * Chooses the add path in order: quantity editor first if enabled, then recipe expansion, then a
   * direct add with a null quantity. Because the editor check comes first, recipes are only
   * expanded after the dialog returns.
   */
  private void addItem(CostedItem item) {
    if (qtyEditorEnabled) {
      TransferNoteDialog.newInstance(item).show(getChildFragmentManager(), null);
      return;
    }
    if (StockType.RECIPE == item.getPriceType()) {
      addRecipeComponents(item);
      return;
    }
    addToTransfer(item, null);
  }

  // Adds all components; on the first failure the transfer is restored to its previous state.
  private void addComponents(List<CostedItem> items) {
    // The copy is taken before any component is added, so restoring it also removes components
    // already added in this loop.
    Order snapshot = Order.copy(getTransferModel().getTransfer());
    List<String> messages = new ArrayList<>();
    for (CostedItem item : items) {
      // Each component is added with a null quantity, re-wrapped with its getCost() value as the
      // third argument.
      Result result = getTransferModel().addItem(new CostedItem(item, null, item.getCost()), null);
      if (result.isSuccess()) {
        String identifier = StockType.MATRIX == item.getPriceType() ? item.getVendorName()
            : StockType.SERIAL == item.getPriceType() ? item.getSubtitle() : item.getBarcode();
        messages.add(String.format(getString(R.string.transfer_item_added), item.getName(), identifier));
        continue;
      }
      // On failure the error beep plays and the failed component is logged. The success messages
      // gathered so far are dropped because the snapshot undoes those adds.
      busyIndicator.secondBeepAndVibrate();
      // The failure template has the result message appended before formatting, and is then filled
      // with the component's name and barcode.
      addLogMessage(String.format(getString(R.string.transfer_item_add_failed) + result.getMessage(),
          item.getName(), item.getBarcode()), false);
      messages.clear();
      getTransferModel().setTransfer(snapshot);
      break;
    }
    // Success lines are only logged, with one success beep, when no component failed. An empty
    // component list logs nothing and just refreshes.
    if (messages.size() > 0) {
      for (String message : messages) {
        addLogMessage(message, true);
      }
      busyIndicator.beepAndVibrate();
    }
    refresh();
  }

  /**
   * A null order or one without items hands null to the adapter, which clears the list.
   */
  private void showItems(Order order) {
    if (order != null && order.getItems().size() >= 1) {
      itemAdapter.updateItems(order.getItems());
      return;
    }
    itemAdapter.updateItems(null);
  }

  /**
   * Maps a locked status to its display text; OPEN, SAVED and any other status give an empty
   * string.
   */
  private String getStatusLabel(Order.OrderStatus status) {
    return Order.OrderStatus.CONFIRMED == status ? getString(R.string.transfer_status_confirmed)
        : Order.OrderStatus.CANCELLED == status ? getString(R.string.transfer_status_cancelled)
        : Order.OrderStatus.COMPLETED == status ? getString(R.string.transfer_status_completed)
        : Order.OrderStatus.SHIPPED == status ? getString(R.string.transfer_status_shipped)
        : Order.OrderStatus.PARTIALLY_SHIPPED == status ? getString(R.string.transfer_status_partially_shipped)
        : Order.OrderStatus.RECEIVED == status ? getString(R.string.transfer_status_received) : "";
  }

  /**
   * Attaches an empty argument bundle; no arguments are read from it here.
   */
  public static TransferRequestItemListFragment newInstance() {
    TransferRequestItemListFragment fragment = new TransferRequestItemListFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  /**
   * Non-blank messages are forwarded to the activity, appended to the event log, and colour the
   * log by outcome. Null or whitespace-only messages only add an unknown-error entry, with the
   * second argument false, and leave the colours and showLatest untouched.
   */
  public void showMessage(String message, boolean success) {
    if (message != null && !TextUtils.isEmpty(message.trim())) {
      // The activity check lets the log entry still be written while detached, although eventLog
      // itself is only set after onViewCreated.
      if (getActivity() != null) {
        ((TransferRequestActivity) getActivity()).dispatchMessage(message);
      }
      eventLog.addEntry(new TimedNote(new Date(), message), true);
      if (success) {
        eventLog.setBackgroundColor(successBackgroundColor);
        eventLog.setTextColor(successTextColor);
      } else {
        eventLog.setBackgroundColor(errorBackgroundColor);
        eventLog.setTextColor(errorTextColor);
      }
      eventLog.showLatest();
      return;
    }
    eventLog.addEntry(new TimedNote(new Date(), getString(R.string.transfer_unknown_error)), false);
  }

  // The input area is hidden once the transfer can no longer be edited.
  private void updateView(Order order) {
    footerView.setVisibility(View.VISIBLE);
    // Reads the status from the presenter's transfer rather than the order argument; refresh
    // passes that same transfer.
    if (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus()
        || Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus()
        || Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus()
        || Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()
        || Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus()
        || Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus()) {
      footerView.setVisibility(View.GONE);
    }
    showItems(order);
  }

  /**
   * Fails fast with IllegalStateException unless the host is a TransferRequestActivity, then
   * registers the scan receiver and registers this fragment with the host.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!(context instanceof TransferRequestActivity)) {
      throw new IllegalStateException("base activity is not TransferRequestActivity");
    }
    IntentFilter filter = new IntentFilter("action.receive.result.scan.barcode");
    // Paired with unregisterReceiver in onDetach; removing either call would leave the receiver
    // registered or never registered across attach cycles.
    LocalBroadcastManager.getInstance(getContext()).registerReceiver(scanReceiver, filter);
    try {
      // The indicator is created before the FragmentRegistrar cast, so it exists even when that
      // cast fails and only the stack trace is printed.
      busyIndicator = new LoadingIndicator(getActivity());
      (host = (FragmentRegistrar) context).registerFragment(TAG, this);
    } catch (ClassCastException e) {
      e.printStackTrace();
    }
  }

  /**
   * Dialogs opened through the child fragment manager pass through here, so their validators and
   * callbacks are set on attach. They are set again after recreation, when the dialogs are
   * restored without this fragment having just created them.
   */
  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof ExplicitItemResolverDialog) {
      ExplicitItemResolverDialog resolverDialog = (ExplicitItemResolverDialog) fragment;
      resolverDialog.setLotValidator(serialValidator);
      resolverDialog.setBatchValidator(batchValidator);
      // Runs the checks for the kind of item. A SERIAL item must pass serialValidator. A taxable
      // item must then pass batchValidator; a non-taxable one passes. For example, a non-taxable
      // serial item with a valid serial returns true without any batch check.
      resolverDialog.setFullValidator(new ExplicitItemResolverDialog.FullValidator() {
        @Override
        public boolean validate(ExplicitItemResolverDialog dialog, Item item, Vendor vendor, TitledItem serial,
            Coupon batch, Stock option, double quantity) {
          if (item.getPriceType() == StockType.SERIAL && !serialValidator.validateLot(dialog, item, serial)) {
            return false;
          }
          return !item.isTaxable() || batchValidator.validateBatch(dialog, item, batch);
        }
      });
      resolverDialog.setResolveListener(new ExplicitItemResolverDialog.ResolveListener() {
        @Override
        public void onResolved(CostedItem item, Bundle bundle) {
          // Resolved items are added with a null quantity, so the quantity comes from the item
          // itself.
          addToTransfer(item, null);
        }
      });
    } else if (fragment instanceof TransferNoteDialog) {
      ((TransferNoteDialog) fragment).setCallback(new TransferNoteDialog.TransferNoteCallback() {
        @Override
        public void onItemSaved(CostedItem item, Double quantity) {
          // With the quantity editor on, recipe expansion waits until the quantity is confirmed
          // here. The item carries the confirmed quantity, and the expansion scales by it.
          if (StockType.RECIPE == item.getPriceType()) {
            addRecipeComponents(item);
            return;
          }
          addToTransfer(item, quantity);
        }

        @Override
        public void onCancelled() {}
      });
    }
  }

  /**
   * Releases the searcher built in onViewCreated.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    itemLookup.dispose();
  }

  /**
   * Starts the barcode capture screen with orientation locked and the scanner's own beep turned
   * off; feedback beeps in this class come from busyIndicator.
   */
  protected final void startBarcodeScanner() {
    IntentIntegrator scanner = new IntentIntegrator(getActivity());
    scanner.setCaptureActivity(TransferBarcodeScannerActivity.class);
    scanner.setOrientationLocked(true);
    scanner.setBeepEnabled(false);
    scanner.initiateScan();
  }

  @Override
  public void onDetach() {
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(scanReceiver);
    super.onDetach();
  }

  /**
   * Flips the check mark, saves it under the preference key read in onPrepareOptionsMenu, and
   * updates the field so the next addItem uses the new setting.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_enable_qty_editor) {
      item.setChecked(!item.isChecked());
      getSettings().getPreferences().edit().putBoolean("transferRequest.enableQtyEditor", item.isChecked()).apply();
      qtyEditorEnabled = item.isChecked();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Handles only the scan button. A locked transfer is refused with its status label; a missing
   * transfer is not refused here, and the visitor reports it after the scan.
   */
  @Override
  public void onClick(View view) {
    if (R.id.scan_button == view.getId()) {
      if (getTransferModel().getTransfer() != null
          && (Order.OrderStatus.CONFIRMED == getTransferModel().getTransfer().getOrderStatus()
          || Order.OrderStatus.CANCELLED == getTransferModel().getTransfer().getOrderStatus()
          || Order.OrderStatus.COMPLETED == getTransferModel().getTransfer().getOrderStatus()
          || Order.OrderStatus.SHIPPED == getTransferModel().getTransfer().getOrderStatus()
          || Order.OrderStatus.PARTIALLY_SHIPPED == getTransferModel().getTransfer().getOrderStatus()
          || Order.OrderStatus.RECEIVED == getTransferModel().getTransfer().getOrderStatus())) {
        KeyboardUtils.hideKeyboard(getActivity());
        showMessage(getString(R.string.transfer_scan_not_allowed,
            getStatusLabel(getTransferModel().getTransfer().getOrderStatus())), false);
        busyIndicator.secondBeepAndVibrate();
        return;
      }
      startBarcodeScanner();
    }
  }

  /**
   * The editor toggle is only shown, and the preference only reloaded, while the transfer is OPEN
   * or SAVED. In other statuses the item keeps its layout visibility and qtyEditorEnabled keeps
   * its last value.
   */
  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    if (getTransferModel().getTransfer().getOrderStatus() != null
        && (getTransferModel().getTransfer().getOrderStatus() == Order.OrderStatus.OPEN
        || getTransferModel().getTransfer().getOrderStatus() == Order.OrderStatus.SAVED)) {
      qtyEditorEnabled = getSettings().getPreferences().getBoolean("transferRequest.enableQtyEditor", true);
      int itemId = R.id.action_enable_qty_editor;
      menu.findItem(itemId).setChecked(qtyEditorEnabled);
      menu.findItem(itemId).setVisible(true);
    }
  }

  /**
   * Redraws on every return to the foreground so that edits made in the item edit screen appear.
   */
  @Override
  public void onResume() {
    super.onResume();
    refresh();
  }

  /**
   * Sets up the views, colours, listeners, adapter and searcher. refresh comes last because
   * updateView needs footerView and itemAdapter to be set.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setHasOptionsMenu(true);
    emptyView = view.findViewById(R.id.content_view);
    recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    errorView = (ErrorRetryView) view.findViewById(R.id.error_retry_view);
    footerView = view.findViewById(R.id.search_container);
    searchView = (ItemSearchView) view.findViewById(R.id.item_search_view);
    eventLog = (EventLogView) view.findViewById(R.id.event_log_view);
    scanButton = (ImageView) view.findViewById(R.id.scan_button);
    TypedValue value = new TypedValue();
    // The colours are read in the order of the attribute array, so indices 0 to 3 are success
    // background, success text, error background and error text; each falls back to an app colour
    // when the attribute is unset.
    TypedArray array = getContext().obtainStyledAttributes(value.data, new int[]{
        R.attr.eventLogSuccessBackground, R.attr.eventLogSuccessText,
        R.attr.eventLogErrorBackground, R.attr.eventLogErrorText});
    successBackgroundColor = array.getColor(0, ContextCompat.getColor(getContext(), R.color.event_log_success_background));
    successTextColor = array.getColor(1, ContextCompat.getColor(getContext(), R.color.event_log_success_text));
    errorBackgroundColor = array.getColor(2, ContextCompat.getColor(getContext(), R.color.event_log_error_background));
    errorTextColor = array.getColor(3, ContextCompat.getColor(getContext(), R.color.event_log_error_text));
    // A TypedArray must be recycled after use so the framework can reuse it.
    array.recycle();
    scanButton.setOnClickListener(this);
    searchView.setOutletFilter(getSettings().getOutlet());
    searchView.setFilterIsActiveItem(true);
    // Typed searches go to the same visitor as broadcast scans, so both get the same checks.
    searchView.setResultCallback(scanResultCallback);
    eventLog.addEntry(null, false);
    // Tapping a row opens the item edit screen with the transfer id, request code 31002, the
    // current status and the tapped delivery.
    itemAdapter = new TransferItemAdapter(new TransferItemAdapter.TransferItemClickListener() {
      @Override
      public void onItemClick(View view, Delivery item) {
        TransferNoteItemEditActivity.startForResult(getActivity(), getTransferModel().getTransfer().getOrderId(), 31002,
            getTransferModel().getTransfer().getOrderStatus(), item);
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(itemAdapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    (itemLookup = new RealmItemSearcher(getSettings())).setOutlet(getSettings().getOutlet());
    // The searcher is bound to the current outlet before it is first used by recipe expansion.
    itemLookup.setBusy(true);
    refresh();
  }

  /**
   * The presenter owns the transfer; every read and change of the transfer in this class goes
   * through it.
   */
  private TransferPresenter getTransferModel() {
    return ((TransferRequestActivity) getActivity()).getPresenter();
  }

  /**
   * This and getSerialStockStore both call the same activity getter.
   */
  private UniqueItemStore getUniqueItemStore() {
    return ((TransferRequestActivity) getActivity()).getPricingService();
  }

  private BatchStockStore getBatchStockStore() {
    return ((TransferRequestActivity) getActivity()).getItemService();
  }

  /**
   * Passed to the stock validator as its first repository argument.
   */
  private ItemDao getOutletRepository() {
    return ((TransferRequestActivity) getActivity()).getTransferService();
  }

  /**
   * Source of a recipe's contents in addRecipeComponents.
   */
  private PackageContentStore getPackageContentStore() {
    return ((TransferRequestActivity) getActivity()).getCartService();
  }

  private StockRepository getLocationRepository() {
    return ((TransferRequestActivity) getActivity()).getStockService();
  }

  private UniqueItemStore getSerialStockStore() {
    return ((TransferRequestActivity) getActivity()).getPricingService();
  }

  /**
   * Several listener callbacks below have empty bodies, so those events cause no change in this
   * fragment; errors reach the user through onMessage and onErrorMessage instead.
   */
  @Override
  public void onError(String message, Exception exception, ErrorDetail detail, boolean fatal) {}

  @Override
  public void onTransferSaved(Order order) {}

  /**
   * Re-reads the transfer from the presenter and updates the footer and list. It runs after every
   * add attempt, on resume, after view creation and on note changes.
   */
  @Override
  public void refresh() {
    updateView(getTransferModel().getTransfer());
  }

  @Override
  public void onLoadStarted() {}

  /**
   * Hides the activity's progress display when a load finishes; nothing is shown on load start.
   */
  @Override
  public void onLoadFinished() {
    ((TransferRequestActivity) getActivity()).hideProgress();
  }

  @Override
  public void onMessage(String message, boolean success) {
    showMessage(message, success);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_transfer_request_item_list, container, false);
  }

  /**
   * Wraps the text in a TransferNoteException and reports it to the activity as non-fatal, with no
   * detail.
   */
  @Override
  public void onErrorMessage(String message) {
    ((TransferRequestActivity) getActivity()).onError(null, new errors.TransferNoteException(message), null, false);
  }

  @Override
  public void onTransferSubmitted(String message) {}

  @Override
  public void onTransferCancelled(String message) {}

  @Override
  public void onTransferDeleted(String message) {}

  /**
   * Same as showMessage; the recipe and component paths log through it.
   */
  public void addLogMessage(String message, boolean success) {
    showMessage(message, success);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * A note change from elsewhere redraws the list and the footer visibility from the presenter's
   * current transfer.
   */
  @Override
  public void onTransferNoteChanged(Order order) {
    refresh();
  }

  @Override
  public void onTransferCleared() {}
}
