/*
 * Shows and edits the item list of a transfer note whose state lives in the host
 * TransferNoteActivity's transfer controller, which every accessor here reaches by casting
 * getActivity(). Items arrive as search results from the item search view or from barcodes sent by
 * scanResultReceiver, and the itemSearchCallback visitor handles each by kind. Each visit checks
 * that a transfer exists and is not in a locked status and validates stock, then adds the item,
 * opens a child dialog to pick details, or reports the kind as unsupported. Adding goes through
 * addItem, which either opens a quantity dialog or writes straight to the controller, expanding
 * recipe and bundle lines into their components. Child dialogs get their validators and callbacks
 * in onAttachFragment, so they must be shown with getChildFragmentManager(). After each change,
 * refresh redraws the edit panel, counters and list from the controller's transfer.
 */
package app.transfer2;

import app.inventory.data.WeightedItem;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.widget.EventLogView;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferBarcodeScannerActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteItemEditActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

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
import app.inventory.data.StockItem;
import app.inventory.data.VariantItem;

import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

import app.data.UniqueItem;
import app.data.PackageContent;
import app.data.UniqueItem;
import app.data.UniqueItemStore;
import app.data.ItemRepository;
import app.data.ItemDao;
import app.data.PackageContentStore;
import app.data.StockRepository;
import app.data.BatchStockStore;

import app.dialog.TransferNoteDialog;
import app.dialog2.MatrixFilterDialog;
import app.delivery.Delivery;
import app.delivery.Order;
import app.result.Result;
import app.transfer4.TransferPresenter;
import app.stock.check.ItemStockValidator;
import app.itemquantity.ExplicitItemResolverDialog;
import app.itemquantity.ScreenFactory;
import app.parcel.TimedNote;
import views.ErrorDetail;
import listener.TransferListener;
import beep.LoadingIndicator;
import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;
import app.adapters3.TransferItemAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import res.AttrIds;
import res.ColorIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

public class TransferNoteItemListFragment extends BaseFragment implements View.OnClickListener, TransferListener {

    /**
     * Key under which onAttach registers this fragment with the host activity.
     */
    public static final String TAG = LogTags.makeTag("TransferNoteItemListFragment");
    /**
     * Receives the transfer's items in showTransferSummary, or null when the transfer is missing
     * or has no items.
     */
    private TransferItemAdapter itemAdapter;
    private RecyclerView itemList;
    private com.obtevia.widget.ErrorRetryView errorRetryView;
    private View emptyStateView;
    /**
     * Holds the editing controls; updateEditState hides it for the six locked statuses and shows
     * it otherwise.
     */
    private View editPanel;
    private com.obtevia.xilnex.module.item.widget.ItemSearchView itemSearchView;
    private com.obtevia.widget.EventLogView eventLogView;


    /**
     * Host activity seen as a FragmentRegistrar; it stays null when the cast in onAttach fails.
     */
    private FragmentRegistrar host;
    /**
     * Created in onAttach; beepAndVibrate marks a successful add and secondBeepAndVibrate marks
     * each rejection or failure in this class.
     */
    private LoadingIndicator loadingIndicator;
    private ImageView scanButton;
    /**
     * Item lookup built in onViewCreated and disposed in onDestroy; addComponentItems uses it to
     * load each component of a recipe or bundle by item id.
     */
    private RealmItemSearcher presenter;
    private TextView itemCountText;
    private TextView totalAmountText;
    /**
     * When true, addItem opens a TransferNoteDialog to enter a quantity instead of adding at once.
     * It starts false and is set only in onPrepareOptionsMenu and onOptionsItemSelected, and only
     * while the transfer is OPEN or SAVED, so for other statuses it keeps whatever value it had.
     */
    private boolean qtyEditorEnabled;
    /**
     * These four event log colours are resolved from the theme in onViewCreated; logMessage
     * applies the success pair or the default pair depending on its flag.
     */
    private int successBackgroundColor;
    private int successTextColor;
    private int defaultBackgroundColor;
    private int defaultTextColor;
    /**
     * Runs the stock check that every visit method performs before acting on a found item.
     */
    private ItemStockValidator stockValidator = new ItemStockValidator();
    private View listContainer;
    /**
     * Builds the detail dialog shown for serial items and for taxable normal, postpack and prepack
     * items, using selectionOptions.
     */
    private final ScreenFactory multiSelectHandler = new ScreenFactory();
    /**
     * Configuration for those detail dialogs, with storage display switched off.
     */
    private final ExplicitItemResolverDialog.ResolverConfig selectionOptions = new ExplicitItemResolverDialog.ResolverConfig.Builder().showStorage(false).build();
    /**
     * Receives each found item from the search view and from scanResultReceiver. Every visit
     * method hides the keyboard and applies the same guard. A null transfer logs
     * TRANSFER_INFO_NOT_FOUND. A status of CONFIRMED, CANCELLED, COMPLETED, RECEIVED,
     * PARTIALLY_SHIPPED or SHIPPED logs the not-editable message. Only other statuses, including a
     * null status, reach the stock check and the kind-specific step. Each rejection is paired with
     * the error beep.
     */
    private ItemView.Visitor itemSearchCallback = new ItemView.Visitor() {
        @Override
        public void visitBundle(BundleItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            // The transfer is fetched from the controller on each check rather than held in a
            // field, so a transfer put back by addItems through setTransfer is seen at once.
            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                // Stock check for this item against the outlet from settings, passing both its id
                // and its code; the two boolean flags are passed the same way in every visit
                // method.
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);

                // On a failed check the validator's message is logged, the error beep sounds and
                // nothing is added.
                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {
                    // The coupon is filled only when the found item itself implements Coupon;
                    // otherwise the line carries no coupon.
                    Coupon coupon = null;
                    if (item instanceof Coupon) {
                        coupon = (Coupon) item;
                    }
                    CostedItem costedItem = new CostedItem(item, null, null, coupon, null, 1);
                    addItem(costedItem);
                }
            } else {
                // Locked status: the message embeds the status enum's toString, unlike onClick,
                // which uses the localised statusLabel.
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void onMessage(String message) {
            // Called with text when the lookup found no item. The same guard order applies, so a
            // missing transfer or a locked status is reported instead of item_not_found.
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                // Editable transfer: the searched text is reported as not found.
                logMessage(getString(StringIds.item_not_found, message), false);
                loadingIndicator.secondBeepAndVibrate();
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitMatrix(MatrixItem item) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {
                    // A matrix item is not added directly. The MatrixFilterDialog dialog picks the
                    // concrete item, which then comes back through this same flow.
                    MatrixFilterDialog matrixItemDialog = MatrixFilterDialog.newInstance(item.getLabel(), item.getItemId());
                    // Shown as a child fragment so that onAttachFragment attaches the listener
                    // that adds the picked items.
                    matrixItemDialog.show(getChildFragmentManager(), null);
                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitVariant(VariantItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);
                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {
                    // The vendor values are read once here and returned unchanged by the wrapper's
                    // getters.
                    final String vendorName = item.getVendorName();
                    final String vendorCode = item.getVendorCode();
                    final String vendorContact = item.getVendorContact();
                    ItemDetails outerItem = new ItemDetails() {
                        @Override
                        public Date getExpiration() {
                            // A variant without stock info yields null expiration, description and
                            // code instead of failing.
                            if (item.getStockInfo() == null) {
                                return null;
                            }

                            return item.getStockInfo().getExpiration();
                        }

                        @Override
                        public String getDescription() {
                            if (item.getStockInfo() == null) {
                                return null;
                            }
                            return item.getStockInfo().getDescription();
                        }

                        @Override
                        public String getCode() {
                            if (item.getStockInfo() == null) {
                                return null;
                            }
                            return item.getStockInfo().getCode();
                        }

                        @Override
                        public String getName() {
                            return item.getName();
                        }

                        @Override
                        public String getBarcode() {
                            return item.getBarcode();
                        }

                        @Override
                        public String getCategory() {
                            return item.getCategory();
                        }

                        @Override
                        public boolean isTaxable() {
                            return item.isTaxable();
                        }

                        @Override
                        public StockType getPriceType() {
                            return item.getPriceType();
                        }

                        @Override
                        public long getItemId() {
                            return item.getItemId();
                        }

                        // The wrapper reports no title and no subtitle.
                        @Override
                        public String getTitle() {
                            return null;
                        }

                        @Override
                        public String getSubtitle() {
                            return null;
                        }

                        @Override
                        public String getSupplier() {
                            return item.getSupplier();
                        }

                        @Override
                        public String getVendorName() {
                            return vendorName;
                        }

                        @Override
                        public String getVendorCode() {
                            return vendorCode;
                        }

                        @Override
                        public String getVendorContact() {
                            return vendorContact;
                        }
                    };
                    // Built with the three-argument constructor and a final argument of 1, then
                    // sent through addItem like the other kinds.
                    CostedItem costedItem = new CostedItem(outerItem, null, 1);
                    addItem(costedItem);
                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitNormal(NormalItem item) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);

                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {

                    // Example: a taxable item opens the dialog and is added only after onResolved;
                    // a non-taxable item goes straight to addItem.
                    if (item.isTaxable()) {
                        Coupon coupon = null;
                        if (item instanceof Coupon) {
                            coupon = (Coupon) item;
                        }
                        CostedItem costedItem = new CostedItem(item, null, null, coupon, null, 1);
                        multiSelectHandler.create(selectionOptions, costedItem)
                                .show(getChildFragmentManager(), null);
                    } else {
                        Coupon coupon = null;
                        if (item instanceof Coupon) {
                            coupon = (Coupon) item;
                        }
                        CostedItem costedItem = new CostedItem(item, null, null, coupon, null, 1);
                        addItem(costedItem);
                    }


                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitPostpack(PostpackItem item) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);

                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {

                    if (item.isTaxable()) {
                        Coupon coupon = null;
                        if (item instanceof Coupon) {
                            coupon = (Coupon) item;
                        }
                        CostedItem costedItem = new CostedItem(item, null, null, coupon, null, 1);
                        multiSelectHandler.create(selectionOptions, costedItem)
                                .show(getChildFragmentManager(), null);
                    } else {
                        Coupon coupon = null;
                        if (item instanceof Coupon) {
                            coupon = (Coupon) item;
                        }
                        CostedItem costedItem = new CostedItem(item, null, null, coupon, null, 1);
                        addItem(costedItem);
                    }


                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitPrepack(PrepackItem item) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);

                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {

                    if (item.isTaxable()) {
                        Coupon coupon = null;
                        if (item instanceof Coupon) {
                            coupon = (Coupon) item;
                        }
                        CostedItem costedItem = new CostedItem(item, null, null, coupon, null, 1);
                        multiSelectHandler.create(selectionOptions, costedItem)
                                .show(getChildFragmentManager(), null);
                    } else {
                        Coupon coupon = null;
                        if (item instanceof Coupon) {
                            coupon = (Coupon) item;
                        }
                        CostedItem costedItem = new CostedItem(item, null, null, coupon, null, 1);
                        addItem(costedItem);
                    }


                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitRecipe(RecipeItem item) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);

                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {

                    // The message names the item and its barcode.
                    logMessage(getString(StringIds.recipe_item_not_supported, item.getName(), item.getBarcode()), false);
                    loadingIndicator.secondBeepAndVibrate();
                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitSerial(SerialItem item) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);

                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {

                    // The item is passed twice, once as the item and once in the TitledItem slot.
                    CostedItem costedItem = new CostedItem(item, item, null, null, null, 1);
                    multiSelectHandler.create(selectionOptions, costedItem)
                            .show(getChildFragmentManager(), null);
                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitService(ServiceItem item) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);

                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {

                    CostedItem costedItem = new CostedItem(item, null, null, null, null, 1);
                    addItem(costedItem);

                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitDefault(StockItem item) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);

                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {

                    String message = getString(StringIds.item_type_not_supported, item.getName(), item.getBarcode());
                    // Example: when the price type's text is non-empty, the longer message also
                    // names that type; empty text keeps the shorter message.
                    if (!TextUtils.isEmpty(item.getPriceType().toString())) {
                        message = getString(StringIds.item_type_not_supported_with_type, item.getName(), item.getBarcode(), item.getPriceType().toString());
                    }
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();

                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }

        @Override
        public void visitWeighted(WeightedItem item) {
            KeyboardUtils.hideKeyboard(getActivity());

            if (getTransferController().getTransfer() == null) {
                logMessage("An error occurred [TRANSFER_INFO_NOT_FOUND]", false);
                loadingIndicator.secondBeepAndVibrate();
            } else if ((Order.OrderStatus.CONFIRMED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.CANCELLED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.COMPLETED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.RECEIVED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.PARTIALLY_SHIPPED != getTransferController().getTransfer().getOrderStatus())
                    && (Order.OrderStatus.SHIPPED != getTransferController().getTransfer().getOrderStatus())) {
                Result result = stockValidator.validateTransfer(getStockRepository(), getLocationRepository(), item.getItemId(),
                        getSettings().getOutlet().getId(), getSettings().getOutlet().getCode(), false, true);

                if (!result.isSuccess()) {
                    String message = result.getMessage();
                    logMessage(message, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                } else {

                    CostedItem costedItem = new CostedItem(item, null, null, null, null, 1);
                    addItem(costedItem);

                }
            } else {
                logMessage(getString(StringIds.transfer_status_not_editable, getTransferController().getTransfer().getOrderStatus().toString()), false);
                loadingIndicator.secondBeepAndVibrate();
            }
        }
    };

    /**
     * Checks the serial entry of the detail dialog. A title whose subtitle is null or empty is
     * first looked up as a serial of the target item. When the title and subtitle are both
     * present, they resolve to a reference item whose serial record must match the title after
     * trimming. Failing that second path sets item_stock_not_found. No entry at all, a null title,
     * or a title that matched nothing with a null subtitle sets serial_required.
     */
    private ExplicitItemResolverDialog.LotValidator serialFilter =
            new ExplicitItemResolverDialog.LotValidator() {
                @Override
                public boolean validateLot(ExplicitItemResolverDialog resolver, Item target, TitledItem by) {

                    if (by != null) {
                        if (by.getTitle() != null && TextUtils.isEmpty(by.getSubtitle())) {
                            // Direct lookup of the title as a serial number for the target item
                            // id.
                            UniqueItem serialItem = getItemRepository().findSerial(by.getTitle(), target.getItemId());
                            if (serialItem != null) {
                                return true;
                            }
                        }

                        if (by.getSubtitle() != null && by.getTitle() != null) {
                            // Resolve the reference first, then check that its serial matches the entered one
                            app.data.Item referenceItem = getSerialRepository().findItemByUniqueIds(by.getSubtitle(), by.getTitle());
                            if (referenceItem != null) {
                                UniqueItem serialItem = getItemRepository().findSerial(referenceItem.getUniqueId(), target.getItemId());
                                // Example: a title of " A12 " matches a stored serial number
                                // "A12", because both sides are trimmed before comparing.
                                if (serialItem != null && serialItem.getSerialNumber().trim().equals(by.getTitle().trim())) {
                                    return true;

                                }
                            }

                            resolver.setHeaderText(getString(StringIds.item_stock_not_found));
                            return false;
                        }
                    }

                    resolver.setHeaderText(getString(StringIds.serial_required));
                    return false;
                }
            };

    /**
     * Accepts a batch only when CouponChecks.isValid passes and a batch with that item, code and
     * expiration exists at the current outlet. Otherwise it sets the matching header text on the
     * dialog and returns false.
     */
    private ExplicitItemResolverDialog.BatchValidator batchFilter =
            new ExplicitItemResolverDialog.BatchValidator() {

                @Override
                public boolean validateBatch(ExplicitItemResolverDialog resolver, Item target, Coupon coupon) {
                    if (!CouponChecks.isValid(coupon)) {
                        resolver.setHeaderText(getString(StringIds.batch_invalid));
                        return false;
                    }

                    // requireNonNull throws NullPointerException for a null code or expiration
                    // rather than passing null to the lookup.
                    if (getBatchRepository()
                            .findBatch(target.getItemId(),
                                    Objects.requireNonNull(coupon.getCode()),
                                    Objects.requireNonNull(coupon.getExpiration()),
                                    getSettings().getOutlet().getId()) == null) {
                        resolver.setHeaderText(getString(StringIds.item_stock_not_found));
                        return false;
                    }
                    return true;
                }
            };


    /**
     * Registered in onAttach and unregistered in onDetach. It ignores a null intent or action and
     * any action other than the scan action, compared without case. It then looks up the barcode
     * extra with a new RealmItemSearcher and sends the result to itemSearchCallback, so scans go
     * through the same guards as typed searches.
     */
    private BroadcastReceiver scanResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!(intent == null || intent.getAction() == null)) {
                if (!"action.receive.result.scan.barcode".equalsIgnoreCase(intent.getAction())) {
                    return;
                }

                // A missing extra gives a null barcode, which is passed on as it is.
                String barcode = intent.getStringExtra("action.receive.result.scan.barcode.result");

                RealmItemSearcher textSearchCallback = new RealmItemSearcher(getSettings());

                textSearchCallback.load(getContext(), barcode, itemSearchCallback);
            }
        }
    };


    /**
     * Closes the host activity's progress display; it casts getActivity(), so it needs an attached
     * activity.
     */
    @Override
    public void onDismiss() {
        ((TransferNoteActivity) getActivity()).dismissProgress();
    }

    /**
     * This TransferListener callback and the empty ones that follow do nothing in this fragment.
     */
    @Override
    public void handleError(String messageKey, Exception error, ErrorDetail item, boolean appendItem) {

    }

    @Override
    public void onEmpty() {

    }

    /**
     * Redraws from the controller's current transfer. It is called after every add, on resume,
     * when the view is created and when the transfer changes.
     */
    @Override
    public void refresh() {
        updateEditState(getTransferController().getTransfer());
    }


    @Override
    public void showError(String message) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onNotify(String message) {

    }

    /**
     * With the quantity editor on, the item goes to a TransferNoteDialog whose onItemSaved, wired
     * in onAttachFragment, repeats the recipe and bundle split below with the entered quantity.
     * With the editor off, recipe and bundle lines are expanded into components, and any other
     * line is added with a null quantity.
     */
    private void addItem(CostedItem costedItem) {

        if (qtyEditorEnabled) {
            TransferNoteDialog addItemDialog = TransferNoteDialog.newInstance(costedItem);
            addItemDialog.show(getChildFragmentManager(), null);
        } else {

            if (StockType.RECIPE == costedItem.getPriceType()
                    || StockType.BUNDLE == costedItem.getPriceType()) {
                addComponentItems(costedItem);
            } else {
                addToTransfer(costedItem, null);
            }
        }
    }

    /**
     * Adds one line through the controller and reports the outcome. Success logs item_added with
     * the item name and an identifier, refreshes and gives the success beep. Failure logs the
     * result message, or the error's toString when there is no message, gives the error beep and
     * still refreshes so the view matches the controller.
     */
    private void addToTransfer(CostedItem costedItem, Double quantity) {
        Result result = getTransferController().addItem(costedItem, quantity);

        String message;
        if (result.isSuccess()) {
            String identifier = null;
            // Identifier example: a MATRIX line shows its vendor name, a SERIAL line its title,
            // and any other line its barcode.
            if (StockType.MATRIX == costedItem.getPriceType()) {
                identifier = costedItem.getVendorName();
            } else if (StockType.SERIAL == costedItem.getPriceType()) {
                identifier = costedItem.getTitle();
            } else {
                identifier = costedItem.getBarcode();
            }
            message = String.format(getString(StringIds.item_added),
                    costedItem.getName(), identifier);

            logMessage(message, true);

            refresh();
            loadingIndicator.beepAndVibrate();
        } else {
            // If both the message and the error are null, logMessage replaces the null with
            // error_unknown.
            message = null;
            if (result.getMessage() != null) {
                message = result.getMessage();
            } else if (result.getError() != null) {
                message = result.getError().toString();
            }
            logMessage(message, false);
            loadingIndicator.secondBeepAndVibrate();
            refresh();
        }
    }

    /**
     * Expands a recipe or bundle into one costed line per stored component and adds them as a
     * group through addItems. A package with a null or empty component list shows
     * no_component_items and adds nothing.
     */
    private void addComponentItems(CostedItem costedItem) {
        List<CostedItem> costedItems = new ArrayList<>();
        List<PackageContent> componentList = getRecipeRepository().findAllByPackageId(costedItem.getItemId());
        if (componentList == null || componentList.size() < 1) {
            showMessage(String.format(getString(StringIds.no_component_items), costedItem.getName()), false);
        } else {
            for (PackageContent recipeContent : componentList) {
                // Each component item is loaded through presenter. The instanceof checks fill the
                // titled, vendor and coupon slots only when the item implements those types, and
                // the parent line is passed as the fifth argument.
                StockItem item = presenter.findItem(recipeContent.getContentItemId());
                // Component cost is the parent cost times the component quantity, for example 2.5
                // × 4 = 10.0, multiplied as BigDecimal and then converted back to double.
                BigDecimal unitCost = BigDecimal.valueOf(costedItem.getCost()).multiply(BigDecimal.valueOf(recipeContent.getQuantity()));
                CostedItem costed = new CostedItem(item, item instanceof TitledItem ? (TitledItem) item : null, item instanceof Vendor ? (Vendor) item : null, item instanceof Coupon ? (Coupon) item : null, costedItem, unitCost.doubleValue());
                costedItems.add(costed);
            }
            addItems(costedItems);
        }
    }

    /**
     * Adds lines all or nothing. The first failure gives the error beep, shows its message, drops
     * the collected success messages, puts back the snapshot and stops. Only when every line
     * succeeds are the success messages shown, in order, with a single success beep. Example: with
     * three components where the second fails, the first line is undone by the snapshot and no
     * success message appears. refresh runs in both cases.
     */
    private void addItems(List<CostedItem> costedItems) {
        // Snapshot of the transfer, restored if any component fails to be added
        Order oldTransfer = Order.copy(getTransferController().getTransfer());
        List<String> messageList = new ArrayList<>();
        for (CostedItem costedItem : costedItems) {
            // Each line is rewrapped with a null second argument and its own cost, and added with
            // a null quantity.
            Result result = getTransferController().addItem(new CostedItem(costedItem, null, costedItem.getCost()), null);
            String message;
            if (result.isSuccess()) {
                String identifier = null;
                if (StockType.MATRIX == costedItem.getPriceType()) {
                    identifier = costedItem.getVendorName();
                } else if (StockType.SERIAL == costedItem.getPriceType()) {
                    identifier = costedItem.getTitle();
                } else {
                    identifier = costedItem.getBarcode();
                }
                message = String.format(getString(StringIds.item_added), costedItem.getName(), identifier);
                messageList.add(message);
            } else {
                loadingIndicator.secondBeepAndVibrate();
                message = result.getMessage();
                showMessage(message, false);
                messageList.clear();
                getTransferController().setTransfer(oldTransfer);
                break;
            }
        }
        if (messageList.size() > 0) {
            for (String message : messageList) {
                showMessage(message, true);
            }
            loadingIndicator.beepAndVibrate();
        }
        refresh();
    }

    /**
     * The edit panel is shown by default and hidden for the six locked statuses. This reads the
     * status from the controller's transfer, not from the parameter, and keeps the panel shown
     * when that transfer is null. The summary below uses the parameter.
     */
    private void updateEditState(Order transfer) {

        // Made visible first so that each call starts from the shown state, and only the locked
        // check below hides the panel.
        editPanel.setVisibility(View.VISIBLE);
        if (getTransferController().getTransfer() != null
                && ((Order.OrderStatus.CONFIRMED == getTransferController().getTransfer().getOrderStatus())
                || (Order.OrderStatus.CANCELLED == getTransferController().getTransfer().getOrderStatus())
                || (Order.OrderStatus.COMPLETED == getTransferController().getTransfer().getOrderStatus())
                || (Order.OrderStatus.SHIPPED == getTransferController().getTransfer().getOrderStatus())
                || (Order.OrderStatus.PARTIALLY_SHIPPED == getTransferController().getTransfer().getOrderStatus())
                || (Order.OrderStatus.RECEIVED == getTransferController().getTransfer().getOrderStatus()))) {
            editPanel.setVisibility(View.GONE);
        }
        showTransferSummary(transfer);
    }

    /**
     * A null transfer or an empty item list resets both counters and passes null to the adapter.
     * Otherwise the item total is formatted with zero decimals and the subtotal with
     * NumberFormatter's default format.
     */
    private void showTransferSummary(Order transfer) {
        if (transfer == null || transfer.getItems().size() < 1) {
            itemCountText.setText("0");
            totalAmountText.setText("0.00");
            itemAdapter.updateItems(null);
        } else {
            itemAdapter.updateItems(transfer.getItems());
            itemCountText.setText(NumberFormatter.format(transfer.getItemsTotal(), 0));
            totalAmountText.setText(NumberFormatter.format(transfer.getSubtotal()));

        }
    }

    /**
     * Maps the six locked statuses to their localised labels; any other status, or null, yields an
     * empty string.
     */
    private String statusLabel(Order.OrderStatus status) {
        String label = "";
        if (Order.OrderStatus.CONFIRMED == status) {
            label = getString(StringIds.status_confirmed);
        } else if (Order.OrderStatus.CANCELLED == status) {
            label = getString(StringIds.status_cancelled);
        } else if (Order.OrderStatus.COMPLETED == status) {
            label = getString(StringIds.status_completed);
        } else if (Order.OrderStatus.SHIPPED == status) {
            label = getString(StringIds.status_shipped);
        } else if (Order.OrderStatus.PARTIALLY_SHIPPED == status) {
            label = getString(StringIds.status_partially_shipped);
        } else if (Order.OrderStatus.RECEIVED == status) {
            label = getString(StringIds.status_received);
        }
        return label;
    }


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static TransferNoteItemListFragment newInstance() {
        TransferNoteItemListFragment fragment = new TransferNoteItemListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDataCleared() {
    }

    /**
     * A null or blank message is replaced by error_unknown and appended with the flag false,
     * without forwarding to the activity or changing colours. Any other message is forwarded to
     * the host activity when one is attached and appended with the flag true. It is then styled
     * with the success or default colour pair before applyDrawable.
     */
    private void logMessage(String message, boolean success) {
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = getString(StringIds.error_unknown);
            eventLogView.appendEvent(new TimedNote(new Date(), message), false);
        } else {
            if (getActivity() != null) {
                ((TransferNoteActivity) getActivity()).onMessage(message);
            }
            eventLogView.appendEvent(new TimedNote(new Date(), message), true);
            if (success) {
                eventLogView.setBackgroundColor(successBackgroundColor);
                eventLogView.setTextColor(successTextColor);
            } else {
                eventLogView.setBackgroundColor(defaultBackgroundColor);
                eventLogView.setTextColor(defaultTextColor);
            }
            eventLogView.applyDrawable();
        }
    }

    /**
     * Registers scanResultReceiver for the scan action, creates loadingIndicator and registers
     * with the host under TAG. A host other than TransferNoteActivity throws
     * IllegalStateException. A host that is not a FragmentRegistrar only prints the
     * ClassCastException, so host stays null while the receiver and loadingIndicator are already
     * set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TransferNoteActivity) {

            IntentFilter intentFilter = new IntentFilter("action.receive.result.scan.barcode");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(scanResultReceiver, intentFilter);

            try {
                loadingIndicator = new LoadingIndicator(getActivity());
                host = (FragmentRegistrar) context;
                host.registerFragment(TAG, this);

            } catch (ClassCastException ex) {
                ex.printStackTrace();
            }

        } else {
            throw new IllegalStateException("base activity is not TransferNoteActivity");
        }
    }

    /**
     * Wires child dialogs as they attach, so a dialog gets these callbacks only when it is shown
     * with getChildFragmentManager().
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof ExplicitItemResolverDialog) {
            ExplicitItemResolverDialog explicitItemResolverDialog = (ExplicitItemResolverDialog) childFragment;
            explicitItemResolverDialog.setLotValidator(serialFilter);
            explicitItemResolverDialog.setBatchValidator(batchFilter);
            // Full check for the detail dialog: SERIAL targets must pass serialFilter and taxable
            // targets must pass batchFilter. A target that is both must pass both checks, and a
            // target that is neither is accepted.
            explicitItemResolverDialog.setFullValidator(new ExplicitItemResolverDialog.FullValidator() {

                @Override
                public boolean validate(ExplicitItemResolverDialog resolver, Item target, Vendor vendor, TitledItem by, Coupon coupon, Stock location, double stock) {
                    if (target.getPriceType() == StockType.SERIAL) {
                        if (!serialFilter.validateLot(resolver, target, by)) {
                            return false;
                        }
                    }

                    if (target.isTaxable() && !batchFilter.validateBatch(resolver, target, coupon)) {
                        return false;
                    }

                    return true;
                }
            });
            // A resolved item goes back into addItem, so the quantity dialog can follow the detail
            // dialog when the editor is on.
            explicitItemResolverDialog.setResolveListener(new ExplicitItemResolverDialog.ResolveListener() {

                @Override
                public void onResolved(CostedItem item, Bundle extras) {
                    addItem(item);
                }
            });
        } else if (childFragment instanceof TransferNoteDialog) {
            TransferNoteDialog dialog = (TransferNoteDialog) childFragment;
            // The saved line is added with the quantity entered in the dialog, and recipes and
            // bundles are expanded the same way as in addItem; cancelling does nothing.
            dialog.setCallback(new TransferNoteDialog.TransferNoteCallback() {
                @Override
                public void onItemSaved(CostedItem costedItem, Double quantity) {
                    if (StockType.RECIPE == costedItem.getPriceType()
                            || StockType.BUNDLE == costedItem.getPriceType()) {
                        addComponentItems(costedItem);
                    } else {
                        addToTransfer(costedItem, quantity);
                    }
                }

                @Override
                public void onCancelled() {

                }
            });
        } else if (childFragment instanceof MatrixFilterDialog) {
            // The picked variants carry their entered quantities as their cost.
            ((MatrixFilterDialog) childFragment).setListener(new MatrixFilterDialog.FilterListener() {
                // Each picked item is added on its own with a null quantity, skipping the quantity
                // editor and component expansion, so each success or failure is reported
                // separately.
                @Override
                public void onItemsSelected(List<CostedItem> costedItems, String shopCode) {
                    for (CostedItem costedItem : costedItems) {
                        addToTransfer(costedItem, null);
                    }
                }

                @Override
                public void onCancelled() {
                }
            });
        }
    }

    /**
     * Starts a scan with IntentIntegrator, using TransferBarcodeScannerActivity as the capture
     * screen, with orientation locked and the library's own beep turned off.
     */
    protected final void openBarcodeScanner() {

        IntentIntegrator builder = new IntentIntegrator(getActivity());

        builder.setCaptureActivity(TransferBarcodeScannerActivity.class);
        builder.setOrientationLocked(true);
        builder.setBeepEnabled(false);
        builder.initiateScan();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the lookup created in onViewCreated.
        presenter.dispose();

    }

    @Override
    public void onDetach() {
        // Matches the registration in onAttach, so scan broadcasts stop reaching this fragment
        // once it is detached.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(scanResultReceiver);
        super.onDetach();
    }

    /**
     * The quantity editor item is toggled only while the transfer is OPEN or SAVED. Example:
     * tapping an unchecked item checks it, stores true under transferNote.enableQtyEditor and sets
     * qtyEditorEnabled, so later adds open the quantity dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (getTransferController().getTransfer() != null
                && getTransferController().getTransfer().getOrderStatus() != null) {
            if ((getTransferController().getTransfer().getOrderStatus() == Order.OrderStatus.OPEN)
                    || (getTransferController().getTransfer().getOrderStatus() == Order.OrderStatus.SAVED)) {
                if (item.getItemId() == ViewIds.menu_qty_editor) {
                    item.setChecked(!item.isChecked());
                    getSettings().getPreferences().edit().putBoolean("transferNote.enableQtyEditor", item.isChecked()).apply();
                    qtyEditorEnabled = item.isChecked();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Scanning is refused for the six locked statuses, and the message uses the localised
        // status label. A null transfer or any other status opens the scanner.
        if (ViewIds.scan_button == view.getId()) {
            if (getTransferController().getTransfer() != null
                    && ((Order.OrderStatus.CONFIRMED == getTransferController().getTransfer().getOrderStatus())
                    || (Order.OrderStatus.CANCELLED == getTransferController().getTransfer().getOrderStatus())
                    || (Order.OrderStatus.COMPLETED == getTransferController().getTransfer().getOrderStatus())
                    || (Order.OrderStatus.SHIPPED == getTransferController().getTransfer().getOrderStatus())
                    || (Order.OrderStatus.PARTIALLY_SHIPPED == getTransferController().getTransfer().getOrderStatus())
                    || (Order.OrderStatus.RECEIVED == getTransferController().getTransfer().getOrderStatus()))) {
                KeyboardUtils.hideKeyboard(getActivity());
                logMessage(getString(StringIds.scan_not_allowed_for_status, statusLabel(getTransferController().getTransfer().getOrderStatus())), false);
                loadingIndicator.secondBeepAndVibrate();
            } else {
                openBarcodeScanner();
            }
        }
    }


    /**
     * While the transfer is OPEN or SAVED, this reloads qtyEditorEnabled from preferences,
     * defaulting to true, and shows the menu item checked to match. For other statuses neither the
     * field nor the menu item is touched here.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (getTransferController().getTransfer() != null
                && getTransferController().getTransfer().getOrderStatus() != null) {
            if ((getTransferController().getTransfer().getOrderStatus() == Order.OrderStatus.OPEN)
                    || (getTransferController().getTransfer().getOrderStatus() == Order.OrderStatus.SAVED)) {
                this.qtyEditorEnabled = getSettings().getPreferences().getBoolean("transferNote.enableQtyEditor", true);
                menu.findItem(ViewIds.menu_qty_editor).setChecked(qtyEditorEnabled);
                menu.findItem(ViewIds.menu_qty_editor).setVisible(true);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws each time the fragment returns to the foreground.
        refresh();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment manager adds the view.
        return inflater.inflate(LayoutIds.fragment_transfer_note_item_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The options menu is needed for the quantity editor toggle.
        setHasOptionsMenu(true);
        listContainer = view.findViewById(ViewIds.list_container);
        itemList = (RecyclerView) view.findViewById(ViewIds.item_list);
        errorRetryView = view.findViewById(ViewIds.error_retry_view);
        emptyStateView = view.findViewById(ViewIds.empty_state_view);
        editPanel = view.findViewById(ViewIds.edit_panel);

        itemSearchView = (com.obtevia.xilnex.module.item.widget.ItemSearchView) view.findViewById(ViewIds.item_search_view);
        eventLogView = (com.obtevia.widget.EventLogView) view.findViewById(ViewIds.event_log_view);
        scanButton = (ImageView) view.findViewById(ViewIds.scan_button);

        itemCountText = (TextView) view.findViewById(ViewIds.item_count_text);
        totalAmountText = (TextView) view.findViewById(ViewIds.total_amount_text);

        // Event log colours are read from the theme, with colour resources as fallback
        TypedValue typedValue = new TypedValue();

        // The order of attributes here fixes the indexes read below: 0 success background, 1
        // success text, 2 default background, 3 default text.
        TypedArray mTypedArray = getContext().obtainStyledAttributes(typedValue.data, new int[]{AttrIds.event_log_success_background, AttrIds.event_log_success_text, AttrIds.event_log_default_background, AttrIds.event_log_default_text});
        // Each colour falls back to its colour resource when the theme leaves the attribute unset.
        successBackgroundColor = mTypedArray.getColor(0, ContextCompat.getColor(getContext(), ColorIds.success_background));
        successTextColor = mTypedArray.getColor(1, ContextCompat.getColor(getContext(), ColorIds.success_text));
        defaultBackgroundColor = mTypedArray.getColor(2, ContextCompat.getColor(getContext(), ColorIds.default_background));
        defaultTextColor = mTypedArray.getColor(3, ContextCompat.getColor(getContext(), ColorIds.default_text));
        // The TypedArray must be recycled once the colours have been read.
        mTypedArray.recycle();

        scanButton.setOnClickListener((View.OnClickListener) this);

        // Search is limited to active items at the current outlet, and its results go to
        // itemSearchCallback.
        itemSearchView.setOutletFilter(getSettings().getOutlet());
        itemSearchView.setFilterIsActiveItem(true);
        itemSearchView.setResultCallback(itemSearchCallback);
        eventLogView.appendEvent(null, false);

        // Tapping a line opens the edit screen for a result, passing the transfer's order id,
        // request code 31001, its status and the tapped delivery.
        itemAdapter = new TransferItemAdapter(new TransferItemAdapter.TransferItemClickListener() {
            @Override
            public void onItemClick(View view, Delivery orderDelivery) {
                TransferNoteItemEditActivity.startForResult(TransferNoteItemListFragment.this.getActivity(),
                        getTransferController().getTransfer().getOrderId(), 31001,
                        getTransferController().getTransfer().getOrderStatus(), orderDelivery);
            }
        });

        // Vertical list with a divider between lines.
        itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemList.setAdapter(itemAdapter);
        itemList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Created here, after the view exists, and disposed in onDestroy.
        presenter = new RealmItemSearcher(getSettings());
        presenter.setOutlet(getSettings().getOutlet());
        presenter.setBusy(true);
        // Must run after the adapter and the text views are set, since refresh writes to them.
        refresh();
    }

    /**
     * Host accessors: each one casts getActivity() to TransferNoteActivity, so they work only
     * while the fragment is attached. Their names differ from the host getters they call, for
     * example getLocationRepository returns getCustomerRepository.
     */
    private TransferPresenter getTransferController() {
        return ((TransferNoteActivity) getActivity()).getTransferService();
    }

    /**
     * Resolves a reference item from subtitle and title in serialFilter.
     */
    private ItemRepository getSerialRepository() {
        return ((TransferNoteActivity) getActivity()).getNoteRepository();
    }

    /**
     * Batch store queried by batchFilter.
     */
    private BatchStockStore getBatchRepository() {
        return ((TransferNoteActivity) getActivity()).getTransferRepository();
    }

    /**
     * Stock source passed to every stock check.
     */
    private ItemDao getStockRepository() {
        return ((TransferNoteActivity) getActivity()).getStockRepository();
    }

    /**
     * Component store read by addComponentItems.
     */
    private PackageContentStore getRecipeRepository() {
        return ((TransferNoteActivity) getActivity()).getLineRepository();
    }

    /**
     * Second store passed to every stock check.
     */
    private StockRepository getLocationRepository() {
        return ((TransferNoteActivity) getActivity()).getCustomerRepository();
    }

    /**
     * Serial lookups used by serialFilter.
     */
    private UniqueItemStore getItemRepository() {
        return ((TransferNoteActivity) getActivity()).getPaymentRepository();
    }

    /**
     * Does nothing; redraws after a change come through onTransferNoteChanged.
     */
    @Override
    public void onNoteUpdated(Order transfer) {
    }

    /**
     * Log messages from the transfer flow are shown the same way as this fragment's own messages.
     */
    @Override
    public void onLogMessage(String message, boolean success) {
        logMessage(message, success);
    }

    /**
     * Forwards the progress text to the host activity.
     */
    @Override
    public void showProgressMessage(String message) {
        ((TransferNoteActivity) getActivity()).showProgress(message);
    }

    /**
     * Public alias of logMessage, used by addComponentItems and addItems.
     */
    public void showMessage(String message, boolean success) {
        logMessage(message, success);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The passed transfer is ignored; refresh reads the controller's transfer instead.
     */
    @Override
    public void onTransferNoteChanged(Order transfer) {
        refresh();
    }
}
