/*
 * Biometric protection levels that a credential's protection can be read as or updated to.
 */
package com.dramevik.mobileid.internal.credentials

public enum class BiometricProtection {
    OFF,
    WEAK,
    STRONG,
}
