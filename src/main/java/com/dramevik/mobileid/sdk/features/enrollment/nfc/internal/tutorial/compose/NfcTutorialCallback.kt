/*
 * Wraps a no-argument lambda in a class that is itself a function type, forwarding each invoke to
 * it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose

class NfcTutorialCallback(
    val callback: () -> Unit
): () -> Unit {
    override fun invoke() {
        callback()
    }
}
