/*
 * Three ways a birthday comparison can match: exact date, week, or whole month.
 */
package app.dates.model;

public enum BirthdayMatchMode {
    ExactBirthdayDate,
    BirthdayWeek,
    EntireMonth
}
