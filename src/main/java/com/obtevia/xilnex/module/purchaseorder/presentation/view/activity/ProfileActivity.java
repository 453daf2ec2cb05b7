package com.obtevia.xilnex.module.purchaseorder.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.FrameLayout;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import java.util.ArrayList;
import java.util.List;

import app.picker.PurchaseOrderListFragment;
import purchaseorder.Contact;

/**
 * Adds items to a purchase order from purchase order profiles: app.picker.PurchaseOrderListFragment
 * lists the outlet's "PurchaseOrder" profiles and stores the chosen ids here, then
 * app.picker.ItemSelectionFragment reads them back (getSelectedProfileIds), lists the items the
 * profiles match and returns the lines with a quantity as the result (ArrayList extra
 * "extra.sd.pe.im", DocumentItem) with RESULT_OK; RESULT_FIRST_USER when cancelled or nothing to list.
 */
public class ProfileActivity extends AuthGuardActivity {
    /** Whether the chosen vendors restrict the items (boolean). */
    public static final String EXTRA_VARIANT = "ea.pe.sn.ck.vr.pt";
    /** The order's vendors (ArrayList of purchaseorder.Contact), echoed back in the result. */
    public static final String EXTRA_VENDORS = "ea.pe.sn.vrs";

    private static final String STATE_SELECTED_IDS = "state.selected.ids";

    private List<Long> selectedIds = new ArrayList<>();

    public static void start(Activity activity, int requestCode, boolean variant, ArrayList<Contact> vendors) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra(EXTRA_VARIANT, variant);
        intent.putParcelableArrayListExtra(EXTRA_VENDORS, vendors);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);

        if (savedInstanceState != null) {
            long[] ids = savedInstanceState.getLongArray(STATE_SELECTED_IDS);
            if (ids != null) {
                for (long id : ids) {
                    selectedIds.add(id);
                }
            }
        } else {
            ArrayList<Contact> vendors = getIntent().getParcelableArrayListExtra(EXTRA_VENDORS);
            PurchaseOrderListFragment fragment = vendors != null
                    ? PurchaseOrderListFragment.newInstance(getIntent().getBooleanExtra(EXTRA_VARIANT, false), vendors)
                    : PurchaseOrderListFragment.create();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shared_ui_profile_menu, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        long[] ids = new long[selectedIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selectedIds.get(i);
        }
        outState.putLongArray(STATE_SELECTED_IDS, ids);
    }

    /** The profile ids chosen on the list screen (never null). */
    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(List<Long> ids) {
        selectedIds = ids != null ? new ArrayList<>(ids) : new ArrayList<Long>();
    }

    /** Same as getSelectedIds: the profiles whose items the selection screen lists. */
    public List<Long> getSelectedProfileIds() {
        return selectedIds;
    }
}
