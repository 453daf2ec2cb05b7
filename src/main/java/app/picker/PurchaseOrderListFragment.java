/*
 * Lists the purchase-order documents linked to the current account's locations and lets the user
 * select several, with a search box filtering the list. The selected ids live in the host
 * activity, which must be a ProfileActivity since it is cast to one. The next button writes the
 * ids there and replaces this screen with ItemSelectionFragment on the back stack, and each
 * onResume rebuilds the adapter and re-checks those ids. The cancel button, or an empty result,
 * ends the activity with RESULT_FIRST_USER. The two repositories opened in onViewCreated are
 * closed in onDestroy.
 */
package app.picker;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SelectionAdapter;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.resources3.Strings;
import com.google.android.material.button.MaterialButton;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.ProfileActivity;
import entity.Document;
import storage.DocumentRepository;
import app.model8.LineRepository;
import app.model8.ProfileLocation;
import purchaseorder.Contact;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderListFragment extends BaseFragment implements View.OnClickListener, SearchView.OnQueryTextListener {
    private SelectionAdapter adapter;
    /**
     * Time of the last accepted click, taken from SystemClock.elapsedRealtime; see onClick.
     */
    private long lastClickTime = 0;
    private RecyclerView recyclerView;
    private MaterialButton button;
    private ErrorRetryView errorView;
    private ContentLoadingProgressBar progressBar;
    private DocumentRepository purchaseOrderRepository;
    private LineRepository vendorRepository;
    /**
     * Filled from the arguments; these values are only forwarded to ItemSelectionFragment.
     */
    private ArrayList<Contact> selectedVendors = new ArrayList<>();
    private boolean hasSelection = false;

    /**
     * Without arguments, hasSelection stays false and the next screen is built with
     * ItemSelectionFragment.create().
     */
    public static PurchaseOrderListFragment create() {
        return new PurchaseOrderListFragment();
    }

    /**
     * Initializes a new instance of {@link PurchaseOrderListFragment} with the specified
     * parameters.
     *
     * @param hasSelection A boolean flag that is passed on to the next screen together with the vendors.
     * @param vendors A list of {@link Contact} objects passed on to the next screen.
     * @return A new instance of {@link PurchaseOrderListFragment}.
     */
    public static PurchaseOrderListFragment newInstance(boolean hasSelection, ArrayList<Contact> vendors) {
        // These keys are read back in onViewCreated and must match there.
        Bundle bundle = new Bundle();
        bundle.putBoolean("ea.pe.sn.ck.vr.pt", hasSelection);
        bundle.putParcelableArrayList("ea.pe.sn.vrs", vendors);

        PurchaseOrderListFragment fragment = new PurchaseOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutIds.fragmentPurchaseOrderList, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SearchView searchView = view.findViewById(IdResIds.orderSearchView);
        recyclerView = view.findViewById(IdResIds.recyclerView);
        MaterialButton cancel = view.findViewById(IdResIds.cancelButton);
        button = view.findViewById(IdResIds.nextButton);
        progressBar = view.findViewById(IdResIds.progressBar);
        errorView = view.findViewById(IdResIds.errorRetryView);

        // Replaces the defaults only when arguments were given, as newInstance does.
        if(getArguments() != null) {
            selectedVendors = getArguments().getParcelableArrayList("ea.pe.sn.vrs");
            hasSelection = getArguments().getBoolean("ea.pe.sn.ck.vr.pt", false);
        }

        cancel.setOnClickListener(this);
        button.setOnClickListener(this);
        searchView.setOnQueryTextListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // Both repositories are opened with the current account and stay open until onDestroy.
        purchaseOrderRepository = new DocumentRepository(getRepository());
        vendorRepository = new LineRepository(getRepository());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from ItemSelectionFragment through the back
        // stack.
        requireActivity().setTitle(getString(Strings.purchaseOrders));
        loadPurchaseOrders();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the four profile actions of the host menu while this screen is showing.
        menu.findItem(IdResIds.profileActionFourth).setVisible(false);
        menu.findItem(IdResIds.profileActionFirst).setVisible(false);
        menu.findItem(IdResIds.profileActionSecond).setVisible(false);
        menu.findItem(IdResIds.profileActionThird).setVisible(false);
    }

    @Override
    public void onClick(View v) {
        // Ignores any click within 1000 ms of the last accepted one. A tap 400 ms after an
        // accepted tap is dropped and does not move lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (v.getId() == IdResIds.cancelButton) {
            // RESULT_FIRST_USER is also the result loadPurchaseOrders sets when nothing is found.
            requireActivity().setResult(Activity.RESULT_FIRST_USER);
            requireActivity().finish();
        } else if (v.getId() == IdResIds.nextButton) {
            ((ProfileActivity)requireActivity()).setSelectedIds(adapter.getSelectedIds());

            // When hasSelection is true, this create() instance is replaced by one that carries
            // the vendors.
            ItemSelectionFragment itemSelectionFragment = ItemSelectionFragment.create();

            if (hasSelection) itemSelectionFragment = ItemSelectionFragment.newInstance(hasSelection, selectedVendors);

            // Replacing with a back-stack entry lets back return here, where onResume reloads the
            // list and re-checks the ids stored above.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(IdResIds.fragmentContainer, itemSelectionFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }


    private void loadPurchaseOrders() {
        // A fresh adapter is built on each load, so selection state comes only from the ids held
        // by ProfileActivity.
        adapter = new SelectionAdapter();
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        List<Document> presult = buildPurchaseOrders();
        // No locations (null) and no documents both end the activity instead of showing the error
        // view.
        if (presult == null || presult.size() == 0) {
            progressBar.setVisibility(View.GONE);
            requireActivity().setResult(Activity.RESULT_FIRST_USER);
            requireActivity().finish();
            return;
        }


        List<Long> selectedIds = ((ProfileActivity)requireActivity()).getSelectedIds();
        // The listener below is set after updateEntries, so the initial enabled state is computed
        // here from the stored ids.
        button.setEnabled(selectedIds != null && selectedIds.size() != 0);

        recyclerView.setVisibility(View.VISIBLE);
        adapter.updateEntries(presult, selectedIds);

        adapter.setSelectionListener(new SelectionAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(List<Long> selectedIds) {
                // Keeps the next button enabled only while at least one id is selected.
                button.setEnabled(selectedIds.size() != 0);
            }
        });
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Returns null when the account has no locations. Otherwise it returns one entry for each
     * document of type PurchaseOrder that the document repository finds for those location ids.
     */
    private List<Document> buildPurchaseOrders() {
        final List<ProfileLocation> repoSites = vendorRepository.findLocations(getRepository().getCopyDetail().getId());
        if (repoSites.size() == 0) return null;

        final List<Long> completedIds = new ArrayList<>();
        for (ProfileLocation site : repoSites) {
            // Only the location ids are used as query keys.
            completedIds.add(site.getLocationId());
        }

        final List<Document> results = new ArrayList<>();
        final List<Document> presult = purchaseOrderRepository.findByIds(completedIds, "PurchaseOrder");
        for (Document document : presult) {
            // Each result is a new Document with seven copied fields: uid, profile name, date,
            // creator, outlet id, default-profile flag and document type; other fields keep their
            // defaults.
            Document purchaseOrder = new Document();
            purchaseOrder.setUid(document.getUid());
            purchaseOrder.setProfileName(document.getProfileName());
            purchaseOrder.setDate(document.getDate());
            purchaseOrder.setCreateBy(document.getCreateBy());
            purchaseOrder.setOutletId(document.getOutletId());
            purchaseOrder.setDefaultProfile(document.isDefaultProfile());
            purchaseOrder.setDocumentType(document.getDocumentType());
            results.add(purchaseOrder);
        }
        return results;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The adapter is null until the first onResume, so queries before then are ignored.
        if (adapter != null && adapter.getFilter() != null) {
            adapter.getFilter().filter(query);
        }
        // Returning false lets the SearchView also run its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter != null && adapter.getFilter() != null) {
            adapter.getFilter().filter(newText);
        }
        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the repositories opened in onViewCreated.
        purchaseOrderRepository.close();
        vendorRepository.close();
    }
}
