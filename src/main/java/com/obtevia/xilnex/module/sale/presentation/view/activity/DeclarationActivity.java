package com.obtevia.xilnex.module.sale.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.declaration.DeclarationListFragment;

/**
 * The declarations screen: hosts app.declaration.DeclarationListFragment. Started from that
 * listing for one declaration session (its record id, 0 for a new one) with a request code; the
 * listing reloads on return. No declaration form fragment stands in the tree, so this host shows
 * the declaration listing and keeps the record id in EXTRA_ORDER_ID.
 */
public class DeclarationActivity extends AuthGuardActivity {

    public static final String EXTRA_ORDER_ID = "extra.order.id";

    public static void start(Activity activity, long orderId, int requestCode) {
        Intent intent = new Intent(activity, DeclarationActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.sale_declarationTitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentHost_container, DeclarationListFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
