package com.obtevia.xilnex.module.client.presentation.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.model4.Order;
import app.ui.ListingAdapter;
import ui.clients.ClientDetailFragment;
import ui.clients.ClientListFragment;

/**
 * Client look-up from the home screen: the search box in the action bar searches clients by name
 * or code (a number is taken as the client id), and a found client opens in its details, with Back
 * returning to the results.
 */
public class ClientSearchActivity extends AuthGuardActivity {

    private static final String TAG_LIST = "client.list";

    private ClientListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            return;
        }
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.home_client);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            listFragment = new ClientListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentHost_container, listFragment, TAG_LIST)
                    .commit();
        } else {
            listFragment = (ClientListFragment) getSupportFragmentManager().findFragmentByTag(TAG_LIST);
        }
        listFragment.setFilter(new ListingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Order client) {
                getSupportFragmentManager().beginTransaction()
                        .hide(listFragment).add(R.id.fragmentHost_container, ClientDetailFragment.newInstance4(client))
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.add(Menu.NONE, R.id.clientSearch_search, Menu.NONE, R.string.clientSearch_hint);
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = new SearchView(this);
        searchView.setQueryHint(getString(R.string.clientSearch_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchItem.setActionView(searchView);
        return true;
    }

    /** Shows the result list again, then searches by id for a number and by name or code otherwise. */
    private void search(String query) {
        String text = query == null ? "" : query.trim();
        if (TextUtils.isEmpty(text) || listFragment == null) {
            return;
        }
        getSupportFragmentManager().popBackStack();
        if (TextUtils.isDigitsOnly(text)) {
            try {
                listFragment.loadById(Long.parseLong(text));
                return;
            } catch (NumberFormatException tooLong) {
                // A number too long for an id is searched by code instead.
            }
        }
        listFragment.loadByCode(text, null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
        return true;
    }
}
