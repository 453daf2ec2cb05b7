package com.obtevia.xilnex.module.sale.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.declaration.EodListingFragment;

/**
 * The end-of-day screen: hosts app.declaration.EodListingFragment. Started from that listing
 * (perform end of day) with a request code. No end-of-day run fragment stands in the tree, so this
 * host shows the end-of-day listing.
 */
public class EodActivity extends AuthGuardActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EodActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.sale_eodTitle);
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
