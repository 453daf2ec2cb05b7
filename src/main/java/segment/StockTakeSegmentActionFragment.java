/*
 * Provides the action panel for a stock-take-by-segment session that the host activity's presenter
 * holds: save, confirm, print, delete, apply to a new stock take, and cancel. Every button click
 * goes to onClick, which runs permission, empty-list, quantity-limit and backdate checks before a
 * confirmation dialog hands off to the presenter or to a local helper. Button enablement is worked
 * out again from the session's state text on each resume or showItem call. Three repositories are
 * opened in onViewCreated and closed in onDestroy. Applying a segment writes a new SalesOrder
 * whose lines are merged inside one Realm transaction, with package and recipe items expanded into
 * their components.
 */
package segment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentActivity;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.StatusListPrintJob;

import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.StockItem2;
import app.data.StockRepository;
import app.data.ItemDao;
import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.Item;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.StockItem;
import app.model7.PaymentInfo;
import app.model7.PrintDocument;
import app.model7.PrintLine;
import app.printing.PrintModule;
import app.stocktake.control.ResultCallback;
import app.stock.take.StockTakeSegmentPresenter;
import resources.R;
import app.stocktake.segment.BaseFragment;
import app.stocktake.data.PriceItem;
import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.Recipe;
import app.stocktake.data.SalesOrder;
import app.stocktake.data.StockTakeDao;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;
import app.stocktake.view.DetailView;
import app.stocktake.view.FragmentHost;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Acts as the DetailView for the segment presenter; most view callbacks either refresh the button
 * states or forward to the host activity.
 */
public class StockTakeSegmentActionFragment extends BaseFragment implements View.OnClickListener, DetailView {

    /** Tag under which this fragment registers with its host. */
    private static final String TAG = LogTags.makeTag("StockTakeSegmentActionFragment");

    private View saveContainer;
    private MaterialButton saveButton;
    private TextView statusText;
    private MaterialButton confirmButton;
    private MaterialButton printButton;
    private MaterialButton deleteButton;
    private ContentLoadingProgressBar progressBar;
    private MaterialButton copyButton;
    private MaterialButton cancelButton;
    /**
     * The three repositories below are null until onViewCreated, so click handlers and onDestroy
     * depend on the view having been created first.
     */
    private StockTakeDao stockTakeRepository;
    private PackageContentStore segmentItemRepository;
    private RealmItemSearcher itemRepository;

    public static StockTakeSegmentActionFragment newInstance() {
        return new StockTakeSegmentActionFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Later code casts requireActivity() to StockTakeSegmentActivity in several places, so a
        // different host is rejected here at attach time instead of failing later with a
        // ClassCastException.
        if (!(context instanceof StockTakeSegmentActivity)) {
            throw new IllegalStateException("base activity is not StockTakeSegmentActivity");
        }
        // If the host does not implement FragmentHost, the exception is only printed and attaching
        // carries on without registration.
        try {
            ((FragmentHost) context).addFragment(TAG, this);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Realm-backed stores opened in onViewCreated; after this they must not be
        // used again.
        stockTakeRepository.close();
        segmentItemRepository.closeRealm();
        itemRepository.dispose();
    }

    @Override
    public void onClick(View v) {
        // Save needs at least one item and no item over the quantity limit; no permission is
        // checked for it.
        if (v.getId() == R.id.button_stock_take_save) {
            if (getController().getStockTake().getItemList().size() < 1) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.message_stock_take_no_item_to_save), true,
                        getString(R.string.action_ok), null).show();
                return;
            }
            if (exceedsRestrictedValue(getController().getStockTake().getItemList())) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.message_stock_take_error_maximum_restricted_value_exceeded), true,
                        getString(R.string.action_close), null).show();
                return;
            }
            // Each confirmed save starts with a newly generated UUID, which saveStockTake passes
            // to the presenter.
            DialogBuilder.createAlertDialogWithNegative(requireContext(), getString(R.string.title_stock_take_confirm_save_segment),
                    getString(R.string.message_stock_take_save_item_by_segment_confirm), true, getString(R.string.message_stock_take_save),
                    (dialog, which) -> saveStockTake(UUID.randomUUID().toString()),
                    getString(R.string.action_cancel), null).show();
        } else if (v.getId() == R.id.button_stock_take_confirm) {
            // Confirm checks permission first, so a user without access sees the denial before any
            // item checks run.
            if (!getSettings().hasAccess("AllowToConfirmStockTakeBySegment")) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.message_permission_access_denied), true,
                        getString(R.string.action_ok), null).show();
                return;
            }
            if (getController().getStockTake().getItemList().size() < 1) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.message_stock_take_no_item_to_save), true,
                        getString(R.string.action_ok), null).show();
                return;
            }
            if (exceedsRestrictedValue(getController().getStockTake().getItemList())) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.message_stock_take_error_maximum_restricted_value_exceeded), true,
                        getString(R.string.action_close), null).show();
                return;
            }
            // Unless backdating is allowed, a session created on an earlier calendar day is
            // blocked. Both dates are truncated to the day, so a session created yesterday at
            // 23:59 compares as yesterday 00:00, which is before today 00:00, and is refused; a
            // session created today at 00:01 passes.
            if (!getSettings().getAccessFlag("AllowToConfirmBackdateStockTakeBySegment", false)) {
                Date today = DateUtils.truncateToDay(new Date());
                Date session = DateUtils.truncateToDay(getController().getStockTake().getCreatedTime());
                if (session.before(today)) {
                    DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.message_stock_take_cannot_confirm_backdate_stock_take),
                            false, getString(R.string.action_close), null).show();
                    return;
                }
            }
            DialogBuilder.createAlertDialogWithNegative(requireContext(), getString(R.string.title_stock_take_confirm_confirm_segment),
                    getString(R.string.message_stock_take_confirm_item_by_segment_confirm), true, getString(R.string.message_stock_take_confirm),
                    (dialog, which) -> confirmStockTake(UUID.randomUUID().toString()),
                    getString(R.string.action_cancel), null).show();
        } else if (v.getId() == R.id.button_stock_take_print) {
            showPrintDialog();
        } else if (v.getId() == R.id.button_stock_take_delete) {
            // Delete has no permission or state check here; updateButtonStates is what keeps it
            // disabled once the session is Saved, Cancelled or Confirmed.
            DialogBuilder.createAlertDialogWithNegative(requireContext(), getString(R.string.title_confirm_delete_stock_take_segment),
                    getString(R.string.message_confirm_delete_stock_take_segment), true, getString(R.string.action_delete),
                    (dialog, which) -> deleteStockTake(),
                    getString(R.string.action_cancel), null).show();
        } else if (v.getId() == R.id.button_stock_take_copy) {
            // Applying the segment copies its items into a new stock take and then closes this
            // screen.
            DialogBuilder.createAlertDialogWithNegative(requireContext(), getString(R.string.title_confirm_apply_stock_take_segment),
                    getString(R.string.message_confirm_apply_stock_take_segment), true, getString(R.string.action_continue),
                    (dialog, which) -> applySegmentToStockTake(),
                    getString(R.string.action_cancel), null).show();
        } else if (v.getId() == R.id.button_stock_take_cancel) {
            // Cancel skips the empty-list and quantity checks and applies only the permission and
            // backdate rules.
            if (!getSettings().hasAccess("AllowToCancelStockTakeBySegment")) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.message_permission_access_denied), true,
                        getString(R.string.action_ok), null).show();
                return;
            }
            if (!getSettings().getAccessFlag("AllowToCancelBackdateStockTakeBySegment", false)) {
                Date today = DateUtils.truncateToDay(new Date());
                Date session = DateUtils.truncateToDay(getController().getStockTake().getCreatedTime());
                if (session.before(today)) {
                    DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.message_stock_take_cannot_cancel_backdate_stock_take),
                            false, getString(R.string.action_close), null).show();
                    return;
                }
            }
            // This first confirmation cannot be dismissed by tapping outside it; continuing opens
            // a second dialog that asks for a cancel remark.
            DialogBuilder.createAlertDialogWithNegative(requireContext(), getString(R.string.title_stock_take_confirm_cancel_segment),
                    getString(R.string.message_stock_take_cancel_by_segment_confirm), false, getString(R.string.action_continue),
                    (dialog, which) -> showCancelStockTakeDialog(UUID.randomUUID().toString()),
                    getString(R.string.action_cancel), null).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Button states are worked out again on each resume, so changes made elsewhere to the
        // session's state text show up on return.
        showContent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_stock_take_segment_action, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        saveContainer = view.findViewById(R.id.container_stock_take_save);
        saveButton = view.findViewById(R.id.button_stock_take_save);
        confirmButton = view.findViewById(R.id.button_stock_take_confirm);
        statusText = view.findViewById(R.id.text_stock_take_status);
        printButton = view.findViewById(R.id.button_stock_take_print);
        deleteButton = view.findViewById(R.id.button_stock_take_delete);
        progressBar = view.findViewById(R.id.progressBarStockTakeSegmentAction);
        copyButton = view.findViewById(R.id.button_stock_take_copy);
        cancelButton = view.findViewById(R.id.button_stock_take_cancel);

        // All six buttons share this fragment as their listener; onClick tells them apart by view
        // id.
        saveButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        printButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Each repository is built from the same settings object; they stay open until onDestroy.
        stockTakeRepository = new StockTakeDao(getSettings());
        segmentItemRepository = new PackageContentStore(getSettings());
        itemRepository = new RealmItemSearcher(getSettings());
        // The item searcher is scoped to the outlet from getCopyDetail, and the same outlet id is
        // used later for stock lookups and price resolution.
        itemRepository.setOutlet(getSettings().getCopyDetail());
        itemRepository.setBusy(true);
    }

    @Override
    public void showItem(ReceivingSession stockTake) {
        // The argument is ignored; showContent reads the current session from the presenter.
        showContent();
    }

    @Override
    public void showDetails(ReceivingSession stockTake) {

    }

    @Override
    public void showAttachment(String path, String pictureId, ResultCallback callback, boolean highlightItem) {
        ((StockTakeSegmentActivity) requireActivity()).showAttachment(path, pictureId, callback, highlightItem);
    }

    @Override
    public void showLoading() {
        ((StockTakeSegmentActivity) requireActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
         ((StockTakeSegmentActivity) requireActivity()).hideLoading();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showContent() {
        // Button states are derived only from the session the presenter currently holds.
        updateButtonStates(getController().getStockTake());
    }

    @Override
    public void showError(String message) {
        ((StockTakeSegmentActivity) requireActivity()).showError(message);
    }

    @Override
    public void showMessage(String message) {

    }

    private void deleteStockTake() {
        // The header is deleted by the session's UUID text, and the activity then finishes without
        // waiting for any result.
        stockTakeRepository.deleteHeader(getController().getStockTake().getUuidText());
        Toast.makeText(requireContext(), getString(R.string.message_delete_stock_take_segment_succeeded), Toast.LENGTH_LONG).show();
        requireActivity().finish();
    }

    private void applySegmentToStockTake() {
        // The new stock take's status is 0 when the default-to-completed preference is on and 1
        // otherwise; for example, a preference left unset gives status 1.
        int status = getSettings().getPreferences().getBoolean(getString(R.string.key_default_to_completed_stock_take), false) ? 0 : 1;
        SalesOrder stockTake = new SalesOrder(status, new Date(), getSettings().getExperience().getDisplayName(),
                getSettings().getCopyDetail().getId(), getSettings().getCopyDetail().getName());
        // The new order records the source segment's local id in its price id list.
        stockTake.getPriceIdList().add(getController().getStockTake().getLocalIdValue());
        // The order is saved before the transaction starts, so addOrMergeItem can load it again by
        // UUID through findDetailByUid.
        stockTakeRepository.saveDetail(stockTake);
        // One transaction covers every line; all Recipe creates and merges in the helpers below
        // run inside it and are committed together after the loop.
        stockTakeRepository.getRealm().beginTransaction();

        for (final ReceivingItem item : getController().getStockTake().getItemList()) {
            Stock label = null;
            // A label wrapper is built only for a non-blank label. It reports a non-positive item
            // quantity as -1, so a quantity of 0 is returned as -1 while a quantity of 5 stays 5.
            if (item.getLabel() != null && !item.getLabel().trim().isEmpty()) {
                label = new Stock() {
                    @Override
                    public long getQuantity() {
                        return item.getQuantity() > 0 ? item.getQuantity() : -1L;
                    }

                    @Override
                    public String getSku() {
                        return item.getSku();
                    }

                    @Override
                    public String getLabel() {
                        return item.getLabel();
                    }
                };
            }
            CostedItem costedItem = null;
            // Item status 1 is passed as replaceAll, which makes the merge write estimates instead
            // of totals.
            Item po = itemRepository.findItem(item.getItemId());
            if (po != null && StockType.POSTPACK == po.getPriceType()) {
                // Only the first package content entry is used, and a package item with no content
                // is skipped. Its cost is the line total times the content quantity, computed in
                // BigDecimal; for example, 3 × 4 gives 12.
                PackageContent ip = segmentItemRepository.findFirstInPackage(item.getItemId());
                if (ip == null) {
                    continue;
                }
                StockItem po1 = itemRepository.findItem(ip.getContentItemId());
                BigDecimal price = BigDecimal.valueOf(item.getTotalPrice());
                costedItem = new CostedItem(po1, (po1 instanceof TitledItem ? (TitledItem) po1 : null),
                        (po1 instanceof Vendor ? (Vendor) po1 : null), (po1 instanceof Coupon ? (Coupon) po1 : null),
                        label, price.multiply(BigDecimal.valueOf(ip.getQuantity())).doubleValue());
                addOrMergeItem(stockTake.getUuid(), costedItem, (item.getItemStatusValue() == 1));
            } else if (po != null && StockType.RECIPE == po.getPriceType()) {
                // Recipe items are expanded into their components; a recipe with no components
                // adds nothing.
                costedItem = new CostedItem(item, item, item.getTotalPrice());
                addItemOrComponents(stockTake.getUuid(), costedItem, (item.getItemStatusValue() == 1));
            } else {
                // Items that are neither packages nor recipes are merged directly, keeping their
                // label.
                costedItem = new CostedItem(item, label, item.getTotalPrice());
                addOrMergeItem(stockTake.getUuid(), costedItem, (item.getItemStatusValue() == 1));
            }
        }
        stockTakeRepository.getRealm().commitTransaction();
        // The new stock take's UUID is handed to StockTakeActivity before this activity finishes.
        StockTakeActivity.startStockTake(requireContext(), stockTake.getUuid(), null, true);
        requireActivity().finish();
    }

    private void printStockTake(ReceivingSession session, boolean includeCost) {
        // The progress bar is shown only while this method runs, since the print call is made
        // synchronously on this thread.
        progressBar.setVisibility(View.VISIBLE);
        // The copy count comes from settings with a default of 1 and is raised to 1 further down
        // if it is zero or negative.
        int copies = getSettings().getSetting("mobilityStockTakeSegmentPrintCopyNumber", 1);
        PrintDocument print = new PrintDocument();
        print.setId(session.getLocalIdValue());
        print.setLocation(session.getLocationName());
        print.setCreatedAt(DateUtils.truncateToDay(session.getCreatedTime()));
        print.setCreatedText(DateUtils.DateFormatter.formatTime12h(session.getCreatedTime()));
        print.setSessionNumber(session.getSessionNumberValue());
        print.setDescription(session.getDescriptionText());
        print.setVendorName(session.getVendorName());
        print.setZeroPriceTotal(session.sumTypeZeroPrice());
        print.setOnePriceTotal(session.sumTypeOnePrice());
        List<PrintLine> typeOneItems = new ArrayList<>();
        List<PrintLine> typeZeroItems = new ArrayList<>();
        double typeOneSum = 0;
        double typeZeroSum = 0;
        // Lines are split by item status: status 1 goes to the type-one list and every other value
        // goes to the type-zero list.
        for (ReceivingItem item : session.getItemList()) {
            PrintLine line = new PrintLine();
            line.setItemId(item.getItemId());
            line.setName(item.getName());
            line.setTotalPrice(item.getTotalPrice());
            // With cost included, a new ItemDao resolves each item's base price for the current
            // outlet, and the line value is that price times the line total; for example, 2.5 × 4
            // gives 10.
            if (includeCost) {
                ItemDao dao = new ItemDao(getSettings());
                app.data.ProductPricing stockItem = dao.findItemById(item.getItemId());
                double available = stockItem.resolveBasePrice(getSettings().getCopyDetail().getId(), null, null);
                line.setAvailable(available);
                line.setValue(available * item.getTotalPrice());
            }
            if (item.getItemStatusValue() == 1) {
                typeOneItems.add(line);
                // Only positive values count toward the section sums, so lines without cost or
                // with a zero value do not change the totals.
                if (line.getValue() != null && line.getValue() > 0) {
                    typeOneSum += line.getValue();
                }
            } else {
                typeZeroItems.add(line);
                if (line.getValue() != null && line.getValue() > 0) {
                    typeZeroSum += line.getValue();
                }
            }
            // The lists, totals and include-cost flag are assigned again on each pass, so after
            // the loop they reflect every item. With an empty item list none of them are set.
            print.setTypeOneItems(typeOneItems);
            print.setTypeZeroItems(typeZeroItems);
            if (includeCost) {
                print.setTypeOneTotal(typeOneSum);
                print.setTypeZeroTotal(typeZeroSum);
            }
            print.setIncludeCost(includeCost);
        }
        PaymentInfo payment = new PaymentInfo();
        // The payment block carries the current formatted date as its order number and the trimmed
        // display name of the user.
        payment.setPayeeOrderNumber(DateUtils.DateFormatter.format(new Date()));
        payment.setPaidBy(getSettings().getExperience().getDisplayName().trim());
        if (copies < 1) {
            copies = 1;
        }
        // The same batch object is added once per copy; for example, copies = 3 queues three
        // references to one document.
        JobListPrintJob job = new JobListPrintJob(new ArrayList<>());
        StatusListPrintJob batch = new StatusListPrintJob(print, null, payment);
        for (int i = 0; i < copies; i++) {
            job.getJobs().add(batch);
        }
        // The print module is initialised before its default handler is fetched.
        PrintModule.init(requireContext());
        PrintModule.getInstance().getDefaultHandler().print(requireContext(), job);
        progressBar.setVisibility(View.GONE);
    }

    private void addItemsFromList(String uid, final List<CostedItem> list, boolean replaceAll) {
        // Each entry goes back through addItemOrComponents, so nested packages and recipes keep
        // expanding until plain items are reached.
        for (CostedItem costedItem : list) {
            addItemOrComponents(uid, costedItem, replaceAll);
        }
    }

    private void addItemOrComponents(String uid, CostedItem costedItem, boolean replaceAll) {
        // A package or recipe with no content entries is dropped entirely and does not fall back
        // to adding the parent item.
        List<PackageContent> components = segmentItemRepository.findAllInPackage(costedItem.getItemId());
        if (components == null || components.size() < 1) {
            return;
        }
        List<CostedItem> items = new ArrayList<>();
        for (PackageContent ip : components) {
            CostedItem costedItem1 = null;
            StockItem po = itemRepository.findItem(ip.getContentItemId());
            // Each component's cost is the parent cost times the component quantity; for example,
            // a parent cost of 2 with a quantity of 3 gives 6. The parent is passed in as the
            // component's label source.
            BigDecimal price = BigDecimal.valueOf(costedItem.getCost());
            costedItem1 = new CostedItem(po, (po instanceof TitledItem ? (TitledItem) po : null),
                    (po instanceof Vendor ? (Vendor) po : null), (po instanceof Coupon ? (Coupon) po : null), costedItem,
                    price.multiply(BigDecimal.valueOf(ip.getQuantity())).doubleValue());
            // Components that are themselves recipes or packages are collected and expanded after
            // this loop, and plain components are merged immediately.
            if (costedItem1.getPriceType() == StockType.RECIPE || costedItem1.getPriceType() == StockType.POSTPACK) {
                items.add(costedItem1);
            } else {
                addOrMergeItem(uid, costedItem1, replaceAll);
            }
        }
        if (items.size() > 0) {
            addItemsFromList(uid, items, replaceAll);
        }
    }

    private void addOrMergeItem(String uid, CostedItem costedItem, boolean replaceAll) {
        // Both settings default to true and are passed unchanged into addIngredient.
        boolean toCreateRecipe = getSettings().getSetting("useDefaultStockTakeShelfNoDelimiter", true);
        boolean replaceWithLatest = getSettings().getSetting(
                "overwriteQuantityWhenAddingSameItemWithSameShelfFromStockTakeBySegment", true);
        // The order is loaded again by UUID on each call, so the caller must have saved it and
        // opened the transaction before calling.
        SalesOrder stockTake = stockTakeRepository.findDetailByUid(uid);
        Recipe existing = stockTake.findItem(costedItem);
        // An existing line is merged only when its deleted flag equals replaceAll; otherwise a new
        // Recipe line is created next to it.
        if (existing != null && existing.isDeleted() == replaceAll) {
            if (!replaceAll) {
                // Quantities add up, with a null total treated as empty; for example, a total of 5
                // merged with a cost of 3 becomes 8.
                if (existing.getTotal() != null) {
                    existing.setTotal(existing.getTotal() + costedItem.getCost());
                } else {
                    existing.setTotal(costedItem.getCost());
                }
                if (costedItem.getLabel() != null && !TextUtils.isEmpty(costedItem.getLabel().trim())) {
                    PriceItem entry = null;
                    // A labelled cost is added to the entry whose label matches exactly; if no
                    // entry matches, a new ingredient entry is created.
                    for (PriceItem priceItem : existing.getEntries()) {
                        if (priceItem.getLabel() != null && priceItem.getLabel().equals(costedItem.getLabel())) {
                            entry = priceItem;
                            break;
                        }
                    }
                    if (entry != null) {
                        entry.setAmount(entry.getAmount() + costedItem.getCost());
                    } else {
                        existing.addIngredient(costedItem, costedItem.getCost(), replaceWithLatest, true, toCreateRecipe);
                    }
                }
            } else {
                // In replaceAll mode only the estimate builds up, and label entries are left
                // unchanged.
                if (existing.getEstimate() != null) {
                    existing.setEstimate(existing.getEstimate() + costedItem.getCost());
                } else {
                    existing.setEstimate(costedItem.getCost());
                }
            }
            existing.setLastUsed(new Date());
        } else {
            // A new line is created in the same Realm as the order, and its total or its estimate
            // is set depending on replaceAll.
            Recipe item = Recipe.create(RealmObject.getRealm(stockTake), stockTake.getUuid(), costedItem);
            if (!replaceAll) {
                item.setTotal(costedItem.getCost());
            } else {
                item.setEstimate(costedItem.getCost());
            }
            StockRepository repository = new StockRepository(getSettings());
            // When a stock record exists for this outlet, the on-hand and restricted totals from
            // it are copied into the new line.
            StockItem2 stockItem =
                    repository.findFirstStock(costedItem.getItemId(), getSettings().getCopyDetail().getId() , false, true);
            if (stockItem != null) {
                item.setPrice(stockItem.getTotalOnHand());
                item.setMaxEstimate(stockItem.getTotalRestricted());
            }
            // Label entries are added only for non-replace lines that have a non-blank label.
            if (!replaceAll && costedItem.getLabel() != null && !TextUtils.isEmpty(costedItem.getLabel().trim())) {
                item.addIngredient(costedItem, costedItem.getCost(), replaceWithLatest, true, toCreateRecipe);
            }
            stockTake.getItems().add(item);
            // The StockRepository is opened for this single lookup and closed after the line is
            // added.
            repository.close();
        }
    }

    private boolean exceedsRestrictedValue(RealmList<ReceivingItem> itemList) {
        double restrictQty = getSettings().getSetting("inventoryRestrictedValue", 0d);
        double itemQty = getSettings().getSetting("inventoryRestrictedValue_StockTakeSegment", 0d);
        // A segment-specific limit, when set, replaces the general one
        if (itemQty > 0) {
            restrictQty = itemQty;
        }
        boolean found = false;
        // The limit applies only when the user cannot exceed it and it is above zero. The
        // comparison is strict, so with a limit of 100 an item total of 120 is flagged and 100 is
        // not.
        if (!getSettings().getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && restrictQty > 0) {
            for (ReceivingItem item : itemList) {
                if (item.getTotalPrice() > restrictQty) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    private void showPrintDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_print, null);
        CheckBox checkBox = view.findViewById(R.id.checkbox_print_include_cost);
        checkBox.setText(getString(R.string.action_print_include_cost));
        // Without cost-view access the checkbox is hidden and unchecked, so the print always
        // leaves cost out.
        if (!getSettings().hasAccess("AllowCostView")) {
            checkBox.setVisibility(View.GONE);
            checkBox.setChecked(false);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        // The session is read from the presenter when Print is tapped, not when the dialog is
        // opened.
        new AlertDialog.Builder(requireContext()).setCancelable(false)
                .setMessage(getString(R.string.title_print_preferences)).setView(view)
                .setPositiveButton(getString(R.string.action_print), (dialog, which) -> printStockTake(getController().getStockTake(), checkBox.isChecked()))
                .setNegativeButton(getString(R.string.action_cancel), null)
                .show();
    }

    private void showCancelStockTakeDialog(final String uuid) {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_cancel_stock_take_segment, null);
        final TextInputEditText remark = view.findViewById(R.id.text_cancel_remark);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_cancel_remark)
                .setView(view)
                .setPositiveButton(R.string.title_cancel_stock_take, (dialog, which) -> {
                    // A missing field or null text becomes a null remark, while an empty field
                    // passes an empty string.
                    if (remark == null || remark.getText() == null) {
                        cancelSegment(uuid, null);
                    } else {
                        cancelSegment(uuid, remark.getText().toString());
                    }
                }).setNegativeButton(R.string.cancel, null)
                .create().show();
    }

    private void updateButtonStates(ReceivingSession stockTake) {
        // Visibility of the Save container and the Confirm button comes from flags that default to
        // shown.
        saveContainer.setVisibility(getSettings().getFlag("Mobility_Show_StockTakeSegment_Save", true) ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(getSettings().getFlag("Mobility_Show_StockTakeSegment_Confirm", true) ? View.VISIBLE : View.GONE);

        // Defaults apply to a session with no recognised state: save, confirm and delete are
        // enabled, and print, copy and cancel are disabled.
        saveButton.setEnabled(true);
        confirmButton.setEnabled(true);
        deleteButton.setEnabled(true);
        printButton.setEnabled(false);
        copyButton.setEnabled(false);
        cancelButton.setEnabled(false);
        // The status label and the state matching both use getLocationName; a null value is shown
        // as "New".
        statusText.setText(stockTake.getLocationName() == null ? "New" : stockTake.getLocationName());

        // Matching ignores case, so "saved" and "SAVED" both lock delete and enable print and
        // cancel. Cancelled allows print only, and Confirmed adds copy and cancel.
        if (stockTake.getLocationName() != null && "Saved".equalsIgnoreCase(stockTake.getLocationName())) {
            deleteButton.setEnabled(false);
            printButton.setEnabled(true);
            cancelButton.setEnabled(true);
        } else if (stockTake.getLocationName() != null && "Cancelled".equalsIgnoreCase(stockTake.getLocationName())) {
            saveButton.setEnabled(false);
            confirmButton.setEnabled(false);
            deleteButton.setEnabled(false);
            printButton.setEnabled(true);
            cancelButton.setEnabled(false);
        } else if (stockTake.getLocationName() != null && "Confirmed".equalsIgnoreCase(stockTake.getLocationName())) {
            saveButton.setEnabled(false);
            confirmButton.setEnabled(false);
            deleteButton.setEnabled(false);
            printButton.setEnabled(true);
            copyButton.setEnabled(true);
            cancelButton.setEnabled(true);
        }
    }

    private void cancelSegment(String uid, String remark) {
        // When the controller calls back, the cancel is tried again with the same remark and the
        // returned id, or with a random UUID when that is null.
        getController().closeStockTake(remark, uid, uid1 -> cancelSegment(uid1 == null ? UUID.randomUUID().toString() : uid1, remark));
    }

    private void confirmStockTake(String uid) {
        // The presenter receives the UUID together with a callback that starts the confirm again
        // with the returned id, or with a new random UUID when the callback gets null.
        getController().confirmStockTake(uid, uid1 -> confirmStockTake(uid1 == null ? UUID.randomUUID().toString() : uid1));
    }

    private void saveStockTake(String uid) {
        // Save follows the same retry pattern as confirm: the callback repeats the save with the
        // returned id or with a new UUID.
        getController().saveStockTake(uid, uid1 -> saveStockTake(uid1 == null ? UUID.randomUUID().toString() : uid1));
    }

    private StockTakeSegmentPresenter getController() {
        // requireActivity throws IllegalStateException once the fragment is detached, so presenter
        // access, including inside dialog callbacks, needs an attached host.
        return ((StockTakeSegmentActivity) requireActivity()).getController();
    }
}
