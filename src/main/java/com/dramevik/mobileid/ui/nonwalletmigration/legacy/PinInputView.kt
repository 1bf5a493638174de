package com.dramevik.mobileid.ui.nonwalletmigration.legacy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * PIN field of the legacy PIN check in the non-wallet migration. It hosts the digit input of
 * [com.dramevik.mid.unlock.pin.PinInputView], which already collects the digits into the legacy
 * [Pin], and gives the fragment the names it calls.
 */
class PinInputView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val input = com.dramevik.mid.unlock.pin.PinInputView(context, attrs).also {
        // The attributes carry this view's id too; only the host keeps it.
        it.id = NO_ID
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val pin: Pin
        get() = input.pin

    val isFilled: Boolean
        get() = input.isComplete()

    fun setOnInputChange(onInputChange: () -> Unit) {
        input.onInputChange = onInputChange
    }

    fun clearPin() = input.clear()
}
