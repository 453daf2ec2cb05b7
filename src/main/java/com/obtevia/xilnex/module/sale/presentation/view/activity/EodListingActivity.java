/*
 * Hosts EodListingFragment in a generic container under the end-of-day title. If there is no
 * session, onCreate stops before setting any layout. The up button simply finishes the activity.
 */
package com.obtevia.xilnex.module.sale.presentation.view.activity;

import android.os.Bundle;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.declaration.EodListingFragment;

/** The end-of-day logs of the signed-in site and outlet over a date range: hosts app.declaration.EodListingFragment. */
public class EodListingActivity extends AuthGuardActivity {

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
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so adding again would duplicate the list.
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
