package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.Error

/**
 * The SDK-specific error type is mapped, while code and message are copied unchanged.
 */
internal fun ErrorResult.toError(): Error =
    Error(type = this.error.toErrorType(), code = this.error.code, message = this.error.message)

internal fun MscError.toError(): Error =
    Error(type = this.type, code = this.code, message = this.message)
