/*
 * Receives numeric load error codes from the adapter's web view client.
 */
package com.dramevik.mobileid.realid.ui.survey

interface WebViewCallback {
    fun onError(errorCode: Int)
}
