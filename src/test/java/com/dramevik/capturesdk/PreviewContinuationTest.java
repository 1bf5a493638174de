package com.dramevik.capturesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.CameraNotAvailableError;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** The finger capture handler's suspending startPreview resumes when the preview starts and fails with the preview error. */
public class PreviewContinuationTest {

    private Object outcome;

    private final Continuation<Unit> caller = new Continuation<Unit>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { outcome = result; }
    };

    @Test
    public void startedResumesAndAnErrorFailsWithItsMessage() {
        new PreviewContinuation(caller).onStarted();
        assertSame(Unit.INSTANCE, outcome);

        new PreviewContinuation(caller).onError(CameraNotAvailableError.INSTANCE);
        assertEquals("Camera not available", ((Result.Failure) outcome).exception.getMessage());
    }
}
