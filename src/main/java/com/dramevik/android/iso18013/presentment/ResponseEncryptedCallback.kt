/*
 * Deferred delivery of the encrypted response bytes to listener.onResponseEncrypted, run only when
 * invoked, for example as a MainThreadLauncher action.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.api.listeners.ResponseListener

internal class ResponseEncryptedCallback(
    private val listener: ResponseListener,
    private val encrypted: ByteArray
) : () -> Unit {
    override fun invoke() {
        listener.onResponseEncrypted(encrypted)
    }
}
