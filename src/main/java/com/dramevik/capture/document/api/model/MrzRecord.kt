package com.dramevik.capture.document.api.model

/**
 * Data read from the document's machine readable zone.
 *
 * Dates are in the MRZ form YYMMDD; [age] is computed from the date of birth.
 */
data class MrzRecord(
    val type: DocumentType,
    val nationality: String,
    val issuingCountry: String,
    val documentNumber: String,
    val givenNames: String,
    val surname: String,
    val age: Int,
    val dateOfBirth: String,
    val expirationDate: String,
    val gender: Gender
)
