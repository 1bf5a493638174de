package com.dramevik.mobileid.ui.main.profile;

import static org.junit.Assert.assertEquals;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.time.ServerTimestampStore;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's age (and the over-18 check) counts whole years up to the stored server date, not the phone's clock. */
@RunWith(RobolectricTestRunner.class)
public class AgeInYearsProviderTest {

    private final ServerTimestampStore store = new ServerTimestampStore(new InMemoryCache());
    private final AgeInYearsProvider provider = new AgeInYearsProvider(store);

    private void serverDateIs(int year, int month, int day) {
        store.save(LocalDate.of(year, month, day).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    @Test
    public void ageTurnsOnTheBirthdayAndIsUnknownWithoutServerTimeOrDate() {
        assertEquals(-1, provider.getAgeInYears("2006-07-04"));

        serverDateIs(2024, 7, 3);
        assertEquals(17, provider.getAgeInYears("2006-07-04"));
        serverDateIs(2024, 7, 4);
        assertEquals(18, provider.getAgeInYears("2006-07-04"));
        serverDateIs(2024, 6, 30);
        assertEquals(17, provider.getAgeInYears("2006-07-04"));

        assertEquals(-1, provider.getAgeInYears("04/07/2006"));
        assertEquals(-1, provider.getAgeInYears("2030-01-01"));
    }
}
