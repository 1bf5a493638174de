package com.dramevik.mid.unlock.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.face.FaceLockoutDuration;
import com.dramevik.mid.unlock.face.FaceRetryPolicy;
import com.dramevik.mid.unlock.face.FaceRetryStatusProvider;
import com.dramevik.mid.unlock.face.FaceUnlockService;
import com.dramevik.mid.unlock.face.storage.FaceUnlockDataStore;
import com.dramevik.mid.unlock.face.storage.counter.RetryCounterStorage;
import com.dramevik.mid.unlock.face.storage.time.LocalTimeStorage;
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimeService;
import com.dramevik.mid.unlock.pinface.errortypes.ErrorType;
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType;
import com.dramevik.mid.unlock.time.TimeProvider;
import com.dramevik.mobileid.authentication.pin.PinException;
import com.dramevik.mobileid.authentication.pin.PinFlowStatus;
import com.dramevik.mobileid.authentication.pin.PinVerificationAttempts;
import com.dramevik.mobileid.authentication.pin.PinVerificationBlockedException;
import com.dramevik.mobileid.common.configuration.SettingsPluginsObjects;
import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration;
import com.dramevik.mobileid.common.network.ConnectivityNetworkMonitor;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.pin.PinStorage;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinUnlockViewModelTest {

    private final long serverNow = 7_000_000L;
    private PinUnlockViewModel viewModel;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RetryCounterStorage counter = new RetryCounterStorage() {
            @Override public Object getCounter(Continuation<? super Integer> c) { return 0; }
            @Override public Object increase(Continuation<? super Unit> c) { return Unit.INSTANCE; }
            @Override public Object clear(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        };
        LocalTimeStorage time = new LocalTimeStorage() {
            @Override public Object getCurrentTime(Continuation<? super Long> c) { return 1_000L; }
            @Override public Object getLastAttemptTime(Continuation<? super Long> c) { return 0L; }
            @Override public Object updateLastAttempt(Continuation<? super Unit> c) { return Unit.INSTANCE; }
            @Override public Object clear(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        };
        TimeProvider localTime = c -> 1_000L;
        TimeProvider serverTime = c -> serverNow;
        FaceUnlockDataStore storage = new FaceUnlockDataStore(counter, time);
        FaceRetryPolicy policy = new FaceRetryPolicy(storage,
                new FaceRetryStatusProvider(storage, new FaceLockoutDuration(5, storage)));
        PinFaceLockoutTimeService lockoutTime = new PinFaceLockoutTimeService(policy, serverTime, localTime);
        ApplicationConfiguration faceDisabled = new Gson().fromJson(
                "{\"name\":\"app\",\"plugins\":{\"settingsPlugins\":[]}}", ApplicationConfiguration.class);
        FaceUnlockService face = new FaceUnlockService(policy, new SettingsPluginsObjects(() -> faceDisabled),
                localTime, lockoutTime);

        PinStorage pinStorage = new PinStorage(new InMemoryCache());
        pinStorage.savePinLength(4);
        viewModel = new PinUnlockViewModel(new AndroidResourcesProvider(app), pinStorage,
                new PinUnlockErrorService(new PinUnlockErrorProvider(face), serverTime), lockoutTime,
                new ConnectivityNetworkMonitor(app));
    }

    private PinFaceExceptionErrorType onError(PinFlowStatus status) throws InterruptedException {
        return (PinFaceExceptionErrorType) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.onError(status, c));
    }

    @Test
    public void wrongPinShowsTheMismatchUntilTheNextDigitAndTheFullLengthProceeds() throws Exception {
        assertEquals(app.getString(com.dramevik.mid.unlock.R.string.mid_wl_unlock_app_unlock_pin_header, 4),
                viewModel.getState().getValue().getHeader());
        assertNull(onError(new PinFlowStatus.Unlocked(new PinVerificationAttempts.Limited(2))));
        PinUnlockState shown = viewModel.getState().getValue();
        assertTrue(shown instanceof PinUnlockState.Error);
        assertEquals(app.getString(com.dramevik.mid.unlock.R.string.mid_wl_unlock_app_unlock_error_pin_didnt_match),
                shown.getErrorMessage());

        int[] proceeded = {0};
        viewModel.onPinValueChanged(1, () -> { proceeded[0]++; return Unit.INSTANCE; });
        assertTrue(viewModel.getState().getValue() instanceof PinUnlockState.Error);
        viewModel.onPinValueChanged(2, () -> { proceeded[0]++; return Unit.INSTANCE; });
        assertEquals(2, viewModel.getState().getValue().getDigitsCount());
        viewModel.onPinValueChanged(4, () -> { proceeded[0]++; return Unit.INSTANCE; });
        assertEquals(1, proceeded[0]);
    }

    @Test
    public void lastAttemptAndLockoutGoBackToTheCallerWithTheRemainingTime() throws Exception {
        assertEquals(ErrorType.UNLOCK_ERROR_PIN_FACE_DISABLED_ONE_ATTEMPT_REMAINING,
                onError(new PinFlowStatus.Unlocked(new PinVerificationAttempts.Limited(1))).getErrorType());

        PinFaceExceptionErrorType locked = onError(new PinFlowStatus.Locked(
                new PinException("blocked", new PinVerificationBlockedException(serverNow + 90_000L))));
        assertEquals(90_000L, locked.getLockoutTime());
        assertEquals(ErrorType.UNLOCK_ERROR_LOCKED_WITH_INTERNET_CONNECTION, locked.getErrorType());
    }
}
