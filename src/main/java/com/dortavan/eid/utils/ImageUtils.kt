/*
 * Loads a drawable resource and tints it with a color resource, resolving both through the
 * application context.
 */
package com.dortavan.eid.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dortavan.eid.app.MobileIdApplication

object ImageUtils {

    @JvmStatic
    fun getTintedDrawable(imageResId: Int, colorResId: Int): Drawable {
        val drawable = ContextCompat.getDrawable(MobileIdApplication.context, imageResId)
        val color = ContextCompat.getColor(MobileIdApplication.context, colorResId)
        // mutate() gives the wrapped drawable its own state, so the tint does not carry over to
        // other drawables loaded from the same resource.
        val wrappedDrawable = DrawableCompat.wrap(drawable!!).mutate()
        DrawableCompat.setTint(wrappedDrawable, color)
        return wrappedDrawable
    }
}
