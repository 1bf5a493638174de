package com.dramevik.mid.unlock.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortavan.eid.R;
import com.dramevik.mid.unlock.UnlockError;
import com.dramevik.mobileid.common.notification.Notifier;
import com.dramevik.testing.TestKoin;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The request unlock screen walks its strategy's steps and answers the caller with the request's intent. */
@RunWith(RobolectricTestRunner.class)
public class RequestUnlockActivityTest {

    @Before
    public void startKoin() {
        Module module = new Module(false);
        TestKoin.single(module, Notifier.class, new Notifier(RuntimeEnvironment.getApplication()));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private ActivityController<RequestUnlockActivity> build(List<UnlockStep> steps) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestUnlockActivity.class)
                .putExtra("request_id", "request-1");
        if (steps != null) intent.putExtra("unlock_strategy", new UnlockStrategy(steps, 0));
        return Robolectric.buildActivity(RequestUnlockActivity.class, intent);
    }

    @Test
    public void strategyWithNoStepLeftFinishesWithOkAndTheRequest() {
        RequestUnlockActivity activity = build(Collections.emptyList()).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("request-1", Shadows.shadowOf(activity).getResultIntent().getStringExtra("request_id"));
    }

    @Test
    public void withoutStrategyStaysOpenUntilBack() {
        RequestUnlockActivity activity = build(null).setup().get();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void successOfTheLastStepFinishesWithOk() {
        RequestUnlockActivity activity = build(Collections.singletonList(UnlockStep.Pin.INSTANCE)).create().get();

        activity.onUnlockSuccess(new com.dramevik.mid.unlock.UnlockSuccess());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void failureNotifiesByThePendingStepAndFinishesWithMinusTwo() {
        RequestUnlockActivity face = build(Arrays.asList(new UnlockStep.Face.First(), UnlockStep.Pin.INSTANCE)).create().get();
        face.onUnlockFailure(UnlockError.InvalidPin.INSTANCE);
        assertEquals(face.getString(R.string.request_unlock_face_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(-2, Shadows.shadowOf(face).getResultCode());
        assertTrue(face.isFinishing());

        RequestUnlockActivity pin = build(Arrays.asList(UnlockStep.Pin.INSTANCE, new UnlockStep.Face.Second())).create().get();
        pin.onUnlockFailure(UnlockError.InvalidPin.INSTANCE);
        assertEquals(pin.getString(R.string.request_unlock_pin_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(-2, Shadows.shadowOf(pin).getResultCode());
    }
}
