package com.dramevik.native_

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Bitmap
import android.view.Surface

/**
 * [MediaSurface] over an encoder's input [Surface]: each frame is drawn scaled to [frameSize] on a
 * locked canvas, and handed to the encoder by [swapBuffers].
 */
class SurfaceFrameWriter(
    private val surface: Surface,
    private val frameSize: FrameSize
) : MediaSurface {
    private var canvas: Canvas? = null

    override fun prepare() {
        canvas = null
    }

    override fun drawFrame(frame: Bitmap?, presentationTimeNs: Long) {
        val target = surface.lockHardwareCanvas()
        target.drawColor(Color.BLACK)
        frame?.let { target.drawBitmap(it, null, Rect(0, 0, frameSize.width, frameSize.height), null) }
        canvas = target
    }

    override fun swapBuffers() {
        canvas?.let { surface.unlockCanvasAndPost(it) }
        canvas = null
    }

    override fun release() {
        surface.release()
    }
}
