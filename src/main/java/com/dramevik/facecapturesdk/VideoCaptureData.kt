package com.dramevik.facecapturesdk

import java.io.File
import java.security.MessageDigest

class VideoCaptureData() {

    var videoHash: String? = null
    var imagePath: String? = null
    var videoPath: String? = null
    var videoLabel: String? = null

    fun readVideoBytes(): ByteArray {
        val path = videoPath ?: throw IllegalStateException("There is no video path stored.")
        val videoBytes = File(path).readBytes()
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(videoBytes)
        val sha256Digest = digest.digest()
        videoHash = sha256Digest.joinToString("", transform = HexByteFormatter)
        return videoBytes
    }

    fun buildRecord(): VideoRecord? {
        return videoHash?.let { VideoRecord(it, videoLabel) }
    }

    fun clear() {
        imagePath = null;
        videoPath = null;
        videoHash = null;
        videoLabel = null;
    }

}
