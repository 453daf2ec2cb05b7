/*
 * A client search screen loads Customer2 records through ClientApi, either by name and code or by
 * a single id. Each load cancels earlier requests with the same tag ("sh.ct" or "sh.ct.id") before
 * it starts. Results are mapped to Order items by CustomerMapper and passed to a ListingAdapter.
 * An adapter data observer rebuilds the status line with the item count and whichever filters hide
 * items. Failures go to showError with a retry listener from SearchErrorCallback or
 * IdErrorCallback, which calls the matching load method again with the same arguments.
 */
package ui.clients;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.api.ClientApi;
import app.model4.Order;
import app.ui.ListingAdapter;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.Customer2;

import g9.KeyboardUtils;

import app.net.Analytics;

import mapper.CustomerMapper;

import res.ids.LayoutResIds;
import res.ids.StringResIds;
import res.ids.ViewResIds;

import app.AppContext;

import java.util.ArrayList;
import java.util.List;

public class ClientListFragment extends Fragment {

    private ContentLoadingProgressBar loadingBar;
    private ErrorRetryView errorView;
    private RecyclerView recyclerView;
    private TextView statusText;
    private ListingAdapter clientAdapter;
    private ClientApi apiService;
    private RecyclerView.AdapterDataObserver adapterObserver;

    /**
     * The API client and adapter are created once per fragment, so they outlive view recreation;
     * only the observer is registered again in each onViewCreated.
     */
    public ClientListFragment() {
        apiService = new ClientApi();
        clientAdapter = new ListingAdapter();
    }

    /**
     * The query is used only in the no-results message; for an id lookup it is the id as text.
     */
    private void showClients(List<Customer2> clients, String query) {
        hideLoadingBar();
        if (clients.size() < 1) {
            showError(getString(StringResIds.NO_CLIENTS_FOUND, query), null);
            return;
        }
        showResults(new CustomerMapper().convertList(clients));
    }

    /**
     * Package-visible so the error callbacks can call it. Passing null to updateItems empties the
     * list, and a null listener means the error view does nothing when tapped.
     */
    final void showError(String error, View.OnClickListener listener) {
        KeyboardUtils.hideKeyboard(getActivity());
        hideLoadingBar();
        errorView.show();
        recyclerView.setVisibility(View.GONE);
        errorView.setErrorDescription(error);
        errorView.setOnClickListener(listener);
        clientAdapter.updateItems(null);
    }

    public void loadByCode(String name, String code) {
        showLoadingBar();
        hideError();
        // Cancelling first means a slow earlier search cannot overwrite the results of this one.
        Analytics.getInstance().cancelAll("sh.ct");
        apiService.searchClients(name, code, clients -> showClients(clients, name),
                new SearchErrorCallback(this, name, code), "sh.ct", AppContext.isCacheEnabled());
    }

    public void loadById(long id) {
        showLoadingBar();
        hideError();
        Analytics.getInstance().cancelAll("sh.ct.id");
        apiService.getClient(id, client -> {
            List<Customer2> clients = new ArrayList<>();
            // A null result leaves the list empty, which showClients reports as not found for this
            // id.
            if (client != null) clients.add(client);
            showClients(clients, String.valueOf(id));
        }, new IdErrorCallback(this, id), "sh.ct.id", AppContext.isCacheEnabled());
    }

    public void showResults(List<Order> results) {
        recyclerView.setVisibility(View.VISIBLE);
        hideError();
        clientAdapter.updateItems(results);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the observer registered in onViewCreated and cancels both request tags so no callback
        // reaches views after they are destroyed.
        clientAdapter.unregisterAdapterDataObserver(adapterObserver);
        Analytics.getInstance().cancelAll("sh.ct");
        Analytics.getInstance().cancelAll("sh.ct.id");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusText = view.findViewById(ViewResIds.STATUS_TEXT);
        errorView = view.findViewById(ViewResIds.ERROR_VIEW);
        recyclerView = view.findViewById(ViewResIds.RECYCLER_VIEW);
        loadingBar = view.findViewById(ViewResIds.LOADING_BAR);
        recyclerView.setAdapter(clientAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        loadingBar.setVisibility(View.GONE);
        // The first screen is the search prompt, shown through the error view with no retry.
        showError(getString(StringResIds.SEARCH_PROMPT), null);
        // Runs only on onChanged. Example: showExpired false and showActive true gives the count
        // followed by FILTER_HIDDEN_EXPIRED; both false gives FILTER_HIDDEN_BOTH; both true gives
        // only the count.
        adapterObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                StringBuilder statusBuilder = new StringBuilder();
                statusBuilder.append(getString(StringResIds.RESULT_COUNT, String.valueOf(clientAdapter.getItemCount())));
                if (!clientAdapter.isShowExpired() && !clientAdapter.isShowActive()) {
                    statusBuilder.append(" ");
                    statusBuilder.append(getString(StringResIds.FILTER_HIDDEN_BOTH));
                } else if (!clientAdapter.isShowActive()) {
                    statusBuilder.append(" ");
                    statusBuilder.append(getString(StringResIds.FILTER_HIDDEN_ACTIVE));
                } else if (!clientAdapter.isShowExpired()) {
                    statusBuilder.append(" ");
                    statusBuilder.append(getString(StringResIds.FILTER_HIDDEN_EXPIRED));
                }
                statusText.setText(statusBuilder);
            }
        };
        clientAdapter.registerAdapterDataObserver(adapterObserver);
    }

    private void hideError() {
        errorView.hide();
    }

    private void showLoadingBar() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingBar() {
        loadingBar.setVisibility(View.GONE);
    }

    /**
     * Despite its name, this sets the adapter's item click listener.
     */
    public void setFilter(ListingAdapter.OnItemClickListener filter) {
        clientAdapter.setOnItemClickListener(filter);
    }

    /**
     * Inactive maps to the adapter's expired flag and deleted maps to its active flag, as written.
     */
    public void setShowInactive(boolean enabled) {
        clientAdapter.setShowExpired(enabled);
    }

    public void setShowDeleted(boolean enabled) {
        clientAdapter.setShowActive(enabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResIds.CLIENT_LIST_LAYOUT, container, false);
    }
}
