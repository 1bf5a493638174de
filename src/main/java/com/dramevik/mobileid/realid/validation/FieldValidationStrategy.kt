package com.dramevik.mobileid.realid.validation

/**
 * Interface used to create different implementations to validate some field.
 *
 */
interface FieldValidationStrategy {
    /**
     * Returns ValidationSuccess or a ValidationError carrying a user-facing message, never null.
     */
    fun getError(value: String): ValidationResult
}
