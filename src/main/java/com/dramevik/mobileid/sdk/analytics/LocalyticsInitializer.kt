/*
 * Starts the Localytics SDK once per process, on the first initialize call from any instance,
 * because the initialized flag lives in the companion object and is shared. Setup sets the app
 * key, auto-integrates Localytics with the Application and installs a session listener. When a
 * session opens with isFirst true, the listener logs in a customer whose id is the device id as a
 * string, and sets custom dimension 0 to the state code.
 */
package com.dramevik.mobileid.sdk.analytics


import android.app.Application

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.localytics.androidx.AnalyticsListenerAdapter
import com.localytics.androidx.Customer
import com.localytics.androidx.Localytics

internal class LocalyticsInitializer(
        private val app: Application,
        private val device: DeviceInfo
) {
    private val log by AnalyticsLogger()

    fun initialize() {
        if (!initialized) {
            log.info("Running Localytics in the background")
            Localytics.setOption("ll_app_key", LOCALYTICS_APP_KEY)

            Localytics.autoIntegrate(app)
            Localytics.setAnalyticsListener(object : AnalyticsListenerAdapter() {
                override fun localyticsSessionWillOpen(isFirst: Boolean, isFirstOfVersion: Boolean, isFirstOfSession: Boolean) {
                    if (isFirst)
                        loginDefaultUser()
                }
            })

            // The flag is set only after the setup steps. Any later call, from this or another
            // instance, skips the whole block, so the listener is installed once.
            initialized = true
        }
    }

    private fun loginDefaultUser() {
        log.info("Logging default info")
        val deviceHash = device.id().toString()
        Localytics.tagCustomerLoggedIn(Customer.Builder().setCustomerId(deviceHash).build(), "auto", null)
        Localytics.setCustomDimension(STATE_DIMENSION, STATE_CODE)
    }

    companion object {
        private const val STATE_CODE = "MID_SDK"
        private const val STATE_DIMENSION = 0
        private const val LOCALYTICS_APP_KEY = "YOUR_LOCALYTICS_APP_KEY"
        fun create(
                app: Application,
                device: DeviceInfo
        ): LocalyticsInitializer {
            return LocalyticsInitializer(
                    app,
                    device
            )
        }

        protected var initialized = false
    }
}
