/*
 * The failure outcome of license activation, carrying an error category and a readable message.
 */
package com.dramevik.common.capturesdk.core.license

class LicenseActivationError(
    val type: ActivationErrorType, val message: String
) : LicenseActivationResult()
