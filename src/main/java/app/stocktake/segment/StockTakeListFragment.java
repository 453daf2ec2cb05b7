/*
 * Lists stock takes for the account's copy detail id within a chosen date range. Chips select
 * today, this week, this month, or a custom range from a date range picker. Every choice goes
 * through applyDateRange, which widens the range to whole days, shows it, loads matching stock
 * takes through StockTakeDao and remembers the range for the picker. onResume reselects today each
 * time the fragment resumes. Tapping a listed stock take opens it in StockTakeActivity.
 */
package app.stocktake.segment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.inventory.ui.ItemListAdapter;
import app.resources.R;
import app.stocktake.data.SalesOrder;
import app.stocktake.data.StockTakeDao;
import g9.DateUtils;

public class StockTakeListFragment extends BaseFragment implements View.OnClickListener
{


	private Chip todayChip;
	private Chip weekChip;
	private Chip monthChip;
	private Chip rangeChip;

	private RecyclerView recyclerView;
	private ContentLoadingProgressBar listProgressView;
	private ErrorRetryView errorRetryView;
	private ItemListAdapter adapter;
	private TextView dateRangeText;
	/**
	 * Captured when the view is created and used by the today chip.
	 */
	private long todayMillis;
	/**
	 * Last applied range as the raw millis passed in, not the widened day bounds; seeded with the
	 * current time while still 0.
	 */
	private long rangeStartMillis;
	private long rangeEndMillis;

	/**
	 * Queries on the calling thread and switches between the empty message and the list. It then
	 * gives the adapter copies taken from the Realm so the DAO can be closed afterwards.
	 */
	private void loadStockTakes(Date dateRangeStart,
	                            Date dateRangeEnd)
	{
		listProgressView.show();
		StockTakeDao service = new StockTakeDao(getSettings());
		List<SalesOrder> stockTakes = service.queryDetails(dateRangeStart,
			dateRangeEnd, getSettings().getCopyDetail().getId());
		// An empty result still reaches the adapter below, replacing its previous rows.
		if (stockTakes.size() == 0) {
			errorRetryView.setErrorDescription(getString(R.string.noStockTakesMessage));
			errorRetryView.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
		else {
			errorRetryView.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
		}

		adapter.setItems(service.getRealm().copyFromRealm(stockTakes));
		listProgressView.hide();
		service.close();
	}

	private void showDateRange(Date start, Date end)
	{
		if (start.equals(end)) {
			dateRangeText.setText(getString(R.string.singleDateRangeFormat, DateUtils.formatSimpleDate(start)));
			return;
		}
		dateRangeText.setText(getString(R.string.dateRangeFormat, DateUtils.formatSimpleDate(start), DateUtils.formatSimpleDate(end)));
	}

	/**
	 * Opens the range picker preset to the last applied range. The picker works in UTC day millis,
	 * so each end is converted from its local calendar date. The chosen pair is converted back
	 * before it is applied.
	 */
	private void showDatePicker()
	{
		Calendar startDateCal = Calendar.getInstance();
		startDateCal.setTimeInMillis(rangeStartMillis);

		Calendar endDateCal = Calendar.getInstance();
		endDateCal.setTimeInMillis(rangeEndMillis);

		MaterialDatePicker.Builder<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker();

		picker.setSelection(new Pair<>(DateUtils.DateConverter
			.toUtcMillis(startDateCal.get(Calendar.YEAR), startDateCal.get(Calendar.MONTH),
				startDateCal.get(Calendar.DAY_OF_MONTH)),
			DateUtils.DateConverter
				.toUtcMillis(endDateCal.get(Calendar.YEAR), endDateCal.get(Calendar.MONTH),
					endDateCal.get(Calendar.DAY_OF_MONTH))));

		MaterialDatePicker picker2 = picker.build();

		picker2.show(getChildFragmentManager(), picker2.toString());

		picker2.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>()
		{
			@Override
			public void onPositiveButtonClick(Pair<Long, Long> selection)
			{
				Date startDate = DateUtils.DateConverter.toLocalDate(selection.first);
				Date endDate = DateUtils.DateConverter.toLocalDate(selection.second);
				applyDateRange(startDate.getTime(), endDate.getTime());
			}
		});

	}

	/**
	 * Widens the range to whole local days, from 00:00:00.000 on the start day to 23:59:59.999 on
	 * the end day, before showing and querying it. Example: a start at 15:20 on one day and an end
	 * at 09:05 three days later cover all four days.
	 */
	private void applyDateRange(long startDate, long endDate)
	{

		Calendar startDateCal = Calendar.getInstance();
		startDateCal.setTimeInMillis(startDate);

		startDateCal.set(Calendar.HOUR_OF_DAY,
			startDateCal.getActualMinimum(Calendar.HOUR_OF_DAY));

		startDateCal.set(Calendar.MINUTE,
			startDateCal.getActualMinimum(Calendar.MINUTE));

		startDateCal.set(Calendar.SECOND,
			startDateCal.getActualMinimum(Calendar.SECOND));

		startDateCal.set(Calendar.MILLISECOND,
			startDateCal.getActualMinimum(Calendar.MILLISECOND));

		Calendar endDateCal = Calendar.getInstance();
		endDateCal.setTimeInMillis(endDate);

		endDateCal.set(Calendar.HOUR_OF_DAY,
			endDateCal.getActualMaximum(Calendar.HOUR_OF_DAY));

		endDateCal.set(Calendar.MINUTE,
			endDateCal.getActualMaximum(Calendar.MINUTE));

		endDateCal.set(Calendar.SECOND,
			endDateCal.getActualMaximum(Calendar.SECOND));

		endDateCal.set(Calendar.MILLISECOND,
			endDateCal.getActualMaximum(Calendar.MILLISECOND));

		showDateRange(startDateCal.getTime(), endDateCal.getTime());

		loadStockTakes(startDateCal.getTime(), endDateCal.getTime());

		// The unwidened inputs are stored; the picker reads only their dates.
		rangeStartMillis = startDate;
		rangeEndMillis = endDate;
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.todayChip) {
			todayChip.setChecked(true);
			applyDateRange(todayMillis, todayMillis);
		}
		else if (v.getId() == R.id.weekChip) {

			weekChip.setChecked(true);

			// The week runs Sunday to Saturday: the calendar moves to the Sunday of the current
			// week, then six days are added. Example: on a Wednesday the range is the previous
			// Sunday through the coming Saturday.
			Calendar startDateCal = Calendar.getInstance();
			startDateCal.setFirstDayOfWeek(Calendar.SUNDAY);
			startDateCal.set(Calendar.DAY_OF_WEEK, startDateCal.getFirstDayOfWeek());


			Calendar endDateCal = Calendar.getInstance();
			endDateCal.setTimeInMillis(startDateCal.getTimeInMillis());
			endDateCal.add(Calendar.DAY_OF_MONTH, 6);
			applyDateRange(startDateCal.getTimeInMillis(), endDateCal.getTimeInMillis());

		}
		else if (v.getId() == R.id.monthChip) {
			monthChip.setChecked(true);

			// The month runs from its first to its last day, taken from the actual minimum and
			// maximum, so months of 28 to 31 days all work.
			Calendar startDateCal = Calendar.getInstance();
			startDateCal.set(Calendar.DAY_OF_MONTH, startDateCal.getActualMinimum(Calendar.DAY_OF_MONTH));

			Calendar endDateCal = Calendar.getInstance();
			endDateCal.set(Calendar.DAY_OF_MONTH, endDateCal.getActualMaximum(Calendar.DAY_OF_MONTH));

			applyDateRange(startDateCal.getTimeInMillis(), endDateCal.getTimeInMillis());

		}
		else if (v.getId() == R.id.rangeChip) {
			rangeChip.setChecked(true);
			// The custom range is applied only when the picker's positive button is pressed.
			showDatePicker();
		}
	}

	@Override
	public void onResume()
	{
		// A simulated tap on today reloads the list for today each time the fragment resumes,
		// replacing any earlier selection.
		todayChip.performClick();
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		dateRangeText = view.findViewById(R.id.dateRangeText);
		todayChip = view.findViewById(R.id.todayChip);
		weekChip = view.findViewById(R.id.weekChip);
		monthChip = view.findViewById(R.id.monthChip);
		rangeChip = view.findViewById(R.id.rangeChip);

		recyclerView = view.findViewById(R.id.recyclerView);
		listProgressView = view.findViewById(R.id.listProgressView);
		errorRetryView = view.findViewById(R.id.errorRetryView);

		Calendar calendar = Calendar.getInstance();

		todayMillis = calendar.getTimeInMillis();


		// Seeded from now only while still 0, so a range kept by this instance from an earlier
		// view is reused by the picker.
		if (rangeStartMillis == 0) {
			rangeStartMillis = calendar.getTimeInMillis();
		}

		if (rangeEndMillis == 0) {
			rangeEndMillis = calendar.getTimeInMillis();
		}

		todayChip.setOnClickListener(this);
		weekChip.setOnClickListener(this);
		monthChip.setOnClickListener(this);
		rangeChip.setOnClickListener(this);

		adapter = new ItemListAdapter();

		adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(SalesOrder selected)
			{
				// Opens the chosen stock take by its uuid.
				StockTakeActivity.startStockTake(requireContext(), selected.getUuid(), null, false);
			}
		});

		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
		// The chip is checked here, but the list first loads when onResume clicks it.
		todayChip.setChecked(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	               @Nullable ViewGroup container,
	               @Nullable Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_stocktake_list_layout, container, false);
	}
}
