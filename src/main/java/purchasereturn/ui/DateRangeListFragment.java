/*
 * Lists purchase returns for the current location within a chosen date range. Four chips pick
 * today, the current Sunday-to-Saturday week, the current month, or a custom range from a Material
 * date-range picker. Each path ends in setDateRange, which widens the days to full-day bounds,
 * updates the header label and queries the repository. onViewCreated wires the views and creates
 * the repository, onResume clicks the today chip so every resume reloads today's records, and
 * onDestroy closes the repository. Tapping a row opens that return in PurchaseReturnActivity.
 */
package purchasereturn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import g9.DateUtils;
import resources.LayoutIds;
import resources.ResString;
import resources.ViewIds;
import adapter2.DocumentAdapter;
import app.data.item.PurchaseReturn;
import app.data.item.PurchaseReturnRepository;

public class DateRangeListFragment extends SimpleFragment implements View.OnClickListener {
   private TextView rangeLabel;
   private PurchaseReturnRepository dataLoader;
   private Chip todayChip;
   private Chip weekChip;
   private Chip monthChip;
   private Chip customChip;
   private RecyclerView recycler;
   private DocumentAdapter adapter;
   private ErrorRetryView errorView;
   private ContentLoadingProgressBar progressBar;
   /**
    * Raw millis of the last chosen first and last day, not widened to day bounds. 0 means unset
    * and is replaced with the current time in onViewCreated. They preselect the custom picker.
    */
   private long startTime;
   private long endTime;
   /**
    * Current time captured when the view is created; the today chip uses it for both ends of the
    * range.
    */
   private long todayMillis;

   /**
    * Runs the query on the calling thread, filtered by the location id from the delegate's copy
    * detail. An empty result shows the error view with the no-records text and hides the list. The
    * adapter is replaced either way, so rows from the previous range never linger.
    */
   private void loadTransactions(Date start, Date end) {
      this.progressBar.setVisibility(View.VISIBLE);
      List<PurchaseReturn> list = this.dataLoader.queryReturns(this.getDelegate().getCopyDetail().getId(), start, end);
      if(list.size() == 0) {
         this.errorView.setErrorDescription(this.getString(ResString.no_records_message));
         this.errorView.setVisibility(View.VISIBLE);
         this.recycler.setVisibility(View.GONE);
      } else {
         this.errorView.setVisibility(View.GONE);
         this.recycler.setVisibility(View.VISIBLE);
      }

      this.adapter.replaceItems(list);
      this.progressBar.hide();
   }

   /**
    * Builds the header text with DateUtils.format: equal Date values use the single-date string,
    * otherwise the range string with start then end.
    */
   private void updateRangeLabel(Date start, Date end) {
      String msg;
      if(start.equals(end)) {
         msg = this.getString(ResString.single_date_format, DateUtils.format(start));
      } else {
         msg = this.getString(ResString.date_range_format, DateUtils.format(start), DateUtils.format(end));
      }

      this.rangeLabel.setText(msg);
   }

   /**
    * Opens a date-range picker preselected with the stored range. The picker works on UTC-midnight
    * millis, so local day fields are converted with toUtcMillis on the way in and back to local
    * dates with toLocalDate on confirm.
    */
   private void showDatePicker() {
      Calendar sc = Calendar.getInstance();
      sc.setTimeInMillis(this.startTime);
      Calendar ec = Calendar.getInstance();
      ec.setTimeInMillis(this.endTime);
      MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
      // The year, month and day of month preselect the current range.
      builder.setSelection(new Pair<>(DateUtils.DateConverter.toUtcMillis(sc.get(Calendar.YEAR), sc.get(Calendar.MONTH), sc.get(Calendar.DAY_OF_MONTH)), DateUtils.DateConverter.toUtcMillis(ec.get(Calendar.YEAR), ec.get(Calendar.MONTH), ec.get(Calendar.DAY_OF_MONTH))));
      MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
      picker.show(this.getChildFragmentManager(), picker.toString());
      picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
         @Override
         public void onPositiveButtonClick(Pair<Long, Long> selection) {
            Date fromDate = DateUtils.DateConverter.toLocalDate(selection.first.longValue());
            Date toDate = DateUtils.DateConverter.toLocalDate(selection.second.longValue());
            DateRangeListFragment.this.setDateRange(fromDate.getTime(), toDate.getTime());
         }
      });
   }

   /**
    * Stores the raw ends for later preselection, while the label and the query get the widened
    * bounds. Example: a start at 14:20 and an end on the same day at 09:05 become 00:00:00.000 and
    * 23:59:59.999 of that day.
    */
   private void setDateRange(long fromTime, long toTime) {
      // Query from the start of the first day to the end of the last day
      Calendar sc = Calendar.getInstance();
      sc.setTimeInMillis(fromTime);
      sc.set(Calendar.HOUR_OF_DAY, sc.getActualMinimum(Calendar.HOUR_OF_DAY));
      sc.set(Calendar.MINUTE, sc.getActualMinimum(Calendar.MINUTE));
      sc.set(Calendar.SECOND, sc.getActualMinimum(Calendar.SECOND));
      sc.set(Calendar.MILLISECOND, sc.getActualMinimum(Calendar.MILLISECOND));
      Calendar ec = Calendar.getInstance();
      ec.setTimeInMillis(toTime);
      ec.set(Calendar.HOUR_OF_DAY, ec.getActualMaximum(Calendar.HOUR_OF_DAY));
      ec.set(Calendar.MINUTE, ec.getActualMaximum(Calendar.MINUTE));
      ec.set(Calendar.SECOND, ec.getActualMaximum(Calendar.SECOND));
      ec.set(Calendar.MILLISECOND, ec.getActualMaximum(Calendar.MILLISECOND));
      this.startTime = fromTime;
      this.endTime = toTime;
      this.updateRangeLabel(sc.getTime(), ec.getTime());
      this.loadTransactions(sc.getTime(), ec.getTime());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Releases the repository created in onViewCreated.
      this.dataLoader.close();
   }

   @Override
   public void onClick(View v) {
      // Each branch checks its chip before computing the range, so the chip state matches the
      // range even when the click comes from performClick.
      if(v.getId() == ViewIds.chip_today) {
         this.todayChip.setChecked(true);
         this.setDateRange(this.todayMillis, this.todayMillis);
      } else if(v.getId() == ViewIds.chip_week) {
         this.weekChip.setChecked(true);
         Calendar c1 = Calendar.getInstance();
         // Weeks start on Sunday, and the range runs that Sunday plus 6 days.
         c1.setFirstDayOfWeek(Calendar.SUNDAY);
         c1.set(Calendar.DAY_OF_WEEK, c1.getFirstDayOfWeek());
         Calendar c2 = Calendar.getInstance();
         c2.setTimeInMillis(c1.getTimeInMillis());
         // Example: on a Wednesday, c1 moves back three days to Sunday and c2 lands on the
         // following Saturday. setDateRange then spans Sunday 00:00 to Saturday 23:59:59.999.
         c2.add(Calendar.DAY_OF_MONTH, 6);
         this.setDateRange(c1.getTimeInMillis(), c2.getTimeInMillis());
      } else if(v.getId() == ViewIds.chip_month) {
         this.monthChip.setChecked(true);
         Calendar c1 = Calendar.getInstance();
         // The range covers the first through the last day of the current month.
         c1.set(Calendar.DAY_OF_MONTH, c1.getActualMinimum(Calendar.DAY_OF_MONTH));
         Calendar c2 = Calendar.getInstance();
         // The last day depends on the month, e.g. 30 for April, or 28 or 29 for February. Times
         // of day stay at now and are widened later in setDateRange.
         c2.set(Calendar.DAY_OF_MONTH, c2.getActualMaximum(Calendar.DAY_OF_MONTH));
         this.setDateRange(c1.getTimeInMillis(), c2.getTimeInMillis());
      } else if(v.getId() == ViewIds.chip_custom) {
         this.customChip.setChecked(true);
         // No range is set here; the list changes only when the picker's positive button is
         // pressed.
         this.showDatePicker();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Dispatches the today branch of onClick, so coming back to the fragment discards a week,
      // month or custom choice and reloads today.
      this.todayChip.performClick();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(LayoutIds.fragment_date_range_list, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.rangeLabel = (TextView)view.findViewById(ViewIds.range_label);
      this.todayChip = (Chip)view.findViewById(ViewIds.chip_today);
      this.weekChip = (Chip)view.findViewById(ViewIds.chip_week);
      this.monthChip = (Chip)view.findViewById(ViewIds.chip_month);
      this.customChip = (Chip)view.findViewById(ViewIds.chip_custom);
      this.recycler = (RecyclerView)view.findViewById(ViewIds.recycler);
      this.progressBar = (ContentLoadingProgressBar)view.findViewById(ViewIds.progress_bar);
      this.errorView = (ErrorRetryView)view.findViewById(ViewIds.error_view);
      Calendar calendar = Calendar.getInstance();
      this.todayMillis = calendar.getTimeInMillis();
      // Nonzero values remain from an earlier range choice, so they are kept across view
      // recreation while the fragment instance lives.
      if(this.startTime == 0L) {
         this.startTime = calendar.getTimeInMillis();
      }

      if(this.endTime == 0L) {
         this.endTime = calendar.getTimeInMillis();
      }

      this.todayChip.setOnClickListener(this);
      this.weekChip.setOnClickListener(this);
      this.monthChip.setOnClickListener(this);
      this.customChip.setOnClickListener(this);
      this.adapter = new DocumentAdapter();
      this.adapter.setOnItemClickListener(new DocumentAdapter.DocumentClickListener() {
         @Override
         public void onItemClick(PurchaseReturn purchaseReturn) {
            // Opens the tapped return by its uid; the third argument is passed as null.
            PurchaseReturnActivity.startReturn(DateRangeListFragment.this.requireContext(), purchaseReturn.getUid(), null);
         }
      });
      this.recycler.setAdapter(this.adapter);
      this.recycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      this.recycler.addItemDecoration(new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL));
      // The first query only happens in onResume, which runs after this method, so the repository
      // exists by then.
      this.dataLoader = new PurchaseReturnRepository(this.getDelegate());
      // Checks the chip without loading; the load comes from performClick in onResume.
      this.todayChip.setChecked(true);
   }
}
