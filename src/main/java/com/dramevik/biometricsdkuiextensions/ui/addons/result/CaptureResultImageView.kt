package com.dramevik.biometricsdkuiextensions.ui.addons.result

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.ui.addons.OvalImageView

/**
 * CaptureResultImageView is view used to display a captured image.
 * It shows the image in an oval view, with a stroke view around it and a checkmark background
 * whose color can be set.
 *
 * Usage: Optionally you can set color of stroke with setStrokeColor(color: Int).
 * Use setImage(image: Bitmap) function in order to repaint the oval view with new image.
 * */

internal class CaptureResultImageView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.capture_result_image_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.capture_result_image_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.capture_result_image_view, this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        calculateCheckmarkSize(MeasureSpec.getSize(widthMeasureSpec))
    }


    fun setImage(image: Bitmap) {
        findViewById<OvalImageView>(R.id.circleView).setImage(image)
    }

    fun setStrokeColor(color: Int) {
        findViewById<FrameLayout>(R.id.checkmarkBackground).backgroundTintList =
            ColorStateList.valueOf(color)
        findViewById<OvalImageView>(R.id.strokeView).findViewById<ImageView>(R.id.imageSource)
            .imageTintList = ColorStateList.valueOf(color)
    }

    private fun calculateCheckmarkSize(rootWidth: Int) {
        val checkmarkSize = rootWidth / 4

        val layoutParams = findViewById<FrameLayout>(R.id.checkmarkBackground).layoutParams

        findViewById<FrameLayout>(R.id.checkmarkBackground).layoutParams =
            layoutParams.apply {
                width = checkmarkSize
                height = checkmarkSize
            }
    }
}
