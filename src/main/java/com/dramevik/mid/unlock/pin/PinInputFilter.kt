package com.dramevik.mid.unlock.pin

import android.text.InputFilter
import android.text.Spanned

/**
 * Shared by every digit field of a [PinInputView]: each field takes one digit, which is added to
 * the view's PIN; removing a field's digit removes the PIN's last digit. After each change the
 * focus goes to the first empty digit and the view's input change callback runs.
 */
internal class PinInputFilter(private val pinInputView: PinInputView) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        if (typed.isEmpty()) {
            if (dest.isEmpty()) return null
            pinInputView.pin.removeLastCharacter()
        } else {
            if (dest.isNotEmpty() || typed.length != 1 || !typed[0].isDigit()) return ""
            pinInputView.pin.addCharacter(typed[0])
            pinInputView.post { pinInputView.requestFocus() }
        }
        pinInputView.post { pinInputView.onInputChange() }
        return null
    }
}
