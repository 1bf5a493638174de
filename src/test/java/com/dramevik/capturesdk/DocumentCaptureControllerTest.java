package com.dramevik.capturesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.dramevik.smartsdk.analytics.event.DocumentCaptureFailure;
import com.dramevik.smartsdk.analytics.event.DocumentCaptureSuccess;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** Document capture results are logged with an attempt group: retries at one index count up until a success closes it. */
public class DocumentCaptureControllerTest {

    private final List<Object> logged = new ArrayList<>();

    private DocumentCaptureController controller(int attemptIndex) {
        StopWatch watch = new StopWatch();
        watch.start();
        DocumentCaptureController controller = new DocumentCaptureController(watch);
        controller.setAttemptIndex(attemptIndex);
        return controller;
    }

    @Test
    public void retriesShareTheirGroupUntilASuccessAndTheStoredErrorIsReported() {
        AnalyticsLogging.INSTANCE.setLogger(new LogSink() {
            @Override public void log(String level, Object content) { logged.add(content); }
            @Override public void runSafely(Function0<Unit> callable, Function1<? super Throwable, Unit> onError) { }
        });
        AnalyticsLogging.INSTANCE.setLoggingEnabled(true);
        try {
            DocumentCaptureController failed = controller(41);
            failed.setCaptureError(DocumentCaptureError.CAPTURE_TIMEOUT);
            failed.reportCompletion();
            DocumentCaptureFailure first = (DocumentCaptureFailure) logged.get(0);
            assertEquals("CAPTURE_TIMEOUT", first.getCaptureError());
            assertEquals(1, first.getAttemptNumber());
            assertFalse(first.getAttemptGroupUuid().isEmpty());

            controller(41).reportCompletion();
            DocumentCaptureSuccess success = (DocumentCaptureSuccess) logged.get(1);
            assertEquals(2, success.getAttemptNumber());
            assertEquals(first.getAttemptGroupUuid(), success.getAttemptGroupUuid());

            controller(41).reportError(DocumentCaptureError.BAD_CAPTURE_DOCUMENT);
            DocumentCaptureFailure next = (DocumentCaptureFailure) logged.get(2);
            assertEquals(1, next.getAttemptNumber());
            assertNotEquals(first.getAttemptGroupUuid(), next.getAttemptGroupUuid());
        } finally {
            AnalyticsLogging.INSTANCE.setLoggingEnabled(false);
        }
    }
}
