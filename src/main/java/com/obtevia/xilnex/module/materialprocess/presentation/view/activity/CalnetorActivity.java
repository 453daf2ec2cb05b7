package com.obtevia.xilnex.module.materialprocess.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import java.util.ArrayList;
import java.util.Date;

import app.api.CalnetorApi;
import app.calnetor.Calnetor;
import app.calnetor.CalnetorDao;
import app.feed.api.CostedItem;
import app.model8.DocumentItem;
import app.result.Result;
import app.data.ItemDao;
import app.data.PackageContentStore;
import app.data.StockRepository;
import app.document.DocumentRepository;
import app.document.PrepackDocumentRepository;
import app.inventory.data.RealmItemSearcher;
import app.settings.UserProfile;
import callback.ActionCallback;
import g9.DateUtils;
import io.realm.Realm;
import io.realm.RealmObject;
import renrovan.CalnetorEditDialog;
import ui.itemadapters.OrderItemAdapter;

/**
 * One material process (calnetor): opened from the local date list by its uid, or from the server
 * report by its row id, which is then fetched; with neither, a new one is kept on the device and
 * opened. Shows the document's header and its prepack lines (ui.itemadapters.OrderItemAdapter, whose
 * quantity selector sets a line's pack quantity); Add picks lines through the material-process
 * ProfileActivity, each added by the repository's addChildItems; the edit sheet
 * (renrovan.CalnetorEditDialog) works on the document through getPresenter() and saves it.
 */
public class CalnetorActivity extends AuthGuardActivity implements PrepackDocumentRepository.ViewCallback {

    private static final String EXTRA_UID = "calnetor.uid";
    private static final String EXTRA_ROW_ID = "calnetor.row.id";
    private static final int REQUEST_ITEMS = 1;

    private PrepackDocumentRepository presenter;
    private TextView headerText;
    private ProgressBar progressBar;
    private OrderItemAdapter lines;
    private CalnetorDao documentStore;

    /**
     * Opens the document with the given local uid, or, when uid is null, the server document with
     * the given row id.
     */
    public static void start(Context context, String uid, Long rowId) {
        Intent intent = new Intent(context, CalnetorActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        if (rowId != null) {
            intent.putExtra(EXTRA_ROW_ID, rowId.longValue());
        }
        context.startActivity(intent);
    }

    public DocumentRepository getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserProfile session = getSession();
        if (session == null) {
            return;
        }
        setContentView(R.layout.activity_calnetor);
        setTitle(R.string.calnetor_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        headerText = findViewById(R.id.calnetor_header);
        progressBar = findViewById(R.id.calnetor_progress);
        lines = new OrderItemAdapter(session, session.getSetting("priceDecimalPoint", 0),
                session.getSetting("globalQuantityDecimalPoint", 0));
        RecyclerView itemList = findViewById(R.id.calnetor_items);
        itemList.setLayoutManager(new LinearLayoutManager(this));
        itemList.setAdapter(lines);
        findViewById(R.id.calnetor_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.start(CalnetorActivity.this, REQUEST_ITEMS);
            }
        });
        Button editButton = findViewById(R.id.calnetor_edit);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getDocument() != null) {
                    new CalnetorEditDialog().show(getSupportFragmentManager(), null);
                }
            }
        });

        documentStore = new CalnetorDao(session);
        presenter = new PrepackDocumentRepository(session, new RealmItemSearcher(session), new ItemDao(session),
                new StockRepository(session), new PackageContentStore(session), documentStore,
                new CalnetorApi(), this);
        load();
    }

    private void load() {
        String uid = getIntent().getStringExtra(EXTRA_UID);
        if (uid != null) {
            presenter.loadDocument(uid);
        } else if (getIntent().hasExtra(EXTRA_ROW_ID)) {
            presenter.refreshDocument(getIntent().getLongExtra(EXTRA_ROW_ID, 0L), null);
        } else {
            Calnetor document = new Calnetor(getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(),
                    getSession().getUsername(), new Date());
            documentStore.save(document);
            presenter.loadDocument(document.getUid());
        }
    }

    /** Adds the picked lines, each with its quantity as the pack quantity, to the document. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ITEMS && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<DocumentItem> picked = data.getParcelableArrayListExtra("extra.sd.pe.im");
            if (picked == null || presenter.getDocument() == null) {
                return;
            }
            Realm realm = RealmObject.getRealm(presenter.getDocument());
            realm.beginTransaction();
            for (DocumentItem line : picked) {
                Result result = presenter.addChildItems(new CostedItem(line, null, null, null, null, line.getQuantity()));
                if (!result.isSuccess()) {
                    Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            realm.commitTransaction();
            showDocument(presenter.getDocument());
        }
    }

    @Override
    public void showLoading(String message) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String code, String message, final ActionCallback callback, boolean hideFabButton) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.calnetor_error_title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.calnetor_close, null);
        if (callback != null) {
            builder.setPositiveButton(R.string.calnetor_retry, (dialog, which) -> callback.execute());
        }
        builder.show();
    }

    @Override
    public void showDocument(Calnetor document) {
        progressBar.setVisibility(View.GONE);
        if (document == null) {
            headerText.setText(null);
            lines.setItems(null);
            return;
        }
        headerText.setText(getString(R.string.calnetor_header,
                document.getCode() == null ? "" : document.getCode(),
                document.getCalnetorDateTime() == null ? "" : DateUtils.formatSimpleDate(document.getCalnetorDateTime()),
                document.getStatusLabel() == null ? "" : document.getStatusLabel()));
        // A copy: the adapter sorts the list it is given.
        lines.setItems(new ArrayList<>(document.getItems()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.dispose();
        }
        super.onDestroy();
    }
}
