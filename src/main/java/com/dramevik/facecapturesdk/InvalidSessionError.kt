package com.dramevik.facecapturesdk

/** Error reported as an invalid session. */
class InvalidSessionError(message: String, code: Int) : SdkError(message, code)
