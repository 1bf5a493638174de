/*
 * Carries an error message, which is empty when none is given.
 */
package com.dramevik.mscprovider

internal data class ErrorBody(
    val message: String = ""
)
