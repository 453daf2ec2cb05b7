package com.obtevia.xilnex.mobility.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.fragment.ItemStockBalanceFragment;
import com.obtevia.xilnex.mobility.presentation.fragment.ItemStockLocationFragment;

/**
 * One item's stock: its balance in each outlet above the storage cells that hold it.
 */
public class ItemStockActivity extends AuthGuardActivity {

    private static final String EXTRA_ITEM_ID = "extra.im.id";

    public static void start(Context context, long itemId) {
        context.startActivity(new Intent(context, ItemStockActivity.class).putExtra(EXTRA_ITEM_ID, itemId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        setContentView(R.layout.activity_item_stock);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            long itemId = getIntent().getLongExtra(EXTRA_ITEM_ID, 0L);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.itemStock_balance, ItemStockBalanceFragment.newInstance(itemId))
                    .add(R.id.itemStock_location, ItemStockLocationFragment.newInstance(itemId))
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
