/*
 * Accepts only non-empty text of ASCII letters, digits, commas, underscores and spaces, so "AB 12"
 * passes and "AB-12" fails.
 */
package com.dramevik.mobileid.realid.validation.documentcertificatenumber

import com.dramevik.mobileid.realid.validation.Validator

class DocumentCertificateNumberValidator : Validator<String> {
    override fun validate(value: String): Boolean {
        return Regex("^[a-zA-Z0-9,_ ]+$").matches(value)
    }
}
