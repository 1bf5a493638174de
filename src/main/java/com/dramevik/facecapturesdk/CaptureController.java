/*
 * Declares access to capture states, handling of a configuration that yields a result, a
 * suspending wait for a state through a Continuation, and destroy.
 */
package com.dramevik.facecapturesdk;

import kotlin.coroutines.Continuation;

/**
 * Controller for capture.
 */
public interface CaptureController {
    MscResult getState();

    MscResult handleEvent(MscConfiguration configuration);

    Object awaitState(Continuation<? super MscResult> continuation);

    MscResult getReadyState();

    MscResult getFinalState();

    void destroy();
}
