/*
 * Shows one approval loaded by the id in the launching intent, lets the user approve or reject a
 * single pending detail line that belongs to one of the session's groups, and opens the linked
 * source document. onCreate binds the views, opens the Realm, builds repository and presenter on
 * it, and asks the presenter to load the id. The presenter reports back through the Presenter
 * callbacks; hideLoading binds the presenter's current approval into the header views and the
 * list. A list click sets selectedItem and shows the action buttons, which approve and reject then
 * send. onClose marks the result as changed so that leaving with back returns RESULT_OK.
 */
package com.obtevia.xilnex.module.approval.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalDetailList;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalDetailList;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ui.adapters.RequestListAdapter;
import androidx.appcompat.app.AlertDialog;
import app.api.ApprovalApi;
import app.base2.AppActivity;
import approval.cache.ApprovalCache;
import app.ui.contract.Callback;
import app.ui.contract.Presenter;
import app.mapping2.LineItemApiMapper;
import model.Approval;
import model.ApprovalDetail;
import model.ApprovalRepository;
import app.presenter.OrderPresenter;
import g9.DialogBuilder;
import resources.ColorRes;
import resources.IdRes;
import resources.LayoutRes;
import resources.StringRes;
import app.result.Result;
import controller.MessageListener;
import controller.SyncController;
import app.approval.ApprovalValidator;

public class ApprovalInfoActivity extends AppActivity implements View.OnClickListener, Presenter {

    /**
     * Passes the approval id as the long extra "id", which onCreate reads back with 0 as its
     * default.
     */
    public static void start(Activity context, int requestCode, long id) {
        Intent intent = new Intent(context, ApprovalInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Opened in onCreate for the session and closed in onDestroy only after the presenter and
     * repository that were built on it.
     */
    private Realm realm;

    private ProgressDialog loadingDialog;
    /**
     * Created once and reused by every showAlert call, which is why that method resets the title
     * and the neutral and negative buttons each time.
     */
    private AlertDialog.Builder alertDialogBuilder;

    private ApprovalRepository repository;
    private OrderPresenter presenter;
    private RequestListAdapter adapter;
    private final ApprovalValidator validator = new ApprovalValidator();

    /**
     * Callbacks that notifyListeners hands each approval; this class only iterates the list.
     */
    private List<Callback> listeners = new ArrayList<>();
    /**
     * The one detail line that approve and reject send; set only by a qualifying list click and
     * reset to null by any other click.
     */
    private ApprovalDetail selectedItem = null;

    /**
     * Set by onClose; read by onBackPressed to decide whether RESULT_OK is returned.
     */
    private boolean resultChanged = false;

    private Chip chipStatus;
    private View detailsContainer;
    private TextInputEditText typeInput;
    private TextInputEditText quantityInput;
    private TextInputEditText referenceInput;
    private View actionContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_approval_info);

        Toolbar toolbar = findViewById(IdRes.toolbar);
        chipStatus = findViewById(IdRes.chipStatus);
        detailsContainer = findViewById(IdRes.detailsContainer);
        typeInput = findViewById(IdRes.typeInput);
        quantityInput = findViewById(IdRes.quantityInput);
        TextView btnDocument = findViewById(IdRes.viewDocument);
        referenceInput = findViewById(IdRes.referenceInput);
        RecyclerView recyclerView = findViewById(IdRes.list);
        actionContainer = findViewById(IdRes.actionContainer);
        MaterialButton btnOverride = findViewById(IdRes.rejectButton);
        MaterialButton btnConfirm = findViewById(IdRes.approveButton);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(StringRes.title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Approve and reject stay hidden until a pending line from one of the user's groups is
        // picked.
        actionContainer.setVisibility(View.GONE);
        btnDocument.setOnClickListener(this);
        btnOverride.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // The markup only gives the text link styling; the tap itself reaches this activity's
        // onClick through the listener set above.
        String htmlContent = "<a href=\"\">View document</a>";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            btnDocument.setText(HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            //noinspection deprecation
            btnDocument.setText(Html.fromHtml(htmlContent));
        }

        // Order matters: the repository takes this Realm and the presenter takes the repository,
        // so all three share one instance.
        realm = ApprovalCache.openRealm(getSession());
        repository = new ApprovalRepository(realm);
        ApprovalApi api = new ApprovalApi();
        SyncController syncController = new SyncController(this);
        presenter = new OrderPresenter(repository, api, syncController);

        adapter = new RequestListAdapter();
        // The same session group ids are checked again in the click handler below before a line
        // can be selected.
        adapter.setSelectedIds(getSession().getGroupIds());
        adapter.setOnItemClickListener(new RequestListAdapter.OnRequestClickListener() {
            @Override
            public void onRequestClicked(ApprovalDetail item, boolean star) {
                // A star click, or a header whose status is not Pending, can never select a line;
                // for example a header of "Approved" with a pending line falls through to clearing
                // the selection.
                boolean matchGroup = !star && "Pending".equalsIgnoreCase(getPresenter().getCurrent().getStatus());

                // The line itself must also be Pending and have a group id; it is compared without
                // case against each session group, so group "WH1" matches a session id "wh1" and
                // selects the line.
                if (matchGroup && "Pending".equalsIgnoreCase(item.getStatus()) && !TextUtils.isEmpty(item.getGroupId())) {
                    for (String code : getSession().getGroupIds()) {
                        if (item.getGroupId().equalsIgnoreCase(code)) {
                            ApprovalInfoActivity.this.selectedItem = item;
                            actionContainer.setVisibility(View.VISIBLE);

                            return;
                        }
                    }
                }
                // Every click that does not qualify clears the selection and hides the buttons, so
                // approve or reject never act on an earlier line.
                ApprovalInfoActivity.this.selectedItem = null;
                actionContainer.setVisibility(View.GONE);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A missing extra yields id 0, which is passed to the presenter unchanged.
        loadApproval(getIntent().getLongExtra("id", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closed in reverse order of creation; the null checks cover an onCreate that stopped
        // before these fields were assigned.
        if (presenter != null) {
            presenter.close();
        }

        if (repository != null) {
            repository.close();
        }

        if (realm != null) {
            realm.close();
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
     * Hides the action buttons because a new binding needs a fresh pick before approve or reject
     * are offered again.
     */
    private void bindApproval(Approval approval) {

        actionContainer.setVisibility(View.GONE);

        // Status matching ignores case; a status that is empty, null or not one of the four listed
        // gets the neutral colour.
        if ("Approved".equalsIgnoreCase(approval.getStatus())) {
            chipStatus.setChipBackgroundColorResource(ColorRes.approved);
        } else if ("Rejected".equalsIgnoreCase(approval.getStatus())) {
            chipStatus.setChipBackgroundColorResource(ColorRes.rejected);
        } else if ("Pending".equalsIgnoreCase(approval.getStatus())) {
            chipStatus.setChipBackgroundColorResource(ColorRes.pending);
        } else if ("Cancelled".equalsIgnoreCase(approval.getStatus())) {
            chipStatus.setChipBackgroundColorResource(ColorRes.cancelled);
        } else {
            chipStatus.setChipBackgroundColorResource(ColorRes.neutral);
        }

        // An empty status is labelled "Pending" while its chip keeps the neutral colour; for
        // example status "" shows a neutral chip reading "Pending".
        chipStatus.setText(!TextUtils.isEmpty(approval.getStatus()) ? approval.getStatus() : "Pending");

        // Only the three known types are shown, written in fixed casing, so "purchase order"
        // appears as "Purchase Order" and any other type leaves the field blank.
        String type = "";
        if ("Purchase Order".equalsIgnoreCase(approval.getType())) {
            type = "Purchase Order";
        } else if ("Stock Adjustment".equalsIgnoreCase(approval.getType())) {
            type = "Stock Adjustment";
        } else if ("Stock Request".equalsIgnoreCase(approval.getType())) {
            type = "Stock Request";
        }

        typeInput.setText(type);
        // The document id fills this field; 0 or a negative id leaves it empty.
        quantityInput.setText(approval.getDocumentId() > 0 ? String.valueOf(approval.getDocumentId()) : "");
        referenceInput.setText(TextUtils.isEmpty(approval.getRequestBy()) ? " - " : approval.getRequestBy());

        // The list is taken from the presenter's current approval rather than the argument;
        // hideLoading passes that same object, so both agree there.
        adapter.setItems(getPresenter().getCurrent().getApprovalDetails());
    }

    /**
     * The listener reloads the same id whenever the presenter invokes it, such as from the retry
     * button that showDialog builds.
     */
    private void loadApproval(final long id) {
        presenter.loadItem(id, new MessageListener() {
            @Override
            public void onMessage(String message) {
                loadApproval(id);
            }
        });
    }

    /**
     * Validates the selected line against the session and the current approval for "Approve",
     * showing the validator's message with only an OK button on failure. On success the line is
     * mapped to its API form and sent alone in an ApprovalDetailList under the given id. onClick
     * supplies a fresh UUID; a retry reuses the id the presenter returns, or a new UUID when that
     * is null, and runs validation again.
     */
    private void approve(final String id) {
        Result result = validator.validate(getSession(), selectedItem, getPresenter().getCurrent(), "Approve");
        if (!result.isSuccess()) {
            showAlert(false, null, result.getMessage(), getString(StringRes.ok), null, null, null, null, null);
            return;
        }

        ApprovalDetailList approvalDetailList = new ApprovalDetailList();
        com.obtevia.xilnex.api.logic.v2.model.ApprovalDetail approvalDetail = new LineItemApiMapper().toApi(selectedItem);

        List<com.obtevia.xilnex.api.logic.v2.model.ApprovalDetail> approvalDetails = new ArrayList<>();
        approvalDetails.add(approvalDetail);

        approvalDetailList.setApprovalDetails(approvalDetails);

        // Example: a retry delivering "abc" calls approve("abc"), which validates and resends with
        // that id; a null delivery resends under a newly generated UUID.
        getPresenter().approve(id, approvalDetailList, new MessageListener() {
            @Override
            public void onMessage(String id) {
                if (id == null) {
                    id = UUID.randomUUID().toString();
                }

                approve(id);
            }
        });
    }

    /**
     * Same flow as approve, but validated for "Reject" and sent through the presenter's reject
     * call, with the same retry id handling.
     */
    private void reject(final String id) {
        Result result = validator.validate(getSession(), selectedItem, getPresenter().getCurrent(), "Reject");
        if (!result.isSuccess()) {
            showAlert(false, null, result.getMessage(), getString(StringRes.ok), null, null, null, null, null);
            return;
        }

        ApprovalDetailList approvalDetailList = new ApprovalDetailList();
        com.obtevia.xilnex.api.logic.v2.model.ApprovalDetail approvalDetail = new LineItemApiMapper().toApi(selectedItem);

        List<com.obtevia.xilnex.api.logic.v2.model.ApprovalDetail> approvalDetails = new ArrayList<>();
        approvalDetails.add(approvalDetail);

        approvalDetailList.setApprovalDetails(approvalDetails);

        getPresenter().reject(id, approvalDetailList, new MessageListener() {
            @Override
            public void onMessage(String id) {
                if (id == null) {
                    id = UUID.randomUUID().toString();
                }

                reject(id);
            }
        });
    }

    /**
     * Calls each registered callback in list order with the same approval; with no callbacks it
     * does nothing.
     */
    public void notifyListeners(Approval approval) {
        for (Callback callback : listeners) {
            callback.onResult(approval);
        }
    }

    /**
     * A title that is null or empty leaves the dialog untitled, and an empty neutral or negative
     * label leaves that button out; the positive button is always set. closeable decides whether
     * back or an outside tap can dismiss the dialog.
     */
    public void showAlert(boolean closeable, String title, String message, String positiveId, DialogInterface.OnClickListener positiveListener, String neutralId, DialogInterface.OnClickListener neutralListener, String negativeId, DialogInterface.OnClickListener negativeListener) {
        if (alertDialogBuilder == null) {
            alertDialogBuilder = new AlertDialog.Builder(this);
        }

        // Resetting first keeps a title or button from an earlier call off this dialog, since the
        // builder is shared.
        alertDialogBuilder.setTitle(null);
        if (!TextUtils.isEmpty(title)) {
            alertDialogBuilder.setTitle(title);
        }

        alertDialogBuilder.setCancelable(closeable);
        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setPositiveButton(positiveId, positiveListener);
        alertDialogBuilder.setNeutralButton(null, null);
        if (!TextUtils.isEmpty(neutralId)) {
            alertDialogBuilder.setNeutralButton(neutralId, neutralListener);
        }

        alertDialogBuilder.setNegativeButton(null, null);
        if (!TextUtils.isEmpty(negativeId)) {
            alertDialogBuilder.setNegativeButton(negativeId, negativeListener);
        }

        alertDialogBuilder.show();
    }

    /**
     * A null or whitespace-only message falls back to the loading string. Any dialog already
     * showing is dismissed first so only one is on screen, and nothing is shown once the activity
     * is finishing.
     */
    public void showProgress(String message) {
        String perfectMessage = getString(StringRes.loading);
        if (message != null && !TextUtils.isEmpty(message.trim())) {
            perfectMessage = message;
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        loadingDialog = DialogBuilder.createProgressDialog(ApprovalInfoActivity.this, perfectMessage, false, false);
        if (!isFinishing() && loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Marks that the approval changed so the caller is told on the way out.
     */
    @Override
    public void onClose() {
        resultChanged = true;
    }

    @Override
    public void onBackPressed() {
        // Without a change the result is left unset, so the caller receives the default
        // RESULT_CANCELED.
        if (resultChanged) {
            setResult(RESULT_OK, new Intent());
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Each button press starts a new request with its own UUID.
        if (IdRes.approveButton == v.getId()) {
            approve(UUID.randomUUID().toString());
        } else if (IdRes.rejectButton == v.getId()) {
            reject(UUID.randomUUID().toString());
        } else if (IdRes.viewDocument == v.getId()) {
            // Each document type needs a positive document id; other types or ids do nothing. The
            // target screens are found with Class.forName, so a class that cannot be found shows a
            // toast instead of crashing.
            if ("Purchase Order".equalsIgnoreCase(getPresenter().getCurrent().getType()) && getPresenter().getCurrent().getDocumentId() > 0) {
                try {
                    long id = getPresenter().getCurrent().getDocumentId();
                    Intent intent = new Intent(this, Class.forName("com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderActivity"));
                    // Each target screen gets its id under a different extra key, and those keys
                    // must match what that screen reads.
                    intent.putExtra("ea.id", id);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    Toast.makeText(this, "Failed open document", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            } else if ("Stock Adjustment".equalsIgnoreCase(getPresenter().getCurrent().getType()) && getPresenter().getCurrent().getDocumentId() > 0) {
                try {
                    long id = getPresenter().getCurrent().getDocumentId();
                    Intent intent = new Intent(this, Class.forName("com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentMainActivity"));
                    intent.putExtra("stockAdjustmentVo.extra.id", id);
                    intent.putExtra("is.we.me", false);
                    intent.putExtra("is.dt.me", false);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    Toast.makeText(this, "Failed open document", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            } else if ("Stock Request".equalsIgnoreCase(getPresenter().getCurrent().getType()) && getPresenter().getCurrent().getDocumentId() > 0) {
                try {
                    long id = getPresenter().getCurrent().getDocumentId();
                    Intent intent = new Intent(this, Class.forName("com.obtevia.xilnex.module.stockrequest.presentation.view.activity.StockRequestRecordActivity"));
                    intent.putExtra("stockRequestVo.extra.id", id);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    Toast.makeText(this, "Failed open document", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Only forwards to the listeners; the views are bound in hideLoading, not here.
     */
    @Override
    public void showItems(Approval item) {
        notifyListeners(item);
    }

    @Override
    public void onRequestEnd() {
        dismissProgress();
    }

    /**
     * The error text is shown through showProgress and stays up until dismissProgress runs from
     * onRequestEnd, hideLoading or showDialog.
     */
    @Override
    public void showError(String message) {
        showProgress(message);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Refreshes the options menu, closes the progress dialog and binds the presenter's current
     * approval, so that approval must already be loaded when this is called.
     */
    @Override
    public void hideLoading() {
        invalidateOptionsMenu();
        dismissProgress();
        bindApproval(getPresenter().getCurrent());
    }

    /**
     * Any progress dialog is closed first and an empty message is turned into null. With a
     * listener the dialog offers Retry, which calls it back with the given id, plus a Dismiss
     * button when retry is true; without a listener only Dismiss is shown. None of these dialogs
     * can be cancelled.
     */
    @Override
    public void showDialog(final String id, String message, final MessageListener listener, boolean retry) {
        dismissProgress();

        if (TextUtils.isEmpty(message)) {
            message = null;
        }

        if (listener != null) {
            if (retry) {
                showAlert(false, null, message, getString(StringRes.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onMessage(id);
                    }
                }, getString(StringRes.dismiss), null, null, null);
            } else {
                showAlert(false, null, message, getString(StringRes.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onMessage(id);
                    }
                }, null, null, null, null);
            }
        } else {
            showAlert(false, null, message, getString(StringRes.dismiss), null, null, null, null, null);
        }
    }

    /**
     * Null until onCreate has built the presenter.
     */
    public OrderPresenter getPresenter() {
        return presenter;
    }

}
