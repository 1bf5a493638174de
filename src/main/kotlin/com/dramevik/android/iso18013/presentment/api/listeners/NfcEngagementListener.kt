/*
 * Callbacks reporting the start, success or failure of NFC engagement.
 */
package com.dramevik.android.iso18013.presentment.api.listeners

import com.dramevik.android.iso18013.presentment.error.PresentmentError

interface NfcEngagementListener {
    fun onStarted()
    fun onSuccess()
    fun onError(e: PresentmentError)
}
