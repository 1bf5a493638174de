/*
 * Outcome of generateVideo: RecordingSuccess with a path or RecordingFailure with an error.
 */
package com.dramevik.common.capturesdk.core.video

sealed class VideoRecordingResult
