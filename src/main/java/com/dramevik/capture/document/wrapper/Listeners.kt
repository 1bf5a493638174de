/*
 * Bundles the seven callback listeners from the api package into one internal value, so they
 * travel together.
 */
package com.dramevik.capture.document.wrapper

import com.dramevik.capture.document.api.CaptureStateListener
import com.dramevik.capture.document.api.DocumentImageListener
import com.dramevik.capture.document.api.FeedbackListener
import com.dramevik.capture.document.api.MRZListener
import com.dramevik.capture.document.api.RemoteListener
import com.dramevik.capture.document.api.TrackingListener
import com.dramevik.capture.document.api.UsdlListener

/**
 * Every field is non-null, so all seven listeners must be supplied to build it, and data-class
 * equality compares them pairwise.
 */
internal data class Listeners(
    val captureStateListener: CaptureStateListener,
    val feedbackListener: FeedbackListener,
    val trackingListener: TrackingListener,
    val documentImageListener: DocumentImageListener,
    val mrzListener: MRZListener,
    val usdlListener: UsdlListener,
    val remoteListener: RemoteListener
)
