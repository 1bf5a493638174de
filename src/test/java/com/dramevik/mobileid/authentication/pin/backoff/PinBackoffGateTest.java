package com.dramevik.mobileid.authentication.pin.backoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dramevik.mid.sdk.http.Json;
import com.dramevik.mobileid.sdk.core.time.ServerTime;
import com.dramevik.mobileid.walletconfiguration.DefaultWalletConfigurationProvider;
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pin.BackoffPeriodProvider;
import pin.BackoffStatusFunction;
import pin.BackoffStatusHolder;
import pin.HashedPin;
import pin.PinPolicyProvider;
import pin.PinReader;
import pin.HashedPinStorage;
import pin.PinWriter;

/** PIN verification backoff: after failed attempts the server clock decides when the next try is allowed. */
@RunWith(RobolectricTestRunner.class)
public class PinBackoffGateTest {

    private static final long T = 1_700_000_000_000L;

    private int failedAttempts;
    private long backoffStart;
    private long serverNow = T;

    // In-memory storage: the app's EncryptedPinStorage sits on the Android keystore, which tests do not have.
    private final HashedPinStorage storage = new HashedPinStorage() {
        @Override public Object hasPin(Continuation<? super Boolean> c) { return false; }
        @Override public Object readPinOrThrow(Continuation<? super HashedPin> c) { return null; }
        @Override public Object storePin(HashedPin pin, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object readPin(Continuation<? super HashedPin> c) { return null; }
        @Override public PinWriter getPinWriter() {
            return new PinWriter() {
                @Override public Object readDelay(Continuation<? super Long> c) { return backoffStart; }
                @Override public Object delay(long timestamp, Continuation<? super Unit> c) { backoffStart = timestamp; return Unit.INSTANCE; }
                @Override public Object write(Continuation<? super Unit> c) { backoffStart = 0; return Unit.INSTANCE; }
            };
        }
        @Override public PinReader getPinReader() {
            return new PinReader() {
                @Override public Object readPin(Continuation<? super Integer> c) { return failedAttempts; }
                @Override public Object read(Continuation<? super Unit> c) { failedAttempts = 0; return Unit.INSTANCE; }
                @Override public Object update(Continuation<? super Unit> c) { failedAttempts++; return Unit.INSTANCE; }
            };
        }
    };

    private final ServerTime serverTime = new ServerTime() {
        @Override public Object getCurrent(Continuation<? super Long> c) { return serverNow; }
    };

    private PinBackoffGate gate;
    private PinBackoffTracker tracker;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(kotlin.jvm.functions.Function1<Continuation, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation) cont));
    }

    @Before
    public void setUp() throws Exception {
        WalletConfiguration config = new Json().getGson().fromJson("{\"tenantID\":\"t\",\"remoteCredentials\":[],"
                + "\"pinPolicy\":{\"pinConstraints\":{\"minLength\":6},\"retryPolicy\":{\"backoffPeriod\":[0,0,1,5]}}}",
                WalletConfiguration.class);
        DefaultWalletConfigurationProvider wallet = new DefaultWalletConfigurationProvider(c -> config);
        run(wallet::initializeConfiguration);
        tracker = new PinBackoffTracker(storage);
        gate = new PinBackoffGate(new BackoffPeriodProvider(new PinPolicyProvider(wallet), storage), serverTime, tracker);
    }

    private BackoffStatus check() throws Exception {
        BackoffCheckLambda check = new BackoffCheckLambda(new BackoffStatusFunction(tracker));
        return ((BackoffStatusHolder) run(c -> gate.checkVerificationAllowed(check, c))).getBackoffStatus();
    }

    @Test
    public void failedAttemptsBlockForThePolicyPeriodMeasuredOnTheServerClock() throws Exception {
        // Policy [0,0,1,5] (minutes): two failures are free, the third waits one minute.
        failedAttempts = 2;
        assertTrue(check() instanceof BackoffStatus.AllowVerification);

        failedAttempts = 3;
        BackoffFailureStatus.VerifyPinBlocked blocked = (BackoffFailureStatus.VerifyPinBlocked) check();
        assertEquals(T + 60_000, blocked.getNextAttemptTime());
        // The backoff start is fixed at the first blocked check; later checks keep the same deadline.
        serverNow = T + 30_000;
        assertEquals(T + 60_000, ((BackoffFailureStatus.VerifyPinBlocked) check()).getNextAttemptTime());
        serverNow = T + 60_000;
        assertTrue(check() instanceof BackoffStatus.AllowVerification);

        // Past the end of the table the last period keeps applying.
        failedAttempts = 9;
        assertEquals(T + 5 * 60_000, ((BackoffFailureStatus.VerifyPinBlocked) check()).getNextAttemptTime());
    }

    @Test
    public void noServerTimeMeansVerificationCannotBeChecked() throws Exception {
        failedAttempts = 3;
        serverNow = 0;
        assertSame(BackoffFailureStatus.UnableToFetchServerTimestamp.INSTANCE, check());
    }
}
