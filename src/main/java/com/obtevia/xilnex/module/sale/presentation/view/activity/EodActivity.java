/*
 * Runs the end of day without a layout of its own. onCreate only asks DeclarationEodFragment for
 * the end-of-day id. onSuccess builds an EodLog with the site and outlet name and sends it with
 * that id through updateEod; on success it returns RESULT_OK and closes. onFailure closes without
 * a result. A failed update shows a toast and leaves the screen open.
 */
package com.obtevia.xilnex.module.sale.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obtevia.xilnex.api.logic.v2.model.EodLog;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.api.BusinessSessionApi;
import app.fragments.DeclarationEodFragment;

import java.util.Date;
import java.util.UUID;

/**
 * Performs the end of day, started from app.declaration.EodListingFragment with a request code:
 * the end-of-day id that DeclarationEodFragment gives is closed through updateEod (the server
 * closes it by the sender, now), and the screen returns to the listing.
 */
public class EodActivity extends AuthGuardActivity implements DeclarationEodFragment.ResultCallback {

    private static final String TAG = "tg.ed.ay";

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EodActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        setTitle(R.string.com_obtevia_xilnex_module_sale_performEod);
        // The request is made only on first creation; after recreation the screen waits for the
        // restored fragment instead.
        if (savedInstanceState == null) {
            DeclarationActivity.askSession(this, getSession(), DeclarationEodFragment.RequestType.GET_EOD_ID);
        }
    }

    @Override
    public void onSuccess(Long declarationSessionId, Long eodId, Date businessDate) {
        // Only the site and outlet are sent; the declaration session id and business date passed
        // in are not used here.
        EodLog log = new EodLog();
        log.setSiteId(getSession().getSiteIndex());
        log.setOutlet(getSession().getCopyDetail().getName());
        // A new random UUID is made for each call, so a repeated success callback sends a separate
        // request.
        new BusinessSessionApi().updateEod(UUID.randomUUID().toString(), eodId, log, closed -> {
            setResult(RESULT_OK);
            finish();
        }, error -> DeclarationActivity.showError(this, error), TAG, false);
    }

    @Override
    public void onFailure(String error) {
        finish();
    }
}
