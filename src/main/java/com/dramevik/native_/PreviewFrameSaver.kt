/*
 * Saves camera preview frames as JPEG files in one directory while recording is on, and tracks
 * them as PreviewImage entries. Building the saver empties the directory and removes the
 * directories beside it. processImage starts one background encode per frame, so frames join the
 * list as their writes finish, not as they arrive. stop cancels pending encodes, and finish
 * deletes every tracked file in the background.
 */
package com.dramevik.native_

import com.dramevik.common.capturesdk.core.utils.dump
import com.dramevik.common.capturesdk.core.utils.rawToJPEG
import com.dramevik.common.capturesdk.core.utils.resizeAndCompressToJPEG
import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import morpho.urt.msc.models.RTImage

class PreviewFrameSaver(
    private val outputDirectory: File,
    private var videoOptions: VideoRecordingOptions
): RecordingController {
    var savedFrames = ArrayList<PreviewImage>()
    private val scope = CoroutineScope(Dispatchers.IO)
    private var recording = false

    init {
        // Only the directory's direct children are deleted. A missing directory makes construction
        // throw.
        if (outputDirectory.exists()) {
            outputDirectory.listFiles()?.forEach {
                it.delete()
            }
        } else {
            throw IllegalArgumentException("Directory " +
                    "$outputDirectory does not exist")
        }
        // Remove every sibling directory together with its files
        outputDirectory.parentFile?.listFiles()?.forEach {
            if (it.name != outputDirectory.name) {
                it.listFiles()?.forEach{
                   it.delete()
                }
                it.delete()
            }
        }
    }

    override fun start() {
        // A new list is made instead of clearing the old one, so a list returned earlier by
        // getImages keeps its old entries.
        savedFrames = ArrayList<PreviewImage>()
        recording = true
    }

    override fun applyOptions(videoConfig: VideoRecordingOptions) {
        videoOptions = videoConfig
    }

    override fun stop() {
        // Jobs cancelled before they run are skipped by the isActive check in processImage.
        scope.coroutineContext.cancelChildren()
        recording = false
    }

    /**
     * Returns the live list, not a copy, so it can still grow while encodes finish.
     */
    override fun getImages(): List<PreviewImage> {
        return savedFrames
    }

    override fun processImage(preview: RTImage) {
        if (!recording) return
        // The capture time in milliseconds becomes both the file name and the frame's timestamp.
        val timestamp = System.currentTimeMillis()
        val file = File(outputDirectory, "$timestamp.jpeg")
        val image = PreviewImage(
            file = file,
            timestamp = timestamp,
            width = preview.width,
            height = preview.height
        )
        scope.launch {
            if (isActive) {
                // The width limit is read when the job runs, so a later applyOptions can affect
                // frames already queued. With a limit of 1280, a 1920-wide preview is resized,
                // while a 1280-wide one is only converted.
                val imageBytes = if (preview.width > videoOptions.width) {
                    resizeAndCompressToJPEG(preview, videoOptions.width, videoOptions.compressionRate)
                } else {
                    rawToJPEG(preview, videoOptions.compressionRate)
                }
                file.dump(imageBytes)
                // A frame is listed only after its bytes are written. Its width and height are the
                // preview's, even when the JPEG was resized.
                savedFrames.add(image)
            }
        }
    }

    /**
     * Returns at once. The files are deleted and the list is emptied inside a job on the same
     * scope.
     */
    override fun finish() {
        scope.launch {
            savedFrames.forEach {
                if (it.file.exists()) {
                    it.file.delete()
                }
            }
            savedFrames.clear()
        }
    }

}
