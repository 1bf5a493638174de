package com.dramevik.mobileid.sdk.integrations.smartsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateProtectorTest {

    private int setups;

    private final SmartSdkLifecycle sdk = new SmartSdkLifecycle() {
        @Override public Object setup(Continuation<? super Unit> c) { setups++; return Unit.INSTANCE; }
        @Override public Object start(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object destroy(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public void stop() { }
    };

    @Test
    public void twoConcurrentSetupCallsRunSmartSdkSetupOnce() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            StateProtector protector = new StateProtector(scope, sdk);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, k) -> protector.setup(k));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, k) -> protector.setup(k));
            return Unit.INSTANCE;
        });
        assertEquals(1, setups);
    }

    @Test
    public void startAfterFailedSetupFailsWithTheSetupError() {
        SmartSdkLifecycle failing = new SmartSdkLifecycle() {
            @Override public Object setup(Continuation<? super Unit> c) { throw new IllegalStateException("setup failed"); }
            @Override public Object start(Continuation<? super Unit> c) { return Unit.INSTANCE; }
            @Override public Object destroy(Continuation<? super Unit> c) { return Unit.INSTANCE; }
            @Override public void stop() { }
        };
        StateProtector protector = new StateProtector(GlobalScope.INSTANCE, failing);
        Throwable setupError = null;
        Throwable startError = null;
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> protector.setup(c));
        } catch (Throwable e) {
            setupError = e;
        }
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> protector.start(c));
        } catch (Throwable e) {
            startError = e;
        }
        assertTrue(setupError instanceof IllegalStateException);
        assertTrue(startError instanceof IllegalStateException);
        assertEquals("setup failed", startError.getMessage());
    }
}
