/*
 * Plays a looping forward-then-backward animation of encoded image frames in a single fixed-size
 * image view. Assigning a different frames list replaces the child view, while the same list is
 * ignored.
 */
package com.dortavan.eid.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.dortavan.eid.R
import androidx.annotation.Keep

@Keep
class ProfileAnimatedFace(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var frames: List<ByteArray>? = null
        set(value) {
            if (value == field) {
                return
            }
            if(childCount > 0){
                removeAllViews()
            }
            // Construir la animación
            val frameAnimation = AnimationDrawable()
            // Frames are decoded and wrapped without rounding, then mirrored. Each of the 2n
            // frames shows for 2000 / (2n) ms, so two inputs give four frames of 500 ms.
            val frames = value!!
                .map { BitmapFactory.decodeByteArray(it, 0, it.size) }
                .map { BitmapDrawable(context.resources, it) }
                .let { it.plus(it.reversed()) } // Una lista más para generar una animación en reversa.
            frames
                .forEach { frame -> frameAnimation.addFrame(frame, 2000 / frames.size) }

            // Agregar Imagen
            ImageView(context).apply {
                setImageDrawable(frameAnimation)
                scaleType = ImageView.ScaleType.CENTER_CROP
                // The size comes from the portrait dimensions truncated to whole pixels. With no
                // gravity set, the image sits at the frame's top-start corner.
                layoutParams = LayoutParams(
                    resources.getDimension(R.dimen.profile_portrait_width).toInt(),
                    resources.getDimension(R.dimen.profile_portrait_height).toInt()
                )
            }.run {
                addView(this)
            }
            frameAnimation.start()
            field = value
        }
}
