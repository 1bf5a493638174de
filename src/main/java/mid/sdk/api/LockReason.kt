package mid.sdk.api

/**
 * Reason why the application is in lock state.
 */
enum class LockReason {
    /**
     * @suppress
     * The application needs to be upgraded.
     */
    UPGRADE_REQUIRED,

    DEVICE_REMOVED
}
