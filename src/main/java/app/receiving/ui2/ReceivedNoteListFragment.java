/*
 * Lists received goods notes for a chosen date range and opens a note's session screen when its
 * row is tapped. The today, this-week, this-month and custom chips each produce a pair of
 * millisecond times and pass them to setDateRange. setDateRange widens the pair to whole days,
 * updates the label and calls loadReceivedNotes. loadReceivedNotes cancels any pending tagged
 * request, shows the progress bar and asks GoodsReceiveApi for the notes; results fill the
 * adapter, and an empty result or an error shows the retry view. DateRangeCallback drives the
 * error path through the package-private views, and its RetryClickListener calls loadReceivedNotes
 * again. onResume clicks the today chip, so every resume reloads today's notes.
 */
package app.receiving.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.GoodsReceiveApi;
import app.net.ApiCall;
import app.mapper6.ReceiveLineMapper;
import app.net.Analytics;
import app.receiving.ui.ReceivingItemAdapter;
import app.receiving2.ReceivingDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import g9.DateUtils;
import g9.DateUtils.DateConverter;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionInfoActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReceivedNoteListFragment extends BaseFragment2 implements View.OnClickListener
{

    private TextView dateRangeText;

    private Chip todayChip;
    private Chip thisWeekChip;
    private Chip thisMonthChip;
    private Chip customChip;

    /**
     * These three views are package-private because DateRangeCallback switches their visibility on
     * a failed request.
     */
    RecyclerView recyclerView;
    ContentLoadingProgressBar progressBar;
    ErrorRetryView errorRetryView;

    /**
     * Taken once in onViewCreated, so the today range reloaded in onResume uses the day the view
     * was created, not the day it is resumed.
     */
    private long todayMillis;
    /**
     * The unnormalized millisecond times of the last range, used only to preselect the custom
     * picker. Zero means unset, and they belong to the fragment instance, so they outlive a view
     * rebuild.
     */
    private long startDate;
    private long endDate;
    private ReceivingItemAdapter adapter;
    private GoodsReceiveApi repository;

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        return inflater.inflate( LayoutRes.receivedNoteListFragment, container, false );
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        dateRangeText = view.findViewById( ResourceIds.dateRangeText );

        todayChip = view.findViewById( ResourceIds.todayChip );
        thisWeekChip = view.findViewById( ResourceIds.thisWeekChip );
        thisMonthChip = view.findViewById( ResourceIds.thisMonthChip );
        customChip = view.findViewById( ResourceIds.customChip );

        recyclerView = view.findViewById( ResourceIds.recyclerView );
        progressBar = view.findViewById( ResourceIds.progressBar );
        errorRetryView = view.findViewById( ResourceIds.errorRetryView );

        Calendar now = Calendar.getInstance();

        todayMillis = now.getTimeInMillis();

        // On the first view creation both ends start at the current time, so the custom picker
        // opens on today.
        if( startDate == 0 ) startDate = now.getTimeInMillis();

        if( endDate == 0 ) endDate = now.getTimeInMillis();

        todayChip.setOnClickListener( this );
        thisWeekChip.setOnClickListener( this );
        thisMonthChip.setOnClickListener( this );
        customChip.setOnClickListener( this );

        adapter = new ReceivingItemAdapter();
        adapter.setOnItemClickListener( document ->
        {
            // A document without an online id cannot be opened, so the tap only shows a toast.
            if( document.getOnlineId() == null )
            {
                Toast.makeText( getContext(), "Selected online receiving record was missing id information.", Toast.LENGTH_LONG ).show();

                return;
            }

            long onlineId = document.getOnlineId();
            ReceivedNoteSessionInfoActivity.launchByOnlineId( requireContext(), onlineId );
        } );

        recyclerView.setAdapter( adapter );
        recyclerView.setLayoutManager( new LinearLayoutManager( requireContext() ) );
        recyclerView.addItemDecoration( new DividerItemDecoration( requireContext(), DividerItemDecoration.VERTICAL ) );

        repository = new GoodsReceiveApi();

        // setChecked does not fire the chip's click listener, so nothing is loaded here; the first
        // load comes from the performClick in onResume.
        todayChip.setChecked( true );
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Each time onResume runs, the list resets to today's range, replacing any range picked earlier.
        todayChip.performClick();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Cancels the request tagged "tg.gt.rg.lt" so that it does not update this view after onDestroy.
        Analytics.getInstance().cancelAll( "tg.gt.rg.lt" );
    }

    @Override
    public void onClick( View v )
    {
        if( ResourceIds.todayChip == v.getId() )
        {
            todayChip.setChecked( true );

            setDateRange( todayMillis, todayMillis );
        }
        else if( ResourceIds.thisWeekChip == v.getId() )
        {
            thisWeekChip.setChecked( true );

            // With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves back
            // to the Sunday of the current week. For example, on Wednesday the 15th this gives
            // Sunday the 12th, and adding six days below gives Saturday the 18th. The time of day
            // is kept, and setDateRange widens it to whole days.
            Calendar firstDayCalendar = Calendar.getInstance();
            firstDayCalendar.setFirstDayOfWeek( Calendar.SUNDAY );
            firstDayCalendar.set( Calendar.DAY_OF_WEEK, firstDayCalendar.getFirstDayOfWeek() );

            Calendar lastDayCalendar = Calendar.getInstance();
            lastDayCalendar.setTimeInMillis( firstDayCalendar.getTimeInMillis() );
            lastDayCalendar.add( Calendar.DAY_OF_MONTH, 6 );

            setDateRange( firstDayCalendar.getTimeInMillis(), lastDayCalendar.getTimeInMillis() );
        }
        else if( ResourceIds.thisMonthChip == v.getId() )
        {
            thisMonthChip.setChecked( true );

            Calendar firstCalendar = Calendar.getInstance();
            // getActualMinimum is 1 and getActualMaximum follows the current month, for example 29
            // in a leap-year February or 30 in April.
            firstCalendar.set( Calendar.DAY_OF_MONTH, firstCalendar.getActualMinimum( Calendar.DAY_OF_MONTH ) );

            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.set( Calendar.DAY_OF_MONTH, lastCalendar.getActualMaximum( Calendar.DAY_OF_MONTH ) );

            setDateRange( firstCalendar.getTimeInMillis(), lastCalendar.getTimeInMillis() );
        }
        else if( ResourceIds.customChip == v.getId() )
        {
            customChip.setChecked( true );

            showDatePicker();
        }
    }

    /**
     * MaterialDatePicker works with day values in UTC, so the local year, month and day of the
     * stored range are passed through DateConverter on the way in, and the picked values are
     * converted back on the way out.
     */
    private void showDatePicker()
    {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis( startDate );

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis( endDate );

        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection( new Pair<>( DateConverter.toUtcMillis( startCalendar.get( Calendar.YEAR ), startCalendar.get( Calendar.MONTH ), startCalendar.get( Calendar.DAY_OF_MONTH ) ),
                DateConverter.toUtcMillis( endCalendar.get( Calendar.YEAR ), endCalendar.get( Calendar.MONTH ), endCalendar.get( Calendar.DAY_OF_MONTH ) ) ) );

        MaterialDatePicker<Pair<Long, Long>> datePickerFragment = builder.build();
        datePickerFragment.show( getChildFragmentManager(), datePickerFragment.toString() );
        // The listener is added after show() because it only runs later, when the user confirms a
        // range; cancelling the picker leaves the previous range and list in place.
        datePickerFragment.addOnPositiveButtonClickListener( new com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>()
        {
            @Override
            public void onPositiveButtonClick( Pair<Long, Long> selection )
            {
                Date start = DateConverter.toLocalDate( selection.first );
                Date end = DateConverter.toLocalDate( selection.second );

                setDateRange( start.getTime(), end.getTime() );
            }
        } );
    }

    /**
     * Sets the start to 00:00:00.000 and the end to 23:59:59.999 on their own days, so a single
     * day covers all of it. For example, a call made at 14:30 today for both ends queries from
     * today's midnight to the last millisecond of today.
     */
    private void setDateRange( long startTimeInMillis, long endTimeInMillis )
    {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis( startTimeInMillis );
        start.set( Calendar.HOUR_OF_DAY, start.getActualMinimum( Calendar.HOUR_OF_DAY ) );
        start.set( Calendar.MINUTE, start.getActualMinimum( Calendar.MINUTE ) );
        start.set( Calendar.SECOND, start.getActualMinimum( Calendar.SECOND ) );
        start.set( Calendar.MILLISECOND, start.getActualMinimum( Calendar.MILLISECOND ) );

        Calendar end = Calendar.getInstance();
        end.setTimeInMillis( endTimeInMillis );
        end.set( Calendar.HOUR_OF_DAY, end.getActualMaximum( Calendar.HOUR_OF_DAY ) );
        end.set( Calendar.MINUTE, end.getActualMaximum( Calendar.MINUTE ) );
        end.set( Calendar.SECOND, end.getActualMaximum( Calendar.SECOND ) );
        end.set( Calendar.MILLISECOND, end.getActualMaximum( Calendar.MILLISECOND ) );

        // The raw inputs are stored rather than the normalized times; only the picker reads them,
        // and it uses just the day part.
        startDate = startTimeInMillis;
        endDate = endTimeInMillis;

        updateDateRangeText( start.getTime(), end.getTime() );
        loadReceivedNotes( start.getTime(), end.getTime() );
    }

    /**
     * Package-private so that RetryClickListener can repeat a failed load with the same dates.
     * Every call resets the screen to show only the progress bar before the response arrives.
     */
    final void loadReceivedNotes( Date startDate, Date endDate )
    {
        progressBar.setVisibility( View.VISIBLE );
        errorRetryView.setVisibility( View.GONE );
        recyclerView.setVisibility( View.GONE );

        // Any request still pending under this tag is cancelled first, and the new request below
        // is sent under the same tag.
        Analytics.getInstance().cancelAll( "tg.gt.rg.lt" );

        repository.fetchTransfers( startDate, endDate, getSession().getCopyDetail().getId(), false, new ApiCall.SuccessCallback2<List<GoodsReceive>>()
        {
            @Override
            public void onSuccess( List<GoodsReceive> goodsReceives )
            {
                progressBar.setVisibility( View.GONE );

                // With no notes the retry view shows a message instead of an error, the list stays
                // hidden and the adapter keeps its previous items.
                if( goodsReceives.size() == 0 )
                {
                    errorRetryView.setVisibility( View.VISIBLE );
                    errorRetryView.setErrorDescription( getString( StringResourceIds.noReceivedNotes ) );

                    return;
                }

                // The API results are mapped to the ReceivingDocument rows that the adapter shows
                // and that the item click reads the online id from.
                List<ReceivingDocument> documents = new ReceiveLineMapper().mapReceiveLines( goodsReceives );

                adapter.setItems( documents );
                recyclerView.setVisibility( View.VISIBLE );
            }
        }, new DateRangeCallback( this, startDate, endDate ), "tg.gt.rg.lt", true );
    }

    /**
     * The single-date text is used only when both Date values are equal to the millisecond;
     * otherwise both formatted dates are shown.
     */
    private void updateDateRangeText( Date startDate, Date endDate )
    {
        String message = startDate.equals( endDate ) ? getString( StringResourceIds.singleDateRange, DateUtils.formatSimpleDate( startDate ) ) :
                getString( StringResourceIds.dateRange, DateUtils.formatSimpleDate( startDate ), DateUtils.formatSimpleDate( endDate ) );

        dateRangeText.setText( message );
    }

}
