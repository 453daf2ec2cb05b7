/*
 * Shows the stock take's status, number, reference and date, and lets the user change only the
 * date. onResume binds the session's record into the inputs and sets selectedDate. The date picker
 * replaces selectedDate, and save writes it back as the record's closed date. selectedDate is the
 * state shared by these three steps, so binding must happen before the picker is opened.
 */
package app.stocktake2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.SalesOrder;
import app.stocktake.segment.BaseFragment;
import app.inventory2.StockTakeHolder;
import g9.DateUtils;
import g9.DateUtils.DateConverter;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

public class StockTakeHeaderFragment extends BaseFragment implements View.OnClickListener {
    private TextInputEditText typeInput;
    private TextInputEditText numberInput;
    private TextInputLayout dateLayout;
    private TextInputEditText dateInput;
    private TextInputEditText referenceInput;
    /**
     * Date chosen on this screen, first taken from the record's closed date in bindStockTake.
     */
    private Date selectedDate;

    /**
     * The picker works in UTC-midnight millis, so the local year, month and day are rebuilt with
     * toUtcMillis for the initial selection, and the result is converted back with toLocalDate.
     */
    private void showDatePicker(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        MaterialDatePicker.Builder<Long> picker = MaterialDatePicker.Builder.datePicker();
        picker.setSelection(DateConverter.toUtcMillis(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)));
        final MaterialDatePicker<Long> date_picker = picker.build();
        date_picker.show(getChildFragmentManager(),
                date_picker.toString());
        date_picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                Date data = DateConverter.toLocalDate(selection.longValue());
                // picking today keeps the current time of day
                if (DateUtils.truncateToDay(data).compareTo(DateUtils.truncateToDay(new Date())) == 0) {
                    data = Calendar.getInstance().getTime();
                }
                selectedDate = data;
                dateInput.setText(DateUtils.formatSimpleDate(selectedDate));
            }
        });

    }

    /**
     * The number shows the placeholder text while the local id is 0 and the id itself otherwise,
     * for example 42 as "42". The type text comes from statusName of the version.
     */
    private void bindStockTake(SalesOrder order) {
        if (order != null) {
            selectedDate = order.getClosedDate();
            referenceInput.setText(order.getWarehouse());
            typeInput.setText(SalesOrder.statusName(order.getVersion()));
            numberInput.setText(order.getLocalId() == 0 ? "<Auto Number>" : Long.toString(order.getLocalId()));
            dateInput.setText(DateUtils.formatSimpleDate(order.getClosedDate()));

            // For versions 3 to 6 the date becomes read-only: its click listener and end icon are
            // removed and the input is disabled.
            if (3 == order.getVersion() || 4 == order.getVersion() ||
                    5 == order.getVersion() || 6 == order.getVersion()) {
                dateInput.setOnClickListener(null);
                dateInput.setEnabled(false);
                dateLayout.setEndIconVisible(false);
            }
        }
    }

    /**
     * Chooses the cache realm for records with a local id above zero and the main realm otherwise.
     * It sets the closed date inside a transaction when the check passes and closes the realm in
     * every case.
     */
    public void save() {
        Realm realm;
        if (getStockTakeManager().getRealm().getLocalId() > 0) {
            realm = StockTakeRealmProvider.getCacheRealm(getSettings());
        } else {
            realm = StockTakeRealmProvider.getRealm(getSettings());
        }

        if (getStockTakeManager().getRealm().getClosedDate() != (selectedDate)) {
            realm.beginTransaction();
            getStockTakeManager().getRealm().setClosedDate(selectedDate);
            realm.commitTransaction();
        }
        realm.close();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.ID_DATE) {
            showDatePicker(selectedDate);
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
        typeInput = v.findViewById(ViewIds.ID_STATUS);
        numberInput = v.findViewById(ViewIds.ID_NUMBER);
        dateInput = v.findViewById(ViewIds.ID_DATE);
        referenceInput = v.findViewById(ViewIds.ID_REFERENCE);
        dateLayout = v.findViewById(ViewIds.ID_DATE_LAYOUT);
        dateInput.setOnClickListener(this);
    }

    private StockTakeHolder getStockTakeManager() {
        return ((StockTakeActivity) requireActivity()).getStockTakeSession();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.STOCKTAKE_DETAILS_FRAGMENT, container, false);
    }
}
