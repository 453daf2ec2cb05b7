package com.obtevia.xilnex.module.materialprocess.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import java.util.ArrayList;
import java.util.List;

import app.calnetor.ui.ItemSelectFragment;

/**
 * Adds items to a material process from "Calnetor" profile documents:
 * app.calnetor.ui.ItemSelectFragment
 * lists the outlet's documents and stores the chosen ids here, then app.calnetor.ui.ItemSearchFragment
 * reads them back (getProfileIds), lists the items they match and returns the chosen lines as the
 * result (ArrayList extra "extra.sd.pe.im", DocumentItem) with RESULT_OK; RESULT_FIRST_USER when
 * cancelled or nothing to list.
 */
public class ProfileActivity extends AuthGuardActivity {

    private static final String STATE_SELECTED_IDS = "state.selected.ids";

    private List<Long> selectedDocumentIds = new ArrayList<>();

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ProfileActivity.class), requestCode);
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
                    selectedDocumentIds.add(id);
                }
            }
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ItemSelectFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        long[] ids = new long[selectedDocumentIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selectedDocumentIds.get(i);
        }
        outState.putLongArray(STATE_SELECTED_IDS, ids);
    }

    /** The document ids chosen on the selection screen (never null). */
    public List<Long> getSelectedDocumentIds() {
        return selectedDocumentIds;
    }

    public void setSelectedDocumentIds(List<Long> ids) {
        selectedDocumentIds = ids != null ? new ArrayList<>(ids) : new ArrayList<Long>();
    }

    /** Same as getSelectedDocumentIds: the profile documents whose items the search screen lists. */
    public List<Long> getProfileIds() {
        return selectedDocumentIds;
    }
}
