package com.obtevia.xilnex.module.materialprocess.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.calnetor.ui.CalnetorDateFragment;

/**
 * The material process listing: the outlet's material processes by date; a listed one opens from
 * the list.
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
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
