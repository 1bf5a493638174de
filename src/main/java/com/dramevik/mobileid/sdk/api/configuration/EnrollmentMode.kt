package com.dramevik.mobileid.sdk.api.configuration

/**
 * The EnrollmentMode enum provides the possible enrollment modes to register.
 */
enum class EnrollmentMode {
    LOCAL,

    REMOTE
}
