package com.obtevia.xilnex.mobility.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.fragments.HomeInventoryFragment;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.fragment.HomeFragment;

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
}
