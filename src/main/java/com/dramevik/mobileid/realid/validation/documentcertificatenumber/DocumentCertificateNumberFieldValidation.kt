/*
 * Adapts the certificate number validator to the field strategy interface. A value the validator
 * rejects becomes a ValidationError holding a localized message read through the resources
 * provider. Any accepted value yields the shared ValidationSuccess.
 */
package com.dramevik.mobileid.realid.validation.documentcertificatenumber

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.validation.FieldValidationStrategy
import com.dramevik.mobileid.realid.validation.ValidationError
import com.dramevik.mobileid.realid.validation.ValidationResult
import com.dramevik.mobileid.realid.validation.ValidationSuccess

class DocumentCertificateNumberFieldValidation(
    private val resourcesProvider: ResourcesProvider,
    private val documentCertificateNumberValidator: DocumentCertificateNumberValidator
) : FieldValidationStrategy {
    override fun getError(value: String): ValidationResult {
        // Empty input fails here too, because the validator's pattern needs at least one
        // character.
        return if (!documentCertificateNumberValidator.validate(value)) {
            ValidationError(resourcesProvider.getString(R.string.mid_wl_real_id_document_certification_number_validation_error))
        } else ValidationSuccess
    }
}
