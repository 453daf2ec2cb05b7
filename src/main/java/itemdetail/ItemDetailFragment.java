/*
 * Shows one stock item's details by combining a locally stored record with a fresh server fetch.
 * onViewCreated looks up every view, hides the optional cards, reads the item id from the
 * arguments and loads the local record through ItemDao. If no record is found it shows an empty
 * state; otherwise copyFromLocal fills the shared ProductDetails model, bindDetails renders it and
 * loadItem requests the live record. On success copyFromResponse writes the stock and price fields
 * into the same model, bindSummary renders them and applies permission-based pricing visibility,
 * and a supplier lookup may follow to extend the supplier label. Failures show an error message
 * with a retry button and placeholder text in the live fields.
 */
package itemdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

import com.obtevia.xilnex.api.logic.v2.model.Item;
import com.obtevia.xilnex.api.logic.v2.model.Vendor;

import g9.NumberFormatter;

import app.net.Analytics;
import app.net.ErrorMessages;

import java.util.List;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import resources.LayoutIds;
import app.feed.api.ResourceIds;
import app.feed.api.StringIds;

import app.api.ItemApi;
import app.api.VendorApi;

import app.data.ItemDao;
import app.data.ProductDetails;
import app.data.ProductPricing;

/**
 * Holds one shared itemModel that both copy steps write into, so bindDetails and bindSummary each
 * read only the part that their own source filled.
 */
public class ItemDetailFragment extends Fragment {

    /**
     * Bundle key for the id passed to newInstance; onViewCreated reads it with getLong to find the
     * local record.
     */
    private static final String ARG_ITEMID = "item.id";
    /**
     * Bundle key for the optional scan code; bindDetails reads it straight from the arguments and
     * hides the scan code card when it is null or empty.
     */
    private static final String ARG_SCANCODE = "scan.code";


    // Layout views
    private LinearLayout itemLayout;
    /**
     * Starts hidden in onViewCreated and is shown only by updatePriceSectionVisibility, once at
     * least one permitted price or cost row is visible.
     */
    private CardView pricingCard;
    private CardView notesCard;
    private CardView extrasCard;
    private CardView brandCard;
    private CardView supplierCard;
    private RelativeLayout loadingOverlay;
    private ContentLoadingProgressBar progressBar;
    private TextView errorMessageText;
    private Button retryButton;
    /**
     * Its click handler expands detailsLayout, and the button hides itself after the first
     * expansion.
     */
    private Button showPricingButton;
    /**
     * Each price scheme row is toggled by its own AllowPriceSchemeN access right in
     * updatePriceSectionVisibility.
     */
    private LinearLayout priceScheme1Layout;
    private LinearLayout priceScheme2Layout;
    private LinearLayout priceScheme3Layout;
    private LinearLayout priceScheme4Layout;
    private LinearLayout priceScheme5Layout;
    private LinearLayout priceScheme6Layout;
    private LinearLayout priceScheme7Layout;
    /**
     * Toggled by the AllowCostView access right and counted like the scheme rows when deciding
     * whether the pricing card shows.
     */
    private LinearLayout costLayout;

    // -- All Header items --
    private CardView scanCodeCard;
    private TextView scanCodeText;
    private TextView titleText;
    private TextView subtitleText;

    // -- All Description items --
    private TextView descriptionText;
    private TextView categoryNameText;
    private TextView costOfGoodsText;

    // -- All Detail items --
    private LinearLayout detailsLayout;
    private TextView fullNameText;
    private TextView manufacturerText;
    private TextView categoryText;
    private TextView brandText;
    private TextView supplierText;
    private TextView unitText;
    private TextView itemNameText;
    private TextView barcodeText;
    private TextView lengthText;
    private TextView widthText;
    private TextView heightText;
    private TextView skuText;
    private TextView weightText;
    private TextView quantityOnHandText;
    private TextView quantityReservedText;
    private TextView quantityOnOrderText;
    private TextView quantityAvailableText;

    // -- All Pricing items --
    private TextView costText;
    private TextView avgCostText;
    private TextView lastCostText;
    private TextView priceText;
    private TextView retailPriceText;
    private TextView price2Text;
    private TextView price3Text;
    private TextView price4Text;

    // -- All Custom fields items --
    private TextView customField1Text;
    private TextView customField2Text;
    private TextView customField3Text;
    private TextView customField4Text;
    private TextView customField5Text;
    private TextView customField6Text;
    private TextView customField7Text;
    private TextView customField8Text;
    private TextView customField9Text;
    private TextView customField10Text;
    private TextView customField11Text;
    private TextView customField12Text;
    private TextView customField13Text;
    private TextView customField14Text;
    private TextView customField15Text;

    // -- All/Extra items --
    private TextView extrasCategoryName;
    private TextView extrasCostOfGoods;
    private TextView extrasFullName;
    private TextView extrasManufacturer;
    private TextView extrasCategory;
    private TextView extrasBrand;
    private TextView extrasSupplier;
    private TextView extrasUnitOfMeasure;
    private TextView extrasCustomField1;
    private TextView extrasCustomField2;
    private TextView extrasEmptyText;
    private TextView extrasEmptyField;

    // -- Notes items --
    private TextView notesText;
    private TextView notesDetailsText;
    private TextView notesExtra1Text;
    private TextView notesExtra2Text;
    private TextView notesExtra3Text;
    private TextView notesExtra4Text;

    /**
     * Shown with an item-not-found message when the local store has no record for the id; the item
     * layout is hidden at the same time.
     */
    private TextView emptyText;
    private LinearLayout emptyLayout;

    /**
     * The local item store
     */
    private ItemDao itemPresenter;

    /**
     * The loaded item
     */
    private ProductPricing loadedItem;

    /**
     * The api repository that we use to load
     * items from the service
     */
    private final ItemApi itemRepository = new ItemApi();
    /**
     * Used only by loadSupplier to look up the vendor whose id is held in the model's supplier
     * field.
     */
    private final VendorApi supplierRepository = new VendorApi();

    /**
     * The settings manager
     */
    private UserProfile settings;

    /**
     * The item detail model for the UI
     */
    private ProductDetails itemModel;

    /**
     * Create the instance with the relevant parameters
     */
    public static ItemDetailFragment newInstance(long itemId, String scanCode)
    {
        // The id and scan code travel in the arguments Bundle, which the platform keeps when it
        // recreates the fragment; scanCode may be null and is then treated as absent.
        ItemDetailFragment fragment = new ItemDetailFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ITEMID, itemId);
        args.putString(ARG_SCANCODE, scanCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout into the framework
     */
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        // The account is read here, before onViewCreated, because the ItemDao constructor and
        // every pricing permission check need it.
        settings = SessionManager.getInstance().getCurrentAccount();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_item_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Every view reference is looked up once here; all later methods assume these fields are
        // non-null and belong to the current view.
        itemLayout = view.findViewById(ResourceIds.item_layout);
        loadingOverlay = view.findViewById(ResourceIds.loading_overlay);
        errorMessageText = view.findViewById(ResourceIds.error_message);
        retryButton = view.findViewById(ResourceIds.retry_button);
        progressBar = view.findViewById(ResourceIds.progress_bar);

        // -- All Header items --
        scanCodeCard = view.findViewById(ResourceIds.scan_code_card);
        scanCodeText = view.findViewById(ResourceIds.scan_code);
        titleText = view.findViewById(ResourceIds.title);
        subtitleText = view.findViewById(ResourceIds.subtitle);
        // -- All Description items --
        descriptionText = view.findViewById(ResourceIds.description);
        categoryNameText = view.findViewById(ResourceIds.category_name);
        costOfGoodsText = view.findViewById(ResourceIds.cost_of_goods);
        // -- All Detail items --
        fullNameText = view.findViewById(ResourceIds.full_name);
        manufacturerText = view.findViewById(ResourceIds.manufacturer);
        categoryText = view.findViewById(ResourceIds.category);
        brandText = view.findViewById(ResourceIds.brand);
        supplierText = view.findViewById(ResourceIds.supplier);
        showPricingButton = view.findViewById(ResourceIds.show_pricing_button);
        unitText = view.findViewById(ResourceIds.unit);
        itemNameText = view.findViewById(ResourceIds.item_name);
        barcodeText = view.findViewById(ResourceIds.barcode);
        lengthText = view.findViewById(ResourceIds.length);
        widthText = view.findViewById(ResourceIds.width);
        heightText = view.findViewById(ResourceIds.height);
        skuText = view.findViewById(ResourceIds.sku);
        weightText = view.findViewById(ResourceIds.weight);
        quantityOnHandText = view.findViewById(ResourceIds.quantity_on_hand);
        quantityReservedText = view.findViewById(ResourceIds.quantity_reserved);
        quantityOnOrderText = view.findViewById(ResourceIds.quantity_on_order);
        quantityAvailableText = view.findViewById(ResourceIds.quantity_available);
        detailsLayout = view.findViewById(ResourceIds.details_layout);
        // -- All Pricing items --
        pricingCard = view.findViewById(ResourceIds.pricing_card);
        priceScheme1Layout = view.findViewById(ResourceIds.price_scheme1_layout);
        priceScheme2Layout = view.findViewById(ResourceIds.price_scheme2_layout);
        priceScheme3Layout = view.findViewById(ResourceIds.price_scheme3_layout);
        priceScheme5Layout = view.findViewById(ResourceIds.price_scheme5_layout);
        priceScheme4Layout = view.findViewById(ResourceIds.price_scheme4_layout);
        priceScheme6Layout = view.findViewById(ResourceIds.price_scheme6_layout);
        priceScheme7Layout = view.findViewById(ResourceIds.price_scheme7_layout);
        costLayout = view.findViewById(ResourceIds.cost_layout);
        costText = view.findViewById(ResourceIds.cost);
        avgCostText = view.findViewById(ResourceIds.avg_cost);
        lastCostText = view.findViewById(ResourceIds.last_cost);
        priceText = view.findViewById(ResourceIds.price);
        retailPriceText = view.findViewById(ResourceIds.retail_price);
        price2Text = view.findViewById(ResourceIds.price2);
        price3Text = view.findViewById(ResourceIds.price3);
        price4Text = view.findViewById(ResourceIds.price4);
        // The pricing card stays hidden until bindSummary has set the prices and the access rights
        // have been checked.
        pricingCard.setVisibility(View.GONE);
        // -- All Custom fields items --
        customField1Text = view.findViewById(ResourceIds.custom_field1);
        customField2Text = view.findViewById(ResourceIds.custom_field2);
        customField3Text = view.findViewById(ResourceIds.custom_field3);
        customField4Text = view.findViewById(ResourceIds.custom_field4);
        customField5Text = view.findViewById(ResourceIds.custom_field5);
        customField6Text = view.findViewById(ResourceIds.custom_field6);
        customField7Text = view.findViewById(ResourceIds.custom_field7);
        customField8Text = view.findViewById(ResourceIds.custom_field8);
        customField9Text = view.findViewById(ResourceIds.custom_field9);
        customField10Text = view.findViewById(ResourceIds.custom_field10);
        customField11Text = view.findViewById(ResourceIds.custom_field11);
        customField12Text = view.findViewById(ResourceIds.custom_field12);
        customField13Text = view.findViewById(ResourceIds.custom_field13);
        customField14Text = view.findViewById(ResourceIds.custom_field14);
        customField15Text = view.findViewById(ResourceIds.custom_field15);

        // -- Hide unused rows --
        LinearLayout detailsField15 = view.findViewById(ResourceIds.details_field15);
        LinearLayout detailsField16 = view.findViewById(ResourceIds.details_field16);
        detailsField15.setVisibility(View.GONE);
        detailsField16.setVisibility(View.GONE);

        // -- All/Extra items --
        extrasCard = view.findViewById(ResourceIds.extras_card);
        extrasCategoryName = view.findViewById(ResourceIds.extras_category_name);
        extrasCostOfGoods = view.findViewById(ResourceIds.extras_cost_of_goods);
        extrasFullName = view.findViewById(ResourceIds.extras_full_name);
        extrasManufacturer = view.findViewById(ResourceIds.extras_manufacturer);
        extrasCategory = view.findViewById(ResourceIds.extras_category);
        extrasBrand = view.findViewById(ResourceIds.extras_brand);
        extrasSupplier = view.findViewById(ResourceIds.extras_supplier);
        extrasUnitOfMeasure = view.findViewById(ResourceIds.extras_unit_of_measure);
        extrasCustomField1 = view.findViewById(ResourceIds.extras_custom_field1);
        extrasCustomField2 = view.findViewById(ResourceIds.extras_custom_field2);
        extrasEmptyText = view.findViewById(ResourceIds.extras_empty_text);
        extrasEmptyField = view.findViewById(ResourceIds.extras_empty_field);
        extrasCard.setVisibility(View.GONE);


        // -- Notes items --
        notesCard = view.findViewById(ResourceIds.notes_card);
        notesText = view.findViewById(ResourceIds.notes);
        notesDetailsText = view.findViewById(ResourceIds.notes_details);
        notesExtra1Text = view.findViewById(ResourceIds.notes_extra1);
        notesExtra2Text = view.findViewById(ResourceIds.notes_extra2);
        notesExtra3Text = view.findViewById(ResourceIds.notes_extra3);
        notesExtra4Text = view.findViewById(ResourceIds.notes_extra4);
        notesCard.setVisibility(View.GONE);

        // -- Brand --
        brandCard = view.findViewById(ResourceIds.brand_card);
        brandCard.setVisibility(View.GONE);

        supplierCard = view.findViewById(ResourceIds.supplier_card);
        supplierCard.setVisibility(View.GONE);

        emptyText = view.findViewById(ResourceIds.empty_text);
        emptyLayout = view.findViewById(ResourceIds.empty_layout);

        // A new model is made for each created view, so a recreated view never shows values from
        // an earlier binding.
        itemModel = new ProductDetails();
        // The DAO is built per view with the account settings and closed again in onDestroyView.
        itemPresenter = new ItemDao(settings);
        // May return null when no local record matches; that case is handled below before
        // loadedItem is read.
        loadedItem = itemPresenter.findItemById(requireArguments().getLong(ARG_ITEMID));

        // Retry hides the error text and button and shows the progress bar before requesting
        // again; the callbacks in loadItem then either hide the overlay or show the error again.
        // loadedItem is non-null here, because the button only becomes visible from error
        // callbacks that run after the null check has passed.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessageText.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadItem(loadedItem.getItemId());
            }
        });

        showPricingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlePriceTierVisibility();
            }
        });

        // With no local record no request is made, and the item layout is replaced by the empty
        // state.
        if (loadedItem == null) {
            itemLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText(getString(StringIds.item_not_found));
            return;
        }
        // The local copy must fill itemModel before bindDetails reads it, and loadItem runs last
        // so the supplier id copied here is there for the supplier lookup.
        copyFromLocal(loadedItem);

        bindDetails(itemModel);

        loadItem(loadedItem.getItemId());
    }

    // --
    // Loading procedures
    // --

    private void loadItem(long itemId) {
        // Fetch item
        itemRepository.fetchItem(itemId, new ApiCall.SuccessCallback2<Item>() {
            @Override
            public void onSuccess(Item item) {
                // On success the overlay is hidden, the response fields are copied into itemModel,
                // and only those fields are rendered again.
                loadingOverlay.setVisibility(View.GONE);
                // Copy the online fields to the model view
                copyFromResponse(item);
                // Bind the summary details
                bindSummary(itemModel);
                // The check reads the supplier from the response, but the id passed on is the
                // model's supplier, which copyFromLocal filled from the local record. When the
                // response has no supplier the lookup is skipped and the label keeps the raw value
                // set by bindDetails.
                if (!TextUtils.isEmpty(item.getSupplier())) {
                    loadSupplier(itemModel, itemModel.getSupplier());
                }
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // The error path shows the overlay with the message and retry button and hides the
                // progress bar, so the loading state stops. showErrorPlaceholders then fills the
                // fields that only the server supplies, so they show the placeholder rather than
                // blanks or earlier values.
                loadingOverlay.setVisibility(View.VISIBLE);
                errorMessageText.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                errorMessageText.setText(ErrorMessages.getMessage(error));
                showErrorPlaceholders();
            }
        }, this, true);
    }

    /**
     * Queries vendors by the supplier id and uses only the first match. Errors are handled the
     * same way as in loadItem, including placeholders over the summary fields, even though the
     * item fetch itself has already succeeded.
     */
    private void loadSupplier(ProductDetails item, String supplierId) {
        supplierRepository.query(supplierId, null, new ApiCall.SuccessCallback2<List<Vendor>>() {
            @Override
            public void onSuccess(List<Vendor> items) {
                // The overlay is hidden before the empty check, so an empty or null result still
                // ends the loading state and leaves the supplier label as bindDetails set it.
                loadingOverlay.setVisibility(View.GONE);
                if (items == null || items.size() <= 0)
                    return;
                // With several matching vendors only the first in list order labels the supplier.
                Vendor supplier = items.get(0);
                showSupplierLabel(item, supplier);
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                loadingOverlay.setVisibility(View.VISIBLE);
                errorMessageText.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                errorMessageText.setText(ErrorMessages.getMessage(error));
                showErrorPlaceholders();
            }
        }, this, true);
    }

    // --
    // View helpers
    // --

    private void bindSummary(ProductDetails item) {
        // Item name and SKU fall back to "-" for both null and empty values, so an empty string
        // from the server still shows a dash.
        itemNameText.setText((TextUtils.isEmpty(item.getItemName()) ? "-" : item.getItemName()));
        skuText.setText((!TextUtils.isEmpty(item.getSku()) ? item.getSku() : "-"));

        // Quantities are printed as plain numbers with no fallback, for example a quantity on hand
        // of 12 becomes "12".
        quantityOnHandText.setText(String.valueOf(item.getQuantityOnHand()));
        quantityReservedText.setText(String.valueOf(item.getQuantityReserved()));
        quantityOnOrderText.setText(String.valueOf(item.getQuantityOnOrder()));
        quantityAvailableText.setText(String.valueOf(item.getQuantityAvailable()));

        // Money values go through NumberFormatter.format, and each text is overwritten on every
        // successful load, which also replaces any error placeholders.
        costText.setText(NumberFormatter.format(item.getCost()));
        avgCostText.setText(NumberFormatter.format(item.getAvgCost()));
        lastCostText.setText(NumberFormatter.format(item.getLastCost()));
        priceText.setText(NumberFormatter.format(item.getPrice()));
        retailPriceText.setText(NumberFormatter.format(item.getRetailPrice()));
        price2Text.setText(NumberFormatter.format(item.getPrice2()));
        price3Text.setText(NumberFormatter.format(item.getPrice3()));
        price4Text.setText(NumberFormatter.format(item.getPrice4()));

        // Visibility is worked out after the texts are set, so the pricing card only appears once
        // it holds fetched values; before the first success it stays hidden from onViewCreated.
        updatePriceSectionVisibility();
    }

    /**
     * Renders the fields that copyFromLocal filled; it is called once from onViewCreated, before
     * any network result arrives.
     */
    private void bindDetails(ProductDetails item) {
        // The scan code is read from the arguments rather than the model, so it is shown even
        // though copyFromLocal never sets it.
        if (TextUtils.isEmpty(requireArguments().getString(ARG_SCANCODE))) {
            scanCodeCard.setVisibility(View.GONE);
        } else {
            scanCodeCard.setVisibility(View.VISIBLE);
            scanCodeText.setText(requireArguments().getString(ARG_SCANCODE));
        }

        // These fields fall back to "-" only when null; an empty string shows as empty text,
        // unlike the custom fields below.
        titleText.setText(item.getTitle() == null ? "-" : item.getTitle());
        subtitleText.setText(item.getSubtitle() == null ? "-" : item.getSubtitle());
        descriptionText.setText(item.getDescription() == null ? "-" : item.getDescription());

        categoryNameText.setText(item.getCategoryName() == null ? "-" : item.getCategoryName());
        costOfGoodsText.setText(item.getCostOfGoods() == null ? "-" : item.getCostOfGoods());

        fullNameText.setText(item.getFullName() == null ? "-" : item.getFullName());
        manufacturerText.setText(item.getManufacturer() == null ? "-" : item.getManufacturer());
        categoryText.setText(item.getCategory() == null ? "-" : item.getCategory());
        brandText.setText(item.getBrand() == null ? "-" : item.getBrand());
        supplierText.setText(item.getSupplier() == null ? "-" : item.getSupplier());
        unitText.setText(item.getUnit() == null ? "-" : item.getUnit());
        barcodeText.setText(item.getBarcode() == null ? "-" : item.getBarcode());
        // Dimensions print through String.valueOf with no fallback, using whatever copyFromLocal
        // stored from readMargin, readRebate, readMaxPrice and readMinPrice.
        lengthText.setText(String.valueOf(item.getLength()));
        widthText.setText(String.valueOf(item.getWidth()));
        heightText.setText(String.valueOf(item.getHeight()));
        weightText.setText(String.valueOf(item.getWeight()));

        // Custom fields use TextUtils.isEmpty, so both null and "" render as "-".
        customField1Text.setText(TextUtils.isEmpty(item.getCustomField1()) ? "-" : item.getCustomField1());
        customField2Text.setText(TextUtils.isEmpty(item.getCustomField2()) ? "-" : item.getCustomField2());
        customField3Text.setText(TextUtils.isEmpty(item.getCustomField3()) ? "-" : item.getCustomField3());
        customField4Text.setText(TextUtils.isEmpty(item.getCustomField4()) ? "-" : item.getCustomField4());
        customField5Text.setText(TextUtils.isEmpty(item.getCustomField5()) ? "-" : item.getCustomField5());
        customField6Text.setText(TextUtils.isEmpty(item.getCustomField6()) ? "-" : item.getCustomField6());
        customField7Text.setText(TextUtils.isEmpty(item.getCustomField7()) ? "-" : item.getCustomField7());
        customField8Text.setText(TextUtils.isEmpty(item.getCustomField8()) ? "-" : item.getCustomField8());
        customField9Text.setText(TextUtils.isEmpty(item.getCustomField9()) ? "-" : item.getCustomField9());
        customField10Text.setText(TextUtils.isEmpty(item.getCustomField10()) ? "-" : item.getCustomField10());

        customField11Text.setText(TextUtils.isEmpty(item.getCustomField11()) ? "-" : item.getCustomField11());
        customField12Text.setText(TextUtils.isEmpty(item.getCustomField12()) ? "-" : item.getCustomField12());
        customField13Text.setText(TextUtils.isEmpty(item.getCustomField13()) ? "-" : item.getCustomField13());
        customField14Text.setText(TextUtils.isEmpty(item.getCustomField14()) ? "-" : item.getCustomField14());
        customField15Text.setText((TextUtils.isEmpty(item.getCustomField15()) ? "-" : item.getCustomField15()));

    }

    /**
     * Overwrites exactly the fourteen views that bindSummary fills, so the two lists must be
     * changed together; a later successful load replaces every placeholder.
     */
    private void showErrorPlaceholders() {
        // All fields share this one placeholder string.
        String warning = "\u26a0";
        itemNameText.setText(warning);
        skuText.setText(warning);

        quantityOnHandText.setText(warning);
        quantityReservedText.setText(warning);
        quantityAvailableText.setText(warning);
        quantityOnOrderText.setText(warning);

        costText.setText(warning);
        avgCostText.setText(warning);
        lastCostText.setText(warning);
        priceText.setText(warning);
        retailPriceText.setText(warning);
        price2Text.setText(warning);
        price3Text.setText(warning);
        price4Text.setText(warning);
    }

    // --
    // Data model operations
    // --

    private void copyFromResponse(Item copyTo) {
        // Copies only name, SKU, stock and price fields; the descriptive fields from the local
        // record stay in itemModel unchanged, so a server response never replaces them. The
        // parameter is the source, whatever its name says.
        itemModel.setItemName(copyTo.getItemName());
        itemModel.setSku(copyTo.getSku());
        itemModel.setQuantityOnHand(copyTo.getQuantityOnHand());
        itemModel.setQuantityReserved(copyTo.getQuantityReserved());
        itemModel.setQuantityAvailable(copyTo.getQuantityAvailable());
        itemModel.setQuantityOnOrder(copyTo.getQuantityOnOrder());
        itemModel.setCost(copyTo.getCost());
        itemModel.setAvgCost(copyTo.getAvgCost());
        itemModel.setLastCost(copyTo.getLastCost());
        itemModel.setPrice(copyTo.getPrice());
        itemModel.setRetailPrice(copyTo.getRetailPrice());
        itemModel.setPrice2(copyTo.getPrice2());
        itemModel.setPrice3(copyTo.getPrice3());
        itemModel.setPrice4(copyTo.getPrice4());
    }

    /**
     * Fills the descriptive fields of itemModel from the local record; the parameter is the
     * source, whatever its name says. Several local values feed two model fields: title, subtitle,
     * reference and supplier each appear once in a main field and once among the custom fields.
     */
    private void copyFromLocal(ProductPricing copyTo) {
        itemModel.setReference(copyTo.getReference());
        itemModel.setTitle(copyTo.getTitle());
        itemModel.setSubtitle(copyTo.getSubtitle());
        itemModel.setDescription(copyTo.getDescription());
        itemModel.setCategoryName(copyTo.getCategoryName());
        itemModel.setCostOfGoods(copyTo.getCostOfGoods());
        itemModel.setFullName(copyTo.getFullName());
        itemModel.setManufacturer(copyTo.getManufacturer());
        itemModel.setCategory(copyTo.getCategory());
        itemModel.setBrand(copyTo.getBrand());
        itemModel.setSupplier(copyTo.getSupplier());
        itemModel.setUnit(copyTo.getUnit());
        itemModel.setBarcode(copyTo.getBarcode());
        // Length, width, height and weight take the readMargin, readRebate, readMaxPrice and
        // readMinPrice values as they stand.
        itemModel.setLength(copyTo.readMargin());
        itemModel.setWidth(copyTo.readRebate());
        itemModel.setHeight(copyTo.readMaxPrice());
        itemModel.setWeight(copyTo.readMinPrice());
        // Custom fields 1 to 15 map in order to customField1Text to customField15Text in
        // bindDetails, so changing a source here changes which value shows in that row.
        itemModel.setCustomField1(copyTo.readSerialNo());
        itemModel.setCustomField2(copyTo.getSubtitle());
        itemModel.setCustomField3(copyTo.readNotes());
        itemModel.setCustomField4(copyTo.readCurrency());
        itemModel.setCustomField5(copyTo.readVendorName());
        itemModel.setCustomField6(copyTo.readComment());
        itemModel.setCustomField7(copyTo.getReference());
        itemModel.setCustomField8(copyTo.readSerial());
        itemModel.setCustomField9(copyTo.getTitle());
        itemModel.setCustomField10(copyTo.getStockCodeValue());
        itemModel.setCustomField11(copyTo.readPackCode());
        itemModel.setCustomField12(copyTo.readLot());
        itemModel.setCustomField13(copyTo.readPartNo());
        itemModel.setCustomField14(copyTo.getSupplier());
        itemModel.setCustomField15(copyTo.readOwnerName());
    }

    // --
    // Other stuff
    // --

    private void showSupplierLabel(ProductDetails item, Vendor supplier) {
        // A null vendor or a blank vendor name leaves the supplier label as it was.
        if (supplier == null || TextUtils.isEmpty(supplier.getName())) {
            return;
        }
        // The id in brackets comes from the model, not the vendor; for example a vendor named
        // "North Depot" with model supplier "S01" gives "North Depot (S01)".
        supplierText.setText(String.format("%s (%s)", supplier.getName(), item.getSupplier()));
    }

    /**
     * Sets the pricing rows and card from the account's access rights: the card shows only when
     * the master right AllowPricingDetailView is granted and at least one row's right is granted
     * too.
     */
    private void updatePriceSectionVisibility() {
        if (settings.hasAccess("AllowPricingDetailView")) {
            priceScheme1Layout.setVisibility(settings.hasAccess("AllowPriceScheme1") ? View.VISIBLE : View.GONE);
            priceScheme2Layout.setVisibility(settings.hasAccess("AllowPriceScheme2") ? View.VISIBLE : View.GONE);
            priceScheme3Layout.setVisibility(settings.hasAccess("AllowPriceScheme3") ? View.VISIBLE : View.GONE);
            priceScheme4Layout.setVisibility(settings.hasAccess("AllowPriceScheme4") ? View.VISIBLE : View.GONE);
            priceScheme5Layout.setVisibility(settings.hasAccess("AllowPriceScheme5") ? View.VISIBLE : View.GONE);
            priceScheme6Layout.setVisibility(settings.hasAccess("AllowPriceScheme6") ? View.VISIBLE : View.GONE);
            priceScheme7Layout.setVisibility(settings.hasAccess("AllowPriceScheme7") ? View.VISIBLE : View.GONE);
            costLayout.setVisibility(settings.hasAccess("AllowCostView") ? View.VISIBLE : View.GONE);

            // Reads back the visibilities just set; any one visible row is enough to show the
            // card.
            if (priceScheme1Layout.getVisibility() == View.VISIBLE ||
                    priceScheme2Layout.getVisibility() == View.VISIBLE ||
                    priceScheme3Layout.getVisibility() == View.VISIBLE ||
                    priceScheme4Layout.getVisibility() == View.VISIBLE ||
                    priceScheme5Layout.getVisibility() == View.VISIBLE ||
                    priceScheme6Layout.getVisibility() == View.VISIBLE ||
                    priceScheme7Layout.getVisibility() == View.VISIBLE ||
                    costLayout.getVisibility() == View.VISIBLE) {
                pricingCard.setVisibility(View.VISIBLE);
            }
        }

        // Because && binds tighter than ||, the card is hidden when every row is gone or when the
        // master right is missing. Without the master right the rows keep whatever visibility they
        // had, but with the card hidden none of them shows. With the master right granted but
        // every scheme right and AllowCostView denied, all eight rows are gone and the card is
        // hidden.
        if (priceScheme1Layout.getVisibility() == View.GONE &&
                priceScheme2Layout.getVisibility() == View.GONE &&
                priceScheme3Layout.getVisibility() == View.GONE &&
                priceScheme4Layout.getVisibility() == View.GONE &&
                priceScheme5Layout.getVisibility() == View.GONE &&
                priceScheme6Layout.getVisibility() == View.GONE &&
                priceScheme7Layout.getVisibility() == View.GONE &&
                costLayout.getVisibility() == View.GONE || !settings.hasAccess("AllowPricingDetailView")) {
            pricingCard.setVisibility(View.GONE);
        }
    }

    // Expands the extra details section and hides the button
    private void handlePriceTierVisibility() {
        // Acts only while the details are collapsed; once expanded, further clicks do nothing and
        // no code path collapses them again.
        if (detailsLayout.getVisibility() == View.GONE) {
            // The transition has to begin before the visibility change so that the change inside
            // itemLayout is animated; calling it afterwards would let the change show at once.
            TransitionManager.beginDelayedTransition(itemLayout, new AutoTransition());
            detailsLayout.setVisibility(View.VISIBLE);
            showPricingButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the DAO created in onViewCreated; it must not be used again until a new view
        // builds a fresh one.
        itemPresenter.close();
        Analytics.getInstance().unregister(this);
    }
}
