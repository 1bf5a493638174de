package com.dramevik.documentcapturesdk

import com.dramevik.capture.document.api.CaptureUseCase
import com.dramevik.capture.document.api.RemoteUseCase

internal object UseCaseChecker {
    /**
     * Checks if the passed [CaptureUseCase] is remote one
     * @throws NoWhenBranchMatchedException if current [CaptureUseCase] is not a remote one
     *         which means that `useCase`'s subclass is not yet handled in the
     *         `when (useCase)` expression.
     */
    fun requireRemote(useCase: CaptureUseCase) = when (useCase) {
        is RemoteUseCase -> Unit
    }
}
