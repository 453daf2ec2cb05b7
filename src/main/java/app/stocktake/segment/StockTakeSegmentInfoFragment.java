/*
 * Shows the current stock-take session from the host's presenter as read-only fields, plus an
 * editable remarks box that writes back to the session object. Views are bound and a Realm is
 * opened in onViewCreated. Each onResume redraws the fields from the presenter and then attaches
 * the remarks watcher, and onPause detaches it again. Every remarks edit is written inside a Realm
 * transaction on that same Realm, which onDestroy closes. Attaching to any context other than a
 * StockTakeActivity throws.
 */
package app.stocktake.segment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.control.ResultCallback;
import app.stock.take.StockTakePresenter;
import g9.DateUtils;
import g9.LogTags;
import app.stocktake.view.DetailView;
import app.stocktake.view.FragmentHost;
import app.stocktake.data.ReceivingSession;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentActivity;

import io.realm.Realm;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

public class StockTakeSegmentInfoFragment extends BasePurchaseOrderFragment implements DetailView {

    /**
     * Key under which onAttach registers this fragment with the host through
     * FragmentHost.addFragment.
     */
    private static final String TAG = LogTags.makeTag("StockTakeSegmentInfoFragment");

    private TextView statusText;
    private TextView numberText;
    private TextView codeText;
    private TextView descriptionText;
    private TextView dateText;
    private TextInputLayout remarksLayout;
    private TextInputEditText remarksInput;
    /**
     * Opened in onViewCreated and closed in onDestroy. The remarks watcher uses it for its write
     * transactions, so it must be open whenever the watcher is attached (onResume to onPause).
     */
    private Realm realm;

    public static StockTakeSegmentInfoFragment newInstance() {
        return new StockTakeSegmentInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.fragment_stock_take_segment_info, container, false);
    }

    /**
     * Ignores the passed item and redraws from the presenter's current session, the same as
     * showContent.
     */
    @Override
    public void showItem(ReceivingSession item) {
        showContent();
    }

    /**
     * Only StockTakeActivity hosts are accepted; any other context throws IllegalStateException. A
     * StockTakeActivity that does not implement FragmentHost only gets a printed stack trace and
     * is left unregistered.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StockTakeActivity) {
            try {
                FragmentHost parentActivity = (FragmentHost) context;
                parentActivity.addFragment(TAG, this);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not StockTakeSegmentActivity");
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showDetails(ReceivingSession data) {

    }

    /**
     * Always reads the session fresh from the presenter rather than from any cached copy, so it
     * reflects edits made elsewhere.
     */
    @Override
    public void showContent() {
        showSegment(getPresenter().getStockTake());
    }

    /**
     * A null session leaves every field as it was. Nothing here clears the views.
     */
    private void showSegment(ReceivingSession data) {
        if (data != null) {
            // Locks remarks editing for the three finished states, compared case-insensitively.
            // This class never re-enables the box, so it stays disabled for the life of the view
            // once locked.
            if ((data.getLocationName() != null) && ("Saved".equalsIgnoreCase(data.getLocationName()) || "Confirmed".equalsIgnoreCase(data.getLocationName()) || "Cancelled".equalsIgnoreCase(data.getLocationName()))) {
                remarksLayout.setEnabled(false);
                remarksInput.setEnabled(false);
            }
            // A session without a status string is shown as "New".
            statusText.setText((data.getLocationName() != null) ? data.getLocationName() : "New");
            // A local id of 0 shows "-"; otherwise the id gets a hash prefix, e.g. 12 becomes "#
            // 12".
            numberText.setText(data.getLocalId()==0 ? "-" : String.format("# %s", data.getLocalId()));
            codeText.setText(data.getDescriptionText());
            descriptionText.setText(data.getSessionNumberValue());
            dateText.setText(DateUtils.DateFormatter.format(data.getCreatedTime()));
            remarksInput.setText(data.getVendorName());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusText = view.findViewById(ViewIds.status_text);
        numberText = view.findViewById(ViewIds.number_text);
        codeText = view.findViewById(ViewIds.code_text);
        descriptionText = view.findViewById(ViewIds.description_text);
        dateText = view.findViewById(ViewIds.date_text);
        remarksLayout = view.findViewById(ViewIds.remarks_layout);
        remarksInput = view.findViewById(ViewIds.remarks_input);

        // The Realm comes from the fragment's settings and is kept for the whole view lifetime
        // rather than opened per write.
        realm = StockTakeRealmProvider.getRealm(getSettings());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        removeRemarksWatcher();
    }

    /**
     * showContent runs before the watcher is attached. Filling remarksInput with setText would
     * otherwise fire afterTextChanged and write the loaded value straight back in a transaction.
     */
    @Override
    public void onResume() {
        super.onResume();
        showContent();
        addRemarksWatcher();
    }

    private void addRemarksWatcher() {
        remarksInput.addTextChangedListener(remarksWatcher);
    }

    private void removeRemarksWatcher() {
        remarksInput.removeTextChangedListener(remarksWatcher);
    }

    /**
     * Requires the host to be a StockTakeSegmentActivity; any other activity makes this cast throw
     * ClassCastException. The fragment must also be attached, since requireActivity throws
     * otherwise.
     */
    private app.stock.take.StockTakeSegmentPresenter getPresenter() {
        return (((StockTakeSegmentActivity) requireActivity()).getController());
    }    

    private final TextWatcher remarksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Fires after every keystroke, so each character typed is its own Realm transaction on the
        // presenter's session.
        @Override
        public void afterTextChanged(Editable s) {
            // With no session there is nothing to write, and no transaction is opened.
            if (getPresenter().getStockTake() != null) {
                realm.beginTransaction();
                // Blank or whitespace-only text stores null. Any other text is stored untrimmed,
                // so " abc " is saved as " abc ".
                if (remarksInput.getText() == null || TextUtils.isEmpty(remarksInput.getText().toString().trim())) {
                    getPresenter().getStockTake().setRemarks(null);
                } else {
                    getPresenter().getStockTake().setRemarks(remarksInput.getText().toString());
                }
                realm.commitTransaction();
            }
        }
    };

    @Override
    public void showAttachment(String id, String url, ResultCallback callback, boolean isVideo) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
