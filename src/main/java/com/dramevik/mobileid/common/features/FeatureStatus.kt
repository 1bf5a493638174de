package com.dramevik.mobileid.common.features

/**
 * Two feature status values, PENDING and RESUME.
 */
enum class FeatureStatus {
    PENDING, RESUME
}
