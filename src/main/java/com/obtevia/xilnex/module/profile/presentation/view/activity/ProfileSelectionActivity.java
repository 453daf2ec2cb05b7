package com.obtevia.xilnex.module.profile.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.documents.ui.DocumentSelectionFragment;

/**
 * Host of the profile document pickers: DocumentSelectionFragment (pick the saved profile
 * documents of one type for this outlet) and then DocumentItemPickerFragment (pick the items of
 * the chosen profiles). The chosen document ids are kept here so they survive the fragments being
 * replaced. The picker finishes this activity with RESULT_OK and the picked lines
 * (app.model8.DocumentItem) under {@link #EXTRA_SELECTED_ITEMS}; cancelling, or having no
 * profiles to pick from, finishes it with RESULT_FIRST_USER.
 */
public class ProfileSelectionActivity extends AppCompatActivity {

    /** The document type the pickers list: "Segment", "PO" or "Adjustment". */
    public static final String EXTRA_DOCUMENT_TYPE = "extra.doc.te";

    /** Result key of the picked lines (ArrayList of app.model8.DocumentItem). */
    public static final String EXTRA_SELECTED_ITEMS = "extra.sd.pe.im";

    private static final String STATE_SELECTED_IDS = "state.selected.ids";

    private ArrayList<Long> selectedDocumentIds = new ArrayList<>();

    public static void start(Activity activity, int requestCode, String documentType) {
        Intent intent = new Intent(activity, ProfileSelectionActivity.class);
        intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obtevia.xilnex.mobility.R.layout.activity_profile_selection);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (savedInstanceState != null) {
            long[] ids = savedInstanceState.getLongArray(STATE_SELECTED_IDS);
            if (ids != null) {
                for (long id : ids) {
                    selectedDocumentIds.add(id);
                }
            }
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.obtevia.xilnex.mobility.R.id.fragment_container,
                            DocumentSelectionFragment.newInstance(getIntent().getStringExtra(EXTRA_DOCUMENT_TYPE)))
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The profile documents chosen so far; never null. */
    public List<Long> getSelectedDocumentIds() {
        return selectedDocumentIds;
    }

    public void setSelectedDocumentIds(List<Long> ids) {
        selectedDocumentIds = ids == null ? new ArrayList<Long>() : new ArrayList<>(ids);
    }

    /** The chosen documents are the profiles whose items the item picker lists. */
    public List<Long> getSelectedProfileIds() {
        return getSelectedDocumentIds();
    }
}
