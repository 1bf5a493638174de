package com.dramevik.mobileid.sdk.api.configuration

/**
 * Security level of the SDK.
 * Allowed options are [LOW], [MEDIUM] and [HIGH].
 */
enum class SecurityLevel {
  LOW,
  MEDIUM,
  HIGH
}
