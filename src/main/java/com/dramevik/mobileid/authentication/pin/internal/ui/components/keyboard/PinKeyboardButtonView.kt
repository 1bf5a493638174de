package com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dramevik.mobileid.sdk.features.authentication.pin.R

internal class PinKeyboardButtonView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val attributeSet: AttributeSet? = attrs

    var onClickAction: (Int) -> Unit = {}
    private var digitValue = -1

    init {
        inflate(context, R.layout.mid_sdk_pin_keyboard_button, this)
        applyAttributes()
        setupClickListener()
    }

    private fun applyAttributes() {
        val digitTextView = findViewById<TextView>(R.id.digit)
        val typedArray = context.getTheme().obtainStyledAttributes(
            attributeSet,
            com.dramevik.mobileid.sdk.features.authentication.pin.R.styleable.PinKeyboardButtonView,
            0,
            0
        )
        digitTextView.setText(
            typedArray.getString(com.dramevik.mobileid.sdk.features.authentication.pin.R.styleable.PinKeyboardButtonView_buttonDigit)
        )
        digitValue = typedArray.getInt(
            com.dramevik.mobileid.sdk.features.authentication.pin.R.styleable.PinKeyboardButtonView_buttonDigitValue,
            -1
        )
    }

    private fun setupClickListener() {
        setOnClickListener { onButtonClicked(it) }
    }

    private fun onButtonClicked(view: View) {
        onClickAction.invoke(digitValue)
    }
}
