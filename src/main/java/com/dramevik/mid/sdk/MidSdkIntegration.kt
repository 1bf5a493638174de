package com.dramevik.mid.sdk

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.monitoring.Monitoring
import com.dramevik.mobileid.monitoring.Trace
import com.dramevik.mobileid.sdk.MobileID
import com.dramevik.mobileid.sdk.api.events.EventListener
import com.dramevik.mobileid.sdk.wallet.Credential

/**
 * Registers listeners within [MobileID] and exposes its [ISO18013] API.
 */
internal class MidSdkIntegration internal constructor(
    private val midSdkProvider: MidSdkProvider,
) : MobileIdSdkEventsListenersRegistry, MidIso18013 {

    private val log by LoggerFactory.invoke("")

    override suspend fun iso18013(activity: FragmentActivity, credential: Credential): ISO18013 {
        val wallet = mobileIdSdk()
        return wallet.iso(activity, credential)
    }

    suspend fun update() {
        log.d("")
        Monitoring.performance.startTrace(Trace.Name.MID_SDK_UPDATE)
        val wallet = mobileIdSdk()
        wallet.update()
        Monitoring.performance.stopTrace(Trace.Name.MID_SDK_UPDATE)
    }

    suspend fun msoUpdate(credential: Credential) {
        log.d("${credential.id}")
        val wallet = mobileIdSdk()
        wallet.msoUpdate(credential)
    }

    override suspend fun register(event: EventListener) {
        val wallet = mobileIdSdk()
        wallet.events += event
    }

    override suspend fun unregister(event: EventListener) {
        val wallet = mobileIdSdk()
        wallet.events -= event
    }

    suspend fun mobileIdSdk(): MobileID {
        return midSdkProvider.mobileIdSdk()
    }

}
