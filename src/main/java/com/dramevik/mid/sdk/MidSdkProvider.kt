package com.dramevik.mid.sdk

import android.app.Application
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.sdk.MobileID
import com.dramevik.mobileid.sdk.MobileIDProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Access to MobileID SDK instance.
 * Whole application should use the same instance of MobileID SDK.
 * This class provides the same instance of MobileID SDK to each component that requests it.
 */
class MidSdkProvider(
    private val app: Application,
    private val configurationProvider: ConfigurationProvider,
    private val analytics: Analytics
) {
    private var mobileIDSdk: MobileID? = null
    private val mutex = Mutex()
    private var mobileIDProvider: MobileIDProvider = initializeMobileIDProvider()

    /**
     * @return MobileID SDK instance.
     */
    suspend fun mobileIdSdk(): MobileID = mutex.withLock {
        getSdkInstance()
    }

    /**
     * @return MobileID SDK instance.
     */
    private suspend fun getSdkInstance(): MobileID =
        mobileIDSdk ?: mobileIDProvider.create().also {
            mobileIDSdk = it
        }

    /**
     * @return Internal implementation of MobileID SDK.
     */
    private fun initializeMobileIDProvider(): MobileIDProvider {
        return MobileID.initialize(
            application = app,
            configuration = configurationProvider.mobileIdConfiguration(),
            analyticsTracker = LocalyticsTracker(analytics),
            analyticsOptOut = true,
        )
    }
}
