package com.obtevia.xilnex.module.materialprocess.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.calnetor.ui.CalnetorDateFragment;
import app.calnetor.ui.SalesReportFragment;

/**
 * The material process listing: the outlet's material processes by date; a listed one opens from
 * the list. The menu starts a new one or opens the sales report.
 */
public class CalnetorListingActivity extends AuthGuardActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CalnetorListingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.home_materialProcess);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentHost_container, new CalnetorDateFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calnetor_listing, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.calnetor_new) {
            CalnetorActivity.start(this, null, null);
            return true;
        }
        if (item.getItemId() == R.id.calnetor_salesReport) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentHost_container, new SalesReportFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
