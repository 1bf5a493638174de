/*
 * Declares one log sink taking component, level, PII flag, message and tag.
 */
package com.dramevik.android.iso18013.engagement.logger

interface IEngagementLogger {
    fun onLog(
        component: String,
        logType: String,
        isPII: Boolean,
        message: String,
        tag: String
    )
}
