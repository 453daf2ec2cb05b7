/*
 * Shows one item of a receiving session and every line received for it, without editing. launch
 * packs the session id, the item uid and the online flag into the intent. onCreate opens a
 * ReceivingDao, either on the cache realm or on the user's profile, then looks up the session and
 * then the item. If either is missing it shows a toast and finishes; otherwise it fills the header
 * and hands the lines to a LineItemAdapter. The store stays open for the whole life of the screen
 * and is closed in onDestroy.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;

import app.adapters.LineItemAdapter;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;

/**
 * Read-only view of one item of a receiving session: its name and codes, and every line received
 * for it (quantity, unit, batch or serial). The online flag picks the cache realm, where sessions
 * loaded from the server are kept.
 */
public class ReceivingSessionDocumentItemViewActivity extends BaseReceivingActivity {

    private ReceivingDao sessionStore;

    public static void launch(Context context, String documentId, String itemUid, boolean isOnlineMode) {
        Intent intent = new Intent(context, ReceivingSessionDocumentItemViewActivity.class);
        intent.putExtra("extra.sid", documentId);
        intent.putExtra("extra.uid", itemUid);
        intent.putExtra("isOnlineMode", isOnlineMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean online = getIntent().getBooleanExtra("isOnlineMode", false);
        // The flag defaults to false, so an intent without it reads from the profile store rather
        // than the cache realm.
        sessionStore = online
                ? new ReceivingDao(ReceivingRealms.openCacheRealm(getUserProfile()))
                : new ReceivingDao(getUserProfile());

        ReceivingDocument session = sessionStore.findByUid(getIntent().getStringExtra("extra.sid"));
        // A missing session short-circuits to a null item, so an unknown session and an unknown
        // item end in the same toast and finish.
        ReceivingItem item = session == null ? null : session.findItemByUid(getIntent().getStringExtra("extra.uid"));
        if (item == null) {
            Toast.makeText(this, "Item not found in the receiving session", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The layout is set only after the lookup succeeds; the early return above leaves the
        // screen with no content while it finishes.
        setContentView(R.layout.activity_receiving_document_item_view);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ((TextView) findViewById(R.id.document_item_name)).setText(item.getItemName());
        TextView codes = findViewById(R.id.document_item_codes);
        // Example: item id 42 with barcode 9555 gives "#42 / #9555"; with a null barcode the
        // suffix is empty and the text is just "#42".
        String barcode = item.getBarcode() == null ? "" : " / #" + item.getBarcode();
        codes.setText(String.format("#%s%s", item.getItemId(), barcode));

        RecyclerView lines = findViewById(R.id.document_item_lines);
        View empty = findViewById(R.id.document_item_empty);
        // Both callbacks are empty, so taps and quantity changes on a line have no effect on this
        // screen.
        LineItemAdapter adapter = new LineItemAdapter(new LineItemAdapter.LineItemListener() {
            @Override
            public void onItemClick(View view, FeedItem line) {
            }

            @Override
            public void onQuantityChanged(View view, FeedItem line, double oldValue, double newValue) {
            }
        }, false, true, null, null, true, 0);
        adapter.setItems(item.getLines());
        lines.setLayoutManager(new LinearLayoutManager(this));
        lines.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lines.setAdapter(adapter);
        // The empty view is decided once, from the count right after setItems, and is not updated
        // afterwards.
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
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
    protected void onDestroy() {
        // The store is opened before the item lookup, so the not-found path also reaches this
        // close. The null check covers an onDestroy that runs before the assignment in onCreate.
        if (sessionStore != null) {
            sessionStore.close();
        }
        super.onDestroy();
    }
}
