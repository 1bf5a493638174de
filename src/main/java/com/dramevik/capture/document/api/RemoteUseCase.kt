/*
 * Remote capture use case that turns recording on and keeps the default timeout and DPI.
 */
package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.remote.SessionInfo

class RemoteUseCase(
    feedbackListener: FeedbackListener,
    remoteListener: RemoteListener,
    val sessionInfo: SessionInfo
) : CaptureUseCase(
    recordable = true,
    feedbackListener = feedbackListener,
    remoteListener = remoteListener
)
