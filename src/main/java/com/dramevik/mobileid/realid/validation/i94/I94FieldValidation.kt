/*
 * Adapts the I-94 validator to the field strategy interface. Input the validator rejects becomes a
 * ValidationError with a localized message from the resources provider; otherwise the result is
 * ValidationSuccess.
 */
package com.dramevik.mobileid.realid.validation.i94

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.validation.FieldValidationStrategy
import com.dramevik.mobileid.realid.validation.ValidationError
import com.dramevik.mobileid.realid.validation.ValidationResult
import com.dramevik.mobileid.realid.validation.ValidationSuccess

class I94FieldValidation(
    private val resourcesProvider: ResourcesProvider,
    private val i94Validator: I94Validator
) : FieldValidationStrategy {
    override fun getError(value: String): ValidationResult {
        // Any length other than eleven fails here, including empty input.
        return if (!i94Validator.validate(value)) {
            ValidationError(resourcesProvider.getString(R.string.mid_wl_real_id_i94_validation_error))
        } else ValidationSuccess
    }
}
