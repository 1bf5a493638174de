/*
 * Resizes an image view between two dimension-resource heights and keeps its top margin at one
 * tenth of the chosen height. The view must sit in a ConstraintLayout, because its layout params
 * are cast to that type.
 */
package com.dortavan.eid.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.commonui.R
import kotlin.math.roundToInt

/**
 * AgeImageView
 *
 * An ImageView that will adjust in size based on the isImageBig
 * method.
 */
class AgeImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    fun isImageBig(isBig: Boolean) {
        val imageSize = if (isBig) {
            resources.getDimensionPixelSize(R.dimen.profile_age_icon_dim_large)
        } else {
            resources.getDimensionPixelSize(R.dimen.profile_age_icon_dim_small)
        }
        (layoutParams as ConstraintLayout.LayoutParams).let {
            it.height = imageSize
            // Example: a 45 px height gives 4.5, which rounds to a 5 px top margin.
            it.topMargin = (imageSize / 10F).roundToInt()
        }
    }
}
