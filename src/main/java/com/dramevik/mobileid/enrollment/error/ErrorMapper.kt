package com.dramevik.mobileid.enrollment.error

import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mobileid.sdk.features.enrollment.base.toErrorCode

/**
 * The error code that the error dialogs show for a failure of an enrollment screen: the code the
 * enrollment SDK gives the throwable.
 */
object ErrorMapper {
    fun map(throwable: Throwable): ErrorCode = ErrorCode(throwable.toErrorCode().value)
}
