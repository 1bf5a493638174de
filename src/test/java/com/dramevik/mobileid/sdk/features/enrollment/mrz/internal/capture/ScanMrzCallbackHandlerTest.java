package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.sdk.core.config.Environment;
import com.dramevik.mobileid.sdk.core.config.Info;
import com.dramevik.mobileid.sdk.core.config.Settings;
import com.dramevik.mobileid.internal.credentials.CredentialsHolder;
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzScanningState;
import com.dramevik.mobileid.sdk.integrations.smartsdk.camera.CameraShutterSound;
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MRZ enrollment scan: reads, empty reads and timeouts are counted; the third timeout offers help, the fourth restarts. */
@RunWith(RobolectricTestRunner.class)
public class ScanMrzCallbackHandlerTest {

    private static final String LINE1 = "I<UTOD231458907<<<<<<<<<<<<<<<";
    private static final String LINE2 = "7408122F1204159UTO<<<<<<<<<<<6";

    private final Application app = RuntimeEnvironment.getApplication();
    private final MrzEnrollmentStorage storage = new MrzEnrollmentStorage(new InMemoryCache());

    // A first enrollment: the wallet holds no credentials yet.
    private final CredentialsHolder noCredentials = new CredentialsHolder() {
        @Override public Object find(String midUid, Continuation c) { return null; }
        @Override public Object findCredentials(Continuation c) { return Collections.emptyList(); }
        @Override public Object findCredentials(InternalCredentialType type, Continuation c) { return Collections.emptyList(); }
    };

    // Read only when the wallet already holds credentials.
    private final Settings settings = new Settings() {
        @Override public Environment getEnvironment() { return null; }
        @Override public Info getInfo() { return null; }
        @Override public boolean isDeveloperMode() { return false; }
    };

    private final ScanMrzCallbackHandler handler;

    {
        // Muted phone: the shutter sound is skipped.
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
        handler = new ScanMrzCallbackHandler(storage, new CameraShutterSound(app), new NextActionProvider(
                new GetAccessibilityDialogConditionUseCase(noCredentials, settings, new AccessibilityProvider(app))));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(kotlin.jvm.functions.Function1<Continuation, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation) cont));
    }

    private int attempts() throws Exception {
        return (Integer) run(storage::getMrzScanAttempt);
    }

    @Test
    public void readLinesSucceedAndResetTheAttemptCount() throws Exception {
        CaptureMrzCombinedResult empty = (CaptureMrzCombinedResult) run(c -> handler.success(Collections.emptyList(), c));
        assertEquals(CaptureMrzScanningState.NO_DETECTION, empty.getState());
        assertSame(MrzError.DocumentNotDetected.INSTANCE, ((CaptureMrzResult.Error) empty.getMrzResult()).getMrzError());
        assertEquals(1, attempts());

        CaptureMrzCombinedResult read = (CaptureMrzCombinedResult) run(c -> handler.success(Arrays.asList(LINE1, LINE2), c));
        assertEquals(CaptureMrzScanningState.SUCCESS, read.getState());
        assertEquals(Arrays.asList(LINE1, LINE2), ((CaptureMrzResult.Success) read.getMrzResult()).getMrzLines());
        assertEquals(0, attempts());
    }

    @Test
    public void repeatedTimeoutsOfferAccessibilityHelpThenRestart() throws Exception {
        assertSame(CaptureMrzResult.TimeOut.INSTANCE, run(handler::timeout));
        assertSame(CaptureMrzResult.TimeOut.INSTANCE, run(handler::timeout));
        assertSame(CaptureMrzResult.AccessibilityAdditionalTry.INSTANCE, run(handler::timeout));
        CaptureMrzResult.Error restart = (CaptureMrzResult.Error) run(handler::timeout);
        assertSame(MrzError.MaxAttemptsExceeded.INSTANCE, restart.getMrzError());
        assertEquals(0, attempts());
    }
}
