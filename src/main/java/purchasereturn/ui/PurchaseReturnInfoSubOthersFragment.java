/*
 * Edits the secondary fields of the presenter's current purchase return: the reference goes to
 * returnNote, the exchange rate to grossWeight and the notes to deliveryNote. Each field is
 * written back in a Realm transaction as the user types. onResume fills the fields before
 * attaching the three TextWatchers, and onPause removes them, so text set while binding never
 * triggers a write. The Realm opened in onViewCreated is closed in onDestroy. decimalPlaces, read
 * from the receivingPriceDecimalPoint setting, sets how the stored rate is formatted for display.
 */
package purchasereturn.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnActivity;

import g9.NumberFormatter;
import g9.LogTags;

import app.purchasereturn.realm.PurchaseReturnRealm;

import io.realm.Realm;

import purchasereturn.PurchaseReturnPresenter;

import app.data.item.PurchaseReturn;

import app.listener.ExtendedActionListener;

import app.sync.control.SyncListener;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * Only onConfirm does anything among the ExtendedActionListener callbacks here; it redraws the
 * fields from the presenter's return.
 */
public class PurchaseReturnInfoSubOthersFragment extends PurchaseReturnFragment implements ExtendedActionListener {

    private static final String LOG_TAG = LogTags.tag("PurchaseReturnInfoSubOthersFragment");

    private TextInputLayout referenceLayout;
    private TextInputEditText referenceInput;
    private View exchangeRateLayout;
    private TextInputLayout exchangeRateInputLayout;
    private TextInputEditText exchangeRateInput;
    private View currencyLayout;
    private TextInputLayout currencyInputLayout;
    private TextInputEditText notesInput;

    private Realm realm;
    private int decimalPlaces;

    /**
     * Saves the trimmed reference as returnNote. For example, "  R1 " is stored as "R1", and blank
     * or whitespace-only text stores null. Nothing is written and no transaction is opened when
     * there is no purchase return.
     */
    private TextWatcher referenceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(getController().getPurchaseReturn() != null) {
                realm.beginTransaction();
                if(referenceInput.getText() != null && !TextUtils.isEmpty(referenceInput.getText().toString().trim())){
                    getController().getPurchaseReturn().setReturnNote(referenceInput.getText().toString().trim());
                }else{
                    getController().getPurchaseReturn().setReturnNote(null);
                }
                realm.commitTransaction();
            }
        }

    };


    /**
     * Saves the rate as grossWeight. For example, "1.25" is stored as 1.25, and empty text stores
     * 0.
     */
    private TextWatcher exchangeRateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Returns before beginTransaction, so a missing purchase return never leaves a
            // transaction open.
            if(getController().getPurchaseReturn() == null){
                return;
            }

            realm.beginTransaction();
            if(exchangeRateInput.getText() != null && !TextUtils.isEmpty(exchangeRateInput.getText().toString().trim())){
                double exchangeRate = 0;

                // An unparsable value is stored as 0
                try{
                    exchangeRate = Double.parseDouble(exchangeRateInput.getText().toString().trim());
                }catch(NumberFormatException e){
                }

                getController().getPurchaseReturn().setGrossWeight(exchangeRate);
                realm.commitTransaction();
            }else{
                getController().getPurchaseReturn().setGrossWeight(0d);
                realm.commitTransaction();
            }
        }

    };

    /**
     * Saves the trimmed notes as deliveryNote, storing null for blank text, with the same
     * null-return guard as the reference watcher.
     */
    private TextWatcher notesWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(getController().getPurchaseReturn() != null) {
                realm.beginTransaction();
                if(notesInput.getText() != null && !TextUtils.isEmpty(notesInput.getText().toString().trim())){
                    getController().getPurchaseReturn().setDeliveryNote(notesInput.getText().toString().trim());
                }else{
                    getController().getPurchaseReturn().setDeliveryNote(null);
                }
                realm.commitTransaction();
            }
        }

    };

    public PurchaseReturnInfoSubOthersFragment() {

    }

    private PurchaseReturnPresenter getController() {
        return ((PurchaseReturnActivity)requireActivity()).getPresenter();
    }

    public static PurchaseReturnInfoSubOthersFragment newInstance() {
        return new PurchaseReturnInfoSubOthersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.purchaseReturnInfoSubOthers, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof PurchaseReturnActivity) {
            try {
                ((FragmentNavigator) context).navigateTo(LOG_TAG, this);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not PurchaseReturnActivity");
        }
    }

    @Override
    public void onDestroy() {
        if(realm != null){
            realm.close();
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        referenceLayout = (TextInputLayout)view.findViewById(ViewIds.referenceLayout);
        referenceInput = (TextInputEditText)view.findViewById(ViewIds.referenceInput);
        exchangeRateLayout = view.findViewById(ViewIds.exchangeRateLayout);
        exchangeRateInputLayout = (TextInputLayout)view.findViewById(ViewIds.exchangeRateInputLayout);
        exchangeRateInput = (TextInputEditText)view.findViewById(ViewIds.exchangeRateInput);
        currencyLayout = view.findViewById(ViewIds.currencyLayout);
        currencyInputLayout = (TextInputLayout)view.findViewById(ViewIds.currencyInputLayout);
        notesInput = (TextInputEditText)view.findViewById(ViewIds.notesInput);

        realm = PurchaseReturnRealm.openRealm(getDelegate());
        // With no stored setting, the default of 0 decimal places is used.
        decimalPlaces = getDelegate().getNumber("receivingPriceDecimalPoint", 0).intValue();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fields are bound before the watchers are attached, so filling them from the stored
        // return does not write it back.
        refreshView();
        addWatchers();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because addWatchers runs on every onResume, removing the watchers here keeps them from
        // being registered twice.
        removeWatchers();
    }

    private void addWatchers(){
        referenceInput.addTextChangedListener(referenceWatcher);
        exchangeRateInput.addTextChangedListener(exchangeRateWatcher);
        notesInput.addTextChangedListener(notesWatcher);
    }

    private void removeWatchers(){
        referenceInput.removeTextChangedListener(referenceWatcher);
        exchangeRateInput.removeTextChangedListener(exchangeRateWatcher);
        notesInput.removeTextChangedListener(notesWatcher);
    }

    private void bindPurchaseReturn(PurchaseReturn purchaseReturn){
        // Both flags default to true, so a layout is hidden only when its setting is false, and it
        // is not shown again here.
        if(!getDelegate().getBoolean("Mobility_Show_PurchaseReturn_ExchangeRate", true)){
            exchangeRateLayout.setVisibility(View.GONE);
        }

        if(!getDelegate().getBoolean("Mobility_Show_PurchaseReturn_CurrencyCode", true)){
            currencyLayout.setVisibility(View.GONE);
        }

        // The inputs are re-enabled on every bind, so only the current lineCount decides whether
        // they are locked.
        referenceInput.setEnabled(true);
        exchangeRateInputLayout.setEnabled(true);
        currencyInputLayout.setEnabled(true);

        if(purchaseReturn != null){
            // A lineCount of 2 locks the reference, exchange-rate and currency inputs; notes stay
            // editable.
            if(purchaseReturn.getLineCount() == 2){
                referenceLayout.setEnabled(false);
                exchangeRateInputLayout.setEnabled(false);
                currencyInputLayout.setEnabled(false);
            }

            referenceInput.setText(purchaseReturn.getReturnNote());
            // The stored grossWeight is shown rounded to decimalPlaces by NumberFormatter.
            exchangeRateInput.setText(NumberFormatter.format(purchaseReturn.getGrossWeight(), decimalPlaces));

            // Notes are overwritten only when deliveryNote has text, so an empty stored note
            // leaves whatever is already in the box.
            if(!TextUtils.isEmpty(purchaseReturn.getDeliveryNote())) {
                notesInput.setText(purchaseReturn.getDeliveryNote());
            }
        }
    }

    @Override
    public void onConfirm() {
        bindPurchaseReturn(getController().getPurchaseReturn());
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onQueryChanged(String query) {

    }

    @Override
    public void onDetailLoaded(PurchaseReturn item) {

    }

    @Override
    public void onEdit(String query) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onToggle(String option, boolean state) {

    }

    @Override
    public void showDialog(String message, String dialogId, SyncListener listener, boolean cancel) {

    }

    @Override
    public void onCancel() {

    }

    /** Same as {@link #onConfirm}; the name the code here calls it by. */
    private void refreshView() {
        onConfirm();
    }

    /** Same as {@link #onError}; the name the code here calls it by. */
    private void showProgress(String message) {
        onError(message);
    }

    /** Same as {@link #onDismiss}; the name the code here calls it by. */
    private void hideProgress() {
        onDismiss();
    }
}
