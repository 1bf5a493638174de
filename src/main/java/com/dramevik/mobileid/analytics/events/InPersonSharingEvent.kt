/*
 * Reports the start and end of one in-person sharing flow as feature events that share a
 * transaction id. onStarted draws a fresh id, and both finish methods reuse whatever id the last
 * start left, so calling a start before its finish is what ties the two events together. Failure
 * events add the optional error code as text and the error message resolved from a string
 * resource.
 */
package com.dramevik.mobileid.analytics.events

import androidx.annotation.StringRes
import com.dramevik.mobileid.analytics.api.Analytics
import com.dramevik.mobileid.analytics.internal.EventResult
import com.dramevik.mobileid.analytics.internal.EventState
import com.dramevik.mobileid.analytics.internal.EventType
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import java.util.UUID

class InPersonSharingEvent(val analytics: Analytics, val resourcesProvider: ResourcesProvider) {

    companion object {
        @Deprecated("")
        private const val TAG = "app.InPersonSharing"
    }

    /**
     * Starts out random, so a finish reported before any start still carries an id.
     */
    var transactionId: String = UUID.randomUUID().toString()

    fun onStarted() {
        transactionId = UUID.randomUUID().toString()

        GenericEvent.Builder(analytics, TAG, transactionId)
            .addType(EventType.FEATURE)
            .addState(EventState.STARTED)
            .build()
            .send()
    }

    fun onFinishedSuccessfully() {
        GenericEvent.Builder(analytics, TAG, transactionId)
            .addType(EventType.FEATURE)
            .addState(EventState.FINISHED)
            .addFinishResult(EventResult.SUCCESS)
            .build()
            .send()
    }

    fun onFinishedWithError(
        errorCode: Int?,
        @StringRes errorMessageResId: Int?
    ) {
        GenericEvent.Builder(analytics, TAG, transactionId)
            .addType(EventType.FEATURE)
            .addState(EventState.FINISHED)
            .addFinishResult(EventResult.FAILURE)
            .addErrorCode(errorCode?.toString())
            .addErrorMessage(getErrorMessage(errorMessageResId))
            .build()
            .send()
    }

    /**
     * Returns null when no resource id is given; otherwise it looks the text up through the
     * resources provider.
     */
    private fun getErrorMessage(
        @StringRes messageResId: Int?
    ): String? {
        return if (messageResId != null) {
            resourcesProvider.getString(messageResId)
        } else {
            null
        }
    }
}
