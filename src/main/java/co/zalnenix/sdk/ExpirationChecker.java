/*
 * Decides whether the saved backup timestamp, an ISO string in UTC, plus a validity window in
 * minutes lies before the current UTC time.
 */
package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.util.DateUtils2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ExpirationChecker {

    public static boolean isExpired(Context context, int validityMinutes) {

        if (context == null) {
            context = AppContextHolder.getAppContext().getApplicationContext();
        }

        // Negative windows are clamped to zero, so the saved time itself becomes the deadline.
        if (validityMinutes < 0) {
            validityMinutes = 0;
        }

        String lastSaved = PrefsStore.getBackupDate(context);

        Date lastDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtils2.isoDateFormat);
        sdf.setTimeZone(TimeZone.getTimeZone(DateUtils2.utcZone));

        if (!TextNormalizer.isNullOrBlank(lastSaved)) {
            try {
                lastDate = sdf.parse(lastSaved);
                Calendar cal = Calendar.getInstance();
                cal.setTime(lastDate);
                // Example: a saved 10:00 with 30 minutes gives a deadline of 10:30, and the strict
                // before check reports expired only once the current time is past 10:30.
                cal.add(Calendar.MINUTE, validityMinutes);
                lastDate = cal.getTime();
            } catch (Exception e) {
                lastDate = null;
            }
        }

        if (lastDate != null) {

            Date currentDate = DateUtils2.currentUtcDate();
            if (currentDate != null) {
                return lastDate.before(currentDate);
            } else {
                return false;
            }

        } else {
            // A missing or unparsable saved date counts as expired, while an unavailable current
            // time counts as not expired.
            return true;
        }
    }
}
