/*
 * Composite SSN entry view that inflates three text fields, one per SSN part, and exposes their
 * joined value through ssnText. Each field has a TextWatcher that moves focus forward when its
 * part is full and backward when it is cleared, so typing and deleting flow across the fields.
 * Reading ssnText yields the dashed form only when all three parts validate. Writing ssnText
 * splits a dashed string into the fields.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramevik.mobileid.realid.databinding.SsnInputViewBinding

/**
 * [LinearLayout] implementation for SSN (Social Security Number) input.
 * Splits SSN input into three fields for each SSN part accordingly. Automatically switches focus
 * to next SSN part input once it's completed.
 */
class SSNInputView : LinearLayout {

    companion object {
        /**
         * Returned by ssnText whenever the fields do not form a valid SSN, so incomplete input
         * reads as empty.
         */
        const val EMPTY_TEXT = ""
    }

    /**
     * Throws IllegalArgumentException if read while _binding is null; both constructors assign it
     * before wiring the watchers.
     */
    val binding: SsnInputViewBinding
        get() {
            return requireNotNull(_binding)
        }

    private var _binding: SsnInputViewBinding? = null

    var ssnText: String
        get() = with(binding) {
            // Example: fields "123", "45", "6789" give "123-45-6789"; fields "12", "45", "6789"
            // fail the length check and give the empty text.
            val ssnNumber = SocialSecurityNumber(
                ssnPartOne.text.toString(),
                ssnPartTwo.text.toString(),
                ssnPartThree.text.toString()
            )
            if (ssnNumber.isValid()) {
                ssnNumber.toString()
            } else {
                EMPTY_TEXT
            }
        }
        set(value) {
            // Fields are only written while they do not already hold a valid SSN. Once they do,
            // any later assignment is ignored, even a different valid one.
            if (ssnText.isEmpty()) {
                val ssnNumber = SocialSecurityNumber.create(value)
                // create returns null unless the value splits on dashes into three valid parts.
                // For example, "123456789" has one part, so the fields stay unchanged.
                ssnNumber?.let {
                    // Each setText fires that field's watcher, so filling part one with three
                    // digits moves focus to part two, and so on.
                    binding.ssnPartOne.setText(ssnNumber.partOne)
                    binding.ssnPartTwo.setText(ssnNumber.partTwo)
                    binding.ssnPartThree.setText(ssnNumber.partTree)
                }
            }
        }

    constructor(context: Context) : super(context, null, 0) {
        _binding = SsnInputViewBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            ssnPartOne.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Part one only moves focus forward, on reaching three characters, since there
                    // is no earlier field to return to.
                    if ((!s.isNullOrEmpty() && s.length == SocialSecurityNumber.SSN_PART_ONE_LENGTH)) {
                        ssnPartTwo.requestFocus()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            ssnPartTwo.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clearing part two, as after deleting its last character, sends focus back to
                    // part one; reaching two characters sends it on to part three.
                    if (s.isNullOrEmpty()) {
                        ssnPartOne.requestFocus()
                    } else if (s.length == SocialSecurityNumber.SSN_PART_TWO_LENGTH) {
                        ssnPartThree.requestFocus()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            ssnPartThree.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Part three is the last field, so it only moves focus back, to part two, when
                    // cleared.
                    if (s.isNullOrEmpty()) {
                        ssnPartTwo.requestFocus()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * Passes attrs to the superclass and otherwise repeats the other constructor's inflation and
     * watcher setup.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        _binding = SsnInputViewBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            ssnPartOne.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if ((!s.isNullOrEmpty() && s.length == SocialSecurityNumber.SSN_PART_ONE_LENGTH)) {
                        ssnPartTwo.requestFocus()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            ssnPartTwo.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        ssnPartOne.requestFocus()
                    } else if (s.length == SocialSecurityNumber.SSN_PART_TWO_LENGTH) {
                        ssnPartThree.requestFocus()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            ssnPartThree.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        ssnPartTwo.requestFocus()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }
}
