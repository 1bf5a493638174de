package com.dramevik.native_

import android.graphics.Bitmap

/** Input surface of a video encoder that frames are drawn onto, one at a time. */
interface MediaSurface {
    fun prepare()
    fun drawFrame(frame: Bitmap?, presentationTimeNs: Long)
    fun swapBuffers()
    fun release()
}
