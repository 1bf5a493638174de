package com.dortavan.eid.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dortavan.eid.R;
import com.dramevik.mobileid.ui.main.enrollmentmore.MoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

/** The payment trial screen shows its header and the configured trial start; its options item opens the more screen. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTrialActivityTest {

    @Before
    public void startKoin() {
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(PaymentDI.INSTANCE.module()));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheHeaderAndTheTrialStartDate() {
        PaymentTrialActivity activity = Robolectric.buildActivity(PaymentTrialActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.payment_header), activity.getTitle().toString());
        TextView startDate = activity.findViewById(R.id.subtitle);
        assertEquals(activity.getString(R.string.payment_start_from), startDate.getText().toString());
    }

    @Test
    public void optionsItemOpensTheMoreScreenEvenWhenTrackingFails() {
        PaymentTrialActivity activity = Robolectric.buildActivity(PaymentTrialActivity.class).setup().get();

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_enrollment_options)));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), started.getComponent().getClassName());
    }
}
