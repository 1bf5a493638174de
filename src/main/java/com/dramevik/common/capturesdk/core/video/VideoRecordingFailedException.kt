/*
 * Wraps any failure during encoding or saving, along with a readable message.
 */
package com.dramevik.common.capturesdk.core.video

class VideoRecordingFailedException(message: String) : VideoError(message)
