package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.SearchPrintJob;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.model7.CustomerOrderInfo;
import app.model7.OrderLine;
import app.model7.PaymentInfo;
import app.printing.PrintModule;
import model.LotParcel;

/**
 * Shows a stock request as it will print, and prints it. The request, the store header and the
 * print header are handed over through private preferences, since a long request can be too big
 * for an intent.
 */
public class StockRequestPrintPreviewActivity extends BaseStockRequestActivity implements View.OnClickListener {

    private static final String PREFERENCES = "module.stockrequest.print.preview";
    private static final String KEY_STORE = "module.stockrequest.print.preview.store";
    private static final String KEY_REQUEST = "module.stockrequest.print.preview.request";
    private static final String KEY_PAYMENT = "module.stockrequest.print.preview.payment";
    private static final String EXTRA_SHOW_COST = "stockRequest.print.preview.extra.showCost";

    private final DecimalFormat amountFormat = new DecimalFormat("0.00");
    private final DecimalFormat quantityFormat = new DecimalFormat("0.##");

    private CustomerOrderInfo store;
    private LotParcel request;
    private PaymentInfo payment;

    public static void launch(Activity activity, CustomerOrderInfo store, LotParcel request,
                              PaymentInfo payment, boolean showCost) {
        Gson gson = new Gson();
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_STORE, gson.toJson(store))
                .putString(KEY_REQUEST, gson.toJson(request))
                .putString(KEY_PAYMENT, gson.toJson(payment))
                .apply();
        Intent intent = new Intent(activity, StockRequestPrintPreviewActivity.class);
        intent.putExtra(EXTRA_SHOW_COST, showCost);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_request_print_preview);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Gson gson = new Gson();
        SharedPreferences preferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        store = gson.fromJson(preferences.getString(KEY_STORE, null), CustomerOrderInfo.class);
        request = gson.fromJson(preferences.getString(KEY_REQUEST, null), LotParcel.class);
        payment = gson.fromJson(preferences.getString(KEY_PAYMENT, null), PaymentInfo.class);
        boolean showCost = getIntent().getBooleanExtra(EXTRA_SHOW_COST, false);

        TextView header = findViewById(R.id.srPreviewHeader);
        TextView total = findViewById(R.id.srPreviewTotal);
        RecyclerView lines = findViewById(R.id.srPreviewLines);
        findViewById(R.id.srPreviewPrint).setOnClickListener(this);

        List<OrderLine> items = new ArrayList<>();
        if (request != null) {
            header.setText(getString(R.string.sr_preview_header,
                    request.getId() > 0 ? String.valueOf(request.getId()) : "-",
                    orDash(request.getReference()), orDash(request.getDate()), orDash(request.getEta()),
                    orDash(request.getFromOutlet()), orDash(request.getOutletName()),
                    orDash(request.getRegime()), orDash(request.getState())));
            if (request.getLines() != null) {
                items.addAll(request.getLines());
            }
            // The total is a cost figure, so it shows only when costs are printed.
            total.setVisibility(showCost ? View.VISIBLE : View.GONE);
            total.setText(getString(R.string.total_format, amountFormat.format(request.getTotalAmount())));
        } else {
            total.setVisibility(View.GONE);
        }

        lines.setLayoutManager(new LinearLayoutManager(this));
        lines.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lines.setAdapter(new LineAdapter(items, showCost));
    }

    private static String orDash(String value) {
        return value == null || value.trim().isEmpty() ? "-" : value;
    }

    @Override
    public void onClick(View v) {
        if (R.id.srPreviewPrint == v.getId() && request != null) {
            // Each copy is the same job added again; a setting below 1 still prints one copy.
            int copies = getSession().getSetting("mobilityStockRequestPrintCopyNumber", 1);
            if (copies < 1) {
                copies = 1;
            }
            JobListPrintJob jobs = new JobListPrintJob(new ArrayList<>());
            SearchPrintJob job = new SearchPrintJob(store, request, null, payment);
            for (int i = 0; i < copies; i++) {
                jobs.getJobs().add(job);
            }
            PrintModule.getInstance().getDefaultHandler().print(this, jobs);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One row per line: name and code, then the quantity, with the unit price when costs show.
     */
    private class LineAdapter extends RecyclerView.Adapter<LineAdapter.Holder> {

        private final List<OrderLine> lines;
        private final boolean showCost;

        LineAdapter(List<OrderLine> lines, boolean showCost) {
            this.lines = lines;
            this.showCost = showCost;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            OrderLine line = lines.get(position);
            String code = line.getItemCode() != null ? line.getItemCode() : line.getBarcode();
            holder.title.setText(code == null ? orDash(line.getItemName()) : orDash(line.getItemName()) + " (" + code + ")");
            String quantity = quantityFormat.format(line.getGrossWeight());
            holder.detail.setText(showCost
                    ? getString(R.string.sr_preview_line_cost, quantity, amountFormat.format(line.getValue()))
                    : getString(R.string.sr_preview_line, quantity));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView detail;

            Holder(View itemView) {
                super(itemView);
                title = itemView.findViewById(android.R.id.text1);
                detail = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
