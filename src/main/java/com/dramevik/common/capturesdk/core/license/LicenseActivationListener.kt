/*
 * The callback contract through which license activation reports either plain success or a failure
 * carrying a LicenseActivationError.
 */
package com.dramevik.common.capturesdk.core.license

interface LicenseActivationListener {
    fun onLicenseActivated()
    fun onLicenseActivationFailed(error: LicenseActivationError)
}
