/*
 * Shows the received-note session's items in a RecyclerView and edits them in place. Quantities
 * typed in rows and barcodes scanned through the host are written into the session inside a Realm
 * transaction. The totals are then recalculated and the list is refreshed. The session is read
 * fresh from the host's presenter each time rather than kept, so every handler sees the current
 * document. Editing and scanning are turned off once the session is completed or cancelled.
 */
package app.receiving.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionItemViewActivity;

import app.feed.api.CostedItem;
import app.inventory.data.ItemBase;
import app.inventory.data.ItemView;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.StockItem;
import app.receiving.ReceivingPresenter;
import app.receiving.contract.ItemSelectionHandler;
import app.receiving.ui.ItemListAdapter;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.result.Result;
import app.settings.SessionManager;
import app.settings.UserProfile;
import io.realm.Realm;
import io.realm.RealmObject;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionBarcodeScannerActivity;

/**
 * Items tab of ReceivedNoteSessionActivity: the session's items with a search over name, barcode and supplier.
 * Tapping an item opens its received lines. The list follows the session whenever the host
 * reports a change.
 */
public class ReceivedNoteSessionItemListFragment extends Fragment implements ItemSelectionHandler {

    /**
     * Stays null when no session was present at view creation; the methods that run later check
     * for that.
     */
    private ItemListAdapter adapter;
    private RecyclerView list;
    private View emptyView;
    /**
     * Kept so onItemSelected can show or hide scanning when the session's status changes.
     */
    private View scanButton;

    public static ReceivedNoteSessionItemListFragment newInstance() {
        return new ReceivedNoteSessionItemListFragment();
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
        scanButton = view.findViewById(R.id.session_item_scan);
        SearchView search = view.findViewById(R.id.session_item_search);

        final ReceivingDocument session = getSessionDocument();
        // With no session nothing else is set up, not even the search or scan listeners; only the
        // empty view is shown.
        if (session == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        // Over-receive threshold percent from the account settings, 0.0 when unset.
        double limit = profile.getValue("poReceiveQuantityExceedThresholdPercent", 0.0);
        // The cost and expected-quantity columns follow the account's access rights.
        adapter = new ItemListAdapter(requireContext(), session, profile.hasAccess("AllowCostView"),
                profile.hasAccess("AllowToViewExpectedReceiveQuantity"), limit, 0);
        adapter.setEditable(isEditable(session));
        adapter.setOnItemClickListener(new ItemListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ReceivingItem item) {
                // Looked up again at click time, so the current session's uid is used rather than
                // the one the adapter was built with.
                ReceivingDocument current = getSessionDocument();
                if (current != null) {
                    ReceivingSessionItemViewActivity.launch(requireContext(), current.getDocumentUid(), null,
                            item.getItemId(), isOnlineSession());
                }
            }
        });
        // A quantity typed in a row is kept on the item's first received line (the one the row
        // shows); a refused one comes back as the value before it.
        adapter.setOnQuantityChangeListener(new ItemListAdapter.QuantityChangeListener() {
            @Override
            public void onQuantityChanged(ReceivingItem item, double newValue) {
                // An item with no received line has nowhere to store a quantity, so the edit is
                // dropped.
                if (item.getLines() == null || item.getLines().size() == 0) {
                    return;
                }
                // The write goes to the realm that owns the item, in one transaction together with
                // the recalculation.
                Realm realm = RealmObject.getRealm(item);
                realm.beginTransaction();
                item.getLines().get(0).setQuantity(newValue);
                // Base quantity is the typed quantity times the pack quantity; for example, 3
                // packs of 12 give 36.
                item.getLines().get(0).setBaseQuantity(newValue * item.getLines().get(0).getPackQuantity());
                getSessionDocument().recalculateTotals();
                // The host is told only after the commit, so whatever it reads already has the new
                // quantity and totals.
                realm.commitTransaction();
                ((ReceivedNoteSessionActivity) requireActivity()).notifySessionUpdated(getSessionDocument());
            }
        });
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        list.setAdapter(adapter);

        // The camera screen's result comes back to the host, which broadcasts the scanned code.
        view.findViewById(R.id.session_item_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentIntegrator scanner = new IntentIntegrator(requireActivity());
                scanner.setCaptureActivity(ReceivedNoteSessionBarcodeScannerActivity.class);
                scanner.initiateScan();
            }
        });
        // Scanning is offered only while the session is editable.
        view.findViewById(R.id.session_item_scan).setVisibility(isEditable(session) ? View.VISIBLE : View.GONE);

        // Both submitting and every keystroke filter, so the list narrows as the user types.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return true;
            }
        });
        // Run once after setup, so an empty session shows the empty view instead of the list.
        showEmptyIfNeeded();
    }

    /** A scanned item is received into the session, one unit of its unit of measure at a time. */
    private final BroadcastReceiver barcodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The scanned code arrives as an extra on the local broadcast.
            String barcode = intent.getStringExtra("action.receive.result.scan.barcode.result");
            // The searcher resolves the code to an item and calls back the visitor method for that
            // item's kind.
            new RealmItemSearcher(SessionManager.getInstance().getCurrentAccount()).load(getContext(), barcode, new ItemView.Visitor() {
                @Override
                public void visitDefault(StockItem item) {
                    receive(item);
                }

                @Override
                public void visitPrepack(PrepackItem item) {
                    // Prepack items go through the same receive path as plain stock items.
                    receive(item);
                }

                @Override
                public void onMessage(String value) {
                    // Null messages are ignored; any other message shows as a long toast.
                    if (value != null) Toast.makeText(getContext(), value, Toast.LENGTH_LONG).show();
                }
            });
        }
    };

    private void receive(StockItem item) {
        ReceivingDocument session = getSessionDocument();
        Realm realm = RealmObject.getRealm(session);
        realm.beginTransaction();
        // The unit of measure is passed only for ItemBase items; other kinds are received with a
        // null unit.
        String unit = item instanceof ItemBase ? ((ItemBase) item).getUnitOfMeasure() : null;
        Result result = session.receiveMatrixItem(new CostedItem(item, null, null, null, null, 1.0), null, unit, null,
                null, null, null, false, false, null, null);
        // Totals are recalculated in the same transaction, so they commit together with the new
        // line.
        session.recalculateTotals();
        realm.commitTransaction();
        // The outcome is checked after the commit; a failed receive shows its message, and the
        // list is still refreshed below.
        if (!result.isSuccess()) {
            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_LONG).show();
        }
        onDismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Registers with the host and registers the barcode receiver. The receiver is paired with
        // the unregister in onDetach, so scans stop reaching a detached fragment.
        super.onAttach(context);
        ((app.base.FragmentResultListener) context).onResult("ReceivedNoteSessionItemListFragment", this);
        LocalBroadcastManager.getInstance(context).registerReceiver(barcodeReceiver,
                new IntentFilter("action.receive.result.scan.barcode"));
    }

    @Override
    public void onDetach() {
        // Unregistered before super.onDetach runs, while the context can still be reached.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(barcodeReceiver);
        super.onDetach();
    }

    private void showEmptyIfNeeded() {
        // A null adapter counts as empty, so the empty view shows when no session was loaded.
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
        // Ignored before the adapter exists, or when no document comes with the call.
        if (adapter != null && document != null) {
            adapter.updateSource(document);
            adapter.setEditable(isEditable(document));
            // The scan button and row editing follow the new document's status together.
            scanButton.setVisibility(isEditable(document) ? View.VISIBLE : View.GONE);
            showEmptyIfNeeded();
        }
    }

    @Override
    public void onDismiss() {
        if (adapter != null) {
            ReceivingDocument session = getSessionDocument();
            if (session != null) {
                // Reloads from the current session, so the rows reflect a receive that has just
                // happened.
                adapter.updateSource(session);
            }
            showEmptyIfNeeded();
        }
    }

    private ReceivingDocument getSessionDocument() {
        // The host's presenter may be null; in that case there is no session.
        ReceivingPresenter presenter = ((ReceivedNoteSessionActivity) requireActivity()).getPresenter();
        return presenter == null ? null : presenter.getReceiving();
    }

    private boolean isOnlineSession() {
        // True when the host uses its cache realm; the value is passed on when an item's lines are
        // opened.
        return ((ReceivedNoteSessionActivity) requireActivity()).useCacheRealm();
    }
}
