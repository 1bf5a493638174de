/*
 * Two-way data binding adapters for SSNInputView. The setter writes a bound string through
 * ssnText, the inverse getter reads back the dashed SSN or the empty text, and the listener
 * adapter reports edits.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.dramevik.mobileid.sdk.core.system.afterTextChanged

@BindingAdapter("mid:ssnText")
fun SSNInputView.setSSN(value: String) {
    ssnText = value
}

@InverseBindingAdapter(attribute = "mid:ssnText")
fun SSNInputView.getSSN(): String {
    return ssnText
}

@BindingAdapter("ssnTextAttrChanged")
fun SSNInputView.setListeners(listener: InverseBindingListener?) {
    // A null listener registers nothing. Otherwise, an edit in any of the three fields calls
    // onChange, which prompts data binding to read the value back through getSSN.
    if (listener != null) {
        binding.ssnPartOne.afterTextChanged { listener.onChange() }
        binding.ssnPartTwo.afterTextChanged { listener.onChange() }
        binding.ssnPartThree.afterTextChanged { listener.onChange() }
    }
}
