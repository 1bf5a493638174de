/*
 * Runtime error with a fixed message, wrapping the cause of a failed token submission.
 */
package com.dramevik.mobileid.sdk

class UnableToSubmitTokenException(override val cause: Throwable) :
  RuntimeException("Unable to submit token", cause)
