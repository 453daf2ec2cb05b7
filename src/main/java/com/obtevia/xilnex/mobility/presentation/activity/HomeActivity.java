package com.obtevia.xilnex.mobility.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.fragments.HomeInventoryFragment;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.fragment.HomeFragment;
import com.obtevia.xilnex.module.item.presentation.activity.StockOutletBalanceActivity;
import com.obtevia.xilnex.module.item.storage.presentation.activity.StorageSearchByCellActivity;
import com.obtevia.xilnex.module.item.storage.presentation.activity.StorageSearchByItemActivity;
import com.obtevia.xilnex.module.sale.presentation.view.activity.DeclarationListingActivity;
import com.obtevia.xilnex.module.sale.presentation.view.activity.EodListingActivity;

/**
 * The home screen of a signed-in user: the item and client cards above the menu of the inventory
 * modules.
 */
public class HomeActivity extends AuthGuardActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        setContentView(R.layout.activity_home);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_top, HomeFragment.newInstance())
                    .add(R.id.home_menu, HomeInventoryFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.home_storageByCell) {
            startActivity(new Intent(this, StorageSearchByCellActivity.class));
        } else if (id == R.id.home_storageByItem) {
            startActivity(new Intent(this, StorageSearchByItemActivity.class));
        } else if (id == R.id.home_outletBalance) {
            startActivity(new Intent(this, StockOutletBalanceActivity.class));
        } else if (id == R.id.home_declarations) {
            startActivity(new Intent(this, DeclarationListingActivity.class));
        } else if (id == R.id.home_endOfDay) {
            startActivity(new Intent(this, EodListingActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
