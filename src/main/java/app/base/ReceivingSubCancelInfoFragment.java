/*
 * Shows the current receiving's cancel date as text in a read-only input field. The host must be a
 * ReceivingSessionActivity: onAttach rejects any other context, and getSession and the progress
 * and dialog methods cast requireActivity() to it. On attach the fragment also reports itself to
 * the host under its tag, if the host implements FragmentResultListener. onResume and
 * onItemSelected go through close, which reads the receiving from the activity's presenter and
 * rebinds the field.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obtevia.widget.SmartTextInputEditText;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionActivity;

import app.receiving.ReceivingPresenter;
import app.receiving.contract.StockTakeListView;
import app.receiving2.ReceivingDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.transfer.StringCallback;
import g9.DateUtils;
import g9.LogTags;

public class ReceivingSubCancelInfoFragment extends BaseReceivingFragment implements StockTakeListView{

    /**
     * Also the key passed to the host's onResult in onAttach.
     */
    private static final String TAG = LogTags.makeTag("ReceivingSessionSubCancelInfoFragment");

    private SmartTextInputEditText noteEditText;
    private TextInputLayout inputLayout;

    /**
     * The layout and the text field are disabled and made transparent on every bind, so the value
     * is for display only.
     */
    private void bindReceiveInfo(ReceivingDocument receiving) {
        inputLayout.setEnabled(false);
        noteEditText.setEnabled(false);
        noteEditText.setBackgroundResource(android.R.color.transparent);
        if (receiving != null) {
            // With no receiving or no cancel date, the field keeps whatever text it already had.
            if (receiving.getCancelDate() != null) {
                // Stays empty if formatting throws, so a bad date shows as a blank field instead
                // of crashing, and the exception is only logged to Crashlytics.
                String shipDate = "";
                try {
                    shipDate = DateUtils.DateFormatter.formatMonthAbbrev(receiving.getCancelDate());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("_bindReceiveInfo() Error : " + e);
                }
                noteEditText.setText(shipDate);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to any other activity fails at once, because the later casts of requireActivity() rely on
        // this host type.
        if (!(context instanceof ReceivingSessionActivity)) {
            throw new IllegalStateException("base activity is not ReceivingSessionActivity");
        }



        // A host that does not implement FragmentResultListener makes this cast throw
        // ClassCastException, which is caught and printed, so attachment still succeeds.
        try {
            ((FragmentResultListener) context).onResult(TAG, this);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.receivingSubCancelInfo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputLayout = (TextInputLayout) view.findViewById(ResourceIds.cancelInfoInputLayout);
        noteEditText = (SmartTextInputEditText) view.findViewById(ResourceIds.cancelInfoEditText);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time onResume runs, the field is rebound from the session's current receiving.
        close();
    }

    private ReceivingPresenter getSession() {
        ReceivingSessionActivity callback = (ReceivingSessionActivity) this.requireActivity();
        return callback.getPresenter2();
    }


    public static ReceivingSubCancelInfoFragment newInstance() {
        return new ReceivingSubCancelInfoFragment();
    }

    @Override
    public void onItemSelected(ReceivingDocument document) {
            close();
    }

    @Override
    public void showConfirmDialog(String title, String message, StringCallback callback, boolean yesOnRight) {
        ((ReceivingSessionActivity) requireActivity()).showConfirmDialog( title,  message,
                callback,
                 yesOnRight);
    }

    /**
     * The message goes to the activity's progress display, not to a toast or a dialog.
     */
    @Override
    public void showMessage(String message) {
        ((ReceivingSessionActivity) requireActivity()).showProgress(message);
    }

    /**
     * Error text appears as a short toast rather than a dialog.
     */
    @Override
    public void showErrorDialog(String message) {
        Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showProgress() {
        ((ReceivingSessionActivity)requireActivity()).showProgress();
    }

    /**
     * Paired with showProgress; both hand off to the host activity.
     */
    @Override
    public void hideProgress() {
        ((ReceivingSessionActivity)requireActivity()).dismissProgress();
    }


    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void close() {
            bindReceiveInfo(getSession().getReceiving());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onItemClicked(ReceivingDocument document) {

    }
}
