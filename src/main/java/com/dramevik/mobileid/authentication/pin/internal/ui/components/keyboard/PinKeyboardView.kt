package com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import com.dramevik.mobileid.sdk.features.authentication.pin.R
import pin.MidSdkPinKeyboardBinding
import pin.PinKeyboardControl
import pin.PinKeyboardInput

internal class PinKeyboardView(context: Context, attrs: AttributeSet? = null) :
    GridLayout(context, attrs), PinKeyboardControl {

    private val _binding: MidSdkPinKeyboardBinding?
    private val binding get() = requireNotNull(_binding)

    private lateinit var pinChangedListener: PinKeyboardInput

    init {
        _binding = MidSdkPinKeyboardBinding.inflate(LayoutInflater.from(context), this)
        digitButtons.forEach {
            it.onClickAction = { digitValue -> pinChangedListener.appendDigit(digitValue) }
        }
        findViewById<View>(R.id.backspace).setOnClickListener { onBackspaceClicked(it) }
    }

    private val digitButtons: List<PinKeyboardButtonView>
        get() {
            val digitZero = findViewById<PinKeyboardButtonView>(R.id.digit_zero)
            val digitOne = findViewById<PinKeyboardButtonView>(R.id.digit_one)
            val digitTwo = findViewById<PinKeyboardButtonView>(R.id.digit_two)
            val digitThree = findViewById<PinKeyboardButtonView>(R.id.digit_three)
            val digitFour = findViewById<PinKeyboardButtonView>(R.id.digit_four)
            val digitFive = findViewById<PinKeyboardButtonView>(R.id.digit_five)
            val digitSix = findViewById<PinKeyboardButtonView>(R.id.digit_six)
            val digitSeven = findViewById<PinKeyboardButtonView>(R.id.digit_seven)
            val digitEight = findViewById<PinKeyboardButtonView>(R.id.digit_eight)
            val digitNine = findViewById<PinKeyboardButtonView>(R.id.digit_nine)
            return listOf(
                digitZero,
                digitOne,
                digitTwo,
                digitThree,
                digitFour,
                digitFive,
                digitSix,
                digitSeven,
                digitEight,
                digitNine
            )
        }

    override fun showTickButton() {
        binding.imageButton.visibility = View.VISIBLE
    }

    override fun disableDigitButtons() {
        digitButtons.forEach {
            it.isEnabled = false
        }
    }

    override fun hideTickButton() {
        binding.imageButton.visibility = View.GONE
    }

    override fun enableTickButton() {
        binding.imageButton.isEnabled = true
    }

    override fun disableTickButton() {
        binding.imageButton.isEnabled = false
    }

    override fun setOnTickButtonListener(action: OnClickListener) {
        binding.imageButton.setOnClickListener(action)
    }

    override fun enableDigitButtons() {
        digitButtons.forEach {
            it.isEnabled = true
        }
    }

    override fun setPinChanged(pinChangeCallback: PinKeyboardInput) {
        pinChangedListener = pinChangeCallback
    }

    private fun onBackspaceClicked(clickedView: View) {
        pinChangedListener.deleteDigit()
    }
}
