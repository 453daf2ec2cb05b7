/*
 * Builds the items tab from the receiving document held by the host activity's presenter.
 * onViewCreated creates the adapter once, using the current account's cost and expected-quantity
 * access and its receive-exceed threshold. Afterwards the host drives refreshes through
 * onItemSelected and onDismiss, and both swap the adapter's source in place. The adapter field is
 * null until onViewCreated finds a session, so each callback checks it first. showEmptyIfNeeded
 * runs after every change, so the empty view and the list are never visible together.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionItemViewActivity;

import app.receiving.ReceivingPresenter;
import app.receiving.contract.ItemSelectionHandler;
import app.receiving.ui.ItemListAdapter;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.settings.SessionManager;
import app.settings.UserProfile;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionActivity;

/**
 * Items tab of ReceivingSessionActivity: the session's items with a search over name, barcode and supplier.
 * Tapping an item opens its received lines. The list follows the session whenever the host
 * reports a change.
 */
public class ReceivingSessionItemListFragment extends Fragment implements ItemSelectionHandler {

    /**
     * Stays null when no session exists at view creation; showEmptyIfNeeded treats that as an
     * empty list.
     */
    private ItemListAdapter adapter;
    private RecyclerView list;
    private View emptyView;

    public static ReceivingSessionItemListFragment newInstance() {
        return new ReceivingSessionItemListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_session_item_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(R.id.session_item_list);
        emptyView = view.findViewById(R.id.session_item_empty);
        SearchView search = view.findViewById(R.id.session_item_search);

        // The host must be a ReceivingSessionActivity, because getSessionDocument casts to it and
        // a different host throws ClassCastException.
        final ReceivingDocument session = getSessionDocument();
        // Returning here leaves the adapter unset and installs no search listener, so only the
        // empty view is shown and later host callbacks do nothing.
        if (session == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        // An account without this setting gets a threshold of 0.0.
        double limit = profile.getValue("poReceiveQuantityExceedThresholdPercent", 0.0);
        adapter = new ItemListAdapter(requireContext(), session, profile.hasAccess("AllowCostView"),
                profile.hasAccess("AllowToViewExpectedReceiveQuantity"), limit, 0);
        // The editable flag is taken from the status at creation time; onItemSelected recomputes
        // it when the host sends a new document.
        adapter.setEditable(isEditable(session));
        adapter.setOnItemClickListener(new ItemListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ReceivingItem item) {
                // The document is read again at tap time so the item screen opens the session the
                // presenter holds now, not the one captured when the view was built.
                ReceivingDocument current = getSessionDocument();
                if (current != null) {
                    ReceivingSessionItemViewActivity.launch(requireContext(), current.getDocumentUid(), null,
                            item.getItemId(), isOnlineSession());
                }
            }
        });
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        list.setAdapter(adapter);

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs on submit as well as on every keystroke, so a submitted query
                // applies even when it matches the current text.
                adapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return true;
            }
        });
        // This must run after setAdapter, because the empty check reads the adapter's item count.
        showEmptyIfNeeded();
    }

    private void showEmptyIfNeeded() {
        // For example, a session with zero items gives empty = true, so the empty view shows and
        // the list is hidden.
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Completed (3) and cancelled (4) sessions are shown read-only. */
    private static boolean isEditable(ReceivingDocument session) {
        return 3 != session.getStatus() && 4 != session.getStatus();
    }

    @Override
    public void onItemSelected(ReceivingDocument document) {
        // A null document is ignored and the current source stays, so a bad callback cannot blank
        // the list.
        if (adapter != null && document != null) {
            adapter.updateSource(document);
            adapter.setEditable(isEditable(document));
            showEmptyIfNeeded();
        }
    }

    @Override
    public void onDismiss() {
        if (adapter != null) {
            // This re-reads the presenter's document but leaves the editable flag as it was; if
            // the presenter has nothing, the old source is kept and only the empty state is
            // rechecked.
            ReceivingDocument session = getSessionDocument();
            if (session != null) {
                adapter.updateSource(session);
            }
            showEmptyIfNeeded();
        }
    }

    private ReceivingDocument getSessionDocument() {
        // requireActivity throws IllegalStateException when the fragment is detached; a missing
        // presenter yields null rather than an exception.
        ReceivingPresenter presenter = ((ReceivingSessionActivity) requireActivity()).getPresenter2();
        return presenter == null ? null : presenter.getReceiving();
    }

    private boolean isOnlineSession() {
        // This uses the same unchecked cast to the host activity as getSessionDocument.
        return ((ReceivingSessionActivity) requireActivity()).isOnline();
    }
}
