package com.dramevik.mobileid.common.service

import com.dramevik.mobileid.common.configuration.Settings

/**
 * What the biometric capture screens need from the app's configuration: the support line that the
 * finger disability tutorial shows and dials.
 */
class BiometricService(private val settings: Settings) {

    val supportInfo: SupportInfo get() = SupportInfo(settings.info.helpPhone)

    data class SupportInfo(val phoneNumber: String)
}
