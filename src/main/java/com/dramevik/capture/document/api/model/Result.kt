package com.dramevik.capture.document.api.model

/**
 * Outcome of a capture session: [Success] or [Failure].
 */
sealed class Result
