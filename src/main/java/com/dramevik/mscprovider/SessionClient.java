/*
 * Follows Kotlin's suspend-function calling convention: each method takes a Continuation and
 * returns Object, which is either the result or the suspension marker.
 */
package com.dramevik.mscprovider;

import kotlin.coroutines.Continuation;

public interface SessionClient {
    /**
     * Suspending call that yields the next SessionResult through the continuation.
     */
    Object processResult(CaptureStatus result, CaptureRequest request, OptionaFeaturesCaptured optionaFeaturesCaptured, Continuation<? super SessionResult> continuation);

    /**
     * Both data calls take a path and raw bytes and resume with an AbstractComponent.
     */
    Object submitData(String path, byte[] fileBytes, Continuation<? super AbstractComponent> continuation);

    Object fetchData(String path, byte[] fileBytes, Continuation<? super AbstractComponent> continuation);
}
