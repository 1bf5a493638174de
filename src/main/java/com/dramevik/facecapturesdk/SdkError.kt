package com.dramevik.facecapturesdk

/** Base of the internal errors, carrying a message and a numeric code. */
abstract class SdkError(val message: String, val code: Int)
