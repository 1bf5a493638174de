/*
 * Wraps one WebView: it enables JavaScript, registers the survey bridge under a fixed global name,
 * and installs a client that turns load failures into numeric codes for a WebViewCallback.
 * Main-frame network errors give 10103 when the host name fails to resolve and 10100 otherwise.
 * Main-frame HTTP errors give 10100, and SSL errors give 10102. The view model registers both the
 * bridge and the client before it publishes the snapshot that loads the page.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dramevik.mobileid.common.log.LoggerFactory

class WebViewAdapter(
    private val webView: WebView,
) {

    companion object {
        /**
         * This is the global name the page's JavaScript calls through, for example
         * Android.storeSnapshot(json).
         */
        const val WEBVIEW_NATIVE_INTERFACE_NAME = "Android"
    }

    fun javaScriptEnabled() {
        webView.settings.javaScriptEnabled = true
    }

    fun addJavaScriptInterface(javaScriptInterface: SurveyInterfaceCallback) {
        webView.addJavascriptInterface(
            javaScriptInterface,
            WEBVIEW_NATIVE_INTERFACE_NAME
        )
    }

    fun setWebViewCallback(webViewCallback: WebViewCallback) {
        // This replaces any client already set on the view, so only the latest callback receives
        // errors.
        webView.webViewClient = LocalWebViewClient(webViewCallback)
    }

    internal class LocalWebViewClient(
        val webViewCallback: WebViewCallback
    ) : WebViewClient() {

        private val log by LoggerFactory.invoke()
        /**
         * The error description must match this text exactly to get 10103; any other text falls
         * back to 10100.
         */
        private val HOST_NOT_FOUND_DESCRIPTION = "net::ERR_NAME_NOT_RESOLVED"

        /**
         * WebView reports errors for subresources too; only errors for the main frame send the
         * user to the error path.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            log.d("The error occurred in onReceivedError WebViewClient method ${error?.description}")
            // A null request is not equal to false, so it still counts as a main-frame error and
            // is reported.
            if (request?.isForMainFrame == false) return
            // 10103: survey host could not be resolved, 10100: any other survey loading error
            val errorCode = if (error?.description == HOST_NOT_FOUND_DESCRIPTION) {
                10103
            } else {
                10100
            }
            webViewCallback.onError(errorCode)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            log.d("The error occurred in onReceivedHttpError WebViewClient method ${errorResponse?.statusCode}")
            // Same frame check as onReceivedError, so failing subresources such as images are only
            // logged.
            if (request?.isForMainFrame == false) return
            // Every HTTP error status for the page itself maps to the generic
            // loading code 10100.
            webViewCallback.onError(10100)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // By default, super cancels the load. No frame check is made here, so an SSL error on
            // any resource reports 10102.
            super.onReceivedSslError(view, handler, error)
            log.d("The error occurred in onReceivedSslError WebViewClient method code=${error?.primaryError}, error=$error")
            // 10102: SSL error while loading the survey
            webViewCallback.onError(10102)
        }
    }
}
