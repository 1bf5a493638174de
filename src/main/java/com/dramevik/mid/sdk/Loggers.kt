/*
 * Creates logger factories under the fixed "Enrollment" tag, and each call builds a new factory.
 */
package com.dramevik.mid.sdk

import com.dramevik.android.commons.log.LoggerFactory

internal object Loggers {
    const val ENROLLMENT_TAG = "Enrollment"
    fun enrollment(): LoggerFactory =
        com.dramevik.mobileid.common.log.LoggerFactory(ENROLLMENT_TAG)
}
