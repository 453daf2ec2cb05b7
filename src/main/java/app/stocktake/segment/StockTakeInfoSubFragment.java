/*
 * Shows the current stock take from StockTakeActivity's presenter: status name, local id, closed
 * date and warehouse text. For a document without a positive local id, it also lets the user
 * change the closed date through a Material date picker. It registers with the activity under TAG
 * and rebinds on every onResume and onStockTakeChanged. A picked date is written into the
 * presenter's document inside a transaction on this fragment's Realm.
 */
package app.stocktake.segment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.control.ResultCallback;
import app.stock.take.StockTakePresenter;
import app.stocktake.data.SalesOrder;
import app.stocktake.view.ListView;
import g9.DateUtils;
import g9.LogTags;

public class StockTakeInfoSubFragment extends BaseSessionFragment implements View.OnClickListener, ListView {

    /**
     * Key used for registerFragment with the host activity. It is public, unlike the general-info
     * page's tag.
     */
    public static final String TAG = LogTags.makeTag("StockTakeInfoSubInfoFragment");

    private TextView nameView;
    private TextView countView;
    private TextView dateView;
    private MaterialButton editDateButton;
    private TextView notesView;
    private Realm realm;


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

    @Override
    public void showContent() {

        this.bindDetails(this.getStockTake().getStockTake());

    }

    /**
     * Rebinds when notified of a change to the stock take; the passed object is not used, and the
     * presenter's copy is read instead.
     */
    @Override
    public void onStockTakeChanged(SalesOrder stockTake) {
        this.showContent();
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
     * Resets the edit button to visible and clears all texts before the null check, so a null
     * document gives a blank page with the button shown. A positive local id hides the button. The
     * count shows " - " only for a local id of exactly 0.
     */
    private void bindDetails(SalesOrder document){

        this.editDateButton.setVisibility(View.VISIBLE);
        this.nameView.setText(null);
        this.countView.setText(null);
        this.dateView.setText(null);
        this.notesView.setText(null);

        if(document == null) return;

        if(document.getLocalId() > 0){
            this.editDateButton.setVisibility(View.GONE);
        }

        // The status text is derived from the document's version number through
        // SalesOrder.statusName.
        this.nameView.setText(SalesOrder.statusName(document.getVersion()));
        this.countView.setText(document.getLocalId() == 0 ? (" - ") : String.valueOf(document.getLocalId()));
        this.dateView.setText(DateUtils.formatSimpleDate(document.getClosedDate()));
        this.notesView.setText(document.getWarehouse());
    }

    /**
     * Preselects the given date, or today when it is null. Its local year, month and day go to
     * toUtcMillis because the Material picker works in UTC-midnight milliseconds.
     */
    private void showDatePicker(Date date){

        Calendar calendar = Calendar.getInstance();

        if (date != null) {
            calendar.setTime(date);
        }
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();

        builder.setSelection(DateUtils.DateConverter.toUtcMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)));
        MaterialDatePicker<Long> picker = builder.build();

        picker.show(getChildFragmentManager(), picker.toString());

        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                // The transaction opens before the conversion and stays open until setClosedDate
                // has run.
                realm.beginTransaction();
                Date newDate = DateUtils.DateConverter.toLocalDate(selection);
                // A pick of today keeps the current time of day
                if(DateUtils.truncateToDay(newDate).compareTo(DateUtils.truncateToDay(new Date())) == 0){
                    newDate = Calendar.getInstance().getTime();
                }

                getStockTake().getStockTake().setClosedDate(newDate);
                realm.commitTransaction();
                // Only the date text is refreshed here; the other fields keep their bound values.
                dateView.setText(DateUtils.formatSimpleDate(newDate));
            }
        });

    }

    private StockTakePresenter getStockTake(){
        return ((StockTakeActivity)(requireActivity())).getPresenter();
    }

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

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == ViewIds.button_edit_date){
            SalesOrder stockTake = this.getStockTake().getStockTake();
            // Nothing happens while the presenter holds no document.
            if(stockTake == null) return;
            this.showDatePicker(stockTake.getClosedDate());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on each resume, so the page shows changes made on the other tab.
        this.showContent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.nameView = view.findViewById(ViewIds.text_status);
        this.countView = view.findViewById(ViewIds.text_count);
        this.dateView = view.findViewById(ViewIds.text_date);
        this.editDateButton = view.findViewById(ViewIds.button_edit_date);
        this.notesView = view.findViewById(ViewIds.text_notes);

        // The realm is opened per view and closed in onDestroy().
        this.realm = StockTakeRealmProvider.getRealm(this.getSettings());
        this.editDateButton.setOnClickListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(LayoutResources.fragment_stock_take_sub_info, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public static StockTakeInfoSubFragment newInstance() {
        return new StockTakeInfoSubFragment();
    }
}
