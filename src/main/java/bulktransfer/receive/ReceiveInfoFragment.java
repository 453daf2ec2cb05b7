/*
 * Shows the start date and driver name of the order held by the host activity's OrderController,
 * and lets the user change that start date with a Material date picker. The view is refreshed from
 * the controller on each resume and when an item is selected. Pressing the picker's positive
 * button writes the new date to the order inside a transaction on the Realm opened in
 * onViewCreated and closed in onDestroy. onAttach requires the host to be
 * BulkTransferReceiveActivity and registers the fragment with it through ReceiveHost under TAG.
 */
package bulktransfer.receive;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import app.itemactions.ItemCallback;
import app.order.OrderController;
import app.realm.bulktransfer.BulkTransferRealmProvider;

import bulktransfer.BulkTransferSession;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity.BulkTransferReceiveActivity;

import callbacks.ItemController;
import callbacks.ReceiveHost;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import resources.R;
import g9.DateUtils;
import g9.LogTags;

public class ReceiveInfoFragment extends BulkTransferBaseFragment implements View.OnClickListener, ItemController {
    /**
     * Used as the tag under which the host shows this fragment in onAttach.
     */
    private static final String TAG = LogTags.makeTag("BulkTransferReceiveInfoSubInfoFragment");
    private TextView dateText;
    private MaterialButton filterButton;
    private TextView descriptionText;
    private ContentLoadingProgressBar progressBar;
    private Realm realm;

    public ReceiveInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment ReceiveInfoFragment.
     */
    public static ReceiveInfoFragment newInstance() {
        return new ReceiveInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_receive_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateText = view.findViewById(R.id.recieve_date_text);
        filterButton = view.findViewById(R.id.recieve_date_filter_btn);
        descriptionText = view.findViewById(R.id.receive_description_text);
        filterButton.setOnClickListener(this);

        // Opened here and closed in onDestroy; the date change in showDatePicker writes through it.
        realm = BulkTransferRealmProvider.openRealm(getSettings());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host makes onAttach throw. A failed cast to ReceiveHost is only printed, and
        // then the fragment is not registered with the host.
        if (context instanceof BulkTransferReceiveActivity) {
            try {
                ((ReceiveHost) context).showFragment(TAG, this);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not BulkTransferReceiveActivity");
        }
    }

    @Override
    public void showProgress() {
        // The null checks make these calls do nothing while progressBar is null.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDestroy() {
        // The Realm is closed before super.onDestroy.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (R.id.recieve_date_filter_btn == v.getId()) {
            // Calendar.setTime needs a non-null Date, so this relies on the order having a start
            // date.
            showDatePicker(getTransferState().getOrder().getStartDateAlias());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the order on every resume, so changes made elsewhere in the activity show up
        // here.
        onRefresh();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        BulkTransferSession transfer = getTransferState().getOrder();
        showTransferInfo(transfer);
    }

    @Override
    public void onErrorShown(String message) {

    }

    @Override
    public void onDialogToggled(String status, boolean isTransferStatus) {

    }

    @Override
    public void onItemSelected(BulkTransferSession transfer) {
        onRefresh();
    }

    @Override
    public void onItemDetailLoaded(BulkTransferSession transfer) {

    }

    @Override
    public void showResults(String errorCode, String description, ItemCallback itemCallback) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    private void showDatePicker(Date startDate) {
        // The picker selection is read as UTC millis, so the start date's local day is given as
        // that day's UTC midnight.
        Calendar date = Calendar.getInstance();
        date.setTime(startDate);

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker
                .Builder
                .datePicker();
        builder.setSelection(DateUtils.DateConverter.toUtcMillis(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)));
        CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
        // The picker always opens on the current month, whatever the preselected date is.
        constraints.setOpenAt(MaterialDatePicker.thisMonthInUtcMilliseconds());
        // Only days up to today can be picked; later days are disabled.
        constraints.setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()));
        builder.setCalendarConstraints(constraints.build());
        final MaterialDatePicker<Long> datePicker = builder.build();
        // The dialog is shown before its listener is added, and its toString serves as the
        // fragment tag.
        datePicker.show(getChildFragmentManager(), datePicker.toString());
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selectedDate) {
                // The order's start date is changed inside a write transaction on this fragment's
                // Realm; only after the commit is the label updated.
                realm.beginTransaction();
                Calendar tempDate = Calendar.getInstance();
                tempDate.setTime(DateUtils.DateConverter.toLocalDate(selectedDate));
                getTransferState().getOrder().setStartDateAlias(tempDate.getTime());
                realm.commitTransaction();

                dateText.setText(DateUtils.formatDate(tempDate.getTime()));
            }
        });
    }

    private void showTransferInfo(BulkTransferSession transfer) {
        // Clears both texts and hides the button first, so nothing from an earlier order stays,
        // and a null order leaves everything blank.
        descriptionText.setText(null);
        dateText.setText(null);
        filterButton.setVisibility(View.GONE);

        if (transfer != null) {
            if (transfer.getStartDateAlias() != null)
                dateText.setText(DateUtils.formatDate(transfer.getStartDateAlias()));

            if (transfer.getDriverNameAlias() != null)
                descriptionText.setText(transfer.getDriverNameAlias());
        }
    }

    private OrderController getTransferState() {
        // Casts the host activity, so this must only be called while the fragment is attached to a
        // BulkTransferReceiveActivity.
        return ((BulkTransferReceiveActivity) requireActivity()).getOrderController();
    }
}
