package com.dramevik.mobileid.enrollment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout

import com.dramevik.mobileid.sdk.features.enrollment.R

class DynamicInfoButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    init {
        inflate(context, R.layout.dynamic_view_info_buttons, this)
    }

    fun addButton(text: String, action: () -> Unit) {
        val container = findViewById<LinearLayout>(R.id.buttonsContainer)!!
        var isFirstButton = container.childCount > 0
        isFirstButton = isFirstButton xor true
        val style = if (isFirstButton) R.style.MID_Button_Primary else R.style.MID_Button_Secondary
        val btn = InfoButtonView(ContextThemeWrapper(context, style))
        if (text.isNotEmpty()) {
            btn.text = text
            btn.visibility = View.VISIBLE
        }
        btn.setOnClickListener { action.invoke() }
        val lParams: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lParams.topMargin = resources.getDimension(R.dimen.activity_vertical_margin).toInt()
        btn.layoutParams = lParams
        container.addView(btn)
    }
}
