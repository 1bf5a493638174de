// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
package com.microblink.results.date;

import java.util.Calendar;

public final class DateUtils {

    private DateUtils() {
    }

    /** True when the given date lies before today. */
    public static boolean isDatePassed(Date date) {
        Calendar today = Calendar.getInstance();
        int y = today.get(Calendar.YEAR);
        int m = today.get(Calendar.MONTH) + 1;
        int d = today.get(Calendar.DAY_OF_MONTH);
        if (date.getYear() != y) {
            return date.getYear() < y;
        }
        if (date.getMonth() != m) {
            return date.getMonth() < m;
        }
        return date.getDay() < d;
    }
}
