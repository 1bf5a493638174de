/*
 * Parses ISO-style timestamps in the configured UTC zone and turns them into display strings or
 * into comparisons with the current time. The patterns, zone name and AM/PM texts are read once
 * from Parameters when the class loads. Each method builds its own SimpleDateFormat, because
 * SimpleDateFormat is not thread-safe. formatRelativeDate picks one of three patterns and
 * delegates to formatDate, and compareWithNow relies on currentUtcDate. Failures are swallowed, so
 * callers get null, an empty value or BEFORE instead of an exception.
 */
package co.zalnenix.sdk.util;

import co.zalnenix.sdk.model.enums.ParameterKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * These finals are resolved during class initialization. A failing or wrongly typed Parameters
     * lookup here makes loading of the whole class fail.
     */
    public static final String dateTimeFormat = (String) Parameters.getValue(ParameterKey.FORMAT_YYYY_MM_DD_HH_MM_SS);
    public static final String isoDateFormat = (String) Parameters.getValue(ParameterKey.FORMAT_YYYY_MM_DD_T_HH_MM_SS_SSSZ_UTC);
    public static final String dateTimeFormatAp = (String) Parameters.getValue(ParameterKey.FORMAT_DD_MM_YYYY_HH_MM_SS_AP);
    public static final String dateMinuteFormatAp = (String) Parameters.getValue(ParameterKey.FORMAT_DD_MM_YYYY_HH_MM_AP);
    public static final String dateFormat = (String) Parameters.getValue(ParameterKey.FORMAT_DD_MM_YYYY);
    public static final String timeFormatAp = (String) Parameters.getValue(ParameterKey.FORMAT_HH_MM_AP);
    public static final String monthDayFormat = (String) Parameters.getValue(ParameterKey.FORMAT_MM_DD);

    public static final String utcZone = (String) Parameters.getValue(ParameterKey.UTC_DATE);
    public static final String amText = (String) Parameters.getValue(ParameterKey.AM);
    public static final String pmText = (String) Parameters.getValue(ParameterKey.PM);
    public static final String amUpper = (String) Parameters.getValue(ParameterKey.AM_MAYUS);
    public static final String amUpperAlt = (String) Parameters.getValue(ParameterKey.AM_MAYUS_2);
    public static final String pmUpper = (String) Parameters.getValue(ParameterKey.PM_MAYUS);
    public static final String pmUpperAlt = (String) Parameters.getValue(ParameterKey.PM_MAYUS_2);

    /**
     * Formats the current time with isoDateFormat in utcZone and parses it back, so the result
     * keeps only the precision that pattern holds. Returns null if either step fails.
     */
    public static Date currentUtcDate() {
        try {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat(isoDateFormat);
            sdf.setTimeZone(TimeZone.getTimeZone(utcZone));
            String str = sdf.format(date);
            return sdf.parse(str);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Instant.toString gives ISO-8601 text in UTC. The EMPTY parameter is returned only if that
     * step throws.
     */
    public static String nowInstantString() {

        String now = null;
        try {
            Instant nowInstant = Instant.now();
            now = nowInstant.toString();
        } catch (Exception ignored) {
        }

        if (now == null) {
            now = (String) Parameters.getValue(ParameterKey.EMPTY);
        }

        return now;
    }

    /**
     * Parses dateString as isoDateFormat in utcZone. The output formatter keeps the device's
     * default zone, so the printed time is local. If parsing fails, the EMPTY value goes through
     * the clean-up steps below unchanged.
     */
    public static String formatDate(String dateString, String format) {

        String result = (String) Parameters.getValue(ParameterKey.EMPTY);

        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(isoDateFormat);
            inputDateFormat.setTimeZone(TimeZone.getTimeZone(utcZone));
            Date date = inputDateFormat.parse(dateString);

            SimpleDateFormat outputDateFormat = new SimpleDateFormat(format);
            result = outputDateFormat.format(date);

        } catch (ParseException ignored) {
        }

        // Only when the month-day pattern is used, every DOT text is removed from the output.
        if (format.equals(monthDayFormat)) {
            result = result.replace((String) Parameters.getValue(ParameterKey.DOT), (String) Parameters.getValue(ParameterKey.EMPTY));
        }

        // replaceAll treats each AM/PM text as a regular expression. The upper-case variants are
        // mapped to amText and pmText in this order.
        result = result.replaceAll(amUpper, amText);
        result = result.replaceAll(amUpperAlt, amText);
        result = result.replaceAll(pmUpper, pmText);
        result = result.replaceAll(pmUpperAlt, pmText);

        return result;
    }

    public enum DateComparison {BEFORE, SAME, AFTER}

    /**
     * Returns AFTER when dateString is later than now, SAME when it equals now to the millisecond,
     * and BEFORE when it is earlier. Any failure also yields BEFORE, including an unparseable
     * string or currentUtcDate returning null, which makes compareTo throw.
     */
    public static DateComparison compareWithNow(String dateString) {

        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(isoDateFormat);
            inputDateFormat.setTimeZone(TimeZone.getTimeZone(utcZone));
            Date date = inputDateFormat.parse(dateString);

            int result = date.compareTo(currentUtcDate());
            if (result == 0) {
                return DateComparison.SAME;
            } else if (result > 0) {
                return DateComparison.AFTER;
            } else {
                return DateComparison.BEFORE;
            }

        } catch (Exception e) {
            e.getMessage();
        }

        return DateComparison.BEFORE;
    }

    /**
     * Chooses a display form by how near the date is to now. The same calendar day gives
     * timeFormatAp, the same year gives monthDayFormat, and anything else gives dateFormat. The
     * day and year checks use Calendar.getInstance, so they are judged in the device's zone, not
     * UTC. For example, yesterday's date in the current year is shown with monthDayFormat.
     */
    public static String formatRelativeDate(String dateString) {

        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(isoDateFormat);
            inputDateFormat.setTimeZone(TimeZone.getTimeZone(utcZone));
            Date inputDate = inputDateFormat.parse(dateString);
            Date currentDate = new Date();

            if (inputDate != null) {

                Calendar currentCal = Calendar.getInstance();
                currentCal.setTime(currentDate);

                Calendar inputCal = Calendar.getInstance();
                inputCal.setTime(inputDate);

                boolean isSameDay = currentCal.get(Calendar.YEAR) == inputCal.get(Calendar.YEAR) &&
                        currentCal.get(Calendar.MONTH) == inputCal.get(Calendar.MONTH) &&
                        currentCal.get(Calendar.DAY_OF_MONTH) == inputCal.get(Calendar.DAY_OF_MONTH);

                if (isSameDay) {
                    return formatDate(dateString, timeFormatAp);
                }

                Calendar currentYearCal = Calendar.getInstance();
                currentYearCal.setTime(currentDate);
                Calendar inputYearCal = Calendar.getInstance();
                inputYearCal.setTime(inputDate);

                boolean isSameYear =
                        currentYearCal.get(Calendar.YEAR) == inputYearCal.get(Calendar.YEAR);

                if (isSameYear) {
                    return formatDate(dateString, monthDayFormat);
                } else {
                    return formatDate(dateString, dateFormat);
                }
            }

        } catch (Exception ignored) {
        }
        // Reached when parsing throws or the parsed date is null.
        return (String) Parameters.getValue(ParameterKey.EMPTY);
    }

}
