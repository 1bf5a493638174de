package com.dramevik.common.capturesdk.core.license.offline

/**
 * Represents case when activation finished successfully.
 */
object OfflineLicenseActivationSuccess : OfflineLicenseActivationResult()
