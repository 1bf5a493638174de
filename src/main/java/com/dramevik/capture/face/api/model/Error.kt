/*
 * Carries an error's type, numeric code and message as one value.
 */
package com.dramevik.capture.face.api.model

data class Error(val type: ErrorType, val code: Int, val message: String)
