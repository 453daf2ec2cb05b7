/*
 * Shows the stock balance of one outlet as a list and prints a balance report on request. onCreate
 * takes the outlet from the intent or the session, fills the BalanceAdapter from a stock query,
 * and restores that outlet's saved balance mode. applyBalanceMode stores the mode per outlet code
 * and passes it to the adapter, and the two entries of the outlet button's popup switch it. The
 * report menu entry opens an options dialog, whose confirm listener queries stocks again and,
 * through BalanceResultCallback, calls showBalanceReport. That method builds on-hand and
 * restricted print lines with their totals and sends them to the default print handler.
 */
package com.obtevia.xilnex.module.item.presentation.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.BalanceAdapter;
import app.data.ItemDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.R;
import app.inventory.data.ItemView;
import app.inventory.data.RealmItemSearcher;
import app.model.Reference;
import model.ImportFlag;
import app.model7.PaymentInfo;
import app.model7.PrintLine;
import app.printing.PrintModule;
import app.result.ResultException;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DateUtils.DateFormatter;

import com.obtevia.xilnex.printing.core.job.SubBlockPrintJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockOutletBalanceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Base of the preference key for the saved mode; the full key is this prefix, a dot and the
     * outlet code, so code "A1" gives "stock.balance.outlet.A1".
     */
    private final String prefKeyPrefix = "stock.balance.outlet";
    private ItemView presenter;
    private BalanceAdapter adapter;
    /**
     * Outlet whose stock is listed; package-visible because ConfirmBalanceListener reads its id
     * for the report query.
     */
    Reference outlet;
    /**
     * Stock query source shared with ConfirmBalanceListener for the report; it is closed in
     * onDestroy.
     */
    StockRepository stockLoader;
    /**
     * Display mode passed to the adapter; the popup logic gives meaning to 0 to 3, and any other
     * value shows no icon on either entry.
     */
    private int balanceMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_stock_balance);
        if (getIntent() != null) {
            // An "outlet" extra takes priority; without one, the session's copy detail outlet is
            // used.
            outlet = getIntent().getParcelableExtra("outlet");
        }
        if (outlet == null) {
            outlet = getSession().getCopyDetail();
        }
        stockLoader = new StockRepository(getSession());
        presenter = new RealmItemSearcher(getSession());
        presenter.setOutlet(outlet);
        presenter.setBusy(true);
        final TextView txtTotalItems = findViewById(R.id.txt_total_items);
        final TextView txtSearchHint = findViewById(R.id.textselect_search_hint);
        txtSearchHint.setText(String.format("Showing items in '%s'", outlet.getName()));
        final Button outletBtn = findViewById(R.id.btn_outlet_select);
        outletBtn.setOnClickListener(this);
        final SearchView searchView = findViewById(R.id.search_items);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The list is filtered only on submit; onQueryTextChange returns false, so typing
                // alone leaves the rows unchanged.
                adapter.getFilter().filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        final RecyclerView recyclerView = findViewById(R.id.res_active_items);
        // The adapter has to exist before loadOutletItems and applyBalanceMode run below, because
        // both call into it.
        adapter = new BalanceAdapter(getSession());
        adapter.setRowClickListener(new BalanceAdapter.OnRowClickListener() {
            @Override
            public void onRowClick(BalanceAdapter.Row row) {

            }
        });

        recyclerView.setAdapter(adapter);
        themeDecoration();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        txtTotalItems.setVisibility(View.GONE);
        loadOutletItems();
        // Records the outlet code and, when it is not blank, loads and applies that outlet's saved
        // mode.
        onOutletSelected(outlet.getCode());

        // With a null or blank code, balanceMode keeps its default of 0, and applyBalanceMode
        // below applies it to the adapter without saving it.
        if (null != outletCode && !TextUtils.isEmpty(outletCode.trim())) {
            balanceMode = getSession().getPreferences().getInt(prefKeyPrefix + "." + outletCode, 0);
        }

        applyBalanceMode(balanceMode);
        // Initialised here, before any report can be printed through PrintModule.getInstance().
        PrintModule.init(getApplicationContext());
    }

    private void themeDecoration() {
        final RecyclerView recyclerView = findViewById(R.id.res_active_items);
        int orientation = DividerItemDecoration.VERTICAL;
        final DividerItemDecoration decoration = new DividerItemDecoration(this, orientation);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Without the AllowCostView access right, the value checkbox is hidden and unchecked, so the
     * report leaves values out. The dialog cannot be cancelled by back or an outside touch; only
     * OK, which starts the report query, or Cancel closes it.
     */
    private void showBalanceOptionsDialog() {
        final View inflate = getLayoutInflater().inflate(R.layout.layout_balance_options, null);
        final CheckBox includeValuesBox = inflate.findViewById(R.id.opt_show_sales_price);
        final CheckBox includeZeroBox = inflate.findViewById(R.id.opt_include_zeros);
        if (!getSession().hasAccess("AllowCostView")) {
            includeValuesBox.setVisibility(View.GONE);
            includeValuesBox.setChecked(false);
        } else {
            includeValuesBox.setVisibility(View.VISIBLE);
        }
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(getString(R.string.active_outlet_items));
        b.setCancelable(false);
        b.setView(inflate);
        b.setPositiveButton(getString(R.string.okay), new ConfirmBalanceListener(this, includeValuesBox, includeZeroBox));
        b.setNegativeButton(getString(R.string.cancel), null);
        b.show();
    }

    /**
     * Saves the mode under the outlet's key only when the outlet code is not blank, but always
     * passes it to the adapter, so the list follows the mode even when nothing is stored.
     */
    private void applyBalanceMode(int mode) {
        balanceMode = mode;
        if (null != outletCode && !TextUtils.isEmpty(outletCode.trim()))
            getSession().getPreferences().edit().putInt(prefKeyPrefix + "." + outletCode, mode).apply();
        adapter.setMode(mode);
    }

    /**
     * BalanceResultCallback calls this once the results have loaded. Each stock row whose product
     * id ItemDao finds can add one on-hand line and one restricted line; a row with no product is
     * left out of both. A line with zero quantity is kept only when includeZeroQty is set.
     * Quantities, and values when includeValue is set, are added to the totals of their section.
     */
    final void showBalanceReport(List<StockItem2> stocks, boolean includeValue, boolean includeZeroQty) {
        ItemDao dao = new ItemDao(getSession());

        ImportFlag data = new ImportFlag();
        data.setOutletName(getSession().getCopyDetail().getName());

        List<PrintLine> onHand = new ArrayList<>();
        List<PrintLine> restricted = new ArrayList<>();
        double onHandQuantity = 0;
        double restrictedQuantity = 0;
        double onHandValue = 0;
        double restrictedValue = 0;
        double amount;
        for (StockItem2 couchItem : stocks) {
            final ProductPricing item = dao.findItemById(couchItem.getProductId());
            if (item == null) {
                continue;
            }
            if (includeZeroQty || couchItem.getTotalOnHand() != 0) {
                PrintLine line = new PrintLine();
                line.setItemName(item.getItemName());
                line.setQuantity(couchItem.getTotalOnHand());
                onHandQuantity += couchItem.getTotalOnHand();
                if (includeValue) {
                    // The unit price is the item's base price for the session outlet, and the
                    // amount is quantity times price. For example, 4 on hand at 2.5 gives 10, and
                    // a price of 0 gives 0.
                    amount = item.resolveBasePrice(getSession().getCopyDetail().getId(), null, null);
                    line.setUnitPrice(amount);
                    amount = (amount == 0) ? 0 : couchItem.getTotalOnHand() * amount;
                    line.setAmount(amount);
                    onHandValue += amount;
                }

                onHand.add(line);
            }

            if (includeZeroQty || couchItem.getTotalRestricted() != 0) {
                PrintLine line = new PrintLine();
                line.setItemName(item.getItemName());
                line.setQuantity(couchItem.getTotalRestricted());
                restrictedQuantity += couchItem.getTotalRestricted();
                if (includeValue) {
                    // Same pricing as the on-hand line, applied to the restricted quantity.
                    amount = item.resolveBasePrice(getSession().getCopyDetail().getId(), null, null);
                    line.setUnitPrice(amount);
                    amount = (amount == 0) ? 0 : couchItem.getTotalRestricted() * amount;
                    line.setAmount(amount);
                    restrictedValue += amount;
                }

                restricted.add(line);
            }
        }

        data.setOnHandLines(onHand);
        data.setRestrictedLines(restricted);
        data.setOnHandQuantity(onHandQuantity);
        data.setRestrictedQuantity(restrictedQuantity);

        // Section values are stored only when values were requested; otherwise only the quantity
        // totals are set.
        if (includeValue) {
            data.setOnHandValue(onHandValue);
            data.setRestrictedValue(restrictedValue);
        }

        data.setShowValues(includeValue);

        PaymentInfo paymentInfo = new PaymentInfo();
        // The current date, formatted by DateFormatter, fills the job's payee order number.
        paymentInfo.setPayeeOrderNumber(DateFormatter.format(new Date()));
        final SubBlockPrintJob job = new SubBlockPrintJob(data, null, paymentInfo);
        // The DAO is closed after every lookup has finished and before the job goes to the print
        // handler.
        dao.close();
        PrintModule.getInstance().getDefaultHandler().print(this, job);
    }

    private String outletCode = null;

    /**
     * Stores the code used in the preference key; a null or blank code leaves the current mode as
     * it is and saves nothing.
     */
    public void onOutletSelected(String costCenter) {
        outletCode = costCenter;
        if (null != outletCode && !TextUtils.isEmpty(outletCode.trim())) {
            applyBalanceMode(getSession().getPreferences().getInt(prefKeyPrefix + "." + outletCode, 0));
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onClick(View v) {
        // Marks the current mode in the popup: the plus entry shows a check for 2 or a change icon
        // for 3, the minus entry shows a check for 0 or a change icon for 1, and any other value
        // clears both icons.
        if (R.id.btn_outlet_select == v.getId()) {
            PopupMenu popup = new PopupMenu(this, v);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.balancing_menu, popup.getMenu());
            if (2 == balanceMode) {
                popup.getMenu().findItem(R.id.ic_minus).setIcon(0);
                popup.getMenu().findItem(R.id.ic_plus).setIcon(R.drawable.icon_check);
            } else if (3 == balanceMode) {
                popup.getMenu().findItem(R.id.ic_minus).setIcon(0);
                popup.getMenu().findItem(R.id.ic_plus).setIcon(R.drawable.icon_change);
            } else {
                if (balanceMode == 0) {
                    popup.getMenu().findItem(R.id.ic_plus).setIcon(0);
                    popup.getMenu().findItem(R.id.ic_minus).setIcon(R.drawable.icon_check);
                } else {
                    if (1 == balanceMode) {
                        popup.getMenu().findItem(R.id.ic_plus).setIcon(0);
                        popup.getMenu().findItem(R.id.ic_minus).setIcon(R.drawable.icon_change);
                    } else {
                        popup.getMenu().findItem(R.id.ic_minus).setIcon(0);
                        popup.getMenu().findItem(R.id.ic_plus).setIcon(0);
                    }
                }
            }
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // each entry toggles between its own pair of modes
                    if (R.id.ic_plus == item.getItemId()) {
                        // Plus turns mode 2 into 3; any other mode, including 0 or 1, becomes 2.
                        if (2 == balanceMode) {
                            balanceMode = 3;
                        } else {
                            balanceMode = 2;
                        }
                        applyBalanceMode(balanceMode);
                        return true;
                    }
                    if (R.id.ic_minus == item.getItemId()) {
                        // Minus turns mode 0 into 1; any other mode becomes 0.
                        if (balanceMode == 0) {
                            balanceMode = 1;
                        } else {
                            balanceMode = 0;
                        }
                        applyBalanceMode(balanceMode);
                        return true;
                    }
                    return false;
                }
            });
            // The popup's menu is shown through MenuPopupHelper with forced icons so the icons set
            // above appear; this restricted API is why the method carries the lint suppression.
            MenuPopupHelper menuHelper = new MenuPopupHelper(this, (MenuBuilder) popup.getMenu(), v);
            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        }
    }

    /**
     * Uses the query result directly as a list and builds one adapter row per stock entry, passing
     * the entry's first linked product, or null when it has none.
     */
    private void loadOutletItems() {
        List<StockItem2> stocks = stockLoader.queryStocks(outlet.getId(), true, false, true, true, false);
        List<BalanceAdapter.Row> dtos = new ArrayList<>();
        BalanceAdapter.RowFactory factory = new BalanceAdapter.RowFactory();
        for (final StockItem2 couchItem : stocks) {
            ProductPricing item = null;
            if (couchItem.getLinkItems().size() > 0) {
                item = couchItem.getLinkItems().get(0);
            }
            BalanceAdapter.Row dto = factory.create(couchItem, item);
            dtos.add(dto);
        }
        adapter.setRows(dtos);
    }

    /**
     * Each call reads the current account again; with no current account it throws ResultException
     * rather than returning null.
     */
    private UserProfile getSession() {
        final UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        if (profile == null) throw new ResultException("userSession required");
        return profile;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_base_balance, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releases the stock repository and the item searcher created in onCreate.
        super.onDestroy();
        stockLoader.close();
        presenter.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        int itemId = item.getItemId();
        // The report entry comes from filter_base_balance, which onCreateOptionsMenu inflates.
        if (itemId == R.id.menu_opt_balance_report) {
            showBalanceOptionsDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
