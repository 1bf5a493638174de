/*
 * Submits a scanned MRZ string away from the main thread and publishes each submission result as
 * observable state. submitMrz splits the text into lines and passes them to mrzSubmission on the
 * IO dispatcher. It then logs the result, emits it to the state flow and also returns it, so
 * callers can either await the return value or collect submissionStatus.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzSubmission
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzSubmitResult
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.splitSeparatedByNewLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MrzProcessingViewModel(private val mrzSubmission: MrzSubmission) : ViewModel() {

    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()
    private val log: Logger by loggerFactory

    /**
     * Starts at PROGRESS, so collectors see progress until the first submitMrz finishes; being a
     * StateFlow, an emission equal to the current value is not redelivered.
     */
    private val mutableStatus = MutableStateFlow<MrzSubmitResult>(MrzSubmitResult.PROGRESS)

    val submissionStatus: StateFlow<MrzSubmitResult> = mutableStatus

    suspend fun submitMrz(mrz: String): MrzSubmitResult {
        return withContext(Dispatchers.IO) {
            val lines = mrz.splitSeparatedByNewLine()
            val result = mrzSubmission.submit(lines)
            log.debug("MrzSubmitResult = $result")
            mutableStatus.emit(result)
            result
        }
    }
}
