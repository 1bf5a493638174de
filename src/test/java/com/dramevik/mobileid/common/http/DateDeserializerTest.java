package com.dramevik.mobileid.common.http;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Server JSON gives dates as NumericDate (seconds since the epoch); the app's Json turns them into Dates. */
@RunWith(RobolectricTestRunner.class)
public class DateDeserializerTest {

    static class Notification {
        Date created;
    }

    @Test
    public void numericDatesAreSecondsSinceTheEpoch() {
        Notification parsed = new Json(Collections.emptyMap()).getGson()
                .fromJson("{\"created\":1700000000}", Notification.class);
        assertEquals(new Date(1_700_000_000_000L), parsed.created);
    }
}
