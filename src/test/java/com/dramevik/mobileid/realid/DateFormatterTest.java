package com.dramevik.mobileid.realid;

import static com.dramevik.mobileid.common.utils.DataTimeUtilsKt.getISO8601TimestampFormat;
import static com.dramevik.mobileid.common.utils.DataTimeUtilsKt.getUSAMediumDateFormat;
import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Real ID's dates: shown with Spanish short month names, and stored in ISO 8601 from what is shown. */
@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {

    @Test
    public void aShownDateIsStoredBackInEveryMonth() {
        for (int month = 0; month < 12; month++) {
            String shown = DateFormatter.INSTANCE.formatDate(new GregorianCalendar(1990, month, 15).getTime(), getUSAMediumDateFormat());
            String stored = DateFormatter.INSTANCE.changeFormat(shown, getUSAMediumDateFormat(), getISO8601TimestampFormat());
            assertEquals(shown, String.format("1990-%02d-15", month + 1), stored.substring(0, 10));
        }
        assertEquals("Apr 15, 1990", getUSAMediumDateFormat().format(new GregorianCalendar(1990, 3, 15).getTime()));
        assertEquals("1990-04-15", DateFormatter.INSTANCE.changeFormat("Apr 15, 1990", getUSAMediumDateFormat(), getISO8601TimestampFormat()).substring(0, 10));
    }

    @Test
    public void amountsAreGroupedWithDotsInAnyLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            assertEquals("1.234.567", DateFormatter.INSTANCE.decimalFormat("1234567"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
