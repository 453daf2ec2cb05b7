package com.obtevia.xilnex.module.materialprocess.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.CalnetorApi;
import app.calnetor.Calnetor;
import app.calnetor.CalnetorDao;
import app.calnetor.PrepackItem;
import app.data.ItemDao;
import app.data.PackageContentStore;
import app.data.StockRepository;
import app.document.DocumentRepository;
import app.document.PrepackDocumentRepository;
import app.inventory.data.RealmItemSearcher;
import app.settings.UserProfile;
import callback.ActionCallback;
import g9.DateUtils;
import renrovan.CalnetorEditDialog;

/**
 * One material process (calnetor): opened from the local date list by its uid, or from the server
 * report by its row id, which is then fetched. Shows the document's header and its prepack lines;
 * the edit sheet (renrovan.CalnetorEditDialog) works on the document through getPresenter().
 */
public class CalnetorActivity extends AuthGuardActivity implements PrepackDocumentRepository.ViewCallback {

    private static final String EXTRA_UID = "calnetor.uid";
    private static final String EXTRA_ROW_ID = "calnetor.row.id";

    private PrepackDocumentRepository presenter;
    private TextView headerText;
    private ProgressBar progressBar;
    private ListView itemList;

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
        itemList = findViewById(R.id.calnetor_items);
        Button editButton = findViewById(R.id.calnetor_edit);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getDocument() != null) {
                    new CalnetorEditDialog().show(getSupportFragmentManager(), null);
                }
            }
        });

        presenter = new PrepackDocumentRepository(session, new RealmItemSearcher(session), new ItemDao(session),
                new StockRepository(session), new PackageContentStore(session), new CalnetorDao(session),
                new CalnetorApi(), this);
        load();
    }

    private void load() {
        String uid = getIntent().getStringExtra(EXTRA_UID);
        if (uid != null) {
            presenter.loadDocument(uid);
        } else if (getIntent().hasExtra(EXTRA_ROW_ID)) {
            presenter.refreshDocument(getIntent().getLongExtra(EXTRA_ROW_ID, 0L), null);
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
            itemList.setAdapter(null);
            return;
        }
        headerText.setText(getString(R.string.calnetor_header,
                document.getCode() == null ? "" : document.getCode(),
                document.getCalnetorDateTime() == null ? "" : DateUtils.formatSimpleDate(document.getCalnetorDateTime()),
                document.getStatusLabel() == null ? "" : document.getStatusLabel()));
        List<String> lines = new ArrayList<>();
        for (PrepackItem item : document.getItems()) {
            lines.add(getString(R.string.calnetor_item_line, item.getItemName(), String.valueOf(item.getCount())));
        }
        itemList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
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
