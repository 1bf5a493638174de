package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.core.util.PatternsCompat

import com.dramevik.mobileid.sdk.core.tools.Validator

class EmailValidator : Validator<String> {
    override fun validate(value: String): Boolean {
        val string = value
        return if (string.isNotEmpty()) {
            PatternsCompat.EMAIL_ADDRESS.matcher(string).matches()
        } else {
            false
        }
    }
}
