package com.jalravik.mph_bio_sdk.android.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between {@link Calendar} and ISO 8601 strings.
 */
public class ISO8601 {

    /**
     * Pattern gives an offset with no colon, e.g. "+0100"; the helpers below insert or strip the
     * colon at index 26.
     */
    public static final String IS_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Transform Calendar to ISO 8601 string.
     */
    public static String fromCalendar(final Calendar calendar) {
        // Formats in the default time zone of the JVM, not in the zone of the calendar.
        final Date date = calendar.getTime();
        final String formatted = new SimpleDateFormat(IS_8601, Locale.ENGLISH).format(date);
        // "2020-01-02T03:04:05.678+0100" has the sign at 23, so index 26 falls between "+01" and
        // "00", giving "+01:00".
        return formatted.substring(0, 26) + ":" + formatted.substring(26);
    }

    /**
     * Return current date as ISO 8601 string.
     */
    public static String now() {
        return fromCalendar(Calendar.getInstance());
    }

    /**
     * Parse an ISO 8601 string.
     *
     * @param iso8601string iso 8601 string.
     * @return {@link Calendar} corresponding to the given date.
     * @throws java.text.ParseException if the date format is not recognized.
     */
    public static Calendar toCalendar(final String iso8601string) throws ParseException {
        final Calendar calendar = Calendar.getInstance();
        // The colon of the time zone offset is removed below, so "Z" becomes "+00:00" first
        final String s = iso8601string.replace("Z", "+00:00");
        // Dropping index 26 removes the offset colon only when the string has exactly three
        // fraction digits.
        final String dateToParse;
        try {
            dateToParse = s.substring(0, 26) + s.substring(27);
        } catch (final IndexOutOfBoundsException e) {
            // Strings shorter than 27 characters are rejected here instead of failing later in the
            // parser.
            throw new ParseException("Invalid length", 0);
        }
        calendar.setTime(new SimpleDateFormat(IS_8601, Locale.ENGLISH).parse(dateToParse));
        return calendar;
    }
}
