package com.dramevik.mobileid.sdk.features.enrollment.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity;
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity;
import com.dramevik.mobileid.internal.credentials.CredentialsHolder;
import com.dramevik.mobileid.sdk.core.config.Settings;
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider;
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider;
import com.dramevik.testing.TestDoubles;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Face liveness failures: the first one tells a timeout apart, the next ones retry, and the last restarts the enrollment with a fresh count. */
@RunWith(RobolectricTestRunner.class)
public class ErrorScreenNavigatorTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String fail(ErrorScreenNavigator navigator, Bundle extras, boolean timeout, List<String> noMoreTries) throws Exception {
        RemoteFaceCaptureActivity screen = Robolectric.buildActivity(RemoteFaceCaptureActivity.class).create().get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> navigator.handleNextAction(screen, extras,
                reason -> { throw new AssertionError("additional try " + reason); },
                () -> { noMoreTries.add("read"); return Unit.INSTANCE; }, () -> timeout, (Continuation) cont));
        assertTrue(screen.isFinishing());
        Intent error = shadowOf(screen).getNextStartedActivity();
        assertEquals(ErrorLivenessActivity.class.getName(), error.getComponent().getClassName());
        assertEquals("session-1", error.getStringExtra("FaceLiveSessionId"));
        return error.getStringExtra("next_action");
    }

    @Test
    public void failuresGoToTheErrorScreenWithTheirReasonUntilTheEnrollmentRestarts() throws Exception {
        CredentialsHolder oneCredential = (CredentialsHolder) Proxy.newProxyInstance(CredentialsHolder.class.getClassLoader(),
                new Class<?>[]{CredentialsHolder.class}, (p, m, a) -> List.of("credential"));
        GetAccessibilityDialogConditionUseCase accessibility = new GetAccessibilityDialogConditionUseCase(oneCredential,
                TestDoubles.untouched(Settings.class), new AccessibilityProvider(RuntimeEnvironment.getApplication()));
        InMemoryCache cache = new InMemoryCache();
        ErrorScreenNavigator navigator = new ErrorScreenNavigator(new NextActionProvider(accessibility),
                new CounterAttemptHelper(cache, CounterAttemptHelper.FACE_CAPTURE));
        Bundle extras = new Bundle();
        extras.putString("FaceLiveSessionId", "session-1");
        List<String> noMoreTries = new ArrayList<>();

        assertEquals("TIMEOUT", fail(navigator, extras, true, noMoreTries));
        assertEquals("FACE_RETRY", fail(navigator, extras, true, noMoreTries));
        assertEquals("2", cache.get(CounterAttemptHelper.FACE_CAPTURE));
        assertEquals("RESTART", fail(navigator, extras, false, noMoreTries));
        assertNull(cache.get(CounterAttemptHelper.FACE_CAPTURE));
        assertEquals(3, noMoreTries.size());

        assertEquals("FACE", fail(navigator, extras, false, noMoreTries));
    }
}
