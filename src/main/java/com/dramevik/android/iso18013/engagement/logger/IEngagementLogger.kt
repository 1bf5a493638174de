package com.dramevik.android.iso18013.engagement.logger

/**
 * Passed as the component argument of every onLog call from this module.
 */
internal const val COMPONENT_NAME = "ISO18013-Engagement"

interface IEngagementLogger {
    fun onLog(
        component: String,
        logType: String,
        isPII: Boolean,
        message: String,
        tag: String
    )
}
