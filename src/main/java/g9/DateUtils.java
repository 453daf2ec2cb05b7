package g9;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers for dealing with Dates.
 *
 * <p>
 * Exposes {code DateController} which manages the dialog for selecting a date as well as setting the TextView
 * with a specified date.
 * </p>
 */
public class DateUtils {

    /**
     * Default Logger tag for this class.
     */
    private static final String TAG = LogTags.tagFor(DateUtils.class);

    /**
     * Every DateController reads this through getPattern. The static helpers hardcode the same
     * text instead of reading this field.
     */
    private static String defaultPattern = "dd-MM-yyyy";

    /**
     * Private constructor to prevent instantiation.
     *
     * @throws AssertionError
     */
    private DateUtils() {
        // Throws even when reached through reflection, so no instance ever exists.
        throw new AssertionError("Constructor should not be instantiated");
    }

    /**
     * Parses a simple {@code Date} in a predetermined format.
     * Pattern : 'dd-MM-yyyy'
     * Example : '20-01-2017'
     *
     * @param simpleDate a simply formatted date.
     * @return java date object
     * @throws java.text.ParseException
     * @throws IllegalArgumentException if simpleDate is null
     */
    public static Date parseSimpleDate(String simpleDate) throws java.text.ParseException {
        if (simpleDate == null) {
            Log.e(TAG, "Cannot convert a null 'simpleDate' to Date object.");
            throw new IllegalArgumentException("Cannot convert a null 'simpleDate' to Date object.");
        }

        // A fresh formatter is made per call, since SimpleDateFormat keeps mutable state and is
        // not thread-safe. Parsing is lenient and uses the device time zone: a day of 32 rolls
        // into the next month, and text after a valid prefix is ignored.
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {

            return df.parse(simpleDate);
        } catch (java.text.ParseException e) {
            Log.e(TAG, "Invalid pattern. Failed to convert String to Date.\n" +
                    "(Pattern allowed : 'dd-MM-yyyy')\n" +
                    "(Input : '" + simpleDate + "')", e);
            // Rethrown after logging, so callers still see the failure.
            throw e;
        }
    }

    public static Date truncateToDay(Date originalDate) {
        try {
            // Uses the device time zone, so the result is local midnight. A null date fails inside
            // setTime. Catching Exception and rethrowing compiles without a throws clause because
            // only unchecked exceptions can arise here.
            Calendar truncate = Calendar.getInstance();
            truncate.setTime(originalDate); // sets calendar time/date
            truncate.set(Calendar.HOUR_OF_DAY, 0); // sets hour to zero
            truncate.set(Calendar.MINUTE, 0); // sets minutes to zero
            truncate.set(Calendar.SECOND, 0); // sets seconds to zero
            truncate.set(Calendar.MILLISECOND, 0); // sets milliseconds to zero
            return truncate.getTime();
        } catch (Exception e) {
            Log.e(TAG, "Failed set time info to zero", e);
            throw e;
        }
    }

    /**
     * Parses an iso8601Date in a predetermined format.
     * Pattern : 'yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     * Example : '2017-01-20T01:20:30.199Z'
     *
     * @param stringDate_iso8601 an iso8601 date.
     * @return java date object
     * @throws java.text.ParseException
     * @throws IllegalArgumentException if iso8601Date is null
     */
    public static Date parseIsoDate(String stringDate_iso8601) throws java.text.ParseException {
        if (stringDate_iso8601 == null) {
            Log.e(TAG, "Cannot convert a null 'stringDate_iso8601' to Date object.");
            throw new IllegalArgumentException("Cannot convert a null 'stringDate_iso8601' to Date object.");
        }

        // The quoted 'Z' is matched as plain text, not read as an offset, so the digits are taken
        // as device-local time.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {

            return df.parse(stringDate_iso8601);
        } catch (java.text.ParseException e) {
            Log.e(TAG, "Invalid pattern. Failed to convert String to Date.\n" +
                    "(Pattern allowed : 'yyyy-MM-dd'T'HH:mm:ss.SSS'Z'')\n" +
                    "(Input : '" + stringDate_iso8601 + "')", e);
            throw e;
        }
    }

    /**
     * Returns a String representation of java date.
     *
     * @param date
     * @return simple date dd-MM-yyyy
     */
    public static String formatSimpleDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        return sdf.format(date);
    }

    /**
     * Returns an iso8601 representation of java date.
     *
     * @param date
     * @return iso8601 yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     */
    public static String formatIsoDate(Date date) {
        // Writes device-local time followed by a literal Z.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

        return sdf.format(date);
    }

    /**
     * Encapsulates logic for the DatePickerDialog.
     */
    public static class DateController implements
            DatePickerDialog.OnDateSetListener {

        private final TextView textView;
        private final View openTrigger;
        private final View clearTrigger;
        private Date selectedDate;
        private String emptyText;

        public DateController(TextView textView, View openTrigger) {
            this(textView, openTrigger, null);
        }

        public DateController(TextView textView, View openTrigger, View clearTrigger) {
            this.textView = textView;
            this.openTrigger = openTrigger;
            this.clearTrigger = clearTrigger;
            // Runs at construction and replaces any click listener the trigger views already have.
            attachListeners();
        }

        /**
         * Returns the current date and time.
         *
         * @return the current date and time.
         */
        public Date now() {
            return new Date();
        }

        /**
         * Returns the pattern to use for parsing and formatting java dates.
         *
         * @return the pattern to use for parsing and formatting java dates.
         */
        public String getPattern() {
            return DateUtils.defaultPattern;
        }

        /**
         * Starts the picker on the given day. Calendar months are zero-based, which is what
         * DatePickerDialog expects.
         */
        protected DatePickerDialog createDialog(Context context, Date selectedDate) {
            Calendar c = new GregorianCalendar();
            c.setTime(selectedDate);
            final DatePickerDialog dialog = new FixedDatePickerDialog(
                    new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog),
                    DateController.this,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            // Cancel only dismisses. onDateSet is not called, so the current selection stays.
            dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    context.getString(ButtonLabels.negativeButtonLabelRes),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog_, int which) {
                            dialog.dismiss();
                        }
                    });
            // Spinners only. The dialog ignores back and outside touches, so its buttons are the
            // only way to close it.
            dialog.getDatePicker().setCalendarViewShown(false);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Attach click listeners for triggers to show the datepicker dialog.
         * Attach click listener for trigger to clear the date selection and reset the textviews.
         */
        void attachListeners() {
            if (openTrigger != null) {
                openTrigger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Date selectedDate0 = getSelectedDate();

                        // Reopening starts at the current selection, or at today when nothing is
                        // chosen.
                        Date initial = selectedDate0 != null ? selectedDate0 : now();

                        DatePickerDialog dialog = createDialog(v.getContext(), initial);

                        dialog.show();
                    }
                });
            }

            if (clearTrigger != null) {
                clearTrigger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the selection and shows emptyText.
                        setDate(null);
                    }
                });
            }
        }

        /**
         * Sets the date to a textView using the default pattern.
         *
         * @param date
         */
        public void setDate(Date date) {
            this.selectedDate = date;
            if (date == null) {
                this.textView.setText(emptyText);
            } else {
                // Goes through getPattern, so a subclass can change the displayed pattern.
                DateFormat df = new SimpleDateFormat(getPattern(), Locale.ENGLISH);
                this.textView.setText(df.format(date));
            }
        }

        /**
         * Receive date set event from the dialog.
         * <p>
         * Sets the selected date to the day set by the user in the DatePicker Dialog,
         * at midnight in the local time zone.
         *
         * @param view about to be changed
         * @param year year date set by the user
         * @param month month date set by the user
         * @param day day date set by the user
         * @see #setDate(Date)
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar c = Calendar.getInstance();
            // clear() zeroes the time fields. Without it the result would keep the current time of
            // day rather than local midnight.
            c.clear();
            c.set(year, month, day);
            setDate(c.getTime());
        }

        /**
         * Returns the selected date, or null if no date is set.
         *
         * @return the selected date, or null if no date is set.
         */
        public Date getSelectedDate() {
            return selectedDate;
        }
    }

    // On API 24, swaps the picker's delegate for the spinner delegate through reflection.
    public static class FixedDatePickerDialog extends DatePickerDialog {
        public FixedDatePickerDialog(Context context, OnDateSetListener callBack,
                                     int year, int monthOfYear, int dayOfMonth) {
            super(context, callBack, year, monthOfYear, dayOfMonth);

            // Only on API 24; on any other level this is a plain DatePickerDialog.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // Any failure, including a field not found, leaves the default picker in place.
                try {
                    Field datePickerField = findField(DatePickerDialog.class, DatePicker.class, "mDatePicker");
                    DatePicker picker = (DatePicker) datePickerField.get(this);
                    Field delegateField = findField(DatePicker.class, Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                    Object delegate = delegateField.get(picker);
                    Class<?> spinnerClass = Class.forName("android.widget.DatePickerSpinnerDelegate");
                    // Skipped when the spinner delegate is already in place.
                    if (delegate.getClass() != spinnerClass) {
                        delegateField.set(picker, null);
                        picker.removeAllViews();
                        Constructor<?> spinnerConstructor = spinnerClass.getDeclaredConstructor(DatePicker.class, Context.class, AttributeSet.class, int.class, int.class);
                        spinnerConstructor.setAccessible(true);
                        Object spinnerDelegate = spinnerConstructor.newInstance(picker, context, null, android.R.attr.datePickerStyle, 0);
                        delegateField.set(picker, spinnerDelegate);
                        // Applies the initial date, and this dialog as listener, to the new
                        // delegate.
                        picker.init(year, monthOfYear, dayOfMonth, this);
                        picker.setCalendarViewShown(false);
                        picker.setSpinnersShown(true);
                    }
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * Looks up by name first, then falls back to the first declared field whose type is
         * exactly fieldClass. Superclass fields are not searched. A null return makes the caller's
         * get throw NullPointerException, which the constructor's catch absorbs.
         */
        private Field findField(Class<?> objectClass, Class<?> fieldClass, String expectedName) {
            try {
                Field field = objectClass.getDeclaredField(expectedName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
            for (Field searchField : objectClass.getDeclaredFields()) {
                if (searchField.getType() == fieldClass) {
                    searchField.setAccessible(true);
                    return searchField;
                }
            }
            return null;
        }
    }

    /**
     * Encapsulates conversion logic between selected date and a millis
     * representation of that date Utc time.
     */
    public static class DateConverter {
        /**
         * Converts from local time of yyyy-MM-dd specified by user
         * to UTC millis from epoch.
         *
         * @param year the year e.g. 2014
         * @param month the month in the year, starting at zero, e.g. 11 is December
         * @param day the day in the month, starting at 1.
         * @return millis since epoch in UTC time zone reflecting the selected
         * year, month and day.
         */
        public static long toUtcMillis(int year, int month, int day) {
            // clear() drops the time fields, so this is midnight UTC of that day. Each further day
            // adds 86,400,000 ms.
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.clear();
            c.set(year, month, day);
            return c.getTimeInMillis();
        }

        /**
         * Convert a millis representation of UTC but in the local time zone.
         *
         * @param utcMillis from epoch in UTC time zone.
         * @return Date in native (activity.Local) time zone with date remaining
         * the same as the UTC.
         */
        public static Date toLocalDate(long utcMillis) {
            // Keeps the calendar day, not the instant: the UTC year, month and day become local
            // midnight. A value from toUtcMillis therefore comes back as the same day.
            Calendar utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utcCal.setTimeInMillis(utcMillis);
            Calendar c = Calendar.getInstance(); // creates calendar in local time zone
            c.clear();
            c.set(
                    utcCal.get(Calendar.YEAR),
                    utcCal.get(Calendar.MONTH),
                    utcCal.get(Calendar.DAY_OF_MONTH));
            return c.getTime();
        }
    }

    /**
     * Formats dates.
     */
    public static class DateFormatter {
        public static String formatMonthAbbrev(Date date) {
            // Locale.ENGLISH keeps month abbreviations and AM/PM in English whatever the device
            // language.
            DateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            return df.format(date);
        }

        public static String formatDateTime12h(Date date) {
            // hh is the 12-hour clock and needs the a marker to be unambiguous; HH below is
            // 24-hour.
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.ENGLISH);
            return df.format(date);
        }

        public static String formatDateTime24h(Date date) {
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
            return df.format(date);
        }

        public static String formatTime12h(Date date) {
            DateFormat df = new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH);
            return df.format(date);
        }

        public static String formatTime24h(Date date) {
            DateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            return df.format(date);
        }

        /** Date and time as shown in lists and logs (12-hour clock). */
        public static String format(Date date) {
            return formatDateTime12h(date);
        }
    }

    /** Same as {@link #formatSimpleDate(Date)}: dd-MM-yyyy. */
    public static String formatDate(Date date) {
        return formatSimpleDate(date);
    }

    /** Same as {@link #formatSimpleDate(Date)}: dd-MM-yyyy. */
    public static String format(Date date) {
        return formatSimpleDate(date);
    }
}
