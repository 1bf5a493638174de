/*
 * Failure result for video generation, with the error text defaulting to a generic message.
 */
package com.dramevik.common.capturesdk.core.video.wrapper.model

data class VideoRecordFailure(val error: String? = "Cannot generate video") : VideoRecordResult()
