/*
 * Sealed root of the outcomes, so a when over them needs no else branch.
 */
package com.dramevik.mobileid.realid.validation

sealed class ValidationResult
