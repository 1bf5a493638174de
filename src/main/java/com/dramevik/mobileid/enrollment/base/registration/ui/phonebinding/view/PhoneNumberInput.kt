/*
 * A compound view that combines a text field with a country code picker and keeps the field's text
 * formatted as a phone number. When the view is attached, it links the picker to the field, adds a
 * formatting watcher and fills the field with the selected country code. After the picker dialog
 * is dismissed, it restores that code prefix if the text no longer starts with it. Watchers are
 * tracked so they can be removed when the view is detached.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.hbb20.CountryCodePicker
import com.dramevik.mobileid.sdk.core.system.afterTextChanged
import com.dramevik.mobileid.sdk.features.enrollment.base.PhoneNumberHelper
import com.dramevik.mobileid.sdk.features.enrollment.base.PhoneNumberInputBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.R

internal class PhoneNumberInput @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attributeSet,
    defStyleAttr,
) {
    val phoneNumberFormatter: PhoneNumberHelper = PhoneNumberHelper
    private val textWatchers = mutableListOf<TextWatcher>()
    /**
     * Deferred so the picker is read from the binding only on first access of countryCodePicker.
     */
    private val countryCodePickerLazy = lazy { requiredBinding.countryCodePicker }
    private val binding: PhoneNumberInputBinding? = PhoneNumberInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * requireNotNull throws IllegalArgumentException if inflation left binding null.
     */
    private val requiredBinding get() = requireNotNull(binding)

    val countryCodePicker get() = countryCodePickerLazy.value

    /**
     * A null Editable yields an empty string, never null.
     */
    val currentValue get() = requiredBinding.editText.text?.toString().orEmpty()

    // Only digits and '+' are kept.
    val phoneNumber get() = phoneNumberFormatter.clearNotPhoneCharacters(currentValue)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requiredBinding.countryCodePicker.registerCarrierNumberEditText(requiredBinding.editText)
        // Comparing before setting stops a loop: setText re-runs this watcher, but the second pass
        // finds the text already formatted and does nothing.
        addAfterTextChangedListener {
            val formattedPhoneNumber = phoneNumberFormatter.formatPhoneNumber(currentValue)
            if (formattedPhoneNumber != currentValue) {
                setCurrentValue(formattedPhoneNumber)
            }
        }
        // Runs after the watcher is registered, so the inserted country code also passes through
        // the formatter.
        resetToCountryCode()
        requiredBinding.countryCodePicker.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) = Unit
            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
                // For example, if the selected code is "+44" but the text is "+1 555", the field
                // is reset to "+44".
                val isCorrectCountry = currentValue.startsWith(requiredBinding.countryCodePicker.selectedCountryCodeWithPlus)
                if (!isCorrectCountry) {
                    resetToCountryCode()
                    requiredBinding.editText.requestFocus()
                }
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface) = Unit
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Each attach adds another formatting watcher, so clearing them here stops duplicates from
        // piling up after the view is reattached.
        textWatchers.forEach { watcher ->
            requiredBinding.editText.removeTextChangedListener(watcher)
        }
        textWatchers.clear()
    }

    fun setCurrentValue(value: String) {
        requiredBinding.editText.setText(value)
        // The cursor is moved to the end of the text, which the formatting watcher may have changed,
        // so typing continues after the inserted text.
        requiredBinding.editText.setSelection(requiredBinding.editText.length())
    }

    fun addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
        // The watcher returned by afterTextChanged is stored so it can be removed on detach.
        textWatchers += requiredBinding.editText.afterTextChanged { s ->
            afterTextChanged(s)
        }
    }

    fun resetToCountryCode() {
        val newValue = requiredBinding.countryCodePicker.selectedCountryCodeWithPlus
        setCurrentValue(newValue)
        // Keeps the flag's accessibility description in step with the newly selected country.
        requiredBinding.countryCodePicker.imageViewFlag.contentDescription = resources.getString(
            R.string.mid_sdk_phone_binding_flag_description,
            requiredBinding.countryCodePicker.selectedCountryName,
        )
    }
}
