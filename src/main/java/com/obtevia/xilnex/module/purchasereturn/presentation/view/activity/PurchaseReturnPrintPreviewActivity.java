/*
 * Receives the customer, receipt and payment as Gson JSON strings plus a show-cost flag, and
 * rebuilds them in onCreate. From them it renders a header, one list row per receipt line and a
 * total. The receipt drives everything on screen; customer and payment are kept only to build the
 * StatusPrintJob when Print is tapped. Print sends that one job, repeated for the configured copy
 * count, through the default print handler.
 */
package com.obtevia.xilnex.module.purchasereturn.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.StatusPrintJob;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model7.CustomerOrderInfo;
import app.model7.LineItem;
import app.model7.PaymentInfo;
import app.model7.ReceiptRecord;
import app.printing.PrintModule;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DateUtils;

/**
 * Shows a purchase return as it will be printed (the same receipt model the print job takes) and
 * prints it from here. The models travel as JSON extras.
 */
public class PurchaseReturnPrintPreviewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Keys shared by launch and onCreate; the three model extras hold JSON text and the last holds
     * a boolean.
     */
    private static final String EXTRA_CUSTOMER = "purchaseReturn.print.customer";
    private static final String EXTRA_RECEIPT = "purchaseReturn.print.receipt";
    private static final String EXTRA_PAYMENT = "purchaseReturn.print.payment";
    private static final String EXTRA_SHOW_COST = "purchaseReturn.print.showCost";

    private CustomerOrderInfo customer;
    private ReceiptRecord receipt;
    private PaymentInfo paymentInfo;

    /**
     * Amounts always show two decimals (3.5 becomes 3.50); quantities drop trailing zeros and keep
     * at most two decimals (2.0 becomes 2, 2.50 becomes 2.5).
     */
    private final DecimalFormat amountFormat = new DecimalFormat("0.00");
    private final DecimalFormat quantityFormat = new DecimalFormat("0.##");

    /**
     * @param showCost whether the lines show their cost (the receipt is built with or without it)
     */
    public static void launch(Context context, CustomerOrderInfo customer, ReceiptRecord receipt,
                              PaymentInfo paymentInfo, boolean showCost) {
        // Gson writes a null model as the text null, and fromJson turns that text back into null,
        // so callers may pass null models.
        Gson gson = new Gson();
        Intent intent = new Intent(context, PurchaseReturnPrintPreviewActivity.class);
        intent.putExtra(EXTRA_CUSTOMER, gson.toJson(customer));
        intent.putExtra(EXTRA_RECEIPT, gson.toJson(receipt));
        intent.putExtra(EXTRA_PAYMENT, gson.toJson(paymentInfo));
        intent.putExtra(EXTRA_SHOW_COST, showCost);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_print_preview);
        setTitle(R.string.purchase_return_print_preview_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Gson gson = new Gson();
        // A missing extra gives a null string, for which Gson returns null, so each model may be
        // null here; only a null receipt stops the rendering below.
        customer = gson.fromJson(getIntent().getStringExtra(EXTRA_CUSTOMER), CustomerOrderInfo.class);
        receipt = gson.fromJson(getIntent().getStringExtra(EXTRA_RECEIPT), ReceiptRecord.class);
        paymentInfo = gson.fromJson(getIntent().getStringExtra(EXTRA_PAYMENT), PaymentInfo.class);
        boolean showCost = getIntent().getBooleanExtra(EXTRA_SHOW_COST, false);

        TextView headerText = findViewById(R.id.purchase_return_preview_header);
        ListView linesList = findViewById(R.id.purchase_return_preview_lines);
        TextView totalText = findViewById(R.id.purchase_return_preview_total);
        // The print button is wired before the receipt check, so it is attached even when nothing
        // is rendered.
        findViewById(R.id.purchase_return_preview_print).setOnClickListener(this);

        if (receipt == null) {
            return;
        }
        // The header holds the issue number, the issue end date and the verification code, each on
        // its own line and skipped when null; with a number and a code but no date, the text is
        // the number, a newline, then the code.
        StringBuilder header = new StringBuilder();
        if (receipt.getIssueNumber() != null) {
            header.append(receipt.getIssueNumber());
        }
        if (receipt.getIssueEndTimestamp() != null) {
            header.append('\n').append(DateUtils.formatSimpleDate(new Date(receipt.getIssueEndTimestamp())));
        }
        if (receipt.getVerificationCode() != null) {
            header.append('\n').append(receipt.getVerificationCode());
        }
        headerText.setText(header.toString());

        List<String> lines = new ArrayList<>();
        if (receipt.getItems() != null) {
            int number = 1;
            for (LineItem line : receipt.getItems()) {
                StringBuilder row = new StringBuilder();
                row.append(number++).append(". ");
                if (line.getItemName() != null) {
                    row.append(line.getItemName());
                }
                if (line.getItemCode() != null) {
                    row.append('\n').append(line.getItemCode());
                }
                // The quantity line is always added, and is empty when the quantity is null; for
                // quantity 2.0 and cost 15 with showCost set, the row ends with 2, two spaces,
                // then 15.00.
                row.append('\n').append(line.getQuantity() == null ? "" : quantityFormat.format(line.getQuantity()));
                if (showCost && line.getTotalCost() != null) {
                    row.append("  ").append(amountFormat.format(line.getTotalCost()));
                }
                lines.add(row.toString());
            }
        }
        linesList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
        // The total comes from the receipt's own sums rather than from the rows above, and it adds
        // the cost sum only when showCost is set, matching the rows.
        String total = quantityFormat.format(receipt.sumQuantity());
        if (showCost) {
            total = total + "  " + amountFormat.format(receipt.sumTotalCost());
        }
        totalText.setText(total);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.purchase_return_preview_print) {
            UserProfile session = SessionManager.getInstance().getCurrentAccount();
            // Same copy count rule as printing from the return itself: at least one copy.
            int copies = session != null ? session.getSetting("mobilityPurchaseReturnPrintCopyNumber", 1) : 1;
            if (copies < 1) {
                copies = 1;
            }
            // One StatusPrintJob instance is added once per copy; with copies set to 3 the list
            // holds three references to the same job, and the whole list goes to the handler in a
            // single print call.
            JobListPrintJob listPrintJob = new JobListPrintJob(new ArrayList<>());
            StatusPrintJob job = new StatusPrintJob(customer, receipt, null, paymentInfo);
            for (int i = 0; i < copies; i++) {
                listPrintJob.getJobs().add(job);
            }
            PrintModule.getInstance().getDefaultHandler().print(this, listPrintJob);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
