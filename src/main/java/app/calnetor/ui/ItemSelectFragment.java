/*
 * Shows the documents at the current profile's locations as a selectable, searchable list, and
 * passes the chosen ids to the host activity before opening ItemSearchFragment. onViewCreated
 * binds the views and creates the two repositories. onResume then calls populateList every time,
 * so the list is rebuilt after returning from the search screen, and the earlier selection is read
 * back from the activity. Text typed in the SearchView goes to the adapter's filter. The host must
 * be a ProfileActivity, since it is cast to that type. The repositories are closed in onDestroy.
 */
package app.calnetor.ui;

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

import com.google.android.material.button.MaterialButton;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.materialprocess.presentation.view.activity.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

import ui.itemadapters.ItemAdapter;
import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;
import ui.ids.StringRes;
import entity.Document;
import storage.DocumentRepository;
import app.model8.LineRepository;
import app.model8.ProfileLocation;

public class ItemSelectFragment extends BaseFragment implements View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Replaced with a new instance on each populateList; it is null until the first onResume,
     * which is why the search callbacks check it.
     */
    private ItemAdapter adapter;
    private ContentLoadingProgressBar progressBar;
    private RecyclerView recyclerView;
    private MaterialButton copyButton;
    private ErrorRetryView errorView;
    private DocumentRepository itemRepo;
    private LineRepository lineRepo;
    /**
     * elapsedRealtime of the last accepted click, shared by both buttons.
     */
    private long lastClickTime = 0;

    public ItemSelectFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of this fragment.
     */

    public static ItemSelectFragment newInstance() {
        return new ItemSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(ItemLayoutIds.fragment_item_select, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The same title is set again in onResume.
        this.requireActivity().setTitle(getString(StringRes.title_select_documents));

        SearchView searchView = v.findViewById(IdRes.search_view);
        this.recyclerView = v.findViewById(IdRes.recycler_view);
        MaterialButton cancelButton = v.findViewById(IdRes.cancel_button);
        this.copyButton = v.findViewById(IdRes.copy_button);
        this.progressBar = v.findViewById(IdRes.progress_bar);
        this.errorView = v.findViewById(IdRes.error_retry_view);

        cancelButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);

        searchView.setOnQueryTextListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL));
        // Both repositories are opened here and closed together in onDestroy.
        itemRepo = new DocumentRepository(getDataComponent());
        lineRepo = new LineRepository(getDataComponent());
    }


    @Override
    public void onClick(View v) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (v.getId() == IdRes.cancel_button) {
            // Gives the same result code as the empty-list path in populateList.
            this.requireActivity().setResult(Activity.RESULT_FIRST_USER);
            this.requireActivity().finish();
        } else if (v.getId() == IdRes.copy_button) {
            ((ProfileActivity) this.requireActivity()).setSelectedDocumentIds(adapter.getSelectedIds());
            ItemSearchFragment fragment = ItemSearchFragment.newInstance();
            // The search screen replaces this one and is added to the back stack, so back returns
            // here and the list is rebuilt in onResume.
            this.requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(IdRes.fragment_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Filters the document list by the query text.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter != null && adapter.getFilter() != null) {
            adapter.getFilter().filter(newText);
        }
        // Returning true marks the change as handled by this listener.
        return true;
    }

    /**
     * Filters the document list by the query text.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if (adapter != null && adapter.getFilter() != null) {
            adapter.getFilter().filter(query);
        }
        // Returning false leaves the SearchView's default submit action in place after filtering.
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        this.requireActivity().setTitle(getString(StringRes.title_select_documents));
        // Runs on every resume, including the back-stack return from ItemSearchFragment.
        populateList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        itemRepo.close();
        lineRepo.close();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem's result is used directly, so the host menu must contain all four items.
        menu.findItem(IdRes.action_add).setVisible(false);
        menu.findItem(IdRes.action_filter).setVisible(false);
        menu.findItem(IdRes.action_sync).setVisible(false);
        menu.findItem(IdRes.action_settings).setVisible(false);
    }

    private void populateList() {
        // A fresh adapter drops any filter text or selection held by the previous one; the
        // selection comes back from the activity below.
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        // The repositories are queried directly in this call, so the progress bar is shown and
        // hidden within one lifecycle callback.
        List<Document> itemList = copyItems();

        // null means the profile has no locations, and an empty list means no documents; either
        // way the activity finishes with RESULT_FIRST_USER.
        if (itemList == null || itemList.size() == 0) {
            progressBar.setVisibility(View.GONE);
            requireActivity().setResult(Activity.RESULT_FIRST_USER);
            requireActivity().finish();
        } else {

            List<Long> selectedItems = ((ProfileActivity) requireActivity()).getSelectedDocumentIds();
            // Copy is enabled only if at least one id was restored; the listener below keeps it in
            // step with later selection changes.
            copyButton.setEnabled(selectedItems != null && selectedItems.size() != 0);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.updateData(itemList, selectedItems);
            adapter.setSelectionListener(new ItemAdapter.SelectionListener() {
                @Override
                public void onSelectionChanged(List<Long> selectedIds) {
                    copyButton.setEnabled(selectedIds.size() != 0);
                }
            });

            progressBar.setVisibility(View.GONE);
        }
    }

    private List<Document> copyItems() {
        // Looks up the locations linked to the copy detail's id. Their location ids select the
        // documents, and each document is copied into a new object.
        List<ProfileLocation> profileLocationList = lineRepo.findLocations(getDataComponent().getCopyDetail().getId());

        List<Long> locationIds = new ArrayList<>();

        if (profileLocationList.size() == 0) {
            // null here, rather than an empty list, is handled the same as no documents by
            // populateList.
            return null;
        }
        for (ProfileLocation profileLocation : profileLocationList) {
            locationIds.add(profileLocation.getLocationId());
        }

        List<Document> newItems = new ArrayList<>();
        // Only documents of the "Calnetor" type at the profile's locations are loaded.
        List<Document> originalItems = itemRepo.findByLocationIds(locationIds, "Calnetor");
        Document newItem;
        for (Document document : originalItems) {
            // Only the seven fields copied below are set on the new Document; the rest keep their
            // defaults.
            newItem = new Document();
            newItem.setId(document.getId());
            newItem.setReference(document.getReference());
            newItem.setDocumentDate(document.getDocumentDate());
            newItem.setDocumentNo(document.getDocumentNo());
            newItem.setRemark(document.getRemark());
            newItem.setStatus(document.getStatus());
            newItem.setLocationId(document.getLocationId());
            newItems.add(newItem);
        }

        return newItems;
    }

}
