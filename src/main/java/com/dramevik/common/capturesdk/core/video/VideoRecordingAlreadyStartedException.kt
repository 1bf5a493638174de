/*
 * Reported when generateVideo is called while another generation is still running.
 */
package com.dramevik.common.capturesdk.core.video

class VideoRecordingAlreadyStartedException : VideoError("Video generation has been already started.")
