package com.dramevik.common.capturesdk.core.license.offline

/**
 * Represents results of license activation process which is sealed class wrapping success state and failure states.
 */
sealed class OfflineLicenseActivationResult
