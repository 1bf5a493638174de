/*
 * Lets layouts preselect a picker country from the mid:defaultCountry attribute's name code.
 */
package com.dramevik.mobileid.realid.ui.component

import androidx.databinding.BindingAdapter
import com.hbb20.CountryCodePicker

@BindingAdapter("mid:defaultCountry")
fun CountryCodePicker.setDefaultCountry(value: String) {
    setCountryForNameCode(value)
}
