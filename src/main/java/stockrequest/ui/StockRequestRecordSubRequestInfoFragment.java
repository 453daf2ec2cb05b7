/*
 * Shows and edits the header of a stock request: number, issue date, outlet, transfer note,
 * status, ETA, remarks and reference. The values come from the cart wrapper of the presenter owned
 * by the host StockRequestRecordActivity. refresh copies the wrapper into the fields, and user
 * edits go back through it: the date pickers set the date and the end date, the outlet picker sets
 * the status, and text watchers set the number and the regime. Outlets load on first use, trying
 * the eligible list before the full one, and are cached in outlets. onResume refreshes before it
 * attaches the watchers, and onPause detaches them.
 */
package stockrequest.ui;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.api.logic.v2.model.Outlet;
import com.obtevia.xilnex.module.stockrequest.presentation.view.activity.StockRequestRecordActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api.OutletApi;
import app.cart.sync.CartManager;
import app.core.exception.MessageException;
import app.model.Reference;
import app.resid.LayoutIds;
import app.resid.StringIds;
import app.resid.ViewIds;
import app.stockrequest.DialogOwner;
import contract.StockRequestView;
import declaration.Declaration;
import app.dialog.OutletPickerDialog;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.Analytics;
import app.net.ErrorMessages;
import g9.DateUtils;
import g9.LogTags;

public class StockRequestRecordSubRequestInfoFragment extends StockRequestEmptyFragment implements View.OnClickListener, StockRequestView {
    public static final String TAG = LogTags.makeTag("StockRequestRecordSubRequestInfoFragment");
    private TextInputEditText numberInput;
    private TextInputLayout numberLayout;
    private TextInputEditText issueDateInput;
    private TextInputLayout outletLayout;
    private AppCompatAutoCompleteTextView outletDropdown;
    private TextInputEditText transferNoteInput;
    private TextInputEditText statusInput;
    private TextInputLayout etaLayout;
    private TextInputEditText etaInput;
    private TextInputEditText remarksInput;
    private TextInputEditText referenceInput;
    private View contentView;
    private int textColor;
    /**
     * Used both as the session id for the eligible-outlet fetch and as the key for cancelling it,
     * so each new load first cancels a request still pending under the same key.
     */
    private final String transferRequestKey = "tg.gt.ee.rt.ot.lt";
    /**
     * Session id and cancel key for the fetch of the full outlet list, used the same way as
     * transferRequestKey.
     */
    private final String outletListKey = "tg.gt.al.bh.ot.lt";
    private final OutletApi repository = new OutletApi();
    /**
     * Time of the last accepted click, measured on SystemClock.elapsedRealtime, used by onClick to
     * drop rapid repeat clicks.
     */
    private long lastClickTime = 0;
    /**
     * Outlet cache filled by the two loaders. Both loaders reset it to empty before fetching, so a
     * failed or empty fetch leaves it empty and the next picker request fetches again.
     */
    private List<Reference> outlets = new ArrayList<Reference>();

    private void showOutletPicker() {

        // With a cached list the dialog opens at once; otherwise loading starts and the loader
        // opens the dialog when the outlets arrive.
        if (getOutletItems().size() > 0) {
            showOutletDialog();
        } else {
            loadOutlets();
        }

    }

    private void showOutletDialog() {
        ArrayList<Reference> references = new ArrayList<Reference>();
        for (Reference outet : getOutletItems()) {
            // Only entries with both an id and a name are offered. The loaders keep entries that
            // have an id but an empty name, so such an entry stays in the cache but is not shown
            // here.
            if (!TextUtils.isEmpty(outet.getId()) && !TextUtils.isEmpty(outet.getName())) {
                references.add(new Reference(outet.getId(), outet.getName()));
            }
        }
        androidx.fragment.app.DialogFragment dialog = OutletPickerDialog.newInstance(references, new OutletPickerDialog.OnOutletSelectedListener() {
            @Override
            public void onOutletSelected(Reference outlet) {
                outletDropdown.setText(outlet.getName(), false);
                // The chosen outlet's name is stored as the wrapper's status, and bindStockRequest
                // reads the status back into the dropdown.
                getStockRequestPresenter().getCartWrapper().setStatus(outlet.getName());
            }
        });
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), "tag.rt.fm.ot.sn.dg");
    }


    private void showErrorMessage(String message) {

        // Does nothing when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            StockRequestRecordActivity activity = (StockRequestRecordActivity) getActivity();
            activity.showError(message);
        }
    }

    /**
     * Fetches the full outlet list. It is reached as the fallback when no eligible outlets come
     * back, or again through its own retry button.
     */
    private void loadOutletList() {
        outlets = new ArrayList<Reference>();
        Analytics.getInstance().cancelAll(outletListKey);
        final String sessionId = outletListKey;
        showProgress(getString(StringIds.loading));
        repository.fetchOutlets(new ApiCall.SuccessCallback2<List<Outlet>>() {
                                    @Override
                                    public void onSuccess(List<Outlet> response) {
                                        // An empty or null response shows a toast and opens no
                                        // dialog; the cache stays empty, so the next tap fetches
                                        // again.
                                        if (response == null || response.size() == 0) {
                                            hideProgress();
                                            Toast.makeText(requireContext(), "Empty Outlet List", Toast.LENGTH_SHORT).show();
                                        } else {
                                            hideProgress();
                                            for (Outlet outlet : response) {
                                                // Outlets without an id are dropped, because the
                                                // picker identifies the selection by id.
                                                if (!TextUtils.isEmpty(outlet.getId())) {
                                                    outlets.add(new Reference(outlet.getId(), outlet.getName()));
                                                }
                                            }
                                            if (getOutletItems().size() > 0) {
                                                showOutletDialog();
                                            }

                                        }
                                    }
                                }, new ApiCall.ErrorCallback() {
                                    @Override
                                    public void onError(VolleyError response) {
                                        hideProgress();
                                        // A non-cancelable alert offers retry, which runs this
                                        // full-list fetch again, and dismiss, which does nothing
                                        // further.
                                        showAlertDialog(false, null, ErrorMessages.getErrorMessage(response), getString(StringIds.retry), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        loadOutletList();
                                                    }
                                                }, getString(StringIds.dismiss), null,
                                                null, null);

                                    }
                                }
                , sessionId, true);
    }

    /**
     * Fetches only the outlets where the current settings grant "AllowPerformTransferRequest".
     * This is the first step of every load started through loadOutlets.
     */
    private void loadAllowedOutlets() {
        outlets = new ArrayList<Reference>();
        Analytics.getInstance().cancelAll(transferRequestKey);
        final String sessionId = transferRequestKey;
        showProgress(getString(StringIds.loading));

        repository.fetchEligibleOutlets(getSettings(), "AllowPerformTransferRequest", new ApiCall.SuccessCallback2<List<Outlet>>() {
                                            @Override
                                            public void onSuccess(List<Outlet> response) {
                                                if (response == null || response.size() < 1) {
                                                    // No eligible outlets, fall back to the full outlet list
                                                    hideProgress();
                                                    // Progress is hidden first because loadOutletList
                                                    // shows its own progress message.
                                                    loadOutletList();
                                                } else {
                                                    hideProgress();
                                                    for (Outlet outlet : response) {
                                                        if (!TextUtils.isEmpty(outlet.getId())) {
                                                            outlets.add(new Reference(outlet.getId(), outlet.getName()));
                                                        }
                                                    }

                                                    if (getOutletItems().size() > 0) {
                                                        showOutletDialog();
                                                    }

                                                }
                                            }
                                        }, new ApiCall.ErrorCallback() {
                                            @Override
                                            public void onError(VolleyError volleyError) {
                                                hideProgress();
                                                // Retry here repeats the eligible-outlet fetch, not
                                                // the full-list fetch.
                                                showAlertDialog(false, null, ErrorMessages.getErrorMessage(volleyError), getString(StringIds.retry), new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                loadAllowedOutlets();
                                                            }
                                                        }, getString(StringIds.dismiss), null,
                                                        null, null);

                                            }
                                        }
                , sessionId, true);
    }



    public static StockRequestRecordSubRequestInfoFragment newInstance() {
        StockRequestRecordSubRequestInfoFragment fragment = new StockRequestRecordSubRequestInfoFragment();

        fragment.setArguments(new Bundle());
        return fragment;

    }


    /**
     * Opens a date picker for either the issue date or the ETA. The picker starts on the stored
     * end date for the ETA, on the stored date otherwise, and on today when the stored value is
     * null.
     */
    private void showDatePicker(final View view) {

        Calendar calendar = Calendar.getInstance();

        if (etaInput == view) {
            if (getStockRequestPresenter().getCartWrapper().getEndDate() != null) {
                calendar.setTime(getStockRequestPresenter().getCartWrapper().getEndDate());
            }
        } else {
            if (getStockRequestPresenter().getCartWrapper().getDate() != null) {
                calendar.setTime(getStockRequestPresenter().getCartWrapper().getDate());
            }
        }
        final DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view1, int selectedYear, int monthOfYear, int dayOfMonth) {

                Calendar calendar = Calendar.getInstance();
                // Clearing first sets the time fields to zero, so a picked day other than today is
                // stored at midnight.
                calendar.clear();
                calendar.set(selectedYear, monthOfYear, dayOfMonth);
                Date newDate = calendar.getTime();

                Date newClearedDate = DateUtils.truncateToDay(newDate);
                Date todayClearedDate = DateUtils.truncateToDay(new Date());

                // Picking today keeps the current time of day
                if (newClearedDate.compareTo(todayClearedDate) == 0) {
                    newDate = new Date();
                }

                // The issue date keeps the time from newDate, which is the current moment when
                // today is picked and midnight otherwise. The ETA always stores the truncated
                // date. Picking today at 14:30 stores 14:30 as the issue date but the start of the
                // day as the ETA.
                if (issueDateInput == view) {
                    issueDateInput.setText(DateUtils.DateFormatter.formatMonthAbbrev(newDate));
                    getStockRequestPresenter().getCartWrapper().setDate(newDate);
                } else if (etaInput == view) {
                    etaInput.setText(DateUtils.DateFormatter.formatMonthAbbrev(newClearedDate));
                    getStockRequestPresenter().getCartWrapper().setEndDate(newClearedDate);
                } else {
                    showErrorMessage("Failed to set date information into TransferNote object");
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(StringIds.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dia, int which) {
                        dialog.dismiss();
                    }
                }
        );

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Without the backdating permission, the ETA cannot be set before today. The minimum is
        // set one second before the current time, which keeps today selectable.
        if (etaInput == view && !getSettings().hasAccess("AllowBackdateStockRequestEta")) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void bindStockRequest(Declaration stockRequest) {
        if (stockRequest != null) {
            // A request that is confirmed, cancelled or already has a code becomes read-only. No
            // code in this class re-enables these fields, so they stay disabled for the life of
            // the view.
            if ("CONFIRMED".equalsIgnoreCase(stockRequest.getState()) || "CANCELLED".equalsIgnoreCase(stockRequest.getState()) || stockRequest.getCode() != null) {
                numberLayout.setEnabled(false);
                issueDateInput.setEnabled(false);
                outletLayout.setEndIconVisible(false);
                outletDropdown.setEnabled(false);
                transferNoteInput.setEnabled(false);
                etaLayout.setEnabled(false);
                etaInput.setEnabled(false);
                referenceInput.setEnabled(false);
                remarksInput.setEnabled(false);
            }
        }
        // Placeholder shown when there is no request or its id is 0. An id of 42 shows "42".
        String newRequestNumber = "<Auto Number>";
        if (stockRequest != null) {

            numberInput.setText(stockRequest.getId() != 0 ? Long.toString(stockRequest.getId())
                    : newRequestNumber);

            // When the request's date is null, the field keeps whatever text it already had; the
            // same holds for the status and the ETA below.
            if (stockRequest.getDate() != null) {
                issueDateInput.setText(DateUtils.DateFormatter.formatMonthAbbrev(stockRequest.getDate()));
            }

            if (!TextUtils.isEmpty(stockRequest.getStatus())) {
                outletDropdown.setText(stockRequest.getStatus(), false);
            }
            // The transfer note field shows the customs-office value, the reference field shows
            // the regime, and the remarks field shows the number. The watchers write the reference
            // and remarks back to the same regime and number fields.
            transferNoteInput.setText(stockRequest.getCustomsOffice());
            statusInput.setText(stockRequest.getState());
            if (stockRequest.getEndDate() != null) {
                etaInput.setText(DateUtils.DateFormatter.formatMonthAbbrev(stockRequest.getEndDate()));
            }
            referenceInput.setText(stockRequest.getRegime());
            remarksInput.setText(stockRequest.getNumber());
        } else {
            // With no request, the fields are reset to the placeholder and empty values.
            numberInput.setText(newRequestNumber);
            issueDateInput.setText(null);
            outletDropdown.setText(null, false);
            statusInput.setText(null);
            etaInput.setText(null);
            referenceInput.setText(null);
            remarksInput.setText(null);
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentStockRequestRecordSubRequestInfo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentView = view.findViewById(ViewIds.contentView);
        numberInput = (TextInputEditText) view.findViewById(ViewIds.numberInput);
        numberLayout = (TextInputLayout) view.findViewById(ViewIds.numberLayout);
        issueDateInput = (TextInputEditText) view.findViewById(ViewIds.issueDateInput);
        outletLayout = (TextInputLayout) view.findViewById(ViewIds.outletLayout);
        outletDropdown = (AppCompatAutoCompleteTextView) view.findViewById(ViewIds.outletDropdown);
        transferNoteInput = (TextInputEditText) view.findViewById(ViewIds.transferNoteInput);
        statusInput = (TextInputEditText) view.findViewById(ViewIds.statusInput);
        etaLayout = (TextInputLayout) view.findViewById(ViewIds.etaLayout);
        etaInput = (TextInputEditText) view.findViewById(ViewIds.etaInput);
        remarksInput = (TextInputEditText) view.findViewById(ViewIds.remarksInput);
        referenceInput = (TextInputEditText) view.findViewById(ViewIds.referenceInput);

        TypedValue typedValue = new TypedValue();
        // Reads the theme's primary text color into textColor, using white when the theme does not
        // define it, and recycles the attribute array right away.
        TypedArray a = requireContext().obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.textColorPrimary});
        textColor = a.getColor(0, Color.WHITE);
        a.recycle();

        // The end icon opens the picker directly, while taps on the dropdown go through onClick
        // and its one-second filter.
        outletLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOutletPicker();
            }
        });
        outletDropdown.setOnClickListener(this);

        issueDateInput.setOnClickListener(this);
        etaInput.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every other cast to StockRequestRecordActivity in this class relies on this check; any
        // other host fails at attach time with IllegalStateException.
        if (context instanceof StockRequestRecordActivity) {
            try {
                FragmentRegistrar registrar = (FragmentRegistrar) context;
                registrar.registerFragment(TAG, this);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

        } else {
            throw new IllegalStateException("base activity is not StockRequestRecordActivity");
        }

    }

    @Override
    public void hideProgress() {
        // Progress calls reach the activity only while this fragment's content is on screen, so a
        // hidden fragment does not drive the shared progress display.
        if (contentView.isShown()) {
            ((StockRequestRecordActivity) getActivity()).dismissProgress();
        }
    }

    @Override
    public void showProgress(String message) {
        if (contentView.isShown()) {
            ((StockRequestRecordActivity) getActivity()).showProgress(message);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outlet fetches still pending, so their callbacks do not run against a destroyed
        // view.
        Analytics.getInstance().cancelAll(outletListKey);
        Analytics.getInstance().cancelAll(transferRequestKey);
    }

    private CartManager getStockRequestPresenter() {
        // The presenter belongs to the host activity, so this works only while the fragment is
        // attached.
        return ((StockRequestRecordActivity) getActivity()).getPresenter();
    }

    @Override
    public void onStockRequestChanged(Declaration stockRequest) {
        // Changes that arrive while the content is hidden are not bound; onResume binds the
        // current state again through refresh.
        if (contentView.isShown()) {
            refresh();
        }
    }

    @Override
    public void onStockRequestSaved(Declaration stockRequest) {
    }

    @Override
    public void refresh() {
        if (contentView.isShown()) {
            bindStockRequest(getStockRequestPresenter().getCartWrapper());
        }
    }

    public void loadOutlets() {
        // The public entry point always starts with the eligible outlets; the full list is used
        // only as the fallback.
        loadAllowedOutlets();
    }

    public List<Reference> getOutletItems() {
        // Replaces a null cache with an empty list, so callers can always check the size.
        if(outlets==null){
            outlets = new ArrayList<Reference>();
        }
        return outlets;
    }
    /**
     * Delegates to the activity, using its button layout: a positive, a negative and a third
     * button, each with a handler that may be null.
     */
    public void showAlertDialog(boolean cancelable, String title, String message, String positiveText, DialogInterface.OnClickListener positiveHandler, String negativeText, DialogInterface.OnClickListener negativeHandler, String thirdText, DialogInterface.OnClickListener thirdHandler) {
        ((StockRequestRecordActivity) getActivity()).showAlertDialog(cancelable, title, message, positiveText, positiveHandler, negativeText, negativeHandler, thirdText, thirdHandler);
    }
    @Override
    public void onPause() {
        super.onPause();
        // The watchers are removed here and added again in onResume, so text set by refresh is not written
        // back into the cart.
        remarksInput.removeTextChangedListener(remarksWatcher);
        referenceInput.removeTextChangedListener(referenceWatcher);
    }

    /**
     * Writes the trimmed reference text into the wrapper's regime field after each edit. It is
     * attached only between onResume and onPause.
     */
    private final TextWatcher referenceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Like the remarks: the reference goes into the regime field that bindStockRequest shows,
            // trimmed, or null when blank.
            if (getStockRequestPresenter().getCartWrapper() != null) {
                if (referenceInput.getText() != null && !TextUtils.isEmpty(referenceInput.getText().toString().trim())) {
                    getStockRequestPresenter().getCartWrapper().setRegime(referenceInput.getText().toString().trim());
                } else {
                    getStockRequestPresenter().getCartWrapper().setRegime(null);
                }
            }
        }
    };

    /**
     * Writes the remarks into the wrapper's number field. "  abc " is stored as "abc", and blank
     * text such as "   " is stored as null.
     */
    private final TextWatcher remarksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getStockRequestPresenter().getCartWrapper() != null) {
                if (remarksInput.getText() != null && !TextUtils.isEmpty(remarksInput.getText().toString().trim())) {
                    getStockRequestPresenter().getCartWrapper().setNumber(remarksInput.getText().toString().trim());
                } else {
                    getStockRequestPresenter().getCartWrapper().setNumber(null);
                }
            }
        }
    };
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
        // refresh runs before the watchers are attached, so binding the remarks and the reference
        // does not trigger a write back.
        remarksInput.addTextChangedListener(remarksWatcher);
        referenceInput.addTextChangedListener(referenceWatcher);
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks arriving within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // The timestamp moves only when a click is accepted, so the window counts from the last
        // accepted click. With clicks at 0, 600 and 1100 ms, the 600 ms click is dropped and the
        // 1100 ms click is accepted.
        lastClickTime = SystemClock.elapsedRealtime();
        int viewId = v.getId();
        if (ViewIds.outletDropdown == viewId) {
            showOutletPicker();
        } else if (ViewIds.issueDateInput == viewId) {
            if (getStockRequestPresenter().getCartWrapper() == null) {
                showErrorMessage("Failed to set date information into stockRequest object");
            } else {
                // The issue date can be picked when the setting allows changing it, or when no
                // date is set yet; otherwise an alert explains that changing it is not allowed.
                if (getSettings().hasAccess("AllowToChangeIssueDateInStockRequest") || getStockRequestPresenter().getCartWrapper().getDate() == null) {
                    showDatePicker(issueDateInput);
                } else {
                    showAlertDialog(true, null, getString(StringIds.issueDateChangeNotAllowed), getString(StringIds.ok), null,
                            null, null,
                            null,
                            null);
                }
            }
        } else if (ViewIds.etaInput == viewId) {
            if (getStockRequestPresenter().getCartWrapper() == null) {
                showErrorMessage("Failed to set date information into stockRequest object");
            } else {
                // The ETA can be picked when the setting allows updating it, when no ETA is set
                // yet, or while the request's state is OPEN.
                if (getSettings().hasAccess("AllowToUpdateStockRequestETA") || getStockRequestPresenter().getCartWrapper().getEndDate() == null || "OPEN".equalsIgnoreCase(getStockRequestPresenter().getCartWrapper().getState())) {
                    showDatePicker(etaInput);
                } else {
                    showAlertDialog(true, null, getString(StringIds.etaUpdateNotAllowed), getString(StringIds.ok), null, null,
                            null,
                            null,
                            null);
                }
            }

        }
    }

    @Override
    public void onRequestError(final String sessionId, Exception exception, final DialogOwner cancelListener, boolean retryable) {
        if (contentView.isShown()) {
            if (exception instanceof MessageException) {
                final String errorMessage = exception.getMessage();
                if (cancelListener != null) {
                    if (retryable) {
                        if (getContext() instanceof StockRequestRecordActivity) {
                            ((StockRequestRecordActivity) requireActivity()).showAlertDialog(false, null, errorMessage, getString(StringIds.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelListener.retry(sessionId);
                                }
                            }, getString(StringIds.cancel), null, null, null);
                        } else {
                            ((StockRequestRecordActivity) requireActivity()).showAlertDialog(false, null, errorMessage, getString(StringIds.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelListener.retry(sessionId);
                                }
                            }, getString(StringIds.cancel), null, null, null);
                        }
                    } else {
                        if (getContext() instanceof StockRequestRecordActivity) {
                            ((StockRequestRecordActivity) requireActivity()).showAlertDialog(false, null, errorMessage, getString(StringIds.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelListener.retry(sessionId);
                                }
                            }, null, null, null, null);
                        } else {
                            ((StockRequestRecordActivity) requireActivity()).showAlertDialog(false, null, errorMessage, getString(StringIds.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelListener.retry(sessionId);
                                }
                            }, null, null, null, null);
                        }
                    }
                } else {
                    if (getContext() instanceof StockRequestRecordActivity) {
                        ((StockRequestRecordActivity) requireActivity()).showAlertDialog(false, null, errorMessage, getString(StringIds.ok), null, null, null, null, null);
                    } else {
                        ((StockRequestRecordActivity) requireActivity()).showAlertDialog(false, null, errorMessage, getString(StringIds.ok), null, null, null, null, null);
                    }
                }
            }
        }
    }

    @Override
    public void onWarning(String warning) {

    }
}
