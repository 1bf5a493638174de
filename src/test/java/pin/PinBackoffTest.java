package pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dramevik.mobileid.authentication.pin.PinInvalidException;
import com.dramevik.mobileid.authentication.pin.backoff.PinBackoffGate;
import com.dramevik.mobileid.authentication.pin.backoff.PinBackoffTracker;
import com.dramevik.mobileid.sdk.core.time.ServerTime;
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration;
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinBackoffTest {

    private int failures;
    private long backoffStart;
    private HashedPin stored;
    private long serverNow = 1_000_000L;

    private final HashedPinStorage storage = new HashedPinStorage() {
        @Override public Object hasPin(Continuation<? super Boolean> c) { return stored != null; }
        @Override public Object readPinOrThrow(Continuation<? super HashedPin> c) { return stored; }
        @Override public Object storePin(HashedPin pin, Continuation<? super Unit> c) { stored = pin; return Unit.INSTANCE; }
        @Override public Object readPin(Continuation<? super HashedPin> c) { return stored; }
        @Override public PinWriter getPinWriter() {
            return new PinWriter() {
                @Override public Object readDelay(Continuation<? super Long> c) { return backoffStart; }
                @Override public Object delay(long t, Continuation<? super Unit> c) { backoffStart = t; return Unit.INSTANCE; }
                @Override public Object write(Continuation<? super Unit> c) { backoffStart = 0; return Unit.INSTANCE; }
            };
        }
        @Override public PinReader getPinReader() {
            return new PinReader() {
                @Override public Object readPin(Continuation<? super Integer> c) { return failures; }
                @Override public Object read(Continuation<? super Unit> c) { failures = 0; return Unit.INSTANCE; }
                @Override public Object update(Continuation<? super Unit> c) { failures++; return Unit.INSTANCE; }
            };
        }
    };

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }

    private BackoffPeriodProvider periods(String backoff) {
        WalletConfiguration configuration = new Gson().fromJson("{\"tenantID\":\"t\",\"pinPolicy\":{\"pinConstraints\":"
                + "{\"minLength\":4},\"retryPolicy\":{\"backoffPeriod\":" + backoff + "}}}", WalletConfiguration.class);
        return new BackoffPeriodProvider(new PinPolicyProvider(new WalletConfigurationProvider() {
            @Override public Object initializeConfiguration(Continuation c) { throw new UnsupportedOperationException(); }
            @Override public WalletConfiguration get() { return configuration; }
        }), storage);
    }

    private PinBackoffManager manager(BackoffPeriodProvider periods) {
        ServerTime server = c -> serverNow;
        return new PinBackoffManager(storage, new PinBackoffGate(periods, server, new PinBackoffTracker(storage)), server);
    }

    private int attemptsLeft(BackoffPeriodProvider periods) throws InterruptedException {
        PinVerificationState state = this.<PinVerificationState>run(periods::getRemainingAttempts);
        return ((PinResult.PinErrorResult) state.getVerificationAttempts()).code;
    }

    @Test
    public void backoffTableGivesThePeriodAndTheAttemptsLeftBeforeTheFirstWait() throws Exception {
        BackoffPeriodProvider periods = periods("[0,0,30,60]");
        assertEquals(3, attemptsLeft(periods));
        failures = 1;
        assertEquals(2, attemptsLeft(periods));
        assertEquals(0, this.<PinVerificationState>run(periods::getRemainingAttempts).getFailedAttempts());
        failures = 3;
        assertEquals(0, attemptsLeft(periods));
        assertEquals(30, this.<PinVerificationState>run(periods::getRemainingAttempts).getFailedAttempts());
        failures = 9;
        assertEquals(60, this.<PinVerificationState>run(periods::getRemainingAttempts).getFailedAttempts());
        assertTrue(this.<PinVerificationState>run(periods("[0,0]")::getRemainingAttempts).getVerificationAttempts()
                instanceof PinResult.PinSuccessResult);
    }

    @Test
    public void rightPinClearsFailuresAndWrongPinIsRefused() throws Exception {
        VerifyPinUseCase verify = new VerifyPinUseCase(storage, manager(periods("[0,0,30]")));
        stored = HashedPin.HashedPinFactory.INSTANCE.create("2580");
        failures = 2;
        backoffStart = 5;
        try {
            run(c -> verify.verifyPin("2581", c));
            fail("a wrong PIN was accepted");
        } catch (PinInvalidException expected) {
        }
        assertEquals(2, failures);
        assertFalse(this.<Boolean>run(c -> verify.isPinCorrect("0000", c)));
        assertTrue(this.<Boolean>run(c -> verify.isPinCorrect("2580", c)));
        assertEquals(0, failures);
        assertEquals(0, backoffStart);
    }
}
