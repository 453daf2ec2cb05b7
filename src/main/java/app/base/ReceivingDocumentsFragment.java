/*
 * Shows the documents linked to the current receiving session as a divided vertical list, with a
 * count line above it. The host activity must be a ReceivingSessionActivity, because getSession
 * casts requireActivity() to it and reads the receiving from its presenter. onViewCreated builds
 * the adapter from that receiving once. onResume and onItemSelected both go through close, which
 * hands the same receiving to bindReceiving.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionActivity;

import app.adapters.ReferenceAdapter;
import app.receiving.ReceivingPresenter;
import app.receiving.contract.StockTakeListView;
import app.receiving2.ReceivingDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.transfer.StringCallback;

public class ReceivingDocumentsFragment extends BaseReceivingFragment implements StockTakeListView {


    @Override
    public void onResume() {
        super.onResume();
        close();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView countText = (TextView) view.findViewById(ResourceIds.documentCountText);
        RecyclerView documents = (RecyclerView) view.findViewById(ResourceIds.documentList);
        // The adapter is built from the receiving as it stands when the view is created; a later
        // change to the session's receiving does not rebuild it here.
        ReferenceAdapter adapter = new ReferenceAdapter(getSession().getReceiving());
        documents.setAdapter(adapter);
        documents.setLayoutManager(new LinearLayoutManager(this.getContext()));
        documents.addItemDecoration(new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL));
        // The count comes from the adapter, so 3 items give "3 document(s) associated with this
        // session".
        countText.setText(String.format("%s document(s) associated with this session", adapter.getItemCount()));
    }


    private void bindReceiving(ReceivingDocument document) {
    }

    private ReceivingPresenter getSession() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        ReceivingSessionActivity callback = (ReceivingSessionActivity) this.requireActivity();
        return callback.getPresenter2();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.receivingDocuments, container, false);
    }

    /**
     * Takes no arguments; all data comes from the host activity's presenter once the view exists.
     */
    public static ReceivingDocumentsFragment newInstance() {
        return new ReceivingDocumentsFragment();
    }

    @Override
    public void onItemSelected(ReceivingDocument document) {
            close();
    }

    @Override
    public void showConfirmDialog(String title, String message, StringCallback callback, boolean yesOnRight) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showErrorDialog(String message) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void close() {
            // close only rebinds the current receiving, and onItemSelected and onResume both call it, so
            // nothing is closed.
            bindReceiving(getSession().getReceiving());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onItemClicked(ReceivingDocument document) {

    }
}
