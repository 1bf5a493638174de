/*
 * Security levels, matched by exact name from local string settings.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

enum class SecurityLevel {
    LOW,

    MEDIUM,

    HIGH
}
