/*
 * Plays a looping animation built from encoded image frames, layered over a text view that shows
 * the initials. The background fields and initials are applied only when frames is assigned, so
 * set them first. Later changes to them take effect on the next frames assignment, which discards
 * the old children and rebuilds both layers.
 */
package com.dortavan.eid.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import co.gov.registraduria.zalnenix.R
import com.dortavan.eid.Styleables
import annotations.Keep

@Keep
class CircularProfileAnimatedFace(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var circular = true
    var initialsBackground = R.drawable.profile_background
    var imageBackground: Int = 0
    var initials = ""

    /**
     * When an attribute is absent, the field's current value is used as the fallback, so the
     * defaults above hold for views inflated without it.
     */
    init {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                Styleables.CircularProfileAnimatedFace,
                0, 0
            ).apply {
                // Índices: 2 = circular, 1 = fondo de iniciales, 0 = fondo de imagen
                circular = getBoolean(
                    2,
                    circular
                )

                initialsBackground = getResourceId(
                    1,
                    initialsBackground
                )
                imageBackground = getResourceId(
                    0,
                    imageBackground
                )
                recycle()
            }

        }

    }

    var frames: List<ByteArray>? = null
        set(value) {
            // Lists compare element by element, and ByteArray equality is identity. A list holding
            // the same array instances is skipped, while fresh copies of identical bytes rebuild
            // everything.
            if (value == field) {
                return
            }

            if(childCount > 0){
                removeAllViews()
            }
            // Construir la animación
            val frameAnimation = AnimationDrawable()
            // Each array is decoded and wrapped in a rounded drawable over the same bitmap. The
            // mirrored tail plays the sequence forward then back, so [a, b, c] becomes [a, b, c,
            // c, b, a].
            val frames = value!!
                .map { BitmapFactory.decodeByteArray(it, 0, it.size) }
                .map { BitmapDrawable(context.resources, it) }
                .map { RoundedBitmapDrawableFactory.create(resources, it.bitmap) }
                .let { it.plus(it.reversed()) } // Una lista más para generar una animación en reversa.
            // Each frame gets an equal integer share of two seconds: three inputs give six frames
            // of 333 ms, or 1998 ms per cycle. An empty list adds no frames, so the division never
            // runs.
            frames
                .forEach { frame -> frameAnimation.addFrame(frame, 2000 / frames.size) }



            // With no frames, the image layer is left with no background.
            if(frames.isEmpty()){
                this.imageBackground = 0
            }

            // Agregar Imagen
            val imageView = ImageView(context).apply {
                setImageDrawable(frameAnimation)
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER }
                // Clipping follows the outline of the background set on the next line, so the
                // image takes that background's shape.
                clipToOutline = true
                setBackgroundResource(imageBackground)
            }

            // Agregar iniciales
            AppCompatTextView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER }
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, R.color.gray_medium_dark))
                gravity = Gravity.CENTER
                text = initials
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.profile_initials_text_size))
                setBackgroundResource(initialsBackground)
            }.run {
                addView(this)
            }
            // Because it is added after the initials, the image view draws on top of them.
            addView(imageView)

            frameAnimation.start()
            field = value
        }

}
