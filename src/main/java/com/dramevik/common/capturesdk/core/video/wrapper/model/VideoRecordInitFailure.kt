/*
 * Failure result for recorder creation, with a default message when none is given.
 */
package com.dramevik.common.capturesdk.core.video.wrapper.model

data class VideoRecordInitFailure(val message: String = "Can not create video recorder") : VideoRecordInitResult()
