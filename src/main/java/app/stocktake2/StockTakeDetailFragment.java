/*
 * Edits the name, description, remarks and type of the stock take held by the hosting
 * StockTakeActivity's session. onResume copies the record's fields into the inputs each time the
 * screen resumes. save writes the edited values back inside a database transaction. The type list
 * is read from the activity lazily, the first time the dropdown is opened by a tap on the field or
 * on its end icon.
 */
package app.stocktake2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.SalesOrder;
import app.stocktake.segment.BaseFragment;
import app.inventory2.StockTakeHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import io.realm.Realm;

import java.util.ArrayList;

public class StockTakeDetailFragment extends BaseFragment implements View.OnClickListener {
    private TextInputEditText nameInput;
    private TextInputEditText descriptionInput;
    private TextInputEditText remarksInput;
    private TextInputLayout typeLayout;
    private AutoCompleteTextView typeDropdown;
    private final String defaultTypeText = "(Type is not setup)";

    /**
     * Uses the activity's type list. A null list is replaced by an empty one, and an empty list
     * gets the placeholder entry, so the dropdown always has at least one item.
     */
    private void populateTypeDropdown() {
        ArrayList<String> types = ((StockTakeActivity) requireActivity()).getStockTakeTypes();
        if (types == null) types = new ArrayList<>();
        if (types.size() == 0) types.add(defaultTypeText);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), LayoutResources.STOCKTAKE_TYPE_SPINNER_ITEM, types);
        typeDropdown.setAdapter(adapter);
    }

    /**
     * A null order leaves the inputs unchanged. Internal note maps to name, shipping method to
     * description, memo to remarks and approval code to type. Passing false to setText stops the
     * dropdown from filtering and popping open.
     */
    private void bindStockTake(SalesOrder order) {
        if (order != null) {
            nameInput.setText(order.getInternalNote());
            descriptionInput.setText(order.getShippingMethod());
            remarksInput.setText(order.getMemo());
            typeDropdown.setText(order.getApprovalCode(), false);

            // For versions 3 to 6, name, type and remarks become read-only, and the type's click
            // listener and end icon are removed; description stays editable.
            if (3 == order.getVersion() || 4 == order.getVersion() ||
                    5 == order.getVersion() || 6 == order.getVersion()) {
                nameInput.setEnabled(false);
                typeDropdown.setEnabled(false);
                typeDropdown.setOnClickListener(null);
                typeLayout.setEndIconVisible(false);
                remarksInput.setEnabled(false);
            }
        }
    }

    /**
     * Writes to the cache realm when the record already has a local id above zero, otherwise to
     * the main realm. Blank or whitespace-only inputs are skipped, so they never clear a stored
     * value. Name and remarks are stored trimmed, while type is checked trimmed but stored as
     * typed. The realm is closed after commit.
     */
    public void save() {
        Realm realm;
        if (getStockTakeManager().getRealm().getLocalId() > 0) {
            realm = StockTakeRealmProvider.getCacheRealm(getSettings());
        } else {
            realm = StockTakeRealmProvider.getRealm(getSettings());
        }
        realm.beginTransaction();
        if (nameInput.getText() != null && !TextUtils.isEmpty(nameInput.getText().toString().trim()))
            getStockTakeManager().getRealm().setInternalNote(nameInput.getText().toString().trim());
        if (remarksInput.getText() != null && !TextUtils.isEmpty(remarksInput.getText().toString().trim()))
            getStockTakeManager().getRealm().setMemo(remarksInput.getText().toString().trim());
        if (typeDropdown.getText() != null && !TextUtils.isEmpty(typeDropdown.getText().toString().trim()))
            getStockTakeManager().getRealm().setApprovalCode(typeDropdown.getText().toString());
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.ID_TYPE) {
            // The adapter is built on the first open only, so later changes to the activity's type
            // list are not picked up.
            if (typeDropdown.getAdapter() == null) populateTypeDropdown();
            typeDropdown.showDropDown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bindStockTake(getStockTakeManager().getRealm());
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        nameInput = v.findViewById(ViewIds.ID_NAME);
        descriptionInput = v.findViewById(ViewIds.ID_LOCATION);
        remarksInput = v.findViewById(ViewIds.ID_REMARKS);
        typeLayout = v.findViewById(ViewIds.ID_TYPE_LAYOUT);
        typeDropdown = v.findViewById(ViewIds.ID_TYPE);
        typeDropdown.setOnClickListener(this);
        typeLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeDropdown.getAdapter() == null) populateTypeDropdown();
                typeDropdown.showDropDown();
            }
        });
    }

    /**
     * Requires a StockTakeActivity host; any other activity makes this cast fail.
     */
    private StockTakeHolder getStockTakeManager() {
        return ((StockTakeActivity) requireActivity()).getStockTakeSession();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.STOCKTAKE_NEW_FRAGMENT1, container, false);
    }
}
