/*
 * Callback contract for reporting a transfer's start, its per-item progress (items sent out of a
 * total count) and its completion.
 */
package com.dramevik.mobileid.realid.model

interface DataTransferProgress {

    fun onTransferStarted()

    fun onTransferCompleted()

    fun onTransferProgress(itemsSent: Int, itemsCount: Int)

    companion object {
        // Shared no-op listener for callers that want no progress reports; every callback does
        // nothing.
        val ignore: DataTransferProgress = object : DataTransferProgress {
            override fun onTransferStarted() {
                // empty implementation
            }

            override fun onTransferCompleted() {
                // empty implementation
            }

            override fun onTransferProgress(itemsSent: Int, itemsCount: Int) {
                // empty implementation
            }
        }
    }
}
