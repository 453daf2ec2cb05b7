/*
 * Shows the receiving rows of one session for a single item: a header with the item's name,
 * subtitle, an id/barcode/supplier line and the expected quantity, above a list built by
 * DocumentItemAdapter. launch packs the session uid, the optional document and item ids and the
 * online flag into the intent. onCreate opens a ReceivingDao, over the cache Realm in online mode
 * or the user's own store otherwise, then loads the session and builds the views. onResume reloads
 * the session so that quantities changed in the screens it opens appear here. onDestroy closes the
 * store that onCreate opened.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DocumentItemAdapter;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import res.R;

import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;

import g9.NumberFormatter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReceivingSessionItemViewActivity extends BaseReceivingActivity {

    /**
     * Opened in onCreate and kept open until onDestroy; session is read from it again on every
     * resume.
     */
    private ReceivingDao sessionStore;
    private ReceivingDocument session;
    /**
     * Item filter from the intent, -1 when absent; only values above 0 count as a real item.
     */
    private long itemId;
    private RecyclerView itemList;
    private List<ReceivingItem> items;
    private DocumentItemAdapter itemAdapter;
    private TextView receivedQuantityText;
    /**
     * Decimal places for quantity text, read from the user setting only when the header is filled;
     * otherwise it stays 0, and onResume uses that value too.
     */
    private int quantityDecimalPoint;
    private boolean onlineMode = false;

    /**
     * Null document and item ids are left out of the intent, so onCreate falls back to its -1
     * defaults for them.
     */
    public static void launch(Context context, String sessionId, Long documentId, Long itemId, boolean isOnlineMode) {
        Intent intent = new Intent(context, ReceivingSessionItemViewActivity.class);
        intent.putExtra("extra.sid", sessionId);
        intent.putExtra("isOnlineMode", isOnlineMode);
        if (documentId != null) {
            intent.putExtra("extra.did", documentId);
        }
        if (itemId != null) {
            intent.putExtra("extra.iid", itemId);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String sessionId = getIntent().getStringExtra("extra.sid");
        long documentId = getIntent().getLongExtra("extra.did", -1);
        this.onlineMode = getIntent().getBooleanExtra("isOnlineMode", false);
        itemId = getIntent().getLongExtra("extra.iid", -1L);

        // Online mode reads sessions from the cache Realm; otherwise the DAO opens the user's own
        // receiving store.
        if (isOnlineMode()) {
            final Realm cacheRealm = ReceivingRealms.openCacheRealm(getUserProfile());
            sessionStore = new ReceivingDao(cacheRealm);
        } else {
            sessionStore = new ReceivingDao(getUserProfile());
        }

        session = sessionStore.findByUid(sessionId);
        // An unknown uid ends the screen before any view is built; sessionStore is already set, so
        // onDestroy can still close it.
        if (null == session) {
            Toast.makeText(this, "Local session not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setContentView(R.layout.shared_receiving_document_item_view);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        LinearLayout headerLayout = findViewById(R.id.item_view_header);
        TextView itemNameText = findViewById(R.id.item_view_name);
        TextView itemSubtitleText = findViewById(R.id.item_view_subtitle);
        TextView itemDetailsText = findViewById(R.id.item_view_details);
        TextView expectedQuantityText = findViewById(R.id.receiving_expected_quantity);
        receivedQuantityText = findViewById(R.id.receiving_received_quantity);
        itemList = findViewById(R.id.item_list);

        // Rows for the item are queried from the session's items by itemId; with no item filter
        // the list is empty and the header is hidden.
        if (itemId > 0) {
            items = session.getItems().where()
                    .equalTo("itemId", itemId)
                    .findAll();
        } else {
            items = new ArrayList<>();
        }

        if (items.size() > 0) {
            ReceivingItem item = items.get(0);

            headerLayout.setVisibility(View.VISIBLE);
            itemNameText.setText(item.getItemName());
            // The subtitle is hidden when more than one row matches or when both subtitle fields
            // are empty; its text prefers the subtitle, then the alternate one.
            itemSubtitleText.setVisibility(items.size() > 1
                            || (TextUtils.isEmpty(item.getSubtitle())
                            && TextUtils.isEmpty(item.getAlternateSubtitle())) ?
                    View.GONE : View.VISIBLE);
            itemSubtitleText.setText(!TextUtils.isEmpty(item.getSubtitle()) ? item.getSubtitle()
                    : (!TextUtils.isEmpty(item.getAlternateSubtitle()) ? item.getAlternateSubtitle()
                    : null));

            // Every piece ends in " / ", so the text always ends with "/ " and the trim below
            // always drops those two characters; for example id 42, no barcode and supplier "S1"
            // give "#42 / S1 / ", which becomes "#42 / S1".
            String detailsText = "";
            detailsText += String.format("#%s / ", String.valueOf(item.getItemId()));
            detailsText += TextUtils.isEmpty(item.getBarcode()) ? "" : String.format("#%s / ", item.getBarcode());
            detailsText += TextUtils.isEmpty(item.getSupplier()) ? "" : String.format("%s / ", item.getSupplier());

            if (detailsText.trim().endsWith("/")) {
                detailsText = detailsText.substring(0, detailsText.length() - 2);
            }
            itemDetailsText.setText(detailsText);

            quantityDecimalPoint = getUserProfile().getSetting("receivingQuantityDecimalPoint", 0);
            expectedQuantityText.setText(String.format("(expects %s qty)", NumberFormatter.format(session.getExpectedQuantity(itemId,
                    null, null), quantityDecimalPoint)));
            // Status 2 hides the expected quantity outright; for any other status it shows only
            // with the AllowToViewExpectedReceiveQuantity right.
            if (2 == session.getStatus()) {
                expectedQuantityText.setVisibility(View.GONE);
            } else
                expectedQuantityText.setVisibility(getUserProfile().hasAccess("AllowToViewExpectedReceiveQuantity")
                        ? View.VISIBLE : View.GONE);
        } else {
            headerLayout.setVisibility(View.GONE);
        }

        // Ids of -1 are passed as null, so the adapter gets no document or item filter.
        itemAdapter = new DocumentItemAdapter(session, documentId > 0 ? documentId : null, itemId > 0 ? itemId : null);
        // Row actions follow the same rule as the expected quantity: off for status 2, otherwise
        // tied to the same access right.
        if (2 == session.getStatus()) {
            itemAdapter.setShowActions(false);
        } else
            itemAdapter.setShowActions(getUserProfile().hasAccess("AllowToViewExpectedReceiveQuantity"));
        // Tapping a row opens the document-item screen for that row's uuid and keeps the current
        // online mode.
        itemAdapter.setItemClickListener(new DocumentItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String documentId, ReceivingItem item) {
                boolean isOnlineMode = isOnlineMode();
                ReceivingSessionDocumentItemViewActivity.launch(ReceivingSessionItemViewActivity.this,
                        documentId, item.getUuid(), isOnlineMode);
            }
        });
        itemList.setAdapter(itemAdapter);

        itemList.setLayoutManager(new LinearLayoutManager(this));
        itemList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onDestroy() {
        // the list is not set up when onCreate finished early
        if (itemList != null) {
            // The adapter is detached before the store closes, so the list binds no more session
            // rows after close.
            itemList.setAdapter(null);
        }
        sessionStore.close();
        super.onDestroy();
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

        // Reading the session again by uid picks up changes saved by the screens opened from here,
        // before the adapter is refreshed.
        session = sessionStore.findByUid(session.getDocumentUid());
        itemAdapter.setDocument(session);

        // If the adapter has no rows after the reload, the screen closes instead of showing an
        // empty list.
        if (itemAdapter.getItemCount() < 1) {
            finish();
        } else {
            // The received quantity is filled only for a real item filter; otherwise the text
            // keeps its layout value.
            if (itemId > 0) {
                receivedQuantityText.setText(String.format("Received %s qty",
                        NumberFormatter.format(session.getReceivedQuantity(itemId, null, null), quantityDecimalPoint)));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public boolean isOnlineMode() {
        return onlineMode;
    }
}
