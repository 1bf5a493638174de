package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentBiometricProtection
import com.dramevik.mobileid.sdk.core.log.LoggerFactory

class EnrollmentBiometricsStore(cache: Cache) {
    private val log by LoggerFactory()

    private val storage = CachedValue(cache, "enrollmentBiometrics")

    fun setBiometrics(enrollmentBiometricProtection: EnrollmentBiometricProtection) {
        log.d { "Updating biometrics, new value: $enrollmentBiometricProtection" }
        storage.setValue(enrollmentBiometricProtection.name)
    }

    fun getBiometrics(): EnrollmentBiometricProtection {
        val value = storage.getValue()
        log.d { "Getting biometrics: $value" }
        return value?.let {
            EnrollmentBiometricProtection.valueOf(it)
        } ?: error("Trying to get enrollment biometrics configuration $value, have it been stored before?")
    }

    fun clear() = storage.clear()
}
