/*
 * A loading overlay inflated from loader_container and set up once in init from XML attributes:
 * the outer and inner background colours, the progress bar tint, an optional background image, an
 * optional caption and the starting visibility. All attribute reads happen inside the try, because
 * the TypedArray is recycled in finally and must not be read after that. After construction, show
 * and hide only switch visibility between VISIBLE and GONE.
 */
package com.dramevik.mobileid.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.dramevik.mobileid.common.ui.R

open class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the layout to this view and returns this view, so the
        // lookups below search the inflated children.
        val rootView = inflate(context, R.layout.loader_container, this)
        val progressBar = rootView.findViewById<ProgressBar>(R.id.loaderProgressBar)
        val progressText = rootView.findViewById<MaterialTextView>(R.id.loaderText)
        val loaderContainer = rootView.findViewById<View>(R.id.loaderContainer)
        val backgroundImageView = rootView.findViewById<AppCompatImageView>(R.id.loaderBackgroundImage)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LoaderView,
            0,
            0
        )
        try {
            // This colours the LoaderView itself, with black_40 as the default when the attribute
            // is unset.
            setBackgroundColor(
                attributes.getColor(
                    R.styleable.LoaderView_loaderBackgroundColor,
                    ContextCompat.getColor(context, R.color.black_40)
                )
            )
            setProgressBarColor(
                progressBar,
                attributes.getColor(
                    R.styleable.LoaderView_progressBarColor,
                    ContextCompat.getColor(context, R.color.colorAccent)
                )
            )
            customizeBackground(attributes, loaderContainer)
            customizeBackgroundDrawable(attributes, backgroundImageView)
            customizeTextView(attributes, progressText, context)
            // Visibility is set last, and a loader is GONE unless isVisibleByDefault is true.
            customizeVisibility(attributes)
        } finally {
            attributes.recycle()
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    private fun customizeBackgroundDrawable(
        attributes: TypedArray,
        backgroundImageView: AppCompatImageView
    ) {
        // getDrawable returns null when the attribute is unset, and passing null clears any image
        // the layout set.
        attributes.getDrawable(R.styleable.LoaderView_loaderBackgroundDrawable).let { drawable ->
            backgroundImageView.setImageDrawable(
                drawable
            )
        }
    }

    /**
     * This reads the same loaderBackgroundColor attribute as init, so a set value colours both the
     * outer view and the container; only unset values differ, with black_40 outside and background
     * inside.
     */
    private fun customizeBackground(attributes: TypedArray, loaderContainer: View) {
        loaderContainer.setBackgroundColor(
            attributes.getColor(
                R.styleable.LoaderView_loaderBackgroundColor,
                ContextCompat.getColor(
                    context,
                    R.color.background
                )
            )
        )
    }

    private fun customizeVisibility(attributes: TypedArray) {
        val isVisibleByDefault = attributes.getBoolean(R.styleable.LoaderView_isVisibleByDefault, false)
        visibility = if (!isVisibleByDefault) GONE else VISIBLE
    }

    private fun customizeTextView(
        attributes: TypedArray,
        progressText: TextView,
        context: Context
    ) {
        // Without progressText, the caption keeps its visibility and text from the layout, and
        // progressTextColor is ignored.
        if (!hasCustomText(attributes)) return

        progressText.text = attributes.getString(R.styleable.LoaderView_progressText)
        progressText.setTextColor(
            attributes.getColor(
                R.styleable.LoaderView_progressTextColor,
                ContextCompat.getColor(context, R.color.colorAccent)
            )
        )
        progressText.visibility = VISIBLE
    }

    private fun hasCustomText(attributes: TypedArray) =
        attributes.hasValue(R.styleable.LoaderView_progressText)

    private fun setProgressBarColor(progressBar: ProgressBar, colorId: Int) {
        // colorId holds an already resolved colour value, not a resource id; SRC_IN paints that
        // colour wherever the spinner drawable is opaque.
        progressBar.indeterminateDrawable.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
    }
}
