/*
 * Gathers preview frames through a RecordingController and turns them into a video file through a
 * VideoCreator. Frames arrive through collectFrame between the start and stop calls. Either
 * generateVideo overload then reads the collected images, encodes them and reports the output
 * path, by listener or by returned result. A flag refuses a second generation while one is
 * running, and cleanup runs after every attempt.
 */
package com.dramevik.common.capturesdk.core.video

import com.dramevik.native_.RecordingController
import java.io.FileNotFoundException
import morpho.urt.msc.models.RTImage

class PreviewVideoRecorder(private val imageCollector: RecordingController, private val videoCreator: VideoCreator) :
    VideoRecorder {
    @Volatile
    private var generationInProgress: Boolean = false

    /**
     * The check and the set happen under the instance lock, so two concurrent callers cannot both
     * get true; startGeneratingVideo's finally block clears the flag again.
     */
    private fun tryStartGeneration(): Boolean = synchronized(this) {
        if (generationInProgress) {
            false
        } else {
            generationInProgress = true
            true
        }
    }

    override fun startCollectingFrames() {
        imageCollector.start()
    }

    override fun stopCollectingFrames() {
        imageCollector.stop()
    }

    override fun collectFrame(frame: RTImage) {
        imageCollector.processImage(frame)
    }

    /**
     * Both the collector and the creator get the same options, so frame capture and encoding use
     * matching settings.
     */
    override fun updateVideoOptions(options: VideoRecordingOptions) {
        imageCollector.applyOptions(options)
        videoCreator.applyOptions(options)
    }

    override suspend fun generateVideo(listener: VideoProgressListener) {
        if (!tryStartGeneration()) {
            listener.onError(VideoRecordingAlreadyStartedException())
            return
        }
        try {
            // The listener is sent each progress value while encoding runs, then the path once
            // encoding finishes.
            listener.onFinish(startGeneratingVideo(listener::progress))
        } catch (e: VideoError) {
            listener.onError(e)
        }
    }

    override suspend fun generateVideo(): VideoRecordingResult {
        if (!tryStartGeneration()) {
            return RecordingFailure(VideoRecordingAlreadyStartedException())
        }
        return try {
            RecordingSuccess(startGeneratingVideo())
        } catch (e: VideoError) {
            RecordingFailure(e)
        }
    }

    /**
     * Each failure, including a VideoError thrown by encode, is rethrown as
     * VideoRecordingFailedException, so callers only need to catch VideoError.
     */
    private fun startGeneratingVideo(progressListener: (Int) -> Unit = {}): String {
        // The flag is set by the caller before images are taken, so a second call during this
        // read is refused.
        try {
            val images = imageCollector.getImages()
            images.size
            videoCreator.encode(images) { progressListener(it) }
            return videoCreator.getVideoPath()
        } catch (e: FileNotFoundException) {
            e.toString()
            throw VideoRecordingFailedException("Video saving error. Some frames are missing.")
        } catch (e: Exception) {
            e.toString()
            throw VideoRecordingFailedException(e.message ?: "Unknown error.")
        } finally {
            // This runs on success and on failure alike, so a later generateVideo call is accepted
            // again.
            generationInProgress = false
            videoCreator.release()
            clean()
            askGcForClean()
        }
    }

    private fun askGcForClean() {
        Runtime.getRuntime().gc()
    }

    private fun clean() {
        imageCollector.finish()
    }

    companion object {
        const val TAG = "AndroidVideoRecorder"
    }
}
