/*
 * Single-method callback that hands over a VideoRecording ready for generation.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners

import com.dramevik.smartsdk.video.VideoRecording

interface VideoRecordingReadyForGenerationListener {

    fun videoRecordingReadyForGeneration(videoRecording: VideoRecording);
}
