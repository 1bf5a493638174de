package com.dramevik.facecapturesdk;

import kotlin.coroutines.Continuation;

/**
 * Defines remote uploader interface.
 */
public interface RemoteUploader {
    /**
     * A suspend-style call that completes through continuation with a TokenState.
     */
    Object upload(String baseUrl, byte[] payload, Continuation<? super TokenState> continuation);
}
