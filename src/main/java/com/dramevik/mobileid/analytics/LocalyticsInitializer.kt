/*
 * Sets up the Localytics SDK once per process, on the first call to initialize, using the app key
 * resource, automatic integration and a session listener. When a session opens with isFirst set,
 * the listener logs in a customer keyed by the device id. It also sets dimension 0 to the default
 * state code. The flag that guards setup lives in the companion object, so every instance shares
 * it.
 */
package com.dramevik.mobileid.analytics

import android.app.Application
import com.dramevik.mobileid.common.configuration.Device
import com.dramevik.mobileid.common.configuration.model.DeviceInfoProvider
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mid.localytics.R
import com.localytics.androidx.AnalyticsListenerAdapter
import com.localytics.androidx.Customer
import com.localytics.androidx.Localytics

class LocalyticsInitializer(private val app: Application, private val device: Device) {

    companion object {
        // Localytics custom dimension index
        const val STATE_DIMENSION = 0

        fun create(app: Application): LocalyticsInitializer {
            // Builds the device id source from the application itself.
            return LocalyticsInitializer(app, DeviceInfoProvider(app))
        }

        /**
         * Set only after all setup steps run, so an exception part way leaves it false and the
         * next call tries again.
         */
        var initialized = false
    }

    private val log by LoggerFactory.invoke()

    fun initialize() {
        if (!initialized) {
            log.d("Initialize Localytics")
            Localytics.setOption("ll_app_key", app.getString(R.string.localytics_app_key))
            Localytics.autoIntegrate(app)
            Localytics.setAnalyticsListener(object : AnalyticsListenerAdapter() {
                override fun localyticsSessionWillOpen(isFirst: Boolean, isUpgrade: Boolean, isResume: Boolean) {
                    if (isFirst) {
                        loginDefaultUser()
                    }
                }
            })
            initialized = true
        }
    }

    private fun loginDefaultUser() {
        log.d("Login in Localytics as default user")
        val customer = Customer.Builder().setCustomerId(device.id().toString()).build()
        Localytics.tagCustomerLoggedIn(customer, "auto", null)
        Localytics.setCustomDimension(STATE_DIMENSION, app.getString(R.string.default_state_code))
    }

}
