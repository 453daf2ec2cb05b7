/*
 * Drives the purchase return's action bar. Each click checks the return held by the host
 * activity's presenter and asks for confirmation, then either validates and submits the return or
 * builds the company, receipt and header models for printing or preview. The fragment never keeps
 * the return itself; every step fetches it again through getReturnController. Submission goes
 * through validateAndSubmit, which may fetch the compulsory fields and re-enter itself, and then
 * through a presenter call whose progress callback re-enters with a new request id. A realm opened
 * in onViewCreated and closed in onDestroy carries the price-override transaction, and
 * updateButtons recomputes the buttons on resume, on data load and on confirm.
 */
package purchasereturn.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.api.logic.v2.model.CompulsoryField;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnActivity;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnPrintPreviewActivity;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.StatusPrintJob;

import app.net.Analytics;

import app.api.CompulsoryFieldApi;
import app.data.ItemDao;
import app.data.ProductPricing;
import app.data.item.ItemRecord;
import app.data.item.PurchaseReturn;
import app.feed.api.StockType;
import app.listener.ExtendedActionListener;
import app.model.Company;
import app.model7.CustomerOrderInfo;
import app.model7.LineItem;
import app.model7.PaymentInfo;
import app.model7.ReceiptRecord;
import app.printing.PrintModule;
import app.purchasereturn.realm.PurchaseReturnRealm;
import app.settings.UserProfile;
import app.sync.control.SyncListener;

import io.realm.Realm;

import app.net.ApiCall;

import purchasereturn.PurchaseReturnPresenter;

import resources.LayoutIds;
import resources.ResString;
import resources.ViewIds;

import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Action bar for a purchase return: save, confirm, print, preview and delete, with their checks
 * and the printed receipt model. It must sit inside a PurchaseReturnActivity, and onAttach
 * enforces this.
 */
public class PurchaseReturnActionFragment extends PurchaseReturnFragment implements View.OnClickListener,
    ExtendedActionListener {
  /**
   * Serves as the log tag and also as the key handed to the navigator in onAttach.
   */
  private static final String TAG = LogTags.tag("PurchaseReturnActionFragment");

  /**
   * These views are found in onViewCreated and read by updateButtons. They are null until then, so
   * updateButtons would throw if it ran first.
   */
  private LinearLayout saveLayout;
  private MaterialButton saveButton;
  private LinearLayout confirmLayout;
  private MaterialButton confirmButton;
  private MaterialButton printButton;
  private MaterialButton previewButton;
  private LinearLayout deleteLayout;
  private MaterialButton deleteButton;
  private TextView statusText;
  /**
   * Decides whether the include-cost box shows, in both the print dialog and the preview dialog.
   */
  private boolean costViewAllowed;
  /**
   * Null until onViewCreated. The null check in onDestroy lets a fragment destroyed before its
   * view existed skip the close.
   */
  private Realm realm;
  /**
   * Null until the first successful compulsory-field fetch. After that it is kept for the
   * fragment's life, so later submissions reuse the list and do not query again.
   */
  private List<CompulsoryField> requiredFields;

  public static PurchaseReturnActionFragment newInstance() {
    PurchaseReturnActionFragment fragment = new PurchaseReturnActionFragment();
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Later code casts the host activity to PurchaseReturnActivity, so a wrong host fails here at
    // attach time instead of on the first click.
    if (!(context instanceof PurchaseReturnActivity)) {
      throw new IllegalStateException("base activity is not PurchaseReturnActivity");
    }

    // A host that is a PurchaseReturnActivity but not a FragmentNavigator only has its stack trace
    // printed. Attach still succeeds, and navigateTo is skipped.
    try {
      FragmentNavigator navigator = (FragmentNavigator) context;
      navigator.navigateTo(TAG, this);
    } catch (ClassCastException e) {
      // catch if interface not implemented
      e.printStackTrace();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Printing is set up before the layout is inflated, so the print and preview buttons can use
    // PrintModule as soon as they show.
    PrintModule.init(requireContext().getApplicationContext());
    return inflater.inflate(LayoutIds.fragmentPurchaseReturn, container, false);
  }

  /**
   * Closes the realm opened in onViewCreated, and does so before the superclass teardown runs.
   */
  @Override public void onDestroy() {
    if (realm != null) {
      realm.close();
    }
    super.onDestroy();
  }

  @Override public void onDestroyView() {
    // The screen key here is the same one that loadRequiredFields passes to the compulsory-field
    // query.
    Analytics.getInstance()
        .endScreen("tg.gt.cy.fd");
    super.onDestroyView();
  }

  @Override public void onClick(View view) {
    // Buttons are told apart by view id, and a click from any other view does nothing. The checks
    // run in order, and the first one that fails ends the click.
    if (ViewIds.saveButton == view.getId()) {
      // An empty return cannot be saved. The warning dialog replaces the save flow for that click.
      if (getReturnController().getPurchaseReturn().getItems().size() < 1) {
        DialogBuilder.createAlertDialog(requireContext(), null, getString(ResString.noItems), true, getString(ResString.ok), null)
            .show();
        return;
      } else if ((TextUtils.isEmpty(getReturnController().getPurchaseReturn().getOutlet())
          && TextUtils.isEmpty(getReturnController().getPurchaseReturn().getVendorReference()))) {
        // The document-number warning shows only when outlet and vendor reference are both empty;
        // one filled value skips it. Proceed goes on to the same dialog as the direct path, and
        // cancel drops the click.
        DialogBuilder.createAlertDialogWithNegative(requireContext(), null, getString(ResString.missingDocumentNumber), false,
            getString(ResString.proceed), new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                showConfirmPrintDialog();
              }
            }, getString(ResString.cancel), null).show();
        return;
      }
      // From here the save button leads through showConfirmPrintDialog to
      // validateAndSubmit(false), then to confirmReturn and the presenter's save call.
      showConfirmPrintDialog();
    } else if (ViewIds.confirmButton == view.getId()) {
      if (getReturnController().getPurchaseReturn().getItems().size() < 1) {
        DialogBuilder.createAlertDialog(requireContext(), null, getString(ResString.noItems), true, getString(ResString.ok), null)
            .show();
        return;
      }
      // Backdated returns are blocked unless the access flag allows them. Dates are cut to the
      // start of the day, so a return created earlier today still counts as current.
      boolean allowToConfirmBackdatedPurchaseReturn =
          getDelegate().getAccessFlag("AllowToConfirmBackdatePurchaseReturn", false);
      if (!allowToConfirmBackdatedPurchaseReturn) {
        // For a return created yesterday at 23:59 and a click today at 00:01, the created day is
        // before today, so confirm is blocked.
        Date currentDate = DateUtils.truncateToDay(new Date());
        if (DateUtils.truncateToDay(getReturnController().getPurchaseReturn().getCreatedDate())
            .before(currentDate)) {
          DialogBuilder.createAlertDialog(requireContext(), null, getString(ResString.backdatedMessage), false,
              getString(ResString.backdatedTitle), null).show();
          return;
        }
      }
      if ((TextUtils.isEmpty(getReturnController().getPurchaseReturn().getOutlet())
          && TextUtils.isEmpty(getReturnController().getPurchaseReturn().getVendorReference()))) {
        DialogBuilder.createAlertDialogWithNegative(requireContext(), null, getString(ResString.missingDocumentNumber), false,
            getString(ResString.proceed), new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                showConfirmDialog();
              }
            }, getString(ResString.cancel), null).show();
        return;
      }
      // The confirm button leads through showConfirmDialog to validateAndSubmit(true), then to
      // saveReturn and the presenter's confirm call.
      showConfirmDialog();
    } else if (ViewIds.printButton == view.getId()) {
      showPrintCopiesDialog();
    } else if (ViewIds.previewButton == view.getId()) {
      showPrintPreview();
    } else if (ViewIds.deleteButton == view.getId()) {
      // updateButtons enables the delete button only when the line count is 0, so this dialog
      // opens only for such returns.
      DialogBuilder.createAlertDialogWithNegative(requireContext(), null, getString(ResString.deleteConfirmMessage), true,
          getString(ResString.delete), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              // Deletion uses its own realm instance inside a transaction, and that realm is
              // closed before the activity finishes.
              Realm realm = PurchaseReturnRealm.openRealm(getDelegate());
              realm.beginTransaction();
              // deleteWithItems runs between begin and commit on the realm opened just above; the
              // fragment's realm field is not used here.
              getReturnController().getPurchaseReturn().deleteWithItems();
              realm.commitTransaction();
              Toast.makeText(requireContext(), getString(ResString.deleted), Toast.LENGTH_SHORT).show();
              realm.close();
              // The host is finished right after the toast, so the screen closes once the return
              // is gone.
              requireActivity().finish();
            }
          }, getString(ResString.cancel), null).show();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Buttons are recomputed on every resume, so setting and flag changes made while the screen
    // was away take effect, except for layouts that are already hidden.
    refreshButtons();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    saveLayout = view.findViewById(ViewIds.saveLayout);
    saveButton = view.findViewById(ViewIds.saveButton);
    confirmLayout = view.findViewById(ViewIds.confirmLayout);
    statusText = view.findViewById(ViewIds.statusText);
    confirmButton = view.findViewById(ViewIds.confirmButton);
    printButton = view.findViewById(ViewIds.printButton);
    previewButton = view.findViewById(ViewIds.previewButton);
    deleteLayout = view.findViewById(ViewIds.deleteLayout);
    deleteButton = view.findViewById(ViewIds.deleteButton);

    // Read once when the view is created, so changes to cost-view access take effect only when the
    // view is rebuilt.
    costViewAllowed = getDelegate().hasAccess("AllowCostView");

    // This realm backs the price-override transaction in validateAndSubmit and is closed in onDestroy.
    realm = PurchaseReturnRealm.openRealm(getDelegate());

    // Listeners are attached last, after the realm is open, so a click can reach validateAndSubmit
    // only once its realm exists.
    saveButton.setOnClickListener(this);
    confirmButton.setOnClickListener(this);
    printButton.setOnClickListener(this);
    previewButton.setOnClickListener(this);
    deleteButton.setOnClickListener(this);
  }

  private PurchaseReturnPresenter getReturnController() {
    // The cast holds because onAttach rejects any other host. The presenter is looked up on each
    // call and never stored here.
    return ((PurchaseReturnActivity) requireActivity()).getPresenter();
  }

  @Override public void onDetailLoaded(PurchaseReturn data) {

  }

  @Override public void onQueryChanged(String message) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override public void onDataLoaded(PurchaseReturn purchaseReturn) {
    refreshButtons();
  }

  /**
   * Forwards to the host activity unchanged, so the host decides how the callback and the cancel
   * flag are used.
   */
  @Override public void showDialog(String title, String message, SyncListener callback,
      boolean isCancellable) {
    ((PurchaseReturnActivity) requireActivity()).showDialog(title, message, callback, isCancellable);
  }

  @Override public void onCancel() {
    ((PurchaseReturnActivity) requireActivity()).onCancel();
  }

  /**
   * Dismisses the host's progress dialog. onLoadingEnd comes through here after the
   * compulsory-field fetch succeeds.
   */
  @Override public void onDismiss() {
    ((PurchaseReturnActivity) requireActivity()).dismissProgressDialog();
  }

  /**
   * The message goes to the host's progress dialog, not to an error dialog, and showProgress
   * reaches the host through this method.
   */
  @Override public void onError(String message) {
    ((PurchaseReturnActivity) requireActivity()).showProgressDialog(message);
  }

  @Override public void onEdit(String message) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override public void onRefresh() {

  }

  @Override public void onDetach() {
    super.onDetach();
  }

  @Override public void onClear() {

  }

  /**
   * Stops if the invoice amount is outside tolerance. When the controller reports progress, it
   * calls itself again with the reported code, or a new UUID if the code is null, and the
   * tolerance check runs again on each retry.
   */
  private void saveReturn(final String requestId) {
    if (!isWithinTolerance()) {
      DialogBuilder.createAlertDialog(requireContext(), null,
          getString(ResString.invoiceAmountMismatch), true, getString(ResString.ok),
          null).show();
      return;
    }

    // The return goes to the presenter's confirm call, and validateAndSubmit reaches this method
    // when saveOnly is true. Each retry builds a new listener. The chain ends only when the
    // presenter stops calling onProgress or when a tolerance check fails.
    getReturnController().confirm(requestId, new SyncListener() {
      @Override public void onProgress(String messageCode) {
        saveReturn(messageCode == null ? UUID.randomUUID().toString() : messageCode);
      }
    });
  }

  /**
   * Same retry pattern as saveReturn, but through the controller's save call.
   */
  private void confirmReturn(final String requestId) {
    if (!isWithinTolerance()) {
      DialogBuilder.createAlertDialog(requireContext(), null,
          getString(ResString.invoiceAmountMismatch), true, getString(ResString.ok),
          null).show();
      return;
    }

    // The return goes to the presenter's save call, and validateAndSubmit reaches this method when
    // saveOnly is false.
    getReturnController().save(requestId, new SyncListener() {
      @Override public void onProgress(String messageCode) {
        confirmReturn(messageCode == null ? UUID.randomUUID().toString() : messageCode);
      }
    });
  }

  private void printReturn(PurchaseReturn purchaseReturn,
      boolean showCost) {
    UserProfile session = getDelegate();
    // The copy count comes from the session setting and is 1 when not set. For example, a setting
    // of 3 queues three entries in the job list.
    Integer printCopyNo =
        session.getSetting("mobilityPurchaseReturnPrintCopyNumber", 1);

    // The three models are built from the return's state at the moment Print is pressed.
    CustomerOrderInfo customer = buildPrintCompany();
    ReceiptRecord receipt = buildPurchaseReturnModel(purchaseReturn, showCost);
    PaymentInfo paymentInfo = buildPrintHeader();

    // A configured copy count below 1 is raised to 1, so printing always makes at least one copy.
    int copiesNo = printCopyNo;
    if (printCopyNo < 1) {
      copiesNo = 1;
    }
    // All copies go into one job list, so the default print handler gets a single print call for
    // the whole run.
    JobListPrintJob listPrintJob = new JobListPrintJob(new ArrayList<>());
    StatusPrintJob job = new StatusPrintJob(customer, receipt, null, paymentInfo);
    for (int i = 0; i < copiesNo; i++) {
      // Every copy is the same StatusPrintJob instance, added copiesNo times.
      listPrintJob.getJobs().add(job);
    }
    // The print goes to PrintModule's default handler with the host activity. PrintModule.init
    // runs in onCreateView, before any print button can be clicked.
    PrintModule.getInstance().getDefaultHandler().print(requireActivity(), listPrintJob);
  }

  /**
   * Lines with a zero rate take the item's base cost when that cost is positive. For example, a
   * base cost of 2.50 with quantity 4 gives rate 2.50 and amount 10.00. After that, the required
   * fields are checked and the return is saved or confirmed.
   */
  private void validateAndSubmit(final boolean saveOnly) {
    // A null item list skips the price override but not the field checks that follow.
    if (getReturnController().getPurchaseReturn().getItems() != null) {
      ItemDao itemDao = new ItemDao(getDelegate());
      ItemRecord item = null;
      ProductPricing productPricing;
      //Check items for pricing. Override price with base cost
      realm.beginTransaction();
      // One transaction, begun just above, covers the whole loop, so all overridden lines are
      // committed together.
      for (int i = 0; i < getReturnController().getPurchaseReturn().getItems().size(); i++) {
        item = getReturnController().getPurchaseReturn().getItems().get(i);
        productPricing = null;
        // Only an entered cost of exactly 0 triggers the lookup; any other cost, negative ones
        // included, is kept as entered. A null item is skipped.
        if (item != null && item.getEnterCost() == 0) {
          productPricing = itemDao.findItemById(item.getItemId());
        }

        // A base cost of 0 or below, or a null lookup result, leaves the line unchanged.
        if (null != productPricing && productPricing.getBaseCost() > 0) {
          double rateVal = productPricing.getBaseCost();
          double amount = productPricing.getBaseCost() * item.getQuantity();
          getReturnController().getPurchaseReturn().getItems().get(i).setEnterCost(rateVal);
          // The computed amount is stored in the quantity-received field, which
          // buildPurchaseReturnModel later reads as the multiplier of the printed total cost.
          getReturnController().getPurchaseReturn().getItems().get(i).setQuantityReceived(amount);
        }
      }
      realm.commitTransaction();
      // The DAO is closed only after the commit, and only when the item list was not null, because
      // it is created inside this block.
      itemDao.close();
    }

    // On the first call, the required-field list is fetched and this method runs again once the
    // fetch succeeds. The price override then runs a second time, but it changes nothing because
    // the affected rates are no longer zero.
    if (this.requiredFields == null) {
      loadRequiredFields(saveOnly);
      return;
    }

    // Each failing check shows its dialog and returns, so only the first unmet field in list order
    // is reported and nothing is submitted.
    for (CompulsoryField field : requiredFields) {
      // Null entries and field names not listed below are skipped. Names are matched without
      // regard to case.
      if (field == null) {
        continue;
      }
      if ("Double_Invoice_Amount".equalsIgnoreCase(field.getField())) {
        // The invoice amount is read through getDiscount, and a null value fails here before the
        // zero rule below is tried.
        if (getReturnController().getPurchaseReturn().getDiscount() == null) {
          DialogBuilder.createAlertDialog(requireContext(), null,
              getString(ResString.invoiceAmountRequired), true, getString(ResString.ok),
              null).show();
          return;
        }
        // A zero invoice amount is rejected only when the computed total is not zero. A return
        // whose total is zero may have a zero invoice amount.
        if (getReturnController().getPurchaseReturn().getDiscount() == 0 && getReturnController()
            .getPurchaseReturn()
            .calculateTotal() != 0) {
          new AlertDialog.Builder(requireContext()).setMessage(getString(ResString.zeroInvoiceAmount))
              .setPositiveButton(ResString.ok, null)
              .setCancelable(true)
              .show();
          return;
        }
        continue;
      }
      // For this field and the two after it, only null fails; an empty string passes.
      if ("PURCHASE_ID".equalsIgnoreCase(field.getField())) {
        if (getReturnController().getPurchaseReturn().getReferenceNumber() == null) {
          DialogBuilder.createAlertDialog(requireContext(), null,
              getString(ResString.purchaseIdRequired), true, getString(ResString.ok),
              null).show();
          return;
        }
        continue;
      }

      if ("Invoice_Date".equalsIgnoreCase(field.getField())) {
        if (getReturnController().getPurchaseReturn().getReturnDate() == null) {
          DialogBuilder.createAlertDialog(requireContext(), null,
              getString(ResString.invoiceDateRequired), true, getString(ResString.ok),
              null).show();
          return;
        }
        continue;
      }

      // The Type field is checked against getReference, not against the return type number.
      if ("Type".equalsIgnoreCase(field.getField())) {
        if (getReturnController().getPurchaseReturn().getReference() == null) {
          DialogBuilder.createAlertDialog(requireContext(), null, getString(ResString.typeRequired),
              true, getString(ResString.ok), null).show();
          return;
        }
        continue;
      }
    }

    // A new UUID is made for each submission attempt and passed to the controller as the request
    // id.
    if (saveOnly) {
      saveReturn(UUID.randomUUID().toString());
    } else {
      confirmReturn(UUID.randomUUID().toString());
    }
  }

  /**
   * Shows a progress dialog, then fetches the compulsory fields for purchase returns. On success
   * it stores them and restarts validation with the same saveOnly flag. On error,
   * ErrorDialogCallback takes over with that flag.
   */
  final void loadRequiredFields(final boolean saveOnly) {
    CompulsoryFieldApi compulsoryFieldApi = new CompulsoryFieldApi();
    showProgress(getString(ResString.loading));
    compulsoryFieldApi.queryByModule(CompulsoryField.Module.PURCHASE_RETURN,
        new ApiCall.SuccessCallback2<List<CompulsoryField>>() {
          @Override public void onSuccess(List<CompulsoryField> data) {
            // The progress dialog opened by showProgress is closed before validation runs again
            // with the loaded list.
            onLoadingEnd();
            requiredFields = data;
            validateAndSubmit(saveOnly);
          }
        }, new ErrorDialogCallback(this, saveOnly), "tg.gt.cy.fd", true);
  }

  private ReceiptRecord buildPurchaseReturnModel(PurchaseReturn purchaseReturn,
      boolean showCost) {
    SharedPreferences prefs = getDelegate().getPreferences();
    // The sort mode is read on every build. When nothing is stored, mode 0 sorts the lines by
    // name.
    int lineSort = prefs.getInt("return.item.sort", 0);

    int lineCount = purchaseReturn.getLineCount();
    String paymentStatus;
    // The status name comes from the line count: 0 NEW, 1 SAVED, 2 COMPLETED, 3 CANCELLED. Any
    // other count gives null.
    if (0 == lineCount) {
      paymentStatus = "NEW";
    } else if (1 == purchaseReturn.getLineCount()) {
      paymentStatus = "SAVED";
    } else if (2 == purchaseReturn.getLineCount()) {
      paymentStatus = "COMPLETED";
    } else if (3 == purchaseReturn.getLineCount()) {
      paymentStatus = "CANCELLED";
    } else {
      paymentStatus = null;
    }
    String paymentMethod;
    // Return type 1, 2 or 3 picks a fixed label. Any other value prints as UNKNOWN.
    if (1 == purchaseReturn.getReturnType()) {
      paymentMethod = "Return To Vendor";
    } else if (2 == purchaseReturn.getReturnType()) {
      paymentMethod = "Internal Purchase Return";
    } else if (3 == purchaseReturn.getReturnType()) {
      paymentMethod = "Consignment Return";
    } else {
      paymentMethod = "UNKNOWN";
    }
    ReceiptRecord receipt = new ReceiptRecord();
    // Several receipt fields carry return data unrelated to their names: the return type label is
    // stored as the payment type, the vendor code as the issue number, the return reason as the
    // reference, the invoice amount from getDiscount as the issue amount, and the outlet as the
    // order time. Anything that reads the receipt must look for these values there.
    receipt.setRecordId(purchaseReturn.getServerId());
    receipt.setSettlementStatus(paymentStatus);
    receipt.setIssueNumber(purchaseReturn.getVendorCode());
    // A null created date gives a null timestamp rather than 0, and the return date below follows
    // the same rule.
    receipt.setReceivedEndTimestamp(
        purchaseReturn.getCreatedDate() != null ? purchaseReturn.getCreatedDate().getTime() : null);
    receipt.setPaymentType(paymentMethod);
    receipt.setVerificationCode(purchaseReturn.getReference());
    receipt.setReference(purchaseReturn.getReturnReason());
    // An absent experience or a blank display name gives an empty string, never null. A present
    // name is trimmed, so "  clerk " prints as "clerk".
    receipt.setCreatedBy(
        getDelegate().getExperience() != null && !TextUtils.isEmpty(getDelegate().getExperience().getDisplayName()) ? getDelegate().getExperience().getDisplayName().trim() : "");
    receipt.setIssueAmount(purchaseReturn.getDiscount());
    receipt.setIssueEndTimestamp(
        purchaseReturn.getReturnDate() != null ? purchaseReturn.getReturnDate().getTime() : null);
    receipt.setReferenceNumber(purchaseReturn.getReferenceNumber());
    receipt.setOrderTime(purchaseReturn.getOutlet());
    receipt.setVerificationNote(purchaseReturn.getVendorReference());
    // Set to the moment the model is built, so a preview and a later print of the same return
    // carry different times.
    receipt.setPaymentDeadlineTimestamp(new Date().getTime());
    // The include-cost choice is carried in the payment-completed field of the receipt.
    receipt.setPaymentCompleted(showCost);

    List<LineItem> lineItems = new ArrayList<>();
    // One LineItem is made for each return item, in stored order, and sortItems reorders them
    // afterwards.
    for (ItemRecord line : purchaseReturn.getItems()) {
      LineItem item = new LineItem();
      item.setItemId(line.getItemId());
      item.setItemName(line.getName());
      item.setItemCode(line.getCode());
      item.setExpiryDate(line.getExpiryDate());
      // The printed quantity is the item's own quantity, not the quantity-received field used for
      // the cost total.
      item.setQuantity(line.getQuantity());
      // Each stock type maps to a status code from 1 to 9. Unknown types get 0.
      if (StockType.NORMAL == line.getPriceType()) {
        item.setStatus(1);
      } else if (StockType.MATRIX == line.getPriceType()) {
        item.setStatus(2);
      } else if (StockType.SERIAL == line.getPriceType()) {
        item.setStatus(3);
      } else if (StockType.BUNDLE == line.getPriceType()) {
        item.setStatus(4);
      } else if (StockType.POSTPACK == line.getPriceType()) {
        item.setStatus(5);
      } else if (StockType.PREPACK == line.getPriceType()) {
        item.setStatus(6);
      } else if (StockType.SERVICE == line.getPriceType()) {
        item.setStatus(7);
      } else if (StockType.WEIGHTED == line.getPriceType()) {
        item.setStatus(8);
      } else if (StockType.VOUCHER == line.getPriceType()) {
        item.setStatus(9);
      } else {
        item.setStatus(0);
      }
      // The supplier is printed in the brand column.
      item.setItemBrand(line.getSupplier());
      item.setSerialNumber(line.getSerialNumber());
      // Cost columns are filled only when the user chose to include cost. The total cost is rate ×
      // multiplier, so 3.00 × 2 gives 6.00.
      if (showCost) {
        // Without the cost choice these two setters are never called, so unit cost and total cost
        // stay at whatever a new LineItem holds.
        item.setUnitCost(line.getEnterCost());
        item.setTotalCost(line.getQuantityReceived() != 0 || line.getEnterCost() != 0
            ? line.getEnterCost() * line.getQuantityReceived() : 0);
      }
      item.setUnitOfMeasure(line.getUom());
      item.setUnitOfMeasureFactor(line.getUomQuantity());
      lineItems.add(item);
    }

    // sortItems sorts this list in place and returns it, so the receipt holds the same list
    // object.
    receipt.setItems(sortItems(lineSort, lineItems));

    return receipt;
  }

  private PaymentInfo buildPrintHeader() {
    PaymentInfo paymentInfo = new PaymentInfo();

    // The formatted current date goes into the payee order number field. paidBy follows the same
    // trimmed display-name rule as the receipt's createdBy.
    paymentInfo.setPayeeOrderNumber(DateUtils.DateFormatter.format(new Date()));
    String paidBy =
        getDelegate().getExperience() != null && !TextUtils.isEmpty(getDelegate().getExperience().getDisplayName()) ? getDelegate().getExperience().getDisplayName().trim() : "";
    paymentInfo.setPaidBy(paidBy);

    return paymentInfo;
  }

  private CustomerOrderInfo buildPrintCompany() {
    CustomerOrderInfo customer = new CustomerOrderInfo();

    // Without copy info the returned customer has no fields set, and printing goes on with it.
    Company company = getDelegate().getCopyInfo();
    if (company != null) {
      // The company phone is stored as the customer name.
      customer.setCustomerName(company.getPhone());
      customer.setCustomerRegNumber(company.getRegistrationNumber());
      customer.setOrderAddress1(company.getAddress());
      // The tax label is set only when the tax number has non-blank text. Otherwise it is null,
      // and so is the tax id.
      customer.setTaxRate(company.getTaxNumber() == null || company.getTaxNumber().trim().length()
          == 0 ? null : "SST");
      // A tax number of "   " gives null for both the label and the id, while "A1" gives the label
      // and the id "A1".
      customer.setTaxId(
          TextUtils.isEmpty(company.getTaxNumber()) || company.getTaxNumber().trim().length() == 0
              ? null : company.getTaxNumber());
      customer.setFax(company.getFax());
      customer.setOrderContactNumber(company.getContactNumber());
      customer.setOrderContactName(company.getContactPerson());
    }

    return customer;
  }

  /**
   * A tolerance or total of 0 turns the check off. For example, a total of 100 with tolerance 5
   * accepts an invoice amount from 95 to 105, both ends included.
   */
  private boolean isWithinTolerance() {
    double tolerancleLevel =
        getDelegate().getSetting("toleranceLevelForInvoiceAmount", (double) 0);
    if (tolerancleLevel != 0 && getReturnController().getPurchaseReturn().calculateTotal() != 0) {
      double lowerTolerance =
          getReturnController().getPurchaseReturn().calculateTotal() - tolerancleLevel;
      double higherTolerance =
          getReturnController().getPurchaseReturn().calculateTotal() + tolerancleLevel;
      // The invoice amount compared here is the return's discount value, the same one
      // validateAndSubmit requires. A negative tolerance swaps the bounds: -5 on a total of 100
      // gives 105 and 95, and every amount fails.
      if (getReturnController().getPurchaseReturn().getDiscount() < lowerTolerance
          || getReturnController().getPurchaseReturn().getDiscount() > higherTolerance) {
        return false;
      }
    }
    return true;
  }

  private void showConfirmDialog() {
    // Confirming runs validateAndSubmit(true). The negative button, labelled with the OK string,
    // only closes the dialog.
    DialogBuilder.createAlertDialogWithNegative(requireContext(), null, getString(ResString.confirmMessage), false,
        getString(ResString.confirm), new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            validateAndSubmit(true);
          }
        }, getString(ResString.ok), null).show();
  }

  private void showConfirmPrintDialog() {
    // Answering yes runs validateAndSubmit(false). The OK-labelled negative button only closes the
    // dialog.
    DialogBuilder.createAlertDialogWithNegative(requireContext(), null, getString(ResString.confirmSaveMessage),
        false, getString(ResString.yes), new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            validateAndSubmit(false);
          }
        }, getString(ResString.ok), null).show();
  }

  private void showPrintCopiesDialog() {
    // The options layout is inflated on each click, so the cost box starts from its layout state
    // every time and keeps no earlier choice.
    View root = getLayoutInflater().inflate(LayoutIds.dialogPrintOptions, null);
    final CheckBox copiesText =
        root.findViewById(ViewIds.costCheckBox);
    copiesText.setText(getString(ResString.includeCost));

    // When cost view is not allowed, the box is hidden and unchecked, so a print never includes
    // cost.
    if (!costViewAllowed) {
      copiesText.setVisibility(View.GONE);
      copiesText.setChecked(false);
    } else {
      copiesText.setVisibility(View.VISIBLE);
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    builder.setTitle(null);
    // The dialog cannot be cancelled, so only the print button or the cancel button closes it.
    builder.setCancelable(false);
    builder.setMessage(getString(ResString.printCopiesTitle));
    builder.setView(root);
    builder.setPositiveButton(getString(ResString.print),
        new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // The box is read when Print is pressed, not when the dialog opens.
            printReturn(getReturnController().getPurchaseReturn(), copiesText.isChecked());
          }
        });
    builder.setNegativeButton(getString(ResString.cancel), null);

    builder.show();
  }

  /**
   * Sorts the list in place and returns that same list. Modes are: 0 name A–Z, 1 name Z–A, 2 id
   * ascending, 3 id descending, 4 expiry descending, 5 expiry ascending. Any other mode keeps the
   * original order.
   */
  private List<LineItem> sortItems(int lineSort, List<LineItem> lineItems) {
    List<LineItem> items = lineItems;
    if (2 == lineSort) {
      // Collections.sort is stable, so lines that compare equal, such as two with blank codes,
      // keep their built order, also under reverseOrder.
      Collections.sort(items, new Comparator<LineItem>() {
        public int compare(LineItem bCode1, LineItem bCode2) {
          // In ascending order, lines with a blank or null key sort after lines that have one. The
          // reversed modes put them first.
          if (bCode2.getItemCode() == null || TextUtils.isEmpty(bCode2.getItemCode().trim())) {
            if (bCode1.getItemCode() == null || TextUtils.isEmpty(bCode1.getItemCode().trim())) {
              return 0;
            }
            // Returning -1 here puts bCode1, the line with a code, before the blank one.
            return -1;
          } else if (bCode1.getItemCode() == null || TextUtils.isEmpty(bCode1.getItemCode().trim())) {
            return 1;
          } else {
            // String.compareTo is case-sensitive and compares character codes, so "B100" sorts
            // before "a100".
            return bCode1.getItemCode().compareTo(bCode2.getItemCode());
          }
        }
      });
    } else if (3 == lineSort) {
      Collections.sort(items, Collections.reverseOrder(new Comparator<LineItem>() {
        public int compare(LineItem bCode1, LineItem bCode2) {
          // This blank check skips trim() on the second id, so an id made only of spaces counts as
          // non-empty on this side only.
          if (bCode2.getItemCode() == null || TextUtils.isEmpty(bCode2.getItemCode())) {
            if (bCode1.getItemCode() == null || TextUtils.isEmpty(bCode1.getItemCode().trim())) {
              return 0;
            }
            return -1;
          } else if (bCode1.getItemCode() == null || TextUtils.isEmpty(bCode1.getItemCode().trim())) {
            return 1;
          } else {
            return bCode1.getItemCode().compareTo(bCode2.getItemCode());
          }
        }
      }));
    } else if (0 == lineSort) {
      Collections.sort(items, new Comparator<LineItem>() {
        public int compare(LineItem bCode1, LineItem bCode2) {
          if (bCode2.getItemName() == null || TextUtils.isEmpty(bCode2.getItemName().trim())) {
            if (bCode1.getItemName() == null || TextUtils.isEmpty(bCode1.getItemName().trim())) {
              return 0;
            }
            return -1;
          } else if (bCode1.getItemName() == null || TextUtils.isEmpty(bCode1.getItemName().trim())) {
            return 1;
          } else {
            // Names compare the same way, so "Zinc" sorts before "apple" in mode 0.
            return bCode1.getItemName().compareTo(bCode2.getItemName());
          }
        }
      });
    } else if (1 == lineSort) {
      Collections.sort(items, Collections.reverseOrder(new Comparator<LineItem>() {
        public int compare(LineItem bCode1, LineItem bCode2) {
          if (bCode2.getItemName() == null || TextUtils.isEmpty(bCode2.getItemName().trim())) {
            if (bCode1.getItemName() == null || TextUtils.isEmpty(bCode1.getItemName().trim())) {
              return 0;
            }
            return -1;
          } else if (bCode1.getItemName() == null || TextUtils.isEmpty(bCode1.getItemName().trim())) {
            return 1;
          } else {
            return bCode1.getItemName().compareTo(bCode2.getItemName());
          }
        }
      }));
    } else if (5 == lineSort) {
      Collections.sort(items, new Comparator<LineItem>() {
        public int compare(LineItem bCode1, LineItem bCode2) {
          // A null expiry date is treated like a blank key: it sorts after dated lines here and
          // before them in mode 4.
          if (bCode2.getExpiryDate() == null) {
            return bCode1.getExpiryDate() == null ? 0 : -1;
          } else if (bCode1.getExpiryDate() == null) {
            return 1;
          } else {
            // Dates compare chronologically, so a line expiring in March comes before one expiring
            // in June.
            return bCode1.getExpiryDate().compareTo(bCode2.getExpiryDate());
          }
        }
      });
    } else if (4 == lineSort) {
      Collections.sort(items, Collections.reverseOrder(new Comparator<LineItem>() {
        public int compare(LineItem bCode1, LineItem bCode2) {
          if (bCode2.getExpiryDate() == null) {
            return bCode1.getExpiryDate() == null ? 0 : -1;
          } else if (bCode1.getExpiryDate() == null) {
            return 1;
          } else {
            return bCode1.getExpiryDate().compareTo(bCode2.getExpiryDate());
          }
        }
      }));
    }
    return items;
  }

  @Override public void onConfirm() {
    // Besides serving as the listener callback, this is what refreshButtons calls on resume and on
    // data load.
    updateButtons(getReturnController().getPurchaseReturn());
  }

  /**
   * Hiding a layout here is never undone, so once a flag hides a button, the button stays hidden
   * even after the flag changes. Deleting is allowed only when the line count is 0. A count of 2
   * turns off save and confirm.
   */
  private void updateButtons(PurchaseReturn purchaseReturn) {
    // Read on each call, so turning the setting on or off takes effect at the next refresh.
    boolean enablePrintAvailableCompleted = getDelegate().getSetting(
        "onlyAllowPrintCompletedReceiving", Boolean.FALSE);

    // Each flag defaults to true, so a button's layout stays shown unless getFlag returns false.
    if (!getDelegate().getFlag("Mobility_Show_PurchaseReturn_Save", true)) {
      saveLayout.setVisibility(View.GONE);
    }

    if (!getDelegate().getFlag("Mobility_Show_PurchaseReturn_Confirm", true)) {
      confirmLayout.setVisibility(View.GONE);
    }

    if (!getDelegate().getFlag("Mobility_Show_PurchaseReturn_Delete", true)) {
      deleteLayout.setVisibility(View.GONE);
    }

    // Enabled states are reset on every call before the line-count rules run, so unlike visibility
    // they follow the current return. A null return keeps these defaults and leaves the status
    // text as it was.
    saveButton.setEnabled(true);
    confirmButton.setEnabled(true);
    deleteButton.setEnabled(false);
    printButton.setEnabled(true);
    previewButton.setEnabled(true);

    if (purchaseReturn != null) {
      statusText.setText(PurchaseReturn.statusName(purchaseReturn.getLineCount()));

      // For example, a line count of 1 with the print-only-completed setting on leaves save,
      // confirm and preview enabled, and disables delete and print.
      if (purchaseReturn.getLineCount() == 0) {
        deleteButton.setEnabled(true);
      }
      if (2 == purchaseReturn.getLineCount()) {
        saveButton.setEnabled(false);
        confirmButton.setEnabled(false);
      }

      // If the setting is on, printing is allowed only when the line count is 2.
      if (enablePrintAvailableCompleted && 2 != purchaseReturn.getLineCount()) {
        printButton.setEnabled(false);
      }
    }
  }

  private void showPrintPreview() {
    View root = getLayoutInflater().inflate(LayoutIds.dialogPrintOptions, null);
    final CheckBox copiesText =
        root.findViewById(ViewIds.costCheckBox);
    copiesText.setText(getString(ResString.includeCost));

    // The same hidden-and-unchecked rule as in the print dialog applies, so a preview without
    // cost-view access never shows cost columns.
    if (!costViewAllowed) {
      copiesText.setVisibility(View.GONE);
      copiesText.setChecked(false);
    } else {
      copiesText.setVisibility(View.VISIBLE);
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

    builder.setTitle(null);

    // The dialog cannot be cancelled, so only the preview button or the cancel button closes it.
    builder.setCancelable(false);
    builder.setMessage(getString(ResString.printPreviewTitle));
    builder.setView(root);
    builder.setPositiveButton(getString(ResString.preview), new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // Builds the same three models as printReturn but hands them, with the cost choice, to the
        // preview activity. The copy-count setting is not read.
        CustomerOrderInfo customer = buildPrintCompany();
        ReceiptRecord receipt = buildPurchaseReturnModel(getReturnController().getPurchaseReturn(),
            copiesText.isChecked());
        PaymentInfo paymentInfo = buildPrintHeader();
        // The cost flag is passed to the preview activity and is also carried inside the receipt.
        PurchaseReturnPrintPreviewActivity.launch(requireActivity(), customer, receipt, paymentInfo,
            copiesText.isChecked());
      }
    });
    builder.setNegativeButton(getString(ResString.cancel), null);

    builder.show();
  }

  @Override public void onMessage(String text) {
    // An alert that cannot be cancelled, with one OK button that only closes it.
    DialogBuilder.createAlertDialog(requireContext(), null, text, false,
        getString(ResString.ok), null).show();
  }

  @Override public void onToggle(String text, boolean schedule) {

  }

  /** Same as {@link #onDismiss()}: the loading has ended. */
  void onLoadingEnd() {
    onDismiss();
  }

  /** Same as {@link #onError(String)}: shows the progress message. */
  void showProgress(String message) {
    onError(message);
  }

  /** Same as {@link #onConfirm()}: brings the buttons up to date with the return. */
  void refreshButtons() {
    onConfirm();
  }
}
