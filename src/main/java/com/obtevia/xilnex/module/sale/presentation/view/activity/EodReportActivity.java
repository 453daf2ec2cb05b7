/*
 * Fetches one end-of-day log by id and writes its figures into a single text view through one
 * format string. show substitutes an empty summary object for each missing summary, so the report
 * still fills in. The business date goes through DeclarationActivity.date, while the opening and
 * closing times go through time. Up finishes the screen, and a failed fetch shows a toast and
 * leaves the text unset.
 */
package com.obtevia.xilnex.module.sale.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obtevia.xilnex.api.logic.v2.model.CashSummary;
import com.obtevia.xilnex.api.logic.v2.model.EodLog;
import com.obtevia.xilnex.api.logic.v2.model.PaymentSummary;
import com.obtevia.xilnex.api.logic.v2.model.SalesSummary3;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.api.BusinessSessionApi;
import g9.DateUtils;

import java.util.Date;

/**
 * The end-of-day report of one end-of-day log (its id in EXTRA_EOD_ID), started from
 * app.declaration.EodListingFragment with a request code: the log's figures, read-only.
 */
public class EodReportActivity extends AuthGuardActivity {

    public static final String EXTRA_EOD_ID = "extra.eod.id";

    private static final String TAG = "tg.ed.rt.ay";

    public static void startForResult(Activity activity, long eodId, int requestCode) {
        Intent intent = new Intent(activity, EodReportActivity.class);
        intent.putExtra(EXTRA_EOD_ID, eodId);
        activity.startActivityForResult(intent, requestCode);
    }

    private static String time(Date date) {
        // time uses DateUtils.DateFormatter, a different formatter from the one date uses for the
        // business date; a null date becomes empty text.
        return date == null ? "" : DateUtils.DateFormatter.format(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        setContentView(R.layout.activity_sale_details);
        setTitle(R.string.sale_eodReportTitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing extra becomes 0 and is passed to getEod unchanged; the result comes back
        // through show.
        new BusinessSessionApi().getEod(getIntent().getLongExtra(EXTRA_EOD_ID, 0), this::show,
                error -> DeclarationActivity.showError(this, error), TAG, false);
    }

    private void show(EodLog log) {
        // Each missing summary is replaced by a fresh object, so its fields print whatever a new
        // instance reports instead of causing a null dereference.
        SalesSummary3 sales = log.getSalesSummary() != null ? log.getSalesSummary() : new SalesSummary3();
        CashSummary cash = log.getCashAudit() != null ? log.getCashAudit() : new CashSummary();
        PaymentSummary collection = log.getCollectionSummary() != null ? log.getCollectionSummary() : new PaymentSummary();
        ((TextView) findViewById(R.id.vSaleDetails)).setText(getString(R.string.sale_eodDetails,
                DeclarationActivity.date(log.getBusinessDate()), log.getCashierDrawerId(), log.getOpenedBy(), time(log.getOpeningDate()),
                log.getClosedBy(), time(log.getClosingDate()), sales.getGrossSales(), sales.getTotalDiscount(), sales.getTax(),
                sales.getNetSales(), cash.getOpeningFund(), cash.getCashOverShort(), collection.getCashCollection(),
                collection.getCardCollection(), collection.getTotalCollection()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
