package com.dramevik.mid.unlock.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceUnlockLockoutTest {

    private static final long MINUTE = 60_000L;
    private long now = 1_000_000L;
    private long serverNow = 1_000_000L;
    private int counter;
    private long lastAttempt;
    private FaceUnlockService service;

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }

    @Before
    public void setUp() {
        RetryCounterStorage counterStore = new RetryCounterStorage() {
            @Override public Object getCounter(Continuation<? super Integer> c) { return counter; }
            @Override public Object increase(Continuation<? super Unit> c) { counter++; return Unit.INSTANCE; }
            @Override public Object clear(Continuation<? super Unit> c) { counter = 0; return Unit.INSTANCE; }
        };
        LocalTimeStorage timeStore = new LocalTimeStorage() {
            @Override public Object getCurrentTime(Continuation<? super Long> c) { return now; }
            @Override public Object getLastAttemptTime(Continuation<? super Long> c) { return lastAttempt; }
            @Override public Object updateLastAttempt(Continuation<? super Unit> c) { lastAttempt = now; return Unit.INSTANCE; }
            @Override public Object clear(Continuation<? super Unit> c) { lastAttempt = 0; return Unit.INSTANCE; }
        };
        TimeProvider localTime = c -> now;
        TimeProvider serverTime = c -> serverNow;
        FaceUnlockDataStore storage = new FaceUnlockDataStore(counterStore, timeStore);
        FaceRetryPolicy policy = new FaceRetryPolicy(storage,
                new FaceRetryStatusProvider(storage, new FaceLockoutDuration(5, storage)));
        ApplicationConfiguration configuration = new Gson().fromJson(
                "{\"name\":\"app\",\"plugins\":{\"settingsPlugins\":[\"FaceUnlockEnabled\"]}}",
                ApplicationConfiguration.class);
        service = new FaceUnlockService(policy, new SettingsPluginsObjects(() -> configuration), localTime,
                new PinFaceLockoutTimeService(policy, serverTime, localTime));
    }

    private PinFaceExceptionErrorType failFace(PinFlowStatus pin) throws InterruptedException {
        return run(c -> service.getErrorAndIncrementCounter(pin, c));
    }

    @Test
    public void threeFailedFacesLockFaceUnlockForTheConfiguredMinutesThenItOpensAgain() throws Exception {
        PinFlowStatus pin = new PinFlowStatus.Unlocked(new PinVerificationAttempts.Limited(3));
        assertTrue(service.isUnlockEnabled());
        assertTrue(this.<Boolean>run(service::isUnlockAvailable));

        assertEquals(ErrorType.UNLOCK_ERROR_FACE_NOT_RECOGNIZED_PIN_AVAILABLE, failFace(pin).getErrorType());
        assertEquals(ErrorType.UNLOCK_ERROR_FACE_ONE_ATTEMPT_REMAINING_PIN_AVAILABLE, failFace(pin).getErrorType());
        PinFaceExceptionErrorType locked = failFace(pin);
        assertEquals(ErrorType.UNLOCK_ERROR_FACE_LOCKED, locked.getErrorType());
        assertEquals(5 * MINUTE, locked.getLockoutTime());

        now += 5 * MINUTE - 1;
        assertFalse(this.<Boolean>run(service::isUnlockAvailable));
        now += 1;
        assertTrue(this.<Boolean>run(service::isUnlockAvailable));
        assertEquals(0, counter);
        assertEquals(ErrorType.UNLOCK_ERROR_FACE_NOT_RECOGNIZED_PIN_AVAILABLE, failFace(pin).getErrorType());
    }

    @Test
    public void faceLockedWhilePinIsBlockedReportsTheShorterOfTheTwoLockouts() throws Exception {
        PinFlowStatus.Unlocked pinOpen = new PinFlowStatus.Unlocked(new PinVerificationAttempts.Limited(3));
        failFace(pinOpen);
        failFace(pinOpen);
        failFace(pinOpen);
        now += MINUTE; // face: 4 minutes left by local time

        serverNow = 50_000_000L;
        PinFlowStatus pinLocked = new PinFlowStatus.Locked(
                new PinException("blocked", new PinVerificationBlockedException(serverNow + 2 * MINUTE)));
        PinFaceExceptionErrorType error = run(c -> service.getError(pinLocked, c));
        assertEquals(ErrorType.UNLOCK_ERROR_LOCKED_WITH_INTERNET_CONNECTION, error.getErrorType());
        assertEquals(2 * MINUTE, error.getLockoutTime());

        PinFlowStatus pinLockedLonger = new PinFlowStatus.Locked(
                new PinException("blocked", new PinVerificationBlockedException(serverNow + 30 * MINUTE)));
        assertEquals(4 * MINUTE, this.<PinFaceExceptionErrorType>run(c -> service.getError(pinLockedLonger, c)).getLockoutTime());
    }
}
