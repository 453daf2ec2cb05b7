/*
 * Edit page for the general fields of the stock take held by StockTakeActivity's presenter: name,
 * label, note and type. The fragment registers with the activity under TAG when attached. Each
 * onResume rebinds the document, attaches the text watchers and, when the local id is zero or
 * below, fills the type dropdown. Edits are written straight into the presenter's document inside
 * a transaction on this fragment's Realm: name to internal note, note to memo, chosen type to
 * approval code. A document with a positive local id is shown read-only.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import io.realm.Realm;

import java.util.ArrayList;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.control.ResultCallback;
import app.stock.take.StockTakePresenter;
import app.stocktake.data.SalesOrder;
import app.stocktake.view.ListView;
import g9.LogTags;

public class StockTakeGeneralInfoFragment extends BaseSessionFragment implements  ListView, View.OnClickListener {
    private TextInputEditText nameInput;
    private TextView labelView;
    private TextInputEditText noteInput;
    private TextInputLayout typeLayout;
    private AutoCompleteTextView typeDropdown;
    /**
     * Key under which this fragment registers itself with the host activity in onAttach.
     */
    private static final String TAG = LogTags.makeTag("StockTakeInfoSubGeneralInfoFragment");
    /**
     * Sole dropdown entry when the presenter has no item types. Picking it clears the field
     * instead of saving it.
     */
    private final String notSetupLabel = "(Type is not setup)";
    /**
     * Opened in onViewCreated and closed in onDestroy. Every write in the watchers and the type
     * listener runs between beginTransaction and commitTransaction on it.
     */
    private Realm realm;

    /**
     * Loading and error display is delegated to the host activity; the other ListView callbacks
     * are left empty on this page.
     */
    @Override
    public void showError(String errorMessage) {
        ((StockTakeActivity)(requireActivity())).showMessage(errorMessage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

        ((StockTakeActivity)(requireActivity())).hideProgress();
    }

    /**
     * Rebinds from the presenter's current document, so the page reflects edits made elsewhere
     * each time it resumes.
     */
    @Override
    public void showContent() {

        this.bindInfo(this.getStockTake().getStockTake());

    }

    @Override
    public void showList(SalesOrder stockTake) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showAttachment(String path, String title, ResultCallback callback, boolean isStock) {

    }

    /**
     * Any host other than StockTakeActivity is rejected here, because getStockTake and the
     * ListView callbacks cast requireActivity() to that class.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof StockTakeActivity){
            // The activity must implement FragmentRegistrar interface
            try {
                FragmentRegistrar registrar = (FragmentRegistrar)context;

                registrar.registerFragment(TAG, this);
            } catch (ClassCastException ex) {
                ex.printStackTrace();
            }
        } else{
            throw new IllegalStateException("base activity is not StockTakeActivity");
        }
    }

    /**
     * Must stay balanced with removeWatchers. addTextChangedListener keeps a list, so a second add
     * without a remove would make each edit write twice.
     */
    private void addWatchers(){
        this.nameInput.addTextChangedListener(this.nameWatcher);
        this.noteInput.addTextChangedListener(this.noteWatcher);
    }

    private void removeWatchers(){
        this.nameInput.removeTextChangedListener(this.nameWatcher);
        this.noteInput.removeTextChangedListener(this.noteWatcher);
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed before the next onResume() rebinds, so setText in bindInfo never runs a transaction.
        this.removeWatchers();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.showContent();
        this.addWatchers();

        // Types are offered only for a document whose local id is zero or below. For other
        // documents bindInfo disables the dropdown.
        if(getStockTake().getStockTake().getLocalId() <= 0){
            this.populateTypes();
        }
    }

    /**
     * Builds the dropdown adapter from the presenter's item types. When there are none, the list
     * holds one placeholder entry.
     */
    private void populateTypes(){
        // A copy of the presenter's list, so the placeholder never joins the presenter's types.
        ArrayList<String> list = new ArrayList<>(this.getStockTake().getItemTypes());

        if(list.size() == 0){
            list.add(notSetupLabel);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), LayoutResources.item_dropdown, list);
        this.typeDropdown.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // Opens the suggestion list on a plain tap, since the field is used as a picker rather
        // than for typed filtering.
        if(v.getId() == ViewIds.dropdown_type){
            this.typeDropdown.showDropDown();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.nameInput = (TextInputEditText) view.findViewById(ViewIds.input_name);
        this.labelView = (TextView) view.findViewById(ViewIds.text_label);
        this.noteInput = (TextInputEditText) view.findViewById(ViewIds.input_note);

        this.typeLayout = (TextInputLayout) view.findViewById(ViewIds.layout_type);
        this.typeDropdown = (AutoCompleteTextView) view.findViewById(ViewIds.dropdown_type);


        this.realm = StockTakeRealmProvider.getRealm(this.getSettings());

        this.typeDropdown.setOnClickListener(this);

        this.typeLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDropdown.showDropDown();
            }
        });

        this.typeDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no types, the only entry is the placeholder, so the field is cleared and
                // nothing is stored. Otherwise AutoCompleteTextView has already put the chosen
                // item's text into the field, and that text is saved as the approval code.
                if(getStockTake().getItemTypes() == null || getStockTake().getItemTypes().size()== 0){
                    typeDropdown.setText(null);
                } else{
                    realm.beginTransaction();
                    getStockTake().getStockTake().setApprovalCode(typeDropdown.getText().toString());
                    realm.commitTransaction();
                }

            }
        });

    }

    /**
     * Runs on every keystroke. Trimmed text is stored, and blank text is stored as null. Example:
     * "  A1 " is saved as "A1", and "   " is saved as null. Nothing is written while the presenter
     * has no document.
     */
    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(getStockTake().getStockTake() != null){
                realm.beginTransaction();
                if(nameInput.getText() == null || TextUtils.isEmpty(nameInput.getText().toString().trim())){
                    getStockTake().getStockTake().setInternalNote(null);
                } else{
                    getStockTake().getStockTake().setInternalNote(nameInput.getText().toString().trim());
                }

                realm.commitTransaction();
            }



        }
    };


    /**
     * Same rules as nameWatcher, applied to the note field and stored as the memo.
     */
    private TextWatcher noteWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(getStockTake().getStockTake() != null){
                realm.beginTransaction();
                if(noteInput.getText() == null || TextUtils.isEmpty(noteInput.getText().toString().trim())){
                    getStockTake().getStockTake().setMemo(null);
                } else{
                    getStockTake().getStockTake().setMemo(noteInput.getText().toString().trim());
                }

                realm.commitTransaction();
            }


        }
    };

    /**
     * Re-enables name and note first, then disables them for a saved document, so one page
     * instance can show both cases. Fields are cleared before being filled, and null values show
     * as empty text.
     */
    private void bindInfo(SalesOrder document){

        this.nameInput.setEnabled(true);
        this.noteInput.setEnabled(true);

        if(document.getLocalId() > 0){
            this.nameInput.setEnabled(false);
            this.noteInput.setEnabled(false);
            this.typeDropdown.setEnabled(false);
            this.typeLayout.setEndIconVisible(false);
        }

        this.nameInput.setText(null);
        this.labelView.setText(null);
        this.noteInput.setText(null);
        this.typeDropdown.setText(null);

        this.nameInput.setText(document.getInternalNote() == null ? "" : document.getInternalNote());


        this.labelView.setText(document.getShippingMethod() == null ? "" : document.getShippingMethod());


        this.noteInput.setText(document.getMemo() == null ? "" : document.getMemo());

        // The false flag keeps AutoCompleteTextView from filtering and popping up the list while
        // setting its text.
        this.typeDropdown.setText(document.getApprovalCode() != null ? document.getApprovalCode() : "", false);
    }

    /**
     * The document lives on the host activity's presenter. requireActivity() throws once the
     * fragment is detached.
     */
    private StockTakePresenter getStockTake(){
        return ((StockTakeActivity)(requireActivity())).getPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(LayoutResources.fragment_stock_take_general_info, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public static StockTakeGeneralInfoFragment newInstance() {
        return new StockTakeGeneralInfoFragment();
    }
}
