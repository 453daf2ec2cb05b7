/*
 * Shows one transfer note, chosen by an id passed in the launch intent, as a list of items whose
 * quantities can be edited, and lets the user confirm a shipment of it. onCreate wires the views
 * and opens two DAOs on the session. It passes them, with the shared formState, eventBus and
 * dialogHandler, to a TransferPresenter and then starts loading. The TransferListener callbacks
 * this class implements show and hide a progress dialog, fill the list when the presenter is
 * ready, and raise alerts for errors and status. Confirming checks the presenter's items, then
 * asks the presenter to ship with a fresh UUID. onDestroy releases the presenter and closes both
 * DAOs.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import app.adapters3.QuantityAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TransferNoteApi;

import app.view.BaseTransferActivity;

import com.obtevia.widget.ErrorRetryView;

import app.data.ItemDao;
import app.data.ItemLocationPriceDao;

import g9.DialogBuilder;

import errors.TransferNoteException;

import ui.TransferListPresenter;
import views.ErrorDetail;

import listener.TransferListener;

import app.mapper4.LineItemMapper;

import app.delivery.Delivery;
import app.delivery.Order;

import app.transfer4.TransferPresenter;

import res.R;

import java.util.UUID;

public class TransferNoteShipmentNewActivity extends BaseTransferActivity implements View.OnClickListener, TransferListener {

    /**
     * The extra key must match the one read in onCreate. The caller gets RESULT_OK under
     * requestCode only when the user taps Close in the onStatus dialog.
     */
    public static void launch(Activity activity, long transferId, int requestCode) {
        Intent intent = new Intent(activity, TransferNoteShipmentNewActivity.class);
        intent.putExtra("transferNoteVo.extra.id", transferId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Built with this activity and the same eventBus that the presenter receives.
     */
    private TransferListPresenter dialogHandler;
    private View rootView;
    private Button scanButton;
    private Button saveButton;
    private RecyclerView itemList;
    private Button confirmButton;
    private ErrorRetryView errorView;

    private QuantityAdapter adapter;
    private TransferPresenter presenter;

    private ProgressDialog progressDialog;
    /**
     * A single builder is reused by every showAlertDialog call. For that reason each call resets
     * the title and the negative and neutral buttons before setting them.
     */
    private AlertDialog.Builder alertDialogBuilder = null;
    private ItemDao shipmentRepository;
    private ItemLocationPriceDao itemRepository;

    /**
     * formState and eventBus are created once per activity and handed to the presenter. eventBus
     * is also handed to dialogHandler.
     */
    private final TransferNoteApi formState = new TransferNoteApi();
    private final LineItemMapper eventBus = new LineItemMapper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of 0 makes a missing extra and an id of 0 look the same. Both finish the
        // activity before any view, DAO or presenter is created, and the toast then shows 0.
        long transferId = getIntent().getLongExtra("transferNoteVo.extra.id", 0L);
        if (transferId == 0L) {
            Toast.makeText(this, String.format("Unable to continue with transfer note '%s'", transferId), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_transfer_note_shipment_1);

        rootView = findViewById(R.id.coordinatorLayout);
        scanButton = (Button) findViewById(R.id.scanButton);
        saveButton = (Button) findViewById(R.id.saveButton);
        itemList = (RecyclerView) findViewById(R.id.itemList);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        errorView = (ErrorRetryView) findViewById(R.id.errorRetryView);

        scanButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The adapter starts with no items; showItems supplies them once the presenter reports
        // ready.
        adapter = new QuantityAdapter(null, new QuantityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Delivery order) {
                // copy the edited value onto every transfer item with the same account
                for (Delivery item : presenter.getTransfer().getItems()) {
                    // Items whose account id is zero or negative are never overwritten. For
                    // example, editing an item of account 7 to 12.5 copies 12.5 to every item
                    // whose account id is 7, and leaves items with account 0 untouched.
                    if (item.getAccountId() <= 0) {
                        continue;
                    }
                    if (item.getAccountId() == order.getAccountId()) {
                        item.setDeclaredValue(order.getDeclaredValue());
                    }
                }
            }
        });

        itemList.setAdapter(adapter);
        itemList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        itemList.setLayoutManager(new LinearLayoutManager(this));

        // Both DAOs are opened on the current session and closed in onDestroy.
        shipmentRepository = new ItemDao(getSession());
        itemRepository = new ItemLocationPriceDao(getSession());
        dialogHandler = new TransferListPresenter(this, eventBus);

        // presenter is assigned before loading starts, because the adapter callback, showItems and
        // onClick all read presenter.getTransfer().
        presenter = new TransferPresenter(getSession().getCopyDetail(), shipmentRepository, itemRepository, formState, eventBus, dialogHandler);

        // onCreateOptionsMenu inflates the shipment menu only when the presenter already has a
        // transfer, so the menu is rebuilt here once the presenter exists.
        invalidateOptionsMenu();

        loadTransferNote(transferId);
    }

    private void showItems() {
        adapter.updateItems(presenter.getTransfer().getItems());
        itemList.setVisibility(View.VISIBLE);
    }

    public void showProgress(String message) {
        String defaultMessage = getString(R.string.loading);
        // A null, empty or whitespace-only message falls back to the loading string. For example,
        // "  " becomes R.string.loading.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = defaultMessage;
        }

        // Any earlier progress dialog is dismissed first, so each call replaces the one on screen
        // rather than stacking a second one.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = DialogBuilder.createProgressDialog(this, message, false, false);
        // The dialog is not shown while the activity is finishing, or when the builder returned
        // null.
        if (!isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void onLoadingEnd() {
        dismissProgress();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void loadTransferNote(long transferId) {
        // Each retry calls this method again with the same id and a new ErrorDetail, so the load
        // can be retried any number of times.
        presenter.load(transferId, new ErrorDetail() {
            @Override
            public void retry(String errorCode) {
                loadTransferNote(transferId);
            }
        });
    }

    @Override
    public void onNoteUpdated(Order transferItemApi) {
    }

    @Override
    public void onLoadingStart(String str) {
        showProgress(str);
    }

    @Override
    public void onReady() {
        showItems();
    }

    @Override
    public void refreshState() {
    }

    @Override
    public void onError(final String errorCode, Exception err, final ErrorDetail retry, boolean isDisplayAlertDialog) {
        // A TransferNoteException carries a message meant for the user. Other errors show their
        // cause's text instead, or their own text when they have no cause.
        if (err instanceof TransferNoteException) {
            final String message = err.getMessage();
            // For a TransferNoteException with a retry, isDisplayAlertDialog adds a Cancel button
            // next to Retry. Without a retry there is only an OK button. All of these dialogs are
            // non-cancelable, so the user must tap a button.
            if (retry != null) {
                if (isDisplayAlertDialog) {
                    showAlertDialog(false, null, message, getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    retry.retry(errorCode);
                                }
                            }, getString(R.string.cancel), null, null, null);
                } else {
                    showAlertDialog(false, null, message, getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    retry.retry(errorCode);
                                }
                            }, null, null, null, null);
                }
            } else {
                showAlertDialog(false, null, message, getString(R.string.ok), null, null, null, null, null);
            }
        } else {
            // Throwable.toString gives the class name followed by ": " and the message, so the
            // user sees text such as "java.io.IOException: timeout".
            final String message = err.getCause() != null ? err.getCause().toString() : err.toString();
            if (retry != null) {
                if (isDisplayAlertDialog) {
                    showAlertDialog(false, null, message, getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    retry.retry(errorCode);
                                }
                            }, null, null, null, null);
                } else {
                    showAlertDialog(false, null, message, getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    retry.retry(errorCode);
                                }
                            }, getString(R.string.cancel), null, null, null);
                }
            } else {
                // The single button has no listener, so it only dismisses the dialog.
                showAlertDialog(false, null, message, getString(R.string.cancel), null, null, null, null, null);
            }

        }
    }

    @Override
    public void onRequestFinished() {
    }


    @Override
    public void onStatus(String message) {
        // A null or empty status message falls back to a default prompt.
        if (TextUtils.isEmpty(message)) {
            message = "Close Page?";
        }
        // Close returns RESULT_OK with an empty intent to the caller of launch and finishes the
        // activity. The dialog is not cancelable, so Close is the only way out of it.
        showAlertDialog(false, null, message, getString(R.string.close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }, null, null, null, null);

    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    protected void onDestroy() {
        // The null checks are needed because onCreate can finish early on a missing id, before
        // presenter and the DAOs are assigned.
        super.onDestroy();

        if (presenter != null) {
            presenter.release();
        }
        if (shipmentRepository != null) {
            shipmentRepository.close();
        }
        if (itemRepository != null) {
            itemRepository.close();
        }
    }


    @Override
    public void onClick(View v) {
        if (R.id.saveButton == v.getId()) {
            // The save button fills every quantity in the adapter and the scan button clears them.
            // Neither one calls the presenter.
            adapter.fillAllQuantities();
        } else if (R.id.scanButton == v.getId()) {
            adapter.clearAllQuantities();
        } else if (R.id.confirmButton == v.getId()) {
            // Confirmation passes two checks in order: there is at least one item, and at least
            // one non-null item has a fee above zero. For example, two items whose fees are both 0
            // stop at the no_valid_items alert.
            int itemNo = presenter.getTransfer().getItems().size();
            if (itemNo < 1) {
                new AlertDialog.Builder(this).setTitle(null)
                        .setMessage(getString(R.string.no_items))
                        .setCancelable(false).setPositiveButton(getString(R.string.ok), null).show();
                return;
            }

            boolean hasFee = false;
            for (Delivery delivery : presenter.getTransfer().getItems()) {
                if (null != delivery && delivery.getFee() > 0.00d) {
                    hasFee = true;
                    break;
                }
            }
            if (!hasFee) {
                new AlertDialog.Builder(this).setTitle(null)
                        .setMessage(getString(R.string.no_valid_items))
                        .setCancelable(false).setPositiveButton(getString(R.string.ok), null).show();
                return;
            }

            new AlertDialog.Builder(this).setMessage(getString(R.string.confirm_shipment)+"?")
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each confirmation makes a new random submission id, so two separate
                            // confirmations never share one.
                            TransferNoteShipmentNewActivity.this.createShipment(UUID.randomUUID().toString());
                        }
                    })
                    .setNegativeButton(R.string.cancel, null).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (presenter.getTransfer() != null) {
            getMenuInflater().inflate(R.menu.transfer_note_shipment, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Going up finishes the activity without setting a result.
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        } else if (R.id.action_shipment_ship_history == item.getItemId()) {
            // Ship history only shows a toast.
            Toast.makeText(this, getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void createShipment(String submissionId) {
        // The session's copy detail is passed on every attempt. On retry, the errorCode handed
        // back becomes the submission id for the next attempt.
        getPresenter().shipTransfer(submissionId, getSession().getCopyDetail(), new ErrorDetail() {
            @Override
            public void retry(String errorCode) {
                TransferNoteShipmentNewActivity.this.createShipment(errorCode);
            }
        });
    }

    public TransferPresenter getPresenter() {
        return presenter;
    }

    public void showAlertDialog(boolean isCancelable, String title, String message,
                                String positiveOption, DialogInterface.OnClickListener positiveListener,
                                String negativeOption, DialogInterface.OnClickListener negativeListener,
                                String neutralOption, DialogInterface.OnClickListener neutralListener) {

        // The builder is created lazily on the first alert and kept for the life of the activity.
        if (alertDialogBuilder == null) {
            alertDialogBuilder = new AlertDialog.Builder(this);
        }
        // The title is cleared first, so a title from an earlier dialog never carries over when
        // this call passes an empty one.
        alertDialogBuilder.setTitle(null);
        if (!TextUtils.isEmpty(title)) {
            alertDialogBuilder.setTitle(title);
        }
        alertDialogBuilder.setCancelable(isCancelable);
        alertDialogBuilder.setMessage(message);
        // The positive button is always set, even when its label or listener is null.
        alertDialogBuilder.setPositiveButton(positiveOption, positiveListener);
        // The negative and neutral buttons are cleared before being set again, so buttons from a
        // previous dialog do not linger.
        alertDialogBuilder.setNegativeButton(null, null);
        if (!TextUtils.isEmpty(negativeOption)) {
            alertDialogBuilder.setNegativeButton(negativeOption, negativeListener);
        }
        alertDialogBuilder.setNeutralButton(null, null);
        if (!TextUtils.isEmpty(neutralOption)) {
            alertDialogBuilder.setNeutralButton(neutralOption, neutralListener);
        }
        alertDialogBuilder.show();
    }
}
