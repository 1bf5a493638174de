package com.dramevik.mobileid.enrollment.registration.ui.phonebinding.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.hbb20.CountryCodePicker
import com.dramevik.mobileid.sdk.core.system.afterTextChanged
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.PhoneNumberFormatter
import enrollment.PhoneNumberInputBinding

class PhoneNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val _binding: PhoneNumberInputBinding? =
        PhoneNumberInputBinding.inflate(LayoutInflater.from(context), this)

    private val binding: PhoneNumberInputBinding
        get() = requireNotNull(_binding)

    val countryCodePicker: CountryCodePicker by lazy { binding.ccp }

    private val phoneNumberFormatter: PhoneNumberFormatter = PhoneNumberFormatter()

    val phoneNumber: String
        get() = phoneNumberFormatter.stripFormatting(currentValue)

    var currentValue: String
        get() = binding.editText.text?.toString() ?: ""
        set(value) {
            binding.editText.setText(value)
            binding.editText.setSelection(value.length)
        }

    private val textWatchers = ArrayList<TextWatcher>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.ccp.registerCarrierNumberEditText(binding.editText)

        addTextChangedListener { _ ->
            val formattedValue = phoneNumberFormatter.format(currentValue)
            if (formattedValue != currentValue) {
                currentValue = formattedValue
            }
        }

        updateCountryCode()

        binding.ccp.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog?) {
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                val currentValue = currentValue
                val selectedCountryCode = binding.ccp.selectedCountryCodeWithPlus
                if (!currentValue.startsWith(selectedCountryCode)) {
                    updateCountryCode()
                    binding.editText.requestFocus()
                }
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {}
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        textWatchers.forEach { textWatcher ->
            binding.editText.removeTextChangedListener(textWatcher)
        }
        textWatchers.clear()
    }

    fun addTextChangedListener(afterTextChanged: (String) -> Unit) {
        val textWatcher = binding.editText.afterTextChanged(afterTextChanged)
        textWatchers.add(textWatcher)
    }

    private fun updateCountryCode() {
        val selectedCountryCode = binding.ccp.selectedCountryCodeWithPlus
        currentValue = selectedCountryCode
        binding.ccp.imageViewFlag.contentDescription =
            resources.getString(
                R.string.mid_sdk_phone_binding_flag_description,
                binding.ccp.selectedCountryName
            )
    }
}
