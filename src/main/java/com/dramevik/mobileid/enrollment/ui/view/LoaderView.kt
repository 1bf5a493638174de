package com.dramevik.mobileid.enrollment.ui.view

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
import com.dramevik.mobileid.sdk.features.enrollment.R

open class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val view = View.inflate(context, R.layout.loader_container, this)
        val progressBar = view.findViewById<ProgressBar>(R.id.loaderProgressBar)
        val progressText = view.findViewById<TextView>(R.id.loaderText)
        val loaderContainerView = view.findViewById<View>(R.id.loaderContainer)

        val typedArr =
            context.theme.obtainStyledAttributes(attrs, R.styleable.LoaderView, 0, 0)
        try {
            setBackgroundColor(
                typedArr.getColor(
                    R.styleable.LoaderView_loaderBackgroundColor,
                    ContextCompat.getColor(context, R.color.black_40)
                )
            )
            tintProgressBar(
                progressBar,
                typedArr.getColor(
                    R.styleable.LoaderView_progressBarColor,
                    ContextCompat.getColor(context, R.color.colorAccent)
                )
            )
            applyBackgroundColor(typedArr, loaderContainerView)
            applyProgressText(typedArr, progressText, context)
            applyVisibility(typedArr)
        } finally {
            typedArr.recycle()
        }
    }

    private fun applyBackgroundColor(
        typedArr: TypedArray,
        loaderContainerView: View
    ) =
        loaderContainerView.setBackgroundColor(
            typedArr.getColor(
                R.styleable.LoaderView_loaderBackgroundColor,
                ContextCompat.getColor(context, R.color.background)
            )
        )


    private fun applyVisibility(typedArr: TypedArray) {
        visibility =
            if (typedArr.getBoolean(R.styleable.LoaderView_isVisibleByDefault, false)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    companion object {
        private fun applyProgressText(
            typedArr: TypedArray,
            progressText: TextView,
            context: Context
        ) {
            if (typedArr.hasValue(R.styleable.LoaderView_progressText)) {
                progressText.text =
                    typedArr.getString(R.styleable.LoaderView_progressText)
                progressText.setTextColor(
                    typedArr.getColor(
                        R.styleable.LoaderView_progressTextColor,
                        ContextCompat.getColor(context, R.color.colorAccent)
                    )
                )
                progressText.visibility = View.VISIBLE
            }
        }


        private fun tintProgressBar(progressBar: ProgressBar, @ColorInt color: Int) {
            progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
