package com.dramevik.mobileid.enrollment.base.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.dramevik.mobileid.sdk.features.enrollment.base.R

/**
 * A view that shows a loader, optionally with a text
 */
open class LoaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val rootView = View.inflate(context, R.layout.loader_container, this)

        val progressBar: ProgressBar = rootView.findViewById(R.id.loaderProgressBar)
        val progressTextView: TextView = rootView.findViewById(R.id.loaderText)
        val backgroundView: View = rootView.findViewById(R.id.loaderContainer)

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.LoaderView, 0, 0)

        try {
            setBackgroundColor(
                typedArray.getColor(
                    R.styleable.LoaderView_loaderBackgroundColor,
                    ContextCompat.getColor(context, R.color.mid_sdk_black_40)
                )
            )

            backgroundView.applyBackgroundColor(typedArray)

            progressBar.setIndeterminateColor(
                typedArray.getColor(
                    R.styleable.LoaderView_progressBarColor,
                    ContextCompat.getColor(context, R.color.mid_sdk_color_accent)
                )
            )

            progressTextView.applyProgressText(typedArray, context)

            applyVisibility(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    private fun ProgressBar.setIndeterminateColor(@ColorInt color: Int) {
        indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun TextView.applyProgressText(typedArray: TypedArray, context: Context) {
        if (!typedArray.hasValue(R.styleable.LoaderView_progressText)) {
            return
        }

        text = typedArray.getString(R.styleable.LoaderView_progressText)
        setTextColor(
            typedArray.getColor(
                R.styleable.LoaderView_progressTextColor,
                ContextCompat.getColor(context, R.color.mid_sdk_color_accent)
            )
        )
        visibility = VISIBLE
    }

    private fun View.applyBackgroundColor(typedArray: TypedArray) = setBackgroundColor(
        typedArray.getColor(
            R.styleable.LoaderView_loaderBackgroundColor,
            ContextCompat.getColor(context, R.color.mid_sdk_background)
        )
    )

    private fun applyVisibility(typedArray: TypedArray) {
        this.visibility = if (typedArray.getBoolean(
                R.styleable.LoaderView_isVisibleByDefault, false
            )
        ) VISIBLE else GONE
    }

}
