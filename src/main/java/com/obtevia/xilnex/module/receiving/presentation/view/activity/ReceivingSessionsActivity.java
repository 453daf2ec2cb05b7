/*
 * Lists the user's pending receiving sessions, opens one on tap and deletes one after confirmation
 * on long press. The ReceivingDao is created in onResume, not in onCreate, so every reload and
 * delete runs against the store opened on the latest resume, and onDestroy closes it.
 * reloadSessions switches between the list and an empty-state message.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GroupAdapter;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import res.R;

import com.obtevia.widget.ErrorRetryView;

public class ReceivingSessionsActivity extends BaseReceivingActivity {

    private RecyclerView sessionList;
    private GroupAdapter sessionAdapter;
    private ReceivingDao sessionStore;
    private ErrorRetryView errorView;

    /**
     * Fills the adapter with every stored session, then shows the list when there is at least one
     * row, or hides it and shows the empty-state text in its place.
     */
    private void reloadSessions() {
        sessionAdapter.setItems(sessionStore.findAll());

        if (sessionAdapter.getItemCount() > 0) {
            sessionList.setVisibility(View.VISIBLE);
            errorView.setErrorDescription(null);
            errorView.hide();
        } else {
            sessionList.setVisibility(View.GONE);
            errorView.setErrorDescription("- No pending receiving sessions -\n(Create a new session to begin)");
            errorView.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_receiving_sessions);

        sessionList = findViewById(R.id.item_list);
        errorView = findViewById(R.id.error_retry_view);

        sessionAdapter = new GroupAdapter(new GroupAdapter.GroupListener() {
            @Override
            public void onItemClick(ReceivingDocument document) {
                // Sessions are opened by their document uid.
                ReceivingSessionActivity.startByRid(ReceivingSessionsActivity.this, document.getDocumentUid());
            }

            @Override
            public void onItemLongClick(ReceivingDocument document) {
                // The uid is captured before the dialog, so the confirm handler deletes exactly
                // the session that was pressed.
                final String documentId = document.getDocumentUid();

                // No dialog is built while the activity is finishing, because showing one on a
                // closing window can fail.
                if (!isFinishing()) {
                    // The dialog can't be cancelled by tapping outside it, so only confirm or
                    // cancel closes it, and cancel deletes nothing.
                    new AlertDialog.Builder(ReceivingSessionsActivity.this)
                            .setMessage("Delete receiving session?")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deleting and then reloading keeps the list and the empty
                                    // state in step with the store at once.
                                    sessionStore.deleteByUid(documentId);
                                    reloadSessions();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show();
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout stacks rows from the bottom, so the first session returned by findAll
        // sits at the bottom and the last one at the top.
        layoutManager.setReverseLayout(true);
        sessionList.setLayoutManager(layoutManager);
        sessionList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        sessionList.setAdapter(sessionAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sessionStore.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Opened here so the list is read again each time the screen comes back to the front;
        // reloadSessions needs this store to be set.
        sessionStore = new ReceivingDao(getUserProfile());
        reloadSessions();
    }
}
