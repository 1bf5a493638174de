/*
 * Success outcome of generateVideo, holding the encoded video's file path.
 */
package com.dramevik.common.capturesdk.core.video

class RecordingSuccess(val path: String) : VideoRecordingResult()
