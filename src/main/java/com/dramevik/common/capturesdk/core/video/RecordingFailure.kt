/*
 * Failure outcome of generateVideo, holding the error that stopped generation.
 */
package com.dramevik.common.capturesdk.core.video

class RecordingFailure(val error: VideoError) : VideoRecordingResult()
