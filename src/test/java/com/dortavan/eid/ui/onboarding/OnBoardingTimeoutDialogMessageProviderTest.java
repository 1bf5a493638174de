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

    // Any one-argument message works: the provider fills its first argument with the time left.
    private static final int MESSAGE = R.string.mid_wl_on_boarding_permissions_accessibility_dialog_message_days;

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidResourcesProvider resources = new AndroidResourcesProvider(app);

    private String plural(int id, int count) {
        return app.getResources().getQuantityString(id, count, count);
    }

    private String message(long time, DurationUnit unit) {
        return OnBoardingTimeoutDialogMessageProvider.INSTANCE.provideStartMessage(MESSAGE, time, unit, resources);
    }

    @Test
    public void timeLeftIsSpelledUnitByUnit() {
        assertEquals(app.getString(MESSAGE,
                plural(R.plurals.mid_wl_on_boarding_permissions_accessibility_dialog_message_hours, 1)
                        + plural(R.plurals.mid_wl_on_boarding_permissions_accessibility_dialog_message_minutes, 30)),
                message(90, DurationUnit.MINUTES));

        assertEquals(app.getString(MESSAGE,
                plural(R.plurals.mid_wl_on_boarding_permissions_accessibility_dialog_message_days, 2)
                        + plural(R.plurals.mid_wl_on_boarding_permissions_accessibility_dialog_message_seconds, 1)),
                message(2 * 86_400 + 1, DurationUnit.SECONDS));
    }
}
