/*
 * Registers the system-events singletons in a Koin module: the retry trigger, and the events
 * service built from the base URL and certificate pins.
 */
package com.dramevik.mobileid.systemevents

import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import org.koin.core.module.Module
import java.net.URL

class SystemEventsModule(
    private val baseUrl: URL,
    private val certificatePins: Set<CertificatePin>
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The trigger's factory resolves MobileIdSystemEvents when the trigger is created, so both
        // share the one service instance.
        module.single<EventRetryTrigger>(definition = EventRetryTriggerFactory)
        module.single<MobileIdSystemEvents>(
            definition = SystemEventServiceFactory(baseUrl, certificatePins)
        )
    }

}
