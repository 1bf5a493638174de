package com.dramevik.facecapturesdk

internal class CodedCaptureException(message: String, code: Int) : ServiceError(message, code)
