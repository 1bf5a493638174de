package com.dramevik.mid.error.model

import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.code.ErrorCode

/**
 * Immutable error model class for [ErrorCodes].
 */
data class Error(val code: ErrorCode,
                 val title: String,
                 val message: String,
                 val withAction: Boolean,
                 val image: ErrorInfoActivity.ImageType,
                 val button: String,
                 val finishAction: FinishAction)
