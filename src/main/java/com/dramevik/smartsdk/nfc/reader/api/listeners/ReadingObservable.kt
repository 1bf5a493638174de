package com.dramevik.smartsdk.nfc.reader.api.listeners

import com.dramevik.smartsdk.nfc.reader.api.result.Failure

/**
 * Class based on [Observable] interface which triggers [onSubscribe] after subscription and stores
 * callbacks to reference them in the future.
 */
class ReadingObservable(private val onSubscribe: () -> Unit): Observable {

    /**
     * Success callback.
     */
    var onSuccess: () -> Unit = {}

    /**
     * Error callback.
     */
    var onError: (Failure) -> Unit = {}

    /**
     * Progress callback.
     */
    var onProgress: (Int) -> Unit = {}

    /**
     * Method used to link observable with given callbacks which sets inner references to callbacks
     * and triggers [onSubscribe].
     */
    override fun subscribe(onSuccess: () -> Unit, onError: (Failure) -> Unit, onProgress: (Int) -> Unit) {
        // Callbacks are stored before onSubscribe runs, so any result it reports synchronously
        // reaches these callbacks.
        this.onSuccess = onSuccess
        this.onError = onError
        this.onProgress = onProgress
        // Each call replaces earlier callbacks and runs onSubscribe again; until subscribe is
        // called, results go to no-op defaults.
        onSubscribe()
    }
}
