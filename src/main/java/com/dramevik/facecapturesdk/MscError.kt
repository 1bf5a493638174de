package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.ErrorType

data class MscError(
    val type: ErrorType,
    val code: Int,
    val message: String
) : MscResult()
