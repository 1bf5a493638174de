/*
 * Shows a bitmap clipped to a circle by a card whose content is inflated from a layout. Each
 * measure pass makes the view square and sets the inner card's corner radius to half the width.
 * setImage places the bitmap in the inner image view.
 */
package com.dramevik.biometricsdkuiextensions.ui.addons

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.dramevik.biometricsdkuiextensions.R

class OvalImageView : CardView {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.oval_image_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.oval_image_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.oval_image_view, this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so height follows width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)

        findViewById<CardView>(R.id.rootOvalView).apply {
            // Half the width as corner radius turns the square card into a circle.
            radius = (this@OvalImageView.measuredWidth / 2).toFloat()
        }

        cardElevation = 0f
    }

    fun setImage(image: Bitmap) {
        findViewById<ImageView>(R.id.imageSource).apply {
            setImageBitmap(image)
        }
    }
}
