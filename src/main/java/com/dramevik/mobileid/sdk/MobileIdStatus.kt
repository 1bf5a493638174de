package com.dramevik.mobileid.sdk

/**
 * MobileID Instance status.
 */
enum class MobileIdStatus {
    /**
     * Instance is usable
     */
    ACTIVE,
    /**
     * Instance requires [MobileID.update] to be called to become [ACTIVE]
     */
    UPGRADE_REQUIRED,
}
