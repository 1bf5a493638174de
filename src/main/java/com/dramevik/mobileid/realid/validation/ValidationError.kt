/*
 * Failed validation outcome carrying the message to show the user.
 */
package com.dramevik.mobileid.realid.validation

class ValidationError(val errorMessage: String) : ValidationResult()
