package com.dramevik.mobileid.sdk.integrations.smartsdk.camera

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import com.dramevik.mobileid.sdk.integrations.smartsdk.R

class CameraShutterSound(private val context: Context) {

    fun play() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
            val mediaPlayer = MediaPlayer.create(context, Uri.parse(SHUTTER_SOUND_FILE))
            if (mediaPlayer != null) {
                mediaPlayer.start()
            } else {
                val soundPool = SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0)
                soundPool.setOnLoadCompleteListener { pool, sampleId, _ -> pool.play(sampleId, 1f, 1f, 0, 0, 1f) }
                soundPool.load(context, R.raw.camera_click, 0)
            }
        }
    }

    companion object {
        @Deprecated(message = "Ideally use platform APIs, e.g.: CameraxShutterSound")
        const val SHUTTER_SOUND_FILE = "file:///system/media/audio/ui/camera_click.ogg"
    }
}
