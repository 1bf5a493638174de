/*
 * Groups the three send-application senders behind one object, so callers reach authentication,
 * confirmation and upload reporting through a single dependency. All three are built once, at
 * construction, from the same settings, analytics and cache. Each accessor returns that same
 * instance on every call.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class RealIDSendApplicationEventSender(
    val settings: Settings,
    val analytics: Analytics,
    cache: Cache
) {

    private val authenticationEventSender = RealIDSendApplicationAuthenticationEventSender(settings, analytics, cache)
    private val confirmationEventSender = RealIDSendApplicationConfirmationEventSender(settings, analytics, cache)
    private val uploadEventSender = RealIDSendApplicationUploadEventSender(settings, analytics, cache)

    fun confirmation(): RealIDSendApplicationConfirmationEventSender {
        return confirmationEventSender
    }

    fun authentication(): RealIDSendApplicationAuthenticationEventSender {
        return authenticationEventSender
    }

    fun upload(): RealIDSendApplicationUploadEventSender {
        return uploadEventSender
    }
}
