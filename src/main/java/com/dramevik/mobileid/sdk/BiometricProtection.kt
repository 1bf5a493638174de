/*
 * Enumerates three biometric protection levels, declared as OFF, WEAK, then STRONG.
 */
package com.dramevik.mobileid.sdk

public enum class BiometricProtection {
    OFF,

    WEAK,

    STRONG
}
