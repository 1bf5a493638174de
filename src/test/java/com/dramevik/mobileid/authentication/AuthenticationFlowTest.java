package com.dramevik.mobileid.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.app.UnlockAppEvent;
import com.dramevik.mid.unlock.face.FaceLockoutDuration;
import com.dramevik.mid.unlock.face.FaceRetryPolicy;
import com.dramevik.mid.unlock.face.FaceRetryStatusProvider;
import com.dramevik.mid.unlock.face.storage.FaceUnlockDataStore;
import com.dramevik.mid.unlock.face.storage.counter.RetryCounterStorage;
import com.dramevik.mid.unlock.face.storage.time.LocalTimeStorage;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.analytics.BioSdkResultEventSender;
import com.dramevik.mobileid.analytics.events.UnlockEvent;
import com.dramevik.mobileid.authentication.error.AuthenticationErrorType;
import com.dramevik.mobileid.authentication.face.FaceAuthenticationService;
import com.dramevik.mobileid.authentication.pin.PinAuthenticationViewModel;
import com.dramevik.mobileid.authentication.pin.PinException;
import com.dramevik.mobileid.authentication.pin.PinFlowStatus;
import com.dramevik.mobileid.authentication.pin.PinVerificationAttempts;
import com.dramevik.mobileid.authentication.pin.PinVerificationBlockedException;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.configuration.User;
import com.dramevik.mobileid.pin.PinStorage;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The authentication screen's steps: PIN first, then face; a PIN failure ends the flow with its error type. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationFlowTest {

    private final List<String> events = new ArrayList<>();
    private AuthenticationViewModel viewModel;

    @Before
    public void setUp() {
        Analytics analytics = new Analytics() {
            @Override public void tagScreen(String screenName) { }
            @Override public void tagEvent(String eventName, Map<String, String> attributes) { events.add(eventName); }
            @Override public void updatePushToken(String token) { }
        };
        Settings settings = (Settings) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Settings.class, User.class},
                (proxy, method, args) -> method.getName().equals("getUser") ? proxy : "user-1");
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
        FaceUnlockDataStore storage = new FaceUnlockDataStore(counter, time);
        FaceRetryPolicy policy = new FaceRetryPolicy(storage,
                new FaceRetryStatusProvider(storage, new FaceLockoutDuration(5, storage)));
        viewModel = new AuthenticationViewModel(new FaceAuthenticationService(policy),
                new UnlockAppEvent(new UnlockEvent(settings, analytics),
                        new BioSdkResultEventSender(settings, analytics, new InMemoryCache())));
    }

    @Test
    public void pinThenFaceSucceedsWithResultOk() {
        viewModel.processState();
        assertSame(AuthenticationState.Method.Pin.INSTANCE, viewModel.getState().getValue());
        viewModel.onPinSuccess();
        assertSame(AuthenticationState.Method.Face.INSTANCE, viewModel.getState().getValue());
        viewModel.onFaceSuccess();
        ShadowLooper.idleMainLooper();
        AuthenticationState done = viewModel.getState().getValue();
        assertTrue(done instanceof AuthenticationState.Finish.Success);
        assertEquals(Activity.RESULT_OK, ((AuthenticationState.Finish) done).getResult());
        assertTrue(events.contains(UnlockEvent.Tag.UNLOCK_WITH_FACE_SUCCESS.getValue()));
    }

    @Test
    public void wrongPinAndLockedPinEndTheFlowWithTheirErrors() {
        PinStorage pinStorage = new PinStorage(new InMemoryCache());
        pinStorage.savePinLength(4);
        PinAuthenticationViewModel pin = new PinAuthenticationViewModel(pinStorage);
        AuthenticationErrorType wrong = pin.onError(new PinFlowStatus.Unlocked(new PinVerificationAttempts.Limited(2)));
        AuthenticationErrorType locked = pin.onError(new PinFlowStatus.Locked(
                new PinException("blocked", new PinVerificationBlockedException(90_000L))));
        assertSame(AuthenticationErrorType.PinDidntMatch.INSTANCE, wrong);
        assertSame(AuthenticationErrorType.PinLocked.INSTANCE, locked);

        viewModel.processState();
        viewModel.onPinFailure(locked);
        AuthenticationState.Finish.Failure failure = (AuthenticationState.Finish.Failure) viewModel.getState().getValue();
        assertEquals(-2, failure.getResult());
        assertSame(locked, failure.getErrorType());
        assertEquals(List.of(UnlockEvent.Tag.UNLOCK_WITH_PIN_FAILURE.getValue()), events);
    }
}
