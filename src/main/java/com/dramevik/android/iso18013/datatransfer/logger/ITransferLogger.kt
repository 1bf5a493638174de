/*
 * Declares a logging callback interface and a component name constant for transfer log entries.
 */
package com.dramevik.android.iso18013.datatransfer.logger

/**
 * Component name for transfer logs
 */
internal const val COMPONENT_NAME = "ISO18013-Transfer"

interface ITransferLogger {
    fun onLog(
        component: String,
        logType: String,
        isPII: Boolean,
        message: String,
        tag: String
    )
}
