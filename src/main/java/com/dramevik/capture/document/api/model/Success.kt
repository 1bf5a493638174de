package com.dramevik.capture.document.api.model

/**
 * The capture finished successfully.
 */
object Success : Result()
