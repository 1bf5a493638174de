package com.dramevik.android.iso18013.datatransfer.connection.core

/**
 * Defines data transfer progress
 */
data class ProgressInfo(
    val state: DataTransferState,
    val bytesTransferred: Int?,
    val totalSize: Int?
)
