/*
 * Hosts the goods receive listing: a two-tab pager for drafts and history, and a floating button
 * whose menu starts one of four receive flows. Each menu entry has a button and a text label, and
 * the two are handled by twin onClick branches that do the same thing. Each flow first checks its
 * access flag and shows a refusal through showMessage. Direct receive and bulk transfer create and
 * save a new record here before opening its screen. Purchase and transfer receive open a creation
 * screen for a result, and onActivityResult then opens the session that screen returns.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.receiving.ui2.ReceivedNoteListFragment;
import app.receiving.ui2.ReceivingSummaryFragment;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import res.R;

import bulktransfer.BulkTransferSession;
import bulktransfer.BulkTransferSessionDao;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity.BulkTransferReceiveActivity;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public class ReceivedNoteListingActivity extends ReceivedNoteBaseActivity implements View.OnClickListener {

    private View overlayView;
    private View fabMenuView;
    private View directReceiveButton;
    private View purchaseReceiveButton;
    private View transferReceiveButton;
    private View bulkTransferButton;
    /**
     * One builder is reused for every message, and showMessage resets its optional parts on each
     * call.
     */
    private com.google.android.material.dialog.MaterialAlertDialogBuilder messageDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReceivedNoteListingActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2001 is shared by the purchase and transfer create screens, so both results
        // land here; the returned "rid" is required, and a missing one throws.
        if (Activity.RESULT_OK == resultCode && 2001 == requestCode && null != data) {
            String sessionId = data.getStringExtra("rid");
            ReceivedNoteSessionInfoActivity.launchByReceivingId(this, Objects.requireNonNull(sessionId));
            // The listing closes once the new session's screen has been opened.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Direct receive needs both the AllowToDirectReceive right and the mobility flag;
        // getAccessFlag defaults to true, so a missing flag allows it.
        if (R.id.direct_receive_button == v.getId()) {
            if (!getUserProfile().hasAccess("AllowToDirectReceive")) {
                showMessage(true, null, getString(R.string.direct_receive_not_allowed), getString(R.string.ok), null, null, null, null, null);
            } else {
                if (!getUserProfile().getAccessFlag("AllowToAccessMobilityDirectReceive", true)) {
                    // A refusal returns without hiding the menu, so the user can still pick
                    // another entry.
                    showMessage(true, null, getString(R.string.access_denied), getString(R.string.ok), null, null, null, null, null);
                    return;
                }

                // A direct receive is saved locally right away with a new random uid. Source type
                // 2 (direct), status 2 and unsent mark it as a new local direct session.
                ReceivingDocument document = new ReceivingDocument(UUID.randomUUID().toString());
                document.setSourceType(2);
                document.setCreatedDate(new Date());
                // The location name takes the copy detail's id, and the contact name takes its
                // name.
                document.setLocationName(getUserProfile().getCopyDetail().getId());
                document.setContactName(getUserProfile().getCopyDetail().getName());
                document.setSent(false);
                document.setStatus(2);

                // The DAO is opened only for this save and closed before the next screen opens, so
                // the new session is already stored when that screen loads it.
                ReceivingDao dao = new ReceivingDao(getUserProfile());
                dao.save(document);
                dao.close();

                hideFabMenu();
                ReceivedNoteSessionInfoActivity.launchByReceivingId(this, document.getDocumentUid());
                finish();
            }
        } else if (R.id.direct_receive_fab_label == v.getId()) {
            if (!getUserProfile().hasAccess("AllowToDirectReceive")) {
                showMessage(true, null, getString(R.string.direct_receive_not_allowed), getString(R.string.ok), null, null, null, null, null);
            } else {
                if (!getUserProfile().getAccessFlag("AllowToAccessMobilityDirectReceive", true)) {
                    showMessage(true, null, getString(R.string.access_denied), getString(R.string.ok), null, null, null, null, null);
                    return;
                }

                ReceivingDocument document = new ReceivingDocument(UUID.randomUUID().toString());
                document.setSourceType(2);
                document.setCreatedDate(new Date());
                document.setLocationName(getUserProfile().getCopyDetail().getId());
                document.setContactName(getUserProfile().getCopyDetail().getName());
                document.setSent(false);
                document.setStatus(2);

                ReceivingDao dao = new ReceivingDao(getUserProfile());
                dao.save(document);
                dao.close();

                hideFabMenu();
                ReceivedNoteSessionInfoActivity.launchByReceivingId(this, document.getDocumentUid());
                finish();
            }

        } else if (R.id.purchase_receive_button == v.getId()) {
            // Purchase receive checks only its mobility flag, which defaults to true, then opens
            // the PO create screen for result 2001 and hides the menu after the launch.
            if (!getUserProfile().getAccessFlag("AllowToAccessMobilityPurchaseReceive", true)) {
                showMessage(true, null, getString(R.string.access_denied), getString(R.string.ok), null, null, null, null, null);
                return;
            }

            ReceivedNoteSessionCreateByPOActivity.start(this, 2001);
            hideFabMenu();
        } else if (R.id.purchase_receive_fab_label == v.getId()) {
            if (!getUserProfile().getAccessFlag("AllowToAccessMobilityPurchaseReceive", true)) {
                showMessage(true, null, getString(R.string.access_denied), getString(R.string.ok), null, null, null, null, null);
                return;
            }

            ReceivedNoteSessionCreateByPOActivity.start(this, 2001);
            hideFabMenu();
        } else if (R.id.transfer_receive_button == v.getId()) {
            if (!getUserProfile().getAccessFlag("AllowToAccessMobilityTransferReceive", true)) {
                showMessage(true, null, getString(R.string.access_denied), getString(R.string.ok), null, null, null, null, null);
                return;
            }

            ReceivedNoteSessionCreateByTNActivity.start(this, 2001);
            hideFabMenu();
        } else if (R.id.transfer_receive_fab_label == v.getId()) {
            if (!getUserProfile().getAccessFlag("AllowToAccessMobilityTransferReceive", true)) {
                showMessage(true, null, getString(R.string.access_denied), getString(R.string.ok), null, null, null, null, null);
                return;
            }

            ReceivedNoteSessionCreateByTNActivity.start(this, 2001);
            hideFabMenu();
        } else if (R.id.bulk_transfer_button == v.getId()) {
            if (!getUserProfile().getAccessFlag("AllowToAccessMobilityBulkTransferReceive", true)) {
                showMessage(true, null, getString(R.string.access_denied), getString(R.string.ok), null, null, null, null, null);
                return;
            }

            // Bulk transfer builds a new session with a random id and uid "NEW", the outlet id,
            // the copy detail name as type, the username as reference, and now for all three
            // dates.
            BulkTransferSession bulkTransferSession = new BulkTransferSession.SessionBuilder(UUID.randomUUID().toString())
                    .withUid("NEW")
                    .withVendor("Bulk Transfer Receive")
                    .withOutletId(getUserProfile().getCopyDetail().getId())
                    .withType(getUserProfile().getCopyDetail().getName())
                    .withStartDate(new Date())
                    .withReference(getUserProfile().getUsername())
                    .withCreateDate(new Date())
                    .withUpdateDate(new Date())
                    .build();

            // The session is inserted before its screen starts, so that screen can load it by uid
            // alias; unlike direct receive, the listing stays open.
            BulkTransferSessionDao bulkTransferSessionDao = new BulkTransferSessionDao(getUserProfile());
            bulkTransferSessionDao.insert(bulkTransferSession);

            hideFabMenu();
            BulkTransferReceiveActivity.start(this, bulkTransferSession.getUidAlias(), null);
            // The DAO is closed only after start has been called; startActivity only queues the
            // next activity, so the insert is already complete.
            bulkTransferSessionDao.close();
        } else if (R.id.bulk_transfer_fab_label == v.getId()) {
            if (!getUserProfile().getAccessFlag("AllowToAccessMobilityBulkTransferReceive", true)) {
                showMessage(true, null, getString(R.string.access_denied), getString(R.string.ok), null, null, null, null, null);
                return;
            }

            BulkTransferSession bulkTransferSession = new BulkTransferSession.SessionBuilder(UUID.randomUUID().toString())
                    .withUid("NEW")
                    .withVendor("Bulk Transfer Receive")
                    .withOutletId(getUserProfile().getCopyDetail().getId())
                    .withType(getUserProfile().getCopyDetail().getName())
                    .withStartDate(new Date())
                    .withReference(getUserProfile().getUsername())
                    .withCreateDate(new Date())
                    .withUpdateDate(new Date())
                    .build();

            BulkTransferSessionDao bulkTransferSessionDao = new BulkTransferSessionDao(getUserProfile());
            bulkTransferSessionDao.insert(bulkTransferSession);

            hideFabMenu();
            BulkTransferReceiveActivity.start(this, bulkTransferSession.getUidAlias(), null);
            bulkTransferSessionDao.close();
        } else if (R.id.rn_fab_btn == v.getId()) {
            showFabMenu();
        } else if (R.id.rn_dialog_hide == v.getId()) {
            hideFabMenu();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_sessions_tabbed);

        overlayView = findViewById(R.id.sm_overlay_view);
        Toolbar toolbar = findViewById(R.id.rn_toolbar_container);
        TabLayout tabLayout = findViewById(R.id.r_tab_layout);
        ViewPager viewPager = findViewById(R.id.r_view_pager);
        // Every clickable view here routes to this activity's onClick, which tells them apart by
        // id.
        ExtendedFloatingActionButton addButton = findViewById(R.id.rn_fab_btn);
        addButton.setOnClickListener(this);

        fabMenuView = findViewById(R.id.rn_fab_dialog);
        fabMenuView.setOnClickListener(this);

        directReceiveButton = findViewById(R.id.direct_receive_button_container);
        MaterialButton directReceiveSearchButton = findViewById(R.id.direct_receive_button);
        directReceiveSearchButton.setOnClickListener(this);
        TextView directReceiveText = findViewById(R.id.direct_receive_fab_label);
        directReceiveText.setOnClickListener(this);

        purchaseReceiveButton = findViewById(R.id.purchase_receive_button_container);
        MaterialButton purchaseReceiveSearchButton = findViewById(R.id.purchase_receive_button);
        purchaseReceiveSearchButton.setOnClickListener(this);
        TextView purchaseReceiveText = findViewById(R.id.purchase_receive_fab_label);
        purchaseReceiveText.setOnClickListener(this);

        transferReceiveButton = findViewById(R.id.transfer_receive_button_container);
        MaterialButton createTransferReceiveButton = findViewById(R.id.transfer_receive_button);
        createTransferReceiveButton.setOnClickListener(this);
        TextView transferReceiveText = findViewById(R.id.transfer_receive_fab_label);
        transferReceiveText.setOnClickListener(this);

        bulkTransferButton = findViewById(R.id.bulk_transfer_button_container);
        MaterialButton bulkTransferCheckoutButton = findViewById(R.id.bulk_transfer_button);
        bulkTransferCheckoutButton.setOnClickListener(this);
        TextView bulkTransferText = findViewById(R.id.bulk_transfer_fab_label);
        bulkTransferText.setOnClickListener(this);

        MaterialButton hideDialog = findViewById(R.id.rn_dialog_hide);
        hideDialog.setOnClickListener(this);

        // The title is set before setSupportActionBar, so the action bar takes it over.
        toolbar.setTitle("Good Receive Note");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The pager adapter keeps only the visible tab's fragment resumed.
        viewPager.setAdapter(new ReceivedNoteTabsAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        // The menu starts hidden, whatever the layout sets.
        hideFabMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            // Up is handled as back, so it takes the same path as the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a dialog from the shared builder and shows it. The title and the neutral and negative
     * buttons are cleared first and set only for non-empty text, so buttons from an earlier call
     * never carry over. The positive button is always set from the given text and listener, and a
     * null listener only dismisses the dialog.
     */
    public void showMessage(boolean cancelable, String title, String message,
                            String positiveText, DialogInterface.OnClickListener onPositiveListener, String neutralText, DialogInterface.OnClickListener onNeutralListener,
                            String negativeText, DialogInterface.OnClickListener onNegativeListener) {
        if (messageDialog == null)
            messageDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this);

        messageDialog.setTitle(null);
        if (!TextUtils.isEmpty(title)) {
            messageDialog.setTitle(title);
        }
        messageDialog.setCancelable(cancelable);
        messageDialog.setMessage(message);
        messageDialog.setPositiveButton(positiveText, onPositiveListener);
        messageDialog.setNeutralButton(null, null);
        if (!TextUtils.isEmpty(neutralText)) {
            messageDialog.setNeutralButton(neutralText, onNeutralListener);
        }
        messageDialog.setNegativeButton(null, null);
        if (!TextUtils.isEmpty(negativeText)) {
            messageDialog.setNegativeButton(negativeText, onNegativeListener);
        }
        messageDialog.show();
    }

    private void hideFabMenu() {
        fabMenuView.setVisibility(View.GONE);
    }

    private void showFabMenu() {
        fabMenuView.setVisibility(View.VISIBLE);
    }

    /**
     * Pager adapter for the two tabs; the titles double as keys in getItem, so renaming a title
     * means renaming its case label too.
     */
    static class ReceivedNoteTabsAdapter extends FragmentPagerAdapter {
        private String[] tabTitles = new String[]{"Draft", "History"};

        public ReceivedNoteTabsAdapter(FragmentManager fm) {
            // Only the selected tab's fragment is moved to resumed; the other one stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 ("Draft") gives the summary fragment, and position 1 ("History") gives
            // the received note list.
            switch (tabTitles[position]) {
                case "Draft":
                    return new ReceivingSummaryFragment();
                case "History":
                    return new ReceivedNoteListFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
