/*
 * Edits the remaining text details of the purchase order held by PurchaseOrderActivity, including
 * a department chosen from a dropdown. onResume binds the session order into the fields and locks
 * them for states that may not change. The department list is built lazily on the first tap.
 * savePurchaseOrderDetails writes non-blank fields back into the session inside a Realm
 * transaction; the Realm is opened in onViewCreated and closed in onDestroy.
 */
package app.picker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderActivity;

import app.cart.CartService;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.resources3.Strings;
import data.realm.PurchaseOrderRealmProvider;
import io.realm.Realm;
import purchaseorder.PurchaseOrder;

import java.util.ArrayList;

public class PurchaseOrderInfoFragment extends BaseFragment implements View.OnClickListener {

    private TextInputEditText numberInput;
    private TextInputEditText referenceInput;
    private TextInputEditText noteInput;
    private TextInputEditText remarkInput;
    private TextInputEditText dateInput;
    private TextInputEditText locationInput;
    private TextInputLayout departmentLayout;
    private AppCompatAutoCompleteTextView departmentInput;
    private Realm realm;

    /**
     * Reads the department names from the host activity. A null list becomes empty and an empty
     * list gets the default entry, so the dropdown always has at least one item.
     */
    private void loadDepartments() {
        ArrayList memoValues = ((PurchaseOrderActivity) requireActivity()).getDepartmentNames();
        if (memoValues == null) {
            memoValues = new ArrayList<>();
        }

        // Show a single default entry when no departments are available
        if (memoValues.size() == 0) {
            memoValues.add(getString(Strings.defaultDepartment));
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(requireContext(), LayoutIds.dropdownItem, memoValues);
        departmentInput.setAdapter(adapter);
        departmentInput.showDropDown();
    }

    private void bindPurchaseOrder(PurchaseOrder purchaseOrder) {
        if (purchaseOrder != null) {
            // The department field is shown unless the setting is explicitly false, since the
            // default passed is true.
            departmentLayout.setVisibility(getRepository().getBooleanSetting("Mobility_Show_PurchaseOrder_Department", true) ? View.VISIBLE :
                    View.GONE);
            // Same locking rule as the order form: states 2 to 5, a set warehouse, or state 1
            // without AllowToModifySavedPurchaseOrder.
            if (2 == purchaseOrder.getState() || 3 == purchaseOrder.getState() ||
                    4 == purchaseOrder.getState() || 5 == purchaseOrder.getState() ||
                    purchaseOrder.getWarehouse() != null
                    ||
                    (1 == purchaseOrder.getState() && !getRepository()
                            .hasPermission("AllowToModifySavedPurchaseOrder"))) {
                numberInput.setEnabled(false);
                referenceInput.setEnabled(false);
                locationInput.setEnabled(false);
                remarkInput.setEnabled(false);
                noteInput.setEnabled(false);
                departmentInput.setEnabled(false);
                departmentLayout.setEndIconVisible(false);
            }
            numberInput.setText(String.valueOf(purchaseOrder.getStatus()));
            referenceInput.setText(purchaseOrder.getContactName());
            // The false argument sets the text without filtering, so binding does not open the
            // dropdown.
            departmentInput.setText(purchaseOrder.getCurrency(), false);
            dateInput.setText(purchaseOrder.getCreatedBy());
            locationInput.setText(purchaseOrder.getPhone());
            remarkInput.setText(purchaseOrder.getAddress());
            noteInput.setText(purchaseOrder.getNotes());
        }
    }

    /**
     * A null or blank number is shown as "0"; the remark is set as given.
     */
    public void setNumberAndRemark(String number, String remark) {
        numberInput.setText(
                number == null || TextUtils.isEmpty(number.trim()) ? "0" : number);
        remarkInput.setText(remark);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onViewCreated, so saves must happen before onDestroy.
        realm.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.purchaseOrderInfo, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fields are rebound from the session each time onResume runs, which overwrites any unsaved
        // edits.
        bindPurchaseOrder(getPurchaseOrderSession().getSession());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numberInput = view.findViewById(IdResIds.infoNumberInput);
        referenceInput = view.findViewById(IdResIds.referenceInput);
        dateInput = view.findViewById(IdResIds.dateInput);
        departmentLayout = view.findViewById(IdResIds.departmentLayout);
        departmentInput = view.findViewById(IdResIds.departmentInput);
        locationInput = view.findViewById(IdResIds.locationInput);
        noteInput = view.findViewById(IdResIds.noteInput);
        remarkInput = view.findViewById(IdResIds.remarkInput);
        departmentInput.setOnClickListener(this);
        realm = PurchaseOrderRealmProvider.openRealm(getRepository());

    }

    public void savePurchaseOrderDetails() {
        realm.beginTransaction();
        // Each field is written only when it is non-blank, so clearing a field keeps the session's
        // earlier value.
        if (!(numberInput.getText() == null ||
                TextUtils.isEmpty(numberInput.getText().toString().trim()))) {
            // Parsing uses the untrimmed text, so non-numeric input or surrounding spaces store 0.
            // For example, " 12" fails and saves 0, while "12" saves 12.
            int status = 0;
            try {
                status = Integer.parseInt(numberInput.getText().toString());
            } catch (NumberFormatException ignored) {
            }
            getPurchaseOrderSession().getSession().setStatus(status);
        }

        if (!(referenceInput.getText() == null ||
                TextUtils.isEmpty(referenceInput.getText().toString().trim()))) {
            getPurchaseOrderSession().getSession()
                    .setContactName(referenceInput.getText().toString().trim());
        }
        if (!(departmentInput.getText() == null ||
                TextUtils.isEmpty(departmentInput.getText().toString().trim()))) {
            getPurchaseOrderSession().getSession().setCurrency(
                    departmentInput.getText().toString().trim());
        }

        if (!(locationInput.getText() == null ||
                TextUtils.isEmpty(locationInput.getText().toString().trim()))) {
            getPurchaseOrderSession().getSession().setPhone(
                    locationInput.getText().toString().trim());
        }
        if (!(remarkInput.getText() == null ||
                TextUtils.isEmpty(remarkInput.getText().toString().trim()))) {
            getPurchaseOrderSession().getSession().setAddress(
                    remarkInput.getText().toString().trim());
        }
        if (!(noteInput.getText() == null ||
                TextUtils.isEmpty(noteInput.getText().toString().trim()))) {
            getPurchaseOrderSession().getSession().setNotes(
                    noteInput.getText().toString().trim());
        }
        realm.commitTransaction();
    }

    private CartService getPurchaseOrderSession() {
        return ((PurchaseOrderActivity) requireActivity()).getOrderManager();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdResIds.departmentInput) {
            // The adapter is built on the first tap only; later taps reuse it and just open the
            // dropdown.
            if (departmentInput.getAdapter() == null) {
                loadDepartments();
            } else {
                departmentInput.showDropDown();
            }
        }
    }
}
