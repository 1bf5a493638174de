/*
 * Matches exactly eleven characters: nine digits, one letter or digit, then one digit, such as
 * "123456789A1".
 */
package com.dramevik.mobileid.realid.validation.i94

import com.dramevik.mobileid.realid.validation.Validator

class I94Validator : Validator<String> {
    override fun validate(value: String): Boolean {
        return Regex("[0-9]{9}[a-zA-Z0-9][0-9]").matches(value)
    }
}
