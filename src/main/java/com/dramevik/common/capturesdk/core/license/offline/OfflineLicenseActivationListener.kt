package com.dramevik.common.capturesdk.core.license.offline

/**
 * Listener returning license activation results.
 */
interface OfflineLicenseActivationListener {

    /**
     * Called when license activation was successful, indicates that features are ready to use
     */
    fun onLicenseActivated()

    /**
     * Called if error occurred, provides details about reason
     *
     * @param error contains more details
     */
    fun onLicenseActivationFailed(error: OfflineLicenseActivationError)
}
