/*
 * Copies the seven listeners of a CaptureUseCase, field for field, into one Listeners holder so
 * wrapper code can pass them as a single value.
 */
package com.dramevik.capture.document.wrapper.utils

import com.dramevik.capture.document.api.CaptureUseCase
import com.dramevik.capture.document.wrapper.Listeners

internal fun toListeners(useCase: CaptureUseCase) =
    Listeners(
        captureState = useCase.captureStateListener,
        feedback = useCase.feedbackListener,
        tracking = useCase.trackingListener,
        documentImage = useCase.documentImageListener,
        mrz = useCase.mrzListener,
        usdl = useCase.usdlListener,
        remote = useCase.remoteListener
    )
