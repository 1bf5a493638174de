package com.dortavan.eid.ui.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;

import kotlin.time.DurationUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The enrollment session dialogs spell the time left as days, hours, minutes and seconds, skipping empty units. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTimeoutDialogMessageProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidResourcesProvider resources = new AndroidResourcesProvider(app);

    private String message(long time, DurationUnit unit) {
        return OnBoardingTimeoutDialogMessageProvider.INSTANCE.provideStartMessage(
                R.string.mid_wl_session_event_timeout_start_message, time, unit, resources);
    }

    @Test
    public void timeLeftIsSpelledUnitByUnit() {
        assertEquals("Your session times out in 1 hour 30 minutes.", message(90, DurationUnit.MINUTES));
        assertEquals("Your session times out in 2 days 1 second.", message(2 * 86_400 + 1, DurationUnit.SECONDS));
    }
}
