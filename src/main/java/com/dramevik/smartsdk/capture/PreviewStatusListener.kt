/*
 * Callbacks for preview start and failure, where a failure is reported either as an MSCException
 * or as a PreviewError.
 */
package com.dramevik.smartsdk.capture

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

interface PreviewStatusListener {
    fun onStarted()

    @Deprecated(message = "Deprecated since 4.41.0 and will be removed in 4.44.0. " +
            "Use onError(error: PreviewError) instead.")
    /**
     * Has no default body, so implementers must still override it alongside the PreviewError
     * overload.
     */
    fun onError(exception: MSCException)

    fun onError(error: PreviewError)
}
