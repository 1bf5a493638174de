/*
 * Supplies the enrollment session timeout from settings, converted from seconds to milliseconds,
 * so 120 seconds becomes 120000.
 */
package com.dramevik.mobileid.sesssion

import com.dramevik.mobileid.common.configuration.Settings

import java.util.concurrent.TimeUnit

class SessionDialogTimeoutProvider(
    private val settings: Settings
) : SessionDialogTimeout {

    override fun getTimeout(): Long = TimeUnit.SECONDS.toMillis(settings.environment.enrollmentTimeout.enrollmentSessionTimeoutInSeconds.toLong())
}
