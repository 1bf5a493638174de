/*
 * Wraps a single error message string describing a failure.
 */
package com.dramevik.android.iso18013.datatransfer.model

data class ErrorInfo(val errorMessage: String)
