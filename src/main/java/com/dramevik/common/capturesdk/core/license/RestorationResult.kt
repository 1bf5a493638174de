package com.dramevik.common.capturesdk.core.license

/**
 * Represents result of profile id restoration process.
 */
enum class RestorationResult {
    /**
     * Profile successfully restored and ready to use
     */
    RESTORED,

    /**
     * Could not restore profile.
     * You should activate profile again
     */
    NOT_CREATED,

    /**
     * Could not restore profile because it expired.
     * You should call activation again.
     */
    EXPIRED
}
