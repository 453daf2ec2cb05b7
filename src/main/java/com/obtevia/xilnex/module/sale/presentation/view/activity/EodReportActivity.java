package com.obtevia.xilnex.module.sale.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.declaration.EodListingFragment;

/**
 * The end-of-day report screen of one end-of-day log (its id in EXTRA_EOD_ID), started from
 * app.declaration.EodListingFragment with a request code. No report fragment stands in the tree,
 * so this host shows the end-of-day listing and keeps the log id for one.
 */
public class EodReportActivity extends AuthGuardActivity {

    public static final String EXTRA_EOD_ID = "extra.eod.id";

    public static void startForResult(Activity activity, long eodId, int requestCode) {
        Intent intent = new Intent(activity, EodReportActivity.class);
        intent.putExtra(EXTRA_EOD_ID, eodId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.sale_eodReportTitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentHost_container, EodListingFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
