package com.dramevik.smartsdk.nfc.reader.api.listeners

import com.dramevik.smartsdk.nfc.reader.api.result.Failure

/**
 * Interface allowing subscription with success, error and progress callbacks.
 */
interface Observable {
    /**
     * Every callback defaults to a no-op, so subscribers pass only the ones they need.
     */
    fun subscribe(
        onSuccess: () -> Unit = {},
        onError: (Failure) -> Unit = {},
        onProgress: (Int) -> Unit = {}
    )
}
