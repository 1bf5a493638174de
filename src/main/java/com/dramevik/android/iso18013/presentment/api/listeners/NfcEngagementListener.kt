/*
 * Callback contract reporting when NFC engagement starts, fails with a PresentmentError, or
 * succeeds.
 */
package com.dramevik.android.iso18013.presentment.api.listeners

import com.dramevik.android.iso18013.presentment.error.PresentmentError

interface NfcEngagementListener {
    fun onStarted()
    fun onError(e: PresentmentError)

    fun onSuccess()
}
