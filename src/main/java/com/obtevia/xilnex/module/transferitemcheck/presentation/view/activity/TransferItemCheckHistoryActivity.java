/*
 * Shows past transfer item checks in a pager whose tab strip is hidden, with a button that starts
 * a new check. A click on that button builds a session with a fresh uid, status NEW, no items, the
 * current time in every date field, and the signed-in outlet and staff name. It saves the session
 * and opens the check screen with that uid and id 0, so the check screen loads the saved session
 * by uid.
 */
package com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import res.Id;
import res.Layout;

import g9.DateUtils;

import config.HistoryConfigProvider;

import io.realm.RealmList;

import app.transfer3.TransferItemCheckDao;
import app.transfer3.TransferItemCheckSession;

import transfer.ui.ContentPagerAdapter;

import java.util.Date;
import java.util.UUID;

public class TransferItemCheckHistoryActivity extends SessionActivity implements View.OnClickListener {
    /**
     * Time of the last accepted click, from elapsedRealtime, which wall-clock changes do not
     * affect. Clicks less than 1000 ms after it are ignored, so a second tap 400 ms later creates
     * no second session.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        if (Id.FAB_NEW == v.getId()) {
            final Date now = new Date();
            DateUtils.formatIsoDate(now);
            final String uid = UUID.randomUUID().toString();

            final TransferItemCheckSession session = new TransferItemCheckSession.Builder(uid)
                    .setModifyDateTime(now)
                    .setSessionDate(now)
                    .setItems(new RealmList<>())
                    .setDateTime(now)
                    .setOutletId(getSession().getOutlet().getId())
                    .setStaffName(getSession().getUser().getName())
                    .setStatus("NEW")
                    .setShopName(getSession().getOutlet().getCode() + " " + getSession().getOutlet().getName())
                    .build();

            // Saved before launch so the check screen can load the session by its uid.
            new TransferItemCheckDao(getSession()).saveSession(session);
            TransferItemCheckActivity.launch(this, uid, 0);
        }
    }

    public static void start(final Context context) {
        context.startActivity(new Intent(context, TransferItemCheckHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.HISTORY);

        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        final TabLayout tabLayout = findViewById(Id.TAB_LAYOUT);
        final ViewPager viewPager = findViewById(Id.VIEW_PAGER);
        final ExtendedFloatingActionButton fab = findViewById(Id.FAB_NEW);
        fab.setOnClickListener(this);

        viewPager.setAdapter(new ContentPagerAdapter(this, getSupportFragmentManager(), HistoryConfigProvider.getInstance().getConfig()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0, false);
        // The tab strip is hidden after setup, which leaves the pager on its first page.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the history screen at once, with no confirmation dialog.
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
