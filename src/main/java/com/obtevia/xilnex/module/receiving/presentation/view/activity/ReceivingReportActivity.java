/*
 * Reads a note id from the intent and fetches the note with GoodsReceiveApi, showing a progress
 * bar until an answer arrives. A note that comes back is rendered into two text views: a header of
 * its non-empty fields and one line per received item. A missing id, a null answer or an error
 * each end with a message in the header view. The request carries REQUEST_TAG so onDestroy can
 * cancel it.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest;
import com.obtevia.xilnex.mobility.R;

import java.util.Date;

import app.api.GoodsReceiveApi;
import app.net.Analytics;
import app.net.ApiCall;
import app.net.ErrorMessages;
import g9.DateUtils;
import g9.NumberFormatter;

/**
 * Report of one received note as the server holds it: its number, dates, vendor, status and the
 * quantity received on each line. Opened after a note was saved or completed.
 */
public class ReceivingReportActivity extends BaseReceivingActivity {

    private static final String EXTRA_ID = "extra.receive.id";
    private static final String REQUEST_TAG = "tg.gt.rg.rp";

    private TextView headerText;
    private TextView linesText;
    private ProgressBar progress;

    /**
     * A null id is stored as 0, which load treats as a missing note without making any request.
     */
    public static void start(Context context, Long receiveId) {
        Intent intent = new Intent(context, ReceivingReportActivity.class);
        intent.putExtra(EXTRA_ID, receiveId == null ? 0L : receiveId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_report);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        headerText = findViewById(R.id.receiving_report_header);
        linesText = findViewById(R.id.receiving_report_lines);
        progress = findViewById(R.id.receiving_report_progress);
        load(getIntent().getLongExtra(EXTRA_ID, 0L));
    }

    /**
     * Any id of 0 or less counts as no note: the header shows the missing text and no request is
     * made.
     */
    private void load(final long id) {
        if (id <= 0) {
            headerText.setText(R.string.receiving_report_missing);
            progress.setVisibility(View.GONE);
            return;
        }
        progress.setVisibility(View.VISIBLE);
        // Both callbacks hide the progress bar first; a null note shows the missing text, and
        // otherwise show fills both views.
        new GoodsReceiveApi().fetchById(id, new ApiCall.SuccessCallback2<GoodsReceive>() {
            @Override
            public void onSuccess(GoodsReceive note) {
                progress.setVisibility(View.GONE);
                if (note == null) {
                    headerText.setText(R.string.receiving_report_missing);
                } else {
                    show(note);
                }
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                progress.setVisibility(View.GONE);
                // On error the message goes into the header view and the lines view stays empty.
                headerText.setText(ErrorMessages.getErrorMessage(error));
            }
        }, REQUEST_TAG, false);
    }

    /**
     * The first header line is the note number from the receiving_report_number string. PO number,
     * invoice number, vendor, receive date and status follow, each only when non-empty. A note
     * with no invoice and no status gives four lines: number, PO, vendor and date.
     */
    private void show(GoodsReceive note) {
        StringBuilder header = new StringBuilder();
        header.append(getString(R.string.receiving_report_number, String.valueOf(note.getId())));
        appendLine(header, note.getPoNumber());
        appendLine(header, note.getInvoiceNo());
        appendLine(header, note.getVendorName());
        appendLine(header, formatDate(note.getReceiveDate()));
        // The status shows as its enum constant name; a null status is skipped like an empty
        // field.
        appendLine(header, note.getReceivedStatus() == null ? null : note.getReceivedStatus().name());
        headerText.setText(header.toString());

        StringBuilder lines = new StringBuilder();
        if (note.getReceivedItems() != null) {
            // Each item gives one line of name, two spaces, x and the formatted entered quantity,
            // followed by a space and the unit only when a unit is set.
            for (ReceivedNoteItemRequest line : note.getReceivedItems()) {
                lines.append(line.getItemName()).append("  x ")
                        .append(NumberFormatter.format(line.getEnterQuantity()));
                if (!TextUtils.isEmpty(line.getUom())) {
                    lines.append(' ').append(line.getUom());
                }
                lines.append('\n');
            }
        }
        linesText.setText(lines.toString());
    }

    /**
     * The newline goes before the text, so the header never ends with a stray newline; null or
     * empty text adds nothing.
     */
    private static void appendLine(StringBuilder builder, String text) {
        if (!TextUtils.isEmpty(text)) {
            builder.append('\n').append(text);
        }
    }

    /**
     * A null date stays null so that appendLine skips it.
     */
    private static String formatDate(Date date) {
        return date == null ? null : DateUtils.formatSimpleDate(date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels by REQUEST_TAG, the tag given to fetchById, before the activity is destroyed.
        Analytics.getInstance().cancelAll(REQUEST_TAG);
        super.onDestroy();
    }
}
