package com.dramevik.common.capturesdk.core.license.offline

import android.content.Context

/**
 * Provides methods to perform offline license activation, activation must be done before using any feature which requires license.
 */
interface OfflineLicense {

    /**
     * Triggers license activation process
     *
     * @param context application context
     *
     * @param license string with soft license to activate
     *
     * @return [OfflineLicenseActivationResult]
     */
    fun activate(context: Context, license: String): OfflineLicenseActivationResult

    /**
     * Triggers license activation process
     *
     * @param context application context
     *
     * @param license string with soft license to activate
     *
     * @param listener output listener
     */
    fun activate(context: Context, license: String, listener: OfflineLicenseActivationListener)
}
