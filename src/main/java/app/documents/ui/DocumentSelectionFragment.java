/*
 * Lists the documents of one type held at the locations linked to the data source's copy detail,
 * and lets the user pick some before moving on to item selection. onViewCreated reads the type
 * argument, binds views and opens two repositories, which onDestroyView closes; onResume reloads
 * the list every time the screen comes back. The chosen ids are kept on the host
 * ProfileSelectionActivity, which the code casts to, so the choice survives the trip to
 * DocumentItemPickerFragment and back. With no locations or no documents the activity finishes
 * with RESULT_FIRST_USER.
 */
package app.documents.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.profile.presentation.view.activity.ProfileSelectionActivity;

import app.resourceids.ResIds;
import app.resourceids.ResLayouts;
import app.resourceids.ResStrings;

import adapter3.DocumentSelectionAdapter;

import entity.Document;
import storage.DocumentRepository;
import app.model8.LineRepository;
import app.model8.ProfileLocation;

import java.util.ArrayList;
import java.util.List;

public class DocumentSelectionFragment extends DocumentBaseFragment implements View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Argument key written by newInstance and read back in onViewCreated.
     */
    private static final String EXTRA_DOC_TE = "extra.doc.te";

    private SearchView searchView;
    private RecyclerView documentsRecycler;
    private MaterialButton cancelButton;
    private MaterialButton confirmButton;
    private ContentLoadingProgressBar progressBar;
    private ErrorRetryView errorView;
    private TextView subtitleView;
    private String documentType;
    private DocumentRepository documentRepository;

    private DocumentSelectionAdapter selectionAdapter;
    private LineRepository profileRepository;

    /**
     * Passing the type through the argument bundle lets it be restored when the system recreates
     * the fragment.
     */
    public static DocumentSelectionFragment newInstance(String documentType) {
        DocumentSelectionFragment fragment = new DocumentSelectionFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_DOC_TE, documentType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Time of the last accepted click on the elapsedRealtime clock, used by onClick to drop quick
     * repeats.
     */
    private long lastClickTime = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(ResLayouts.fragment_document_selection, container, false);
    }

    /**
     * Shows the progress bar while the list is built. A null or empty result finishes the activity
     * instead of showing an empty list. Otherwise the confirm button starts enabled only if the
     * activity already holds chosen ids, as after returning from the item picker, and the adapter
     * is seeded with those ids.
     */
    private void loadDocuments() {
        progressBar.setVisibility(View.VISIBLE);
        documentsRecycler.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        List<Document> documents = buildDocumentItems();
        if (documents == null || documents.size() == 0) {
            progressBar.setVisibility(View.GONE);
            requireActivity().setResult(Activity.RESULT_FIRST_USER);
            requireActivity().finish();
            return;
        }
        List<Long> selectedIds = ((ProfileSelectionActivity) requireActivity()).getSelectedDocumentIds();
        confirmButton.setEnabled(selectedIds != null && selectedIds.size() != 0);
        documentsRecycler.setVisibility(View.VISIBLE);
        selectionAdapter = new DocumentSelectionAdapter();
        documentsRecycler.setAdapter(selectionAdapter);
        documentsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        documentsRecycler.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        selectionAdapter.setData(documents, selectedIds);
        // Keeps the confirm button in step with the adapter, turning it off as soon as the
        // selection becomes empty.
        selectionAdapter.setSelectionListener(
                new DocumentSelectionAdapter.SelectionListener() {
                    @Override
                    public void onSelectionChanged(List<Long> selectedIds) {
                        confirmButton.setEnabled(selectedIds.size() != 0);
                    }
                });
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Returns null when the copy detail has no locations, which loadDocuments treats the same as
     * an empty list.
     */
    private List<Document> buildDocumentItems() {
        List<ProfileLocation> profileLocations =
                profileRepository.findLocations(getDataSource().getCopyDetail().getId());
        if (profileLocations.size() == 0) {
            return null;
        }

        List<Long> locationIds = new ArrayList<>();
        for (ProfileLocation location : profileLocations) {
            locationIds.add(location.getLocationId());
        }

        List<Document> items = new ArrayList<>();
        // map the document type argument to the stored document type
        String docType = null;
        // "Segment", "PO" and "Adjustment" match in any letter case; any other type leaves docType
        // null, which is passed unchanged to findDocuments.
        if (documentType.equalsIgnoreCase("Segment")) docType = "StockTakeBySegment";
        else if (documentType.equalsIgnoreCase("PO")) docType = "PurchaseOrder";
        else if (documentType.equalsIgnoreCase("Adjustment")) docType = "WastageAdjustment";
        List<Document> documents = documentRepository.findDocuments(locationIds, docType);
        // Copies seven fields of each found document into a new Document, so the adapter holds its
        // own objects rather than the ones the repository returned.
        for (Document document : documents) {
            Document item =
                    new Document();
            item.setUid(document.getUid());
            item.setTitle(document.getTitle());
            item.setDate(document.getDate());
            item.setDocumentType(document.getDocumentType());
            item.setSiteName(document.getSiteName());
            item.setDescription(document.getDescription());
            item.setNote(document.getNote());
            items.add(item);
        }
        return items;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the repositories opened in onViewCreated; a new pair is opened when the view is
        // created again.
        documentRepository.close();
        profileRepository.close();
    }

    @Override
    public void onClick(View view) {
        // ignore repeated clicks within one second
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        // Updated only for accepted clicks: clicks at 5000 ms and 5600 ms are 600 ms apart, so the
        // second is dropped, while a third at 6100 ms passes because its gap from 5000 is 1100.
        lastClickTime = SystemClock.elapsedRealtime();
        if (view.getId() == ResIds.button_cancel) {
            // Cancel ends the activity with RESULT_FIRST_USER, the same result used when there is
            // nothing to choose.
            requireActivity().setResult(Activity.RESULT_FIRST_USER);
            requireActivity().finish();
        } else if (view.getId() == ResIds.button_confirm) {
            ((ProfileSelectionActivity) requireActivity()).setSelectedDocumentIds(selectionAdapter.getSelectedIds());
            // The adapter's selection is saved on the activity before this fragment is replaced;
            // adding the transaction to the back stack lets Back return here, where onResume
            // reloads the list and reapplies the saved ids.
            final DocumentItemPickerFragment fragment = DocumentItemPickerFragment.newInstance(documentType);
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(ResIds.fragment_container, fragment, "ProfileSelectionFragment")
                    .addToBackStack("ProfileSelectionFragment")
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(getString(ResStrings.title_select_document));
        // Loading here rather than in onViewCreated refreshes the list and the confirm state each
        // time the fragment resumes, including after coming back from the item picker.
        loadDocuments();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            documentType = getArguments().getString(EXTRA_DOC_TE);
        }
        searchView = view.findViewById(ResIds.search_view);
        documentsRecycler = view.findViewById(ResIds.recycler_documents);
        cancelButton = view.findViewById(ResIds.button_cancel);
        confirmButton = view.findViewById(ResIds.button_confirm);
        progressBar = view.findViewById(ResIds.progress_bar);
        errorView = view.findViewById(ResIds.error_retry_view);
        subtitleView = view.findViewById(ResIds.text_subtitle);
        if (documentType != null) {
            // The format string receives the document type twice.
            subtitleView.setText(String.format(getString(ResStrings.format_document_type), documentType, documentType));
        }

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        searchView.setOnQueryTextListener(this);

        // buildDocumentItems uses both repositories, so they must exist before onResume calls
        // loadDocuments; onViewCreated runs before onResume in the fragment lifecycle.
        documentRepository = new DocumentRepository(getDataSource());
        profileRepository = new LineRepository(getDataSource());
    }

    /**
     * Returning false from both handlers leaves the query to SearchView's default handling; the
     * document list itself is not filtered by the typed text.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
