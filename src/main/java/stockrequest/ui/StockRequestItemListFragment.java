/*
 * Shows the items of the current stock request and lets the user add, edit and remove them by
 * typed search, barcode scan or a matrix picker. Found items reach the resultCallback visitor,
 * either from the item search view or from the scanReceiver broadcast. Each visit method checks
 * the cart, its state and stock validation before wrapping the item in a CostedItem for addItem.
 * addItem hands the item to the activity's presenter and then rebinds the list through
 * refreshData. All cart state lives in the hosting StockRequestActivity, so most methods cast
 * getActivity() and need the fragment to be attached. The lifecycle order matters: onAttach
 * registers the scan receiver and this fragment with the host, onViewCreated builds the views,
 * colors, adapter and searcher, onDestroyView disposes the searcher, and onDetach unregisters the
 * receiver.
 */
package stockrequest.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.widget.EventLogView;
import com.obtevia.widget.SmartTextInputEditText;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.module.stockrequest.presentation.view.activity.StockRequestActivity;
import com.obtevia.xilnex.module.stockrequest.presentation.view.activity.StockRequestBarcodeScannerActivity;

import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

import app.data.StockRepository;
import app.data.ItemDao;
import app.cart.sync.CartSyncManager;
import app.inventory.data.BundleItem;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.RecipeItem;
import app.inventory.data.SerialItem;
import app.inventory.data.StockItem;
import app.inventory.data.VariantItem;
import app.parcel.TimedNote;
import beep.LoadingIndicator;
import app.resid.AttrIds;
import app.resid.ColorIds;
import app.resid.LayoutIds;
import app.resid.StringIds;
import app.resid.StyleIds;
import app.resid.ViewIds;
import app.result.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import app.stock.check.ItemStockValidator;
import app.dialog2.MatrixFilterDialog;
import app.itemselect.ItemPickerFragment;
import app.purchase.ItemInfoAdapter;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;
import declaration.Declaration;
import declaration.DeclarationItem;
import app.stockrequest.DialogOwner;
import stockrequest.contract.StockRequestListener;

import java.util.Date;
import java.util.List;

/**
 * Extends StockRequestEmptyFragment, whose chain supplies getSettings(). As a StockRequestListener
 * it receives cart changes and messages from the host, and as the click listener it handles the
 * scan and filter buttons.
 */
public class StockRequestItemListFragment extends StockRequestEmptyFragment implements View.OnClickListener, StockRequestListener {
    /**
     * Key under which onAttach registers this fragment with the host.
     */
    public static final String TAG = LogTags.makeTag("StockRequestItemListFragment");
    /**
     * Created in onAttach. beepAndVibrate marks a successful add, while secondBeepAndVibrate marks
     * each refusal, rejection or failed add.
     */
    private LoadingIndicator progressHelper;
    /**
     * Item searcher built in onViewCreated for the current outlet and disposed in onDestroyView.
     * The scan receiver uses its own new searcher for each scan instead.
     */
    private RealmItemSearcher presenter;
    private FragmentRegistrar host;
    /**
     * The hosting activity seen as a FragmentRegistrar. It stays null if the activity does not
     * implement that type, because onAttach catches the cast failure and only prints it.
     */
    private View statusContainer;
    /**
     * The view references below are looked up in onViewCreated and belong to the current view
     * hierarchy.
     */
    private MaterialButton filterButton;
    private ItemSearchView itemSearchView;
    private ImageView scanButton;
    private EventLogView eventLogView;
    private RecyclerView recyclerView;
    private ErrorRetryView errorRetryView;
    private TextView totalTextView;
    private View loadingView;
    /**
     * Event log colors resolved from theme attributes in onViewCreated, with color resources as
     * fallbacks. showMessage switches between the success pair and the error pair.
     */
    private int successBackgroundColor;
    private int successTextColor;
    private int errorBackgroundColor;
    private int errorTextColor;
    /**
     * Lists the cart's DeclarationItems. bindItems feeds it, and its click listener opens the edit
     * dialog for a row.
     */
    private ItemInfoAdapter adapter;
    /**
     * Checks each found item against the item and vendor providers before it may be added to the
     * request.
     */
    private final ItemStockValidator stockValidator = new ItemStockValidator();
    /**
     * Number of fraction digits for quantities, read from the globalQuantityDecimalPoint setting
     * with a default of 0. The adapter, the edit dialog's quantity selector and the item picker
     * all share it.
     */
    private int quantityDecimalPoint;
    /**
     * Label of the last serial, normal, postpack or prepack item that passed validation. For
     * serial items it is set before the title check, so it can also hold the label of a serial
     * item that is then rejected.
     */
    private String selectedCode;


    /**
     * Handles the items found by the search view or the barcode scanner.
     */
    private ItemView.Visitor resultCallback = new ItemView.Visitor() {
        // Every visit method starts with the same guards: hide the keyboard, refuse when there is
        // no cart, refuse when the cart is CONFIRMED or CANCELLED (ignoring case), then run stock
        // validation. Each refusal logs an error, plays the failure beep and stops.
        @Override
        public void visitVariant(VariantItem variantItem) {
            KeyboardUtils.hideKeyboard(getActivity());
            // Without a cart nothing can be added, so the visit ends with a fixed error code in
            // the log.
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            // A closed request cannot take new items. The cart's state is formatted into
            // requestStatusMessage, so a confirmed cart reports its state text as stored, such as
            // CONFIRMED.
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            // Validation receives the item id plus the id and name of
            // getSettings().getCopyDetail(), with the two flags false and true. Each visitX method
            // passes these same arguments for its own item.
            Result result = stockValidator.validateRequest(getSessionUser(), getSessionSettings(), variantItem.getItemId(),
                    getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName(), false, true);

            // The validator's message is shown as is. If it is null or blank, showMessage logs the
            // unknown-error text instead.
            if (!result.isSuccess()) {
                String msg = result.getMessage();
                showMessage(msg, false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            // The vendor fields are read once here, so the details below report the values the
            // variant had at this moment instead of reading them again later.
            String vendorName = variantItem.getVendorName();
            String vendorCode = variantItem.getVendorCode();
            String vendorContact = variantItem.getVendorContact();
            // Adapts the variant to ItemDetails for CostedItem. Title and subtitle are null, code,
            // description and expiration come from the stock info when present, and the vendor
            // fields come from the captured values.
            ItemDetails itemDetails = new ItemDetails() {

                @Override
                public String getSubtitle() {
                    return null;
                }

                @Override
                public Date getExpiration() {
                    // Stock info may be absent, and each stock-info getter then returns null
                    // instead of dereferencing it.
                    return variantItem.getStockInfo() == null ? null : variantItem.getStockInfo().getExpiration();
                }

                @Override
                public String getName() {
                    return variantItem.getName();
                }

                @Override
                public String getCode() {
                    return variantItem.getStockInfo() == null ? null : variantItem.getStockInfo().getCode();
                }

                @Override
                public String getTitle() {
                    return null;
                }

                @Override
                public String getBarcode() {
                    return variantItem.getBarcode();
                }

                @Override
                public long getItemId() {
                    return variantItem.getItemId();
                }

                @Override
                public String getDescription() {
                    return variantItem.getStockInfo() == null ? null : variantItem.getStockInfo().getDescription();
                }

                @Override
                public boolean isTaxable() {
                    return variantItem.isTaxable();
                }

                @Override
                public String getCategory() {
                    return variantItem.getCategory();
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

                @Override
                public StockType getPriceType() {
                    return variantItem.getPriceType();
                }

                @Override
                public String getSupplier() {
                    return variantItem.getSupplier();
                }
            };
            // Variant, serial, normal, postpack and prepack items are all wrapped the same way,
            // with a null second argument and 1.0, then passed to addItem.
            CostedItem costedItem = new CostedItem(itemDetails, null, 1.0);
            addItem(costedItem);
        }

        // Bundles are passed to CostedItem directly. The optional TitledItem, Vendor and Coupon
        // views come from the bundle itself when it implements those types, and are null
        // otherwise.
        @Override
        public void visitBundle(BundleItem bundleItem) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            Result result = stockValidator.validateRequest(getSessionUser(), getSessionSettings(), bundleItem.getItemId(),
                    getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName(), false, true);

            if (!result.isSuccess()) {
                String msg = result.getMessage();
                showMessage(msg, false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            TitledItem titledItem = bundleItem instanceof TitledItem ? (TitledItem) bundleItem : null;
            Vendor vendor = bundleItem instanceof Vendor ? (Vendor) bundleItem : null;
            Coupon coupon = bundleItem instanceof Coupon ? (Coupon) bundleItem : null;
            // Unlike the other single-item visitors, this uses the six-argument constructor, still
            // with null before 1.0.
            CostedItem costedItem = new CostedItem(bundleItem, titledItem, vendor, coupon, null, 1.0);
            addItem(costedItem);
        }

        // Matrix items are not added directly. After the guards, a MatrixFilterDialog for the
        // item's label and id lets the user choose entries, and each CostedItem it returns goes
        // through addItem.
        @Override
        public void visitMatrix(MatrixItem matrixItem) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            Result result = stockValidator.validateRequest(getSessionUser(), getSessionSettings(), matrixItem.getItemId(),
                    getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName(), false, true);

            if (!result.isSuccess()) {
                String msg = result.getMessage();
                showMessage(msg, false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            newMatrixFilterDialog(matrixItem.getLabel(), matrixItem.getItemId(), new MatrixFilterDialog.FilterListener() {
                @Override
                public void onItemsSelected(List<CostedItem> items, String action) {
                    // Each selected item is added on its own, so each one shows its own success or
                    // failure message, beep and list refresh. An empty selection adds nothing.
                    if (items.size() > 0) {
                        for (CostedItem costedItem : items) {
                            addItem(costedItem);
                        }
                    }
                }

                // Cancelling the picker leaves the request unchanged.
                @Override
                public void onCancelled() {
                }
            }).show(getFragmentManager(), null);

        }

        // Serial items are accepted only when the CostedItem built from them has an empty title.
        @Override
        public void visitSerial(SerialItem serialItem) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            Result result = stockValidator.validateRequest(getSessionUser(), getSessionSettings(), serialItem.getItemId(),
                    getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName(), false, true);

            if (!result.isSuccess()) {
                String msg = result.getMessage();
                showMessage(msg, false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            // This is recorded before the title check below, so a rejected serial item still
            // updates selectedCode.
            selectedCode = serialItem.getLabel();
            // Unlike the normal, postpack and prepack adapters, this one passes through the
            // serial's title and subtitle. The vendor fields are null.
            ItemDetails itemDetails = new ItemDetails() {
                @Override
                public Date getExpiration() {
                    return serialItem.getStockInfo() == null ? null : serialItem.getStockInfo().getExpiration();
                }

                @Override
                public String getDescription() {
                    return serialItem.getStockInfo() == null ? null : serialItem.getStockInfo().getDescription();
                }

                @Override
                public String getCode() {
                    return serialItem.getStockInfo() == null ? null : serialItem.getStockInfo().getCode();
                }

                @Override
                public String getTitle() {
                    return serialItem.getTitle();
                }

                @Override
                public String getName() {
                    return serialItem.getName();
                }

                @Override
                public long getItemId() {
                    return serialItem.getItemId();
                }

                @Override
                public boolean isTaxable() {
                    return serialItem.isTaxable();
                }

                @Override
                public String getBarcode() {
                    return serialItem.getBarcode();
                }

                @Override
                public String getCategory() {
                    return serialItem.getCategory();
                }

                @Override
                public String getVendorName() {
                    return null;
                }

                @Override
                public String getVendorCode() {
                    return null;
                }

                @Override
                public String getVendorContact() {
                    return null;
                }

                @Override
                public StockType getPriceType() {
                    return serialItem.getPriceType();
                }

                @Override
                public String getSupplier() {
                    return serialItem.getSupplier();
                }

                @Override
                public String getSubtitle() {
                    return serialItem.getSubtitle();
                }
            };
            CostedItem costedItem = new CostedItem(itemDetails, null, 1.0);
            // A non-empty title on the CostedItem rejects the item as unsupported. A null or empty
            // title lets it through to addItem.
            if (!TextUtils.isEmpty(costedItem.getTitle())) {
                showMessage(getString(StringIds.serialItemNotSupported), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            addItem(costedItem);

        }

        // Recipe items pass the guards and validation but are never added. The user sees the
        // recipe-not-supported message with the item's name and barcode, together with the failure
        // beep.
        @Override
        public void visitRecipe(RecipeItem recipeItem) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            Result result = stockValidator.validateRequest(getSessionUser(), getSessionSettings(), recipeItem.getItemId(),
                    getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName(), false, true);

            if (!result.isSuccess()) {
                String msg = result.getMessage();
                showMessage(msg, false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            showMessage(getString(StringIds.recipeItemNotSupported, recipeItem.getName(), recipeItem.getBarcode()), false);
            progressHelper.secondBeepAndVibrate();

        }

        // Normal items become ItemDetails with no title, subtitle or vendor fields and are added
        // through addItem.
        @Override
        public void visitNormal(NormalItem normalItem) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            Result result = stockValidator.validateRequest(getSessionUser(), getSessionSettings(), normalItem.getItemId(),
                    getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName(), false, true);

            if (!result.isSuccess()) {
                String msg = result.getMessage();
                showMessage(msg, false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            selectedCode = normalItem.getLabel();
            ItemDetails itemDetails = new ItemDetails() {
                @Override
                public Date getExpiration() {
                    return normalItem.getStockInfo() == null ? null : normalItem.getStockInfo().getExpiration();
                }

                @Override
                public String getDescription() {
                    return normalItem.getStockInfo() == null ? null : normalItem.getStockInfo().getDescription();
                }

                @Override
                public String getCode() {
                    return normalItem.getStockInfo() == null ? null : normalItem.getStockInfo().getCode();
                }

                @Override
                public String getTitle() {
                    return null;
                }

                @Override
                public String getSubtitle() {
                    return null;
                }

                @Override
                public String getName() {
                    return normalItem.getName();
                }

                @Override
                public long getItemId() {
                    return normalItem.getItemId();
                }

                @Override
                public boolean isTaxable() {
                    return normalItem.isTaxable();
                }

                @Override
                public String getBarcode() {
                    return normalItem.getBarcode();
                }

                @Override
                public String getCategory() {
                    return normalItem.getCategory();
                }

                @Override
                public String getVendorName() {
                    return null;
                }

                @Override
                public String getVendorCode() {
                    return null;
                }

                @Override
                public String getVendorContact() {
                    return null;
                }

                @Override
                public StockType getPriceType() {
                    return normalItem.getPriceType();
                }

                @Override
                public String getSupplier() {
                    return normalItem.getSupplier();
                }
            };
            CostedItem costedItem = new CostedItem(itemDetails, null, 1.0);
            addItem(costedItem);

        }

        // Postpack items follow the same path as normal items: null title, subtitle and vendor
        // fields, selectedCode updated, then addItem.
        @Override
        public void visitPostpack(PostpackItem postpackItem) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            Result result = stockValidator.validateRequest(getSessionUser(), getSessionSettings(), postpackItem.getItemId(),
                    getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName(), false, true);

            if (!result.isSuccess()) {
                String msg = result.getMessage();
                showMessage(msg, false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            selectedCode = postpackItem.getLabel();
            ItemDetails itemDetails = new ItemDetails() {
                @Override
                public Date getExpiration() {
                    return postpackItem.getStockInfo() == null ? null : postpackItem.getStockInfo().getExpiration();
                }

                @Override
                public String getDescription() {
                    return postpackItem.getStockInfo() == null ? null : postpackItem.getStockInfo().getDescription();
                }

                @Override
                public String getCode() {
                    return postpackItem.getStockInfo() == null ? null : postpackItem.getStockInfo().getCode();
                }

                @Override
                public String getTitle() {
                    return null;
                }

                @Override
                public String getSubtitle() {
                    return null;
                }

                @Override
                public String getName() {
                    return postpackItem.getName();
                }

                @Override
                public long getItemId() {
                    return postpackItem.getItemId();
                }

                @Override
                public boolean isTaxable() {
                    return postpackItem.isTaxable();
                }

                @Override
                public String getBarcode() {
                    return postpackItem.getBarcode();
                }

                @Override
                public String getCategory() {
                    return postpackItem.getCategory();
                }

                @Override
                public String getVendorName() {
                    return null;
                }

                @Override
                public String getVendorCode() {
                    return null;
                }

                @Override
                public String getVendorContact() {
                    return null;
                }

                @Override
                public StockType getPriceType() {
                    return postpackItem.getPriceType();
                }

                @Override
                public String getSupplier() {
                    return postpackItem.getSupplier();
                }
            };
            CostedItem costedItem = new CostedItem(itemDetails, null, 1.0);
            addItem(costedItem);


        }

        // Prepack items follow the same path as normal and postpack items.
        @Override
        public void visitPrepack(PrepackItem prepackItem) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            Result result = stockValidator.validateRequest(getSessionUser(), getSessionSettings(), prepackItem.getItemId(),
                    getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName(), false, true);

            if (!result.isSuccess()) {
                String msg = result.getMessage();
                showMessage(msg, false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            selectedCode = prepackItem.getLabel();
            ItemDetails itemDetails = new ItemDetails() {
                @Override
                public Date getExpiration() {
                    return prepackItem.getStockInfo() == null ? null : prepackItem.getStockInfo().getExpiration();
                }

                @Override
                public String getDescription() {
                    return prepackItem.getStockInfo() == null ? null : prepackItem.getStockInfo().getDescription();
                }

                @Override
                public String getCode() {
                    return prepackItem.getStockInfo() == null ? null : prepackItem.getStockInfo().getCode();
                }

                @Override
                public String getTitle() {
                    return null;
                }

                @Override
                public String getSubtitle() {
                    return null;
                }

                @Override
                public String getName() {
                    return prepackItem.getName();
                }

                @Override
                public long getItemId() {
                    return prepackItem.getItemId();
                }

                @Override
                public boolean isTaxable() {
                    return prepackItem.isTaxable();
                }

                @Override
                public String getBarcode() {
                    return prepackItem.getBarcode();
                }

                @Override
                public String getCategory() {
                    return prepackItem.getCategory();
                }

                @Override
                public String getVendorName() {
                    return null;
                }

                @Override
                public String getVendorCode() {
                    return null;
                }

                @Override
                public String getVendorContact() {
                    return null;
                }

                @Override
                public StockType getPriceType() {
                    return prepackItem.getPriceType();
                }

                @Override
                public String getSupplier() {
                    return prepackItem.getSupplier();
                }
            };
            CostedItem costedItem = new CostedItem(itemDetails, null, 1.0);
            addItem(costedItem);

        }

        // Any other item kind is reported rather than added. The message names the item, and also
        // its price type when that type has a non-empty string form.
        @Override
        public void visitDefault(StockItem stockItem) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            Result result = stockValidator.validateRequest(getSessionUser(), getSessionSettings(), stockItem.getItemId(),
                    getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName(), false, true);

            if (!result.isSuccess()) {
                String msg = result.getMessage();
                showMessage(msg, false);
                progressHelper.secondBeepAndVibrate();
                return;
            }

            String defaultMessage = getString(StringIds.stockItemDefault, stockItem.getName(), stockItem.getBarcode());
            String msg = defaultMessage;

            // For example, name Tea, barcode 123 and a price type whose string is X select
            // stockItemWithPriceType with those three values. An empty string keeps
            // stockItemDefault.
            if (!TextUtils.isEmpty(stockItem.getPriceType().toString())) {
                msg = getString(StringIds.stockItemWithPriceType, stockItem.getName(), stockItem.getBarcode(), stockItem.getPriceType().toString());
            }

            showMessage(msg, false);
            // Ends with the failure beep, since nothing was added.
            progressHelper.secondBeepAndVibrate();
        }

        // Receives a text from the searcher instead of an item. After the cart checks, the text is
        // shown wrapped in errorWithMessage. There is no item id here, so no stock validation
        // runs.
        @Override
        public void onMessage(String text) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getRequestState().getCart() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())
                    || "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                showMessage(getString(StringIds.requestStatusMessage, getRequestState().getCart().getState()), false);
                progressHelper.secondBeepAndVibrate();
                return;
            }
            showMessage(getString(StringIds.errorWithMessage, text), false);
            progressHelper.secondBeepAndVibrate();
        }
    };

    /**
     * Adds the item to the stock request and reports the outcome.
     */
    private void addItem(CostedItem costedItem) {
        // Hands the item to addOrMergeItem on the activity's presenter. Only the returned Result
        // is used here.
        Result result = ((StockRequestActivity) getActivity()).getPresenter().addOrMergeItem(costedItem);
        if (result.isSuccess()) {
            // The success text picks the detail shown in parentheses by price type: MATRIX shows
            // the vendor name, SERIAL shows the title, and any other type shows the barcode. For
            // example, name Tea with barcode 123 gives "Item 'Tea (123)' added".
            String successText = StockType.MATRIX == costedItem.getPriceType()
                    ? "Item '" + costedItem.getName() + " (" + costedItem.getVendorName() + ")' added"
                    : StockType.SERIAL == costedItem.getPriceType()
                    ? "Item '" + costedItem.getName() + " (" + costedItem.getTitle() + ")' added"
                    : "Item '" + costedItem.getName() + " (" + costedItem.getBarcode() + ")' added";
            showMessage(successText, true);
            // Both branches refresh, so the list and total match the presenter's cart even after a
            // failed add.
            refreshData();
            progressHelper.beepAndVibrate();
        } else {
            // Prefers the Result message, then the string form of its error. If both are null,
            // showMessage logs the unknown-error text.
            showMessage(result.getMessage() != null ? result.getMessage() : result.getError() != null ? result.getError().toString() : null, false);
            progressHelper.secondBeepAndVibrate();
            refreshData();
        }
    }

    /**
     * Display the cart items.
     */
    private void bindItems(Declaration cart) {
        // A null cart and an empty cart are treated alike: the adapter gets null and the total is
        // cleared.
        if (cart == null || cart.getItems().size() < 1) {
            adapter.updateItems(null);
            totalTextView.setText(null);
        } else {
            adapter.updateItems(cart.getItems());
            // The total is formatted with %s, so its own string form follows "RM ". A total whose
            // string is 12.50 shows as "RM 12.50".
            totalTextView.setText(String.format("RM %s", cart.getTotal()));
        }
    }

    /**
     * The matrix picker for one item, reporting the chosen components to the given listener.
     */
    private static MatrixFilterDialog newMatrixFilterDialog(String code, long itemId, MatrixFilterDialog.FilterListener listener) {
        MatrixFilterDialog dialog = MatrixFilterDialog.newInstance(code, itemId);
        dialog.setListener(listener);
        return dialog;
    }

    /**
     * Creates the fragment with an empty arguments bundle. Everything else is read from the host
     * activity at runtime.
     */
    public static StockRequestItemListFragment newInstance() {
        StockRequestItemListFragment fragment = new StockRequestItemListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the activity's progress display with the given title. onBack dismisses it.
     */
    @Override
    public void onNavigate(String title) {
        ((StockRequestActivity) getActivity()).showProgress(title);
    }

    /**
     * Null or blank text becomes an unknown-error log entry, without changing the colors or
     * calling the activity. Any other text goes to the activity's showError, even on success, and
     * is logged with the color pair chosen by success.
     */
    private void showMessage(String text, boolean success) {
        // trim() makes whitespace-only text count as blank.
        if (text == null || TextUtils.isEmpty(text.trim())) {
            eventLogView.appendEvent(new TimedNote(new Date(), getString(StringIds.unknownError)), false);
            return;
        }

        // getActivity() is null when the fragment is detached. In that case only the log entry
        // below is written.
        if (getActivity() != null) {
            ((StockRequestActivity) getActivity()).showError(text);
        }
        eventLogView.appendEvent(new TimedNote(new Date(), text), true);
        if (success) {
            eventLogView.setBackgroundColor(successBackgroundColor);
            eventLogView.setTextColor(successTextColor);
        } else {
            eventLogView.setBackgroundColor(errorBackgroundColor);
            eventLogView.setTextColor(errorTextColor);
        }
        eventLogView.applyDrawable();
    }

    /**
     * Load callbacks from the host have no effect on this list.
     */
    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadFinished() {
    }

    /**
     * Errors and failures reported through these listener callbacks are not shown here. Results of
     * adding items are reported through showMessage instead.
     */
    @Override
    public void onError(String title) {
    }

    @Override
    public void onFailure(String error, Exception exception, DialogOwner dialogOwner, boolean retry) {
    }

    /**
     * Forwards the host's outcome to the event log: success selects the success colors, anything
     * else the error colors.
     */
    @Override
    public void onRequestIdSet(final String errorMessage, boolean isSuccess) {
        showMessage(errorMessage, isSuccess);
    }

    /**
     * The status area is shown by default and hidden for a CONFIRMED or CANCELLED cart, which also
     * logs the state. This runs on every refresh, so each refresh of a closed request adds another
     * log entry.
     */
    private void refreshContent(Declaration cart) {
        statusContainer.setVisibility(View.VISIBLE);
        // Cart and state are both null-checked, so a missing cart just leaves the status area
        // visible and the list empty.
        if (getRequestState().getCart() != null &&
                getRequestState().getCart().getState() != null &&
                ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState()) ||
                        "CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState()))) {
            statusContainer.setVisibility(View.GONE);
            eventLogView.appendEvent(new TimedNote(new Date(), String.format("Stock Request is '%s'", getRequestState().getCart().getState())), false);
        }
        bindItems(cart);
    }

    /**
     * Prepare and show the scanning activity
     */
    protected final void openScanner() {
        // Starts the ZXing scanner with the stock-request capture activity, with the scan beep on
        // and auto focus turned off through the extra.
        IntentIntegrator builder = new IntentIntegrator(getActivity());
        builder.setCaptureActivity(StockRequestBarcodeScannerActivity.class);
        builder.setBeepEnabled(true);
        builder.addExtra(StockRequestBarcodeScannerActivity.EXTRA_AUTO_FOCUS, false);
        // Scanned codes are handled in this fragment by scanReceiver.
        builder.initiateScan();
    }

    /**
     * Rejects any host other than StockRequestActivity, because the helpers below cast
     * getActivity() to that class.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof StockRequestActivity)) {
            throw new IllegalStateException("base activity is not StockRequestActivity");
        }
        IntentFilter filter = new IntentFilter("action.receive.result.scan.barcode");
        // This registration pairs with the unregistration in onDetach, so the receiver lives as
        // long as the attachment.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(scanReceiver, filter);
        try {
            // The indicator is created before the FragmentRegistrar cast, so it exists even when
            // that cast fails.
            progressHelper = new LoadingIndicator(getActivity());
            this.host = (FragmentRegistrar) context;
            // The host can then find this fragment by TAG.
            this.host.registerFragment(StockRequestItemListFragment.TAG, this);
        } catch (ClassCastException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The searcher is recreated in each onViewCreated, so it is released together with each
        // view.
        presenter.dispose();
    }

    @Override
    public void onDetach() {
        // Matches the registration made in onAttach.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(scanReceiver);
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        // The scan button is refused for a CANCELLED or CONFIRMED cart, with an alert naming the
        // state. Otherwise the scanner opens.
        if (ViewIds.scanButton == view.getId()) {
            if (getRequestState().getCart() != null &&
                    ("CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState()) ||
                            "CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState()))) {
                String errorMessage = String.format("Failed to open scanner. Request status is %s", getRequestState().getCart().getState());
                DialogBuilder.createAlertDialog(getActivity(), null, errorMessage, true, getString(StringIds.okLabel), null).show();
                KeyboardUtils.hideKeyboard(getActivity());
                return;
            }
            openScanner();
        } else if (ViewIds.filterButton == view.getId()) {
            // The filter button opens the item picker as a dialog styled with DialogStyle and
            // passes it the quantity precision.
            DialogFragment dialog = ItemPickerFragment.newInstance(false, true, false, false, quantityDecimalPoint, 0.0, 6);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, StyleIds.DialogStyle);
            dialog.show(getFragmentManager(), null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, so cart changes made elsewhere show up.
        refreshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment machinery adds the returned
        // view.
        return inflater.inflate(LayoutIds.stock_request_item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All view lookups run first, because the listeners, colors and adapter set up below use
        // them.
        statusContainer = view.findViewById(ViewIds.statusContainer);
        filterButton = view.findViewById(ViewIds.filterButton);
        itemSearchView = view.findViewById(ViewIds.itemSearchView);
        scanButton = view.findViewById(ViewIds.scanButton);
        eventLogView = view.findViewById(ViewIds.eventLogView);
        recyclerView = view.findViewById(ViewIds.recyclerView);
        errorRetryView = view.findViewById(ViewIds.errorRetryView);
        totalTextView = view.findViewById(ViewIds.totalTextView);
        loadingView = view.findViewById(ViewIds.loadingView);

        TypedValue typedValue = new TypedValue();
        int[] attrs = new int[]{AttrIds.attrSuccessBackground, AttrIds.attrSuccessText, AttrIds.attrErrorBackground, AttrIds.attrErrorText};
        // Colors are read by index in the order of attrs: 0 is success background, 1 success text,
        // 2 error background and 3 error text. Each one falls back to its color resource when no
        // value is found.
        TypedArray typedArray = requireContext().obtainStyledAttributes(typedValue.data, attrs);
        successBackgroundColor = typedArray.getColor(0, ContextCompat.getColor(requireContext(), ColorIds.colorSuccessBackground));
        successTextColor = typedArray.getColor(1, ContextCompat.getColor(requireContext(), ColorIds.colorSuccessText));
        errorBackgroundColor = typedArray.getColor(2, ContextCompat.getColor(requireContext(), ColorIds.colorErrorBackground));
        errorTextColor = typedArray.getColor(3, ContextCompat.getColor(requireContext(), ColorIds.colorErrorText));
        // recycle() gives the TypedArray back, so it must not be read after this line.
        typedArray.recycle();

        loadingView.setVisibility(View.GONE);
        scanButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);

        // The search view is limited to the settings' copy detail as outlet and to active items,
        // and it reports found items to resultCallback.
        itemSearchView.setOutletFilter(getSettings().getCopyDetail());
        itemSearchView.setFilterIsActiveItem(true);
        itemSearchView.setResultCallback(resultCallback);
        itemSearchView.setOutletFilter(getSettings().getCopyDetail());
        eventLogView.appendEvent(null, false);

        // For example, a setting of 2 lets the adapter and the edit dialog handle quantities with
        // up to two fraction digits.
        quantityDecimalPoint = getSettings().getSetting("globalQuantityDecimalPoint", 0).intValue();
        // Clicking a row opens an edit dialog for that item, unless the request is confirmed or
        // cancelled, in which case only a toast is shown.
        adapter = new ItemInfoAdapter(quantityDecimalPoint, new ItemInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, DeclarationItem declarationItem) {

                if ("CONFIRMED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                    Toast.makeText(requireContext(), "This stock request is confirmed", Toast.LENGTH_LONG).show();
                    return;
                }

                if ("CANCELLED".equalsIgnoreCase(getRequestState().getCart().getState())) {
                    Toast.makeText(requireContext(), "This stock request is cancelled", Toast.LENGTH_LONG).show();
                    return;
                }

                // The dialog layout is filled from the item: the notes field holds the tariff
                // code, and the quantity selector starts at the gross weight with the configured
                // fraction digits.
                View layout = getLayoutInflater().inflate(LayoutIds.item_edit_dialog, null);
                TextView itemNameView = layout.findViewById(ViewIds.itemNameView);
                TextView barcodeView = layout.findViewById(ViewIds.barcodeView);
                TextView supplierView = layout.findViewById(ViewIds.supplierView);
                QuantitySelectorView quantityView = layout.findViewById(ViewIds.quantityView);
                SmartTextInputEditText notesInput = layout.findViewById(ViewIds.notesInput);

                itemNameView.setText(declarationItem.getName());
                barcodeView.setText(declarationItem.getBarcode());
                supplierView.setText(declarationItem.getSupplier());
                notesInput.setText(declarationItem.getTariffCode());
                quantityView.setMaximumFractionDigits(quantityDecimalPoint);
                quantityView.setCurrentValue(declarationItem.getGrossWeight());

                // The positive button applies edits, the neutral button just closes the dialog,
                // and the negative button removes the item.
                new AlertDialog.Builder(requireContext())
                        .setTitle(getString(StringIds.editItemTitle))
                        .setView(layout)
                        .setPositiveButton(StringIds.confirmLabel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming with a quantity of 0 removes the item the same way
                                // the remove button does, through lookupByCodeFromScan with the
                                // declaration id and a removal text.
                                if (quantityView.getCurrentValue() == 0) {
                                    String successText = StockType.MATRIX == declarationItem.getPriceType()
                                            ? "Item '" + declarationItem.getName() + " (" + declarationItem.getVendorName() + ")' removed"
                                            : "Item '" + declarationItem.getName() + " (" + declarationItem.getBarcode() + ")' removed";
                                    ((StockRequestActivity) getActivity()).lookupByCodeFromScan(declarationItem.getDeclarationId(), successText);
                                    return;
                                }

                                // Quantity counts as changed on any exact difference. Notes count
                                // as changed when a null tariff code meets non-empty input, or
                                // when an existing code differs ignoring case, so abc against ABC
                                // is no change.
                                boolean updateQuantity = declarationItem.getGrossWeight() != quantityView.getCurrentValue();
                                boolean updateNotes = (declarationItem.getTariffCode() == null && !TextUtils.isEmpty(notesInput.getText().toString())) ||
                                        (declarationItem.getTariffCode() != null && !declarationItem.getTariffCode().equalsIgnoreCase(notesInput.getText().toString()));
                                // Nothing is sent when neither value changed or when the cart is
                                // gone.
                                boolean isValidUpdate = (updateQuantity || updateNotes) && getRequestState().getCart() != null;

                                if (isValidUpdate) {
                                    // This refers to the same object as the listed item, so the
                                    // setters change it in place before onItemAdded receives it.
                                    DeclarationItem declarationItemCopy = declarationItem;
                                    if (declarationItemCopy.getGrossWeight() != quantityView.getCurrentValue()) {
                                        // The new quantity is written to gross weight, net weight,
                                        // unit price and quantity factor alike.
                                        declarationItemCopy.setGrossWeight(quantityView.getCurrentValue());
                                        declarationItemCopy.setNetWeight(quantityView.getCurrentValue());
                                        declarationItemCopy.setUnitPrice(quantityView.getCurrentValue());
                                        declarationItemCopy.setQuantityFactor(quantityView.getCurrentValue());
                                    }

                                    // Repeats the notes test, so the tariff code is written only
                                    // when it changed.
                                    if ((declarationItem.getTariffCode() == null && !TextUtils.isEmpty(notesInput.getText())) ||
                                            (declarationItem.getTariffCode() != null && !declarationItem.getTariffCode().equalsIgnoreCase(notesInput.getText().toString()))) {
                                        declarationItemCopy.setTariffCode(notesInput.getText().toString());
                                    }

                                    ((StockRequestActivity) getActivity()).onItemAdded(declarationItemCopy);
                                }


                            }
                        }).setNeutralButton(StringIds.neutralLabel, null)
                        .setNegativeButton(StringIds.removeLabel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removal needs a cart; without one the dialog just closes. The
                                // removal text names the vendor for MATRIX items and the barcode
                                // for all others.
                                if (getRequestState().getCart() != null) {
                                    String successText = StockType.MATRIX == declarationItem.getPriceType()
                                            ? "Item '" + declarationItem.getName() + " (" + declarationItem.getVendorName() + ")' removed"
                                            : "Item '" + declarationItem.getName() + " (" + declarationItem.getBarcode() + ")' removed";
                                    ((StockRequestActivity) getActivity()).lookupByCodeFromScan(declarationItem.getDeclarationId(), successText);
                                }
                            }
                        }).show();
            }
        });
        // Vertical list with a divider between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));

        // The searcher is bound to the same outlet as the search view and marked busy before the
        // first refresh.
        presenter = new RealmItemSearcher(getSettings());
        presenter.setOutlet(getSettings().getCopyDetail());
        presenter.setBusy(true);

        // Fills the list right away from the activity's cart.
        refreshData();
    }

    /**
     * All three accessors cast getActivity(), so they work only while the fragment is attached to
     * StockRequestActivity. The cart holder is the activity's presenter.
     */
    private CartSyncManager getRequestState() {
        return ((StockRequestActivity) getActivity()).getPresenter();
    }

    private ItemDao getSessionUser() {
        return ((StockRequestActivity) getActivity()).getItemProvider();
    }

    private StockRepository getSessionSettings() {
        return ((StockRequestActivity) getActivity()).getVendorProvider();
    }

    /**
     * Always reads the cart again from the presenter rather than taking it as an argument.
     */
    @Override
    public void refreshData() {
        refreshContent(getRequestState().getCart());
    }

    /**
     * Plain text messages from the listener are ignored here. The two-argument showMessage does
     * the logging.
     */
    @Override
    public void showMessage(String text) {
    }

    /**
     * Redraws from the presenter's current cart through refreshData.
     */
    @Override
    public void onStockRequestChanged(Declaration cart) {
        refreshData();
    }

    @Override
    public void onBack() {
        ((StockRequestActivity) getActivity()).dismissProgress();
    }

    /**
     * Loaded items reach the list through refreshData, and this callback does nothing.
     */
    @Override
    public void onItemsLoaded(Declaration cart) {
    }

    /**
     * Turns a scanned barcode from the local broadcast into a search whose result reaches the same
     * resultCallback as typed searches.
     */
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is matched ignoring case, on top of the filter registered in onAttach.
            if (intent != null && intent.getAction() != null && "action.receive.result.scan.barcode".equalsIgnoreCase(intent.getAction())) {
                String result = intent.getStringExtra("action.receive.result.scan.barcode.result");
                // A new searcher is created for each scan from the current settings, and it loads
                // with the scanned text as the query.
                new RealmItemSearcher(getSettings()).load(requireContext(), result, resultCallback);
            }
        }
    };
}
