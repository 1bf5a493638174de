/*
 * Immutable value holding an error's code, texts, action flag, image type, button label and finish
 * action.
 */
package com.dramevik.mid.sdk.error.model

import com.dramevik.mid.sdk.error.code.ErrorCode

public data class Error(
    val code: ErrorCode,
    val title: String,
    val message: String,
    val withAction: Boolean,
    val image: ErrorInfo.ImageType,
    val button: String,
    val finishAction: FinishAction
)
